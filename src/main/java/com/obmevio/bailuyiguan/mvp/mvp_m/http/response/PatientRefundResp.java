/*
 * Wraps one refund record, an int id plus alert_msg and alert_tip strings, reached through
 * getRefund.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getPatientRefund.
 */
public class PatientRefundResp extends BaseResponse {
    private RefundBean refund;

    public RefundBean getRefund() {
        return refund;
    }

    public static class RefundBean implements Serializable {
        /**
         * Defaults to 0 if unset; getRefund itself returns null when no record was filled in.
         */
        private int id;
        private String alert_msg;
        private String alert_tip;

        public int getId() {
            return id;
        }

        public String getAlert_msg() {
            return alert_msg;
        }

        public String getAlert_tip() {
            return alert_tip;
        }
    }
}
