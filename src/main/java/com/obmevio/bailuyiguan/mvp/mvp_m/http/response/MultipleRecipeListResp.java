/*
 * Holds a reply that lists recipes, each a RecipesBean filled from JSON keys named like its
 * fields. Most fields stay as the server's strings. getInt_Recipe_type turns recipe_type into a
 * number with a fallback of 1, and the second constructor lets code build an entry by hand.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class MultipleRecipeListResp extends BaseResponse{

    private List<RecipesBean> recipes;

    public List<RecipesBean> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<RecipesBean> recipes) {
        this.recipes = recipes;
    }

    /**
     * is_buy, is_abolish and recipe_type arrive as Strings while buy_type is an int, so each must
     * be compared in its own form, for example with TextUtils.equals for the strings.
     */
    public static class RecipesBean {
        private int id;
        private String is_buy;
        private int buy_type;
        private String recipe_type;
        private String is_abolish;
        private String title;
        private String medicine_desc;
        private String complaint;
        private String recipe_money;
        private String pharmacy_name;
        private String take_medicine;
        private String name;
        private String sex;
        private String age;
        private String user_id;

        /**
         * No-argument constructor, which Gson uses to create instances before filling their
         * fields.
         */
        public RecipesBean() {
        }

        /**
         * Sets every field except user_id, which stays null until setUser_id is called.
         */
        public RecipesBean(int id, String is_buy, int buy_type, String recipe_type, String is_abolish, String title, String medicine_desc, String complaint, String recipe_money, String pharmacy_name, String take_medicine, String name, String sex, String age) {
            this.id = id;
            this.is_buy = is_buy;
            this.buy_type = buy_type;
            this.recipe_type = recipe_type;
            this.is_abolish = is_abolish;
            this.title = title;
            this.medicine_desc = medicine_desc;
            this.complaint = complaint;
            this.recipe_money = recipe_money;
            this.pharmacy_name = pharmacy_name;
            this.take_medicine = take_medicine;
            this.name = name;
            this.sex = sex;
            this.age = age;
        }

        // Recipe type as a number, 1 when it cannot be parsed
        public int getInt_Recipe_type() {
            // Fallback used whenever parsing fails. "3" yields 3, while null, "", " 2" and "2.0"
            // all make Integer.parseInt throw NumberFormatException and leave 1.
            int result = 1;

            try {
                result = Integer.parseInt(recipe_type);
            } catch (NumberFormatException ignored) {
            }

            return result;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        /**
         * Returns the raw text; use getInt_Recipe_type when a number is needed, with its fallback
         * of 1.
         */
        public String getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        public String getIs_abolish() {
            return is_abolish;
        }

        public void setIs_abolish(String is_abolish) {
            this.is_abolish = is_abolish;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMedicine_desc() {
            return medicine_desc;
        }

        public void setMedicine_desc(String medicine_desc) {
            this.medicine_desc = medicine_desc;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getRecipe_money() {
            return recipe_money;
        }

        public void setRecipe_money(String recipe_money) {
            this.recipe_money = recipe_money;
        }

        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public String getTake_medicine() {
            return take_medicine;
        }

        public void setTake_medicine(String take_medicine) {
            this.take_medicine = take_medicine;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Kept as a String, like sex and age, even though id is an int.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
