package com.obmevio.bailuyiguan.mvp.base;

import java.io.Serializable;

/**
 * RxBus event with a typed extra, e.g. the id of an abolished recipe.
 */
public class BaseResponse2<T> implements Serializable {

    private String status;
    private T extra;

    public BaseResponse2() {
    }

    public BaseResponse2(String status, T extra) {
        this.status = status;
        this.extra = extra;
    }

    public String getStatus() {
        return status;
    }

    public T getExtra() {
        return extra;
    }
}
