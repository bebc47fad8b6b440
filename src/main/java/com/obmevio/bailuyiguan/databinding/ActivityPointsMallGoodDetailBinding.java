/*
 * Keeps typed references to the nine child views of the activity_points_mall_good_detail layout: a
 * Banner, a WebView, a LinearLayout and six TextViews. inflate builds the layout from resources
 * and passes the tree to bind. bind finds each view by id in a fixed order and stops at the first
 * one missing, throwing with its resource name. Only a complete set reaches the private
 * constructor, so every public field is non-null, and getRoot gives the LinearLayout root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public final class ActivityPointsMallGoodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a Banner or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Banner bnrGoodImg;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final TextView tvExchangeNow;

  @NonNull
  public final TextView tvExchangeRules;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodIntegralStr;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvShippingAmountStr;

  /**
   * This class loads nothing into the WebView. Content and settings are left to the caller.
   */
  @NonNull
  public final WebView wvGoodDetail;

  /**
   * Stores the references without checks. bind has already confirmed each one is non-null.
   */
  private ActivityPointsMallGoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bnrGoodImg, @NonNull LinearLayout llGoodDetail,
      @NonNull TextView tvExchangeNow, @NonNull TextView tvExchangeRules,
      @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodIntegralStr,
      @NonNull TextView tvGoodName, @NonNull TextView tvShippingAmountStr,
      @NonNull WebView wvGoodDetail) {
    this.rootView = rootView;
    this.bnrGoodImg = bnrGoodImg;
    this.llGoodDetail = llGoodDetail;
    this.tvExchangeNow = tvExchangeNow;
    this.tvExchangeRules = tvExchangeRules;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodIntegralStr = tvGoodIntegralStr;
    this.tvGoodName = tvGoodName;
    this.tvShippingAmountStr = tvShippingAmountStr;
    this.wvGoodDetail = wvGoodDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params from the root's
    // layout_ attributes, while bind still receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_points_mall_good_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallGoodDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it holds the id of the view that was absent.
    int id;
    // A break skips the return and continues to the error path after the block.
    missingId: {
      id = R.id.bnr_good_img;
      Banner bnrGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (bnrGoodImg == null) {
        break missingId;
      }

      id = R.id.ll_good_detail;
      LinearLayout llGoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodDetail == null) {
        break missingId;
      }

      id = R.id.tv_exchange_now;
      TextView tvExchangeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNow == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rules;
      TextView tvExchangeRules = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRules == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_integral_str;
      TextView tvGoodIntegralStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIntegralStr == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_amount_str;
      TextView tvShippingAmountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAmountStr == null) {
        break missingId;
      }

      // Example: if wv_good_detail is absent, the eight earlier lookups succeed, id is left as
      // R.id.wv_good_detail, and the message names it even though the constructor is never
      // reached.
      id = R.id.wv_good_detail;
      WebView wvGoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvGoodDetail == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Otherwise the cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityPointsMallGoodDetailBinding((LinearLayout) rootView, bnrGoodImg,
          llGoodDetail, tvExchangeNow, tvExchangeRules, tvGoodDesc, tvGoodIntegralStr, tvGoodName,
          tvShippingAmountStr, wvGoodDetail);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
