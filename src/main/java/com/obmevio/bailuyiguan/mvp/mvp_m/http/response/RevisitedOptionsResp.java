/*
 * Offers two option lists of the same bean type, dates and months. Each option has title and
 * subtitle text, start and end date strings, an int day interval and a selected flag.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRevisitedOptions.
 */
public class RevisitedOptionsResp extends BaseResponse {
    private List<DatesBean> dates;
    /**
     * This list has the same element type as dates. Each bean keeps its own flag, so selecting an
     * item in one list does not change the other.
     */
    private List<RevisitedOptionsResp.DatesBean> months;

    public List<DatesBean> getDates() {
        return dates;
    }

    public List<RevisitedOptionsResp.DatesBean> getMonths() {
        return months;
    }

    public static class DatesBean implements Serializable {
        /**
         * This is a mutable client-side flag, false by default. setSelected changes only this
         * bean, so callers keep a single selection by clearing the rest.
         */
        private boolean selected;
        private String start_date;
        private String subtitle;
        private String end_date;
        private int interval_days;
        private String title;

        public boolean isSelected() {
            return selected;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getEnd_date() {
            return end_date;
        }

        public int getInterval_days() {
            return interval_days;
        }

        public String getTitle() {
            return title;
        }
    }
}
