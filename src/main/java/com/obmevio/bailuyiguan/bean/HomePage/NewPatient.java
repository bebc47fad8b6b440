package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getChatByDate: the patients added in the last 30 days.
 */
public class NewPatient extends BaseResponse {
    private String count;
    private List<RespOfPatientList.ListBean> list;

    public String getCount() {
        return count;
    }

    /**
     * The patients as rows of the patient list; never null.
     */
    public List<RespOfPatientList.ListBean> toChatGroupAndListResp() {
        return list == null ? new ArrayList<>() : list;
    }
}
