package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.util.List;

/**
 * Answer of getCourses.
 */
public class RespOfGetCourses extends BaseResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
