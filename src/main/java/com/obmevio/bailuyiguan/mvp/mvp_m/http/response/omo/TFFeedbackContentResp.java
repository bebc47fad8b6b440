/*
 * Wraps the questionnaires list of a feedback content response. getQuestionnaires returns the
 * stored list as is, so it is null until one is set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;
import java.util.List;

public class TFFeedbackContentResp implements Serializable {
    private List<TFFeedbackContentQuestionnairesResp> questionnaires;

    public List<TFFeedbackContentQuestionnairesResp> getQuestionnaires() {
        return questionnaires;
    }

    public void setQuestionnaires(List<TFFeedbackContentQuestionnairesResp> questionnaires) {
        this.questionnaires = questionnaires;
    }
}
