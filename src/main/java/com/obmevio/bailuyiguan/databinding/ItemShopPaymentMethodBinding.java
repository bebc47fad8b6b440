/*
 * Gives typed access to the logo and title of the item_shop_payment_method layout, whose root is a
 * ConstraintLayout. bind is the single path to an instance: inflate builds the view tree and calls
 * it. bind checks both children before building the binding, or throws naming the first absent id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, an ImageView subclass that draws its image
   * cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivPaymentMethodLogo;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  private ItemShopPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPaymentMethodLogo, @NonNull TextView tvPaymentMethodTitle) {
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
  public static ItemShopPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.iv_payment_method_logo;
      CircleImageView ivPaymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      return new ItemShopPaymentMethodBinding((ConstraintLayout) rootView, ivPaymentMethodLogo,
          tvPaymentMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
