/*
 * Holds recipe HTML and returns it without line feeds.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class LoadRecipeHtmlResp extends BaseResponse {
    private String recipe_html;

    public String getRecipe_html() {
        // Only "\n" is removed, so "a\r\nb" gives "a\rb"; recipe_html must be set first.
        return recipe_html.replace("\n","");
    }

    public void setRecipe_html(String recipe_html) {
        this.recipe_html = recipe_html;
    }
}
