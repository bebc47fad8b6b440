package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.util.List;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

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
