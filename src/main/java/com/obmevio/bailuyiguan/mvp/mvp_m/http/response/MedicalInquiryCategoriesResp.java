package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMedicalInquiryCategories.
 */
public class MedicalInquiryCategoriesResp extends BaseResponse {
    private List<String> categoriesData;

    public List<String> getCategoriesData() {
        return categoriesData;
    }

    public static class CategoriesBean implements Serializable {
        private String subItems;
        private boolean expanded;
        private String id;
        private List<MedicalScalesBean> medical_scales;
        private String name;

        public String getSubItems() {
            return subItems;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public String getId() {
            return id;
        }

        public List<MedicalScalesBean> getMedical_scales() {
            return medical_scales;
        }

        public String getName() {
            return name;
        }

        public void setSubItems(String subItems) {
            this.subItems = subItems;
        }

        public static class MedicalScalesBean implements Serializable {
            private int collection_id;
            private String idX;
            private boolean selected;
            private String nameX;
            private String question_num;

            public int getCollection_id() {
                return collection_id;
            }

            public String getIdX() {
                return idX;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getNameX() {
                return nameX;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setCollection_id(int collection_id) {
                this.collection_id = collection_id;
            }

            public String getQuestion_num() {
                return question_num;
            }
        }
    }
}
