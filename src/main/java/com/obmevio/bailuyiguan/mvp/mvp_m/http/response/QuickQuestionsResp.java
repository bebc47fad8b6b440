/*
 * Models a list of quick questions together with two question ids, w_question_id and
 * r_question_id, whose meaning this class does not define. Each QuestionsBean carries asker info,
 * type, status, images and a check_status. The bean maps check_status to a label, a colour string
 * and a drawable id using the same case table as the AnswerBean in QuickQuestionDetailResp. List
 * items and detail answers render a given code alike only while the two tables are kept identical.
 * No reason text is held at list level.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * @description 问答列表接诊，答疑
 */
public class QuickQuestionsResp extends BaseResponse {

    /**
     * Both ids are plain ints that stay 0 when unset, so a 0 cannot be told apart from a missing
     * value.
     */
    private int w_question_id;
    private int r_question_id;
    /**
     * Null until set; the getter hands back this list itself rather than a copy.
     */
    private List<QuestionsBean> questions;

    public int getW_question_id() {
        return w_question_id;
    }

    public void setW_question_id(int w_question_id) {
        this.w_question_id = w_question_id;
    }

    public int getR_question_id() {
        return r_question_id;
    }

    public void setR_question_id(int r_question_id) {
        this.r_question_id = r_question_id;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class QuestionsBean {

        private int id;
        /**
         * Separate from check_status; none of the display getters below read it.
         */
        private int question_status;
        private int question_type;
        private int question_from;
        private String name;
        private String content;
        private String created_at;
        /**
         * An int flag kept as delivered; this class does not restrict it to 0 or 1.
         */
        private int is_answerer;
        private String avatar;
        private String question_type_str;
        /**
         * Review state code; the three getters below map the cases 2 to 5, and any other value
         * takes their default branch.
         */
        private int check_status;
        private List<String> disease_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestion_status() {
            return question_status;
        }

        public void setQuestion_status(int question_status) {
            this.question_status = question_status;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public int getQuestion_from() {
            return question_from;
        }

        public void setQuestion_from(int question_from) {
            this.question_from = question_from;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_answerer() {
            return is_answerer;
        }

        public void setIs_answerer(int is_answerer) {
            this.is_answerer = is_answerer;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getQuestion_type_str() {
            return question_type_str;
        }

        public void setQuestion_type_str(String question_type_str) {
            this.question_type_str = question_type_str;
        }

        public List<String> getDisease_img() {
            return disease_img;
        }

        public void setDisease_img(List<String> disease_img) {
            this.disease_img = disease_img;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        /**
         * Label for check_status; for example, 4 yields "待修改", while 0 or any unlisted value
         * yields "待提交".
         */
        public String getCheck_status_str() {
            switch (check_status) {
                case 2:
                    return "审核中";
                case 3:
                    return "已通过";
                case 4:
                    return "待修改";
                case 5:
                    return "审核不过";
                default:
                    return "待提交";
            }
        }

        /**
         * Hex colour string for check_status, identical to the detail answer mapping; the caller
         * parses it.
         */
        public String getCheck_status_color() {
            switch (check_status) {
                case 2:
                    return "#CC9E69";
                case 3:
                    return "#64AD5D";
                case 4:
                    return "#D65F4C";
                case 5:
                    return "#999999";
                default:
                    return "#5988FF";
            }
        }

        /**
         * Drawable resource id for check_status, with R.drawable.icon_nosubmit as the fallback for
         * any value outside 2 to 5.
         */
        public int getCheck_status_drawable() {
            switch (check_status) {
                case 2:
                    return R.drawable.icon_shenhezhong;
                case 3:
                    return R.drawable.icon_pass;
                case 4:
                    return R.drawable.icon_notpass;
                case 5:
                    return R.drawable.icon_refuse;
                default:
                    return R.drawable.icon_nosubmit;
            }
        }
    }
}
