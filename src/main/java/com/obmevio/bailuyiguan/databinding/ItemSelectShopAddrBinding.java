/*
 * Binds the item_select_shop_addr layout, rooted at a ConstraintLayout, to two image views and
 * three text views. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each of the five children by id in a fixed order and, on the first absent one, throws a
 * NullPointerException naming it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemSelectShopAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditDoctorAddr;

  @NonNull
  public final ImageView ivSelectedUserAddr;

  @NonNull
  public final TextView tvConsigneeAndMobile;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvUserAddr;

  private ItemSelectShopAddrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditDoctorAddr, @NonNull ImageView ivSelectedUserAddr,
      @NonNull TextView tvConsigneeAndMobile, @NonNull TextView tvIsDefault,
      @NonNull TextView tvUserAddr) {
    this.rootView = rootView;
    this.ivEditDoctorAddr = ivEditDoctorAddr;
    this.ivSelectedUserAddr = ivSelectedUserAddr;
    this.tvConsigneeAndMobile = tvConsigneeAndMobile;
    this.tvIsDefault = tvIsDefault;
    this.tvUserAddr = tvUserAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemSelectShopAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so its layout_
    // attributes are dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectShopAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create the root's LayoutParams, and the view is attached
    // by hand below.
    View root = inflater.inflate(R.layout.item_select_shop_addr, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectShopAddrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_edit_doctor_addr;
      // The lookup searches the descendants of rootView, not rootView itself, and returns null
      // when the id is not found.
      ImageView ivEditDoctorAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDoctorAddr == null) {
        break missingId;
      }

      id = R.id.iv_selected_user_addr;
      ImageView ivSelectedUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedUserAddr == null) {
        break missingId;
      }

      id = R.id.tv_consignee_and_mobile;
      TextView tvConsigneeAndMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAndMobile == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      // When several views are absent, the earliest check wins, so tv_is_default is reported only
      // if the three views before it were all found.
      TextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_user_addr;
      TextView tvUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddr == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all five
      // lookups have passed.
      return new ItemSelectShopAddrBinding((ConstraintLayout) rootView, ivEditDoctorAddr,
          ivSelectedUserAddr, tvConsigneeAndMobile, tvIsDefault, tvUserAddr);
    }
    // getResourceName gives a readable name such as "com.obmevio.bailuyiguan:id/tv_is_default" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends here, so each public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
