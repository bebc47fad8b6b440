/*
 * Holds medical scale categories and turns them into rows for an expandable list.
 * getCategoriesData links each category to its scales through setSubItems and returns the
 * categories as MultiItemEntity rows. A category reports item type 0 and level 0, and a scale
 * reports item type 1, so the adapter can tell the row kinds apart.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getMedicalInquiryCategories: the categories of medical scales, each expandable into
 * its scales.
 */
public class MedicalInquiryCategoriesResp extends BaseResponse {
    private List<CategoriesBean> categories;

    /**
     * The categories as rows of the expandable list.
     */
    public List<MultiItemEntity> getCategoriesData() {
        if (categories != null) {
            for (CategoriesBean category : categories) {
                // This changes each category on every call; a category with null medical_scales
                // passes null to setSubItems.
                category.setSubItems(category.getMedical_scales());
            }
        }
        // Copying into a new ArrayList widens List<CategoriesBean> to List<MultiItemEntity>, which
        // a direct cast would not allow, and gives callers a list they can change without touching
        // categories; null categories give an empty list.
        return categories == null ? new ArrayList<>() : new ArrayList<>(categories);
    }

    public static class CategoriesBean extends AbstractExpandableItem<CategoriesBean.MedicalScalesBean>
            implements MultiItemEntity, Serializable {
        private int id;
        private String name;
        private List<MedicalScalesBean> medical_scales;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<MedicalScalesBean> getMedical_scales() {
            return medical_scales;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        public static class MedicalScalesBean implements MultiItemEntity, Serializable {
            /**
             * The JSON keys id and name are read into idX and nameX through SerializedName.
             */
            @SerializedName("id")
            private int idX;

            @SerializedName("name")
            private String nameX;
            private int collection_id;
            private String question_num;
            private boolean selected;

            public int getIdX() {
                return idX;
            }

            public String getNameX() {
                return nameX;
            }

            public int getCollection_id() {
                return collection_id;
            }

            public void setCollection_id(int collection_id) {
                this.collection_id = collection_id;
            }

            public String getQuestion_num() {
                return question_num;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
