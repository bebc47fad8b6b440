package com.obmevio.bailuyiguan.bean.ImprvInfo;

import java.util.List;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getHospitals.
 */
public class HospitalsResp extends BaseResponse {
    private List<HospitalsBean> hospitals;

    public List<HospitalsBean> getHospitals() {
        return hospitals;
    }

    public static class HospitalsBean implements Serializable {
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
