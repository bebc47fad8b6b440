/*
 * Returns a SignBean, reusing the type nested in HomePageResp.DataBean so this response and the
 * home page response share one sign class.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.HomePage.HomePageResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class SignDayResp extends BaseResponse {

    private HomePageResp.DataBean.SignBean sign;

    public HomePageResp.DataBean.SignBean getSign() {
        return sign;
    }

    public void setSign(HomePageResp.DataBean.SignBean sign) {
        this.sign = sign;
    }
}
