package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.util.List;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getGoodsCategories.
 */
public class GoodsCategortiesResp extends BaseResponse {
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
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
