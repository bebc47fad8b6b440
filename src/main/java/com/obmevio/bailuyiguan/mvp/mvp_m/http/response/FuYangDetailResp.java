package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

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
        private String medicines;
        private String patient_id;
        private String age;
        private String charge_amount;
        private String created_at;
        private String height;
        private String inquiry_name;
        private String medicine_num;
        private String name;
        private String qs;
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

        public String getMedicines() {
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

        public String getQs() {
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

        public void setCharge_status(int charge_status) {
            this.charge_status = charge_status;
        }

        public void setMedicine_num(String medicine_num) {
            this.medicine_num = medicine_num;
        }

        public void setMedicines(String medicines) {
            this.medicines = medicines;
        }

        public void setRecipe_name(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        public void setRevisit_num(int revisit_num) {
            this.revisit_num = revisit_num;
        }

        public static class RecipeBean implements Serializable {
            private String complaintX;
            private int daily_dose;
            private String daily_num;
            private String notes;
            private String num;

            public String getComplaintX() {
                return complaintX;
            }

            public int getDaily_dose() {
                return daily_dose;
            }

            public String getDaily_num() {
                return daily_num;
            }

            public String getNotes() {
                return notes;
            }

            public String getNum() {
                return num;
            }
        }
        public static class QuestionBean implements Serializable {
            public static class QuestionsBean implements Serializable {
                private String position;
                private String title;
                private String options;
                public String getPosition() {
                    return position;
                }
                public String getTitle() {
                    return title;
                }
                public String getOptions() {
                    return options;
                }
            }
        }
    }
}
