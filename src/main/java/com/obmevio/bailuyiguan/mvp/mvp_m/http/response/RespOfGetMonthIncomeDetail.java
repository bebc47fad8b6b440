/*
 * Carries one month's income detail: a total amount, a nested breakdown of inquiry income by
 * service kind, a performance status as an int plus display string, a performance reward and a
 * reward amount. Besides plain accessors, getInquiryList turns the nested breakdown into a new
 * list of eight label-and-amount pairs for display, reading the inquiry getters at call time.
 * setInquiry must therefore be called with a non-null value before getInquiryList. The other
 * fields have no ordering rule and read as null, or 0 for the status, when unset.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class RespOfGetMonthIncomeDetail extends BaseResponse
{

    /**
     * Null when the response held no month section; every getter below belongs to that nested
     * object.
     */
    private MonthIncomeBean month_income;

    public MonthIncomeBean getMonth_income()
    {
        return month_income;
    }

    public void setMonth_income(MonthIncomeBean month_income)
    {
        this.month_income = month_income;
    }

    public static class MonthIncomeBean
    {
        private String total_amount;
        private InquiryBean inquiry;
        /**
         * The int status and performance_status_str are stored apart; nothing here derives one
         * from the other.
         */
        private int performance_status;
        private String performance_status_str;
        private String performance_reward;
        /**
         * reward_amount and performance_reward are separate strings; no code here links them to
         * each other or to total_amount.
         */
        private String reward_amount;

        public String getTotal_amount()
        {
            return total_amount;
        }

        public void setTotal_amount(String total_amount)
        {
            this.total_amount = total_amount;
        }

        public InquiryBean getInquiry()
        {
            return inquiry;
        }

        public void setInquiry(InquiryBean inquiry)
        {
            this.inquiry = inquiry;
        }

        // Inquiry amounts paired with their service type labels, in display order
        public List<AbstractMap.SimpleEntry<String, String>> getInquiryList()
        {
            // Builds a fresh ArrayList on every call, so a caller may add, remove or reorder
            // entries without touching this bean, and two calls return different lists.
            List<AbstractMap.SimpleEntry<String, String>> list = new ArrayList<>();
            // Each value is read through an inquiry getter, so a null inquiry throws
            // NullPointerException here, and a null amount goes into its pair as null. For
            // example, a service_amount of "12.00" gives the first pair ("图文", "12.00").
            list.add(new AbstractMap.SimpleEntry("图文", inquiry.getService_amount()));
            list.add(new AbstractMap.SimpleEntry("电话", inquiry.getCall_service_amount()));
            list.add(new AbstractMap.SimpleEntry("视频", inquiry.getVideo_service_amount()));
            list.add(new AbstractMap.SimpleEntry("提问", inquiry.getAsk_package_amount()));
            list.add(new AbstractMap.SimpleEntry("面诊", inquiry.getAppointment_amount()));
            // The monthly-package amount is listed sixth although its field is declared second to
            // last; list order follows these add calls, not field order.
            list.add(new AbstractMap.SimpleEntry("包月", inquiry.getMonth_package_amount()));
            list.add(new AbstractMap.SimpleEntry("诊金", inquiry.getPlus_service_amount()));
            // Last of eight entries; total_service_amount is not included, so the list gives only
            // the per-kind parts.
            list.add(new AbstractMap.SimpleEntry("其他", inquiry.getOther_service_amount()));
            return list;
        }

        public int getPerformance_status()
        {
            return performance_status;
        }

        public void setPerformance_status(int performance_status)
        {
            this.performance_status = performance_status;
        }

        public String getPerformance_status_str()
        {
            return performance_status_str;
        }

        public void setPerformance_status_str(String performance_status_str)
        {
            this.performance_status_str = performance_status_str;
        }

        public String getPerformance_reward()
        {
            return performance_reward;
        }

        public void setPerformance_reward(String performance_reward)
        {
            this.performance_reward = performance_reward;
        }

        public String getReward_amount()
        {
            return reward_amount;
        }

        public void setReward_amount(String reward_amount)
        {
            this.reward_amount = reward_amount;
        }

        /**
         * Inquiry income per service kind, all as strings; getInquiryList reads eight of these
         * nine fields.
         */
        public static class InquiryBean
        {
            private String service_amount;
            private String call_service_amount;
            private String video_service_amount;
            private String ask_package_amount;
            private String appointment_amount;
            private String plus_service_amount;
            private String other_service_amount;
            private String month_package_amount;
            /**
             * The only field getInquiryList leaves out; it is returned as set and is not computed
             * from the other eight.
             */
            private String total_service_amount;

            public String getTotal_service_amount()
            {
                return total_service_amount;
            }

            public void setTotal_service_amount(String total_service_amount)
            {
                this.total_service_amount = total_service_amount;
            }

            public String getService_amount()
            {
                return service_amount;
            }

            public void setService_amount(String service_amount)
            {
                this.service_amount = service_amount;
            }

            public String getCall_service_amount()
            {
                return call_service_amount;
            }

            public void setCall_service_amount(String call_service_amount)
            {
                this.call_service_amount = call_service_amount;
            }

            public String getVideo_service_amount()
            {
                return video_service_amount;
            }

            public void setVideo_service_amount(String video_service_amount)
            {
                this.video_service_amount = video_service_amount;
            }

            public String getAsk_package_amount()
            {
                return ask_package_amount;
            }

            public void setAsk_package_amount(String ask_package_amount)
            {
                this.ask_package_amount = ask_package_amount;
            }

            public String getAppointment_amount()
            {
                return appointment_amount;
            }

            public void setAppointment_amount(String appointment_amount)
            {
                this.appointment_amount = appointment_amount;
            }

            public String getMonth_package_amount()
            {
                return month_package_amount;
            }

            public void setMonth_package_amount(String month_package_amount)
            {
                this.month_package_amount = month_package_amount;
            }

            public String getPlus_service_amount()
            {
                return plus_service_amount;
            }

            public void setPlus_service_amount(String plus_service_amount)
            {
                this.plus_service_amount = plus_service_amount;
            }

            public String getOther_service_amount()
            {
                return other_service_amount;
            }

            public void setOther_service_amount(String other_service_amount)
            {
                this.other_service_amount = other_service_amount;
            }
        }
    }
}
