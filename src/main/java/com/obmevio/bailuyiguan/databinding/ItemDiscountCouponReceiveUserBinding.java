/*
 * Binds the item_discount_coupon_receive_user layout. inflate builds the tree from that resource
 * and passes its root to bind, which finds five child views by ID, including a CircleImageView,
 * and keeps them with the root in final fields. The first ID not found stops the lookup and is
 * reported in a NullPointerException, so every listed view must exist in the layout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscountCouponReceiveUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final TextView tvCouponReceiveTime;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemDiscountCouponReceiveUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llCouponInfo,
      @NonNull TextView tvCouponReceiveTime, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llCouponInfo = llCouponInfo;
    this.tvCouponReceiveTime = tvCouponReceiveTime;
    this.tvCouponStatus = tvCouponStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCouponReceiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCouponReceiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new root, not parent, is returned. It is added to parent
    // afterwards only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_coupon_receive_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCouponReceiveUserBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it names the view that was not found.
    // With ll_coupon_info missing, the iv_user_avatar lookup passes and id is left at
    // R.id.ll_coupon_info.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_receive_time;
      TextView tvCouponReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemDiscountCouponReceiveUserBinding((RelativeLayout) rootView, ivUserAvatar,
          llCouponInfo, tvCouponReceiveTime, tvCouponStatus, tvUserName);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
