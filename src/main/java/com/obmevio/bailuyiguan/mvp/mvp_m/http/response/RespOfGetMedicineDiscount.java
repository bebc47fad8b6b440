/*
 * Holds the medicine discount settings from a response: a rate, its lower and upper bounds, and an
 * int flag for recipe discounting. Only the rate getter adds behaviour; the other accessors return
 * fields as set, which is null or 0 when absent.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfGetMedicineDiscount extends BaseResponse
{

    /**
     * Null when the response carried no discount section, so callers must check it before calling
     * its getters.
     */
    private MedicineDiscountBean medicine_discount;

    public MedicineDiscountBean getMedicine_discount()
    {
        return medicine_discount;
    }

    public void setMedicine_discount(MedicineDiscountBean medicine_discount)
    {
        this.medicine_discount = medicine_discount;
    }

    public static class MedicineDiscountBean
    {
        private String med_discount_rate;
        private String med_discount_min_rate;
        private String med_discount_max_rate;
        /**
         * Int flag that reads 0 both when it is off and when it was never set.
         */
        private int med_discount_recipe_enabled;

        public int getMed_discount_recipe_enabled()
        {
            return med_discount_recipe_enabled;
        }

        public void setMed_discount_recipe_enabled(int med_discount_recipe_enabled)
        {
            this.med_discount_recipe_enabled = med_discount_recipe_enabled;
        }

        // Falls back to "1" when no rate was sent
        public String getMed_discount_rate()
        {
            // TextUtils.isEmpty covers both null and "", so null gives "1", "" gives "1", and
            // "0.85" gives "0.85"; the field keeps its stored value and only the read is replaced.
            return TextUtils.isEmpty(med_discount_rate) ? "1" : med_discount_rate;
        }

        public void setMed_discount_rate(String med_discount_rate)
        {
            this.med_discount_rate = med_discount_rate;
        }

        public String getMed_discount_min_rate()
        {
            return med_discount_min_rate;
        }

        public void setMed_discount_min_rate(String med_discount_min_rate)
        {
            this.med_discount_min_rate = med_discount_min_rate;
        }

        public String getMed_discount_max_rate()
        {
            return med_discount_max_rate;
        }

        public void setMed_discount_max_rate(String med_discount_max_rate)
        {
            this.med_discount_max_rate = med_discount_max_rate;
        }
    }
}
