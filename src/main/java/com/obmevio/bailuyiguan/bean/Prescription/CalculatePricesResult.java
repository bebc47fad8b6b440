/*
 * Price-calculation response that turns the server's grouped pharmacy list into one flat sectioned
 * list for a list adapter. Each non-empty group contributes a header entry followed by its
 * pharmacy entries. Both getPharmacies overloads reuse the caller's list as the output. They first
 * copy its old contents into the shared tmpPharmacyList so that the first old entry's express_dj
 * flag can be stamped onto every new header. The dosage-form overload rebuilds the groups, keeping
 * only pharmacies that list the chosen form, then flattens them the same way. DataBean serves as
 * both header and row and supplies price strings with "0" defaults.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CalculatePricesResult extends BaseResponse {

    private PatientBean patient;

    /**
     * Raw groups as received. getPharmacies reads them but never modifies them, and it treats null
     * and empty differently.
     */
    private List<PharmacyListBean> pharmacy_list;

    /**
     * Same as getPharmacies(null): the output is a new list with no previous contents, so every
     * header it builds gets express_dj false.
     */
    public List<PharmacyListBean.DataBean> getPharmacies() {
        return getPharmacies(null);
    }


    /**
     * Scratch copy of the caller's previous list contents, held on the instance and overwritten on
     * every call; only its first element's express_dj is ever read.
     */
    List<PharmacyListBean.DataBean> tmpPharmacyList = new ArrayList<>();

    /**
     * Flattens pharmacy_list into tempList and returns that same list object, so a holder of the
     * list sees the new contents. Example: groups A with two pharmacies, B with none and C with
     * one give [header A, a1, a2, header C, c1]; B adds nothing.
     */
    public List<PharmacyListBean.DataBean> getPharmacies(List<PharmacyListBean.DataBean> tempList) {
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        // The copy must be taken before tempList is cleared, because tempList doubles as the
        // output and its first old entry supplies express_dj for the headers built below.
        tmpPharmacyList.clear();
        tmpPharmacyList.addAll(tempList);
        tempList.clear();

        // A null list yields an empty result. An empty list instead yields a single placeholder
        // header with an empty title, code 1 and number 0.
        if (pharmacy_list == null) {
            return tempList;
        } else if (pharmacy_list.size() == 0) {
            PharmacyListBean.DataBean dataBean = new PharmacyListBean.DataBean(true, "", 1, 0, tmpPharmacyList.size() > 0 && tmpPharmacyList.get(0).isExpress_dj());
            tempList.add(dataBean);
            return tempList;
        }

        for (int i = 0; i < pharmacy_list.size(); i++) {
            // Recomputed on each pass from what has been appended so far: this is what
            // ConvertUtils.filterList returns for the isHeader predicate. Its size, taken before
            // this group's header is added, becomes the header's title_no.
            List<PharmacyListBean.DataBean> list = ConvertUtils.filterList(tempList, (t, index) -> t.isHeader);
            PharmacyListBean pharmacyListBean = pharmacy_list.get(i);
            final List<PharmacyListBean.DataBean> data = pharmacyListBean.getData();
            // Whether a header is added depends on CommonUtil.nonNullCall applied to data with
            // default false and a size > 0 test. The rows below are appended whenever data is
            // non-null; an empty list simply adds nothing.
            Boolean isValid = CommonUtil.nonNullCall(data, false, item -> item.size() > 0);
            if (isValid) {
                PharmacyListBean.DataBean dataBeanHead = new PharmacyListBean.DataBean(true, pharmacyListBean.getTitle(), pharmacyListBean.getCode(), list.size(), tmpPharmacyList.size() > 0 && tmpPharmacyList.get(0).isExpress_dj());
                tempList.add(dataBeanHead);
            }

            // Rows follow their own header, so each group stays contiguous. addAll appends the
            // very DataBean objects held in pharmacy_list, not copies, so changing a row here also
            // changes it there.
            if (pharmacyListBean.getData() != null) {
                tempList.addAll(pharmacyListBean.getData());
            }
        }

        // Reached when every group had null or empty data. The same placeholder header as for an
        // empty pharmacy_list is added, so a non-null pharmacy_list never produces an empty
        // result.
        if (tempList.isEmpty()) {
            PharmacyListBean.DataBean dataBean = new PharmacyListBean.DataBean(true, "", 1, 0, tmpPharmacyList.size() > 0 && tmpPharmacyList.get(0).isExpress_dj());
            tempList.add(dataBean);
        }
        return tempList;
    }

    /**
     * 根据剂型筛选药房
     */
    public List<PharmacyListBean.DataBean> getPharmacies(List<PharmacyListBean.DataBean> tempList, int dosageForm) {
        // Zero or a negative value means no dosage form was chosen. The call then goes straight to
        // the unfiltered overload, before tmpPharmacyList is touched.
        if (dosageForm <= 0) {
            // 未选剂型
            return getPharmacies(tempList);
        }

        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        // Same snapshot-then-clear step as in the unfiltered overload; the first old entry of
        // tempList again supplies express_dj for every header.
        tmpPharmacyList.clear();
        tmpPharmacyList.addAll(tempList);
        tempList.clear();

        // Null and empty pharmacy_list are handled exactly as in the unfiltered overload, before
        // any filtering happens.
        if (pharmacy_list == null) {
            return tempList;
        } else if (pharmacy_list.size() == 0) {
            PharmacyListBean.DataBean dataBean = new PharmacyListBean.DataBean(true, "", 1, 0, tmpPharmacyList.size() > 0 && tmpPharmacyList.get(0).isExpress_dj());
            tempList.add(dataBean);
            return tempList;
        }

        // Holds filtered copies of the groups. The groups in pharmacy_list keep all their entries,
        // but the DataBean objects kept here are shared with them.
        List<PharmacyListBean> tmpList = new ArrayList<>();
        for (PharmacyListBean item : pharmacy_list) {
            List<PharmacyListBean.DataBean> list = new ArrayList<>();
            if (!CollectionUtils.isEmpty(item.getData())) {
                for (PharmacyListBean.DataBean dataBean : item.getData()) {
                    // Matching is exact string equality on the list elements. For dosageForm 3, a
                    // pharmacy with dosage_form ["1","3"] is kept, while one with ["13"], an empty
                    // list or null is dropped.
                    if (!CollectionUtils.isEmpty(dataBean.getDosage_form()) && dataBean.getDosage_form().contains(String.valueOf(dosageForm))) {
                        //过滤不支持剂型的药房
                        list.add(dataBean);
                    }
                }
                // Groups with no matching pharmacy are dropped entirely and get no header. The
                // copy carries over only code, title and the matching rows.
                if (!CollectionUtils.isEmpty(list)) {
                    PharmacyListBean pharmacyListBean = new PharmacyListBean();
                    pharmacyListBean.setCode(item.getCode());
                    pharmacyListBean.setData(list);
                    pharmacyListBean.setTitle(item.getTitle());
                    tmpList.add(pharmacyListBean);
                }
            }
        }
        // From here the flattening matches the unfiltered overload, applied to the filtered
        // groups, so title_no only counts groups that survived the filter.
        for (int i = 0; i < tmpList.size(); i++) {
            List<PharmacyListBean.DataBean> list = ConvertUtils.filterList(tempList, (t, index) -> t.isHeader);
            PharmacyListBean pharmacyListBean = tmpList.get(i);
            final List<PharmacyListBean.DataBean> data = pharmacyListBean.getData();
            Boolean isValid = CommonUtil.nonNullCall(data, false, item -> item.size() > 0);
            if (isValid) {
                PharmacyListBean.DataBean dataBeanHead = new PharmacyListBean.DataBean(true, pharmacyListBean.getTitle(), pharmacyListBean.getCode(), list.size(), tmpPharmacyList.size() > 0 && tmpPharmacyList.get(0).isExpress_dj());
                tempList.add(dataBeanHead);
            }

            if (pharmacyListBean.getData() != null) {
                tempList.addAll(pharmacyListBean.getData());
            }
        }

        // If no pharmacy in any group supports the form, the result is the single placeholder
        // header rather than an empty list.
        if (tempList.isEmpty()) {
            PharmacyListBean.DataBean dataBean = new PharmacyListBean.DataBean(true, "", 1, 0, tmpPharmacyList.size() > 0 && tmpPharmacyList.get(0).isExpress_dj());
            tempList.add(dataBean);
        }
        return tempList;
    }

    public List<PharmacyListBean> getPharmacy_list() {
        return pharmacy_list;
    }

    public void setPharmacy_list(List<PharmacyListBean> pharmacy_list) {
        this.pharmacy_list = pharmacy_list;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    /**
     * One server-side group. Its title and code become the header's title and title_code, and data
     * holds its pharmacy rows.
     */
    public static class PharmacyListBean implements Serializable {

        private String title;
        private int code;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Used for both section headers and pharmacy rows, told apart by SectionEntity's header
         * flag. Headers built by getPharmacies carry title_code, title_no and express_dj; rows
         * carry the pharmacy, price and dosage-form fields.
         */
        public static class DataBean extends SectionEntity<DataBean> implements Serializable, Cloneable {

            private int pharmacy_id;
            private String name;
            private String price;
            private List<String> dosage_form;
            private List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs;
            private String intro;
            private String code;
            private String medicine_price;
            private String process_price;
            private String total_price;
            /**
             * Kept as a string. isBoolSelected treats only "1" as selected, and setBoolSelected
             * writes "1" or "0", so null or any other value reads as unselected.
             */
            private String selected;
            private String msg;
            private String tips;
            private List<String> tags;
            private String tags_num;
            private UsageBean usage;
            private String logo;
            private String desc;
            private int selected_dosage_form;
            private boolean checked;
            /**
             * On headers, set from the group code by the five-argument constructor; the
             * placeholder header uses 1.
             */
            private int title_code;
            /**
             * On headers, the filtered-header count that getPharmacies computed before adding this
             * header; the placeholder header uses 0.
             */
            private int title_no;
            /**
             * On headers, copied from the first entry of the list passed to getPharmacies; it is
             * false when that list was null or empty.
             */
            private boolean express_dj;
            private List<String> express_areas;  //快递只能发送到xx省
            /**
             * Starts as true; in the code here only setExpressAreasExpanded changes it.
             */
            private boolean expressAreasExpanded = true;  //展开更多地区
            private String pharmacy_notice;
            private String remark;
            private int supplier_brand_id;  //供应商Id
            private String supplier_brand_name;  //供应商名称

            /**
             * Each row constructor passes false and a null title to SectionEntity, so these
             * instances start as non-header rows.
             */
            public DataBean() {
                super(false, null);
            }

            public DataBean(int pharmacy_id, String name, String price, String medicine_price, String process_price, String total_price
                    , List<String> dosage_form, List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs) {
                super(false, null);
                this.pharmacy_id = pharmacy_id;
                this.name = name;
                this.price = price;
                this.medicine_price = medicine_price;
                this.process_price = process_price;
                this.total_price = total_price;
                this.dosage_form = dosage_form;
                this.dosage_form_specs = dosage_form_specs;
            }

            public DataBean(int pharmacy_id, String name, String price, String medicine_price,
                            String process_price,
                            String total_price, List<String> dosage_form,
                            List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs, String desc) {
                super(false, null);
                this.pharmacy_id = pharmacy_id;
                this.name = name;
                this.price = price;
                this.medicine_price = medicine_price;
                this.process_price = process_price;
                this.total_price = total_price;
                this.dosage_form = dosage_form;
                this.dosage_form_specs = dosage_form_specs;
                this.desc = desc;
            }

            public DataBean(int pharmacy_id, String name, List<String> dosage_form, List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs) {
                super(false, null);
                this.pharmacy_id = pharmacy_id;
                this.name = name;
                this.dosage_form = dosage_form;
                this.dosage_form_specs = dosage_form_specs;
            }

            /**
             * Header form without code or number, so title_code and title_no stay 0 and express_dj
             * stays false.
             */
            public DataBean(boolean header, String title) {
                super(header, title);
            }

            /**
             * Header form used by getPharmacies: titleCode is the group code, or 1 for the
             * placeholder, and titleNo is the count computed there.
             */
            public DataBean(boolean header, String title, int titleCode, int titleNo, boolean express_dj) {
                super(header, title);
                this.title_code = titleCode;
                this.title_no = titleNo;
                this.express_dj = express_dj;
            }

            public int getPharmacy_id() {
                return pharmacy_id;
            }

            public void setPharmacy_id(int pharmacy_id) {
                this.pharmacy_id = pharmacy_id;
            }

            /**
             * A null name reads as an empty string; getDesc applies the same rule to desc.
             */
            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Unlike getPrice, maps null or empty to "0". getProcess_price and getTotal_price
             * follow the same rule, and getMedicine_price does it through TextUtils.isEmpty.
             */
            public String getPriceWithDefault() {
                if (price == null || price.isEmpty()) {
                    return "0";
                }
                return price;
            }

            public String getMedicine_price() {
                return TextUtils.isEmpty(medicine_price) ? "0" : medicine_price;
            }

            /**
             * Adds the coated-tongue and pulse prices to the medicine price and formats with
             * "#.##", which keeps at most two decimals and drops trailing zeros. Example: "12.5" +
             * 1.2 + 0.3 gives "14". Any exception in the block returns "0.00", which is formatted
             * differently from a normal result.
             */
            public String getMedicineUnitPrice(double coatedTonguePrice, double pulsePrice) {
                try {
                    double doubleRecipePrice = ConvertUtils.getDouble(getMedicine_price());
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    return decimalFormat.format(doubleRecipePrice + coatedTonguePrice + pulsePrice);
                } catch (Exception e) {
                    return "0.00";
                }
            }

            public void setMedicine_price(String medicine_price) {
                this.medicine_price = medicine_price;
            }

            public String getProcess_price() {
                if (process_price == null || process_price.isEmpty()) {
                    return "0";
                }
                return process_price;
            }

            public void setProcess_price(String process_price) {
                this.process_price = process_price;
            }

            public String getTotal_price() {
                if (total_price == null || total_price.isEmpty()) {
                    return "0";
                }
                return total_price;
            }

            /**
             * Same sum as getMedicineUnitPrice plus the processing price. Example: medicine "10",
             * tongue 1, pulse 0.25 and processing "2.5" give 13.75, formatted "13.75". Failures
             * also return "0.00".
             */
            public String getRecipeUnitPrice(double coatedTonguePrice, double pulsePrice) {
                try {
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    double medicinePrice = ConvertUtils.getDouble(getMedicine_price());
                    return decimalFormat.format(medicinePrice + coatedTonguePrice + pulsePrice + ConvertUtils.getDouble(getProcess_price()));
                } catch (Exception e) {
                    return "0.00";
                }
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public List<String> getDosage_form() {
                return dosage_form;
            }

            public void setDosage_form(List<String> dosage_form) {
                this.dosage_form = dosage_form;
            }

            /**
             * The predicate matches an entry equal to String.valueOf(def), so a found entry parses
             * back to def; with ["1","3"], def 3 yields 3. An index of -1 from
             * ConvertUtils.contains, a null dosage_form or a parse failure all give 0.
             */
            public int getAvailableDosageForm(int def) {
                if (getDosage_form() != null) {
                    int index = ConvertUtils.contains(getDosage_form(), def, (item, id) -> item.equals(String.valueOf(id)));
                    if (index != -1) {
                        try {
                            return Integer.parseInt(getDosage_form().get(index));
                        } catch (Exception ignored) {
                            return 0;
                        }
                    }
                }
                return 0;
            }

            public boolean isBoolSelected() {
                return "1".equals(selected);
            }

            public void setBoolSelected(boolean boolSelected) {
                this.selected = boolSelected ? "1" : "0";
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public UsageBean getUsage() {
                return usage;
            }

            public void setUsage(UsageBean usage) {
                this.usage = usage;
            }

            public List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> getDosage_form_specs() {
                return dosage_form_specs;
            }

            public void setDosage_form_specs(List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs) {
                this.dosage_form_specs = dosage_form_specs;
            }

            public int getSelected_dosage_form() {
                return selected_dosage_form;
            }

            public void setSelected_dosage_form(int selected_dosage_form) {
                this.selected_dosage_form = selected_dosage_form;
            }

            public String getTags_num() {
                return tags_num;
            }

            public void setTags_num(String tags_num) {
                this.tags_num = tags_num;
            }

            public int getTitle_code() {
                return title_code;
            }

            public void setTitle_code(int title_code) {
                this.title_code = title_code;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getDesc() {
                return desc == null ? "" : desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getTitle_no() {
                return title_no;
            }

            public void setTitle_no(int title_no) {
                this.title_no = title_no;
            }

            public boolean isExpress_dj() {
                return express_dj;
            }

            public void setExpress_dj(boolean express_dj) {
                this.express_dj = express_dj;
            }

            public List<String> getExpress_areas() {
                return express_areas;
            }

            public void setExpress_areas(List<String> express_areas) {
                this.express_areas = express_areas;
            }

            public boolean isExpressAreasExpanded() {
                return expressAreasExpanded;
            }

            public void setExpressAreasExpanded(boolean expressAreasExpanded) {
                this.expressAreasExpanded = expressAreasExpanded;
            }

            public String getPharmacy_notice() {
                return pharmacy_notice;
            }

            public void setPharmacy_notice(String pharmacy_notice) {
                this.pharmacy_notice = pharmacy_notice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Yields the remark prefixed with a newline, or "" when the remark is null or empty,
             * so appending the result never adds a stray blank line.
             */
            public String getRemarkText() {
                return TextUtils.isEmpty(remark) ? "" : "\n" + remark;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getSupplier_brand_id() {
                return supplier_brand_id;
            }

            public void setSupplier_brand_id(int supplier_brand_id) {
                this.supplier_brand_id = supplier_brand_id;
            }

            public String getSupplier_brand_name() {
                return supplier_brand_name;
            }

            public void setSupplier_brand_name(String supplier_brand_name) {
                this.supplier_brand_name = supplier_brand_name;
            }

            /**
             * Shallow copy through Object.clone: lists such as dosage_form, tags and express_areas
             * are shared with the original, so changing one changes both. If cloning throws, the
             * stack trace is printed and null is returned.
             */
            @Override
            public DataBean clone() {
                DataBean target = null;
                try {
                    target = (DataBean) super.clone();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return target;
            }

            public static class UsageBean implements Serializable {

                private int daily_dose;

                public int getDaily_dose() {
                    return daily_dose;
                }

                public void setDaily_dose(int daily_dose) {
                    this.daily_dose = daily_dose;
                }
            }
        }
    }

    /**
     * Patient part of the response; only the area name is carried.
     */
    public static class PatientBean {
        private String area_name;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
    }
}
