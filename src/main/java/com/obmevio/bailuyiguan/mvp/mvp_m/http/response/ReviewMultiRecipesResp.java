/*
 * Holds a CollectionBean and a list of PrescriptionBean recipes, and converts each recipe into an
 * OnlineRecipeDetailsResp. The conversion reads both fields. Each recipe first gets the
 * collection's address written into it, then is wrapped together with a fresh CaseInfo. So
 * getCollection() must be non-null whenever recipes are present.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.List;

public class ReviewMultiRecipesResp extends BaseResponse {
    private CollectionBean collection;
    private List<PrescriptionBean> recipes;

    public CollectionBean getCollection() {
        return collection;
    }

    public void setCollection(CollectionBean collection) {
        this.collection = collection;
    }

    public List<PrescriptionBean> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<PrescriptionBean> recipes) {
        this.recipes = recipes;
    }

    /**
     * Maps the recipes through ConvertUtils.convertList with the lambda below; it changes each
     * PrescriptionBean in place as well as building the result.
     */
    public List<OnlineRecipeDetailsResp> toOnlineRecipeDetailsResp(){
        // A one-element array works as a counter the lambda can change, because captured locals
        // must be effectively final.
        final int[] index = {0};
        return   ConvertUtils.convertList(getRecipes(), recipe -> {
            index[0]++;
            OnlineRecipeDetailsResp resp = new OnlineRecipeDetailsResp();
            // save_time adds the counter to the current millisecond time, so recipes converted
            // within one millisecond still differ: at time T the first gets T+1 and the second
            // T+2.
            resp.setCaseInfo(new CaseInfo().setInquiry_id(0)
                    .setIs_common(0)
                    .setCommonName("")
                    .setDoctor_id("")
                    .setSave_time(System.currentTimeMillis() + index[0])
            );
            // Writes the shared collection address into the caller's own recipe object; a null
            // collection throws NullPointerException here.
            recipe.setRecipe_address(getCollection().getAddress());
            resp.setPrescription(recipe);
            return resp;
        });

    }

    /**
     * Its address object is shared by reference with every recipe after conversion, so changing it
     * later affects all of them.
     */
    public static class CollectionBean {
        /**
         * collection_id : 1
         * turn_type : 1
         */

        private int collection_id;
        private int turn_type;
        private String patient_id;
        private String mobile;
        private PrescriptionBean.RecipeAddressBean address;

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public PrescriptionBean.RecipeAddressBean getAddress() {
            return address;
        }

        public void setAddress(PrescriptionBean.RecipeAddressBean address) {
            this.address = address;
        }


    }
}
