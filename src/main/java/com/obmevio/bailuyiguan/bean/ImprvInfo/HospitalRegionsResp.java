package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRegions.
 */
public class HospitalRegionsResp extends BaseResponse {
    private List totalCity;
    private List<HospitalRegionsResp.RegionsBean> regions;
    private List<String> totalCityId;

    public List getTotalCity() {
        return totalCity;
    }

    public List<HospitalRegionsResp.RegionsBean> getRegions() {
        return regions;
    }

    public List<String> getTotalCityId() {
        return totalCityId;
    }

    public static class RegionsBean implements Serializable {
        private List<ChildrenBean> children;
        private int id;
        private String pickerViewText;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public String getPickerViewText() {
            return pickerViewText;
        }

        public static class ChildrenBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
