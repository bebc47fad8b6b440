/*
 * Wraps the detail record of a single herbal medicine. MedicineBean holds only String fields, and
 * the class just stores and returns them.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class HerbalMedicineDetailResp extends BaseResponse {


    /**
     * Null until it is set. Callers must check before reading fields through getMedicine.
     */
    private MedicineBean medicine;

    public MedicineBean getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicineBean medicine) {
        this.medicine = medicine;
    }

    /**
     * All seven fields are Strings, and all default to null.
     */
    public static class MedicineBean {
        private String name;
        private String alias;
        private String duyin;
        /**
         * A single path String, separate from imgs.
         */
        private String thumb_path;
        private String summary;
        private String applications;
        /**
         * A single String, not a list. Any splitting into multiple images has to happen outside
         * this class.
         */
        private String imgs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getDuyin() {
            return duyin;
        }

        public void setDuyin(String duyin) {
            this.duyin = duyin;
        }

        public String getThumb_path() {
            return thumb_path;
        }

        public void setThumb_path(String thumb_path) {
            this.thumb_path = thumb_path;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getApplications() {
            return applications;
        }

        public void setApplications(String applications) {
            this.applications = applications;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }
}
