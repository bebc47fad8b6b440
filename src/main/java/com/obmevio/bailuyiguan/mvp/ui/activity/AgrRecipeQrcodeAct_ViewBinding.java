/*
 * Connects the three view fields of AgrRecipeQrcodeAct to views in its layout and clears them
 * again on unbind. A required id that is missing fails at construction.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AgrRecipeQrcodeAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AgrRecipeQrcodeAct target;

  public AgrRecipeQrcodeAct_ViewBinding(AgrRecipeQrcodeAct target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AgrRecipeQrcodeAct_ViewBinding(AgrRecipeQrcodeAct target, View source) {
    this.target = target;

    target.iv_agreement_recipe_cover = Utils.findRequiredViewAsType(source, R.id.iv_agreement_recipe_cover, "field 'iv_agreement_recipe_cover'", ImageView.class);
    target.tvSaveToLocal = Utils.findRequiredViewAsType(source, R.id.tv_save_to_local, "field 'tvSaveToLocal'", TextView.class);
    target.tvShareToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_to_wechat, "field 'tvShareToWechat'", TextView.class);
  }

  @Override
  public void unbind() {
    AgrRecipeQrcodeAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_agreement_recipe_cover = null;
    target.tvSaveToLocal = null;
    target.tvShareToWechat = null;
  }
}
