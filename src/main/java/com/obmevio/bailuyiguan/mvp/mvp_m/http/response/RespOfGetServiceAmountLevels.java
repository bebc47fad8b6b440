package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getServiceAmountLevels.
 */
public class RespOfGetServiceAmountLevels extends BaseResponse {
    private LevelsBean levels;
    private boolean empty;

    public LevelsBean getLevels() {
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
    }
}
