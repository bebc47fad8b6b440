/*
 * Holds typed references into the activity_inquiry_call layout: a LinearLayout root and its one
 * required SearchableTitleBar child. Both inflate overloads end in bind, which looks the child up
 * by id. If the child is found, bind builds the holder. If not, it throws an exception naming the
 * missing id.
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
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class ActivityInquiryCallBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout, so bind throws ClassCastException
   * if the layout's root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivityInquiryCallBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and attaching is done
    // separately below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_inquiry_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      return new ActivityInquiryCallBinding((LinearLayout) rootView, searchableTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
