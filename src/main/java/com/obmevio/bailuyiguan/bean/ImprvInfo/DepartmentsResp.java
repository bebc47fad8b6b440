package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.util.List;

/**
 * Answer of getDepartments.
 */
public class DepartmentsResp extends BaseResponse {
    private List<String> totalDepartment;
    private List departments;
    private List<String> totalDepartmentId;
    private boolean departmentAvail;

    public List<String> getTotalDepartment() {
        return totalDepartment;
    }

    public List getDepartments() {
        return departments;
    }

    public List<String> getTotalDepartmentId() {
        return totalDepartmentId;
    }

    public boolean isDepartmentAvail() {
        return departmentAvail;
    }
}
