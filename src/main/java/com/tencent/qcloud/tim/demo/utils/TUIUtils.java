package com.tencent.qcloud.tim.demo.utils;

import com.tencent.qcloud.tuicore.TUILoginConfig;

/**
 * TUIKit helpers of the chat group pages.
 */
public class TUIUtils {

    /**
     * The login options: debug logging.
     */
    public static TUILoginConfig getLoginConfig() {
        TUILoginConfig config = new TUILoginConfig();
        config.setLogLevel(TUILoginConfig.TUI_LOG_DEBUG);
        return config;
    }
}
