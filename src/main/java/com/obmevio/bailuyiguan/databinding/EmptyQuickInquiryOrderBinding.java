/*
 * Turns the empty_quick_inquiry_order layout into a typed holder. inflate builds the view tree,
 * optionally adds it to a parent and passes the root to bind. bind looks up the single required
 * ImageView and either returns the binding or throws naming the missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Instances come only from bind because the constructor is private, and the root and child are
 * final for the binding's life.
 */
public final class EmptyQuickInquiryOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idQuickInquiryResponseEmpty;

  private EmptyQuickInquiryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idQuickInquiryResponseEmpty) {
    this.rootView = rootView;
    this.idQuickInquiryResponseEmpty = idQuickInquiryResponseEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyQuickInquiryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyQuickInquiryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the parent's layout params, while false keeps the
    // returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.empty_quick_inquiry_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyQuickInquiryOrderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.id_quick_inquiry_response_empty;
      ImageView idQuickInquiryResponseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (idQuickInquiryResponseEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new EmptyQuickInquiryOrderBinding((RelativeLayout) rootView, idQuickInquiryResponseEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
