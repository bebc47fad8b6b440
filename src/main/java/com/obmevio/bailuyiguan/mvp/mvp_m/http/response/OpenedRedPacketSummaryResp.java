/*
 * Response wrapping one summary object that holds the count of opened red packets and their total
 * amount; the summary is null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * 收到的红包数量信息
 */
public class OpenedRedPacketSummaryResp extends BaseResponse {

    private RedPacketSummaryBean red_packet_summary;

    public RedPacketSummaryBean getRed_packet_summary() {
        return red_packet_summary;
    }

    public void setRed_packet_summary(RedPacketSummaryBean red_packet_summary) {
        this.red_packet_summary = red_packet_summary;
    }

    public static class RedPacketSummaryBean {
        /**
         * opened_num : 1 已拆红包数量
         * opened_amount : 50 红包金额总数
         */

        private int opened_num;
        /**
         * The total is text while the count is an int, so a caller must parse the total before
         * doing arithmetic on it.
         */
        private String opened_amount;

        public int getOpened_num() {
            return opened_num;
        }

        public void setOpened_num(int opened_num) {
            this.opened_num = opened_num;
        }

        public String getOpened_amount() {
            return opened_amount;
        }

        public void setOpened_amount(String opened_amount) {
            this.opened_amount = opened_amount;
        }
    }
}
