/*
 * Combines a point summary, a list of levels and a list of point rules into one response.
 * PointBean gives point totals and descriptions as Strings. LevelsBean marks levels with int
 * flags, and RulesBean pairs an int code with a title, intro and point text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorPointIndex.
 */
public class DoctorPointIndexResp extends BaseResponse {
    private List<LevelsBean> levels;
    private PointBean point;
    /**
     * Written with the outer class name, which names the same nested RulesBean as the short form
     * used by the other fields.
     */
    private List<DoctorPointIndexResp.RulesBean> rules;

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public PointBean getPoint() {
        return point;
    }

    public List<DoctorPointIndexResp.RulesBean> getRules() {
        return rules;
    }

    public static class LevelsBean implements Serializable {
        /**
         * Flags are ints read as given, and a missing flag reads 0.
         */
        private int is_color;
        private String level;
        private String level_desc;
        private String name;
        private int is_selected;

        public int getIs_color() {
            return is_color;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public String getName() {
            return name;
        }

        public int getIs_selected() {
            return is_selected;
        }
    }

    public static class PointBean implements Serializable {
        /**
         * Points and remaining points are Strings, so comparing or subtracting them needs parsing
         * first.
         */
        private String point;
        private String level_desc;
        private String point_desc;
        private String remain_point;

        public String getPoint() {
            return point;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public String getPoint_desc() {
            return point_desc;
        }

        public String getRemain_point() {
            return remain_point;
        }
    }

    public static class RulesBean implements Serializable {
        /**
         * Each rule has an int code, which reads 0 when absent; this class defines no constants
         * for it.
         */
        private int code;
        private String intro;
        private String point_desc;
        private String title;

        public int getCode() {
            return code;
        }

        public String getIntro() {
            return intro;
        }

        public String getPoint_desc() {
            return point_desc;
        }

        public String getTitle() {
            return title;
        }
    }
}
