/*
 * Carries a response whose payload is a list of hospital entries; each entry is an id and a name,
 * and code can also build one directly with the two-argument constructor.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getHospitals.
 */
public class HospitalsResp extends BaseResponse {
    private List<HospitalsBean> hospitals;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this response; it is
     * null until populated.
     */
    public List<HospitalsBean> getHospitals() {
        return hospitals;
    }

    public static class HospitalsBean implements Serializable {
        public HospitalsBean() {
        }

        public HospitalsBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        private String name;

        public String getName() {
            return name;
        }

        private int id;

        public int getId() {
            return id;
        }
    }
}
