/*
 * Lists the medicines from getAllRelatedMedicines, each with an int id, a name, a read-only
 * selected flag and a list of lacking relations.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAllRelatedMedicines.
 */
public class AllRelatedMedicinesResp extends BaseResponse {
    private List<AllRelatedMedicinesResp.MedicinesBean> medicines;

    public List<AllRelatedMedicinesResp.MedicinesBean> getMedicines() {
        return medicines;
    }

    public static class MedicinesBean implements Serializable {
        /**
         * Reuses RelatedMedicinesResp's nested MedicineBean type, so a change to that class
         * changes what each lack_relations item holds.
         */
        private List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> lack_relations;
        private int medicine_id;
        private String medicine_name;
        /**
         * Unlike the selected flags in several other responses here, this one has no setter, so it
         * can only be read.
         */
        private boolean selected;

        public List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> getLack_relations() {
            return lack_relations;
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
