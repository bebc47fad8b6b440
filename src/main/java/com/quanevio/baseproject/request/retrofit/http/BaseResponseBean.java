package com.quanevio.baseproject.request.retrofit.http;

/**
 * Envelope of every response: status and message.
 */
public class BaseResponseBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
