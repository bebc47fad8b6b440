/*
 * Holds one recorded inquiry: patient strings (name, age, sex_desc, height, weight), created_at,
 * inquiry_name, a list of disease image strings, and the answered questions. Each QuestionBean
 * keeps title, type, answer, optionStr, image strings and option entries, so one type covers every
 * question and fields an answer lacks stay null. No class here has setters, so all values come
 * from parsing.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTracedInquiryDetail.
 */
public class InquiryTraceDetailResp extends BaseResponse {
    private InquiryBean inquiry;

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public static class InquiryBean implements Serializable {
        private List<String> disease_img;
        private String age;
        private String name;
        private List<QuestionBean> question;
        private String sex_desc;
        private String created_at;
        /**
         * height and weight are Strings, not numbers, so any calculation from them needs parsing
         * first.
         */
        private String height;
        private String inquiry_name;
        private String weight;

        public List<String> getDisease_img() {
            return disease_img;
        }

        public String getAge() {
            return age;
        }

        public String getName() {
            return name;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public String getSex_desc() {
            return sex_desc;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getHeight() {
            return height;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public String getWeight() {
            return weight;
        }

        public static class QuestionBean implements Serializable {
            private String answer;
            private String optionStr;
            private String title;
            /**
             * type is a String here, while InquiryTemplateDetailsResp.ContentBean keeps type as an
             * int, so values from the two must be converted before comparing.
             */
            private String type;

            public String getAnswer() {
                return answer;
            }

            public String getOptionStr() {
                return optionStr;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            private List<String> imgs;

            public List<String> getImgs() {
                return imgs;
            }

            private List<OptionsBean> options;

            public List<OptionsBean> getOptions() {
                return options;
            }

                /**
                 * OptionsBean.selected is a String, not a boolean, so it is compared by its text
                 * rather than tested as a flag.
                 */
                public static class OptionsBean implements Serializable {
                    private String option;
                    private String selected;

                    public String getOption() {
                        return option;
                    }

                    public String getSelected() {
                        return selected;
                    }
                }
        }
    }
}
