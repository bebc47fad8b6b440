/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps typed references to its text
 * input and its text label, each found once by id. Both inflate overloads end in bind, so every
 * instance comes from the same lookup. getRoot returns the root so the caller can set it as
 * content or add it to a parent.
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

public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final TextView tvBindAlipayAccount;

  private ActivityBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlipayAccount, @NonNull TextView tvBindAlipayAccount) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.tvBindAlipayAccount = tvBindAlipayAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params apply to the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_alipay_account;
      // The lookup searches below the root, not the root itself.
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay_account;
      TextView tvBindAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAlipayAccount == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityBindAlipayBinding((LinearLayout) rootView, etAlipayAccount,
          tvBindAlipayAccount);
    }
    // id still holds the last id tried, so the message names the first view that was absent. For
    // example, if the input is found but the label is not, the label's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
