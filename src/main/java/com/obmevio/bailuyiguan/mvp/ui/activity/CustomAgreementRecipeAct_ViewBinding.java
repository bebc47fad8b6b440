/*
 * Connects the custom agreement recipe screen's completion text and nested scroll view to the
 * layout, and clears both references on unbind. A missing view or one of the wrong type makes
 * construction fail with an exception naming the field.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CustomAgreementRecipeAct_ViewBinding implements Unbinder {
  private CustomAgreementRecipeAct target;

  public CustomAgreementRecipeAct_ViewBinding(CustomAgreementRecipeAct target) {
    // Searches the window's decor view, so this must run after the layout is inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CustomAgreementRecipeAct_ViewBinding(CustomAgreementRecipeAct target, View source) {
    this.target = target;

    target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
    target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CustomAgreementRecipeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.tvCompleteMedicament = null;
    target.nslMedicamentPage = null;
  }
}
