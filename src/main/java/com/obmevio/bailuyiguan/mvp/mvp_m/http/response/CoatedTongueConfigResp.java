/*
 * Response that wraps one CoatedTongueConfigs object in data, with the fields inherited from
 * BaseResponse. The nested DataBean holds three string lists: tongue coating, tongue quality and
 * pulse. Each of its getters returns the list after passing it through CommonUtil.formatList,
 * while its setters store the raw list as given.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.CoatedTongueConfigs;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class CoatedTongueConfigResp extends BaseResponse {


    private CoatedTongueConfigs data;

    public CoatedTongueConfigs getData() {
        return data;
    }

    /**
     * Stores data; it is named CoatedTongueConfigs, as it stands, rather than setData.
     */
    public void CoatedTongueConfigs(CoatedTongueConfigs data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> tongue_coating;
        private List<String> tongue_quality;
        private List<String> pulse;

        /**
         * Returns the formatList result, not the stored field, so callers do not read the raw list
         * directly.
         */
        public List<String> getTongue_coating() {
            return CommonUtil.formatList(tongue_coating);
        }

        public void setTongue_coating(List<String> tongue_coating) {
            this.tongue_coating = tongue_coating;
        }

        public List<String> getTongue_quality() {
            return CommonUtil.formatList(tongue_quality);
        }

        public void setTongue_quality(List<String> tongue_quality) {
            this.tongue_quality = tongue_quality;
        }

        public List<String> getPulse() {
            return CommonUtil.formatList(pulse);
        }

        public void setPulse(List<String> pulse) {
            this.pulse = pulse;
        }


    }
}
