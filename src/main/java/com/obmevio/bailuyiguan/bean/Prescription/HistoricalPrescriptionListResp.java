/*
 * Holds a parsed list of historical prescriptions. The outer response carries the list of entries
 * plus two id strings, recipe_id and c_recipe_id. Each ListBean describes one prescription with
 * patient, purchase, money and status fields. All members are plain get/set pairs except two:
 * getName routes the stored name through UiUtils.getStringEmpty, and isOffLineRecipe derives a
 * flag from type. Entries are filled either by the no-argument constructor followed by setters, or
 * by the fourteen-argument constructor, which covers only part of the fields.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.util.List;

public class HistoricalPrescriptionListResp extends BaseResponse {

    /**
     * Returned exactly as stored, with no wrapping, so a list that was never set reads back as
     * null. By contrast, MedSolutionListResp.getList passes its list through
     * CommonUtil.formatList.
     */
    private List<ListBean> recipes;
    private String recipe_id;
    private String c_recipe_id;

    public List<ListBean> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<ListBean> recipes) {
        this.recipes = recipes;
    }

    public String getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getC_recipe_id() {
        return c_recipe_id;
    }

    public void setC_recipe_id(String c_recipe_id) {
        this.c_recipe_id = c_recipe_id;
    }

    /**
     * One prescription entry. The flags is_buy and is_abolish, along with age and user_id, are
     * held as strings. The codes page_type, buy_type, delete_enabled, pay_agent, generate_status
     * and collection_id are ints. A check on any of them must use the matching form: a text
     * compare for the strings, an int compare for the ints.
     */
    public static class ListBean {

        private String type;
        private int id;
        private int page_type;
        private String name;
        private String sex;
        private String age;
        private String is_buy;
        private String recipe_type;
        private String title;
        private String medicine_desc;
        private String complaint;
        private String created_at;
        private String is_abolish;
        private int buy_type;
        private String user_id;
        private String recipe_money;
        private int delete_enabled;
        private int pay_agent;
        private int generate_status;
        private int collection_id;

        /**
         * Leaves every field at its Java default, null for strings and 0 for ints, until setters
         * fill it.
         */
        public ListBean() {
        }

        /**
         * Sets fourteen fields. Type, recipe_money, delete_enabled, pay_agent, generate_status and
         * collection_id are not parameters, so they stay null or 0. An entry built this way
         * therefore reports isOffLineRecipe() as false until setType is called.
         */
        public ListBean(int id, int page_type, String name, String sex, String age, String is_buy, String recipe_type, String title, String medicine_desc, String complaint, String created_at, String is_abolish, int buy_type, String user_id) {
            this.id = id;
            this.page_type = page_type;
            this.name = name;
            this.sex = sex;
            this.age = age;
            this.is_buy = is_buy;
            this.recipe_type = recipe_type;
            this.title = title;
            this.medicine_desc = medicine_desc;
            this.complaint = complaint;
            this.created_at = created_at;
            this.is_abolish = is_abolish;
            this.buy_type = buy_type;
            this.user_id = user_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getPage_type() {
            return page_type;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        /**
         * The only getter here that does not return its field directly: the name passes through
         * UiUtils.getStringEmpty. setName, by contrast, stores whatever it is given, null
         * included.
         */
        public String getName() {
            return UiUtils.getStringEmpty(name);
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

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getIs_abolish() {
            return is_abolish;
        }

        public void setIs_abolish(String is_abolish) {
            this.is_abolish = is_abolish;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRecipe_money() {
            return recipe_money;
        }

        public void setRecipe_money(String recipe_money) {
            this.recipe_money = recipe_money;
        }

        public int getDelete_enabled() {
            return delete_enabled;
        }

        public void setDelete_enabled(int delete_enabled) {
            this.delete_enabled = delete_enabled;
        }

        public int getPay_agent() {
            return pay_agent;
        }

        public void setPay_agent(int pay_agent) {
            this.pay_agent = pay_agent;
        }

        public int getGenerate_status() {
            return generate_status;
        }

        public void setGenerate_status(int generate_status) {
            this.generate_status = generate_status;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        // type "100" marks an offline recipe
        public boolean isOffLineRecipe() {
            // TextUtils.equals accepts null, so a missing type returns false rather than throwing.
            // The match is exact, so a value with spaces such as " 100" also returns false.
            return TextUtils.equals("100", type);
        }
    }
}
