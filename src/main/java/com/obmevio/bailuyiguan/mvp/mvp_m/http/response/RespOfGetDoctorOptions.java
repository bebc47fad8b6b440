/*
 * Returns an integer flag about ID cards and a list of ID card types, each an int id and a name.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorOptions.
 */
public class RespOfGetDoctorOptions extends BaseResponse {
    /**
     * This is an int, not a boolean. Nothing here maps its values, and it reads 0 if never
     * assigned.
     */
    private int id_card_required;
    private List<RespOfGetDoctorOptions.IdCardTypesBean> id_card_types;

    public int getId_card_required() {
        return id_card_required;
    }

    public List<RespOfGetDoctorOptions.IdCardTypesBean> getId_card_types() {
        return id_card_types;
    }

    public static class IdCardTypesBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
