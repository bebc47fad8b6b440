/*
 * Wraps one ThankBean whose only field is the oss_share_img string; getThank returns null when the
 * response has no thank object.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ShareThankResp extends BaseResponse {

    private ThankBean thank;

    public ThankBean getThank() {
        return thank;
    }

    public void setThank(ThankBean thank) {
        this.thank = thank;
    }

    public static class ThankBean {

        private String oss_share_img;

        public String getOss_share_img() {
            return oss_share_img;
        }

        public void setOss_share_img(String oss_share_img) {
            this.oss_share_img = oss_share_img;
        }
    }
}
