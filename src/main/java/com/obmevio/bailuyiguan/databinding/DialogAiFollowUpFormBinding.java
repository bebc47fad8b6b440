/*
 * Binds the follow-up form dialog layout: a LinearLayout root, a close ImageView, a nested
 * LinearLayout and four TextViews. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or from bind on a view they already have. bind checks the six
 * children one by one and builds the object only after all are found, so every public field is
 * non-null on any returned instance.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogAiFollowUpFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llSymptomReliefRoot;

  @NonNull
  public final TextView tvImprovementDegree;

  @NonNull
  public final TextView tvPhysicalCondition;

  @NonNull
  public final TextView tvTakenMedicineDays;

  @NonNull
  public final TextView tvTraceSummary;

  private DialogAiFollowUpFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llSymptomReliefRoot,
      @NonNull TextView tvImprovementDegree, @NonNull TextView tvPhysicalCondition,
      @NonNull TextView tvTakenMedicineDays, @NonNull TextView tvTraceSummary) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llSymptomReliefRoot = llSymptomReliefRoot;
    this.tvImprovementDegree = tvImprovementDegree;
    this.tvPhysicalCondition = tvPhysicalCondition;
    this.tvTakenMedicineDays = tvTakenMedicineDays;
    this.tvTraceSummary = tvTraceSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiFollowUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiFollowUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation rather than passed to the inflater, so the
    // returned root is always the inflated layout itself, never the parent. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ai_follow_up_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiFollowUpFormBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Labeled block used as an early exit: each null result jumps past the return to the throw
    // below. With tv_physical_condition absent, the three earlier lookups succeed and the error
    // names that id.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_symptom_relief_root;
      LinearLayout llSymptomReliefRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSymptomReliefRoot == null) {
        break missingId;
      }

      id = R.id.tv_improvement_degree;
      TextView tvImprovementDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovementDegree == null) {
        break missingId;
      }

      id = R.id.tv_physical_condition;
      TextView tvPhysicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalCondition == null) {
        break missingId;
      }

      id = R.id.tv_taken_medicine_days;
      TextView tvTakenMedicineDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenMedicineDays == null) {
        break missingId;
      }

      id = R.id.tv_trace_summary;
      TextView tvTraceSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceSummary == null) {
        break missingId;
      }

      return new DialogAiFollowUpFormBinding((LinearLayout) rootView, ivDialogClose,
          llSymptomReliefRoot, tvImprovementDegree, tvPhysicalCondition, tvTakenMedicineDays,
          tvTraceSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
