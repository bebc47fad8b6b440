package com.obmevio.bailuyiguan.bean.PrsnlCntr;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getFreeClinic.
 */
public class DocFreeClinicService extends BaseResponse {
}
