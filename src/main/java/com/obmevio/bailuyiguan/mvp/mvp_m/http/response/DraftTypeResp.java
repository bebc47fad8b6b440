/*
 * Carries the available prescription-note type names as a list of plain strings, which is null
 * until set and is handed out as the same reference.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * 处方笺类型
 *
 */
public class DraftTypeResp extends BaseResponse {


    private List<String> recipe_types;

    public List<String> getRecipe_types() {
        return recipe_types;
    }

    public void setRecipe_types(List<String> recipe_types) {
        this.recipe_types = recipe_types;
    }
}
