/*
 * Carries free clinic settings: the configured clinic slots, a list of allowed slot counts, the
 * period and week day choices, and an is_enabled flag. The period and week day beans implement
 * IPickerViewData, so they can be handed straight to the PickerView picker, which labels each row
 * with getPickerViewText (here the name), while getId gives the number behind the choice. Each
 * FreeClinicsBean pairs a period id and a week day id with their display values and a start and
 * end time.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFreeClinics.
 */
public class FreeClinicListResp extends BaseResponse {
    private List<FreeClinicsBean> free_clinics;
    /**
     * Holds boxed Integers, so unboxing an entry that came through as null throws
     * NullPointerException.
     */
    private List<Integer> free_clinic_nums;
    private List<FreeClinicPeriodBean> free_clinic_period;
    private List<FreeClinicWeekDayBean> free_clinic_week_day;
    /**
     * An int flag, 0 when absent; compare it as a number.
     */
    private int is_enabled;

    public List<FreeClinicsBean> getFree_clinics() {
        return free_clinics;
    }

    public List<Integer> getFree_clinic_nums() {
        return free_clinic_nums;
    }

    public List<FreeClinicPeriodBean> getFree_clinic_period() {
        return free_clinic_period;
    }

    public List<FreeClinicWeekDayBean> getFree_clinic_week_day() {
        return free_clinic_week_day;
    }

    public int getIs_enabled() {
        return is_enabled;
    }

    public static class FreeClinicPeriodBean implements IPickerViewData, Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        /**
         * The picker calls this for each item's label; a missing name gives null here.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class FreeClinicWeekDayBean implements IPickerViewData, Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class FreeClinicsBean implements Serializable {
        private String end_time;
        private int id;
        private int num;
        private String period_value;
        private String start_time;
        private String week_day_value;
        /**
         * These ids sit beside the display strings period_value and week_day_value; both forms
         * arrive from the data, and nothing here keeps them in step.
         */
        private int period_id;
        private int week_day_id;

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getPeriod_value() {
            return period_value;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getWeek_day_value() {
            return week_day_value;
        }

        public int getPeriod_id() {
            return period_id;
        }

        public int getWeek_day_id() {
            return week_day_id;
        }
    }
}
