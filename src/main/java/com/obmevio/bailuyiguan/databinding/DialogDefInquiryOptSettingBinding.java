/*
 * Inflates or wraps the dialog_def_inquiry_opt_setting layout and binds five child views under a
 * LinearLayout root: an ImageView, a SmartRefreshLayout, a RecyclerView and two TextViews. Both
 * inflate overloads hand the inflated root to bind, which resolves the children one at a time and
 * stops at the first that is missing. A binding is only constructed when all five are present.
 * Because every field is final and public, callers reach the views directly with no further
 * lookups or null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogDefInquiryOptSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refresh container found by id m_refresh_layout; bind does not check that
   * rvSetDefaultInquiryList sits inside it.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvSetDefaultInquiryList;

  @NonNull
  public final TextView tvConfirmSetting;

  @NonNull
  public final TextView tvInquirySelectorTitle;

  private DialogDefInquiryOptSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rvSetDefaultInquiryList, @NonNull TextView tvConfirmSetting,
      @NonNull TextView tvInquirySelectorTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRefreshLayout = mRefreshLayout;
    this.rvSetDefaultInquiryList = rvSetDefaultInquiryList;
    this.tvConfirmSetting = tvConfirmSetting;
    this.tvInquirySelectorTitle = tvInquirySelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogDefInquiryOptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefInquiryOptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params while deferring the attach means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_def_inquiry_opt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefInquiryOptSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_set_default_inquiry_list;
      RecyclerView rvSetDefaultInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetDefaultInquiryList == null) {
        break missingId;
      }

      id = R.id.tv_confirm_setting;
      TextView tvConfirmSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSetting == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_selector_title;
      TextView tvInquirySelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySelectorTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded; the cast still throws ClassCastException if rootView is
      // not a LinearLayout.
      return new DialogDefInquiryOptSettingBinding((LinearLayout) rootView, ivClose, mRefreshLayout,
          rvSetDefaultInquiryList, tvConfirmSetting, tvInquirySelectorTitle);
    }
    // The five lookups run in the order iv_close, m_refresh_layout, rv_set_default_inquiry_list,
    // tv_confirm_setting, tv_inquiry_selector_title. If both the list and the title are absent,
    // only rv_set_default_inquiry_list is named, because the block is left at its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
