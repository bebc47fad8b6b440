/*
 * Carries a list of advice entries, each with text content, an int id and an is_default flag,
 * exposed through getters only and filled solely by deserialization.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorRecipeAdvice.
 */
public class DoctorRecipeAdviceResp extends BaseResponse {
    private List<DoctorRecipeAdviceResp.AdvicesBean> advices;

    public List<DoctorRecipeAdviceResp.AdvicesBean> getAdvices() {
        return advices;
    }

    public static class AdvicesBean implements Serializable {
        private String content;
        private int id;
        /**
         * is_default is an int, not a boolean, so callers compare it with a number; it stays 0
         * when the data omits it.
         */
        private int is_default;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
