/*
 * Wraps a list of case entries. Each entry has text for author, avatar, creation time, read count,
 * subtitle, title and url, plus two string lists for images and tags.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMedicalCases.
 */
public class RespOfGetMedicalCases extends BaseResponse {
    private List<MedicalCasesBean> medical_cases;

    public List<MedicalCasesBean> getMedical_cases() {
        return medical_cases;
    }

    public static class MedicalCasesBean implements Serializable {
        /**
         * The image and tag lists can be null as well as empty, so loops over them need a null
         * check.
         */
        private List<String> imgs;
        private String author;
        private String avatar;
        private String created_at;
        /**
         * The read count is text, so comparing it as a string puts "9" after "10". Parse it before
         * sorting or comparing it numerically.
         */
        private String read_num;
        private String sub_title;
        private List<String> tags;
        private String title;
        private String url;

        public List<String> getImgs() {
            return imgs;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getSub_title() {
            return sub_title;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
