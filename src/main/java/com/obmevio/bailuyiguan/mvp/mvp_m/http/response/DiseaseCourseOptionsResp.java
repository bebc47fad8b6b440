/*
 * Carries option data for a disease-course screen as a BaseResponse whose only payload is an
 * OptionsBean. OptionsBean holds image strings, date strings and a list of id/name diagnosis
 * statuses. Callers pass a type code to getImgByType to pick one image, or an int to
 * getDiagnosisStatusByValue to pick a status. Both lookups return a default entry when nothing
 * matches exactly.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class DiseaseCourseOptionsResp extends BaseResponse {

    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    /**
     * All fields stay null until set, so every getter and both lookups may return null.
     */
    public static class OptionsBean {
        private String max_date;
        private String inquiry_img;
        private String trace_img;
        private String recipe_img;
        private String call_img;
        private String video_img;
        private String today;

        /**
         * Any code that parses to a positive int picks recipe_img, and "-1" to "-4" pick the
         * inquiry, trace, call and video images. Everything else, such as "0", "-9" or non-numeric
         * text, ends at inquiry_img, because a parse failure leaves typeInt at 0. Example: "12"
         * gives recipe_img and "-2" gives trace_img.
         */
        public String getImgByType(String type){
            int typeInt = 0;
            try {
                typeInt = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (typeInt > 0) {
                return recipe_img;
            }

            // The switch compares the original text rather than typeInt, so "-01" parses to -1 yet
            // matches no case and returns inquiry_img.
            switch (type) {
                case "-1":
                    return inquiry_img;

                case "-2":
                    return trace_img;

                case "-3":
                    return call_img;

                case "-4":
                    return video_img;
            }
            return inquiry_img;

        }

        /**
         * Scans in list order and returns the first bean whose id equals value. If none match, the
         * last-index check returns the first element, so a non-empty list never yields null. A
         * null or empty list does yield null. Example: ids [3, 5, 8] with value 7 return the bean
         * with id 3.
         */
        public DiagnosisStatusListBean getDiagnosisStatusByValue(int value){
            if (diagnosis_status_list == null) {
                return null;
            }
            for (int i = 0; i < diagnosis_status_list.size(); i++) {
                DiagnosisStatusListBean bean = diagnosis_status_list.get(i);
                if (bean.getId() == value) {
                    return bean;
                }
                if (i == diagnosis_status_list.size()-1) {
                    return diagnosis_status_list.get(0);
                }
            }
            return null;
        }

        /**
         * Only getDiagnosisStatusByValue searches this list, and its first entry is that method's
         * fallback.
         */
        private List<DiagnosisStatusListBean> diagnosis_status_list;

        public String getMax_date() {
            return max_date;
        }

        public void setMax_date(String max_date) {
            this.max_date = max_date;
        }

        public String getInquiry_img() {
            return inquiry_img;
        }

        public void setInquiry_img(String inquiry_img) {
            this.inquiry_img = inquiry_img;
        }

        public String getTrace_img() {
            return trace_img;
        }

        public void setTrace_img(String trace_img) {
            this.trace_img = trace_img;
        }

        public String getRecipe_img() {
            return recipe_img;
        }

        public void setRecipe_img(String recipe_img) {
            this.recipe_img = recipe_img;
        }

        public List<DiagnosisStatusListBean> getDiagnosis_status_list() {
            return diagnosis_status_list;
        }

        public void setDiagnosis_status_list(List<DiagnosisStatusListBean> diagnosis_status_list) {
            this.diagnosis_status_list = diagnosis_status_list;
        }

        public String getCall_img() {
            return call_img;
        }

        public void setCall_img(String call_img) {
            this.call_img = call_img;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public  String getToday(){
           return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public static class DiagnosisStatusListBean{
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
