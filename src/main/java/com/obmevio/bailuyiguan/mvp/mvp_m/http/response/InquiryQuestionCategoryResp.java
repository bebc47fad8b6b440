/*
 * Holds a list of question categories whose id, name and question_num are all Strings, so
 * question_num needs parsing before arithmetic and ids compare as text. No setters exist, so
 * entries stay as parsed.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryQuestionCategories.
 */
public class InquiryQuestionCategoryResp extends BaseResponse {
    private List<InquiryQuestionCategoryResp.CategoriesBean> categories;

    public List<InquiryQuestionCategoryResp.CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        private String id;
        private String name;
        private String question_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getQuestion_num() {
            return question_num;
        }
    }
}
