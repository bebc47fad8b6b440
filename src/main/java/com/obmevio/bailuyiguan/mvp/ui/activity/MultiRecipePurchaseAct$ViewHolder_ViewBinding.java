/*
 * Binds the four views of one multi-recipe row holder from a given root view, and releases them on
 * unbind. The constructor looks up each view by resource id and stores it in the holder's field as
 * a text view, rounded image view or linear layout. unbind clears those fields and works once per
 * binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MultiRecipePurchaseAct$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind; null means the bindings were already cleared.
   */
  private MultiRecipePurchaseAct.ViewHolder target;

  public MultiRecipePurchaseAct$ViewHolder_ViewBinding(MultiRecipePurchaseAct.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type. A layout missing any of these four ids can't be bound.
    target.tvRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recipe_title, "field 'tvRecipeTitle'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
    target.tvMultiRecipeNum = Utils.findRequiredViewAsType(source, R.id.tv_multi_recipe_num, "field 'tvMultiRecipeNum'", TextView.class);
    target.llRecipeList = Utils.findRequiredViewAsType(source, R.id.ll_recipe_list, "field 'llRecipeList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiRecipePurchaseAct.ViewHolder target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecipeTitle = null;
    target.ivDoctorAvatar = null;
    target.tvMultiRecipeNum = null;
    target.llRecipeList = null;
  }
}
