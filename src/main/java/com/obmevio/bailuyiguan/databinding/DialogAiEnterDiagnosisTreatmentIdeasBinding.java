/*
 * Binds the layout dialog_ai_enter_diagnosis_treatment_ideas, a LinearLayout root with a close
 * ImageView and a confirm TextView, to typed fields. The inflate overloads inflate the layout and
 * delegate to bind, which looks up both children and returns an instance only when both exist.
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

public final class DialogAiEnterDiagnosisTreatmentIdeasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogCollectionConfirm;

  private DialogAiEnterDiagnosisTreatmentIdeasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogCollectionConfirm) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogCollectionConfirm = tvDialogCollectionConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiEnterDiagnosisTreatmentIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiEnterDiagnosisTreatmentIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added to parent afterwards, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_enter_diagnosis_treatment_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiEnterDiagnosisTreatmentIdeasBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Both lookups search only below rootView, so the same id used in another layout does not
    // interfere. The first one missing, in the order close then confirm, is the one reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_collection_confirm;
      TextView tvDialogCollectionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCollectionConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new DialogAiEnterDiagnosisTreatmentIdeasBinding((LinearLayout) rootView,
          ivDialogClose, tvDialogCollectionConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
