package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.util.List;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getRegionsByParentId.
 */
public class RegionsByParentIdResp extends BaseResponse {
    private List<RegionsBean> regions;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public static class RegionsBean implements Serializable {
        private int id;
        private String pickerViewText;

        public int getId() {
            return id;
        }

        public String getPickerViewText() {
            return pickerViewText;
        }
    }
}
