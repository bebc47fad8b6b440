/*
 * Holds the views of layout_goods_customer_service_info. inflate creates the tree from the layout
 * resource and passes its root to bind, which resolves a RoundedImageView and two TextViews below
 * the root and stores them with the root. The root is kept twice, as rootView and as
 * llCustomerServiceInfo, so both fields point to one LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutGoodsCustomerServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCustomerServiceQrcode;

  @NonNull
  public final TextView ivCustomerServiceTitle;

  @NonNull
  public final LinearLayout llCustomerServiceInfo;

  @NonNull
  public final TextView tvSaveImg;

  private LayoutGoodsCustomerServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCustomerServiceQrcode,
      @NonNull TextView ivCustomerServiceTitle, @NonNull LinearLayout llCustomerServiceInfo,
      @NonNull TextView tvSaveImg) {
    this.rootView = rootView;
    this.ivCustomerServiceQrcode = ivCustomerServiceQrcode;
    this.ivCustomerServiceTitle = ivCustomerServiceTitle;
    this.llCustomerServiceInfo = llCustomerServiceInfo;
    this.tvSaveImg = tvSaveImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCustomerServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCustomerServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the inflated root as the value
    // handed to bind. With attachToParent true, a null parent would reach addView, so a parent is
    // required then.
    View root = inflater.inflate(R.layout.layout_goods_customer_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCustomerServiceInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Lookups run in the order qrcode, title, save image, and the first null stops the rest. For
    // example, a missing tv_save_img is reported after the first two views were found.
    missingId: {
      id = R.id.iv_customer_service_qrcode;
      RoundedImageView ivCustomerServiceQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerServiceQrcode == null) {
        break missingId;
      }

      id = R.id.iv_customer_service_title;
      TextView ivCustomerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerServiceTitle == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the info container. This step can't yield null
      // and never leads to the missing-id error; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout llCustomerServiceInfo = (LinearLayout) rootView;

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      return new LayoutGoodsCustomerServiceInfoBinding((LinearLayout) rootView,
          ivCustomerServiceQrcode, ivCustomerServiceTitle, llCustomerServiceInfo, tvSaveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
