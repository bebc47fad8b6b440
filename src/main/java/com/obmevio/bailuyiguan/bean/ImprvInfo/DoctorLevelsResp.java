/*
 * Response listing levels, each an int id with a display name; getLevels returns the stored list,
 * not a copy, and it is null when never filled.
 */
package com.obmevio.bailuyiguan.bean.ImprvInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getLevels.
 */
public class DoctorLevelsResp extends BaseResponse {
    private List<DoctorLevelsResp.LevelsBean> levels;

    public List<DoctorLevelsResp.LevelsBean> getLevels() {
        return levels;
    }

    public static class LevelsBean implements Serializable {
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
