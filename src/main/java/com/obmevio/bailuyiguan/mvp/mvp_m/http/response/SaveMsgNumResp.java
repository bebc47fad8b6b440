/*
 * Response carrying a single msg_num_saved count on top of the base response; it is 0 when absent.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class SaveMsgNumResp extends BaseResponse {

    private int msg_num_saved;

    public int getMsg_num_saved() {
        return msg_num_saved;
    }

    public void setMsg_num_saved(int msg_num_saved) {
        this.msg_num_saved = msg_num_saved;
    }
}
