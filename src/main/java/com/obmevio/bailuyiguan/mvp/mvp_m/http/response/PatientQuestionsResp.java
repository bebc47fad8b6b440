/*
 * Lists questions. Each entry has an int id, an int status and an int view flag, plus string
 * fields for avatar, creation time, name, user name, type description and trace_question. The
 * beans are read-only holders reached through getQuestion_list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getListByDoctorId, getPatientQuestions.
 */
public class PatientQuestionsResp extends BaseResponse {
    private List<QuestionListBean> question_list;

    public List<QuestionListBean> getQuestion_list() {
        return question_list;
    }

    public static class QuestionListBean implements Serializable {
        private int id;
        /**
         * Status and is_view are int codes with no meaning defined here, and both default to 0
         * when unset.
         */
        private int question_status;
        private int is_view;
        private String avatar;
        private String created_at;
        /**
         * Both name and user_name are kept; which one a screen shows is decided outside this
         * class.
         */
        private String name;
        private String type_desc;
        private String user_name;
        private String trace_question;

        public int getId() {
            return id;
        }

        public int getQuestion_status() {
            return question_status;
        }

        public int getIs_view() {
            return is_view;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getName() {
            return name;
        }

        public String getType_desc() {
            return type_desc;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTrace_question() {
            return trace_question;
        }
    }
}
