/*
 * Wraps the content_revisit_status layout, whose root view is itself the one exposed field, so
 * getRoot and llRevisitStatus return the same LinearLayout. bind does no child lookups; it only
 * checks for null and casts the root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ContentRevisitStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRevisitStatus;

  private ContentRevisitStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRevisitStatus) {
    this.rootView = rootView;
    this.llRevisitStatus = llRevisitStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRevisitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRevisitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_revisit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRevisitStatusBinding bind(@NonNull View rootView) {
    // The message names the argument rather than a resource id, since no child ids are looked up
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llRevisitStatus; a root that is not a LinearLayout throws
    // ClassCastException at this cast.
    LinearLayout llRevisitStatus = (LinearLayout) rootView;
    return new ContentRevisitStatusBinding((LinearLayout) rootView,
         llRevisitStatus);
  }
}
