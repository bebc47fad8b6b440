/*
 * Holds one questionnaire item: its key, the question text, the chosen answers as a string list
 * and an other_desc string, all read-only once filled.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;
import java.util.List;

/**
 * TFFeedbackContentQuestionnairesResp data.
 */
public class TFFeedbackContentQuestionnairesResp implements Serializable {
    private List<String> answers;
    private String other_desc;
    private String key;
    private String question;

    public List<String> getAnswers() {
        return answers;
    }

    public String getOther_desc() {
        return other_desc;
    }

    public String getKey() {
        return key;
    }

    public String getQuestion() {
        return question;
    }
}
