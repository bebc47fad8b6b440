// Stand-in for Tencent TIMCommon's TUIMessageBean: a chat message of the TUI chat list.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private boolean self;

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
