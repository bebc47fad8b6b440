/*
 * Response holding display flags and related values for a page: a message count string, three int
 * show flags, a nested ContentBean and a dosage switch url. The fields are read back as received,
 * with no conversion. Any int field never set keeps Java's default of 0. In the sample comment the
 * flags carry 1, and msg_num arrives blank, so it is kept as a String rather than a number.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ConsiliaDataResp extends BaseResponse {
    /**
     * show_classical_recipe_nav : 1
     * show_fu_yang : 1
     * show_quick_question : 1
     * msg_num :
     */

    private String msg_num;
    /**
     * Plain int flags with no boolean conversion, so callers compare the values themselves; the
     * sample response shows 1.
     */
    private int show_classical_recipe_nav;
    private int show_quick_question;
    private int show_fu_yang;
    private ContentBean content;
    /**
     * Stored as text and returned unchanged; it is null when the response omits it.
     */
    private String dosage_switch_url;

    public String getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(String msg_num) {
        this.msg_num = msg_num;
    }

    public int getShow_classical_recipe_nav() {
        return show_classical_recipe_nav;
    }

    public void setShow_classical_recipe_nav(int show_classical_recipe_nav) {
        this.show_classical_recipe_nav = show_classical_recipe_nav;
    }

    public int getShow_quick_question() {
        return show_quick_question;
    }

    public void setShow_quick_question(int show_quick_question) {
        this.show_quick_question = show_quick_question;
    }

    public int getShow_fu_yang() {
        return show_fu_yang;
    }

    public void setShow_fu_yang(int show_fu_yang) {
        this.show_fu_yang = show_fu_yang;
    }

    /**
     * Returns the nested object as stored; it is null when the response has no content block.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getDosage_switch_url() {
        return dosage_switch_url;
    }

    public void setDosage_switch_url(String dosage_switch_url) {
        this.dosage_switch_url = dosage_switch_url;
    }

    /**
     * Nested flags and an image string for the content section; the two int flags default to 0
     * when absent, and the sample shows 1.
     */
    public static class ContentBean {
        /**
         * medical_case_show : 1
         * course_show : 1
         */

        private int medical_case_show;
        /**
         * The only String field in this block; returned unchanged and may be null.
         */
        private String medical_case_img;
        private int course_show;

        public int getMedical_case_show() {
            return medical_case_show;
        }

        public void setMedical_case_show(int medical_case_show) {
            this.medical_case_show = medical_case_show;
        }

        public String getMedical_case_img() {
            return medical_case_img;
        }

        public void setMedical_case_img(String medical_case_img) {
            this.medical_case_img = medical_case_img;
        }

        public int getCourse_show() {
            return course_show;
        }

        public void setCourse_show(int course_show) {
            this.course_show = course_show;
        }
    }
}
