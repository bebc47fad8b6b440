package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of saveDoctorClassicRecipeOrder.
 */
public class SaveDoctorClassicRecipeOrderResp extends BaseResponse {

    public static class RecipeBean implements Serializable {
        private String complaint;
        private String medicine;

        public String getComplaint() {
            return complaint;
        }

        public String getMedicine() {
            return medicine;
        }
    }
}
