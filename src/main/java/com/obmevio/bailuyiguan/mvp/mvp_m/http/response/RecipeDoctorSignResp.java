/*
 * Wraps the doctor-signature settings returned by the server in one nested RecipeConfigBean that
 * only stores values and checks nothing.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RecipeDoctorSignResp extends BaseResponse {

    private RecipeConfigBean recipe_config;

    public RecipeConfigBean getRecipe_config() {
        return recipe_config;
    }

    public void setRecipe_config(RecipeConfigBean recipe_config) {
        this.recipe_config = recipe_config;
    }

    /**
     * Two image strings, an int flag and a URL string. Every getter returns its field unchanged,
     * so an absent string stays null and an absent flag reads as 0.
     */
    public static class RecipeConfigBean {

        private String doctor_sign_img;
        private String doctor_sign_example_img;
        private int is_doctor_esign;
        private String doctor_esign_url;

        public String getDoctor_sign_img() {
            return doctor_sign_img;
        }

        public void setDoctor_sign_img(String doctor_sign_img) {
            this.doctor_sign_img = doctor_sign_img;
        }

        public String getDoctor_sign_example_img() {
            return doctor_sign_example_img;
        }

        public void setDoctor_sign_example_img(String doctor_sign_example_img) {
            this.doctor_sign_example_img = doctor_sign_example_img;
        }

        public int getIs_doctor_esign() {
            return is_doctor_esign;
        }

        public void setIs_doctor_esign(int is_doctor_esign) {
            this.is_doctor_esign = is_doctor_esign;
        }

        public String getDoctor_esign_url() {
            return doctor_esign_url;
        }

        public void setDoctor_esign_url(String doctor_esign_url) {
            this.doctor_esign_url = doctor_esign_url;
        }
    }
}
