/*
 * Holds a sensitive-words string from the response, stored and returned unchanged. It stays null
 * until setSensitive_words is called.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class CheckComplaintResp extends BaseResponse {
    private String sensitive_words;

    public String getSensitive_words() {
        return sensitive_words;
    }

    public void setSensitive_words(String sensitive_words) {
        this.sensitive_words = sensitive_words;
    }

}
