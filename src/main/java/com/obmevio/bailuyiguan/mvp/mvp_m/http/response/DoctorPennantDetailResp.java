/*
 * Lists pennant levels, each with a title, image, level text and description, a level id, two int
 * flags and a nested gift. The is_selected flag is the one value with a setter, so code holding
 * the list can move the selection among levels in place. Nothing here keeps only one level
 * selected.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorPennantDetail.
 */
public class DoctorPennantDetailResp extends BaseResponse {
    private List<DoctorPennantDetailResp.LevelsBean> levels;

    public List<DoctorPennantDetailResp.LevelsBean> getLevels() {
        return levels;
    }

    public static class LevelsBean implements Serializable {
        private int is_red;
        private int is_selected;
        private GiftBean gift;
        private String img;
        private String level;
        private String level_desc;
        private int level_id;
        private String title;

        public int getIs_red() {
            return is_red;
        }

        public int getIs_selected() {
            return is_selected;
        }

        /**
         * Writes only this level. Clearing the flag on other levels is up to the caller, or more
         * than one level will read as selected.
         */
        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        public GiftBean getGift() {
            return gift;
        }

        public String getImg() {
            return img;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public int getLevel_id() {
            return level_id;
        }

        public String getTitle() {
            return title;
        }

        public static class GiftBean implements Serializable {
            private String name;
            private int id;
            private String imgX;
            private String intro;
            /**
             * Gift fields follow the level's pattern: ints for the id and the got flag, and
             * Strings for the rest, imgX included.
             */
            private int is_got;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public String getImgX() {
                return imgX;
            }

            public String getIntro() {
                return intro;
            }

            public int getIs_got() {
                return is_got;
            }
        }
    }
}
