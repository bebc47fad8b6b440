package com.obmevio.bailuyiguan.bean.MyCoupon;

import java.io.Serializable;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getDoctorCouponShareInfo.
 */
public class CouponInSharing extends BaseResponse {
    private ShareInfoBean share_info;
    public ShareInfoBean getShare_info() {
        return share_info;
    }
    public static class ShareInfoBean implements Serializable {
    }
}
