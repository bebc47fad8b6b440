/*
 * Carries one fitness test result: a creation time, a description, an intro, the answered
 * questions grouped by category with each category's score, and a separate score list. ScoreBean
 * repeats ContentBean's category_name and category_score without the questions, so scores can be
 * read without walking the answers. Nesting runs from FitnessTestDetailResp to FitnessBean to
 * ContentBean to QuestionsBean, each level reached through its getter and each possibly null when
 * the data omits it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFitnessTestDetail.
 */
public class FitnessTestDetailResp extends BaseResponse {
    private FitnessBean fitness;

    public FitnessBean getFitness() {
        return fitness;
    }

    public static class FitnessBean implements Serializable {
        /**
         * Each entry holds one category's answered questions together with its score; the list is
         * null when absent.
         */
        private List<FitnessTestDetailResp.FitnessBean.ContentBean> content;
        private String created_at;
        private String fitness_desc;
        private String intro;
        private List<ScoreBean> score;

        public List<FitnessTestDetailResp.FitnessBean.ContentBean> getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getFitness_desc() {
            return fitness_desc;
        }

        public String getIntro() {
            return intro;
        }

        public List<ScoreBean> getScore() {
            return score;
        }

        public static class ContentBean implements Serializable {
            private String category_name;
            /**
             * A double, so a fractional score such as 3.5 keeps its fraction; it is 0.0 when
             * missing.
             */
            private double category_score;
            private List<FitnessTestDetailResp.FitnessBean.ContentBean.QuestionsBean> questions;

            public String getCategory_name() {
                return category_name;
            }

            public double getCategory_score() {
                return category_score;
            }

            public List<FitnessTestDetailResp.FitnessBean.ContentBean.QuestionsBean> getQuestions() {
                return questions;
            }

            public static class QuestionsBean implements Serializable {
                /**
                 * Answer and question are both plain strings, read exactly as they arrive.
                 */
                private String answer;
                private String question;

                public String getAnswer() {
                    return answer;
                }

                public String getQuestion() {
                    return question;
                }
            }
        }

        /**
         * Carries the same two fields as ContentBean's name and score, as a separate type, so a
         * score list needs no question data.
         */
        public static class ScoreBean implements Serializable {
            private String category_name;
            private double category_score;

            public String getCategory_name() {
                return category_name;
            }

            public double getCategory_score() {
                return category_score;
            }
        }
    }
}
