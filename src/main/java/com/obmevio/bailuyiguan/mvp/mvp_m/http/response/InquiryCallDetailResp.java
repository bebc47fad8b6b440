/*
 * Holds the detail of one call and the scheduling options returned with it. CallDetailBean carries
 * patient, doctor and status fields plus a nested InquiryBean with question, image and
 * medical-record fields, almost all exposed as plain getters and setters. OptionsBeanX turns its
 * date list and start_time into the nested lists a three-level picker consumes. getDays gives the
 * second level, and getTimes gives the third, built from getTime. Both walk date in the same
 * order, so outer index j in each result lines up with date entry j.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class InquiryCallDetailResp extends BaseResponse {


    private CallDetailBean call_detail;
    private OptionsBeanX options;

    public CallDetailBean getCall_detail() {
        return call_detail;
    }

    public void setCall_detail(CallDetailBean call_detail) {
        this.call_detail = call_detail;
    }

    public OptionsBeanX getOptions() {
        return options;
    }

    public void setOptions(OptionsBeanX options) {
        this.options = options;
    }

    public static class CallDetailBean {
        private int call_id;
        private String patient_id;
        private String patient_name;
        private String patient_avatar;
        private String doctor_id;
        private String doctor_name;
        private String doctor_avatar;
        /**
         * call_status is the numeric status and call_status_str a separate string; nothing here
         * derives one from the other.
         */
        private int call_status;
        private String call_desc;
        private String call_intro;
        private String duration;
        private InquiryBean inquiry;
        private String call_status_str;
        private int is_appointed;
        private String patient_mobile;
        private String doctor_mobile;

        public int getCall_id() {
            return call_id;
        }

        public void setCall_id(int call_id) {
            this.call_id = call_id;
        }

        public String getPatient_id() {
            // Returns an empty string instead of null, so callers need no null check; the other id
            // and name getters return the raw field.
            return patient_id == null ? "" : patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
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

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public int getCall_status() {
            return call_status;
        }

        public void setCall_status(int call_status) {
            this.call_status = call_status;
        }

        public String getCall_desc() {
            return call_desc;
        }

        public void setCall_desc(String call_desc) {
            this.call_desc = call_desc;
        }

        public String getCall_intro() {
            return call_intro;
        }

        public void setCall_intro(String call_intro) {
            this.call_intro = call_intro;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public InquiryBean getInquiry() {
            return inquiry;
        }

        public void setInquiry(InquiryBean inquiry) {
            this.inquiry = inquiry;
        }

        public String getCall_status_str() {
            return call_status_str;
        }

        public void setCall_status_str(String call_status_str) {
            this.call_status_str = call_status_str;
        }

        public int getIs_appointed() {
            return is_appointed;
        }

        public void setIs_appointed(int is_appointed) {
            this.is_appointed = is_appointed;
        }

        public String getPatient_mobile() {
            // Routes the stored number through UiUtils.getStringEmpty rather than returning the
            // field directly; getDoctor_mobile does the same.
            return UiUtils.getStringEmpty(patient_mobile);
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        public String getDoctor_mobile() {
            return UiUtils.getStringEmpty(doctor_mobile);
        }

        public void setDoctor_mobile(String doctor_mobile) {
            this.doctor_mobile = doctor_mobile;
        }

        /**
         * Inquiry data nested in the call. Images arrive twice per group: as plain string lists
         * (disease_img, disease_img_2) and as DiseaseImgBean lists (the _arr fields). Nothing here
         * keeps the two in step.
         */
        public static class InquiryBean {
            private String complaint;
            private int inquiry_version;
            private int id;
            private int tongue_feedback_enabled;
            private String sex_desc;
            private String inquiry_name;
            private List<String> disease_img;
            private List<CallVideoInquiryQuestionBean> question;
            private String name;
            private int sex;
            private String age;
            /**
             * age is stored alongside age_num and age_unit; no code here derives one from the
             * others.
             */
            private String age_num;
            private String age_unit;
            private String created_at;
            private String medical_history;
            private List<String> disease_img_2;
            private String height;
            private String weight;
            private List<String> tongue_labels;
            private List<PrescriptionBean.DiseaseImgBean> disease_img_arr;
            private List<PrescriptionBean.DiseaseImgBean> disease_img_2_arr;
            /**
             * Nested result object kept as delivered; the enable, accuracy and feedback fields
             * beside it are separate values, not computed from it.
             */
            private IntelligentMedicalRecordsResp medical_record_result;
            private int medical_record_enable;
            private String medical_record_accuracy;
            private String medical_record_feedback;
            private int tpl_id;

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

            public int getInquiry_version() {
                return inquiry_version;
            }

            public void setInquiry_version(int inquiry_version) {
                this.inquiry_version = inquiry_version;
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

            public List<CallVideoInquiryQuestionBean> getQuestion() {
                return question;
            }

            public void setQuestion(List<CallVideoInquiryQuestionBean> question) {
                this.question = question;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getMedical_record_accuracy() {
                return medical_record_accuracy;
            }

            public void setMedical_record_accuracy(String medical_record_accuracy) {
                this.medical_record_accuracy = medical_record_accuracy;
            }

            public String getMedical_record_feedback() {
                return medical_record_feedback;
            }

            public void setMedical_record_feedback(String medical_record_feedback) {
                this.medical_record_feedback = medical_record_feedback;
            }
        }
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing InquiryCallDetailResp. The
     * same holds for DateBean inside it and for ChildrenBean inside DateBean.
     */
    public class OptionsBeanX {
        /**
         * Read as hour and minute separated by ':'. getTime splits it on that character, so it
         * must be set before getTimes runs.
         */
        private String start_time;
        private List<DateBean> date;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public List<DateBean> getDate() {
            return date;
        }

        public void setDate(List<DateBean> date) {
            this.date = date;
        }

        /**
         * Builds the second picker level with one entry per date, in date order. Each entry is
         * that DateBean's own children list, added as is rather than copied, so changes to it show
         * in the DateBean. date must be non-null; a null children list is added as null.
         */
        public List<List<DateBean.ChildrenBean>> getDays() {
            List<List<DateBean.ChildrenBean>> data = new ArrayList<>();
            for (DateBean dateBean : getDate()) {
                data.add(dateBean.getChildren());
            }
            return data;
        }

        /**
         * Builds the third picker level as date, then child, then time strings. Only the first
         * child of each date (i == 0) gets the list cut at start_time; every later child gets the
         * full range. Example: start_time "22:10" and a date with three children give the first
         * child 22:15, 22:30, 22:45 and 23:00 through 23:45 (7 entries), and each of the other two
         * 76 entries.
         */
        public List<List<List<String>>> getTimes() {
            List<List<List<String>>> data = new ArrayList<>();
            for (DateBean dateBean : getDate()) {
                List<List<String>> times = new ArrayList<>();
                // children must be non-null. A date with no children yields an empty inner list,
                // which keeps the shape aligned with getDays.
                for (int i = 0; i < dateBean.getChildren().size(); i++) {
                    List<String> item = new ArrayList<>();
                    // getTime runs afresh for every child and its result is copied into a new
                    // list, so no two children share a list.
                    item.addAll(getTime(i > 0));
                    times.add(item);
                }
                data.add(times);
            }
            return data;
        }

        /**
         * 生成 05:00 到 23:45 之间每 15 分钟一档的时段
         *
         * @param i 为 true 时列出全部时段，否则只列出 start_time 之后的时段
         */
        private List<String> getTime(boolean i) {

            // Both stay 0 if the hour fails to parse, so a non-numeric start_time yields the full
            // range, just as i == true would.
            int hour = 0;
            int minute = 0;
            // start_time must be non-null and contain ':'; only a NumberFormatException from
            // parsing is caught below.
            String[] s = getStart_time().split(":");
            try {
                hour = Integer.parseInt(s[0]);
                minute = Integer.parseInt(s[1]);
            } catch (NumberFormatException e) {
                // Reached when either part fails to parse. The hour keeps any value already
                // parsed, so "09:xx" falls back to 09:00 onward.
                minute = 0;
            }
            List<String> strings = new ArrayList<>();

            // Hours 5 to 23 with quarters 0, 15, 30 and 45 give at most 19 × 4 = 76 slots. A slot
            // is kept when i is true, when its hour is past the start hour, or when it is the
            // start hour and its minute is at or after the start minute. Example: "09:20" keeps
            // 09:30 and 09:45, then 10:00 through 23:45. A start hour below 5 keeps every slot,
            // and one above 23 keeps none.
            for (int a = 5; a < 24; a++) {
                if (a >= hour || i) {
                    for (int b = 0; b <= 3; b++) {
                        int c = b * 15;
                        if (a > hour || c >= minute || i) {
                            // Pads single-digit hours with a leading zero and writes minute 0 as
                            // "00". 15, 30 and 45 already have two digits, giving strings such as
                            // "05:00" and "14:45".
                            strings.add(String.format("%s:%s", a < 10 ? String.format("0%s", a) : a, c == 0 ? "00" : c));
                        }
                    }
                }
            }
            return strings;
        }

        /**
         * One first-level picker entry. getPickerViewText supplies its label from name, and
         * children holds the entries for the next level.
         */
        public class DateBean implements IPickerViewData {
            private String id;
            private String name;
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            /**
             * Second-level entry, labelled by name in the same way; getTimes gives each one its
             * own time list, matched by position.
             */
            public class ChildrenBean implements IPickerViewData {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }

}
