package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getAreas.
 */
public class AreaOfClinicResp extends BaseResponse {
    private AreasBean areas;

    public AreasBean getAreas() {
        return areas;
    }

    public static class AreasBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
