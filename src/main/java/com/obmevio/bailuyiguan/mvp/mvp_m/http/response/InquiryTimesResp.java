/*
 * Holds a list of time entries, each with an int id, date and time strings and a current flag.
 * TimesBean extends SelectedBean and has setters for id and current, so those two can be changed
 * after parsing while date and time stay as parsed.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryTimes.
 */
public class InquiryTimesResp extends BaseResponse {
    private List<InquiryTimesResp.TimesBean> times;

    public List<InquiryTimesResp.TimesBean> getTimes() {
        return times;
    }

    public static class TimesBean extends SelectedBean implements Serializable {
        private int id;
        private boolean current;
        private String date;
        private String time;

        public int getId() {
            return id;
        }

        public boolean isCurrent() {
            return current;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
