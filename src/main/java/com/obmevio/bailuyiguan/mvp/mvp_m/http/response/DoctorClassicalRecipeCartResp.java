/*
 * Lists cart entries, each with an int id, a tag, a description and a price.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorClassicalRecipeCart.
 */
public class DoctorClassicalRecipeCartResp extends BaseResponse {
    private List<CartsBean> carts;

    public static class CartsBean implements Serializable {
        private int id;
        private String tag;
        private String desc;
        /**
         * The price is a String, not a number, so sums need parsing first.
         */
        private String price;

        public int getId() {
            return id;
        }

        public String getTag() {
            return tag;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Declared after the nested class but works the same; it returns the list as held, possibly
     * null.
     */
    public List<CartsBean> getCarts() {
        return carts;
    }
}
