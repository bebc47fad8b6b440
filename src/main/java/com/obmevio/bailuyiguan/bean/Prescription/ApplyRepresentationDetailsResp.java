/*
 * Carries the details of one application record: patient fields, history texts, disease images and
 * a list of medicine entries, each pairing a medicine with its indications and a count. The
 * nesting runs response, data, apply_info, medicine_diagnosis, medicine, and any level may be
 * null. Two helpers on ApplyInfoBean turn raw fields into show or hide decisions, and MedicineBean
 * turns a count into total days of use. Only id has a setter.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import android.text.TextUtils;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean.DiseaseImgBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ApplyRepresentationDetailsResp data.
 */
public class ApplyRepresentationDetailsResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private ApplyInfoBean apply_info;

        public ApplyInfoBean getApply_info() {
            return apply_info;
        }

        public static class ApplyInfoBean implements Serializable {
            private int id;
            private String represcription_sn;
            private String created_at_str;
            private String name;
            private String sex_desc;
            private String age;
            private String medical_history;
            private String drug_allergy_history;
            /**
             * doc_missing and statusX are raw ints that are not decoded here; both read 0 until
             * populated.
             */
            private int doc_missing;
            private List<DiseaseImgBean> disease_img;
            private int statusX;
            private List<MedicineDiagnosisBean> medicine_diagnosis;
            /**
             * total_num and patient_id are strings even though they look numeric, so compare or
             * compute with them only after parsing.
             */
            private String total_num;
            private String patient_id;

            public static class MedicineDiagnosisBean implements Serializable {
                private List<String> indications;
                private MedicineBean medicine;
                /**
                 * num is this entry's count. MedicineBean is a static nested class and cannot read
                 * it, so callers pass it into getTotalUseDays.
                 */
                private int num;
                private String medicineIndication;

                public static class MedicineBean implements Serializable {
                    private int medicine_id;

                    public int getMedicine_id() {
                        return medicine_id;
                    }

                    private String medicine_name;

                    public String getMedicine_name() {
                        return medicine_name;
                    }

                    private String medicine_method;

                    public String getMedicine_method() {
                        return medicine_method;
                    }

                    private String unit;

                    public String getUnit() {
                        return unit;
                    }

                    /**
                     * Days of use per single unit; when this is 0, getTotalUseDays returns 0 for
                     * any count.
                     */
                    private int per_dose_days;

                    public int getPer_dose_days() {
                        return per_dose_days;
                    }

                    private String price;

                    public String getPrice() {
                        return price;
                    }

                    private String spec_str;

                    public String getSpec_str() {
                        return spec_str;
                    }

                    /**
                     * 用药总天数：数量乘以每份可用天数
                     */
                    public int getTotalUseDays(int num) {
                        // Multiplies the passed count by per_dose_days: a num of 3 with
                        // per_dose_days of 7 gives 21. This is plain int multiplication, so a
                        // product above Integer.MAX_VALUE wraps to a negative number, and a
                        // negative count yields a negative total.
                        return num * per_dose_days;
                    }
                }

                public List<String> getIndications() {
                    return indications;
                }

                public MedicineBean getMedicine() {
                    return medicine;
                }

                public int getNum() {
                    return num;
                }

                public String getMedicineIndication() {
                    return medicineIndication;
                }
            }

            /**
             * The only setter in this bean, so id is the one field a caller can change after
             * loading.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getReprescription_sn() {
                return represcription_sn;
            }

            public String getCreated_at_str() {
                return created_at_str;
            }

            public String getName() {
                return name;
            }

            public String getSex_desc() {
                return sex_desc;
            }

            public String getAge() {
                return age;
            }

            public String getMedical_history() {
                return medical_history;
            }

            public String getDrug_allergy_history() {
                return drug_allergy_history;
            }

            public int getDoc_missing() {
                return doc_missing;
            }

            public List<DiseaseImgBean> getDisease_img() {
                return disease_img;
            }

            public int getStatusX() {
                return statusX;
            }

            public List<MedicineDiagnosisBean> getMedicine_diagnosis() {
                return medicine_diagnosis;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public int getId() {
                return id;
            }

            /**
             * 有药物过敏史时显示
             */
            public boolean showDrugAllergyHistory() {
                // TextUtils.isEmpty is true for null or zero length, so a null or empty history
                // hides the section, while a string of spaces counts as present and is shown.
                return !TextUtils.isEmpty(drug_allergy_history);
            }

            /**
             * 有病例资料图片时显示
             */
            public boolean showDiseaseImg() {
                // The null check runs first, so isEmpty is never called on null; an empty list
                // also returns false.
                return disease_img != null && !disease_img.isEmpty();
            }
        }
    }
}
