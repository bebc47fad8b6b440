/*
 * Carries a list of records, each with an int id and text fields for name, age, sex, recipe name,
 * revisit count and creation time.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFuYangRecords.
 */
public class FuYangRecordsResp extends BaseResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String age;
        private String created_at;
        /**
         * The int id is 0 when the data omits it, which looks the same as a real zero.
         */
        private int id;
        private String name;
        private String recipe_name;
        /**
         * revisit_num is a String here, while FuYangDetailResp.InquiryBean keeps revisit_num as an
         * int, so copying between the two needs a conversion.
         */
        private String revisit_num;
        private String sex;

        public String getAge() {
            return age;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRecipe_name() {
            return recipe_name;
        }

        public String getRevisit_num() {
            return revisit_num;
        }

        public String getSex() {
            return sex;
        }
    }
}
