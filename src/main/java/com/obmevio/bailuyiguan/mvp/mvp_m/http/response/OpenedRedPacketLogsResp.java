/*
 * Response holding a list of opened red-packet records. Each record is a RedPacketLogsBean with a
 * title, amount text, open-time text and a numeric type. Nothing is converted or checked here, and
 * the list is returned as stored.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * 红包记录
 */
public class OpenedRedPacketLogsResp extends BaseResponse {


    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<RedPacketLogsBean> red_packet_logs;

    public List<RedPacketLogsBean> getRed_packet_logs() {
        return red_packet_logs;
    }

    public void setRed_packet_logs(List<RedPacketLogsBean> red_packet_logs) {
        this.red_packet_logs = red_packet_logs;
    }

    public static class RedPacketLogsBean {
        /**
         * title : 一键升温
         * red_packet_amount_str : 50
         * opened_at : 10-17 11:34
         * red_packet_type : 1
         */

        private String title;
        /**
         * The amount and the open time are kept as strings, so any numeric or date handling must
         * happen elsewhere.
         */
        private String red_packet_amount_str;
        private String opened_at;
        private int red_packet_type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRed_packet_amount_str() {
            return red_packet_amount_str;
        }

        public void setRed_packet_amount_str(String red_packet_amount_str) {
            this.red_packet_amount_str = red_packet_amount_str;
        }

        public String getOpened_at() {
            return opened_at;
        }

        public void setOpened_at(String opened_at) {
            this.opened_at = opened_at;
        }

        public int getRed_packet_type() {
            return red_packet_type;
        }

        public void setRed_packet_type(int red_packet_type) {
            this.red_packet_type = red_packet_type;
        }
    }
}
