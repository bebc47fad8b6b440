/*
 * Holds typed references to a close icon and a RecyclerView inside the create-new-inquiry layout,
 * whose root is a LinearLayout. Both inflate overloads lead into bind, which resolves the two
 * children by id. It fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutCreateNewInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvMyInquiry;

  private LayoutCreateNewInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvMyInquiry) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvMyInquiry = rvMyInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateNewInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateNewInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the inflated root itself; a given parent only
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.layout_create_new_inquiry, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateNewInquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      // The lookup walks the root's children, so the root carrying this id would not satisfy it.
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_my_inquiry;
      // Checked after the close icon, so when both views are missing the message names
      // iv_close_dialog.
      RecyclerView rvMyInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInquiry == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new LayoutCreateNewInquiryBinding((LinearLayout) rootView, ivCloseDialog,
          rvMyInquiry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
