package com.obmevio.bailuyiguan.mvp.base;

import java.io.Serializable;

/**
 * RxBus event with an id as its extra, e.g. the id of an abolished recipe. Subscribers take it raw
 * and compare the extra with int ids, hence the bound.
 */
public class BaseResponse2<T extends Integer> implements Serializable {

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
