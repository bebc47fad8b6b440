package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of checkDoctorAiService.
 */
public class DoctorAiServiceResp extends BaseResponse {
}
