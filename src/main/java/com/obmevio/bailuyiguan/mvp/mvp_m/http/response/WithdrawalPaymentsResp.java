/*
 * Lists withdrawal payment options. Each PaymentsBean gives a title, an image, description text,
 * an int pay_code, an int is_recommend flag and a list of HighlightBean color and text pairs.
 * content is the only field with a setter, so a screen can rewrite the description in place while
 * the other fields stay as filled.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getWithdrawalPayments.
 */
public class WithdrawalPaymentsResp extends BaseResponse {
    private List<PaymentsBean> payments;

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public static class PaymentsBean implements Serializable {
        private String content;
        private List<WithdrawalPaymentsResp.PaymentsBean.HighlightBean> highlight;
        private String img;
        /**
         * An int flag, not a boolean; 0 results from both an explicit 0 and a missing value.
         */
        private int is_recommend;
        private int pay_code;
        private String title;

        public String getContent() {
            return content;
        }

        public List<WithdrawalPaymentsResp.PaymentsBean.HighlightBean> getHighlight() {
            return highlight;
        }

        public String getImg() {
            return img;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getPay_code() {
            return pay_code;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public static class HighlightBean implements Serializable {
            private String color;
            private String content;

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
