/*
 * Binds R.layout.layout_header_create_new_inquiry: a LinearLayout root holding one required
 * LinearLayout child, llCreateBlankInquiry. Inflating goes through bind, which finds that child by
 * id and builds the binding only when the child exists. Otherwise bind throws, naming the id that
 * was not found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutHeaderCreateNewInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreateBlankInquiry;

  private LayoutHeaderCreateNewInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreateBlankInquiry) {
    this.rootView = rootView;
    this.llCreateBlankInquiry = llCreateBlankInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCreateNewInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCreateNewInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated LinearLayout rather than parent.
    // Attachment happens below through addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_header_create_new_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCreateNewInquiryBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // If the lookup fails, the break leaves this labeled block and skips the return, reaching the
    // throw with id set to R.id.ll_create_blank_inquiry.
    missingId: {
      id = R.id.ll_create_blank_inquiry;
      LinearLayout llCreateBlankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llCreateBlankInquiry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutHeaderCreateNewInquiryBinding((LinearLayout) rootView, llCreateBlankInquiry);
    }
    // The message gets the full resource name of the missing id, ending in
    // "id/ll_create_blank_inquiry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
