package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getChatByDate.
 */
public class NewPatient extends BaseResponse {
    private String count;

    public String getCount() {
        return count;
    }
}
