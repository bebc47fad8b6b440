/*
 * Binds FeedbackMedicineLackAct's pharmacy name text, medicine name input and submit button by id,
 * and nulls them on unbind. The single-argument form searches the activity window's decor view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class FeedbackMedicineLackAct_ViewBinding implements Unbinder {
  private FeedbackMedicineLackAct target;

  public FeedbackMedicineLackAct_ViewBinding(FeedbackMedicineLackAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackMedicineLackAct_ViewBinding(FeedbackMedicineLackAct target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes this lookup throw with the quoted field
    // name.
    target.tvLackMedicinePharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_lack_medicine_pharmacy_name, "field 'tvLackMedicinePharmacyName'", TextView.class);
    target.etLackMedicineName = Utils.findRequiredViewAsType(source, R.id.et_lack_medicine_name, "field 'etLackMedicineName'", EditText.class);
    target.tvCommitFeedback = Utils.findRequiredViewAsType(source, R.id.tv_commit_feedback, "field 'tvCommitFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackMedicineLackAct target = this.target;
    // Because target is cleared first, unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLackMedicinePharmacyName = null;
    target.etLackMedicineName = null;
    target.tvCommitFeedback = null;
  }
}
