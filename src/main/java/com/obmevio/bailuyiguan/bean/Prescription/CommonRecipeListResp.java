/*
 * Carries a list of saved recipe summaries. Each entry extends SelectedBean and adds a name,
 * remark, medicine summary, id, type text and a writable previous_choosed_item flag.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCommonRecipeList.
 */
public class CommonRecipeListResp extends BaseResponse {
    /**
     * Null until populated; the getter returns this same list, so a caller's edits change the
     * response.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends SelectedBean implements Serializable {
        private String name;
        private String remark;
        private String medicine_desc;
        private int id;
        private String recipe_type_desc;
        /**
         * The one field here with a setter, so it can change after loading; it is false until set.
         */
        private boolean previous_choosed_item;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getMedicine_desc() {
            return medicine_desc;
        }

        public int getId() {
            return id;
        }

        public String getRecipe_type_desc() {
            return recipe_type_desc;
        }

        public void setPrevious_choosed_item(boolean previous_choosed_item) {
            this.previous_choosed_item = previous_choosed_item;
        }

        public boolean isPrevious_choosed_item() {
            return previous_choosed_item;
        }
    }
}
