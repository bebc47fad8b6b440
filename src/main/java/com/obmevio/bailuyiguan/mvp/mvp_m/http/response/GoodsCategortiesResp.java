package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getGoodsCategories.
 */
public class GoodsCategortiesResp extends BaseResponse {
    private CategoriesBean categories;

    public CategoriesBean getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
