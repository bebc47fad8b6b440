/*
 * Holds a list of AgreementRecipesBean entries, each with an id, name, pharmacy, spec and price
 * strings, a deal_money amount and a medicine_id. The entries extend SelectedBean and implement
 * Serializable, so they can be written through Java object serialization.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CustomAgreementRecipeListResp extends BaseResponse {


    /**
     * May be null when never set; the getter returns it as is.
     */
    private List<AgreementRecipesBean> agreement_recipes;

    public List<AgreementRecipesBean> getAgreement_recipes() {
        return agreement_recipes;
    }

    public void setAgreement_recipes(List<AgreementRecipesBean> agreement_recipes) {
        this.agreement_recipes = agreement_recipes;
    }

    /**
     * Under Java serialization, fields inherited from SelectedBean are written only if
     * SelectedBean itself implements Serializable. Otherwise SelectedBean needs an accessible
     * no-arg constructor, and its part of the state is rebuilt through that constructor. No
     * serialVersionUID is declared, so the runtime computes one from the class shape.
     */
    public static class AgreementRecipesBean extends SelectedBean implements Serializable {

        private int id;
        private String name;
        private String pharmacy;
        private String spec_str;
        private String price_str;
        /**
         * Stored as a double next to the text in price_str, so any arithmetic on it uses binary
         * floating point.
         */
        private double deal_money;
        /**
         * Kept separate from id; both are ints and default to 0.
         */
        private int medicine_id;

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

        public String getPharmacy() {
            return pharmacy;
        }

        public void setPharmacy(String pharmacy) {
            this.pharmacy = pharmacy;
        }

        public String getSpec_str() {
            return spec_str;
        }

        public void setSpec_str(String spec_str) {
            this.spec_str = spec_str;
        }

        public String getPrice_str() {
            return price_str;
        }

        public void setPrice_str(String price_str) {
            this.price_str = price_str;
        }

        public double getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(double deal_money) {
            this.deal_money = deal_money;
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        public void setMedicine_id(int medicine_id) {
            this.medicine_id = medicine_id;
        }
    }
}
