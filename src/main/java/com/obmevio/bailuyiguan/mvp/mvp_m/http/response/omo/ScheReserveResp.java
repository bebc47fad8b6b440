package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of omoScheduleReserveList.
 */
public class ScheReserveResp implements Serializable {
    private List<String> reserve_list;

    public List<String> getReserve_list() {
        return reserve_list;
    }
}
