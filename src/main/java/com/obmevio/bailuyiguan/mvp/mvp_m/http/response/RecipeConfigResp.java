/*
 * Carries the prescription-writing configuration the server returns. It holds a ConfigBean of
 * defaults and on/off switches, lists of yp and kl pharmacies, dosage forms, recipe-type and
 * make-mode option lists, and strings for rates, images and links. The pharmacy and dosage-form
 * rows implement the pickerview library's IPickerViewData, so a picker can show them directly.
 * Helper methods turn stored ids into list positions or names. getYpPositionById and
 * getKlPositionById find a pharmacy's index, and ConfigBean.getYp_dosage_form_name resolves its
 * own yp_dosage_form id against a list the caller passes in.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.YpDosageFormsData;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecipeConfigResp extends BaseResponse {

    private ConfigBean config;
    /**
     * These lists stay null until set. The helper methods below check for that, but the plain
     * getters return null as is.
     */
    private List<YpPharmaciesBean> yp_pharmacies;
    private List<KlPharmaciesBean> kl_pharmacies;
    /**
     * Dosage forms reuse YpPharmaciesBean, so each form carries an id and a name like a pharmacy
     * and can feed the same picker rows.
     */
    private List<YpPharmaciesBean> yp_dosage_forms;
    private String weight_convert_example_img;
    private List<RecipeTypeOptionsBean> recipe_type_options;
    private List<MakeRecipeModeOptionsBean> make_recipe_mode_options;
    /**
     * The conversion rates are kept as strings; nothing in this class parses them.
     */
    private String n_convert_min_rate;
    private String n_convert_max_rate;
    private String granule_intro_url;
    private String granule_pdf;

    /**
     * Linear scan returning the index of the first pharmacy with this id. A null list or no match
     * returns 0, the same value as a match at the first position, so a caller cannot tell a miss
     * from the first entry. Example: with ids [3, 7, 9], id 7 gives 1 and id 5 gives 0.
     */
    public int getYpPositionById(int id) {
        if (yp_pharmacies != null) {
            for (int i = 0; i < yp_pharmacies.size(); i++) {
                if (yp_pharmacies.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup over kl_pharmacies, with the same fallback to 0 for a null list or an unknown
     * id.
     */
    public int getKlPositionById(int id) {
        if (kl_pharmacies != null) {
            for (int i = 0; i < kl_pharmacies.size(); i++) {
                if (kl_pharmacies.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return 0;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<YpPharmaciesBean> getYp_pharmacies() {
        return yp_pharmacies;
    }

    public void setYp_pharmacies(List<YpPharmaciesBean> yp_pharmacies) {
        this.yp_pharmacies = yp_pharmacies;
    }

    public List<KlPharmaciesBean> getKl_pharmacies() {
        return kl_pharmacies;
    }

    public void setKl_pharmacies(List<KlPharmaciesBean> kl_pharmacies) {
        this.kl_pharmacies = kl_pharmacies;
    }

    public List<YpPharmaciesBean> getYp_dosage_forms() {
        return yp_dosage_forms;
    }

    public void setYp_dosage_forms(List<YpPharmaciesBean> yp_dosage_forms) {
        this.yp_dosage_forms = yp_dosage_forms;
    }

    /**
     * Builds a new list of names in the order of yp_dosage_forms, for places that need plain
     * strings. A null field gives an empty list, and a null name is copied in as null.
     */
    public List<String> getYp_dosage_str_forms() {
        List<String> list = new ArrayList<>();
        if(yp_dosage_forms!=null) {
            for (YpPharmaciesBean bean : yp_dosage_forms) {
                list.add(bean.getName());
            }
        }
        return list;
    }

    public String getWeight_convert_example_img() {
        return weight_convert_example_img;
    }

    public void setWeight_convert_example_img(String weight_convert_example_img) {
        this.weight_convert_example_img = weight_convert_example_img;
    }

    public List<RecipeTypeOptionsBean> getRecipe_type_options() {
        return recipe_type_options;
    }

    public void setRecipe_type_options(List<RecipeTypeOptionsBean> recipe_type_options) {
        this.recipe_type_options = recipe_type_options;
    }

    public List<MakeRecipeModeOptionsBean> getMake_recipe_mode_options() {
        return make_recipe_mode_options;
    }

    public void setMake_recipe_mode_options(List<MakeRecipeModeOptionsBean> make_recipe_mode_options) {
        this.make_recipe_mode_options = make_recipe_mode_options;
    }

    public String getN_convert_min_rate() {
        return n_convert_min_rate;
    }

    public void setN_convert_min_rate(String n_convert_min_rate) {
        this.n_convert_min_rate = n_convert_min_rate;
    }

    public String getN_convert_max_rate() {
        return n_convert_max_rate;
    }

    public void setN_convert_max_rate(String n_convert_max_rate) {
        this.n_convert_max_rate = n_convert_max_rate;
    }

    public String getGranule_intro_url() {
        return granule_intro_url;
    }

    public void setGranule_intro_url(String granule_intro_url) {
        this.granule_intro_url = granule_intro_url;
    }

    public String getGranule_pdf() {
        return granule_pdf;
    }

    public void setGranule_pdf(String granule_pdf) {
        this.granule_pdf = granule_pdf;
    }

    /**
     * Defaults and switches for a new prescription. The int fields hold flags and ids exactly as
     * received, and nothing here limits the switches to 0 or 1.
     */
    public static class ConfigBean {

        private int make_recipe_mode;
        private int n_convert_enabled;// 是否开启处方斤变g
        private int recipe_type_default;
        private int only_once;
        private int is_visible;
        private int default_total_dose;
        private int default_daily_num;
        private int default_daily_dose;
        private String default_daily_str;
        /**
         * Entries use RecipeOptionsResp.IngredientsBean.ChildBean, not the ChildBean nested below.
         * Its accessors are named getDailyDays and setDailyDays rather than after the field.
         */
        private List<RecipeOptionsResp.IngredientsBean.ChildBean> daily_days;
        /**
         * A string like the top-level min and max rates, and like them never parsed here.
         */
        private String n_convert_rate;// 斤转换率
        private int multi_recipe_enabled;// 是否开启多患者同享同处方
        private int multi_recipe_alone_sale;//多患者同享处方：同享中药处方是否单独售卖
        private int yp_dosage_form;//剂型
        private int is_review;//是否开启审方
        private int send_revisit_enabled;//是否开启患者复诊提醒
        private int img_show;// 是否显示药品图片
        private String yp_py_name;
        private String kl_py_name;
        private int yp_py_id;
        private int kl_py_id;
        private int send_trace_enabled;

        /**
         * Returns the name of the first entry in the given list whose id equals this config's
         * yp_dosage_form. A null list or no match gives an empty string. The list has to be passed
         * in because a static nested class holds no reference to the enclosing response.
         */
        public String getYp_dosage_form_name(List<YpPharmaciesBean> list) {
            if(list!=null) {
                for (YpPharmaciesBean bean : list) {
                    if (bean.getId()==yp_dosage_form) {
                        return bean.getName();
                    }
                }
            }
            return "";
        }

        public int getOnly_once() {
            return only_once;
        }

        public void setOnly_once(int only_once) {
            this.only_once = only_once;
        }

        public int getIs_visible() {
            return is_visible;
        }

        public void setIs_visible(int is_visible) {
            this.is_visible = is_visible;
        }

        public int getSend_trace_enabled() {
            return send_trace_enabled;
        }

        public void setSend_trace_enabled(int send_trace_enabled) {
            this.send_trace_enabled = send_trace_enabled;
        }

        public int getYp_py_id() {
            return yp_py_id;
        }

        public void setYp_py_id(int yp_py_id) {
            this.yp_py_id = yp_py_id;
        }

        public int getKl_py_id() {
            return kl_py_id;
        }

        public void setKl_py_id(int kl_py_id) {
            this.kl_py_id = kl_py_id;
        }

        public String getYp_py_name() {
            return yp_py_name;
        }

        public void setYp_py_name(String yp_py_name) {
            this.yp_py_name = yp_py_name;
        }

        public String getKl_py_name() {
            return kl_py_name;
        }

        public void setKl_py_name(String kl_py_name) {
            this.kl_py_name = kl_py_name;
        }

        public int getImg_show() {
            return img_show;
        }

        public void setImg_show(int img_show) {
            this.img_show = img_show;
        }

        public int getSend_revisit_enabled() {
            return send_revisit_enabled;
        }

        public void setSend_revisit_enabled(int send_revisit_enabled) {
            this.send_revisit_enabled = send_revisit_enabled;
        }

        public int getIs_review() {
            return is_review;
        }

        public void setIs_review(int is_review) {
            this.is_review = is_review;
        }

        public int getYp_dosage_form() {
            return yp_dosage_form;
        }

        public void setYp_dosage_form(int yp_dosage_form) {
            this.yp_dosage_form = yp_dosage_form;
        }

        public int getMulti_recipe_enabled() {
            return multi_recipe_enabled;
        }

        public void setMulti_recipe_enabled(int multi_recipe_enabled) {
            this.multi_recipe_enabled = multi_recipe_enabled;
        }

        public int getMulti_recipe_alone_sale() {
            return multi_recipe_alone_sale;
        }

        public void setMulti_recipe_alone_sale(int multi_recipe_alone_sale) {
            this.multi_recipe_alone_sale = multi_recipe_alone_sale;
        }

        public int getN_convert_enabled() {
            return n_convert_enabled;
        }

        public void setN_convert_enabled(int n_convert_enabled) {
            this.n_convert_enabled = n_convert_enabled;
        }

        public int getMake_recipe_mode() {
            return make_recipe_mode;
        }

        public void setMake_recipe_mode(int make_recipe_mode) {
            this.make_recipe_mode = make_recipe_mode;
        }

        public int getRecipe_type_default() {
            return recipe_type_default;
        }

        public void setRecipe_type_default(int recipe_type_default) {
            this.recipe_type_default = recipe_type_default;
        }

        public String getN_convert_rate() {
            return n_convert_rate;
        }

        public void setN_convert_rate(String n_convert_rate) {
            this.n_convert_rate = n_convert_rate;
        }

        public int getDefault_total_dose() {
            return default_total_dose;
        }

        public void setDefault_total_dose(int default_total_dose) {
            this.default_total_dose = default_total_dose;
        }

        public int getDefault_daily_num() {
            return default_daily_num;
        }

        public void setDefault_daily_num(int default_daily_num) {
            this.default_daily_num = default_daily_num;
        }

        public int getDefault_daily_dose() {
            return default_daily_dose;
        }

        public void setDefault_daily_dose(int default_daily_dose) {
            this.default_daily_dose = default_daily_dose;
        }

        public String getDefault_daily_str() {
            return default_daily_str;
        }

        public void setDefault_daily_str(String default_daily_str) {
            this.default_daily_str = default_daily_str;
        }

        public List<RecipeOptionsResp.IngredientsBean.ChildBean> getDailyDays() {
            return daily_days;
        }

        public void setDailyDays(List<RecipeOptionsResp.IngredientsBean.ChildBean> daily_days) {
            this.daily_days = daily_days;
        }

        /**
         * Serializable id, type and name triple. Declaring the two-argument constructor removes
         * Java's implicit default one, so the empty constructor is written out to keep no-argument
         * creation possible. The two-argument form leaves type at 0.
         */
        public static class ChildBean implements Serializable {
            private int id;
            private int type;
            private String name;

            public ChildBean() {
            }

            public ChildBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Row type for yp pharmacies and dosage forms. Both interface methods return the raw name, so
     * a null name comes through as null wherever the picker text or getNameValue is read.
     */
    public static class YpPharmaciesBean implements IPickerViewData, YpDosageFormsData {

        private int id;
        private String name;
        /**
         * Selection flag as an int from the server; this class only stores it.
         */
        private int selected;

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

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public String getNameValue() {
            return name;
        }
    }

    /**
     * Counterpart of YpPharmaciesBean for kl pharmacies. It implements only IPickerViewData, so it
     * cannot be passed where YpDosageFormsData is required.
     */
    public static class KlPharmaciesBean implements IPickerViewData {

        private int id;
        private String name;
        private int selected;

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

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * One recipe-type choice. recipe_type is a string while ConfigBean.recipe_type_default is an
     * int, so comparing them needs a conversion.
     */
    public static class RecipeTypeOptionsBean {

        private String name;
        private String recipe_type;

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
    }

    /**
     * One entry of make_recipe_mode_options: an int mode with the name, description and image
     * strings shown for it. It extends SelectedBean.
     */
    public static class MakeRecipeModeOptionsBean extends SelectedBean{

        private int mode;
        private String name;
        private String desc;
        private String img;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
