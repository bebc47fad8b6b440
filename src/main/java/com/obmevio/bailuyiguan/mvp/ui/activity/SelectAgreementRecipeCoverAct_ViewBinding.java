/*
 * Wires SelectAgreementRecipeCoverAct's title list, image list and confirm button to their views
 * by id, and clears those fields on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SelectAgreementRecipeCoverAct_ViewBinding implements Unbinder {
  private SelectAgreementRecipeCoverAct target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's layout is
   * set.
   */
  public SelectAgreementRecipeCoverAct_ViewBinding(SelectAgreementRecipeCoverAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which the three ids are looked up; a missing view or a view of the
   * wrong type fails here rather than at first use.
   */
  public SelectAgreementRecipeCoverAct_ViewBinding(SelectAgreementRecipeCoverAct target, View source) {
    this.target = target;

    target.rvAgreementRecipeCoverTitle = Utils.findRequiredViewAsType(source, R.id.rv_agreement_recipe_cover_title, "field 'rvAgreementRecipeCoverTitle'", RecyclerView.class);
    target.rvAgreementRecipeCoverImg = Utils.findRequiredViewAsType(source, R.id.rv_agreement_recipe_cover_img, "field 'rvAgreementRecipeCoverImg'", RecyclerView.class);
    target.tvConfirmAgreementRecipeCover = Utils.findRequiredViewAsType(source, R.id.tv_confirm_agreement_recipe_cover, "field 'tvConfirmAgreementRecipeCover'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and then nulled before anything else, so a repeated unbind reaches the
    // throw instead of clearing the fields again.
    SelectAgreementRecipeCoverAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rvAgreementRecipeCoverTitle = null;
    target.rvAgreementRecipeCoverImg = null;
    target.tvConfirmAgreementRecipeCover = null;
  }
}
