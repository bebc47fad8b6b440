package com.tencent.qcloud.tuikit.timcommon.diybean;

/**
 * The doctor's group invitation QR code.
 */
public class DoctorGroupQrcodeDTO {
    public String qrcode_url;
}
