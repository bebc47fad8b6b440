/*
 * Concrete BaseRecipe with no state: getRecipeView returns null and setContent ignores the View it
 * is given, so callers get no view back.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.recipe;

import android.view.View;

public class YpRecipe extends BaseRecipe {

public YpRecipe() {
        super();

    }



    @Override
    public void setContent(View view) {

    }



    @Override
    public View getRecipeView() {
        return null;
    }



}
