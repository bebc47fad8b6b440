/*
 * Binds bg_course_intro, a layout whose root LinearLayout is the only view it exposes. The inflate
 * overloads create the tree and pass it to bind, which checks for null and casts. A caller gets
 * back the root and nothing else.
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

public final class BgCourseIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BgCourseIntroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added separately and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bg_course_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgCourseIntroBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a LinearLayout, otherwise ClassCastException.
    return new BgCourseIntroBinding((LinearLayout) rootView);
  }
}
