/*
 * Connects the pager field and the confirm button's click to AvailableAgreementRecipeAct, and
 * unbind clears both links.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AvailableAgreementRecipeAct_ViewBinding implements Unbinder {
  private AvailableAgreementRecipeAct target;

  private View tvConfirmSend;

  public AvailableAgreementRecipeAct_ViewBinding(AvailableAgreementRecipeAct target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AvailableAgreementRecipeAct_ViewBinding(final AvailableAgreementRecipeAct target,
      View source) {
    this.target = target;

    View view;
    target.vpAgreementRecipe = Utils.findRequiredViewAsType(source, R.id.vp_agreement_recipe, "field 'vpAgreementRecipe'", ViewPager.class);
    // The required lookup fails fast if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_confirm_send, "method 'onViewClicked'");
    tvConfirmSend = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AvailableAgreementRecipeAct target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAgreementRecipe = null;

    // Removing the listener keeps the button from holding a reference to the activity.
    tvConfirmSend.setOnClickListener(null);
    tvConfirmSend = null;
  }
}
