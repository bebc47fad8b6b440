/*
 * Reply to deleting a member, carrying one count, num, as a string read through a getter.
 */
package com.obmevio.bailuyiguan.bean;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of deleteMember.
 */
public class RespOfDeleteMember extends BaseResponse {
    private String num;

    public String getNum() {
        return num;
    }
}
