/*
 * Holds typed, final references to the root and twenty-two id-tagged views of the
 * activity_goods_detail layout, among them a Banner, a RecyclerView, a WebView and two plain View
 * fields. Each inflate overload inflates that layout and hands its root to bind. bind finds each
 * view by id in a fixed order and passes them all to the private constructor. bind can also be
 * called directly on a root that is already inflated. Every field is assigned once, so a binding
 * stays tied to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library. The lookup's result is cast to the variable's
   * type on assignment, so the view with this id must be a Banner or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Banner bannerGoodsDetail;

  @NonNull
  public final ConstraintLayout clGoodsDetailToolBar;

  @NonNull
  public final LinearLayout lHomePage;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final RecyclerView rvGoodsEndorsement;

  @NonNull
  public final TextView tvAmountStr;

  @NonNull
  public final TextView tvBuyGoods;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDistributedAmount;

  @NonNull
  public final TextView tvExclusiveAmount;

  @NonNull
  public final TextView tvExclusiveAmountText;

  @NonNull
  public final TextView tvFreightStr;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSelectedSpec;

  @NonNull
  public final TextView tvServiceStr;

  @NonNull
  public final TextView tvShareGoods;

  @NonNull
  public final TextView tvShareGoods2;

  /**
   * Typed only as View, so any kind of view with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View viewItemSelectedSpec;

  @NonNull
  public final View viewItemService;

  /**
   * The binding only holds this WebView reference and loads nothing into it.
   */
  @NonNull
  public final WebView wvGoodsDetail;

  /**
   * Private; bind is its only caller, and only after all twenty-two lookups have succeeded.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerGoodsDetail, @NonNull ConstraintLayout clGoodsDetailToolBar,
      @NonNull LinearLayout lHomePage, @NonNull LinearLayout llCustomerService,
      @NonNull RecyclerView rvGoodsEndorsement, @NonNull TextView tvAmountStr,
      @NonNull TextView tvBuyGoods, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDistributedAmount, @NonNull TextView tvExclusiveAmount,
      @NonNull TextView tvExclusiveAmountText, @NonNull TextView tvFreightStr,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSelectedSpec, @NonNull TextView tvServiceStr,
      @NonNull TextView tvShareGoods, @NonNull TextView tvShareGoods2,
      @NonNull View viewItemSelectedSpec, @NonNull View viewItemService,
      @NonNull WebView wvGoodsDetail) {
    this.rootView = rootView;
    this.bannerGoodsDetail = bannerGoodsDetail;
    this.clGoodsDetailToolBar = clGoodsDetailToolBar;
    this.lHomePage = lHomePage;
    this.llCustomerService = llCustomerService;
    this.rvGoodsEndorsement = rvGoodsEndorsement;
    this.tvAmountStr = tvAmountStr;
    this.tvBuyGoods = tvBuyGoods;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDistributedAmount = tvDistributedAmount;
    this.tvExclusiveAmount = tvExclusiveAmount;
    this.tvExclusiveAmountText = tvExclusiveAmountText;
    this.tvFreightStr = tvFreightStr;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvSaleNum = tvSaleNum;
    this.tvSelectedSpec = tvSelectedSpec;
    this.tvServiceStr = tvServiceStr;
    this.tvShareGoods = tvShareGoods;
    this.tvShareGoods2 = tvShareGoods2;
    this.viewItemSelectedSpec = viewItemSelectedSpec;
    this.viewItemService = viewItemService;
    this.wvGoodsDetail = wvGoodsDetail;
  }

  /**
   * Returns the LinearLayout passed to bind, a narrower type than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not parent. A
    // non-null parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing view therefore raises its exception with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing every one of the twenty-two ids,
   * otherwise bind throws.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out with id still set to the id being searched. The code after the
    // block turns that id into the error message, and is reached only through a break because the
    // block ends in a return.
    missingId: {
      // Lookups run in this order. If banner_goods_detail and wv_goods_detail are both absent,
      // only banner_goods_detail is reported.
      id = R.id.banner_goods_detail;
      Banner bannerGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoodsDetail == null) {
        break missingId;
      }

      id = R.id.cl_goods_detail_tool_bar;
      ConstraintLayout clGoodsDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetailToolBar == null) {
        break missingId;
      }

      id = R.id.l_home_page;
      LinearLayout lHomePage = ViewBindings.findChildViewById(rootView, id);
      if (lHomePage == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.rv_goods_endorsement;
      RecyclerView rvGoodsEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsEndorsement == null) {
        break missingId;
      }

      id = R.id.tv_amount_str;
      TextView tvAmountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountStr == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods;
      TextView tvBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_distributed_amount;
      TextView tvDistributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributedAmount == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_amount;
      TextView tvExclusiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_amount_text;
      TextView tvExclusiveAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveAmountText == null) {
        break missingId;
      }

      id = R.id.tv_freight_str;
      TextView tvFreightStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightStr == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_spec;
      TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpec == null) {
        break missingId;
      }

      id = R.id.tv_service_str;
      TextView tvServiceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStr == null) {
        break missingId;
      }

      id = R.id.tv_share_goods;
      TextView tvShareGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGoods == null) {
        break missingId;
      }

      // The field name tvShareGoods2 corresponds to the id tv_share_goods_2.
      id = R.id.tv_share_goods_2;
      TextView tvShareGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGoods2 == null) {
        break missingId;
      }

      id = R.id.view_item_selected_spec;
      View viewItemSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSelectedSpec == null) {
        break missingId;
      }

      id = R.id.view_item_service;
      View viewItemService = ViewBindings.findChildViewById(rootView, id);
      if (viewItemService == null) {
        break missingId;
      }

      id = R.id.wv_goods_detail;
      WebView wvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvGoodsDetail == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root, matching the declared type of rootView and
      // getRoot.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, bannerGoodsDetail,
          clGoodsDetailToolBar, lHomePage, llCustomerService, rvGoodsEndorsement, tvAmountStr,
          tvBuyGoods, tvDeliveryAddress, tvDistributedAmount, tvExclusiveAmount,
          tvExclusiveAmountText, tvFreightStr, tvGoodsDesc, tvGoodsName, tvSaleNum,
          tvSelectedSpec, tvServiceStr, tvShareGoods, tvShareGoods2, viewItemSelectedSpec,
          viewItemService, wvGoodsDetail);
    }
    // getResourceName gives the full package:type/entry name of the missing id. For example, if
    // view_item_service is the first view not found, the message names it rather than its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this same NullPointerException type, with only the message
    // telling them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
