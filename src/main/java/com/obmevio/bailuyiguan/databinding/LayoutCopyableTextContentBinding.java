/*
 * Binds the layout_copyable_text_content layout, whose whole content is a single TextView root
 * with no named children. getRoot returns that TextView.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutCopyableTextContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCopyableTextContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyableTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyableTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is the TextView and the cast
    // in bind holds. Attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_copyable_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyableTextContentBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView". The cast below throws ClassCastException for a
    // root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCopyableTextContentBinding((TextView) rootView);
  }
}
