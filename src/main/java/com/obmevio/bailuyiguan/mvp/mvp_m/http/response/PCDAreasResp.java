/*
 * Holds provinces, each with its own cities. getProvinces gives the first-level items, and
 * getCities builds matching nested lists, index for index. Provinces and cities both report their
 * name as picker text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getPCDAreas, getPharmacyExpressAreas: the provinces with their cities, for a
 * two-level picker.
 */
public class PCDAreasResp extends BaseResponse {
    private List<Province> provinces;

    public List<Province> getProvinces() {
        return provinces;
    }

    /**
     * The cities of each province, in the order of getProvinces.
     */
    public List<List<Province.City>> getCities() {
        // Builds a new outer list on each call, so edits to it leave provinces untouched. The
        // inner lists are the provinces' own lists, so they are shared.
        List<List<Province.City>> cities = new ArrayList<>();
        // With no provinces, the result is an empty list, never null.
        if (provinces != null) {
            for (Province province : provinces) {
                // A province without cities gets an empty list instead of null, so index i of the
                // result always matches province i. For example, provinces A with cities x and y
                // and B with null give [[x, y], []].
                cities.add(province.getCities() == null ? new ArrayList<>() : province.getCities());
            }
        }
        return cities;
    }

    public static class Province implements IPickerViewData, Serializable {
        private int id;
        private String name;
        private List<City> cities;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<City> getCities() {
            return cities;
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

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
