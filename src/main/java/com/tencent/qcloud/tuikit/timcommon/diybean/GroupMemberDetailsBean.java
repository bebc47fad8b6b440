/*
 * Plain data holder for one group member's is_call switch.
 */
package com.tencent.qcloud.tuikit.timcommon.diybean;

public class GroupMemberDetailsBean {
    /**
     * 0:关闭，1：开启
     */
    public int is_call;
}
