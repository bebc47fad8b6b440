// Stand-in for Umeng U-Verify's UMTokenRet (com.umeng.umverify, not served): the result of a token request.
package com.umeng.umverify.model;

import com.google.gson.Gson;

/** Code ("600000": token got, "600001": page shown, "700000": user cancelled), message, carrier and token. */
public class UMTokenRet {
    private String code;
    private String msg;
    private String requestId;
    private String vendorName;
    private String token;

    public UMTokenRet() {
    }

    public UMTokenRet(String code, String msg, String vendorName, String token, String requestId) {
        this.code = code;
        this.msg = msg;
        this.vendorName = vendorName;
        this.token = token;
        this.requestId = requestId;
    }

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getToken() {
        return token;
    }
}
