/*
 * Models an inquiry detail response: one InquiryBean holding the patient's basic data, question
 * answers, images, scale result and record flags. Each QuestionBean adapts its stored int type and
 * its list of OptionsBean to the String and BaseOptionsBean views its base class declares, so
 * getType turns 2 into "2" and getOptions widens the option list. getOptionStr walks those options
 * and joins the selected ones, and getImgs never returns null. Setters on QuestionBean return the
 * bean itself, so several of them can be chained.
 */
package com.obmevio.bailuyiguan.bean.InquiryList;

import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.BaseInquiryQuestion;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetails extends BaseResponse {

    /**
     * Null until set; every detail is read through it, so callers check it first.
     */
    private InquiryBean inquiry;

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public void setInquiry(InquiryBean inquiry) {
        this.inquiry = inquiry;
    }

    /**
     * Flat holder of one inquiry: values are strings, ints or lists, stored as given through the
     * setters. Image data comes both as plain string lists and as DiseaseImgBean lists.
     */
    public static class InquiryBean {
        /**
         * name : 测试名称
         * age : 20
         * sex : 1
         * complaint : 129
         * sex_desc : 男
         * inquiry_name : 集成医生帮使用这个问诊单
         * question : [{"tit":"我的话题吧啊","type":1,"answer":"我的话题吧啊","options":[{"option":"在在一起","selected":"0"},{"option":"自从","selected":"0"},{"option":"系统设置","selected":"1"},{"option":"干哈呢","selected":"1"}]},{"tit":"之前的中国 的","type":2,"answer":"","options":[{"option":"自行车西安","selected":"0"},{"option":"下来信息","selected":"0"},{"option":"到时","selected":"0"},{"option":"到时","selected":"0"}]},{"tit":"胜多负少","type":3,"answer":"等到三","options":[]}]
         * medical_history : 119
         * created_at : 2021-06-08
         * inquiry_type : 2
         * medicine_scale_result : {"total_score":7,"result":"无焦虑"}
         */

        private String name;
        private String age;
        /**
         * sex is an int code and sex_desc holds its text, e.g. 1 with "男" in the sample; nothing
         * here derives one from the other.
         */
        private int sex;
        private String complaint;
        private String sex_desc;
        private String inquiry_name;
        private String medical_history;
        private String created_at;
        private int inquiry_type;
        /**
         * disease_img and disease_img_2 are string lists. disease_img_arr and disease_img_2_arr
         * below have matching names but DiseaseImgBean elements, and nothing here keeps either
         * pair in step.
         */
        private List<String> disease_img;
        private List<QuestionBean> question;
        private List<String> disease_img_2;
        private MedicineScaleResultBean medicine_scale_result;
        private int tpl_id;
        private String height;
        private String weight;
        private List<String> tongue_labels;
        /**
         * Stored as an int flag rather than a boolean, so callers compare it with a number.
         */
        private int tongue_feedback_enabled;
        /**
         * age_num and age_unit are kept apart from the combined age string and are not derived
         * from it here.
         */
        private String age_num;
        private String age_unit;

        private List<PrescriptionBean.DiseaseImgBean> disease_img_arr;
        private List<PrescriptionBean.DiseaseImgBean> disease_img_2_arr;

        //问诊单版本号 1-旧版问诊单  2-sdk问诊单
        private int inquiry_version;

        public int getInquiry_version() {
            return inquiry_version;
        }

        public void setInquiry_version(int inquiry_version) {
            this.inquiry_version = inquiry_version;
        }

        public int getTpl_id() {
            return tpl_id;
        }

        public void setTpl_id(int tpl_id) {
            this.tpl_id = tpl_id;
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getSex_desc() {
            return sex_desc;
        }

        public void setSex_desc(String sex_desc) {
            this.sex_desc = sex_desc;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public List<String> getDisease_img() {
            return disease_img;
        }

        public void setDisease_img(List<String> disease_img) {
            this.disease_img = disease_img;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public List<String> getDisease_img_2() {
            return disease_img_2;
        }

        public void setDisease_img_2(List<String> disease_img_2) {
            this.disease_img_2 = disease_img_2;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        //问诊类型：1机器人问诊 2在线问诊 3线下问诊
        public int getInquiry_type() {
            return inquiry_type;
        }

        public void setInquiry_type(int inquiry_type) {
            this.inquiry_type = inquiry_type;
        }

        public MedicineScaleResultBean getMedicine_scale_result() {
            return medicine_scale_result;
        }

        public void setMedicine_scale_result(MedicineScaleResultBean medicine_scale_result) {
            this.medicine_scale_result = medicine_scale_result;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public List<String> getTongue_labels() {
            return tongue_labels;
        }

        public void setTongue_labels(List<String> tongue_labels) {
            this.tongue_labels = tongue_labels;
        }

        public int getTongue_feedback_enabled() {
            return tongue_feedback_enabled;
        }

        public void setTongue_feedback_enabled(int tongue_feedback_enabled) {
            this.tongue_feedback_enabled = tongue_feedback_enabled;
        }

        public List<PrescriptionBean.DiseaseImgBean> getDisease_img_arr() {
            return disease_img_arr;
        }

        public void setDisease_img_arr(List<PrescriptionBean.DiseaseImgBean> disease_img_arr) {
            this.disease_img_arr = disease_img_arr;
        }

        public List<PrescriptionBean.DiseaseImgBean> getDisease_img_2_arr() {
            return disease_img_2_arr;
        }

        public void setDisease_img_2_arr(List<PrescriptionBean.DiseaseImgBean> disease_img_2_arr) {
            this.disease_img_2_arr = disease_img_2_arr;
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


        /**
         * One question with its answer. It overrides the title, type, answer, options and image
         * getters of BaseInquiryQuestion, returning Strings where the base type expects them.
         */
        public static class QuestionBean extends BaseInquiryQuestion {
            /**
             * title : 我的话题吧啊
             * content: 部位标注
             * type : 1
             * answer : 我的话题吧啊
             * options : [{"option":"在在一起","selected":"0"},{"option":"自从","selected":"0"},{"option":"系统设置","selected":"1"},{"option":"干哈呢","selected":"1"}]
             */

            private String title;
            private String content;
            private int type;
            private String answer;
            private List<OptionsBean> options;
            private List<String> imgs;

            public QuestionBean() {
            }

            /**
             * Leaves content and imgs null; getImgs still yields an empty list for a bean built
             * this way.
             */
            public QuestionBean(String title, int type, String answer, List<OptionsBean> options) {
                this.title = title;
                this.type = type;
                this.answer = answer;
                this.options = options;
            }

            @Override
            public String getTitle() {
                return title;
            }

            /**
             * Returns this so calls chain, e.g. new
             * QuestionBean().setTitle(t).setType(1).setAnswer(a).
             */
            public QuestionBean setTitle(String title) {
                this.title = title;
                return this;
            }

            public String getContent() {
                return content;
            }

            public QuestionBean setContent(String content) {
                this.content = content;
                return this;
            }

            /**
             * Raw numeric type, kept beside the String form that getType returns.
             */
            public int getIntType() {
                return type;
            }

            @Override
            public String getType() {
                // Converts the stored int to text, so type 3 is read as "3" through the base-class
                // view.
                return String.valueOf(type);
            }

            public QuestionBean setType(int type) {
                this.type = type;
                return this;
            }

            /**
             * Maps the type to a label: 1 gives 单选题, 2 gives 多选题 and 3 gives 问答题, while 4 and any
             * other value leave the empty string.
             */
            public String getTypeDesc() {
                String typeStr = "";

                switch (type) {
                    case 1:
                        typeStr = "单选题";
                        break;
                    case 2:
                        typeStr = "多选题";
                        break;
                    case 3:
                        typeStr = "问答题";
                        break;
                    case 4:
                    default:
                        break;
                }

                return typeStr;
            }

            @Override
            public String getAnswer() {
                return answer;
            }

            public QuestionBean setAnswer(String answer) {
                this.answer = answer;
                return this;
            }

            @Override
            public List<BaseOptionsBean> getOptions() {
                // Maps each OptionsBean to itself through ConvertUtils.convertList to get a
                // List<BaseOptionsBean>, since Java generics do not accept a List<OptionsBean>
                // where a List<BaseOptionsBean> is declared.
                return ConvertUtils.convertList(options, bean -> bean);
            }

            public QuestionBean setOptions(List<OptionsBean> options) {
                // Stores the given list reference, so later changes to that list are seen by
                // getOptions and getOptionStr.
                this.options = options;
                return this;
            }

            /**
             * 获取选中的option，以逗号拼接
             */
            public String getOptionStr() {
                // Example: options A with selected 0, B with 1 and C with 1 build "B，C，" here,
                // each entry followed by a full-width comma. The builder then goes to
                // ConvertUtils.toStrWithoutLastComma for the final text.
                StringBuilder optionBuilder = new StringBuilder();
                for (BaseOptionsBean bean : getOptions()) {
                    // Compares with the String form of selected, so for OptionsBean only an int
                    // value of exactly 1 counts as chosen. Putting the constant first means a null
                    // from getSelected would not throw.
                    if ("1".equals(bean.getSelected()))
                        optionBuilder.append(String.format("%s，", bean.getOption()));
                }

                return ConvertUtils.toStrWithoutLastComma(optionBuilder);
            }

            @Override
            public List<String> getImgs() {
                // Returns a fresh empty list when imgs is null, so callers can iterate without a
                // null check; items added to that fresh list are not kept in the bean.
                return imgs == null ? new ArrayList<>() : imgs;
            }

            public QuestionBean setImgs(List<String> imgs) {
                this.imgs = imgs;
                return this;
            }

            /**
             * One option of a question: its text plus a selection flag stored as an int.
             */
            public static class OptionsBean extends BaseOptionsBean {
                /**
                 * option : 在在一起
                 * selected : 0
                 */

                private String option;
                private int selected;

                /**
                 * The only constructor takes both values, so an OptionsBean is always built with
                 * its text and flag together.
                 */
                public OptionsBean(String option, int selected) {
                    this.option = option;
                    this.selected = selected;
                }

                @Override
                public String getOption() {
                    return option;
                }

                public void setOption(String option) {
                    this.option = option;
                }

                @Override
                public String getSelected() {
                    // Returns the flag as text, e.g. 1 becomes "1", which is the form getOptionStr
                    // tests.
                    return String.valueOf(selected);
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * Scale outcome pair: a numeric total and its text verdict, e.g. 7 with 无焦虑 in the sample.
         */
        public static class MedicineScaleResultBean {
            /**
             * total_score : 7
             * result : 无焦虑
             */

            private int total_score;
            private String result;

            public int getTotal_score() {
                return total_score;
            }

            public void setTotal_score(int total_score) {
                this.total_score = total_score;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
        /**
         * medical_record_enable and medical_record_result have getters but no setters in this
         * class, so they stay 0 and null unless set by other means.
         */
        private int medical_record_enable;

        public int getMedical_record_enable() {
            return medical_record_enable;
        }

        private IntelligentMedicalRecordsResp medical_record_result;

        public IntelligentMedicalRecordsResp getMedical_record_result() {
            return medical_record_result;
        }

    }
}
