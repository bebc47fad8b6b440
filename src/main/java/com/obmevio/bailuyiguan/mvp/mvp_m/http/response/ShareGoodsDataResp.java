/*
 * Describes goods for sharing: prices as preformatted strings, publicity and goods descriptions, a
 * cover image, a name, a QR code URL and a nested share bean. Prices stay strings, so no
 * arithmetic is done on them here, and every field is read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getShareGoodsData.
 */
public class ShareGoodsDataResp extends BaseResponse {
    private ShareGoodsBean share_goods;

    public ShareGoodsBean getShare_goods() {
        return share_goods;
    }

    /**
     * amount_str and market_amount_str are strings, so callers show them as given rather than
     * parse them; any of the fields, including share, may be null.
     */
    public static class ShareGoodsBean implements Serializable {
        private String amount_str;
        private String publicity_desc;
        private ShareBean share;
        private String cover_img;
        private String goods_desc;
        private String market_amount_str;
        private String name;
        private String qrcode_url;

        public String getAmount_str() {
            return amount_str;
        }

        public String getPublicity_desc() {
            return publicity_desc;
        }

        public ShareBean getShare() {
            return share;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getMarket_amount_str() {
            return market_amount_str;
        }

        public String getName() {
            return name;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        /**
         * Differs from ShareContentResp.ShareBean: it does not implement ShareUtil.BaseShare and
         * has no path or gh_app_id, so it cannot be passed where that interface is needed without
         * copying its four strings.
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
