/*
 * Wraps the item_register_account layout, whose LinearLayout root holds the single
 * tv_register_account text view given to callers. inflate builds the tree, and bind checks for
 * that one child before it creates the holder.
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

public final class ItemRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRegisterAccount;

  private ItemRegisterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRegisterAccount) {
    this.rootView = rootView;
    this.tvRegisterAccount = tvRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment here rather than in the inflater, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterAccountBinding bind(@NonNull View rootView) {
    TextView tvRegisterAccount = ViewBindings.findChildViewById(rootView, R.id.tv_register_account);
    // With only one required view, the missing case is handled inline rather than through a
    // labeled block, and the message names the id in package:type/entry form.
    if (tvRegisterAccount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_register_account)));
    }

    // A root other than a LinearLayout throws ClassCastException here.
    return new ItemRegisterAccountBinding((LinearLayout) rootView, tvRegisterAccount);
  }
}
