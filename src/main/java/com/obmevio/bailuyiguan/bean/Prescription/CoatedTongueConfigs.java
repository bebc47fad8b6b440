/*
 * Holds the option lists for tongue coating, tongue quality and pulse. Each getter returns the
 * stored list passed through CommonUtil.formatList rather than the raw field, while each setter
 * stores the list exactly as given. BaseOptionsResp exposes an instance through
 * getCoated_tongue_configs.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class CoatedTongueConfigs {
    private List<String> tongue_coating;
    private List<String> tongue_quality;
    private List<String> pulse;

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
