/*
 * Nests the list one level down: getData().getList() yields entries with a string appInfoKey and a
 * string id. Either level may be null, so callers check both before iterating.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of get360List.
 */
public class ThreeSixZeroListResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String appInfoKey;
            /**
             * A string here, unlike the int ids in most beans of this package, so compare it as
             * text.
             */
            private String id;

            public String getAppInfoKey() {
                return appInfoKey;
            }

            public String getId() {
                return id;
            }
        }

        private List<ThreeSixZeroListResp.DataBean.ListBean> list;

        public List<ThreeSixZeroListResp.DataBean.ListBean> getList() {
            return list;
        }
    }
}
