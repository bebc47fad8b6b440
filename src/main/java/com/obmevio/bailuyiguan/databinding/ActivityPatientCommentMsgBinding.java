/*
 * Wraps the patient comment message layout, whose root is a LinearLayout and which exposes no
 * child views, so the binding holds only that root. Both inflate methods create the view and pass
 * it to bind, which wraps it.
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

public final class ActivityPatientCommentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPatientCommentMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, attaching is left to the addView below, so the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_patient_comment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCommentMsgBinding bind(@NonNull View rootView) {
    // Checks for a null root even though the parameter is marked non-null, so a null root fails
    // here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPatientCommentMsgBinding((LinearLayout) rootView);
  }
}
