/*
 * Lists work time options, each WorkTimesBean an int id with a display name. The id reads 0 and
 * the list stays null when they are not filled.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getWorkTimes.
 */
public class WorkTimesResp extends BaseResponse {
    private List<WorkTimesResp.WorkTimesBean> work_times;

    public List<WorkTimesResp.WorkTimesBean> getWork_times() {
        return work_times;
    }

    public static class WorkTimesBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
