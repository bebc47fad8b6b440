/*
 * Connects MedicationTraceDetailAct's annotated view fields and its feedback click handler to
 * views found by id, and undoes that on unbind. Construction looks up each required view. unbind
 * clears the fields and the listener, and is allowed only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MedicationTraceDetailAct_ViewBinding implements Unbinder {
  private MedicationTraceDetailAct target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvMedicationSuggestionFeedbackView;

  @UiThread
  public MedicationTraceDetailAct_ViewBinding(MedicationTraceDetailAct target) {
    // The activity form searches for each id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationTraceDetailAct_ViewBinding(final MedicationTraceDetailAct target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.rvMedicationTrace = Utils.findRequiredViewAsType(source, R.id.rv_medication_trace, "field 'rvMedicationTrace'", RecyclerView.class);
    target.llDiseaseImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_disease_img_container, "field 'llDiseaseImgContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_medication_suggestion_feedback, "field 'tvMedicationSuggestionFeedback' and method 'onViewClicked'");
    target.tvMedicationSuggestionFeedback = Utils.castView(view, R.id.tv_medication_suggestion_feedback, "field 'tvMedicationSuggestionFeedback'", TextView.class);
    tvMedicationSuggestionFeedbackView = view;
    // A debounced listener forwards taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationTraceDetailAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientInfo = null;
    target.rvMedicationTrace = null;
    target.llDiseaseImgContainer = null;
    target.tvMedicationSuggestionFeedback = null;

    // Removing the listener stops the view from referring back to the activity.
    tvMedicationSuggestionFeedbackView.setOnClickListener(null);
    tvMedicationSuggestionFeedbackView = null;
  }
}
