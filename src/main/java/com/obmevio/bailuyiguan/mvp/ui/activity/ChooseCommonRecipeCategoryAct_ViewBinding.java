/*
 * Looks up the three views that ChooseCommonRecipeCategoryAct declares with @BindView, assigns
 * them to its fields, and nulls them on unbind. The one-argument constructor searches the decor
 * view, so the content view must be set before this runs.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class ChooseCommonRecipeCategoryAct_ViewBinding implements Unbinder {
  private ChooseCommonRecipeCategoryAct target;

  public ChooseCommonRecipeCategoryAct_ViewBinding(ChooseCommonRecipeCategoryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCommonRecipeCategoryAct_ViewBinding(ChooseCommonRecipeCategoryAct target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.tvAddCategory = Utils.findRequiredViewAsType(source, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    target.flexCategoryTag = Utils.findRequiredViewAsType(source, R.id.flex_category_tag, "field 'flexCategoryTag'", FlexboxLayout.class);
    target.tvSaveCommonRecipeCategory = Utils.findRequiredViewAsType(source, R.id.tv_save_common_recipe_category, "field 'tvSaveCommonRecipeCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCommonRecipeCategoryAct target = this.target;
    // A repeated unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCategory = null;
    target.flexCategoryTag = null;
    target.tvSaveCommonRecipeCategory = null;
  }
}
