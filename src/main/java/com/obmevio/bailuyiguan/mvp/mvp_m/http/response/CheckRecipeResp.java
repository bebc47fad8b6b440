/*
 * Returns checkRecipe results: a sensitive-words string, an int rule code, and lists of errors and
 * warnings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of checkRecipe.
 */
public class CheckRecipeResp extends BaseResponse {
    private String sensitive_words;
    private int check_rule_code;
    /**
     * error and warning share the ErrorDTO type, which carries only a title. Which list an item
     * sits in is the only thing that tells the two apart.
     */
    private List<CheckRecipeResp.ErrorDTO> error;
    private List<CheckRecipeResp.ErrorDTO> warning;

    public String getSensitive_words() {
        return sensitive_words;
    }

    public int getCheck_rule_code() {
        return check_rule_code;
    }

    public List<CheckRecipeResp.ErrorDTO> getError() {
        return error;
    }

    public List<CheckRecipeResp.ErrorDTO> getWarning() {
        return warning;
    }

    public static class ErrorDTO implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
