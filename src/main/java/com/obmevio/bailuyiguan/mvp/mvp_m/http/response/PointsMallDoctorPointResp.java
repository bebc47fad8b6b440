/*
 * Wraps a single point bean whose only value, remain_point, is a string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getDoctorPoint.
 */
public class PointsMallDoctorPointResp extends BaseResponse {
    private PointBean point;

    public PointBean getPoint() {
        return point;
    }

    public static class PointBean implements Serializable {
        /**
         * Held as a string, so callers must parse it before any arithmetic.
         */
        private String remain_point;

        public String getRemain_point() {
            return remain_point;
        }
    }
}
