/*
 * Binds the activity_medication_trace_detail layout, rooted in a LinearLayout, to four typed child
 * views: a LinearLayout container, a RecyclerView and two TextViews. Both inflate overloads route
 * through bind. bind looks up each child in order and either builds the binding from all four or
 * throws a NullPointerException naming the first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMedicationTraceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from the root; bind finds it by ll_disease_img_container among
   * rootView's descendants, never the root itself.
   */
  @NonNull
  public final LinearLayout llDiseaseImgContainer;

  @NonNull
  public final RecyclerView rvMedicationTrace;

  @NonNull
  public final TextView tvMedicationSuggestionFeedback;

  @NonNull
  public final TextView tvPatientInfo;

  private ActivityMedicationTraceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiseaseImgContainer, @NonNull RecyclerView rvMedicationTrace,
      @NonNull TextView tvMedicationSuggestionFeedback, @NonNull TextView tvPatientInfo) {
    this.rootView = rootView;
    this.llDiseaseImgContainer = llDiseaseImgContainer;
    this.rvMedicationTrace = rvMedicationTrace;
    this.tvMedicationSuggestionFeedback = tvMedicationSuggestionFeedback;
    this.tvPatientInfo = tvPatientInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationTraceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is involved and addView is not
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationTraceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; any
    // attaching is done by the branch below.
    View root = inflater.inflate(R.layout.activity_medication_trace_detail, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationTraceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress. If ll_disease_img_container and rv_medication_trace
    // resolve but tv_medication_suggestion_feedback does not, the break carries that id out,
    // tv_patient_info is never searched, and the message names tv_medication_suggestion_feedback.
    missingId: {
      id = R.id.ll_disease_img_container;
      LinearLayout llDiseaseImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiseaseImgContainer == null) {
        break missingId;
      }

      id = R.id.rv_medication_trace;
      RecyclerView rvMedicationTrace = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationTrace == null) {
        break missingId;
      }

      id = R.id.tv_medication_suggestion_feedback;
      TextView tvMedicationSuggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationSuggestionFeedback == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      // All four children were found, so the constructor receives only non-null views; the root
      // must still be a LinearLayout for the cast to pass.
      return new ActivityMedicationTraceDetailBinding((LinearLayout) rootView,
          llDiseaseImgContainer, rvMedicationTrace, tvMedicationSuggestionFeedback, tvPatientInfo);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
