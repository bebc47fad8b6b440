package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getArea.
 */
public class AreaJsonResp extends BaseResponse {
    private List<List<AreaJsonResp.Province.City>> cities;
    private List<List<List<AreaJsonResp.Province.City.District>>> districts;
    private List<AreaJsonResp.Province> provinces;

    public List<List<AreaJsonResp.Province.City>> getCities() {
        return cities;
    }

    public List<List<List<AreaJsonResp.Province.City.District>>> getDistricts() {
        return districts;
    }

    public List<AreaJsonResp.Province> getProvinces() {
        return provinces;
    }

    public static class Province implements Serializable {
        private int id;
        private String pickerViewText;

        public int getId() {
            return id;
        }

        public String getPickerViewText() {
            return pickerViewText;
        }

        public static class City implements Serializable {
            private int id;
            private String pickerViewText;

            public int getId() {
                return id;
            }

            public String getPickerViewText() {
                return pickerViewText;
            }

            public static class District implements Serializable {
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
