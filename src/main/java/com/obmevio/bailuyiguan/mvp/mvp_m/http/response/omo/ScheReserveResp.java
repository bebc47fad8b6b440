/*
 * Wraps a list of ReserveResp items; unlike the response classes outside the omo package, it does
 * not extend BaseResponse.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of omoScheduleReserveList.
 */
public class ScheReserveResp implements Serializable {
    private List<ReserveResp> reserve_list;

    public List<ReserveResp> getReserve_list() {
        return reserve_list;
    }
}
