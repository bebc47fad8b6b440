/*
 * Wraps a list of regions, each with an int id and a name, shaped so that a picker widget can list
 * them.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRegionsByParentId.
 */
public class RegionsByParentIdResp extends BaseResponse {
    private List<RegionsBean> regions;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public static class RegionsBean implements IPickerViewData, Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        /**
         * Implementing IPickerViewData lets a picker show the region's name as the item label.
         * There is no separate getName, so this method is the only way to read the name.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
