/*
 * Binds a layout whose root is itself a TextView and exposes that same view twice: as getRoot()
 * and as the field tvLackMedicineFeedback. inflate creates the view and passes it to bind. bind
 * rejects null and casts the root, without searching for any child.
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

public final class LayoutFooterLackMedicineFeedbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLackMedicineFeedback;

  /**
   * Both arguments are the same object when built by bind, so text or listeners set through either
   * field affect the one view.
   */
  private LayoutFooterLackMedicineFeedbackBinding(@NonNull TextView rootView,
      @NonNull TextView tvLackMedicineFeedback) {
    this.rootView = rootView;
    this.tvLackMedicineFeedback = tvLackMedicineFeedback;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterLackMedicineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterLackMedicineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_footer_lack_medicine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterLackMedicineFeedbackBinding bind(@NonNull View rootView) {
    // A null check is done by hand because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself rather than a looked-up child; a root that is not a TextView
    // throws a ClassCastException here.
    TextView tvLackMedicineFeedback = (TextView) rootView;

    return new LayoutFooterLackMedicineFeedbackBinding((TextView) rootView,
        tvLackMedicineFeedback);
  }
}
