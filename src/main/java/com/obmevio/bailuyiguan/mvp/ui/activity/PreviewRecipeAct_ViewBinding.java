/*
 * Fills the preview activity's recipe list, total price, send-confirm and WeChat-send views, plus
 * the multi-recipe container, from its layout, and nulls them on unbind. Every lookup is required,
 * so a layout missing any of these ids or using another view type fails when binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PreviewRecipeAct_ViewBinding implements Unbinder {
  private PreviewRecipeAct target;

  public PreviewRecipeAct_ViewBinding(PreviewRecipeAct target) {
    // Using the decor view as root means binding has to happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewRecipeAct_ViewBinding(PreviewRecipeAct target, View source) {
    this.target = target;

    target.rvPreviewRecipe = Utils.findRequiredViewAsType(source, R.id.rv_preview_recipe, "field 'rvPreviewRecipe'", RecyclerView.class);
    target.tvRecipeTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_recipe_total_price, "field 'tvRecipeTotalPrice'", TextView.class);
    target.tvRecipeSendConfirm = Utils.findRequiredViewAsType(source, R.id.tv_recipe_send_confirm, "field 'tvRecipeSendConfirm'", TextView.class);
    target.tvSendRecipeToWechat = Utils.findRequiredViewAsType(source, R.id.tv_send_recipe_to_wechat, "field 'tvSendRecipeToWechat'", TextView.class);
    // The container is bound as a LinearLayout, so the layout element with this id must be one or
    // a subclass.
    target.llSendMultiRecipe = Utils.findRequiredViewAsType(source, R.id.ll_send_multi_recipe, "field 'llSendMultiRecipe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewRecipeAct target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPreviewRecipe = null;
    target.tvRecipeTotalPrice = null;
    target.tvRecipeSendConfirm = null;
    target.tvSendRecipeToWechat = null;
    target.llSendMultiRecipe = null;
  }
}
