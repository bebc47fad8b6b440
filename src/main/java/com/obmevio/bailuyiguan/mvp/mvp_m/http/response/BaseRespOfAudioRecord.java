/*
 * Declares read-only access to an audio record: a transcript list plus patient age, name and sex,
 * record URL and start time, all returned as strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;
import java.util.List;

public interface BaseRespOfAudioRecord {
    List<RecordTextBean> getRecord_text();

    String getPatient_age();

    String getPatient_name();

    String getPatient_sex();

    String getRecord_url();

    String getStarted_at();

    /**
     * A class nested in an interface is implicitly public and static, so a transcript line is
     * created without any implementing instance.
     */
    class RecordTextBean implements Serializable {
        private String speaker;
        private String word;

        public String getSpeaker() {
            return speaker;
        }

        public void setSpeaker(String speaker) {
            this.speaker = speaker;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
