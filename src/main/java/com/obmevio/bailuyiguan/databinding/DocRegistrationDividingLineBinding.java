/*
 * Wraps the doc_registration_dividing_line layout. Its root is a plain View with no child ids to
 * look up, so binding only stores the root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * 分割线
 *
 */
public final class DocRegistrationDividingLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DocRegistrationDividingLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocRegistrationDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocRegistrationDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_registration_dividing_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocRegistrationDividingLineBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation. It throws a
    // NullPointerException whose message is rootView. No cast is done because the field type is
    // View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocRegistrationDividingLineBinding(rootView);
  }
}
