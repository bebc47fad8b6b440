/*
 * Binds the activity_check_order layout to typed fields: fifteen views found by id beneath a
 * LinearLayout root, among them a single EditText and a single RecyclerView. Control runs from
 * either inflate overload through bind into the private constructor. bind refuses to build an
 * instance unless every view is present, and it reports the first missing id by its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCheckOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its declared type matches the cast in bind, which
   * rejects a root of any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddrInfo;

  @NonNull
  public final ConstraintLayout clNoAddr;

  /**
   * The only editable view in this binding; the other leaf views are TextViews whose text comes
   * from code outside this class.
   */
  @NonNull
  public final EditText etLeaveMsg;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvAddAddr;

  @NonNull
  public final TextView tvConsigneeMobile;

  @NonNull
  public final TextView tvExclusiveAmount;

  @NonNull
  public final TextView tvFreightAmount;

  @NonNull
  public final TextView tvFullDesc;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvProvinceCityDistrict;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceText;

  /**
   * Receives views that bind has already checked for null and stores them unchanged; nothing else
   * can call it.
   */
  private ActivityCheckOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddrInfo, @NonNull ConstraintLayout clNoAddr,
      @NonNull EditText etLeaveMsg, @NonNull RecyclerView rvGoodsList, @NonNull TextView tvAddAddr,
      @NonNull TextView tvConsigneeMobile, @NonNull TextView tvExclusiveAmount,
      @NonNull TextView tvFreightAmount, @NonNull TextView tvFullDesc, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvIsDefault, @NonNull TextView tvPayNow,
      @NonNull TextView tvProvinceCityDistrict, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceText) {
    this.rootView = rootView;
    this.clAddrInfo = clAddrInfo;
    this.clNoAddr = clNoAddr;
    this.etLeaveMsg = etLeaveMsg;
    this.rvGoodsList = rvGoodsList;
    this.tvAddAddr = tvAddAddr;
    this.tvConsigneeMobile = tvConsigneeMobile;
    this.tvExclusiveAmount = tvExclusiveAmount;
    this.tvFreightAmount = tvFreightAmount;
    this.tvFullDesc = tvFullDesc;
    this.tvGoodsNum = tvGoodsNum;
    this.tvIsDefault = tvIsDefault;
    this.tvPayNow = tvPayNow;
    this.tvProvinceCityDistrict = tvProvinceCityDistrict;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceText = tvTotalPriceText;
  }

  /**
   * Returns the root view this binding was built from; the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can produce layout params; the false flag keeps
    // attaching to the explicit addView, which runs only for attachToParent and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_check_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in the order written; if cl_addr_info is present but
   * cl_no_addr is not, the block is left at the second step and cl_no_addr is the name in the
   * exception, even when later ids are missing too.
   */
  @NonNull
  public static ActivityCheckOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Setting id before each search keeps it in step with the view being sought, which the code
      // after the block depends on.
      id = R.id.cl_addr_info;
      ConstraintLayout clAddrInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddrInfo == null) {
        break missingId;
      }

      id = R.id.cl_no_addr;
      ConstraintLayout clNoAddr = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddr == null) {
        break missingId;
      }

      id = R.id.et_leave_msg;
      EditText etLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveMsg == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_add_addr;
      TextView tvAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddr == null) {
        break missingId;
      }

      id = R.id.tv_consignee_mobile;
      TextView tvConsigneeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_amount;
      TextView tvExclusiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_freight_amount;
      TextView tvFreightAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightAmount == null) {
        break missingId;
      }

      id = R.id.tv_full_desc;
      TextView tvFullDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      TextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_province_city_district;
      TextView tvProvinceCityDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCityDistrict == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_text;
      TextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }

      // Only reachable after all fifteen checks pass; a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityCheckOrderBinding((LinearLayout) rootView, clAddrInfo, clNoAddr,
          etLeaveMsg, rvGoodsList, tvAddAddr, tvConsigneeMobile, tvExclusiveAmount, tvFreightAmount,
          tvFullDesc, tvGoodsNum, tvIsDefault, tvPayNow, tvProvinceCityDistrict, tvTotalPrice,
          tvTotalPriceText);
    }
    // The resource name, not the integer, goes into the message, so a missing view can be matched
    // to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
