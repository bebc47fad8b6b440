/*
 * Holds a list of recipe records and turns them into the list-item type used by the
 * medication-solution list. Callers read the records through getRecipes, or call getList to get
 * one MedSolutionListResp.ListBean per record, in the same order. The conversion reads the record
 * getters and fills two constructor slots with fixed zeros.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.MedSolutionListResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GstRecipesResp extends BaseResponse {

    /**
     * May be null when nothing was set; getList handles that, but getRecipes returns the null as
     * it is.
     */
    private List<RecipesBean> recipes;

    public List<RecipesBean> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<RecipesBean> recipes) {
        this.recipes = recipes;
    }


    /**
     * Builds a new list on each call, so changing the result does not change recipes. A null
     * recipes field gives an empty list, not null.
     */
    public List<MedSolutionListResp.ListBean> getList() {
        List<MedSolutionListResp.ListBean> list = new ArrayList<>();
        if (recipes != null) {
            for (RecipesBean item : recipes) {
                // Arguments are positional and must follow the ListBean constructor order exactly.
                // The id goes through getIntId, the second argument is always the int 0, and the
                // twelfth is always the string "0". buy_type is passed through unchanged.
                list.add(new MedSolutionListResp.ListBean(item.getIntId(), 0, item.getName(), item.getSex(), item.getAge(),
                        item.getIs_buy(), item.getRecipe_type(), item.getTitle(),
                        item.getMedicine_desc(), item.getComplaint(), item.getCreated_at(),
                        "0", item.getBuy_type(), item.getUser_id()));
            }
        }
        return list;
    }

    /**
     * One recipe record. Every field is a String except buy_type, which is an int.
     */
    public static class RecipesBean {
        private String id;
        private String user_id;
        private String name;
        private String sex;
        private String age;
        private String is_buy;
        private int buy_type;
        private String recipe_type;
        private String title;
        private String medicine_desc;
        private String complaint;
        private String created_at;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the String id as an int. For example, "42" gives 42. A null id, a non-numeric id
         * such as "a1", or one beyond int range such as "3000000000" all raise
         * NumberFormatException, and each of these gives 0.
         */
        public int getIntId() {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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
    }
}
