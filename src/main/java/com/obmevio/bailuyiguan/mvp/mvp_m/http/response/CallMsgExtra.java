/*
 * Holds call message extras as four strings: msg, code, ended_at and time. Unlike the response
 * classes, it does not extend BaseResponse.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;

/**
 * CallMsgExtra data.
 */
public class CallMsgExtra implements Serializable {
    private String msg;
    private String code;
    private String ended_at;
    private String time;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public String getTime() {
        return time;
    }
}
