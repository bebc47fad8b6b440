/*
 * Wraps an options object whose only value is an int count named multi_recipe_num.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getCommonOptions.
 */
public class CommonOptionsResp extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        /**
         * Reads 0 when the response leaves it out, since Java zero-fills int fields.
         */
        private int multi_recipe_num;

        public int getMulti_recipe_num() {
            return multi_recipe_num;
        }
    }
}
