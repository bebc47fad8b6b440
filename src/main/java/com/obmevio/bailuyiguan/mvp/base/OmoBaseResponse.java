package com.obmevio.bailuyiguan.mvp.base;

/**
 * Envelope of the OMO answers: status and message as in BaseResponse, the payload under "data".
 */
public class OmoBaseResponse<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
