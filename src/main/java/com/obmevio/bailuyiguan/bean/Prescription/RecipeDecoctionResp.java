/*
 * Carries a list of decoction strings on top of BaseResponse; the list stays null until set and is
 * returned as stored.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RecipeDecoctionResp extends BaseResponse {
    private List<String> decoctionList;

    public List<String> getDecoctionList() {
        return decoctionList;
    }

    public void setDecoctionList(List<String> decoctionList) {
        this.decoctionList = decoctionList;
    }
}
