/*
 * Carries a good's detail along with an exchange rules text. The good holds a name, description,
 * content, an image list, and integral and shipping amounts that arrive already formatted as
 * strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getGood.
 */
public class GoodDetailResp extends BaseResponse {
    private String exchange_rules;
    private GoodBean good;

    public String getExchange_rules() {
        return exchange_rules;
    }

    public GoodBean getGood() {
        return good;
    }

    public static class GoodBean implements Serializable {
        private String content;
        private String good_desc;
        /**
         * Null when absent; check it before binding images.
         */
        private List<String> img_list;
        /**
         * integral_str and shipping_amount_str are display strings, and nothing here converts them
         * to numbers.
         */
        private String integral_str;
        private String name;
        private String shipping_amount_str;

        public String getContent() {
            return content;
        }

        public String getGood_desc() {
            return good_desc;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public String getIntegral_str() {
            return integral_str;
        }

        public String getName() {
            return name;
        }

        public String getShipping_amount_str() {
            return shipping_amount_str;
        }
    }
}
