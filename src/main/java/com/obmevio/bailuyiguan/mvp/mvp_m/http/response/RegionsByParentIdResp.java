package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getRegionsByParentId.
 */
public class RegionsByParentIdResp extends BaseResponse {
    private RegionsBean regions;

    public RegionsBean getRegions() {
        return regions;
    }

    public static class RegionsBean implements Serializable {
        private String id;
        private String pickerViewText;

        public String getId() {
            return id;
        }

        public String getPickerViewText() {
            return pickerViewText;
        }
    }
}
