/*
 * Wraps a list of remark entries, each with content text, a string id and an int default marker.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRemarks.
 */
public class RespOfGetRemarks extends BaseResponse {
    private List<RespOfGetRemarks.RemarksBean> remarks;

    public List<RespOfGetRemarks.RemarksBean> getRemarks() {
        return remarks;
    }

    public static class RemarksBean implements Serializable {
        private String content;
        private String id;
        /**
         * This is an int marker, not a boolean, and it reads 0 if never assigned. Nothing here
         * stops several entries from carrying the same value.
         */
        private int is_default;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
