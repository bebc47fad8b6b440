/*
 * Wraps one inquiry record from a server response: complaint and history texts, two image lists,
 * name, age and sex fields, a list of questions, and a medical record result with an int flag.
 * InquiryBean and its nested option and question beans are marked Serializable. OptionsBean and
 * QuestionBean implement BaseInquiryQuestion's getters from their own fields, so shared question
 * code can read them through the base types. getOptionStr relies on getSelected mapping an unset
 * selection to "0" when it joins the texts of options marked "1".
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.BaseInquiryQuestion;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;
import java.util.List;

public class LoadInquiryResp extends BaseResponse {

    /**
     * Single payload field of this response, read and written through the accessor pair below.
     */
    private InquiryBean inquiry;

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public void setInquiry(InquiryBean inquiry) {
        this.inquiry = inquiry;
    }

    /**
     * Implements Serializable like its nested option and question beans; its image lists use
     * PrescriptionBean.DiseaseImgBean as the element type.
     */
    public static class InquiryBean implements Serializable {

        /** An image of a recipe picked from the history: its URL and its stored path. */
        public static class DiseaseImgBean implements Serializable {
            private String img;
            private String path;

            public String getImg() {
                return img;
            }

            public String getPath() {
                return path;
            }
        }

        private String complaint;
        private String present_history;
        /**
         * disease_img and disease_img_2 are two separate lists with the same element type, each
         * with its own accessor pair.
         */
        private List<PrescriptionBean.DiseaseImgBean> disease_img;
        private String medical_history;
        private List<PrescriptionBean.DiseaseImgBean> disease_img_2;
        private String name;
        /**
         * Age is kept both as one string and as a number/unit pair, all strings; sex is an int
         * code kept alongside the text sex_desc.
         */
        private String age;
        private String age_num;
        private String age_unit;
        private int sex;
        private String sex_desc;
        private List<QuestionBean> question;
        private IntelligentMedicalRecordsResp medical_record_result;
        private int medical_record_enable;

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public List<PrescriptionBean.DiseaseImgBean> getDisease_img() {
            return disease_img;
        }

        public void setDisease_img(List<PrescriptionBean.DiseaseImgBean> disease_img) {
            this.disease_img = disease_img;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public List<PrescriptionBean.DiseaseImgBean> getDisease_img_2() {
            return disease_img_2;
        }

        public void setDisease_img_2(List<PrescriptionBean.DiseaseImgBean> disease_img_2) {
            this.disease_img_2 = disease_img_2;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAge_num() {
            return age_num;
        }

        public void setAge_num(String age_num) {
            this.age_num = age_num;
        }

        public String getAge_unit() {
            return age_unit;
        }

        public void setAge_unit(String age_unit) {
            this.age_unit = age_unit;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSex_desc() {
            return sex_desc;
        }

        public void setSex_desc(String sex_desc) {
            this.sex_desc = sex_desc;
        }

        public IntelligentMedicalRecordsResp getMedical_record_result() {
            return medical_record_result;
        }

        public void setMedical_record_result(IntelligentMedicalRecordsResp medical_record_result) {
            this.medical_record_result = medical_record_result;
        }

        public int getMedical_record_enable() {
            return medical_record_enable;
        }

        public void setMedical_record_enable(int medical_record_enable) {
            this.medical_record_enable = medical_record_enable;
        }

        public String getPresent_history() {
            return present_history;
        }

        public void setPresent_history(String present_history) {
            this.present_history = present_history;
        }

        /**
         * Concrete option for BaseInquiryQuestion that keeps its selection as a string rather than
         * a boolean.
         */
        public static class OptionsBean extends BaseInquiryQuestion.BaseOptionsBean implements Serializable {

            private String option;
            private String selected;

            @Override
            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            // Unset selection counts as "0"
            @Override
            public String getSelected() {
                // Both null and "" map to "0", so callers can call equals on the result without a
                // null check. Any other value, such as "1" or "2", is returned unchanged.
                return selected == null || selected.isEmpty() ? "0" : selected;
            }

            public void setSelected(String selected) {

                this.selected = selected;
            }


        }

        /**
         * Question filled from the response; it stores its options as List<OptionsBean> but hands
         * them out under the base option type.
         */
        public static class QuestionBean extends BaseInquiryQuestion implements Serializable {

            private String title;
            private String type;
            private String answer;
            private List<OptionsBean> options;
            private List<String> imgs;

            @Override
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            @Override
            public List<BaseInquiryQuestion.BaseOptionsBean> getOptions() {
                // The identity mapping p->p changes only the static element type to
                // BaseOptionsBean. Java generics do not allow List<OptionsBean> to be returned
                // directly as List<BaseOptionsBean>.
                return ConvertUtils.convertList(options, p->p);
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            /**
             * Joins the texts of selected options in list order. With options A as "1", B as "0"
             * and C as "1", the builder holds "A，C，" before the last step. Only an exact "1"
             * counts, so a value like "2" or "true" is skipped, as is an unset selection, which
             * reads as "0".
             */
            public String getOptionStr() {
                StringBuilder stringBuilder = new StringBuilder();
                for (BaseInquiryQuestion.BaseOptionsBean p : getOptions()) {
                    if (p.getSelected().equals("1")) {
                        // Each selected text is followed by a full-width comma; %s writes a null
                        // option as the text "null".
                        stringBuilder.append(String.format("%s，", p.getOption()));
                    }
                }

                // The builder with its trailing separator goes to
                // ConvertUtils.toStrWithoutLastComma, whose result is returned.
                return ConvertUtils.toStrWithoutLastComma(stringBuilder);
            }

            @Override
            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }
    }
}
