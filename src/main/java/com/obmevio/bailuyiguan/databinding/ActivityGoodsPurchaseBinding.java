/*
 * Holds typed references to the views of the goods purchase screen, so callers need no lookups of
 * their own. Either inflate overload inflates R.layout.activity_goods_purchase, adds it to a
 * parent only on request, and hands the root to bind. bind finds all 22 child views by id and
 * passes them to the private constructor. It stops at the first id it cannot find and throws, so
 * every instance has all fields set. The root view must be a LinearLayout, because bind casts it
 * to one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once during construction.
 */
public final class ActivityGoodsPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * Typed as TextView despite the et prefix it shares with etMobileNumber. bind assigns the found
   * view to a TextView variable, so a view under that id that is not a TextView fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView etMobileNumberTitle;

  @NonNull
  public final ImageView ivGoodNumReduce;

  @NonNull
  public final ImageView ivPurchaseGoodImg;

  @NonNull
  public final ImageView ivPurchaseNumIncrease;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final TextView tvChangeAddr;

  @NonNull
  public final TextView tvExchangeNow;

  @NonNull
  public final TextView tvFinalTotalPrice;

  @NonNull
  public final TextView tvNewwAddr;

  @NonNull
  public final TextView tvPurchaseAdress;

  @NonNull
  public final TextView tvPurchaseExpressFee;

  @NonNull
  public final TextView tvPurchaseExpressFeeTitle;

  @NonNull
  public final TextView tvPurchaseGoodDesc;

  @NonNull
  public final TextView tvPurchaseGoodName;

  @NonNull
  public final TextView tvPurchaseIntegralStr;

  @NonNull
  public final TextView tvPurchaseNameMobile;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvPurchaseNumTitle;

  @NonNull
  public final TextView tvPurchaseTotalPrice;

  @NonNull
  public final TextView tvPurchaseTotalPriceTitle;

  @NonNull
  public final TextView tvRemainingPoints;

  private ActivityGoodsPurchaseBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobileNumber,
      @NonNull TextView etMobileNumberTitle, @NonNull ImageView ivGoodNumReduce,
      @NonNull ImageView ivPurchaseGoodImg, @NonNull ImageView ivPurchaseNumIncrease,
      @NonNull TextView tvAddrTitle, @NonNull TextView tvChangeAddr, @NonNull TextView tvExchangeNow,
      @NonNull TextView tvFinalTotalPrice, @NonNull TextView tvNewwAddr,
      @NonNull TextView tvPurchaseAdress, @NonNull TextView tvPurchaseExpressFee,
      @NonNull TextView tvPurchaseExpressFeeTitle, @NonNull TextView tvPurchaseGoodDesc,
      @NonNull TextView tvPurchaseGoodName, @NonNull TextView tvPurchaseIntegralStr,
      @NonNull TextView tvPurchaseNameMobile, @NonNull TextView tvPurchaseNum,
      @NonNull TextView tvPurchaseNumTitle, @NonNull TextView tvPurchaseTotalPrice,
      @NonNull TextView tvPurchaseTotalPriceTitle, @NonNull TextView tvRemainingPoints) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.etMobileNumberTitle = etMobileNumberTitle;
    this.ivGoodNumReduce = ivGoodNumReduce;
    this.ivPurchaseGoodImg = ivPurchaseGoodImg;
    this.ivPurchaseNumIncrease = ivPurchaseNumIncrease;
    this.tvAddrTitle = tvAddrTitle;
    this.tvChangeAddr = tvChangeAddr;
    this.tvExchangeNow = tvExchangeNow;
    this.tvFinalTotalPrice = tvFinalTotalPrice;
    this.tvNewwAddr = tvNewwAddr;
    this.tvPurchaseAdress = tvPurchaseAdress;
    this.tvPurchaseExpressFee = tvPurchaseExpressFee;
    this.tvPurchaseExpressFeeTitle = tvPurchaseExpressFeeTitle;
    this.tvPurchaseGoodDesc = tvPurchaseGoodDesc;
    this.tvPurchaseGoodName = tvPurchaseGoodName;
    this.tvPurchaseIntegralStr = tvPurchaseIntegralStr;
    this.tvPurchaseNameMobile = tvPurchaseNameMobile;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvPurchaseNumTitle = tvPurchaseNumTitle;
    this.tvPurchaseTotalPrice = tvPurchaseTotalPrice;
    this.tvPurchaseTotalPriceTitle = tvPurchaseTotalPriceTitle;
    this.tvRemainingPoints = tvRemainingPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied. Use the three-argument form with a parent when those
   * attributes matter.
   */
  @NonNull
  public static ActivityGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned View is
    // the layout root itself rather than parent. A given parent only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.activity_goods_purchase, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent reaches
    // parent.addView and throws NullPointerException, so that case requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in declaration order and builds the binding. rootView
   * may come from inflate or from a layout inflated elsewhere, as long as it is a LinearLayout
   * that contains all 22 ids.
   */
  @NonNull
  public static ActivityGoodsPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the throw below. Only the first missing id is reported. For example, if
    // tv_change_addr is absent, the six lookups before it succeed and id still holds
    // R.id.tv_change_addr at the break. The message then names that entry, even if later ids are
    // missing too.
    missingId: {
      id = R.id.et_mobile_number;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has that id.
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_number_title;
      TextView etMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.iv_good_num_reduce;
      ImageView ivGoodNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodNumReduce == null) {
        break missingId;
      }

      id = R.id.iv_purchase_good_img;
      ImageView ivPurchaseGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseGoodImg == null) {
        break missingId;
      }

      id = R.id.iv_purchase_num_increase;
      ImageView ivPurchaseNumIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseNumIncrease == null) {
        break missingId;
      }

      id = R.id.tv_addr_title;
      TextView tvAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_addr;
      TextView tvChangeAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddr == null) {
        break missingId;
      }

      id = R.id.tv_exchange_now;
      TextView tvExchangeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNow == null) {
        break missingId;
      }

      id = R.id.tv_final_total_price;
      TextView tvFinalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_neww_addr;
      TextView tvNewwAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvNewwAddr == null) {
        break missingId;
      }

      id = R.id.tv_purchase_adress;
      TextView tvPurchaseAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAdress == null) {
        break missingId;
      }

      id = R.id.tv_purchase_express_fee;
      TextView tvPurchaseExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_purchase_express_fee_title;
      TextView tvPurchaseExpressFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseExpressFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_good_desc;
      TextView tvPurchaseGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_purchase_good_name;
      TextView tvPurchaseGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseGoodName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_integral_str;
      TextView tvPurchaseIntegralStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseIntegralStr == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name_mobile;
      TextView tvPurchaseNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      TextView tvPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num_title;
      TextView tvPurchaseNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_total_price;
      TextView tvPurchaseTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_total_price_title;
      TextView tvPurchaseTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_points;
      TextView tvRemainingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPoints == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityGoodsPurchaseBinding((LinearLayout) rootView, etMobileNumber,
          etMobileNumberTitle, ivGoodNumReduce, ivPurchaseGoodImg, ivPurchaseNumIncrease,
          tvAddrTitle, tvChangeAddr, tvExchangeNow, tvFinalTotalPrice, tvNewwAddr,
          tvPurchaseAdress, tvPurchaseExpressFee, tvPurchaseExpressFeeTitle, tvPurchaseGoodDesc,
          tvPurchaseGoodName, tvPurchaseIntegralStr, tvPurchaseNameMobile, tvPurchaseNum,
          tvPurchaseNumTitle, tvPurchaseTotalPrice, tvPurchaseTotalPriceTitle, tvRemainingPoints);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing
    // R.id.tv_purchase_num is reported as "com.obmevio.bailuyiguan:id/tv_purchase_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException with the resource name appended, so the
    // failure shows up at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
