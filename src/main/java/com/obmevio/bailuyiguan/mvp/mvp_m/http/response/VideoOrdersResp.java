/*
 * Turns a flat list of video orders into a sectioned list for a grouped display. It inserts one
 * header row before the first order of each date, and one header for all orders with no date.
 * setVideoOrders reads the orders held in the field and writes headers plus orders into the list
 * passed in, which it changes in place. Headers and orders are both OrdersBean, told apart by the
 * SectionEntity header flag. A snapshot of the target taken before it is cleared lets rebuilt
 * headers keep their selected state, and the counts shown in header text come from the separate
 * order-count list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoOrdersResp extends BaseResponse {

    /**
     * Source rows for setVideoOrders; the method iterates this field, not its parameter, so it
     * must be non-null before the call or the loop throws before any row is written.
     */
    private List<OrdersBean> orders;

    /**
     * The orders parameter shadows the field: it is the target list, while this.orders is the
     * source. With isRefresh false, new rows are appended after what the target already holds, and
     * a date already present there gets no second header.
     */
    public void setVideoOrders(List<OrdersBean> orders,
                               List<RespOfVideoOrderNumByDate.OrderNumBean> orderNums,
                               boolean isRefresh) {

        // Copy taken before clearing so the previous headers, with their selected flags, can still
        // be looked up below; without it a refresh would start every rebuilt header unselected.
        List<OrdersBean> oldVideoOrders = new ArrayList<>(orders);

        if (isRefresh) {
            orders.clear();
        }

        // Before each order a section header is added once per date (or once for pending orders),
        // keeping the selection state of the matching header from the previous list.
        int videoOrdersIndex = 0;
        // videoOrdersIndex numbers the headers made in this call 0, 1, 2 in creation order, and
        // starts again at 0 on every call, appends included.
        for (OrdersBean videoOrder : this.orders) {
            try {

                // An order with a null or empty date falls into the else branch and is grouped
                // under the pending header.
                if (!TextUtils.isEmpty(videoOrder.getDate())) {

                    // Looks for an order row already in the target with the same date. Headers
                    // built here carry no date, so this matches rows, and because each row is
                    // appended right after its header, a match means that date's header already
                    // exists.
                    int isSelectedIndex = ConvertUtils.contains(orders, videoOrder.getDate(),
                            (obj1, obj2) -> TextUtils.equals(obj2, obj1.getDate()));
                    if (isSelectedIndex == -1) {

                        // Finds the first old order row with this date. Its header sits right
                        // before it, and that header's selected flag carries over.
                        int selectedIndex = ConvertUtils.contains(oldVideoOrders, videoOrder.getDate(),
                                (obj1, obj2) -> obj2.equals(obj1.getDate()));

                        // The lambda never reads the key, so null is passed; it compares each
                        // count entry's date with the order's date, and with no match the header
                        // shows 0.
                        int orderNumIndex = ConvertUtils.contains(orderNums, (Object) null,
                                (p1, p2) -> p1.getDate().equals(videoOrder.getDate()));

                        // For an order dated D on weekday W whose count entry holds 3, the header
                        // text is "D W 3个".
                        String content = String.format("%s %s %s个",
                                videoOrder.getDate(),
                                videoOrder.getDate_week(),
                                orderNumIndex >= 0 ? orderNums.get(orderNumIndex).getNum() : "0");
                        // When the snapshot has no row with this date, selectedIndex is -1 and the
                        // new header starts unselected.
                        OrdersBean orderBean = new OrdersBean(true, content, videoOrdersIndex++, selectedIndex > 0 && oldVideoOrders.get(selectedIndex - 1).isHeader && oldVideoOrders.get(selectedIndex - 1).isSelected());
                        orders.add(orderBean);
                    }
                } else {

                    // Here headers are matched by their text prefix instead of a date, so this
                    // branch adds at most one pending header to a target list.
                    int isSelectedIndex = ConvertUtils.contains(orders, "待确认视频看诊",
                            (obj1, obj2) -> !TextUtils.isEmpty(obj1.header) && obj1.header.startsWith(obj2));

                    if (isSelectedIndex == -1) {
                        int selectedIndex = ConvertUtils.contains(oldVideoOrders, "待确认视频看诊",
                                (obj1, obj2) -> !TextUtils.isEmpty(obj1.header) && obj1.header.startsWith(obj2));
                        // The pending count is taken from the count entry whose date is null or
                        // empty.
                        int orderNumIndex = ConvertUtils.contains(orderNums, (Object) null, (p1, p2) -> TextUtils.isEmpty(p1.getDate()));
                        String content = String.format("待确认视频看诊 %s个", orderNumIndex >= 0 ? orderNums.get(orderNumIndex).getNum() : "0");
                        // Unlike the dated branch, the match here is the old header itself, so its
                        // own selected flag is copied, and index 0 counts as found.
                        OrdersBean p = new OrdersBean(true, content, videoOrdersIndex++, selectedIndex >= 0 && oldVideoOrders.get(selectedIndex).isSelected());
                        orders.add(p);
                    }
                }
            } catch (Exception e) {
                // A failure while building a header is only printed; the order row below is still
                // appended, possibly without a header before it.
                e.printStackTrace();
            }

            // Each source order is appended, right after its header when one was created for it.
            orders.add(videoOrder);
        }
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * A row of the sectioned list: either a header built with the constructor below, or an order
     * whose fields hold the response data.
     */
    public static class OrdersBean extends SectionEntity<VideoOrdersResp.OrdersBean> {

        private int id;
        private String patient_id;
        private String appointed_at;
        private int video_status;
        private String paid_at;
        private int room_status;

        /**
         * Used for header rows in setVideoOrders; titleNo is final, so this is the only place it
         * is set.
         */
        public OrdersBean(boolean isHeader, String header, int titleNo, boolean isSelected) {
            super(isHeader, header);
            this.titleNo = titleNo;
            this.selected = isSelected;
        }

        private int inquiry_status;
        private int refund_status;
        private String patient_name;
        private String patient_sex;
        private String patient_age;

        private String name;
        private int sex;
        private String appointed_time_slot;
        private String date;
        private String date_week;
        private int appointed_from;
        private String appointed_from_str;
        private String clinic_name;
        private String patient_mobile;
        private String patient_avatar;
        /**
         * Selection flag of a header row; setVideoOrders copies it from the matching old header
         * when rebuilding the list.
         */
        private boolean selected;
        private final int titleNo;


        public int getTitleNo() {
            return titleNo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getAppointed_at() {
            return appointed_at;
        }

        public void setAppointed_at(String appointed_at) {
            this.appointed_at = appointed_at;
        }

        public int getVideo_status() {
            return video_status;
        }

        public void setVideo_status(int video_status) {
            this.video_status = video_status;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public void setPaid_at(String paid_at) {
            this.paid_at = paid_at;
        }


        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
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

        public int getInquiry_status() {
            return inquiry_status;
        }

        public void setInquiry_status(int inquiry_status) {
            this.inquiry_status = inquiry_status;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAppointed_time_slot() {
            return appointed_time_slot;
        }

        public void setAppointed_time_slot(String appointed_time_slot) {
            this.appointed_time_slot = appointed_time_slot;
        }

        /**
         * A null or empty date sends an order to the pending group in setVideoOrders; otherwise
         * the date is the key that ties an order to its header and its count entry.
         */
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

        public int getAppointed_from() {
            return appointed_from;
        }

        public void setAppointed_from(int appointed_from) {
            this.appointed_from = appointed_from;
        }

        public String getAppointed_from_str() {
            return appointed_from_str;
        }

        public void setAppointed_from_str(String appointed_from_str) {
            this.appointed_from_str = appointed_from_str;
        }

        public String getClinic_name() {
            return clinic_name;
        }

        public void setClinic_name(String clinic_name) {
            this.clinic_name = clinic_name;
        }

        public String getPatient_mobile() {
            return patient_mobile;
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public void setPatient_avatar(String patient_avatar) {
            this.patient_avatar = patient_avatar;
        }

        public int getRoom_status() {
            return room_status;
        }

        public void setRoom_status(int room_status) {
            this.room_status = room_status;
        }
    }
}
