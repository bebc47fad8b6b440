/*
 * Carries two nested settings objects in one response: a reply bean of text, image, voice and flag
 * fields, and a quiet-period bean holding an id, an enabled flag and a list of start/end string
 * pairs. All members are plain getters and setters with no shared state or required call order,
 * and nothing validates, defaults or copies what is stored. The only logic is value equality on
 * the start/end pairs, which lets callers compare periods or find them in collections.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DocReplyService extends BaseResponse {


    /**
     * Both nested beans stay null until their setters run, so a caller reading a response must
     * null-check them before use.
     */
    private DoctorReplyBean doctor_reply;
    private DoctorQuietBean doctor_quiet;

    public DoctorReplyBean getDoctor_reply() {
        return doctor_reply;
    }

    public void setDoctor_reply(DoctorReplyBean doctor_reply) {
        this.doctor_reply = doctor_reply;
    }

    public DoctorQuietBean getDoctor_quiet() {
        return doctor_quiet;
    }

    public void setDoctor_quiet(DoctorQuietBean doctor_quiet) {
        this.doctor_quiet = doctor_quiet;
    }

    /**
     * Unlike the reply bean below, this class does not implement Serializable.
     */
    public static class DoctorQuietBean {

        private int id;
        /**
         * Stored as an int rather than a boolean; the code gives no meaning to particular values
         * and accepts any int.
         */
        private int quiet_is_enabled;
        /**
         * The setter and getter pass the same list reference through without copying, so changes
         * made via getQuiet_time alter this bean; it is null until set.
         */
        private List<QuietTimeBean> quiet_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuiet_is_enabled() {
            return quiet_is_enabled;
        }

        public void setQuiet_is_enabled(int quiet_is_enabled) {
            this.quiet_is_enabled = quiet_is_enabled;
        }

        public List<QuietTimeBean> getQuiet_time() {
            return quiet_time;
        }

        public void setQuiet_time(List<QuietTimeBean> quiet_time) {
            this.quiet_time = quiet_time;
        }

        /**
         * Nothing checks that either time is non-null, follows any format, or that start comes
         * before end.
         */
        public static class QuietTimeBean {

            private String start_time;
            private String end_time;

            public QuietTimeBean() {
            }

            public QuietTimeBean(String start_time, String end_time) {
                this.start_time = start_time;
                this.end_time = end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * Two periods are equal only when both strings match by value, with null matching null
             * through Objects.equals; for example, two beans built with the no-arg constructor are
             * equal. The getClass test means a subclass instance is never equal to a plain
             * QuietTimeBean.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                QuietTimeBean that = (QuietTimeBean) o;
                return Objects.equals(start_time, that.start_time) && Objects.equals(end_time, that.end_time);
            }

            /**
             * Hashes the same two fields that equals compares, so equal periods share a hash and
             * behave correctly in HashSet or HashMap.
             */
            @Override
            public int hashCode() {
                return Objects.hash(start_time, end_time);
            }
        }
    }

    /**
     * Every field is an int or a String, so default Java serialization covers the whole bean.
     */
    public static class DoctorReplyBean implements Serializable {

        private int id;
        private String auto_reply;
        private int is_enabled;
        private String voice_reply;
        private String voice_reply_path;
        private int voice_duration;

        /**
         * Like is_enabled, this is an int flag that no setter restricts; it sits beside the
         * welcome text and image strings, which are likewise stored as given.
         */
        private int welcome_enabled;
        private String welcome;
        private String welcome_img;
        private String welcome_img_path;
        private String auto_reply_img;
        private String auto_reply_img_path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAuto_reply() {
            return auto_reply;
        }

        public void setAuto_reply(String auto_reply) {
            this.auto_reply = auto_reply;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(int is_enabled) {
            this.is_enabled = is_enabled;
        }

        public String getVoice_reply() {
            return voice_reply;
        }

        public void setVoice_reply(String voice_reply) {
            this.voice_reply = voice_reply;
        }

        public int getVoice_duration() {
            return voice_duration;
        }

        public void setVoice_duration(int voice_duration) {
            this.voice_duration = voice_duration;
        }

        public String getVoice_reply_path() {
            return voice_reply_path;
        }

        public void setVoice_reply_path(String voice_reply_path) {
            this.voice_reply_path = voice_reply_path;
        }

        public int getWelcome_enabled() {
            return welcome_enabled;
        }

        public void setWelcome_enabled(int welcome_enabled) {
            this.welcome_enabled = welcome_enabled;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }

        public String getWelcome_img() {
            return welcome_img;
        }

        public void setWelcome_img(String welcome_img) {
            this.welcome_img = welcome_img;
        }

        public String getWelcome_img_path() {
            return welcome_img_path;
        }

        public void setWelcome_img_path(String welcome_img_path) {
            this.welcome_img_path = welcome_img_path;
        }

        public String getAuto_reply_img() {
            return auto_reply_img;
        }

        public void setAuto_reply_img(String auto_reply_img) {
            this.auto_reply_img = auto_reply_img;
        }

        public String getAuto_reply_img_path() {
            return auto_reply_img_path;
        }

        public void setAuto_reply_img_path(String auto_reply_img_path) {
            this.auto_reply_img_path = auto_reply_img_path;
        }
    }
}
