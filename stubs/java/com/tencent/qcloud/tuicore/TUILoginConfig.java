// Stand-in for Tencent TUICore's TUILoginConfig: login options (only the log level here).
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
    public static final int TUI_LOG_NONE = 0;
    public static final int TUI_LOG_DEBUG = 3;

    private int logLevel = TUI_LOG_DEBUG;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
