/*
 * Wraps a list of levels. Each level has a start rate and an end rate as doubles, and a list of
 * description items, each made of a text plus highlight strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getServiceAmountLevels.
 */
public class RespOfGetServiceAmountLevels extends BaseResponse {
    private List<LevelsBean> levels;

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public static class LevelsBean implements Serializable {
        private List<DescBean> desc;

        public List<DescBean> getDesc() {
            return desc;
        }

        /**
         * Both rates are doubles that default to 0.0. Nothing here checks that start_rate is below
         * end_rate, or says whether the bounds are inclusive.
         */
        private double start_rate;
        private double end_rate;

        public double getStart_rate() {
            return start_rate;
        }

        public double getEnd_rate() {
            return end_rate;
        }

        public static class DescBean implements Serializable {
            private String text;
            /**
             * These highlight strings are paired with text, but nothing here checks that each one
             * occurs inside text.
             */
            private List<String> highlights;

            public String getText() {
                return text;
            }

            public List<String> getHighlights() {
                return highlights;
            }
        }
    }
}
