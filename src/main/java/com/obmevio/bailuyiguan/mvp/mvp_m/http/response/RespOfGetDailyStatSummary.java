/*
 * Holds one daily statistics summary: a department record for the doctor, counts of services by
 * kind, revisit and rate figures, and a list of per-date purchase counts. The outer class and its
 * four nested classes are plain holders with no logic. Each getter returns its field exactly as
 * set, so a field that was never set reads as null, or as 0 for the int department id. All counts
 * and rates are strings, so a caller that sums or compares them must parse them and handle null or
 * non-numeric text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * The four section fields below are independent of each other, and any of them is null when never
 * set, so callers should check each section before reading from it.
 */
public class RespOfGetDailyStatSummary extends BaseResponse
{

    private DoctorBean doctor;
    private StatBean stat;
    private AnalysisBean analysis;
    /**
     * Per-date entries, kept in the order they were set; the list is stored and returned by
     * reference, so a change a caller makes through getList shows up in this object.
     */
    private List<ListBean> list;

    public DoctorBean getDoctor()
    {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor)
    {
        this.doctor = doctor;
    }

    public StatBean getStat()
    {
        return stat;
    }

    public void setStat(StatBean stat)
    {
        this.stat = stat;
    }

    public AnalysisBean getAnalysis()
    {
        return analysis;
    }

    public void setAnalysis(AnalysisBean analysis)
    {
        this.analysis = analysis;
    }

    public List<ListBean> getList()
    {
        return list;
    }

    public void setList(List<ListBean> list)
    {
        // Keeps the given list itself rather than a copy; passing null makes getList return null.
        this.list = list;
    }

    /**
     * Identifies the doctor's department by an int id and a name string.
     */
    public static class DoctorBean
    {
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        private int depart_id_2;
        private String s_depart_name;

        public int getDepart_id_2()
        {
            return depart_id_2;
        }

        public void setDepart_id_2(int depart_id_2)
        {
            this.depart_id_2 = depart_id_2;
        }

        public String getS_depart_name()
        {
            return s_depart_name;
        }

        public void setS_depart_name(String s_depart_name)
        {
            this.s_depart_name = s_depart_name;
        }
    }

    /**
     * Service counts by kind, each kept as the text it was set to; no getter checks that the parts
     * add up to total_service_num or total_inquiry_num.
     */
    public static class StatBean
    {
        private String total_service_num;
        private String total_inquiry_num;
        private String service_num;
        private String call_service_num;
        private String video_service_num;
        private String ask_package_num;
        private String appointment_num;
        private String month_package_num;

        public String getTotal_inquiry_num()
        {
            return total_inquiry_num;
        }

        public void setTotal_inquiry_num(String total_inquiry_num)
        {
            this.total_inquiry_num = total_inquiry_num;
        }

        public String getService_num()
        {
            return service_num;
        }

        public void setService_num(String service_num)
        {
            this.service_num = service_num;
        }

        public String getCall_service_num()
        {
            return call_service_num;
        }

        public void setCall_service_num(String call_service_num)
        {
            this.call_service_num = call_service_num;
        }

        public String getVideo_service_num()
        {
            return video_service_num;
        }

        public void setVideo_service_num(String video_service_num)
        {
            this.video_service_num = video_service_num;
        }

        public String getAsk_package_num()
        {
            return ask_package_num;
        }

        public void setAsk_package_num(String ask_package_num)
        {
            this.ask_package_num = ask_package_num;
        }

        public String getAppointment_num()
        {
            return appointment_num;
        }

        public void setAppointment_num(String appointment_num)
        {
            this.appointment_num = appointment_num;
        }

        public String getMonth_package_num()
        {
            return month_package_num;
        }

        public void setMonth_package_num(String month_package_num)
        {
            this.month_package_num = month_package_num;
        }

        public String getTotal_service_num()
        {
            return total_service_num;
        }

        public void setTotal_service_num(String total_service_num)
        {
            this.total_service_num = total_service_num;
        }
    }

    /**
     * Revisit counts and rates stored as strings; nothing here fixes whether a rate is a fraction
     * or a percentage, so display code must follow what the values hold.
     */
    public static class AnalysisBean
    {
        private String first_revisit_num;
        private String glance_rate;
        private String patient_doc_rate;
        private String total_revisit_num;
        private String good_comment_rate;
        /**
         * Declared last but paired with first_revisit_num in the accessors below;
         * total_revisit_num is a separate stored value, not computed from the two.
         */
        private String second_revisit_num;

        public String getFirst_revisit_num()
        {
            return first_revisit_num;
        }

        public void setFirst_revisit_num(String first_revisit_num)
        {
            this.first_revisit_num = first_revisit_num;
        }

        public String getSecond_revisit_num()
        {
            return second_revisit_num;
        }

        public void setSecond_revisit_num(String second_revisit_num)
        {
            this.second_revisit_num = second_revisit_num;
        }

        public String getGlance_rate()
        {
            return glance_rate;
        }

        public void setGlance_rate(String glance_rate)
        {
            this.glance_rate = glance_rate;
        }

        public String getPatient_doc_rate()
        {
            return patient_doc_rate;
        }

        public void setPatient_doc_rate(String patient_doc_rate)
        {
            this.patient_doc_rate = patient_doc_rate;
        }

        public String getTotal_revisit_num()
        {
            return total_revisit_num;
        }

        public void setTotal_revisit_num(String total_revisit_num)
        {
            this.total_revisit_num = total_revisit_num;
        }

        public String getGood_comment_rate()
        {
            return good_comment_rate;
        }

        public void setGood_comment_rate(String good_comment_rate)
        {
            this.good_comment_rate = good_comment_rate;
        }
    }

    /**
     * One dated purchase count; date is opaque text, so any ordering or grouping by date depends
     * on its string format.
     */
    public static class ListBean
    {
        private String date;
        private String buy_num;

        public String getDate()
        {
            return date;
        }

        public void setDate(String date)
        {
            this.date = date;
        }

        public String getBuy_num()
        {
            return buy_num;
        }

        public void setBuy_num(String buy_num)
        {
            this.buy_num = buy_num;
        }
    }
}
