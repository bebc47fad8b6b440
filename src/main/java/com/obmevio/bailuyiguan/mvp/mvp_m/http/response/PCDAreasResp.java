package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.util.List;

/**
 * Answer of getPCDAreas, getPharmacyExpressAreas.
 */
public class PCDAreasResp extends BaseResponse {
    private List<List<PCDAreasResp.Province.City>> cities;
    private String provinces;

    public List<List<PCDAreasResp.Province.City>> getCities() {
        return cities;
    }

    public String getProvinces() {
        return provinces;
    }
    public static class Province implements Serializable {
        public static class City implements Serializable {
        }
    }
}
