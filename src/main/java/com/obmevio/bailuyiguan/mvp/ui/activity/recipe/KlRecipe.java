/*
 * Concrete BaseRecipe with no state: getRecipeView returns null and setContent ignores its
 * argument, so callers must cope with a null view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.recipe;

import android.view.View;

public class KlRecipe extends BaseRecipe {

    public KlRecipe() {
        super();

    }

    @Override
    public View getRecipeView() {

        return null;


    }

    @Override
    public void setContent(View view) {
    }
}
