package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.util.List;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getServiceAmountLevels.
 */
public class RespOfGetServiceAmountLevels extends BaseResponse {
    private List<LevelsBean> levels;
    private boolean empty;

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public boolean isEmpty() {
        return empty;
    }

    public static class LevelsBean implements Serializable {
        private String desc;

        public String getDesc() {
            return desc;
        }
        private double start_rate;
        private double end_rate;
        public double getStart_rate() {
            return start_rate;
        }
        public double getEnd_rate() {
            return end_rate;
        }
    }
}
