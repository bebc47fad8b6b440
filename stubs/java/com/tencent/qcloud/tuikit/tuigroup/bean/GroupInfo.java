// Stand-in for Tencent TUIGroup's GroupInfo: a group's id and welcome text.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id;
    public String welcome;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
