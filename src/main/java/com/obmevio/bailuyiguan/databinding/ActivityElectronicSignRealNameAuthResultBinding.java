/*
 * Wraps the real-name authentication result layout, whose LinearLayout root holds one required
 * TextView, tvBackToUse. inflate builds the tree and passes it to bind, and bind either finds the
 * child or throws, so a built instance never holds a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityElectronicSignRealNameAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackToUse;

  private ActivityElectronicSignRealNameAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackToUse) {
    this.rootView = rootView;
    this.tvBackToUse = tvBackToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicSignRealNameAuthResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicSignRealNameAuthResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it without adding the
    // view; attaching happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_electronic_sign_real_name_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicSignRealNameAuthResultBinding bind(@NonNull View rootView) {
    TextView tvBackToUse = ViewBindings.findChildViewById(rootView, R.id.tv_back_to_use);
    if (tvBackToUse == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_back_to_use);
      // getResourceName yields the full package:type/entry name of the id, which ends up in this
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityElectronicSignRealNameAuthResultBinding((LinearLayout) rootView, tvBackToUse);
  }
}
