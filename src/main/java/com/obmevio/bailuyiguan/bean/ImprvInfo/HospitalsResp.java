package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getHospitals.
 */
public class HospitalsResp extends BaseResponse {
    private HospitalsBean hospitals;

    public HospitalsBean getHospitals() {
        return hospitals;
    }

    public static class HospitalsBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
