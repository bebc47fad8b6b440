/*
 * Wraps a list of per-date counts, each pairing a date string with a count string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCallOrderNumByDate, getVideoOrderNumByDate.
 */
public class RespOfVideoOrderNumByDate extends BaseResponse {
    private List<OrderNumBean> order_num;

    public List<OrderNumBean> getOrder_num() {
        return order_num;
    }

    public static class OrderNumBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }

        /**
         * This is declared after getNum but belongs to the same entry. Both date and num are text,
         * so ordering by date and summing counts need parsing.
         */
        private String date;

        public String getDate() {
            return date;
        }
    }
}
