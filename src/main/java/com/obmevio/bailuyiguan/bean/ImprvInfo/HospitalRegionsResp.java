/*
 * Serves as a two-level picker source: each RegionsBean supplies its name as first-level text via
 * getPickerViewText, and getTotalCity and getTotalCityId build parallel nested lists where [i][j]
 * is child j of region i. Each call walks regions again and returns fresh lists; a null regions
 * list gives an empty outer list.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getRegions: the provinces with their cities, for a two-level picker.
 */
public class HospitalRegionsResp extends BaseResponse {
    private List<RegionsBean> regions;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    /**
     * City names, one list per province, in the order of getRegions.
     */
    public List<List<String>> getTotalCity() {
        List<List<String>> total = new ArrayList<>();
        if (regions != null) {
            for (RegionsBean region : regions) {
                List<String> names = new ArrayList<>();
                // Null children still add an empty inner list so outer indexes match getRegions:
                // regions P with children a, b and Q with null give [[a, b], []].
                if (region.getChildren() != null) {
                    for (RegionsBean.ChildrenBean child : region.getChildren()) {
                        names.add(child.getName());
                    }
                }
                total.add(names);
            }
        }
        return total;
    }

    /**
     * City ids, indexed like getTotalCity.
     */
    public List<List<Integer>> getTotalCityId() {
        List<List<Integer>> total = new ArrayList<>();
        if (regions != null) {
            for (RegionsBean region : regions) {
                List<Integer> ids = new ArrayList<>();
                // Same walk as getTotalCity, so ids line up with names: for P above this gives [id
                // of a, id of b], each boxed from int, with 0 where an id is unset.
                if (region.getChildren() != null) {
                    for (RegionsBean.ChildrenBean child : region.getChildren()) {
                        ids.add(child.getId());
                    }
                }
                total.add(ids);
            }
        }
        return total;
    }

    public static class RegionsBean implements IPickerViewData, Serializable {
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
