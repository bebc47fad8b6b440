/*
 * Gives typed access to the layout_float_test_console layout: a RelativeLayout root and one
 * required TextView, tvFloatLog. inflate turns the layout into views and hands the root to bind,
 * which finds the text view by id and builds the binding, or throws naming the missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutFloatTestConsoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFloatLog;

  private LayoutFloatTestConsoleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFloatLog) {
    this.rootView = rootView;
    this.tvFloatLog = tvFloatLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the new view unattached.
   */
  @NonNull
  public static LayoutFloatTestConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatTestConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so parent.addView below is the single
    // place the view joins parent; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_float_test_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatTestConsoleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_float_log;
      TextView tvFloatLog = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatLog == null) {
        break missingId;
      }

      return new LayoutFloatTestConsoleBinding((RelativeLayout) rootView, tvFloatLog);
    }
    // id still holds R.id.tv_float_log, the only lookup, whenever control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
