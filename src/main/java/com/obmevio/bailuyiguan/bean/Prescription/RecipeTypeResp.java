/*
 * Holds the list of recipe types from a response, each with a name, a string type code, an image,
 * an int dosage form and a tag, plus selection state inherited from SelectedBean.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RecipeTypeResp extends BaseResponse {


    private List<RecipeTypesBean> recipe_types;

    public List<RecipeTypesBean> getRecipe_types() {
        return recipe_types;
    }

    public void setRecipe_types(List<RecipeTypesBean> recipe_types) {
        this.recipe_types = recipe_types;
    }

    public static class RecipeTypesBean extends SelectedBean{
        private String name;
        private String recipe_type;
        private String img;
        private int dosage_form;
        private String tag;

        /**
         * The only constructor sets just name and img, so type, dosage form and tag stay null or 0
         * until a setter or deserialization fills them.
         */
        public RecipeTypesBean(String name, String img) {
            this.name = name;
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRecipe_type() {
            return recipe_type;
        }
        /**
         * Parses recipe_type as an int and falls back to 1 when it cannot be parsed;
         * Integer.parseInt throws NumberFormatException for null as well. For example, "3" gives
         * 3, while "", "x" or null give 1.
         */
        public int getIntRecipe_type() {
            try {
                return Integer.parseInt(recipe_type);
            }catch (NumberFormatException e){
                return 1;
            }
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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
