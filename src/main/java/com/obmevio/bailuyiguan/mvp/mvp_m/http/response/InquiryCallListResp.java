/*
 * Models a paged call-order list and merges each page into an adapter list of section rows.
 * setCallOrders walks call_list in order. Before each order it inserts a header row when that
 * order's group is not yet present. The header takes its count from the per-date order numbers and
 * its selected flag from a header with the same prefix in the list as it stood before the call.
 * Orders with an empty date all fall under one header whose text begins with "待确认时间". CallListBean
 * serves as both header row and order row through SectionEntity.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class InquiryCallListResp extends BaseResponse {
    private List<CallListBean> call_list;

    /**
     * 按日期分组追加订单，每组前插入一个带数量的标题项，并沿用旧列表中同名标题的选中状态
     */
    public void setCallOrders(List<CallListBean> originals, List<RespOfVideoOrderNumByDate.OrderNumBean> orderNums, boolean isRefresh) {
        // Snapshot of the list before any change. With isRefresh the live list is then cleared,
        // and this copy is used only to look up the old headers' selected state.
        List<CallListBean> finalOriginals = new ArrayList<>();
        finalOriginals.addAll(originals);
        if (isRefresh) originals.clear();
        // Numbers only the headers added by this call, starting from 0 on every call, and becomes
        // each header's titleNo.
        int i = 0;
        // call_list must be non-null. Example: on refresh with orders A and B dated D and order C
        // with no date, the result is header "D W n个" (titleNo 0), A, B, header "待确认时间 m个"
        // (titleNo 1), C. B gets no header because A already carries date D.
        for (CallListBean callListBean : call_list) {
            try {
                if (TextUtils.isEmpty(callListBean.getDate())) {
                    // Undated orders are grouped by the header text itself, matched by prefix,
                    // because header rows carry no date field.
                    int index = ConvertUtils.contains(originals, "待确认时间", (t, s) -> !TextUtils.isEmpty(t.header) && t.header.startsWith(s));
                    if (index == -1) {
                        int oldIndex = ConvertUtils.contains(finalOriginals, "待确认时间", (t, s) -> !TextUtils.isEmpty(t.header) && t.header.startsWith(s));
                        // The count for the undated group comes from the orderNums entry whose
                        // date is empty; "0" is shown when there is none.
                        int oldNumIndex = ConvertUtils.contains(orderNums, (Object) null, (t, ss) -> TextUtils.isEmpty(t.getDate()));
                        originals.add(new CallListBean(true, String.format("待确认时间 %s个", oldNumIndex >= 0 ? orderNums.get(oldNumIndex).getNum() : "0"), i++, oldIndex < 0 ? false : finalOriginals.get(oldIndex).isSelected()));
                    }
                } else {
                    // A group counts as present when any row's date equals this one. Only order
                    // rows have a date, so once the first order of a date is appended, later
                    // orders of that date get no new header, including orders on a load-more page.
                    int index = ConvertUtils.contains(originals, callListBean.getDate(), (t, s) -> TextUtils.equals(s, t.getDate()));
                    if (index == -1) {
                        // The old header is matched by text that starts with the date followed by
                        // a space, which is how the header text below is formatted.
                        int oldIndex = ConvertUtils.contains(finalOriginals, callListBean.getDate(), (t, s) -> !TextUtils.isEmpty(t.header) && t.header.startsWith(s + " "));
                        int oldNumIndex = ConvertUtils.contains(orderNums, (Object) null, (t, ss) -> TextUtils.equals(t.getDate(), callListBean.getDate()));
                        originals.add(new CallListBean(true, String.format("%s %s %s个", callListBean.getDate(), callListBean.getDate_week(), oldNumIndex >= 0 ? orderNums.get(oldNumIndex).getNum() : "0"), i++, oldIndex < 0 ? false : finalOriginals.get(oldIndex).isSelected()));
                    }
                }
            } catch (Exception e) {
                // Any exception while building a header is printed and ignored; the order itself
                // is still appended below.
                e.printStackTrace();
            }
            originals.add(callListBean);
        }
    }

    public List<CallListBean> getCall_list() {
        return call_list;
    }

    public void setCall_list(List<CallListBean> call_list) {
        this.call_list = call_list;
    }

    /**
     * One row of the sectioned list. Header rows come from the constructor below with header text,
     * titleNo and selected; order rows carry the other fields.
     */
    public static class CallListBean extends SectionEntity<CallListBean> {
        private int call_id;
        private String patient_name;
        private String patient_avatar;
        private int patient_level;
        private int order_status;
        private String created_at;
        private String patient_sex;
        private String patient_age;
        private int inquiry_wrote;
        private int is_appointed;
        private String appointed_at;
        private String patient_id;
        private String patient_mobile;
        private String clinic_name;
        private String date;
        private String date_week;
        /**
         * Final and set only by the constructor, from the i counter in setCallOrders.
         */
        private final int titleNo;
        private boolean selected;

        public CallListBean(boolean isHeader, String header, int index, boolean selected) {
            super(isHeader, header);
            this.titleNo = index;
            this.selected = selected;
        }

        public int getTitleNo() {
            return titleNo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getCall_id() {
            return call_id;
        }

        public void setCall_id(int call_id) {
            this.call_id = call_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public void setPatient_avatar(String patient_avatar) {
            this.patient_avatar = patient_avatar;
        }

        public int getPatient_level() {
            return patient_level;
        }

        public void setPatient_level(int patient_level) {
            this.patient_level = patient_level;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public int getInquiry_wrote() {
            return inquiry_wrote;
        }

        public void setInquiry_wrote(int inquiry_wrote) {
            this.inquiry_wrote = inquiry_wrote;
        }

        public int getIs_appointed() {
            return is_appointed;
        }

        public void setIs_appointed(int is_appointed) {
            this.is_appointed = is_appointed;
        }

        public String getAppointed_at() {
            return appointed_at;
        }

        public void setAppointed_at(String appointed_at) {
            this.appointed_at = appointed_at;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_mobile() {
            return patient_mobile;
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        public String getClinic_name() {
            return clinic_name;
        }

        public void setClinic_name(String clinic_name) {
            this.clinic_name = clinic_name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate_week() {
            return date_week;
        }

        public void setDate_week(String date_week) {
            this.date_week = date_week;
        }

        /**
         * Maps order_status to display text: 1 gives "待支付", 2 and 3 give "拨打", 4 gives "已结束", and
         * 5 and 6 give "已退号". Any other value, including the default 0, gives an empty string.
         */
        public String showOrderStatus() {
            switch (order_status) {
                case 1:
                    return "待支付";
                case 3:
                case 2:
                    return "拨打";
                case 4:
                    return "已结束";
                case 5:
                case 6:
                    return "已退号";
                default:
                    return "";
            }
        }
    }
}
