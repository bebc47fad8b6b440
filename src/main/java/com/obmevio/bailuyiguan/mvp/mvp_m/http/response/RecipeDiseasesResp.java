/*
 * Carries a list of disease entries, each holding only a name. Nothing in this class assigns
 * either field, so both stay null until they are filled from outside.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRecipeDiseases.
 */
public class RecipeDiseasesResp extends BaseResponse {
    private List<RecipeDiseasesResp.DiseasesBean> diseases;

    public List<RecipeDiseasesResp.DiseasesBean> getDiseases() {
        return diseases;
    }

    public static class DiseasesBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
