/*
 * Response holding one agreement-recipe block with a template code, a QR-code template URL and a
 * share block. The share block repeats the four fields of the banner share type but is a separate
 * class, so the two cannot be swapped.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getAgreementRecipeQrCode.
 */
public class AgreementRecipeQrcodeResp extends BaseResponse {
    private AgreementRecipeBean agreement_recipe;

    public AgreementRecipeBean getAgreement_recipe() {
        return agreement_recipe;
    }

    public static class AgreementRecipeBean implements Serializable {
        /**
         * Template code kept as a string.
         */
        private String publicized_tpl_code;
        private String qrcode_tpl_url;
        private ShareBean share;

        public String getPublicized_tpl_code() {
            return publicized_tpl_code;
        }

        public String getQrcode_tpl_url() {
            return qrcode_tpl_url;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * Content, image, title and URL used to share the recipe; each stays null if not filled.
         */
        public static class ShareBean implements Serializable {
            private String content;
            private String img;
            private String title;
            private String url;

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
