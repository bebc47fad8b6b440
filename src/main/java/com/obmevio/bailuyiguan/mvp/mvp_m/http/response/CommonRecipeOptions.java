/*
 * Holds recipe options: a list of take_method strings and a list of recipe type entries, each with
 * name, recipe_type, img, dosage_form and take_time. Callers can look up one entry by its
 * recipe_type string, or convert the whole list into RecipeTypeResp.RecipeTypesBean objects built
 * from name and img.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CommonRecipeOptions extends BaseResponse {

    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    public static class OptionsBean {
        private List<String> take_method;
        private List<RecipeTypeListBean> recipe_type_list;

        /**
         * Returns the first entry whose recipe_type equals the argument, or null when none
         * matches; if two entries share a type, the later one is never reached. The list is read
         * without a null check, so recipe_type_list must be set first. Each entry's recipe_type
         * must also be non-null, since equals is called on it.
         */
        public RecipeTypeListBean getRecipeTypeBeanByType(String recipeType) {
            for (RecipeTypeListBean bean : recipe_type_list) {
                if (bean.getRecipe_type().equals(recipeType))
                    return bean;
            }
            return null;
        }

        /**
         * Always returns a new list, which is empty when recipe_type_list is null, with one bean
         * per entry in the same order. Only name and img are carried over, so recipe_type,
         * dosage_form and take_time do not reach the result.
         */
        public List<RecipeTypeResp.RecipeTypesBean> transformed() {
            List<RecipeTypeResp.RecipeTypesBean> list = new ArrayList<>();
            if (recipe_type_list != null) {
                for (RecipeTypeListBean bean : recipe_type_list) {
                    list.add(new RecipeTypeResp.RecipeTypesBean(bean.name, bean.img));
                }
            }
            return list;
        }

        public List<String> getTake_method() {
            return take_method;
        }

        public void setTake_method(List<String> take_method) {
            this.take_method = take_method;
        }

        public List<RecipeTypeListBean> getRecipe_type_list() {
            return recipe_type_list;
        }

        public void setRecipe_type_list(List<RecipeTypeListBean> recipe_type_list) {
            this.recipe_type_list = recipe_type_list;
        }

        public static class RecipeTypeListBean {

            private String name;
            private String recipe_type;
            private String img;
            /**
             * A primitive int, so it reads 0 when never set.
             */
            private int dosage_form;
            private List<String> take_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRecipe_type() {
                return recipe_type;
            }

            public void setRecipe_type(String recipe_type) {
                this.recipe_type = recipe_type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getDosage_form() {
                return dosage_form;
            }

            public void setDosage_form(int dosage_form) {
                this.dosage_form = dosage_form;
            }

            public List<String> getTake_time() {
                return take_time;
            }

            public void setTake_time(List<String> take_time) {
                this.take_time = take_time;
            }
        }
    }
}
