/*
 * Holds the discount setting and the list of rates, and looks rates up by id. findValueById builds
 * on findPosById, and getRateValues lists the rate strings in rates order, so an index from
 * findPosById also points into that list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getDiscount.
 */
public class MedicineDiscountResp extends BaseResponse {
    private DiscountBean discount;
    private List<MedicineDiscountResp.RatesBean> rates;

    public DiscountBean getDiscount() {
        return discount;
    }

    /**
     * 折扣率的显示值，顺序同 rates
     */
    public List<String> getRateValues() {
        List<String> values = new ArrayList<>();
        if (rates != null) {
            for (RatesBean rate : rates) {
                values.add(rate.getValue());
            }
        }
        return values;
    }

    /**
     * Display value of the rate with this id, or "" when there is none.
     */
    public String findValueById(int id) {
        int pos = findPosById(id);
        // pos is 0 or more only when rates is non-null and holds the id, so rates cannot be null
        // here. Example: rates with ids [3, 5, 8] give findPosById(5) = 1 and that rate's value,
        // while id 7 gives -1 and "".
        return pos < 0 ? "" : rates.get(pos).getValue();
    }

    /**
     * Index in rates of the rate with this id, or -1.
     */
    public int findPosById(int id) {
        if (rates != null) {
            for (int i = 0; i < rates.size(); i++) {
                // The first match wins, so with duplicate ids the later entries are never found.
                if (rates.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return -1;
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
