/*
 * Holds a list of ListBean entries, each describing one inquiry by name, inquiry_type, img,
 * inquiry_name, question_num and inquiry_id, behind plain getters and setters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class DefInquiryForType extends BaseResponse {

    /**
     * The getter has no null guard, so callers get null when the list was never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String inquiry_type;
        private String img;
        private String inquiry_name;
        /**
         * Held as a String rather than a number, so any numeric use needs parsing first.
         */
        private String question_num;
        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int inquiry_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInquiry_type() {
            return inquiry_type;
        }

        public void setInquiry_type(String inquiry_type) {
            this.inquiry_type = inquiry_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(String question_num) {
            this.question_num = question_num;
        }

        public int getInquiry_id() {
            return inquiry_id;
        }

        public void setInquiry_id(int inquiry_id) {
            this.inquiry_id = inquiry_id;
        }
    }
}
