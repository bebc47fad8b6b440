/*
 * Wraps a layout with a LinearLayout root, four LinearLayout rows and a cancel text. inflate
 * builds the tree and delegates to bind. bind checks the ids in alphabetical order,
 * ll_multi_choose through tv_cancel, and creates the holder only after all five are found. If a
 * child is missing, the thrown message names the first one in that order.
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

public final class LayoutSelectInquiryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four rows are typed LinearLayout. If a row in the layout had another view type, the
   * assignment in bind would throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final LinearLayout llMultiChoose;

  @NonNull
  public final LinearLayout llPicQuestion;

  @NonNull
  public final LinearLayout llQAndA;

  @NonNull
  public final LinearLayout llSingleChoose;

  @NonNull
  public final TextView tvCancel;

  private LayoutSelectInquiryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMultiChoose, @NonNull LinearLayout llPicQuestion,
      @NonNull LinearLayout llQAndA, @NonNull LinearLayout llSingleChoose,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llMultiChoose = llMultiChoose;
    this.llPicQuestion = llPicQuestion;
    this.llQAndA = llQAndA;
    this.llSingleChoose = llSingleChoose;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectInquiryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching, so no
    // layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectInquiryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own top view and not the parent. The optional
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_inquiry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectInquiryTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ll_multi_choose;
      LinearLayout llMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (llMultiChoose == null) {
        break missingId;
      }

      id = R.id.ll_pic_question;
      LinearLayout llPicQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llPicQuestion == null) {
        break missingId;
      }

      id = R.id.ll_q_and_a;
      LinearLayout llQAndA = ViewBindings.findChildViewById(rootView, id);
      if (llQAndA == null) {
        break missingId;
      }

      id = R.id.ll_single_choose;
      LinearLayout llSingleChoose = ViewBindings.findChildViewById(rootView, id);
      if (llSingleChoose == null) {
        break missingId;
      }

      // tv_cancel is the same R.id constant that LayoutSelectAvailablePharmacyBinding uses. Each
      // bind searches only the tree it is given, so the two do not interfere.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutSelectInquiryTypeBinding((LinearLayout) rootView, llMultiChoose,
          llPicQuestion, llQAndA, llSingleChoose, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
