/*
 * Turns a province tree into the parallel lists a three-level picker needs: getRegions gives the
 * provinces, getRegions2 the cities of each province, and getRegions3 the districts of each city.
 * Entries at each level implement IPickerViewData and show their name as picker text. getRegions3
 * walks the result of getRegions2, so both follow the same regions and stay index-aligned with
 * getRegions.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getAllRegions: provinces, their cities and the cities' districts, for a three-level
 * picker.
 */
public class HospitalRegionResp extends BaseResponse {
    private List<RegionsBean> regions;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    /**
     * The cities of each province, in the order of getRegions.
     */
    public List<List<RegionsBean.ChildrenBeanX>> getRegions2() {
        List<List<RegionsBean.ChildrenBeanX>> cities = new ArrayList<>();
        // With null regions the result is an empty list, not null, so picker setup never receives
        // null.
        if (regions != null) {
            for (RegionsBean region : regions) {
                // A null children list becomes a new empty list so the outer index still matches
                // the province; otherwise the province's own list is added, not a copy.
                cities.add(region.getChildren() == null ? new ArrayList<>() : region.getChildren());
            }
        }
        return cities;
    }

    /**
     * The districts of each city, indexed like getRegions2.
     */
    public List<List<List<RegionsBean.ChildrenBeanX.ChildrenBean>>> getRegions3() {
        List<List<List<RegionsBean.ChildrenBeanX.ChildrenBean>>> districts = new ArrayList<>();
        // Example: province A with 3 cities and province B with null children give getRegions2
        // sizes [3, 0], so the result is [[l1, l2, l3], []], one district list per city.
        for (List<RegionsBean.ChildrenBeanX> cities : getRegions2()) {
            List<List<RegionsBean.ChildrenBeanX.ChildrenBean>> ofProvince = new ArrayList<>();
            for (RegionsBean.ChildrenBeanX city : cities) {
                // Same null rule as in getRegions2, so result.get(i).get(j) holds the districts of
                // city j of province i.
                ofProvince.add(city.getChildren() == null ? new ArrayList<>() : city.getChildren());
            }
            districts.add(ofProvince);
        }
        return districts;
    }

    public static class RegionsBean implements IPickerViewData, Serializable {
        private int id;
        private String name;
        private List<ChildrenBeanX> children;

        public int getId() {
            return id;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class ChildrenBeanX implements IPickerViewData, Serializable {
            private int id;
            private String name;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class ChildrenBean implements IPickerViewData, Serializable {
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
