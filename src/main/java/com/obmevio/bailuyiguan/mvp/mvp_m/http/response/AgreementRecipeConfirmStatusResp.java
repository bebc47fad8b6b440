/*
 * Response carrying a list of id and confirm-status pairs.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAgreementRecipeConfirmStatus.
 */
public class AgreementRecipeConfirmStatusResp extends BaseResponse {
    /**
     * Null until filled; callers need to check it before iterating.
     */
    private List<AgreementRecipeConfirmStatusResp.DataDTO> data;

    public List<AgreementRecipeConfirmStatusResp.DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * A primitive int, so a missing status reads as 0.
         */
        private int confirm_status;
        private int id;

        public int getConfirm_status() {
            return confirm_status;
        }

        public int getId() {
            return id;
        }
    }
}
