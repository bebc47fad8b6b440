/*
 * Public-field holder for a group QR code record keyed by scene, group and member.
 */
package com.obmevio.bailuyiguan.tui;

public class GroupQrcodeInfoBean {

    public String scene_id;
    public String group_id;
    public String qrcode_url;
    public String qrcode_id;
    public String status;
    public String member_account;
}
