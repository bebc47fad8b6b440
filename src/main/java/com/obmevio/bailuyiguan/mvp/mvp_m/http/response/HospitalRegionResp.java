package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAllRegions.
 */
public class HospitalRegionResp extends BaseResponse {
    private List regions;
    private List regions2;
    private List regions3;

    public List getRegions() {
        return regions;
    }

    public List getRegions2() {
        return regions2;
    }

    public List getRegions3() {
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
