package com.obmevio.bailuyiguan.bean.MyCoupon;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getDoctorCouponShareInfo.
 */
public class CouponInSharing extends BaseResponse {
}
