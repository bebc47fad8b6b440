package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDiscount.
 */
public class MedicineDiscountResp extends BaseResponse {
    private DiscountBean discount;
    private String rateValues;
    private List<MedicineDiscountResp.RatesBean> rates;

    public DiscountBean getDiscount() {
        return discount;
    }

    public String getRateValues() {
        return rateValues;
    }

    public List<MedicineDiscountResp.RatesBean> getRates() {
        return rates;
    }

    public static class DiscountBean implements Serializable {
        private int rate;
        private int is_enabled;

        public int getRate() {
            return rate;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    public static class RatesBean implements Serializable {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
