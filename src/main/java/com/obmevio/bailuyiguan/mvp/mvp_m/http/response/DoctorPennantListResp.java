/*
 * Returns a doctor's pennant list together with a count, on top of BaseResponse's common fields.
 * Each PennantsBean holds an id, an image, a level flag and two level texts, all set and read
 * without checks.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class DoctorPennantListResp extends BaseResponse {

    /**
     * Stored separately from pennants, and nothing here keeps it equal to pennants.size(), so the
     * two can disagree.
     */
    private int count;
    private List<PennantsBean> pennants;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PennantsBean> getPennants() {
        return pennants;
    }

    public void setPennants(List<PennantsBean> pennants) {
        this.pennants = pennants;
    }

    public static class PennantsBean {
        private int id;
        /**
         * An int rather than a boolean. This class puts no limit on its values, and it reads 0
         * when never set.
         */
        private int is_level;
        private String img;
        private String level_desc;
        /**
         * A String, not a number, so any arithmetic needs the caller to parse it first.
         */
        private String level_rate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_level() {
            return is_level;
        }

        public void setIs_level(int is_level) {
            this.is_level = is_level;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }

        public String getLevel_rate() {
            return level_rate;
        }

        public void setLevel_rate(String level_rate) {
            this.level_rate = level_rate;
        }
    }
}
