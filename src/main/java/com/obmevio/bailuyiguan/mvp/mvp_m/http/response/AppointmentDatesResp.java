/*
 * Returns getAppointmentDates data as one date string and a list of date strings. No parsing
 * happens here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * Answer of getAppointmentDates.
 */
public class AppointmentDatesResp extends BaseResponse {
    private String date;
    private List<String> dates;

    public String getDate() {
        return date;
    }

    public List<String> getDates() {
        return dates;
    }
}
