/*
 * Carries a list of goods categories, each an int id paired with a name.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getGoodsCategories.
 */
public class GoodsCategortiesResp extends BaseResponse {
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        /**
         * id is 0 when absent, so a missing id looks the same as a real zero.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
