/*
 * Models the server response for one disease-course record: the outer response holds a single
 * DiseaseCourseBean, and the bean carries the patient, diagnosis and attachment fields.
 * convertClinicData builds a new bean from an outpatient MedicalDetailResp, copying and merging
 * its history and diagnosis fields and turning its "|"-separated image URLs into attachments.
 * Several getters reshape what they return: list getters give a fresh empty list when the field is
 * null, some string getters pass through UiUtils.getStringEmpty, and the two image getters set
 * type 4 on their items each time they are read. AttachmentBean is the shared element type for
 * images, videos and the add-photo placeholder, which it marks with type 0.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicalDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The single bean field is filled from the response body through the setter or deserialization;
 * nothing here builds it.
 */
public class DiseaseCourseDetailResp extends BaseResponse {

    private DiseaseCourseBean disease_course;

    public DiseaseCourseBean getDisease_course() {
        return disease_course;
    }

    public void setDisease_course(DiseaseCourseBean disease_course) {
        this.disease_course = disease_course;
    }

    /**
     * One course-of-illness record; it is also the element type of DiseaseCourseResp's list, so
     * field changes affect both responses.
     */
    public static class DiseaseCourseBean extends SelectedBean implements Serializable {
        /**
         * 将门诊病历转换为病程数据
         */
        public DiseaseCourseBean convertClinicData(MedicalDetailResp clinicDetail) {
            // The method builds a separate bean and never touches this, so its result does not
            // depend on the instance it is called on. With null input it returns a bean with every
            // field at its default, and getMedical_img then yields an empty list.
            DiseaseCourseBean data = new DiseaseCourseBean();
            if (clinicDetail != null) {
                // The clinic complaint becomes this record's diagnosis keyword field.
                data.setDiagnosis(clinicDetail.getComplaint());
                data.setPresent_history(clinicDetail.getNow_his());
                // Past history and allergy history are merged into the single past_allergy_history
                // field by CommonUtil.formatStringAddAll.
                data.setPast_allergy_history(CommonUtil.formatStringAddAll(clinicDetail.getPast_his(), clinicDetail.getAll_his()));
                data.setPhysical_examination(clinicDetail.getPhysique_check());
                // Chinese-medicine and Western diagnosis lists are combined first and then
                // flattened to one string for tcm_diagnosis; the separate Chinese-medicine
                // syndrome list goes to tcm_syndrome.
                data.setTcm_diagnosis(CommonUtil.convertList2String(CommonUtil.formatListAddAll(clinicDetail.getZy_diagnoses(), clinicDetail.getXy_diagnoses())));
                data.setTcm_syndrome(CommonUtil.convertList2String(clinicDetail.getZx_diagnoses()));
                // medical_img is always set to this list, even when no image URL exists, so a
                // converted bean holds an empty list rather than null.
                List<AttachmentBean> list = new ArrayList<>();
                if (!TextUtils.isEmpty(clinicDetail.getImg_url())){
                    // Splits on a literal pipe. For example "a.jpg||b.jpg" gives ["a.jpg", "",
                    // "b.jpg"]; the empty middle entry is skipped, leaving two attachments.
                    String[] split = clinicDetail.getImg_url().split("\\|");
                    if (split.length>0){
                        for (String img : split) {
                            if (!TextUtils.isEmpty(img)) {
                                // Each image becomes an attachment with id "0" and type 4, and the
                                // same URL is used for both img and path.
                                list.add(new AttachmentBean("0", 4, img, img));
                            }
                        }
                    }
                }
                data.setMedical_img(list);
            }
            return data;
        }

        /**
         * Numeric record id; unset ints stay 0 when the server omits them.
         */
        private int id;
        private String diagnosis;//诊断关键字
        private String solution;//处方
        private String diagnosed_at;//完成时间
        private String diagnosed_date;//完成日期
        private String diagnosed_day;//完成日
        private int diagnosis_status;//诊断状态
        private String diagnosis_status_desc;//诊断状态描述
        /**
         * The list fields below may be null after deserialization; their getters return an empty
         * list in that case instead.
         */
        private List<AttachmentBean> attachment;//诊断附件
        private String patient_name;//患者姓名
        private String patient_sex_desc;//患者性别描述
        private String patient_age;//患者年龄
        private String present_history;//现病史
        private String tcm_diagnosis;//中医诊断-西医病名
        private String tcm_syndrome;//中医诊断-中医证型
        private int patient_sex;//患者性别
        private String past_allergy_history;//	字符串	过敏史
        private String physical_examination;// 	字符串	体征描述
        private List<AttachmentBean> tongue_img;//	数组	舌象图片地址
        private List<AttachmentBean> medical_img;//	数组	辅助检查报告图片
        private int patient_age_num;//患者病历信息属性：年龄（数字）
        private String patient_age_unit;//患者病历信息属性：年龄单位（年/月/日）
        private List<AttachmentBean> video_url;//视频
        private int clinic_id;
        private String clinic_name;
        private int gst_recipe_num;//关联处方单单数
        private String user_id;//	string,病历id
        private String hospital;//	string,医院名称
        private String doctor_name;//	string,医生姓名
        private String doctor_sign_img;//	string,医生签名
        private String hs_depart_name;//	string,科室名称
        private String allergy_history;//	string,问诊过敏史
        private String wm_diagnosis;//	string,西医诊断
        private String coated_tongue;//	string,苔象（舌尖、舌中、舌上、舌下、全舌）

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public String getDiagnosed_at() {
            // Unlike diagnosis or solution, this value is passed through UiUtils.getStringEmpty
            // before it is returned.
            return UiUtils.getStringEmpty(diagnosed_at);
        }

        public void setDiagnosed_at(String diagnosed_at) {
            this.diagnosed_at = diagnosed_at;
        }

        public String getDiagnosed_date() {
            return diagnosed_date;
        }

        public void setDiagnosed_date(String diagnosed_date) {
            this.diagnosed_date = diagnosed_date;
        }

        public String getDiagnosed_day() {
            return diagnosed_day;
        }

        public void setDiagnosed_day(String diagnosed_day) {
            this.diagnosed_day = diagnosed_day;
        }

        public int getDiagnosis_status() {
            return diagnosis_status;
        }

        public void setDiagnosis_status(int diagnosis_status) {
            this.diagnosis_status = diagnosis_status;
        }

        public String getDiagnosis_status_desc() {
            return diagnosis_status_desc;
        }

        public void setDiagnosis_status_desc(String diagnosis_status_desc) {
            this.diagnosis_status_desc = diagnosis_status_desc;
        }

        public List<AttachmentBean> getAttachment() {
            // When the field is null, a new empty list is returned on every call, so items added
            // to it are not kept on the bean.
            return attachment == null ? new ArrayList<>() : attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex_desc() {
            return patient_sex_desc;
        }

        public void setPatient_sex_desc(String patient_sex_desc) {
            this.patient_sex_desc = patient_sex_desc;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getPresent_history() {
            return present_history;
        }

        public void setPresent_history(String present_history) {
            this.present_history = present_history;
        }

        public String getTcm_diagnosis() {
            return tcm_diagnosis;
        }

        public void setTcm_diagnosis(String tcm_diagnosis) {
            this.tcm_diagnosis = tcm_diagnosis;
        }

        public String getTcm_syndrome() {
            return tcm_syndrome;
        }

        public void setTcm_syndrome(String tcm_syndrome) {
            this.tcm_syndrome = tcm_syndrome;
        }

        public int getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(int patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPast_allergy_history() {
            return past_allergy_history;
        }

        public void setPast_allergy_history(String past_allergy_history) {
            this.past_allergy_history = past_allergy_history;
        }

        public String getPhysical_examination() {
            return physical_examination;
        }

        public void setPhysical_examination(String physical_examination) {
            this.physical_examination = physical_examination;
        }

        public List<AttachmentBean> getTongue_img() {
            // The stored list goes to ConvertUtils.list with a callback that sets type to 4 and
            // returns false. Reading the images therefore changes the stored items' type,
            // including any add-photo placeholder whose type was 0.
            ConvertUtils.list(tongue_img, item -> {
                item.setType(4);
                return false;
            });
            // The null fallback is checked after the callback, so a null field still produces an
            // empty list here.
            return tongue_img == null ? new ArrayList<>() : tongue_img;
        }

        public void setTongue_img(List<AttachmentBean> tongue_img) {
            this.tongue_img = tongue_img;
        }

        public List<AttachmentBean> getMedical_img() {
            // Same type-4 stamping as getTongue_img, applied to the examination-report images.
            ConvertUtils.list(medical_img, item -> {
                item.setType(4);
                return false;
            });
            return medical_img == null ? new ArrayList<>() : medical_img;
        }

        public void setMedical_img(List<AttachmentBean> medical_img) {
            this.medical_img = medical_img;
        }

        public int getPatient_age_num() {
            return patient_age_num;
        }

        public void setPatient_age_num(int patient_age_num) {
            this.patient_age_num = patient_age_num;
        }

        public String getPatient_age_unit() {
            return patient_age_unit;
        }

        public void setPatient_age_unit(String patient_age_unit) {
            this.patient_age_unit = patient_age_unit;
        }

        public String getPatientAgeUnitWithDefault() {
            // Falls back to the "岁" unit when patient_age_unit is null or empty, so the age can
            // always be shown with a unit.
            return TextUtils.isEmpty(patient_age_unit) ? "岁" : patient_age_unit;
        }

        public List<AttachmentBean> getVideo_url() {
            // Video attachments are returned without any type change. Their cover images come from
            // AttachmentBean.getVideoCover.
            return video_url == null ? new ArrayList<>() : video_url;
        }

        public void setVideo_url(List<AttachmentBean> video_url) {
            this.video_url = video_url;
        }

        public int getClinic_id() {
            return clinic_id;
        }

        public void setClinic_id(int clinic_id) {
            this.clinic_id = clinic_id;
        }

        public String getClinic_name() {
            // Like the other clinic, hospital and doctor string getters, this one passes the value
            // through UiUtils.getStringEmpty.
            return UiUtils.getStringEmpty(clinic_name);
        }

        public void setClinic_name(String clinic_name) {
            this.clinic_name = clinic_name;
        }

        public int getGst_recipe_num() {
            return gst_recipe_num;
        }

        public void setGst_recipe_num(int gst_recipe_num) {
            this.gst_recipe_num = gst_recipe_num;
        }

        public String getUser_id() {
            return UiUtils.getStringEmpty(user_id);
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHospital() {
            return UiUtils.getStringEmpty(hospital);
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDoctor_name() {
            return UiUtils.getStringEmpty(doctor_name);
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_sign_img() {
            return UiUtils.getStringEmpty(doctor_sign_img);
        }

        public void setDoctor_sign_img(String doctor_sign_img) {
            this.doctor_sign_img = doctor_sign_img;
        }

        public String getHs_depart_name() {
            return UiUtils.getStringEmpty(hs_depart_name);
        }

        public void setHs_depart_name(String hs_depart_name) {
            this.hs_depart_name = hs_depart_name;
        }

        public String getAllergy_history() {
            return allergy_history;
        }

        public void setAllergy_history(String allergy_history) {
            this.allergy_history = allergy_history;
        }

        public String getWm_diagnosis() {
            return wm_diagnosis;
        }

        public void setWm_diagnosis(String wm_diagnosis) {
            this.wm_diagnosis = wm_diagnosis;
        }

        public String getCoated_tongue() {
            return coated_tongue;
        }

        public void setCoated_tongue(String coated_tongue) {
            this.coated_tongue = coated_tongue;
        }

        /**
         * Serializable so it can travel with its Serializable parent bean. The type field
         * separates real items, set to 4 by convertClinicData and the image getters, from the
         * add-photo placeholder, which has type 0.
         */
        public static class AttachmentBean implements Serializable {

            private String id;
            private int type;
            private String img;
            private String path;


            /**
             * 是否是添加（type 为 0）
             */
            public boolean isAddPhoto() {
                // A type of 0 marks the placeholder entry used to trigger adding a photo rather
                // than a real attachment.
                return type == 0;
            }

            /**
             * This is the only declared constructor, so every instance built in code must supply
             * all four values.
             */
            public AttachmentBean(String id, int type, String img, String path) {
                this.id = id;
                this.type = type;
                this.img = img;
                this.path = path;
            }

            public String getId() {
                // Both null and empty ids read as "0", matching the id that convertClinicData
                // gives to new attachments.
                return id == null || id.isEmpty() ? "0" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIntId() {
                // Parses the normalised id with ConvertUtils.getInt, so it never hands a null or
                // empty string to the parser.
                return ConvertUtils.getInt(getId());
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public String getVideoCover() {
                //oss截帧
                return String.format("%s?x-oss-process=video/snapshot,t_200,f_jpg,w_400,h_600,m_fast,ar_auto", img);
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }


}
