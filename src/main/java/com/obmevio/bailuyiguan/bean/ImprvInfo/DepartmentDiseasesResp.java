/*
 * Response listing disease groups, each with a name, a selected flag and child entries holding a
 * name and an int id. Only the group level has a setter, so selection is marked per group, not per
 * child; children and names are read as stored.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDepartmentDiseases.
 */
public class DepartmentDiseasesResp extends BaseResponse {
    private List<DepartmentDiseasesResp.DiseasesBean> diseases;

    public List<DepartmentDiseasesResp.DiseasesBean> getDiseases() {
        return diseases;
    }

    public static class DiseasesBean implements Serializable {
        /**
         * False on a freshly built object; setSelected changes it on this object only.
         */
        private boolean selected;
        private List<DepartmentDiseasesResp.DiseasesBean.ChildrenBean> children;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<DepartmentDiseasesResp.DiseasesBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenBean implements Serializable {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
