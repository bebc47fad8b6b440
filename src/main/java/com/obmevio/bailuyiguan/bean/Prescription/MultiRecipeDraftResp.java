/*
 * Draft response holding collection details shared by a group of prescriptions.
 * toOnlineRecipeDetailsResp turns each prescription into a detail response with a blank case
 * record, copying the collection's address, page type and current user name into the prescription.
 * The getters are null-tolerant: recipes pass through CommonUtil.formatList, and a missing
 * collection is replaced by an empty bean.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.List;

public class MultiRecipeDraftResp extends BaseResponse {

    private CollectionBean collection;
    private List<PrescriptionBean> recipes;

    /**
     * Builds one detail response per recipe, in list order, through ConvertUtils.convertList; the
     * prescription passed in is modified before it is attached.
     */
    public List<OnlineRecipeDetailsResp> toOnlineRecipeDetailsResp() {
        // Single-element array so the lambda can increment a counter, since captured locals must
        // be effectively final.
        int[] count = {0};
        return ConvertUtils.convertList(getRecipes(), bean -> {
            count[0]++;
            OnlineRecipeDetailsResp resp = new OnlineRecipeDetailsResp();
            // Save time is now plus the recipe's position: at time T, three recipes get T+1, T+2
            // and T+3, so their stamps differ even within one millisecond.
            resp.setCaseInfo(new CaseInfo()
                    .setInquiry_id(0)
                    .setIs_common(0)
                    .setCommonName("")
                    .setDoctor_id("")
                    .setSave_time(System.currentTimeMillis() + count[0]));
            // Every recipe receives the same address object; with no collection, the fallback
            // bean's address is null.
            bean.setRecipe_address(getCollection().getAddress());
            // Page type 3 and the logged-in user's name are set on every converted recipe.
            bean.setPage_type(3).setDoctor_name(UserConfig.getUserName());
            resp.setPrescription(bean);
            return resp;
        });
    }

    public List<PrescriptionBean> getRecipes() {
        return CommonUtil.formatList(recipes);
    }

    public void setRecipes(List<PrescriptionBean> recipes) {
        this.recipes = recipes;
    }

    public CollectionBean getCollection() {
        // A fresh empty bean is returned on each call while the field is null, so changes made to
        // it are not kept.
        return collection == null ? new CollectionBean() : collection;
    }

    public void setCollection(CollectionBean collection) {
        this.collection = collection;
    }

    public static class CollectionBean {

        private int collection_id;
        private int turn_type;
        private String patient_id;
        private String mobile;
        private PrescriptionBean.RecipeAddressBean address;
        private int pay_agent;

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

        public int getPay_agent() {
            return pay_agent;
        }

        public void setPay_agent(int pay_agent) {
            this.pay_agent = pay_agent;
        }
    }
}
