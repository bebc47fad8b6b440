/*
 * Connects the price-block holder of OfflineRecipeDetailAct to its inflated layout, and later
 * disconnects it. The constructor looks up four required TextViews in the source view and stores
 * them in the holder's fields. unbind clears the same four fields and the stored target.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class OfflineRecipeDetailAct$RecipeDetailView$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.RecipeDetailView.VH target;

  /**
   * Each lookup is required: if the layout has no view with that id, or the view is not a
   * TextView, ButterKnife throws and names the field in its message, so no partly bound holder is
   * left.
   */
  public OfflineRecipeDetailAct$RecipeDetailView$VH_ViewBinding(OfflineRecipeDetailAct.RecipeDetailView.VH target,
      View source) {
    this.target = target;

    target.tvRecipePrice = Utils.findRequiredViewAsType(source, R.id.tv_recipe_price, "field 'tvRecipePrice'", TextView.class);
    target.tvProcessingPrice = Utils.findRequiredViewAsType(source, R.id.tv_processing_price, "field 'tvProcessingPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvShipType = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tvShipType'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.RecipeDetailView.VH target = this.target;
    // Works only once. A second call finds the target already nulled and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecipePrice = null;
    target.tvProcessingPrice = null;
    target.tvTotalPrice = null;
    target.tvShipType = null;
  }
}
