/*
 * Models getAnswerDetail's result as one AnswerBean. It holds the answer text and time, disease
 * images, the answering doctor, a name, one pending trace and a list of answered traces. Only
 * AnsweredTraceBean can be built directly in code; every other class here is read through getters
 * alone.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAnswerDetail.
 */
public class AnswerDetailResp extends BaseResponse {
    private AnswerBean answer;

    public AnswerBean getAnswer() {
        return answer;
    }

    public static class AnswerBean implements Serializable {
        /**
         * This is a single object, while answered_trace is a list. Both trace types have
         * trace_name, but only the unanswered one has an id and a creation time.
         */
        private UnansweredTraceBean unanswered_trace;
        private List<AnsweredTraceBean> answered_trace;
        private String answer;
        private String answered_at;
        private List<String> disease_img;
        private DoctorBean doctor;
        private String name;

        public UnansweredTraceBean getUnanswered_trace() {
            return unanswered_trace;
        }

        public List<AnsweredTraceBean> getAnswered_trace() {
            return answered_trace;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswered_at() {
            return answered_at;
        }

        public List<String> getDisease_img() {
            return disease_img;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public String getName() {
            return name;
        }

        public static class AnsweredTraceBean implements Serializable {
            /**
             * Written out because declaring the two-argument constructor removes Java's implicit
             * default one. It leaves both fields null.
             */
            public AnsweredTraceBean() {
            }

            /**
             * Arguments come name first and answer second, the reverse of the field order below.
             * Swapping them silently stores each string in the other field.
             */
            public AnsweredTraceBean(String trace_name, String trace_answer) {
                this.trace_name = trace_name;
                this.trace_answer = trace_answer;
            }

            private String trace_answer;
            private String trace_name;

            public String getTrace_answer() {
                return trace_answer;
            }

            public String getTrace_name() {
                return trace_name;
            }
        }

        /**
         * Holds the doctor's profile as plain strings. avatar_url is kept as given, with no
         * checking here.
         */
        public static class DoctorBean implements Serializable {
            private String avatar_url;
            private String department_name;
            private String doctor_name;
            private String hospital_name;
            private String level_desc;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getLevel_desc() {
                return level_desc;
            }
        }

        public static class UnansweredTraceBean implements Serializable {
            private int trace_id;
            private String trace_name;
            private String created_at;

            public int getTrace_id() {
                return trace_id;
            }

            public String getTrace_name() {
                return trace_name;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
