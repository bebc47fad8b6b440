/*
 * Pairs a list of ScheduleResp items with show_add, an int flag that reads 0 when it is not
 * filled.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of omoScheduleByShift.
 */
public class ScheduleHomeResp implements Serializable {
    private List<ScheduleResp> schedule;
    private int show_add;

    public List<ScheduleResp> getSchedule() {
        return schedule;
    }

    public int getShow_add() {
        return show_add;
    }
}
