/*
 * Holds a list of herbal-medicine entries, each carrying an int id, a name, a thumbnail path and a
 * duyin string, all read through plain getters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCnHerbalMedicineList.
 */
public class CnHerbalMedicineResp extends BaseResponse {
    /**
     * Stays null unless the response fills it, so check it before iterating.
     */
    private List<MedicinesBean> medicines;

    public List<MedicinesBean> getMedicines() {
        return medicines;
    }

    public static class MedicinesBean implements Serializable {
        private String duyin;
        private int id;
        private String name;
        private String thumb_path;

        public String getDuyin() {
            return duyin;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb_path() {
            return thumb_path;
        }
    }
}
