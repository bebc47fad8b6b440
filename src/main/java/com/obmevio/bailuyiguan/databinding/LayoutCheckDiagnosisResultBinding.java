/*
 * Binds the four TextViews of layout_check_diagnosis_result to fields under a LinearLayout root.
 * Both inflate overloads funnel into bind, which checks tv_cancel, tv_diagnosis_result,
 * tv_edit_diagnosis_result and tv_review_message in that order. The object is built only when all
 * four are present. The first absent ID ends the checks with a NullPointerException that carries
 * its resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * All four view fields share the TextView type, so only the argument order in bind's constructor
 * call ties each field to its ID.
 */
public final class LayoutCheckDiagnosisResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiagnosisResult;

  @NonNull
  public final TextView tvEditDiagnosisResult;

  @NonNull
  public final TextView tvReviewMessage;

  private LayoutCheckDiagnosisResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDiagnosisResult,
      @NonNull TextView tvEditDiagnosisResult, @NonNull TextView tvReviewMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDiagnosisResult = tvDiagnosisResult;
    this.tvEditDiagnosisResult = tvEditDiagnosisResult;
    this.tvReviewMessage = tvReviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's LinearLayout rather than
    // parent; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_check_diagnosis_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckDiagnosisResultBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block, where id still holds the ID just
    // searched for.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_result;
      TextView tvDiagnosisResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisResult == null) {
        break missingId;
      }

      id = R.id.tv_edit_diagnosis_result;
      TextView tvEditDiagnosisResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDiagnosisResult == null) {
        break missingId;
      }

      id = R.id.tv_review_message;
      TextView tvReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutCheckDiagnosisResultBinding((LinearLayout) rootView, tvCancel,
          tvDiagnosisResult, tvEditDiagnosisResult, tvReviewMessage);
    }
    // getResourceName yields the full name, for example one ending in id/tv_review_message when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
