/*
 * Wraps a response whose share payload holds only a ShareMpInfo block, unlike CalledInSharing,
 * whose payload also has its own text fields.
 */
package com.obmevio.bailuyiguan.bean.MyCoupon;

import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getDoctorCouponShareInfo.
 */
public class CouponInSharing extends BaseResponse {
    private ShareInfoBean share_info;

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public static class ShareInfoBean implements Serializable {
        private ShareMpInfo mp;

        public ShareMpInfo getMp() {
            return mp;
        }
    }
}
