/*
 * Carries one AI inquiry record returned with a BaseResponse: patient profile, complaint, tongue
 * analysis, histories, diagnoses, uploaded case files, an answered questionnaire, AI picture
 * analysis and patient supplements. Everything sits in the single nested DataBean. Most of its
 * fields have setters and getters, but the fields declared after the questionnaire class have
 * getters only. Two show methods turn stored values into display text: one maps the tongue
 * analysis status code to a label, and each questionnaire entry joins its selected options and
 * free text. Only the case file list and question list getters go through CommonUtil.formatList;
 * the other getters return their fields as stored and so can return null.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class AiInquiryResp extends BaseResponse {

    /**
     * Holds the whole payload and is null until set; getData returns it as stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Patient descriptors such as sex, age, height and weight are kept as Strings and are never
     * parsed in this class.
     */
    public static class DataBean {

        private String patientName;
        private String patientSexDesc;
        private String patientAgeDesc;
        private String patientHeight;
        private String patientWeight;
        private String mainComplaintQuickOptionStr;
        private String mainComplaintText;
        private String tongueAnalysis;
        private String mainAppeal;
        private String westernMedicineDiagnosis;
        private String allergyHistory;
        private String pastMedicalHistory;
        private String currentMedicalHistory;
        private String aiRecordGenerate;
        private String reservationDealId;
        private String tcmDiagnosis;
        private String tcmSyndrome;
        private String aiDoctorAgent;
        private String tongueImage;
        /**
         * Status code read by showTongueAnalysisStatus. Codes 0 through 3 have labels, and 0 is
         * also the value when the field is never set.
         */
        private int tongueAnalysisStatus;
        private String patientUid;
        /**
         * Separate from mainComplaintQuickOptionStr. The two are stored and returned
         * independently, and nothing here keeps them consistent.
         */
        private List<String> mainComplaintQuickOptionValueList;
        private List<String> caseFileUrlList;
        private List<DiagnosisConfigQuestionBean> diagnosisConfigQuestion;

        public String getReservationDealId() {
            return reservationDealId;
        }

        public void setReservationDealId(String reservationDealId) {
            this.reservationDealId = reservationDealId;
        }

        public String getAiRecordGenerate() {
            return aiRecordGenerate;
        }

        public void setAiRecordGenerate(String aiRecordGenerate) {
            this.aiRecordGenerate = aiRecordGenerate;
        }

        public String getAiDoctorAgent() {
            return aiDoctorAgent;
        }

        public void setAiDoctorAgent(String aiDoctorAgent) {
            this.aiDoctorAgent = aiDoctorAgent;
        }

        public String getPatientUid() {
            return patientUid;
        }

        public void setPatientUid(String patientUid) {
            this.patientUid = patientUid;
        }

        public String getPatientSexDesc() {
            return patientSexDesc;
        }

        public void setPatientSexDesc(String patientSexDesc) {
            this.patientSexDesc = patientSexDesc;
        }

        public String getPatientAgeDesc() {
            return patientAgeDesc;
        }

        public void setPatientAgeDesc(String patientAgeDesc) {
            this.patientAgeDesc = patientAgeDesc;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientHeight() {
            return patientHeight;
        }

        public void setPatientHeight(String patientHeight) {
            this.patientHeight = patientHeight;
        }

        public String getPatientWeight() {
            return patientWeight;
        }

        public void setPatientWeight(String patientWeight) {
            this.patientWeight = patientWeight;
        }

        public String getMainComplaintQuickOptionStr() {
            return mainComplaintQuickOptionStr;
        }

        public void setMainComplaintQuickOptionStr(String mainComplaintQuickOptionStr) {
            this.mainComplaintQuickOptionStr = mainComplaintQuickOptionStr;
        }

        public String getMainComplaintText() {
            return mainComplaintText;
        }

        public void setMainComplaintText(String mainComplaintText) {
            this.mainComplaintText = mainComplaintText;
        }

        public int getTongueAnalysisStatus() {
            return tongueAnalysisStatus;
        }

        public void setTongueAnalysisStatus(int tongueAnalysisStatus) {
            this.tongueAnalysisStatus = tongueAnalysisStatus;
        }

        public String getTongueImage() {
            return tongueImage;
        }

        public void setTongueImage(String tongueImage) {
            this.tongueImage = tongueImage;
        }

        public String getTongueAnalysis() {
            return tongueAnalysis;
        }

        public void setTongueAnalysis(String tongueAnalysis) {
            this.tongueAnalysis = tongueAnalysis;
        }

        public String getMainAppeal() {
            return mainAppeal;
        }

        public void setMainAppeal(String mainAppeal) {
            this.mainAppeal = mainAppeal;
        }

        public String getCurrentMedicalHistory() {
            return currentMedicalHistory;
        }

        public void setCurrentMedicalHistory(String currentMedicalHistory) {
            this.currentMedicalHistory = currentMedicalHistory;
        }

        public String getPastMedicalHistory() {
            return pastMedicalHistory;
        }

        public void setPastMedicalHistory(String pastMedicalHistory) {
            this.pastMedicalHistory = pastMedicalHistory;
        }

        public String getAllergyHistory() {
            return allergyHistory;
        }

        public void setAllergyHistory(String allergyHistory) {
            this.allergyHistory = allergyHistory;
        }

        public String getTcmDiagnosis() {
            return tcmDiagnosis;
        }

        public void setTcmDiagnosis(String tcmDiagnosis) {
            this.tcmDiagnosis = tcmDiagnosis;
        }

        public String getTcmSyndrome() {
            return tcmSyndrome;
        }

        public void setTcmSyndrome(String tcmSyndrome) {
            this.tcmSyndrome = tcmSyndrome;
        }

        public String getWesternMedicineDiagnosis() {
            return westernMedicineDiagnosis;
        }

        public void setWesternMedicineDiagnosis(String westernMedicineDiagnosis) {
            this.westernMedicineDiagnosis = westernMedicineDiagnosis;
        }

        public List<String> getMainComplaintQuickOptionValueList() {
            return mainComplaintQuickOptionValueList;
        }

        public void setMainComplaintQuickOptionValueList(List<String> mainComplaintQuickOptionValueList) {
            this.mainComplaintQuickOptionValueList = mainComplaintQuickOptionValueList;
        }

        /**
         * Unlike most getters here, passes the list through CommonUtil.formatList instead of
         * returning the field itself.
         */
        public List<String> getCaseFileUrlList() {
            return CommonUtil.formatList(caseFileUrlList);
        }

        public void setCaseFileUrlList(List<String> caseFileUrlList) {
            this.caseFileUrlList = caseFileUrlList;
        }

        /**
         * Also goes through CommonUtil.formatList, while the setter still stores whatever list it
         * gets, null included.
         */
        public List<DiagnosisConfigQuestionBean> getDiagnosisConfigQuestion() {
            return CommonUtil.formatList(diagnosisConfigQuestion);
        }

        public void setDiagnosisConfigQuestion(List<DiagnosisConfigQuestionBean> diagnosisConfigQuestion) {
            this.diagnosisConfigQuestion = diagnosisConfigQuestion;
        }

        /**
         * Maps 0 to "未上传" (not uploaded), 1 to "分析中" (analysing), 2 to "已通过" (passed) and 3 to
         * "未通过" (not passed). Any other code matches no case and returns "".
         */
        public String showTongueAnalysisStatus() {
            String statusStr = "";
            switch (tongueAnalysisStatus) {
                case 0:
                    statusStr = "未上传";
                    break;
                case 1:
                    statusStr = "分析中";
                    break;
                case 2:
                    statusStr = "已通过";
                    break;
                case 3:
                    statusStr = "未通过";
                    break;
            }
            return statusStr;
        }

        /**
         * One questionnaire entry: the question, its option strings, whether an answer is required
         * or may pick several options, and the answer given as selected options plus free text.
         */
        public static class DiagnosisConfigQuestionBean {

            private String question;
            private String optionStr;
            private String textOptionStr;
            private String textOptionPrefix;
            private boolean required;
            private boolean multiple;
            private String answerText;
            private List<String> answerOptionList;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getOptionStr() {
                return optionStr;
            }

            public void setOptionStr(String optionStr) {
                this.optionStr = optionStr;
            }

            public String getTextOptionStr() {
                return textOptionStr;
            }

            public void setTextOptionStr(String textOptionStr) {
                this.textOptionStr = textOptionStr;
            }

            public String getTextOptionPrefix() {
                return textOptionPrefix;
            }

            public void setTextOptionPrefix(String textOptionPrefix) {
                this.textOptionPrefix = textOptionPrefix;
            }

            public boolean isRequired() {
                return required;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            public boolean isMultiple() {
                return multiple;
            }

            public void setMultiple(boolean multiple) {
                this.multiple = multiple;
            }

            public String getAnswerText() {
                return answerText;
            }

            public void setAnswerText(String answerText) {
                this.answerText = answerText;
            }

            public List<String> getAnswerOptionList() {
                return answerOptionList;
            }

            public void setAnswerOptionList(List<String> answerOptionList) {
                this.answerOptionList = answerOptionList;
            }

            /**
             * Joins the non-empty selected options and then answerText with full-width semicolons.
             * Each part is written with a leading separator, and the first one is cut off at the
             * end. Options ["a", "", "b"] with text "c" give "a；b；c"; no options and empty text
             * give "".
             */
            public String showAnswerText() {
                StringBuilder answer = new StringBuilder();
                if (CollectionUtils.isNotEmpty(answerOptionList)) {
                    for (String optionStr : answerOptionList) {
                        if (!TextUtils.isEmpty(optionStr)) {
                            answer.append("；").append(optionStr);
                        }
                    }
                }
                // Free text always comes after the selected options, so a question answered only
                // in text shows just that text.
                if (!TextUtils.isEmpty(answerText)) {
                    answer.append("；").append(answerText);
                }

                return answer.length() > 0 ? answer.substring(1) : answer.toString();
            }
            /**
             * Declared after the methods and exposed only through getType, so nothing in this
             * class sets it.
             */
            private String type;

            public String getType() {
                return type;
            }

        }

        /**
         * These three fields and the classes below have getters only, so unlike the fields above
         * they can't be set through this class.
         */
        private String tongueBackImage;
        /**
         * Null when not set. Callers walk down through AiPicAnalysisBean, ReportDataSummaryBean
         * and AbnormalTestIndicatorsBean, and any of these can be null.
         */
        private AiPicAnalysisBean aiPicAnalysis;
        /**
         * Returned as stored, without the CommonUtil.formatList step used for the case file and
         * question lists.
         */
        private List<SupplementBean> supplement;

        public String getTongueBackImage() {
            return tongueBackImage;
        }

        public AiPicAnalysisBean getAiPicAnalysis() {
            return aiPicAnalysis;
        }

        public List<SupplementBean> getSupplement() {
            return supplement;
        }

        /**
         * AI reading of the uploaded pictures and test reports.
         */
        public static class AiPicAnalysisBean {
            /**
             * A single summary text for the images, while report_data_summary nests the report
             * reading one level deeper.
             */
            private String image_analysis_summary;
            private ReportDataSummaryBean report_data_summary;

            public String getImage_analysis_summary() {
                return image_analysis_summary;
            }

            public ReportDataSummaryBean getReport_data_summary() {
                return report_data_summary;
            }

            /**
             * Pairs a structured list of abnormal indicators with a free-text interpretation of
             * the test report.
             */
            public static class ReportDataSummaryBean {
                private AbnormalTestIndicatorsBean abnormal_test_indicators;
                private String interpretation_test_report;

                public AbnormalTestIndicatorsBean getAbnormal_test_indicators() {
                    return abnormal_test_indicators;
                }

                public String getInterpretation_test_report() {
                    return interpretation_test_report;
                }

                /**
                 * indicators holds the individual abnormal items and conclusion holds one summary
                 * text; neither is derived from the other here.
                 */
                public static class AbnormalTestIndicatorsBean {
                    private List<String> indicators;
                    private String conclusion;

                    public List<String> getIndicators() {
                        return indicators;
                    }

                    public String getConclusion() {
                        return conclusion;
                    }
                }
            }
        }

        /**
         * Medical information the patient added.
         */
        public static class SupplementBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
