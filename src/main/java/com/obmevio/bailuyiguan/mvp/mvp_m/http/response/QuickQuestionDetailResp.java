/*
 * Models the detail of one quick question: a QuestionBean with asker info, content, images and an
 * optional AnswerBean. The answer bean turns its numeric check_status into display values: a
 * status label, a hex colour string, a drawable resource id and a prefixed reason text. All four
 * mappings share the cases 2 to 5. Any other value, including the default 0, falls through to the
 * not-submitted label, the blue colour and icon_nosubmit. Changing one mapping therefore usually
 * means changing the others and the matching tables in QuickQuestionsResp.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * @description 答疑详情
 */
public class QuickQuestionDetailResp extends BaseResponse {
    /**
     * Null until set; getQuestion returns it as is.
     */
    private QuestionBean question;

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public static class QuestionBean {

        private int id;
        private int question_from;
        private String name;
        private String content;
        private String created_at;
        /**
         * Null until set, so callers must check it before using any of AnswerBean's display
         * getters.
         */
        private AnswerBean answer;
        private String avatar;
        private String question_type_str;
        private String answer_example_img;
        /**
         * The getter returns this list itself, not a copy, so changes made through it alter this
         * bean; it is null until set.
         */
        private List<String> disease_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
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

        public String getAnswer_example_img() {
            return answer_example_img;
        }

        public void setAnswer_example_img(String answer_example_img) {
            this.answer_example_img = answer_example_img;
        }

        /**
         * Holds one answer and its review state; check_status drives getReason,
         * getCheck_status_str, getCheck_status_color and getCheck_status_drawable.
         */
        public static class AnswerBean {

            private int id;
            private String answer;
            private String reason;
            /**
             * Review state code; only 2, 3, 4 and 5 get their own mapping below, and every other
             * value takes the default branch.
             */
            private int check_status;
            private String answered_at;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            /**
             * Prefixes the stored reason according to check_status. A value of 4 adds a
             * modification-suggestion label, 5 adds a reason label, and anything else returns the
             * raw text. For example, check_status 5 with reason "x" yields "原因：x". Under 4 or 5 a
             * null reason becomes the text "null" after the prefix, because String.format prints
             * null that way.
             */
            public String getReason() {
                switch (check_status) {
                    case 4:
                        return String.format("修改建议：%s", reason);
                    case 5:
                        return String.format("原因：%s", reason);
                    default:
                        return reason;
                }
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getCheck_status() {
                return check_status;
            }

            public void setCheck_status(int check_status) {
                this.check_status = check_status;
            }

            /**
             * Maps check_status to a Chinese label: 2 is in review, 3 passed, 4 needs changes, 5
             * rejected, and anything else not submitted.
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
             * Returns a hex colour string for the same cases; for example, 3 gives "#64AD5D",
             * while the default case, including 0, gives "#5988FF". The caller must parse the
             * string into a colour.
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
             * Returns an Android drawable resource id for the same cases; values outside 2 to 5
             * fall back to R.drawable.icon_nosubmit.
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

            public String getAnswered_at() {
                return answered_at;
            }

            public void setAnswered_at(String answered_at) {
                this.answered_at = answered_at;
            }
        }
    }
}
