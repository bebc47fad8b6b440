/*
 * Binds the dialog_service_purchase layout and exposes only its LinearLayout root, so it needs no
 * child lookups. inflate creates the tree and passes it to bind, which checks for null, casts, and
 * wraps the root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class DialogServicePurchaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llPaymentMethod;

  private DialogServicePurchaseBinding(LinearLayout rootView, LinearLayout llPaymentMethod) {
    this.rootView = rootView;
    this.llPaymentMethod = llPaymentMethod;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogServicePurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogServicePurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogServicePurchaseBinding bind(View rootView) {
    // A null root fails here, before the cast, with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout ll_content = (LinearLayout) rootView;

    // The same view is passed as both rootView and llPaymentMethod, so getRoot and that field
    // always refer to one object.
    return new DialogServicePurchaseBinding(ll_content, ll_content);
  }
}
