package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getAreasByParentId.
 */
public class AreasByParentIdResp extends BaseResponse {
}
