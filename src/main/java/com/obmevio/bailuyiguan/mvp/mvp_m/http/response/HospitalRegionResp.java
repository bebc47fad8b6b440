package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAllRegions.
 */
public class HospitalRegionResp extends BaseResponse {
    private List<RegionsBean> regions;
    private List<String> regions2;
    private List<String> regions3;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public List<String> getRegions2() {
        return regions2;
    }

    public List<String> getRegions3() {
        return regions3;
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

        public static class ChildrenBeanX implements Serializable {
            private int id;
            private String pickerViewText;

            public int getId() {
                return id;
            }

            public String getPickerViewText() {
                return pickerViewText;
            }

            public static class ChildrenBean implements Serializable {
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
    }
}
