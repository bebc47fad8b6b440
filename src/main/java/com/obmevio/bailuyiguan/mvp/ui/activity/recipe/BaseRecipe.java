/*
 * Declares a recipe as something that supplies a View and accepts content from a given View.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity.recipe;

import android.view.View;

public abstract class BaseRecipe {
    public abstract View getRecipeView();

    public abstract void setContent(View view);
}
