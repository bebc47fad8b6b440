/*
 * Response with a user id and the patients found for a mobile number, each a PatientsBean whose
 * setters return the bean for chaining. getPatientData builds the list for display by appending a
 * marker entry flagged as a new patient, while getPatients returns the stored list as it is.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PatientsByMobileResp extends BaseResponse {

    private String user_id;
    private List<PatientsBean> patients;

    /**
     * Appends the marker to the stored list itself, so each call adds one more. For example, two
     * calls on 3 patients leave 5 entries, and a later getPatients sees them too. A null list is
     * replaced by an empty one first, so the result is then only the marker.
     */
    public List<PatientsBean> getPatientData() {
        if (patients == null) patients = new ArrayList<>();
        patients.add(new PatientsBean().setName("新患者发送").setNewPatient(true));
        return patients;
    }

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public void setPatients(List<PatientsBean> patients) {
        this.patients = patients;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public static class PatientsBean extends SelectedBean {

        private String id;
        private String avatar;
        private String name;
        private String sex;
        private String age; // 年龄
        /**
         * Defaults to false, so entries stay false unless setNewPatient(true) is called on them.
         */
        private boolean newPatient; //是否是新患者

        public String getId() {
            return id;
        }

        public PatientsBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getAvatar() {
            return avatar;
        }

        public PatientsBean setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public String getName() {
            return name;
        }

        public PatientsBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getSex() {
            return sex;
        }

        public PatientsBean setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public String getAge() {
            return age;
        }

        public PatientsBean setAge(String age) {
            this.age = age;
            return this;
        }

        public boolean isNewPatient() {
            return newPatient;
        }

        public PatientsBean setNewPatient(boolean newPatient) {
            this.newPatient = newPatient;
            return this;
        }
    }
}
