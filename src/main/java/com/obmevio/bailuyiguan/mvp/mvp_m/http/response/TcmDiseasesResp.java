/*
 * Holds a list of disease entries that each carry only a name; getDiseases returns the list
 * unchanged, possibly null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTcmDiseases.
 */
public class TcmDiseasesResp extends BaseResponse {
    private List<TcmDiseasesResp.DiseasesBean> diseases;

    public List<TcmDiseasesResp.DiseasesBean> getDiseases() {
        return diseases;
    }

    public static class DiseasesBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
