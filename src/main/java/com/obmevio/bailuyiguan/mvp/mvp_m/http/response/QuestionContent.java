/*
 * Wraps one question with the patient's name, user name, sex, age, avatar and creation time, all
 * strings, plus a list of disease image strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getQuestionContentToEdit.
 */
public class QuestionContent extends BaseResponse {
    private QuestionBean question;

    public QuestionBean getQuestion() {
        return question;
    }

    public static class QuestionBean implements Serializable {
        /**
         * Age is a string, so a missing value stays null instead of becoming 0.
         */
        private String age;
        private String avatar;
        private String created_at;
        /**
         * Image entries are strings in list order. The getter returns this same list, so changes
         * made through it alter the bean.
         */
        private List<String> disease_img;
        private String name;
        private String sex;
        private String user_name;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<String> getDisease_img() {
            return disease_img;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
