/*
 * Holds the region tree from getArea as three lists of growing depth: provinces are flat, cities
 * are a list of lists and districts are a list of lists of lists. Province, City and District each
 * implement the pickerview IPickerViewData interface and return their name as the text a picker
 * shows, while getId still gives the numeric id.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getArea.
 */
public class AreaJsonResp extends BaseResponse {
    /**
     * Each list goes one level deeper than the one before it. The lists are returned as-is, so how
     * their indices line up depends entirely on the data supplied.
     */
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

    public static class Province implements IPickerViewData, Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class City implements IPickerViewData, Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class District implements IPickerViewData, Serializable {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
