package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getNearlyMonthMessageImages.
 */
public class HistoryMessagesResp extends BaseResponse {
    private String imgs;

    public String getImgs() {
        return imgs;
    }
}
