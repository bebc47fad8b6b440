/*
 * Holds a server response describing a video service: one service record, price bounds and preset
 * prices, a count range, time slots grouped by interval, and two lists of id/name options. Most
 * members are plain accessors that store and return parsed values. The logic lives in a few
 * helpers that turn this data into string lists for selection. Those helpers build interval labels
 * and pick the slot list for a chosen interval, falling back to the first group. They also expand
 * the count range into numbers and parse option ids to int.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class InquiryVideoResp extends BaseResponse {

    /**
     * Single service record; its nested visit data carries the per-date schedule, and it is
     * reached only through its accessors.
     */
    private VideoServiceBean video_service;

    /**
     * Price bounds are ints, while the preset prices below and the nested record's service_price
     * and revisit_price are strings, so code comparing them has to convert one side.
     */
    private int video_service_min_price;
    private int video_service_max_price;
    /**
     * Count range, expanded into selectable strings by VideoServiceNumLimitBean.getList.
     */
    private VideoServiceNumLimitBean video_service_num_limit;
    private List<String> video_service_prices;
    /**
     * Slot groups keyed by time_interval. Both getTimeSlotsByTimeInterval and getTimeInterval walk
     * this list in order, so the order decides which group wins for a repeated interval and how
     * the interval labels are ordered.
     */
    private List<VideoServiceTimeSlotsBean> video_service_time_slots;

    /**
     * Both option lists share VideoServiceTimeOptionsBean, so every entry exposes
     * getPickerViewText and getIntId the same way.
     */
    private List<VideoServiceTimeOptionsBean> video_service_time_options;

    private List<VideoServiceTimeOptionsBean> video_appoint_time_limit_options;

    public VideoServiceBean getVideo_service() {
        return video_service;
    }

    public void setVideo_service(VideoServiceBean video_service) {
        this.video_service = video_service;
    }

    public int getVideo_service_min_price() {
        return video_service_min_price;
    }

    public void setVideo_service_min_price(int video_service_min_price) {
        this.video_service_min_price = video_service_min_price;
    }

    public int getVideo_service_max_price() {
        return video_service_max_price;
    }

    public void setVideo_service_max_price(int video_service_max_price) {
        this.video_service_max_price = video_service_max_price;
    }

    public VideoServiceNumLimitBean getVideo_service_num_limit() {
        return video_service_num_limit;
    }

    public void setVideo_service_num_limit(VideoServiceNumLimitBean video_service_num_limit) {
        this.video_service_num_limit = video_service_num_limit;
    }

    public List<String> getVideo_service_prices() {
        // Returns the stored list after passing it through CommonUtil.formatList on every call,
        // not the raw field; the setter stores whatever list it is given.
        return CommonUtil.formatList(video_service_prices);
    }

    public void setVideo_service_prices(List<String> video_service_prices) {
        this.video_service_prices = video_service_prices;
    }

    public List<VideoServiceTimeSlotsBean> getVideo_service_time_slots() {
        return video_service_time_slots;
    }

    public void setVideo_service_time_slots(List<VideoServiceTimeSlotsBean> video_service_time_slots) {
        this.video_service_time_slots = video_service_time_slots;
    }

    /**
     * Returns the slot strings for one interval; the first group whose time_interval equals the
     * argument wins. With groups for 15 and 30, asking for 30 returns the 30 group's slots. Asking
     * for 20 matches nothing and falls to the first group, here the 15 group. A matching group
     * whose time_slots is null yields null as is.
     */
    public List<String> getTimeSlotsByTimeInterval(int time_interval){

        /**
         * 遍历找出interval对应的视频时间段
         */
        for (VideoServiceTimeSlotsBean bean : getVideo_service_time_slots()) {
            if (bean.getTime_interval() == time_interval) {
                return bean.getTime_slots();
            }
        }

        try {
            // No interval matched, so the first group's slots are used. With an empty group list,
            // get(0) throws IndexOutOfBoundsException, and the catch turns that into a new empty
            // list.
            return getVideo_service_time_slots().get(0).getTime_slots();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public List<String> getTimeInterval() {
        // Plain interval labels, equal to calling the suffix variant with an empty suffix.
        return getTimeInterval("");
    }

    /**
     * Builds one label per slot group by concatenating the int interval and the suffix, in list
     * order. Intervals 15 and 30 with suffix "min" give "15min" and "30min". Repeated intervals
     * give repeated labels, and an empty group list gives an empty result.
     */
    public List<String> getTimeInterval(String suffix) {
        List<String> list = new ArrayList<>();
        for (VideoServiceTimeSlotsBean bean : getVideo_service_time_slots()) {
            list.add(bean.getTime_interval() + suffix);
        }
        return list;
    }

    public List<VideoServiceTimeOptionsBean> getVideo_service_time_options() {
        return video_service_time_options;
    }

    public void setVideo_service_time_options(List<VideoServiceTimeOptionsBean> video_service_time_options) {
        this.video_service_time_options = video_service_time_options;
    }

    public List<VideoServiceTimeOptionsBean> getVideo_appoint_time_limit_options() {
        return video_appoint_time_limit_options;
    }

    public void setVideo_appoint_time_limit_options(List<VideoServiceTimeOptionsBean> video_appoint_time_limit_options) {
        this.video_appoint_time_limit_options = video_appoint_time_limit_options;
    }

    /**
     * Service configuration record with no logic beyond accessors. Prices, start and end times,
     * reply_at, expired_interval and the video time values arrive as strings. Limits, flags and
     * the time interval are ints, and visit holds the per-date schedule.
     */
    public static class VideoServiceBean{

        private int id;
        private int service_type;
        private String service_price;
        private String revisit_price;
        private int service_limit;
        private int is_enabled;
        private String start_time;
        private String end_time;
        private String reply_at;
        /**
         * Interval of the service itself, an int like the time_interval keys that
         * getTimeSlotsByTimeInterval matches against.
         */
        private int time_interval;
        private int visit_custom_is_enabled;
        private int out_time_is_enabled;
        private String expired_interval;
        private String video_time;
        private String video_time_str;
        private int video_voice_notice_enabled;
        private String service_name;
        private String service_desc;
        private int service_min_price;
        private int service_max_price;
        private VisitBean visit;
        private int video_appoint_time_limit;
        /**
         * Appointment time limit kept twice: as an int value and as a separate display string,
         * each with its own setter, so updating one leaves the other unchanged.
         */
        private String video_appoint_time_limit_str;

        private int write_inquiry_enabled;


        /**
         * Wraps an id and the list of per-date entries.
         */
        public static class VisitBean{

            private int id;
            private List<VisitInfoBean> visit_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<VisitInfoBean> getVisit_info() {
                return visit_info;
            }

            public void setVisit_info(List<VisitInfoBean> visit_info) {
                this.visit_info = visit_info;
            }

            /**
             * One date entry: date, day and week as text, plus three sub-records m, a and n that
             * share the MANBean field set.
             */
            public static class VisitInfoBean{

                private String visit_date;
                private String visit_day;
                private String visit_week;
                private MBean m;
                private ABean a;
                private NBean n;

                public String getVisit_date() {
                    return visit_date;
                }

                public void setVisit_date(String visit_date) {
                    this.visit_date = visit_date;
                }

                public String getVisit_day() {
                    return visit_day;
                }

                public void setVisit_day(String visit_day) {
                    this.visit_day = visit_day;
                }

                public String getVisit_week() {
                    return visit_week;
                }

                public void setVisit_week(String visit_week) {
                    this.visit_week = visit_week;
                }

                public MBean getM() {
                    return m;
                }

                public void setM(MBean m) {
                    this.m = m;
                }

                public ABean getA() {
                    return a;
                }

                public void setA(ABean a) {
                    this.a = a;
                }

                public NBean getN() {
                    return n;
                }

                public void setN(NBean n) {
                    this.n = n;
                }

                /**
                 * Field set shared by NBean, ABean and MBean, none of which adds members.
                 * appoint_status and appoint_num are strings while visit_status, total_num and
                 * half_hour_num are ints, so arithmetic or comparisons across them need parsing
                 * first.
                 */
                public static class MANBean{

                    private int visit_status;

                    private int total_num;
                    private String start_time;
                    private String end_time;
                    private int half_hour_num;
                    private String appoint_status;
                    private String appoint_num;


                    public int getVisit_status() {
                        return visit_status;
                    }

                    public void setVisit_status(int visit_status) {
                        this.visit_status = visit_status;
                    }


                    public int getTotal_num() {
                        return total_num;
                    }

                    public void setTotal_num(int total_num) {
                        this.total_num = total_num;
                    }

                    public String getStart_time() {
                        return start_time;
                    }

                    public void setStart_time(String start_time) {
                        this.start_time = start_time;
                    }

                    public String getEnd_time() {
                        return end_time;
                    }

                    public void setEnd_time(String end_time) {
                        this.end_time = end_time;
                    }

                    public int getHalf_hour_num() {
                        return half_hour_num;
                    }

                    public void setHalf_hour_num(int half_hour_num) {
                        this.half_hour_num = half_hour_num;
                    }

                    public String getAppoint_status() {
                        return appoint_status;
                    }

                    public void setAppoint_status(String appoint_status) {
                        this.appoint_status = appoint_status;
                    }

                    public String getAppoint_num() {
                        return appoint_num;
                    }

                    public void setAppoint_num(String appoint_num) {
                        this.appoint_num = appoint_num;
                    }
                }

                public static class NBean extends MANBean {

                }

                public static class ABean extends MANBean {

                }

                public static class MBean extends MANBean {

                }
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public String getRevisit_price() {
            return revisit_price;
        }

        public void setRevisit_price(String revisit_price) {
            this.revisit_price = revisit_price;
        }

        public int getService_limit() {
            return service_limit;
        }

        public void setService_limit(int service_limit) {
            this.service_limit = service_limit;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(int is_enabled) {
            this.is_enabled = is_enabled;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getReply_at() {
            return reply_at;
        }

        public void setReply_at(String reply_at) {
            this.reply_at = reply_at;
        }

        public int getTime_interval() {
            return time_interval;
        }

        public void setTime_interval(int time_interval) {
            this.time_interval = time_interval;
        }

        public int getVisit_custom_is_enabled() {
            return visit_custom_is_enabled;
        }

        public void setVisit_custom_is_enabled(int visit_custom_is_enabled) {
            this.visit_custom_is_enabled = visit_custom_is_enabled;
        }

        public int getOut_time_is_enabled() {
            return out_time_is_enabled;
        }

        public void setOut_time_is_enabled(int out_time_is_enabled) {
            this.out_time_is_enabled = out_time_is_enabled;
        }

        public String getExpired_interval() {
            return expired_interval;
        }

        public void setExpired_interval(String expired_interval) {
            this.expired_interval = expired_interval;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public String getVideo_time_str() {
            return video_time_str;
        }

        public void setVideo_time_str(String video_time_str) {
            this.video_time_str = video_time_str;
        }

        public int getVideo_voice_notice_enabled() {
            return video_voice_notice_enabled;
        }

        public void setVideo_voice_notice_enabled(int video_voice_notice_enabled) {
            this.video_voice_notice_enabled = video_voice_notice_enabled;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_desc() {
            return service_desc;
        }

        public void setService_desc(String service_desc) {
            this.service_desc = service_desc;
        }

        public int getService_min_price() {
            return service_min_price;
        }

        public void setService_min_price(int service_min_price) {
            this.service_min_price = service_min_price;
        }

        public int getService_max_price() {
            return service_max_price;
        }

        public void setService_max_price(int service_max_price) {
            this.service_max_price = service_max_price;
        }

        public VisitBean getVisit() {
            return visit;
        }

        public void setVisit(VisitBean visit) {
            this.visit = visit;
        }

        public int getVideo_appoint_time_limit() {
            return video_appoint_time_limit;
        }

        public void setVideo_appoint_time_limit(int video_appoint_time_limit) {
            this.video_appoint_time_limit = video_appoint_time_limit;
        }

        public String getVideo_appoint_time_limit_str() {
            return video_appoint_time_limit_str;
        }

        public void setVideo_appoint_time_limit_str(String video_appoint_time_limit_str) {
            this.video_appoint_time_limit_str = video_appoint_time_limit_str;
        }

        public int getWrite_inquiry_enabled() {
            return write_inquiry_enabled;
        }

        public void setWrite_inquiry_enabled(int write_inquiry_enabled) {
            this.write_inquiry_enabled = write_inquiry_enabled;
        }


    }

    /**
     * Inclusive integer range read from the response; both ends default to 0 when absent.
     */
    public static class VideoServiceNumLimitBean{
        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        /**
         * Expands min..max inclusive into decimal strings: min 1 and max 3 give "1", "2", "3". If
         * min is greater than max the loop never runs and the list is empty. Left at their
         * defaults, min and max are both 0, which gives the single entry "0".
         */
        public List<String> getList() {
            List<String> list = new ArrayList<>();
            for (int i = min; i <= max; i++) {
                list.add(String.valueOf(i));
            }
            return list;
        }
    }

    public static class VideoServiceTimeSlotsBean{

        private int time_interval;
        private List<String> time_slots;

        public int getTime_interval() {
            return time_interval;
        }

        public void setTime_interval(int time_interval) {
            this.time_interval = time_interval;
        }

        public List<String> getTime_slots() {
            return time_slots;
        }

        public void setTime_slots(List<String> time_slots) {
            this.time_slots = time_slots;
        }
    }

    /**
     * Id/name pair used as a picker item; the id stays a string as received and is parsed only
     * when getIntId is called.
     */
    public static class VideoServiceTimeOptionsBean implements IPickerViewData {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * Parses id as a decimal int, so "12" gives 12. A null, empty or non-numeric id raises
         * NumberFormatException; its stack trace is printed and 0 is returned. A result of 0 can
         * therefore mean a real id of 0 or one that could not be parsed.
         */
        public int getIntId() {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0;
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

        /**
         * PickerView显示的值
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
