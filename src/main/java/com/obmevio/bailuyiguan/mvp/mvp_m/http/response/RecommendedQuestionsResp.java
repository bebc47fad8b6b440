/*
 * Wraps a list of question entries, each with avatar, content and name text plus an integer origin
 * code, all read through getters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRecommendedQuestions.
 */
public class RecommendedQuestionsResp extends BaseResponse {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean implements Serializable {
        private String avatar;
        private String content;
        private String name;
        /**
         * This int code has no meanings defined in this class, and it reads 0 when never assigned.
         */
        private int question_from;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public int getQuestion_from() {
            return question_from;
        }
    }
}
