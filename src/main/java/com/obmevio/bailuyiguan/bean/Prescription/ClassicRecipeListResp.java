package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getClassicRecipeList.
 */
public class ClassicRecipeListResp extends BaseResponse {
}
