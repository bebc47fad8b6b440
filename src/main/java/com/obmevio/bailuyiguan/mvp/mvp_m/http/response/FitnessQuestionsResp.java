/*
 * Carries question categories, each a category name with a list of question texts. The questions
 * hold text only and have no answer field, while FitnessTestDetailResp pairs each question with an
 * answer.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getQuestions.
 */
public class FitnessQuestionsResp extends BaseResponse {
    private List<FitnessBean> fitness;

    public List<FitnessBean> getFitness() {
        return fitness;
    }

    public static class FitnessBean implements Serializable {
        private String category_name;
        /**
         * Null when absent; callers walking the categories need a null check here as well as on
         * the outer list.
         */
        private List<QuestionsBean> questions;

        public String getCategory_name() {
            return category_name;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public static class QuestionsBean implements Serializable {
            private String question;

            public String getQuestion() {
                return question;
            }
        }
    }
}
