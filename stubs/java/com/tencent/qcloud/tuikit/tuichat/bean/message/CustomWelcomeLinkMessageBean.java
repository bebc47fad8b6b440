// Stand-in for Tencent TUIChat's CustomWelcomeLinkMessageBean: a welcome text with a link.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomWelcomeLinkMessageBean extends TUIMessageBean {
    private String text;
    private String link;

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
