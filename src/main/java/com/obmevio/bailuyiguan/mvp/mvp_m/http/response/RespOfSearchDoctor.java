/*
 * Returns a result code and one doctor profile. The profile has an int id and avatar, department,
 * hospital, level and name text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of searchDoctor.
 */
public class RespOfSearchDoctor extends BaseResponse {
    /**
     * This field is declared in this class on top of whatever BaseResponse holds. If the parent
     * has a field of the same name, this one hides it, and getCode here returns this field.
     */
    private int code;
    /**
     * Nothing here assigns the doctor, so it can be null; check it before reading its fields.
     */
    private DoctorBean doctor;

    public int getCode() {
        return code;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public static class DoctorBean implements Serializable {
        private String avatar_url;
        private String department_name;
        private String hospital_name;
        private int id;
        private String level_desc;
        private String name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public int getId() {
            return id;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public String getName() {
            return name;
        }
    }
}
