/*
 * Holds a lock pattern string whose getter never returns null, so an unset value reads as "" and
 * callers can test isEmpty.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * 查看是否设置过图案锁
 */

public class LockPatternResp extends BaseResponse {
    private String lock_pattern;

    public String getLock_pattern() {
        return lock_pattern == null ? "" : lock_pattern;
    }

    public void setLock_pattern(String lock_pattern) {
        this.lock_pattern = lock_pattern;
    }
}
