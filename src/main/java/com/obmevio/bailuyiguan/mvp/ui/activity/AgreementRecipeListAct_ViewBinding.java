/*
 * ButterKnife binding for AgreementRecipeListAct: looks up the pager by id inside the given root
 * view, or the window's decor view, and assigns it to the activity's field. unbind clears that
 * field again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AgreementRecipeListAct_ViewBinding implements Unbinder {
  private AgreementRecipeListAct target;

  public AgreementRecipeListAct_ViewBinding(AgreementRecipeListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementRecipeListAct_ViewBinding(AgreementRecipeListAct target, View source) {
    this.target = target;

    target.vpAgreementRecipe = Utils.findRequiredViewAsType(source, R.id.vp_agreement_recipe, "field 'vpAgreementRecipe'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgreementRecipeListAct target = this.target;
    // Binding can be cleared only once. A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAgreementRecipe = null;
  }
}
