/*
 * Binds the views of the item_select_doctor_addr layout, whose root is an EasySwipeMenuLayout, to
 * typed final fields so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere. bind finds the seven child views
 * by id in a fixed order and builds the object only when every one is present. The object keeps
 * references to views it does not own and holds no other state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemSelectDoctorAddrBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final CheckBox cbSelectedUserAddr;

  @NonNull
  public final ConstraintLayout clDoctorAddressLeft;

  /**
   * Declared as a RelativeLayout. findChildViewById casts to the requested type without checking,
   * so a view of another class under this id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout clDoctorAddressRight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditDoctorAddr;

  @NonNull
  public final TextView tvConsigneeAndMobile;

  @NonNull
  public final TextView tvUserAddr;

  private ItemSelectDoctorAddrBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull CheckBox cbSelectedUserAddr, @NonNull ConstraintLayout clDoctorAddressLeft,
      @NonNull RelativeLayout clDoctorAddressRight, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEditDoctorAddr, @NonNull TextView tvConsigneeAndMobile,
      @NonNull TextView tvUserAddr) {
    this.rootView = rootView;
    this.cbSelectedUserAddr = cbSelectedUserAddr;
    this.clDoctorAddressLeft = clDoctorAddressLeft;
    this.clDoctorAddressRight = clDoctorAddressRight;
    this.ivDelete = ivDelete;
    this.ivEditDoctorAddr = ivEditDoctorAddr;
    this.tvConsigneeAndMobile = tvConsigneeAndMobile;
    this.tvUserAddr = tvUserAddr;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDoctorAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so layout_ attributes
    // on the root tag are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDoctorAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // left to the step below, so the view is added exactly once.
    View root = inflater.inflate(R.layout.item_select_doctor_addr, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated layout still goes through bind, so a layout lacking any required id fails
    // here.
    return bind(root);
  }

  @NonNull
  public static ItemSelectDoctorAddrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_selected_user_addr;
      // The search covers the root's descendants, not the root itself, and returns null when no
      // view has this id.
      CheckBox cbSelectedUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedUserAddr == null) {
        break missingId;
      }

      id = R.id.cl_doctor_address_left;
      ConstraintLayout clDoctorAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorAddressLeft == null) {
        break missingId;
      }

      id = R.id.cl_doctor_address_right;
      RelativeLayout clDoctorAddressRight = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorAddressRight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit_doctor_addr;
      ImageView ivEditDoctorAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDoctorAddr == null) {
        break missingId;
      }

      id = R.id.tv_consignee_and_mobile;
      TextView tvConsigneeAndMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAndMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_addr;
      TextView tvUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddr == null) {
        break missingId;
      }

      // The root must be an EasySwipeMenuLayout, or this cast throws a ClassCastException, even
      // after all seven lookups succeeded.
      return new ItemSelectDoctorAddrBinding((EasySwipeMenuLayout) rootView, cbSelectedUserAddr,
          clDoctorAddressLeft, clDoctorAddressRight, ivDelete, ivEditDoctorAddr,
          tvConsigneeAndMobile, tvUserAddr);
    }
    // Turns the numeric id into its resource name, such as "com.obmevio.bailuyiguan:id/iv_delete",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_user_addr is missing, the first six lookups pass and id still holds
    // R.id.tv_user_addr when the block is left, so the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
