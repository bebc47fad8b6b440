/*
 * Plain data holder for a group's auto-welcome switch and welcome text.
 */
package com.tencent.qcloud.tuikit.timcommon.diybean;

/**
 * 描述：群详情信息
 **/
public class GroupDetailsInfoBean {
    public String group_id;
    /**
     * 0:关闭，1：开启
     */
    public int auto_welcome;
    public String welcome_msg;
}
