package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryCall.
 */
public class InquiryCallResp extends BaseResponse {
    private String call_service_max_price;
    private String call_service_min_price;
    private CallServiceBean call_service;
    private List<String> call_service_nums;
    private List<String> call_service_prices;
    private List<InquiryCallResp.CallServiceTimesBean> call_service_times;
    private String call_time;

    public String getCall_service_max_price() {
        return call_service_max_price;
    }

    public String getCall_service_min_price() {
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

    public String getCall_time() {
        return call_time;
    }

    public static class CallServiceBean implements Serializable {
        private String id;
        private int is_enabled;
        private String service_desc;
        private String service_limit;
        private String service_name;
        private String service_price;

        public String getId() {
            return id;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public String getService_desc() {
            return service_desc;
        }

        public String getService_limit() {
            return service_limit;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }
    }

    public static class CallServiceTimesBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
