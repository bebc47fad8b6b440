/*
 * Search result carrying lists of class recipes, common recipes and medicines, shaped like the
 * sample below. Both recipe lists use ClassRecipeBean. Both medicine and medicines hold
 * CommonMedicine, so callers must read whichever list the response fills. CommonMedicine extends
 * MedicineAttrV2 with a recipe source, an alias and tags. It builds a display name from name and
 * alias, and checks whether a selected list already holds it by medicine id.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.List;

public class SearchMedicineResp extends BaseResponse {
    /**
     * classRecipe : [{"id":1,"name":"配方1","num":15}]
     * commonRecipe : [{"id":6,"name":"配方2","num":1}]
     * medicines : [{"id":328,"name":"南沙参","weight":15,"spec":"","num":0,"unit":"g","price":0}]
     */
    private List<ClassRecipeBean> classRecipe;

    private List<ClassRecipeBean> commonRecipe;

    /**
     * medicine and medicines are separate fields of the same type; each getter returns only its
     * own list, and either may be null.
     */
    private List<CommonMedicine> medicine;

    private List<CommonMedicine> medicines;

    public List<CommonMedicine> getMedicine() {
        return medicine;
    }

    public void setMedicine(List<CommonMedicine> medicine) {
        this.medicine = medicine;
    }

    public List<CommonMedicine> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<CommonMedicine> medicines) {
        this.medicines = medicines;
    }

    public List<ClassRecipeBean> getClassRecipe() {
        return classRecipe;
    }

    public void setClassRecipe(List<ClassRecipeBean> classRecipe) {
        this.classRecipe = classRecipe;
    }

    public List<ClassRecipeBean> getCommonRecipe() {
        return commonRecipe;
    }

    public void setCommonRecipe(List<ClassRecipeBean> commonRecipe) {
        this.commonRecipe = commonRecipe;
    }


    /**
     * Shared entry type for both classRecipe and commonRecipe items.
     */
    public static class ClassRecipeBean {
        /**
         * id : 1
         * name : 配方1
         * num : 15
         */

        private int id;
        private String name;
        private int num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

    }

    public static class CommonMedicine extends MedicineAttrV2 {


        private RECIPE_MEDICINE recipeMedicine;
        private String alias;
        private List<String> tags;

        /**
         * Delegates with an empty alias, so getMedicineWithAlias returns the bare name for objects
         * built this way; note that price moves to the last argument in the delegated constructor.
         */
        public CommonMedicine(int id, String name, String weight, String spec, String num, String price, RECIPE_MEDICINE recipeMedicine) {
            this(id, name, weight, spec, num, "", recipeMedicine, price);
        }

        public CommonMedicine(int id, String name, String weight, String spec, String num, String alias, RECIPE_MEDICINE recipeMedicine, String price) {
            super(id, name, weight, spec, num, price);
            this.recipeMedicine = recipeMedicine;
            this.alias = alias;
        }

        /**
         * Leaves every field at its default, for code that fills the fields after construction.
         */
        public CommonMedicine() {
        }

        public RECIPE_MEDICINE getRecipeMedicine() {
            return recipeMedicine;
        }

        public void setRecipeMedicine(RECIPE_MEDICINE recipeMedicine) {
            this.recipeMedicine = recipeMedicine;
        }


        /**
         * With name "Ginseng" and alias "GS" this returns "Ginseng(GS)"; a null or empty alias
         * returns the name alone.
         */
        public String getMedicineWithAlias() {
            return TextUtils.isEmpty(alias) ? getName() : String.format("%s(%s)",getName(), alias);
        }

        /**
         * type stores 1 for CLASSIC and 2 for COMMON; it is package-visible and has no getter.
         */
        public static enum RECIPE_MEDICINE {
            CLASSIC(1), COMMON(2);
            int type;

            RECIPE_MEDICINE(int type) {
                this.type = type;
            }

        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Returns true when some entry of unSelected has the same getMedicine_id value as this
         * medicine; a non-negative index from ConvertUtils.contains means a match was found.
         */
        public boolean isAdded(List<MedicineSelectedUnit> unSelected){
            int index = ConvertUtils.contains(unSelected,this,(t1, t2) -> t1.getMedicine_id() == t2.getMedicine_id());
            return  index >= 0;
        }
    }
}
