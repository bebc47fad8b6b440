/*
 * Holds the call service settings: the current service in CallServiceBean, a price range as two
 * ints, call_service_nums and call_service_prices as lists of Strings, a call_time int and a list
 * of time entries that carry only an id. No class here has a setter, so every value comes from
 * parsing.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryCall.
 */
public class InquiryCallResp extends BaseResponse {
    private int call_service_max_price;
    private int call_service_min_price;
    private CallServiceBean call_service;
    /**
     * These lists hold Strings while the min, max and service prices are ints, so matching a list
     * entry against a price needs a conversion.
     */
    private List<String> call_service_nums;
    private List<String> call_service_prices;
    private List<InquiryCallResp.CallServiceTimesBean> call_service_times;
    private int call_time;

    public int getCall_service_max_price() {
        return call_service_max_price;
    }

    public int getCall_service_min_price() {
        return call_service_min_price;
    }

    public CallServiceBean getCall_service() {
        return call_service;
    }

    public List<String> getCall_service_nums() {
        return call_service_nums;
    }

    public List<String> getCall_service_prices() {
        return call_service_prices;
    }

    public List<InquiryCallResp.CallServiceTimesBean> getCall_service_times() {
        return call_service_times;
    }

    public int getCall_time() {
        return call_time;
    }

    public static class CallServiceBean implements Serializable {
        private int id;
        /**
         * is_enabled is an int, not a boolean, so callers test its value rather than use it as a
         * flag.
         */
        private int is_enabled;
        private String service_desc;
        private int service_limit;
        private String service_name;
        private int service_price;

        public int getId() {
            return id;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public String getService_desc() {
            return service_desc;
        }

        public int getService_limit() {
            return service_limit;
        }

        public String getService_name() {
            return service_name;
        }

        public int getService_price() {
            return service_price;
        }
    }

    public static class CallServiceTimesBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }
}
