/*
 * Returns how many sub-accounts a doctor has as a single int, which reads 0 when the value was
 * never set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * 获取医生子账号数量
 */
public class DoctorSubAccountNumResp extends BaseResponse {
    private int sub_account_num;

    public int getSub_account_num() {
        return sub_account_num;
    }

    public void setSub_account_num(int sub_account_num) {
        this.sub_account_num = sub_account_num;
    }
}
