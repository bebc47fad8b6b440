/*
 * Holds a response's list of agreement recipes. Each entry is a serializable record of a recipe's
 * id, name, efficacy, check state, medicine text, pharmacy, money amount and template URL. Both
 * classes only hold data: fields change only through their setters, and nothing is computed or
 * validated. Unset ints and doubles read as zero, and unset references read as null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AgreementRecipeListResp extends BaseResponse {
    /**
     * Stays null until setAgreement_recipes runs. The getter returns this same list, not a copy,
     * so changes made through it show up in the response.
     */
    private List<AgreementRecipesBean> agreement_recipes;

    public List<AgreementRecipesBean> getAgreement_recipes() {
        return agreement_recipes;
    }

    public void setAgreement_recipes(List<AgreementRecipesBean> agreement_recipes) {
        this.agreement_recipes = agreement_recipes;
    }

    /**
     * Default serialization writes state kept by SelectedBean only if SelectedBean is itself
     * Serializable. Every field declared here is a primitive or a String.
     */
    public static class AgreementRecipesBean extends SelectedBean implements Serializable{
        private int id;
        private String name;
        private String efficacy;
        /**
         * checked_status and checked_status_str are set independently, and neither is derived from
         * the other. Keep them consistent when changing either.
         */
        private int checked_status;
        private String medicine_desc;
        private String checked_status_str;
        private String pharmacy;
        /**
         * deal_money is a binary double, so sums can drift; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Format it before showing it.
         */
        private double deal_money;
        private String publicized_tpl_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEfficacy() {
            return efficacy;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public int getChecked_status() {
            return checked_status;
        }

        public void setChecked_status(int checked_status) {
            this.checked_status = checked_status;
        }

        public String getMedicine_desc() {
            return medicine_desc;
        }

        public void setMedicine_desc(String medicine_desc) {
            this.medicine_desc = medicine_desc;
        }

        public String getChecked_status_str() {
            return checked_status_str;
        }

        public void setChecked_status_str(String checked_status_str) {
            this.checked_status_str = checked_status_str;
        }

        public String getPharmacy() {
            return pharmacy;
        }

        public void setPharmacy(String pharmacy) {
            this.pharmacy = pharmacy;
        }

        public double getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(double deal_money) {
            this.deal_money = deal_money;
        }

        public String getPublicized_tpl_url() {
            return publicized_tpl_url;
        }

        public void setPublicized_tpl_url(String publicized_tpl_url) {
            this.publicized_tpl_url = publicized_tpl_url;
        }
    }
}
