/*
 * Describes a doctor's profile page: a doctor record, a work-record block with identity and
 * certificate images, an account flag, a point level and two page URLs (doctor_studio_pc_url and
 * data_stat_url). Each nested bean is Serializable and mostly read-only. The only setters change a
 * doctor's numeric codes and an image's path, so screens can adjust those values in place on an
 * object they already hold. Fields left unfilled read 0 for ints and null for strings, lists and
 * nested beans.
 */
package com.obmevio.bailuyiguan.bean.PrsnlCntr;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDocProfile.
 */
public class DoctorProfileResp extends BaseResponse {
    /**
     * Null when unfilled, like every object field here, so chained calls such as
     * getDoctor().getName() need a check first.
     */
    private DoctorBean doctor;
    private WorkRecord2Bean work_record_2;
    private String doctor_studio_pc_url;
    private AccountBean account;
    private PointBean point;

    public DoctorBean getDoctor() {
        return doctor;
    }

    public WorkRecord2Bean getWork_record_2() {
        return work_record_2;
    }

    public String getDoctor_studio_pc_url() {
        return doctor_studio_pc_url;
    }

    public AccountBean getAccount() {
        return account;
    }

    public PointBean getPoint() {
        return point;
    }

    /**
     * Holds one int flag, hide_index, which reads 0 when unfilled.
     */
    public static class AccountBean implements Serializable {
        private int hide_index;

        public int getHide_index() {
            return hide_index;
        }
    }

    /**
     * Like the doctor record in DoctorInfoResp, keeps numeric codes beside their display text, and
     * adds auth status, record dates and invite data. Dates such as auth_at and record_expired_at
     * stay strings, so any comparison needs parsing by the caller.
     */
    public static class DoctorBean implements Serializable {
        private String name;
        private String avatar_url;
        private int city_id;
        private int hospital_id;
        private String level_desc;
        private int auth_status;
        private String department_name;
        private String hospital_name;
        private String city_name;
        private String papers_img1_url;
        private String papers_img2_url;
        private int province_id;
        private String province_name;
        private String auth_at;
        private String auth_status_desc;
        private int department_id;
        private String id_card;
        private int id_card_type;
        private String id_card_type_str;
        private String invite_doctor_title;
        private int level;
        private String orgName;
        private String record_at_str;
        private String record_expired_at;
        private int sex;
        private String sex_desc;
        private int week_report_push;

        public String getName() {
            return name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getHospital_id() {
            return hospital_id;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getPapers_img1_url() {
            return papers_img1_url;
        }

        public String getPapers_img2_url() {
            return papers_img2_url;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getAuth_at() {
            return auth_at;
        }

        public String getAuth_status_desc() {
            return auth_status_desc;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public String getId_card() {
            return id_card;
        }

        public int getId_card_type() {
            return id_card_type;
        }

        public String getId_card_type_str() {
            return id_card_type_str;
        }

        public String getInvite_doctor_title() {
            return invite_doctor_title;
        }

        public int getLevel() {
            return level;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRecord_at_str() {
            return record_at_str;
        }

        public String getRecord_expired_at() {
            return record_expired_at;
        }

        public int getSex() {
            return sex;
        }

        public String getSex_desc() {
            return sex_desc;
        }

        public int getWeek_report_push() {
            return week_report_push;
        }

        /**
         * Setters exist only for the int codes. Changing one leaves its text partner holding the
         * old value, for example city_name after setCity_id.
         */
        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public void setHospital_id(int hospital_id) {
            this.hospital_id = hospital_id;
        }

        public void setId_card_type(int id_card_type) {
            this.id_card_type = id_card_type;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * Holds a point level and a name, both as strings. Level is text here, unlike the int level in
     * DoctorBean.
     */
    public static class PointBean implements Serializable {
        private String level;
        private String name;

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Groups the filing images. It has three single image beans despite their _arr names, a list
     * of work images of the same type, plain string copies of the id-card and doctor images, and
     * two int status flags.
     */
    public static class WorkRecord2Bean implements Serializable {
        /**
         * Each *_arr field reuses IdCardImg1ArrBean, so certificate and id-card images share the
         * same img/path shape.
         */
        private IdCardImg1ArrBean certificate_img_arr;
        private int certificate_status;
        private int is_record;
        private IdCardImg1ArrBean id_card_img_1_arr;
        private IdCardImg1ArrBean id_card_img_2_arr;
        /**
         * A List, unlike the other _arr fields. It is null when unfilled and may be empty, so
         * loops need both checks.
         */
        private List<DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean> work_img_arr;
        private String doctor_img;
        private String id_card_img_1;
        private String id_card_img_2;
        private String record_url;

        public IdCardImg1ArrBean getCertificate_img_arr() {
            return certificate_img_arr;
        }

        public int getCertificate_status() {
            return certificate_status;
        }

        public int getIs_record() {
            return is_record;
        }

        public IdCardImg1ArrBean getId_card_img_1_arr() {
            return id_card_img_1_arr;
        }

        public IdCardImg1ArrBean getId_card_img_2_arr() {
            return id_card_img_2_arr;
        }

        public List<DoctorProfileResp.WorkRecord2Bean.IdCardImg1ArrBean> getWork_img_arr() {
            return work_img_arr;
        }

        public String getDoctor_img() {
            return doctor_img;
        }

        public String getId_card_img_1() {
            return id_card_img_1;
        }

        public String getId_card_img_2() {
            return id_card_img_2;
        }

        public String getRecord_url() {
            return record_url;
        }

        /**
         * One image as two strings, img and path; only path can be changed after the object is
         * created.
         */
        public static class IdCardImg1ArrBean implements Serializable {
            private String img;
            private String path;

            public String getImg() {
                return img;
            }

            public String getPath() {
                return path;
            }

            /**
             * Replaces path alone; img keeps its old value, so the two can differ afterwards.
             */
            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * Declared after the nested classes, but it belongs to the top-level reply like
     * doctor_studio_pc_url. It is null when unfilled.
     */
    private String data_stat_url;

    public String getData_stat_url() {
        return data_stat_url;
    }
}
