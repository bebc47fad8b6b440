/*
 * Turns the layout_intelligent_medical_records layout into one object holding typed references to
 * its root ConstraintLayout and 21 public views: 3 ConstraintLayouts, 3 LinearLayouts, 14
 * TextViews and a WebView. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up each id in a fixed order, so a binding either comes back with
 * every field filled or bind throws naming the first id it could not find. The references are set
 * once at construction, and the object holds no other state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutIntelligentMedicalRecordsBinding implements ViewBinding {
  /**
   * Holds the same object as clMedicalRecordRoot, because bind passes the root view for both, so
   * either reference reaches the outer layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentRoot;

  @NonNull
  public final ConstraintLayout clMedicalRecordInfo;

  /**
   * Not looked up by id; bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMedicalRecordRoot;

  @NonNull
  public final LinearLayout llMedicalRecordFeedback;

  @NonNull
  public final LinearLayout llMedicalRecordSourceFrom;

  @NonNull
  public final LinearLayout llProceedRefresh;

  @NonNull
  public final TextView tvCurrentDisease;

  @NonNull
  public final TextView tvCurrentDiseaseTitle;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisTitle;

  @NonNull
  public final TextView tvFeedbackN;

  @NonNull
  public final TextView tvFeedbackY;

  @NonNull
  public final TextView tvMedicalPastHistory;

  @NonNull
  public final TextView tvMedicalPastHistoryTitle;

  @NonNull
  public final TextView tvMedicalRecordCopyAll;

  @NonNull
  public final TextView tvMedicalRecordFeedbackText;

  @NonNull
  public final TextView tvMedicalRecordRecreate;

  @NonNull
  public final TextView tvMedicalRecordTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WebView wvMedicalRecordSourceFrom;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private LayoutIntelligentMedicalRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentRoot, @NonNull ConstraintLayout clMedicalRecordInfo,
      @NonNull ConstraintLayout clMedicalRecordRoot,
      @NonNull LinearLayout llMedicalRecordFeedback,
      @NonNull LinearLayout llMedicalRecordSourceFrom, @NonNull LinearLayout llProceedRefresh,
      @NonNull TextView tvCurrentDisease, @NonNull TextView tvCurrentDiseaseTitle,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDiagnosisTitle,
      @NonNull TextView tvFeedbackN, @NonNull TextView tvFeedbackY,
      @NonNull TextView tvMedicalPastHistory, @NonNull TextView tvMedicalPastHistoryTitle,
      @NonNull TextView tvMedicalRecordCopyAll, @NonNull TextView tvMedicalRecordFeedbackText,
      @NonNull TextView tvMedicalRecordRecreate, @NonNull TextView tvMedicalRecordTitle,
      @NonNull TextView tvRefresh, @NonNull TextView tvTips,
      @NonNull WebView wvMedicalRecordSourceFrom) {
    this.rootView = rootView;
    this.clContentRoot = clContentRoot;
    this.clMedicalRecordInfo = clMedicalRecordInfo;
    this.clMedicalRecordRoot = clMedicalRecordRoot;
    this.llMedicalRecordFeedback = llMedicalRecordFeedback;
    this.llMedicalRecordSourceFrom = llMedicalRecordSourceFrom;
    this.llProceedRefresh = llProceedRefresh;
    this.tvCurrentDisease = tvCurrentDisease;
    this.tvCurrentDiseaseTitle = tvCurrentDiseaseTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisTitle = tvDiagnosisTitle;
    this.tvFeedbackN = tvFeedbackN;
    this.tvFeedbackY = tvFeedbackY;
    this.tvMedicalPastHistory = tvMedicalPastHistory;
    this.tvMedicalPastHistoryTitle = tvMedicalPastHistoryTitle;
    this.tvMedicalRecordCopyAll = tvMedicalRecordCopyAll;
    this.tvMedicalRecordFeedbackText = tvMedicalRecordFeedbackText;
    this.tvMedicalRecordRecreate = tvMedicalRecordRecreate;
    this.tvMedicalRecordTitle = tvMedicalRecordTitle;
    this.tvRefresh = tvRefresh;
    this.tvTips = tvTips;
    this.wvMedicalRecordSourceFrom = wvMedicalRecordSourceFrom;
  }

  /**
   * Returns the outermost view of the inflated layout, which is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutIntelligentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attachToRoot false, so the root's layout params are built
   * for that parent, then attaches by hand with addView only when asked; attachToParent true
   * therefore requires a non-null parent.
   */
  @NonNull
  public static LayoutIntelligentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intelligent_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView and skips rootView itself, so every id
   * here must belong to a descendant. rootView must be a ConstraintLayout, or the casts for
   * clMedicalRecordRoot and the constructor argument throw ClassCastException.
   */
  @NonNull
  public static LayoutIntelligentMedicalRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so on break id names exactly the view that
    // was not found; e.g. with tv_diagnosis absent, the seven lookups before it succeed, id holds
    // R.id.tv_diagnosis, and the later ids are never tried.
    missingId: {
      id = R.id.cl_content_root;
      ConstraintLayout clContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (clContentRoot == null) {
        break missingId;
      }

      id = R.id.cl_medical_record_info;
      ConstraintLayout clMedicalRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalRecordInfo == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the lookup never returns
      // rootView; this cast runs after the first two lookups, so a wrong-typed root with
      // cl_content_root missing still fails with the missing-id exception first.
      ConstraintLayout clMedicalRecordRoot = (ConstraintLayout) rootView;

      id = R.id.ll_medical_record_feedback;
      LinearLayout llMedicalRecordFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRecordFeedback == null) {
        break missingId;
      }

      id = R.id.ll_medical_record_source_from;
      LinearLayout llMedicalRecordSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRecordSourceFrom == null) {
        break missingId;
      }

      id = R.id.ll_proceed_refresh;
      LinearLayout llProceedRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llProceedRefresh == null) {
        break missingId;
      }

      id = R.id.tv_current_disease;
      TextView tvCurrentDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDisease == null) {
        break missingId;
      }

      id = R.id.tv_current_disease_title;
      TextView tvCurrentDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDiseaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_title;
      TextView tvDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_n;
      TextView tvFeedbackN = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackN == null) {
        break missingId;
      }

      id = R.id.tv_feedback_y;
      TextView tvFeedbackY = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackY == null) {
        break missingId;
      }

      id = R.id.tv_medical_past_history;
      TextView tvMedicalPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPastHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_past_history_title;
      TextView tvMedicalPastHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPastHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_copy_all;
      TextView tvMedicalRecordCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalRecordCopyAll == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_feedback_text;
      TextView tvMedicalRecordFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalRecordFeedbackText == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_recreate;
      TextView tvMedicalRecordRecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalRecordRecreate == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_title;
      TextView tvMedicalRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wv_medical_record_source_from;
      WebView wvMedicalRecordSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (wvMedicalRecordSourceFrom == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null views.
      return new LayoutIntelligentMedicalRecordsBinding((ConstraintLayout) rootView, clContentRoot,
          clMedicalRecordInfo, clMedicalRecordRoot, llMedicalRecordFeedback,
          llMedicalRecordSourceFrom, llProceedRefresh, tvCurrentDisease, tvCurrentDiseaseTitle,
          tvDiagnosis, tvDiagnosisTitle, tvFeedbackN, tvFeedbackY, tvMedicalPastHistory,
          tvMedicalPastHistoryTitle, tvMedicalRecordCopyAll, tvMedicalRecordFeedbackText,
          tvMedicalRecordRecreate, tvMedicalRecordTitle, tvRefresh, tvTips,
          wvMedicalRecordSourceFrom);
    }
    // Turns the numeric id into its full resource name, in the form package:id/tv_tips, so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as an unchecked NullPointerException at bind time, so a layout lacking any required id
    // never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
