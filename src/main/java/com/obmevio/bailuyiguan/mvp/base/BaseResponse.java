package com.obmevio.bailuyiguan.mvp.base;

import java.io.Serializable;

/**
 * Common envelope of the API answers: status "1" is success, and the response beans keep their
 * data keys next to status and message. It is also the event type posted on RxBus, where status
 * names the event and message / message_obj carry its payload.
 */
public class BaseResponse<T> implements Serializable {

    private String status;
    private String message;
    private T message_obj;
    // 事件来源页面，订阅方按它过滤
    private int source;

    public BaseResponse() {
    }

    public BaseResponse(String status) {
        this.status = status;
    }

    public BaseResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public BaseResponse(String status, T message_obj) {
        this.status = status;
        this.message_obj = message_obj;
    }

    public BaseResponse(String status, String message, T message_obj) {
        this.status = status;
        this.message = message;
        this.message_obj = message_obj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getMessage_obj() {
        return message_obj;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
