package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean.DiseaseImgBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;
import java.io.Serializable;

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
            private int doc_missing;
            private List<DiseaseImgBean> disease_img;
            private int statusX;
            private List<MedicineDiagnosisBean> medicine_diagnosis;
            private String total_num;
            private String patient_id;
            public static class MedicineDiagnosisBean implements Serializable {
                private List<String> indications;
                private MedicineBean medicine;
                private String num;
                private String medicineIndication;
                public static class MedicineBean implements Serializable {
                }
                public List<String> getIndications() {
                    return indications;
                }
                public MedicineBean getMedicine() {
                    return medicine;
                }
                public String getNum() {
                    return num;
                }
                public String getMedicineIndication() {
                    return medicineIndication;
                }
            }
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
        }
    }
}
