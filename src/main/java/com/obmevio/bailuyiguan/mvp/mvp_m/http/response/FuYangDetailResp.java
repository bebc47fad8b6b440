/*
 * Carries one inquiry record: patient details, a charge status and amount, the chosen medicines, a
 * recipe, and question groups with their answer options. getQs flattens the question groups into
 * one list of SectionEntity rows, a header row for each group followed by that group's questions,
 * which is the row shape a sectioned adapter from the same list library works with. Five setters,
 * for charge_status, revisit_num, medicines, medicine_num and recipe_name, let callers replace
 * those values after loading. FuYangResultResp.ResultBean holds medicines, medicine_num and
 * recipe_name under the same names and types. RecipeBean maps the complaint key onto a renamed
 * field with @SerializedName.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.gson.annotations.SerializedName;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getFuYangDetail.
 */
public class FuYangDetailResp extends BaseResponse {
    private InquiryBean inquiry;

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public static class InquiryBean implements Serializable {
        private int charge_status;
        private int revisit_num;
        /**
         * Null when absent; setMedicines replaces the whole list reference rather than its
         * entries.
         */
        private List<MedicineSelectedUnit> medicines;
        private String patient_id;
        private String age;
        /**
         * Kept as a String, so any arithmetic on the amount needs parsing first.
         */
        private String charge_amount;
        private String created_at;
        private String height;
        private String inquiry_name;
        private String medicine_num;
        private String name;
        /**
         * Raw question groups as deserialized; no getter returns them directly, so they are read
         * only in the flattened form from getQs.
         */
        private List<QuestionBean> question;
        private RecipeBean recipe;
        private String recipe_name;
        private String sex_desc;
        private String weight;

        public int getCharge_status() {
            return charge_status;
        }

        public int getRevisit_num() {
            return revisit_num;
        }

        public List<MedicineSelectedUnit> getMedicines() {
            return medicines;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getAge() {
            return age;
        }

        public String getCharge_amount() {
            return charge_amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getHeight() {
            return height;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public String getMedicine_num() {
            return medicine_num;
        }

        public String getName() {
            return name;
        }

        /**
         * The questions of all groups in one list, each group led by a header with its title.
         */
        public List<QuestionBean.QuestionsBean> getQs() {
            // Builds a new list on each call, so edits to the result never reach the question
            // field, and every call repeats the work.
            List<QuestionBean.QuestionsBean> qs = new ArrayList<>();
            // A missing question list yields an empty result, not null.
            if (question != null) {
                for (QuestionBean group : question) {
                    // Creates a header row that carries the group title through SectionEntity; its
                    // own position, title and options stay null.
                    qs.add(new QuestionBean.QuestionsBean(true, group.getTitle()));
                    // A group without questions still adds its header: groups A with two questions
                    // and B with none give A, q1, q2, B, four rows.
                    if (group.getQuestions() != null) {
                        qs.addAll(group.getQuestions());
                    }
                }
            }
            return qs;
        }

        public RecipeBean getRecipe() {
            return recipe;
        }

        public String getRecipe_name() {
            return recipe_name;
        }

        public String getSex_desc() {
            return sex_desc;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * These setters overwrite values in place on the loaded bean; otherwise the bean is filled
         * only by deserialization.
         */
        public void setCharge_status(int charge_status) {
            this.charge_status = charge_status;
        }

        public void setMedicine_num(String medicine_num) {
            this.medicine_num = medicine_num;
        }

        public void setMedicines(List<MedicineSelectedUnit> medicines) {
            this.medicines = medicines;
        }

        public void setRecipe_name(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        public void setRevisit_num(int revisit_num) {
            this.revisit_num = revisit_num;
        }

        public static class RecipeBean implements Serializable {
            /**
             * The data key is complaint while the field and its getter use complaintX; the
             * annotation keeps the key bound even though the names differ.
             */
            @SerializedName("complaint")
            private String complaintX;
            /**
             * daily_dose, daily_num and num are ints, each 0 when absent.
             */
            private int daily_dose;
            private int daily_num;
            private String notes;
            private int num;

            public String getComplaintX() {
                return complaintX;
            }

            public int getDaily_dose() {
                return daily_dose;
            }

            public int getDaily_num() {
                return daily_num;
            }

            public String getNotes() {
                return notes;
            }

            public int getNum() {
                return num;
            }
        }

        public static class QuestionBean implements Serializable {
            private String title;
            private List<QuestionsBean> questions;

            public String getTitle() {
                return title;
            }

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            /**
             * Extends SectionEntity<String> so one list can mix header and question rows; header
             * rows carry the group title in SectionEntity, and question rows carry their own text
             * in title.
             */
            public static class QuestionsBean extends SectionEntity<String> implements Serializable {
                private String position;
                private String title;
                private List<OptionsBean> options;

                /**
                 * getQs calls this with isHeader true and the group title to build header rows.
                 */
                public QuestionsBean(boolean isHeader, String header) {
                    super(isHeader, header);
                }

                public String getPosition() {
                    return position;
                }

                public String getTitle() {
                    return title;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public static class OptionsBean implements Serializable {
                    private String option;
                    /**
                     * selected is a String, not a boolean, so compare its text rather than testing
                     * it as a flag.
                     */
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
}
