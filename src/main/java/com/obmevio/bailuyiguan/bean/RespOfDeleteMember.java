package com.obmevio.bailuyiguan.bean;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of deleteMember.
 */
public class RespOfDeleteMember extends BaseResponse {
    private String message;
    private String num;

    public String getMessage() {
        return message;
    }

    public String getNum() {
        return num;
    }
}
