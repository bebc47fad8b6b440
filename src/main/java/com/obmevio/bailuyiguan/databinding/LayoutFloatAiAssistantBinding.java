/*
 * Wraps the layout_float_ai_assistant layout, exposing only its RelativeLayout root and no child
 * views, so the binding carries nothing but that root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutFloatAiAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutFloatAiAssistantBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below when requested and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.layout_float_ai_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAiAssistantBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, the checks are this explicit null test, which reports the
    // parameter name, and the cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFloatAiAssistantBinding((RelativeLayout) rootView);
  }
}
