package com.tencent.qcloud.tuicore.spi;

/**
 * Hands the JSON an {@link INetInfoService} request got back to the TUI page that asked.
 */
public interface NetInfoCallBack {
    void callBack(String json);
}
