/*
 * Binds the payment method item layout, a ConstraintLayout root with a logo image and a title text
 * view. The inflate overloads pass their root into bind. bind finds both views by id and builds
 * the binding, or throws a NullPointerException with the name of the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * {@link ViewBinding} for {@code item_payment_method.xml}.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethodLogo;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentMethodLogo, @NonNull TextView tvPaymentMethodTitle) {
    this.rootView = rootView;
    this.ivPaymentMethodLogo = ivPaymentMethodLogo;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the item root; attaching to parent happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The logo is checked before the title, so when both are missing the message names
    // iv_payment_method_logo.
    missingId: {
      id = R.id.iv_payment_method_logo;
      ImageView ivPaymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types fail the cast.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, ivPaymentMethodLogo,
          tvPaymentMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
