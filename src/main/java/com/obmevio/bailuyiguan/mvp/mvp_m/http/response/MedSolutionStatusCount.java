/*
 * Holds three independent counts beside the BaseResponse fields.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Function:药方购买/未购买数量
 */
public class MedSolutionStatusCount extends BaseResponse {


    /**
     * count : 4
     * buy_count : 1
     * unbuy_count : 3
     */

    private int count;
    /**
     * Nothing here keeps count equal to buy_count plus unbuy_count; each is set on its own and
     * defaults to 0, so a partial response can break that sum.
     */
    private int buy_count;
    private int unbuy_count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public int getUnbuy_count() {
        return unbuy_count;
    }

    public void setUnbuy_count(int unbuy_count) {
        this.unbuy_count = unbuy_count;
    }
}
