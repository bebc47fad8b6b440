/*
 * Wraps one int flag, is_calling, on BaseResponse; the sample JSON shows 1, and an unset value
 * reads as 0.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfGetCallingStatus extends BaseResponse {

    /**
     * {"is_calling":1}
     */

    private int is_calling;

    public int getIs_calling() {
        return is_calling;
    }

    public void setIs_calling(int is_calling) {
        this.is_calling = is_calling;
    }

}
