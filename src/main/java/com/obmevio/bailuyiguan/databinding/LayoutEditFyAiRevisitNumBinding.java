/*
 * Binds the revisit number editing layout: under a LinearLayout root sit an EditText for the
 * number, increase and reduce ImageViews, cancel and confirm TextViews, and a description
 * TextView. Construction runs only through inflate and bind. bind looks up the six children in a
 * fixed order and either fills every field or throws for the first one missing, so no returned
 * instance has a null view.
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

public final class LayoutEditFyAiRevisitNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRevisitNum;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditRevisitNumDesc;

  /**
   * Receives the six views in the same order bind finds them.
   */
  private LayoutEditFyAiRevisitNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRevisitNum, @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvEditRevisitNumDesc) {
    this.rootView = rootView;
    this.etRevisitNum = etRevisitNum;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEditRevisitNumDesc = tvEditRevisitNumDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditFyAiRevisitNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches the root itself later, if at
    // all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFyAiRevisitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if present, only shapes the root's layout params,
    // and addView below adds the root when requested.
    View root = inflater.inflate(R.layout.layout_edit_fy_ai_revisit_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFyAiRevisitNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup; if the first three views exist but tv_cancel does
    // not, the break exits with id equal to R.id.tv_cancel, and the lookups for tv_confirm and the
    // description never run.
    missingId: {
      id = R.id.et_revisit_num;
      EditText etRevisitNum = ViewBindings.findChildViewById(rootView, id);
      if (etRevisitNum == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_revisit_num_desc;
      TextView tvEditRevisitNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRevisitNumDesc == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null.
      return new LayoutEditFyAiRevisitNumBinding((LinearLayout) rootView, etRevisitNum, ivIncrease,
          ivReduce, tvCancel, tvConfirm, tvEditRevisitNumDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
