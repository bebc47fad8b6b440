/*
 * Response to saving a remark, carrying remark_id, which is 0 when the response leaves it unset.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfSaveRemark extends BaseResponse {

    private int remark_id;

    public int getRemark_id() {
        return remark_id;
    }

    public void setRemark_id(int remark_id) {
        this.remark_id = remark_id;
    }
}
