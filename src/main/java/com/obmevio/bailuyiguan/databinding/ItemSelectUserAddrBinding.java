/*
 * Binds the item_select_user_addr layout, rooted at a ConstraintLayout, to a check box and two
 * text views. inflate creates the views and always passes the root to bind. bind looks up the
 * three children by id in order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemSelectUserAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectedUserAddr;

  @NonNull
  public final TextView tvConsigneeAndMobile;

  @NonNull
  public final TextView tvUserAddr;

  private ItemSelectUserAddrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectedUserAddr, @NonNull TextView tvConsigneeAndMobile,
      @NonNull TextView tvUserAddr) {
    this.rootView = rootView;
    this.cbSelectedUserAddr = cbSelectedUserAddr;
    this.tvConsigneeAndMobile = tvConsigneeAndMobile;
    this.tvUserAddr = tvUserAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemSelectUserAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped because no LayoutParams are
    // generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and the view is attached separately.
    View root = inflater.inflate(R.layout.item_select_user_addr, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserAddrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_selected_user_addr;
      // This lookup returns null when no descendant of rootView has the id, and it never matches
      // rootView itself.
      CheckBox cbSelectedUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedUserAddr == null) {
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after the
      // lookups succeed.
      return new ItemSelectUserAddrBinding((ConstraintLayout) rootView, cbSelectedUserAddr,
          tvConsigneeAndMobile, tvUserAddr);
    }
    // Example: if cb_selected_user_addr is missing, bind stops at the first check, and the message
    // names that id without ever testing the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
