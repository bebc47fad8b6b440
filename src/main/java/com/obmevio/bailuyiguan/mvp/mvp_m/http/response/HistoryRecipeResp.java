/*
 * Wraps one RecipeBean of text fields (present history, diagnoses, syndrome, solution) and two
 * image lists that reuse the image bean type of LoadInquiryResp. The string getters hand back
 * stored values unchanged, while both image getters pass their lists through
 * CommonUtil.formatList.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class HistoryRecipeResp extends BaseResponse {

    /**
     * recipe is null until set, and getRecipe does not substitute a default, so callers must check
     * it before reading the bean.
     */
    private RecipeBean recipe;

    public RecipeBean getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeBean recipe) {
        this.recipe = recipe;
    }

    /**
     * Implements Serializable so the bean can go through Java serialization; that only succeeds
     * when the DiseaseImgBean elements in its lists are serializable too.
     */
    public static class RecipeBean implements Serializable {
        private String present_history;
        private String diagnosis;
        private String tcm_diagnosis;
        private String tcm_syndrome;
        private String solution;
        private List<LoadInquiryResp.InquiryBean.DiseaseImgBean> tongue_img;
        private List<LoadInquiryResp.InquiryBean.DiseaseImgBean> medical_img;

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public String getTcm_diagnosis() {
            return tcm_diagnosis;
        }

        public void setTcm_diagnosis(String tcm_diagnosis) {
            this.tcm_diagnosis = tcm_diagnosis;
        }

        public String getTcm_syndrome() {
            return tcm_syndrome;
        }

        public void setTcm_syndrome(String tcm_syndrome) {
            this.tcm_syndrome = tcm_syndrome;
        }

        public String getPresent_history() {
            return present_history;
        }

        public void setPresent_history(String present_history) {
            this.present_history = present_history;
        }

        /**
         * Returns the formatList result rather than the raw field; the setter stores the given
         * list as it is, null included.
         */
        public List<LoadInquiryResp.InquiryBean.DiseaseImgBean> getTongue_img() {
            return CommonUtil.formatList(tongue_img);
        }

        public void setTongue_img(List<LoadInquiryResp.InquiryBean.DiseaseImgBean> tongue_img) {
            this.tongue_img = tongue_img;
        }

        public List<LoadInquiryResp.InquiryBean.DiseaseImgBean> getMedical_img() {
            return CommonUtil.formatList(medical_img);
        }

        public void setMedical_img(List<LoadInquiryResp.InquiryBean.DiseaseImgBean> medical_img) {
            this.medical_img = medical_img;
        }
    }

}
