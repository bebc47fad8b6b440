/*
 * Represents one follow-up record: an id, a reservation deal id and a FollowUpFormQuestion holding
 * the form's fields. Unlike the plain beans nearby, its getters guard against missing data. The
 * question getter returns a new empty object when none is set, string getters pass through
 * UiUtils.getStringEmpty, and list getters pass through CommonUtil.formatList. The setters store
 * exactly what they receive.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class AiFollowUpResp {

    private int id;
    private String reservationDealId;
    private FollowUpFormQuestion followUpFormQuestion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReservationDealId() {
        return reservationDealId;
    }

    public void setReservationDealId(String reservationDealId) {
        this.reservationDealId = reservationDealId;
    }

    public FollowUpFormQuestion getFollowUpFormQuestion() {
        // The fallback object is created anew on each call and not stored. So when the field is
        // null, two calls return different objects, and anything set on the returned one is lost.
        return followUpFormQuestion == null ? new FollowUpFormQuestion() : followUpFormQuestion;
    }

    public void setFollowUpFormQuestion(FollowUpFormQuestion followUpFormQuestion) {
        this.followUpFormQuestion = followUpFormQuestion;
    }



    public static class FollowUpFormQuestion {

        private String daysOfMedication;
        private String improvedDesc;
        private List<String> improvedSymptomOption;
        private List<String> improvedSymptomDesc;
        private String currentBodyConditionDesc;
        private String summary;
        /**
         * steps is returned through CommonUtil.formatList like the other two lists, but each Steps
         * inside is returned as is.
         */
        private List<Steps> steps;

        /**
         * The string getters return UiUtils.getStringEmpty of the field rather than the field
         * itself, while the setters store null or any other value unchanged.
         */
        public String getDaysOfMedication() {
            return UiUtils.getStringEmpty(daysOfMedication);
        }

        public void setDaysOfMedication(String daysOfMedication) {
            this.daysOfMedication = daysOfMedication;
        }

        public String getImprovedDesc() {
            return UiUtils.getStringEmpty(improvedDesc);
        }

        public void setImprovedDesc(String improvedDesc) {
            this.improvedDesc = improvedDesc;
        }

        public List<String> getImprovedSymptomOption() {
            return CommonUtil.formatList(improvedSymptomOption);
        }

        public void setImprovedSymptomOption(List<String> improvedSymptomOption) {
            this.improvedSymptomOption = improvedSymptomOption;
        }

        public List<String> getImprovedSymptomDesc() {
            return CommonUtil.formatList(improvedSymptomDesc);
        }

        public void setImprovedSymptomDesc(List<String> improvedSymptomDesc) {
            this.improvedSymptomDesc = improvedSymptomDesc;
        }

        public String getCurrentBodyConditionDesc() {
            return UiUtils.getStringEmpty(currentBodyConditionDesc);
        }

        public void setCurrentBodyConditionDesc(String currentBodyConditionDesc) {
            this.currentBodyConditionDesc = currentBodyConditionDesc;
        }

        public String getSummary() {
            return UiUtils.getStringEmpty(summary);
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<Steps> getSteps() {
            return CommonUtil.formatList(steps);
        }

        public void setSteps(List<Steps> steps) {
            this.steps = steps;
        }


        /**
         * Steps carries only a creation time string, and unlike the outer string getters,
         * getCreateAt returns it raw, possibly null.
         */
        public static class Steps {

            private String createAt;

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }
        }
    }
}
