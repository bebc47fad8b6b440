/*
 * Holds the appointments returned in a response, adding one list of AppointmentsBean records to
 * what BaseResponse carries. Each record is a plain set of private fields with one getter and one
 * setter per field. No method validates, converts or links fields, so values come out exactly as
 * they were stored. Unset fields keep Java defaults: null for the list and strings, 0 for ints.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class TodayAppointmentResp extends BaseResponse{

    /**
     * Null until setAppointments is called, so callers iterating it must check for null first; an
     * empty list is stored as-is.
     */
    private List<AppointmentsBean> appointments;

    /**
     * Returns the stored reference itself, not a copy, so edits to the returned list change this
     * response too.
     */
    public List<AppointmentsBean> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<AppointmentsBean> appointments) {
        this.appointments = appointments;
    }

    /**
     * Static nested, so records can be created without an enclosing TodayAppointmentResp instance.
     */
    public static class AppointmentsBean {

        private String appt_no;
        /**
         * Dates and times stay raw strings with no parsing or format check here, so any ordering
         * or comparison must be done by the caller.
         */
        private String visit_date;
        private String visit_time_slot;
        private String created_at;
        private String patient_name;
        private String patient_sex;
        /**
         * Age is a string, so numeric checks such as ranges require conversion by the caller.
         */
        private String patient_age;
        private String hospital_name;
        /**
         * The amount is held twice, as this int and as appt_amount_str; each is set on its own and
         * nothing here keeps the two in agreement.
         */
        private int appt_amount_show;
        private String appt_amount_str;
        private String order_sn;
        /**
         * A bare int code with no mapping in this class; a value never set reads as 0,
         * indistinguishable from an explicit 0.
         */
        private int visit_type;

        /**
         * Same as visit_type: an int code defaulting to 0, with no meaning attached to its values
         * here.
         */
        private int appt_status;
        private String patient_id;

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public int getAppt_status() {
            return appt_status;
        }

        public void setAppt_status(int appt_status) {
            this.appt_status = appt_status;
        }

        public String getAppt_no() {
            return appt_no;
        }

        public void setAppt_no(String appt_no) {
            this.appt_no = appt_no;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public int getAppt_amount_show() {
            return appt_amount_show;
        }

        public void setAppt_amount_show(int appt_amount_show) {
            this.appt_amount_show = appt_amount_show;
        }

        public String getAppt_amount_str() {
            return appt_amount_str;
        }

        public void setAppt_amount_str(String appt_amount_str) {
            this.appt_amount_str = appt_amount_str;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getVisit_type() {
            return visit_type;
        }

        public void setVisit_type(int visit_type) {
            this.visit_type = visit_type;
        }

        public String getVisit_time_slot() {
            return visit_time_slot;
        }

        public void setVisit_time_slot(String visit_time_slot) {
            this.visit_time_slot = visit_time_slot;
        }
    }
}
