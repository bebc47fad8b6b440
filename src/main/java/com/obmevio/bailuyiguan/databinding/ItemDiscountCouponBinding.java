/*
 * Wraps the item_discount_coupon layout. inflate builds the view tree from that resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up nine child views by
 * ID and stores them with the root in final fields, so callers read fields instead of calling
 * findViewById. If an ID cannot be found, bind throws a NullPointerException naming the first
 * missing ID, so the layout must contain every one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemDiscountCouponBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind casts the passed view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponClaimNum;

  @NonNull
  public final TextView tvCouponCreateTime;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponValidityPeriod;

  private ItemDiscountCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareWechat, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponClaimNum,
      @NonNull TextView tvCouponCreateTime, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponStatus, @NonNull TextView tvCouponType,
      @NonNull TextView tvCouponValidityPeriod) {
    this.rootView = rootView;
    this.ivShareWechat = ivShareWechat;
    this.rlRoot = rlRoot;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponClaimNum = tvCouponClaimNum;
    this.tvCouponCreateTime = tvCouponCreateTime;
    this.tvCouponName = tvCouponName;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponType = tvCouponType;
    this.tvCouponValidityPeriod = tvCouponValidityPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attach true would return parent instead of the
    // new root that bind needs; parent only supplies layout params. Attaching is done by addView
    // below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first missing view. For example, if tv_coupon_amount is absent, the first two
    // lookups succeed, id holds R.id.tv_coupon_amount, and later IDs are never checked.
    missingId: {
      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_claim_num;
      TextView tvCouponClaimNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponClaimNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_create_time;
      TextView tvCouponCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity_period;
      TextView tvCouponValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidityPeriod == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // passed root is not a RelativeLayout.
      return new ItemDiscountCouponBinding((RelativeLayout) rootView, ivShareWechat, rlRoot,
          tvCouponAmount, tvCouponClaimNum, tvCouponCreateTime, tvCouponName, tvCouponStatus,
          tvCouponType, tvCouponValidityPeriod);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
