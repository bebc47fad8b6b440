/*
 * Holds typed references to the name field and the modify control of the activity_edit_sub_account
 * layout, under a LinearLayout root. Instances come only from bind, either directly or through
 * inflate. bind checks et_sub_account_name first and then tv_modify_sub_account_name, and returns
 * a binding only when both exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityEditSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubAccountName;

  @NonNull
  public final TextView tvModifySubAccountName;

  private ActivityEditSubAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSubAccountName, @NonNull TextView tvModifySubAccountName) {
    this.rootView = rootView;
    this.etSubAccountName = etSubAccountName;
    this.tvModifySubAccountName = tvModifySubAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_sub_account, parent, false);
    // When attachToParent is true and parent is null, this call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSubAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_sub_account_name;
      EditText etSubAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etSubAccountName == null) {
        break missingId;
      }

      id = R.id.tv_modify_sub_account_name;
      TextView tvModifySubAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySubAccountName == null) {
        break missingId;
      }

      return new ActivityEditSubAccountBinding((LinearLayout) rootView, etSubAccountName,
          tvModifySubAccountName);
    }
    // Only the first missing id is reported: if both views are absent, the message names
    // et_sub_account_name because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
