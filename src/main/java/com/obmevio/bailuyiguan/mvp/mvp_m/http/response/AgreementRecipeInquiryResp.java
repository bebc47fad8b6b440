/*
 * Response describing one inquiry, nested three levels deep. The inquiry holds patient details and
 * an agreement name, a list of content items, and under each item a list of options. Patient age
 * and sex are strings, so any numeric or coded handling happens elsewhere. All fields are private
 * with getters only, so callers walk the tree read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAgreementRecipeInquiry.
 */
public class AgreementRecipeInquiryResp extends BaseResponse {
    private InquiryDTO inquiry;

    public InquiryDTO getInquiry() {
        return inquiry;
    }

    public static class InquiryDTO implements Serializable {
        private String agreement_name;
        /**
         * A primitive int that reads 0 when absent, unlike the string fields beside it, which read
         * null.
         */
        private int confirm_status;
        /**
         * Each entry is one question or section of the inquiry; the list is null until filled.
         */
        private List<AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO> inquiry_content;
        private String num;
        private String patient_age;
        private String patient_name;
        private String patient_sex;

        public String getAgreement_name() {
            return agreement_name;
        }

        public int getConfirm_status() {
            return confirm_status;
        }

        public List<AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO> getInquiry_content() {
            return inquiry_content;
        }

        public String getNum() {
            return num;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        /**
         * One inquiry item: a title, a type string, attached image strings and selectable options.
         */
        public static class InquiryContentDTO implements Serializable {
            private String title;
            private String type;
            /**
             * Image references kept as plain strings in the order given.
             */
            private List<String> imgs;
            private List<AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO.OptionsDTO> options;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public List<AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO.OptionsDTO> getOptions() {
                return options;
            }

            /**
             * Here "selected" is a String rather than a boolean, so callers compare its text to
             * test whether an option was picked.
             */
            public static class OptionsDTO implements Serializable {
                private String option;
                private String selected;

                public String getOption() {
                    return option;
                }

                public String getSelected() {
                    return selected;
                }
            }
        }
    }
}
