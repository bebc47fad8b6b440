/*
 * Describes the response that lists recipe types a user can choose from, each with its option
 * lists (take times, packs, fees, weights, ingredients, daily days, take modes) typed with beans
 * from RecipeOptionsResp. Besides plain accessors, each item offers two derived views: a numeric
 * form of its string recipe type with a fallback, and a pass over its medicine packs that sets
 * each pack's supported flag in place against a list of allowed ids. Items extend SelectedBean, so
 * the same objects can also carry selection state.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.util.List;

public class RecipeTypeSelectionResp extends BaseResponse {

    private List<RecipeTypeListBean> recipeTypeList;

    public List<RecipeTypeListBean> getRecipeTypeList() {
        return recipeTypeList;
    }

    public void setRecipeTypeList(List<RecipeTypeListBean> recipeTypeList) {
        this.recipeTypeList = recipeTypeList;
    }

    /**
     * One selectable recipe type; every list field stays null until set, and the getters return
     * the stored list itself, not a copy.
     */
    public static class RecipeTypeListBean extends SelectedBean{

        private String name;
        private String recipe_type;
        private String img;

        //剂型
        private int dosage_form;
        private int upFee;

        /**
         * These option lists reuse RecipeOptionsResp bean types, so code written for that
         * response's options can consume them directly.
         */
        private List<String> takeTime;
        private List<RecipeOptionsResp.MedicinePackBean> medicinePack;
        private List<RecipeOptionsResp.FeeBean> fee;
        private List<String> weight;
        private List<RecipeOptionsResp.IngredientsBean> ingredients;
        private String yieldDesc;
        /**
         * Daily days share the child type of IngredientsBean rather than a type of their own.
         */
        private List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays;
        private String tag;
        private List<RecipeOptionsResp.TakeModeBean> takeMode;
        private int medicine_num;
        private String medicine_variety_desc;
        private String intro_img;
        private String intro_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Unlike the other String getters, this one routes the raw value through
         * UiUtils.getStringEmpty instead of returning the field directly.
         */
        public String getRecipe_type() {
            return UiUtils.getStringEmpty(recipe_type);
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        /**
         * Parses the raw field, not the getStringEmpty result; a null or non-numeric value makes
         * Integer.parseInt throw NumberFormatException, which falls back to 1, so "3" gives 3
         * while null or "abc" give 1.
         */
        public int getIntRecipe_type() {
            try {
                return Integer.parseInt(recipe_type);
            }catch (NumberFormatException e){
                return 1;
            }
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

        public int getUpFee() {
            return upFee;
        }

        public void setUpFee(int upFee) {
            this.upFee = upFee;
        }

        public List<String> getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(List<String> takeTime) {
            this.takeTime = takeTime;
        }

        public List<RecipeOptionsResp.MedicinePackBean> getMedicinePack() {
            return medicinePack;
        }

        public void setMedicinePack(List<RecipeOptionsResp.MedicinePackBean> medicinePack) {
            this.medicinePack = medicinePack;
        }

        /**
         * Sets the supported flag on the stored pack beans and returns that same list, so a later
         * call with other ids overwrites earlier flags; both medicinePack and pack_ids must be
         * non-null because the loop dereferences them.
         */
        public List<RecipeOptionsResp.MedicinePackBean> getSupportedMedicinePack(List<String> pack_ids) {
            for(RecipeOptionsResp.MedicinePackBean bean : medicinePack){
                // With ids given, each comparison overwrites the flag and the loop stops on the
                // first match, so the flag ends true only if some id matches; for ids ["2","5"], a
                // pack with id 5 goes false then true, while id 7 ends false.
                if (pack_ids.size() > 0){
                    for(String id : pack_ids){
                        // The bean id is turned into a String before comparing, so ids must match
                        // as text, e.g. "05" never matches 5.
                        boolean supported = String.valueOf(bean.getId()).equals(id);
                        bean.setSupported(supported);
                        if (supported) break;
                    }
                }else {
                    // An empty id list means no restriction, so every pack is marked supported.
                    bean.setSupported(true);
                    continue;
                }
            }
            return medicinePack;
        }

        public List<RecipeOptionsResp.FeeBean> getFee() {
            return fee;
        }

        public void setFee(List<RecipeOptionsResp.FeeBean> fee) {
            this.fee = fee;
        }

        public List<String> getWeight() {
            return weight;
        }

        public void setWeight(List<String> weight) {
            this.weight = weight;
        }

        public List<RecipeOptionsResp.IngredientsBean> getIngredients() {
            return ingredients;
        }

        public void setIngredients(List<RecipeOptionsResp.IngredientsBean> ingredients) {
            this.ingredients = ingredients;
        }

        public String getYieldDesc() {
            return yieldDesc;
        }

        public void setYieldDesc(String yieldDesc) {
            this.yieldDesc = yieldDesc;
        }

        public List<RecipeOptionsResp.IngredientsBean.ChildBean> getDailyDays() {
            return dailyDays;
        }

        public void setDailyDays(List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays) {
            this.dailyDays = dailyDays;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public List<RecipeOptionsResp.TakeModeBean> getTakeMode() {
            return takeMode;
        }

        public void setTakeMode(List<RecipeOptionsResp.TakeModeBean> takeMode) {
            this.takeMode = takeMode;
        }

        public int getMedicine_num() {
            return medicine_num;
        }

        public void setMedicine_num(int medicine_num) {
            this.medicine_num = medicine_num;
        }

        public String getMedicine_variety_desc() {
            return medicine_variety_desc;
        }

        public void setMedicine_variety_desc(String medicine_variety_desc) {
            this.medicine_variety_desc = medicine_variety_desc;
        }

        public String getIntro_img() {
            return intro_img;
        }

        public void setIntro_img(String intro_img) {
            this.intro_img = intro_img;
        }

        public String getIntro_url() {
            return intro_url;
        }

        public void setIntro_url(String intro_url) {
            this.intro_url = intro_url;
        }
    }

}
