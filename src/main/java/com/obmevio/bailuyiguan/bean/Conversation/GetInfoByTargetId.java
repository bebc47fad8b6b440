package com.obmevio.bailuyiguan.bean.Conversation;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getPatientInfo.
 */
public class GetInfoByTargetId extends BaseResponse {
}
