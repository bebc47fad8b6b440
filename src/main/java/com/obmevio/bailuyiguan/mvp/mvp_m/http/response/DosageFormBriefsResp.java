/*
 * Carries a list of dosage form briefs, each a name paired with an intro text, read through
 * getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDosageFormBriefs.
 */
public class DosageFormBriefsResp extends BaseResponse {
    /**
     * Left null, not empty, when the data has no dosage_form_briefs key, so callers must check
     * before iterating.
     */
    private List<DosageFormBriefsResp.DosageFormBriefsBean> dosage_form_briefs;

    public List<DosageFormBriefsResp.DosageFormBriefsBean> getDosage_form_briefs() {
        return dosage_form_briefs;
    }

    public static class DosageFormBriefsBean implements Serializable {
        private String intro;
        private String name;

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }
    }
}
