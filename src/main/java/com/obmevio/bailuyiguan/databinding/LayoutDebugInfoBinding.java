/*
 * Binds a layout whose root is a single TextView, so there are no child lookups and the root
 * serves as both getRoot and tvDebugInfo.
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

public final class LayoutDebugInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tvDebugInfo;

  private LayoutDebugInfoBinding(@NonNull TextView rootView, @NonNull TextView tvDebugInfo) {
    this.rootView = rootView;
    this.tvDebugInfo = tvDebugInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself comes back; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugInfoBinding bind(@NonNull View rootView) {
    // Without any child lookups nothing else would reject a null root, so it is checked here; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvDebugInfo = (TextView) rootView;

    return new LayoutDebugInfoBinding((TextView) rootView, tvDebugInfo);
  }
}
