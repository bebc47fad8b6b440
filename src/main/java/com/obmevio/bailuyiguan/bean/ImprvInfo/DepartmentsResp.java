/*
 * The outer list feeds the first picker level through each DepartmentsBean's getPickerViewText,
 * and getTotalDepartment and getTotalDepartmentId build the second level as two parallel nested
 * lists, where index [i][j] in both refers to child j of department i. Both walk the list afresh
 * on each call and return new lists, so editing them leaves this response unchanged. A null
 * departments list yields empty results and makes isDepartmentAvail false.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getDepartments: the departments of a hospital with their sub-departments, for a
 * two-level picker.
 */
public class DepartmentsResp extends BaseResponse {
    private List<DepartmentsBean> departments;

    public List<DepartmentsBean> getDepartments() {
        return departments;
    }

    /**
     * 有可选的二级科室
     */
    public boolean isDepartmentAvail() {
        // Example: department A with no children and B with two gives true when the loop reaches
        // B; if every department has a null or empty children list, the loop ends and the result
        // is false.
        if (departments != null) {
            for (DepartmentsBean department : departments) {
                if (department.getChildren() != null && !department.getChildren().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sub-department names, one list per department, in the order of getDepartments.
     */
    public List<List<String>> getTotalDepartment() {
        List<List<String>> total = new ArrayList<>();
        if (departments != null) {
            for (DepartmentsBean department : departments) {
                List<String> names = new ArrayList<>();
                // A department with null children still adds an empty list, so the outer list
                // keeps one entry per department and stays aligned with getDepartments: for A with
                // none and B with X, Y the result is [[], [X, Y]].
                if (department.getChildren() != null) {
                    for (DepartmentsBean.ChildrenBean child : department.getChildren()) {
                        names.add(child.getName());
                    }
                }
                total.add(names);
            }
        }
        return total;
    }

    /**
     * Sub-department ids, indexed like getTotalDepartment.
     */
    public List<List<Integer>> getTotalDepartmentId() {
        List<List<Integer>> total = new ArrayList<>();
        if (departments != null) {
            for (DepartmentsBean department : departments) {
                List<Integer> ids = new ArrayList<>();
                if (department.getChildren() != null) {
                    for (DepartmentsBean.ChildrenBean child : department.getChildren()) {
                        ids.add(child.getId());
                    }
                }
                total.add(ids);
            }
        }
        return total;
    }

    public static class DepartmentsBean implements IPickerViewData, Serializable {
        private int id;
        private String name;
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class ChildrenBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
