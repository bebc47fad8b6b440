/*
 * Binds the item_create_new_inquiry layout, a ConstraintLayout root holding two TextViews. Both
 * inflate overloads finish in bind, which finds tv_inquiry_name and then tv_inquiry_num, and
 * throws naming the first one that is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemCreateNewInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryNum;

  private ItemCreateNewInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryNum) {
    this.rootView = rootView;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryNum = tvInquiryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateNewInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateNewInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does the attach and parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_create_new_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateNewInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Breaking from this block skips the return, leaving id at the lookup that returned null.
    missingId: {
      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_num;
      TextView tvInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNum == null) {
        break missingId;
      }

      // Built only when both TextViews were found; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ItemCreateNewInquiryBinding((ConstraintLayout) rootView, tvInquiryName,
          tvInquiryNum);
    }
    // Example: with tv_inquiry_name present but tv_inquiry_num absent, id is R.id.tv_inquiry_num
    // and its resource name ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
