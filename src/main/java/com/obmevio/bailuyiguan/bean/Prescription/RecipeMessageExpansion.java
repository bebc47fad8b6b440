/*
 * Plain holder for three string values: a business code, an abolish flag and extra content, each
 * with a getter and setter. The flag is stored as text, not a boolean, so callers compare string
 * values.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

public class RecipeMessageExpansion {

    private String biz_code;
    private String is_abolish;
    private String extra_content;

    public String getIs_abolish() {
        return is_abolish;
    }

    public void setIs_abolish(String is_abolish) {
        this.is_abolish = is_abolish;
    }

    public String getExtra_content() {
        return extra_content;
    }

    public void setExtra_content(String extra_content) {
        this.extra_content = extra_content;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

}
