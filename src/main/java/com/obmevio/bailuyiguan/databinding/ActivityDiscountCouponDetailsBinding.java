/*
 * Binds the coupon details layout, activity_discount_coupon_details. Its LinearLayout root holds
 * one LinearLayout, one RecyclerView and eight TextViews. inflate builds the view tree and hands
 * it to bind. bind looks up the ten children in a fixed order and returns a complete binding or
 * throws naming the first missing one. Only bind calls the private constructor, so every field of
 * an instance is non-null. The binding sets no adapter or text; callers fill the TextViews and
 * configure rvReceiveUsers through the public fields.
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

/**
 * 优惠券详情页面
 */
public final class ActivityDiscountCouponDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view bind validated, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareToWechat;

  /**
   * Only the view reference; layout manager and adapter must be set by the caller before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rvReceiveUsers;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAvailableDays;

  @NonNull
  public final TextView tvCouponClaimNum;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponUseLimit;

  @NonNull
  public final TextView tvCouponValidityPeriod;

  /**
   * Bound to tv_share_to_wechatcircle, a different ID from llShareToWechat's ll_share_to_wechat,
   * so the two are separate views.
   */
  @NonNull
  public final TextView tvShareToWechatcircle;

  /**
   * Parameters arrive in the same order bind resolves them, and every argument has already been
   * checked for null.
   */
  private ActivityDiscountCouponDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareToWechat, @NonNull RecyclerView rvReceiveUsers,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponAvailableDays,
      @NonNull TextView tvCouponClaimNum, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvCouponUseLimit,
      @NonNull TextView tvCouponValidityPeriod, @NonNull TextView tvShareToWechatcircle) {
    this.rootView = rootView;
    this.llShareToWechat = llShareToWechat;
    this.rvReceiveUsers = rvReceiveUsers;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAvailableDays = tvCouponAvailableDays;
    this.tvCouponClaimNum = tvCouponClaimNum;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseLimit = tvCouponUseLimit;
    this.tvCouponValidityPeriod = tvCouponValidityPeriod;
    this.tvShareToWechatcircle = tvShareToWechatcircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the addView below does it only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCouponDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before searching, so a break leaves id at the ID that was not found; if
    // both rv_receive_users and tv_coupon_type are missing, rv_receive_users is reported because
    // it is checked second and tv_coupon_type seventh.
    missingId: {
      id = R.id.ll_share_to_wechat;
      LinearLayout llShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechat == null) {
        break missingId;
      }

      id = R.id.rv_receive_users;
      // findChildViewById returns the view with the declared type, so a view of another type under
      // this ID would fail with ClassCastException here instead of being reported as missing.
      RecyclerView rvReceiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveUsers == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_available_days;
      TextView tvCouponAvailableDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAvailableDays == null) {
        break missingId;
      }

      id = R.id.tv_coupon_claim_num;
      TextView tvCouponClaimNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponClaimNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_limit;
      TextView tvCouponUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity_period;
      TextView tvCouponValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wechatcircle;
      TextView tvShareToWechatcircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWechatcircle == null) {
        break missingId;
      }

      // Runs only when all ten views were found; casting rootView assumes the root of the layout
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDiscountCouponDetailsBinding((LinearLayout) rootView, llShareToWechat,
          rvReceiveUsers, tvCouponAmount, tvCouponAvailableDays, tvCouponClaimNum, tvCouponName,
          tvCouponType, tvCouponUseLimit, tvCouponValidityPeriod, tvShareToWechatcircle);
    }
    // The leftover id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
