/*
 * Binds the prescription similarity verification dialog layout: a LinearLayout root holding an
 * EditText, a close ImageView and six TextViews. inflate inflates the layout and passes it to
 * bind, or callers call bind on a view they already have. bind looks up all eight children in a
 * fixed order and returns an instance only when every one is found. Otherwise it throws, naming
 * the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogAiPrescriptionSimilarityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout's view with this id must be an EditText or a subclass; the
   * typed lookup in bind enforces this with a ClassCastException.
   */
  @NonNull
  public final EditText etInputReason;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * A plain TextView: nothing in this class ties its text to etInputReason, so a caller has to
   * update it.
   */
  @NonNull
  public final TextView tvInputCount;

  private DialogAiPrescriptionSimilarityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputReason, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.etInputReason = etInputReason;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiPrescriptionSimilarityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiPrescriptionSimilarityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value the
    // inflated root rather than the parent. An attachToParent of true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.dialog_ai_prescription_similarity_verification, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiPrescriptionSimilarityVerificationBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Eight lookups run in order. If the layout lacks tv_dialog_desc, the first five succeed and
    // the sixth breaks out, so the error names tv_dialog_desc even if tv_dialog_title or
    // tv_input_count are also missing.
    missingId: {
      id = R.id.et_input_reason;
      EditText etInputReason = ViewBindings.findChildViewById(rootView, id);
      if (etInputReason == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAiPrescriptionSimilarityVerificationBinding((LinearLayout) rootView,
          etInputReason, ivDialogClose, tvDialogCancel, tvDialogConfirm, tvDialogContent,
          tvDialogDesc, tvDialogTitle, tvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
