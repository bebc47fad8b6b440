/*
 * Wraps the dialog_withdraw_commit_success layout: a RelativeLayout root with a nested
 * RelativeLayout and two TextViews. A caller either inflates the layout or passes an inflated root
 * to bind, then reaches the views through the public fields. bind checks the three children one by
 * one and stops at the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 提现提交成功
 *
 */
public final class DialogWithdrawCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvWithdrawCommitContent;

  @NonNull
  public final TextView tvWithdrawCommitResult;

  private DialogWithdrawCommitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConfirm, @NonNull TextView tvWithdrawCommitContent,
      @NonNull TextView tvWithdrawCommitResult) {
    this.rootView = rootView;
    this.rlConfirm = rlConfirm;
    this.tvWithdrawCommitContent = tvWithdrawCommitContent;
    this.tvWithdrawCommitResult = tvWithdrawCommitResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the inflated root as the
    // value passed to bind. Inflating with true would return the parent instead, and the cast in
    // bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_withdraw_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCommitSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id was
    // tried last.
    int id;
    missingId: {
      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_commit_content;
      TextView tvWithdrawCommitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommitContent == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_commit_result;
      TextView tvWithdrawCommitResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommitResult == null) {
        break missingId;
      }

      return new DialogWithdrawCommitSuccessBinding((RelativeLayout) rootView, rlConfirm,
          tvWithdrawCommitContent, tvWithdrawCommitResult);
    }
    // getResourceName turns the int id back into its full resource name for the message. With
    // three lookups, that name is whichever of rl_confirm, tv_withdraw_commit_content or
    // tv_withdraw_commit_result failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
