/*
 * Holds typed, final references to the root and the fourteen id-tagged views of the
 * activity_good_exchange_detail layout, so callers can reach them without their own findViewById
 * calls. Each inflate overload inflates that layout and passes its root to bind. bind looks up
 * every required view by id and builds the instance through the private constructor. A caller that
 * already has the inflated root can call bind directly.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityGoodExchangeDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clAddrExpress;

  @NonNull
  public final ConstraintLayout clMobilePhone;

  @NonNull
  public final ImageView ivRecordDetailGoodImg;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvRecordDetailAdress;

  @NonNull
  public final TextView tvRecordDetailExpressName;

  @NonNull
  public final TextView tvRecordDetailExpressNum;

  @NonNull
  public final TextView tvRecordDetailGoodDesc;

  @NonNull
  public final TextView tvRecordDetailGoodNameNum;

  @NonNull
  public final TextView tvRecordDetailInfo;

  @NonNull
  public final TextView tvRecordDetailIntegralStr;

  @NonNull
  public final TextView tvRecordDetailNameMobile;

  @NonNull
  public final TextView tvRecordDetailOrderSn;

  @NonNull
  public final TextView tvRecordDetailPaidAt;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityGoodExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddrExpress, @NonNull ConstraintLayout clMobilePhone,
      @NonNull ImageView ivRecordDetailGoodImg, @NonNull TextView tvMobilePhone,
      @NonNull TextView tvRecordDetailAdress, @NonNull TextView tvRecordDetailExpressName,
      @NonNull TextView tvRecordDetailExpressNum, @NonNull TextView tvRecordDetailGoodDesc,
      @NonNull TextView tvRecordDetailGoodNameNum, @NonNull TextView tvRecordDetailInfo,
      @NonNull TextView tvRecordDetailIntegralStr, @NonNull TextView tvRecordDetailNameMobile,
      @NonNull TextView tvRecordDetailOrderSn, @NonNull TextView tvRecordDetailPaidAt) {
    this.rootView = rootView;
    this.clAddrExpress = clAddrExpress;
    this.clMobilePhone = clMobilePhone;
    this.ivRecordDetailGoodImg = ivRecordDetailGoodImg;
    this.tvMobilePhone = tvMobilePhone;
    this.tvRecordDetailAdress = tvRecordDetailAdress;
    this.tvRecordDetailExpressName = tvRecordDetailExpressName;
    this.tvRecordDetailExpressNum = tvRecordDetailExpressNum;
    this.tvRecordDetailGoodDesc = tvRecordDetailGoodDesc;
    this.tvRecordDetailGoodNameNum = tvRecordDetailGoodNameNum;
    this.tvRecordDetailInfo = tvRecordDetailInfo;
    this.tvRecordDetailIntegralStr = tvRecordDetailIntegralStr;
    this.tvRecordDetailNameMobile = tvRecordDetailNameMobile;
    this.tvRecordDetailOrderSn = tvRecordDetailOrderSn;
    this.tvRecordDetailPaidAt = tvRecordDetailPaidAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityGoodExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityGoodExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. LayoutInflater then returns
    // the layout's own root rather than the parent, while a non-null parent still supplies
    // matching layout parameters for it.
    View root = inflater.inflate(R.layout.activity_good_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all fourteen ids, or this method throws.
   */
  @NonNull
  public static ActivityGoodExchangeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just searched,
    // so the code after the block can name the missing view. That code is reached only through a
    // break, because the block ends in a return.
    missingId: {
      // The lookup order decides which id is reported when several are absent. If cl_addr_express
      // and tv_mobile_phone are both missing, only cl_addr_express is named, because the first
      // null breaks out.
      id = R.id.cl_addr_express;
      ConstraintLayout clAddrExpress = ViewBindings.findChildViewById(rootView, id);
      if (clAddrExpress == null) {
        break missingId;
      }

      id = R.id.cl_mobile_phone;
      ConstraintLayout clMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (clMobilePhone == null) {
        break missingId;
      }

      id = R.id.iv_record_detail_good_img;
      ImageView ivRecordDetailGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDetailGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      TextView tvMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_adress;
      TextView tvRecordDetailAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailAdress == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_express_name;
      TextView tvRecordDetailExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailExpressName == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_express_num;
      TextView tvRecordDetailExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_good_desc;
      TextView tvRecordDetailGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_good_name_num;
      TextView tvRecordDetailGoodNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailGoodNameNum == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_info;
      TextView tvRecordDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_integral_str;
      TextView tvRecordDetailIntegralStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailIntegralStr == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_name_mobile;
      TextView tvRecordDetailNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_order_sn;
      TextView tvRecordDetailOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_paid_at;
      TextView tvRecordDetailPaidAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailPaidAt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other kind of view, since rootView and
      // getRoot are typed as LinearLayout.
      return new ActivityGoodExchangeDetailBinding((LinearLayout) rootView, clAddrExpress,
          clMobilePhone, ivRecordDetailGoodImg, tvMobilePhone, tvRecordDetailAdress,
          tvRecordDetailExpressName, tvRecordDetailExpressNum, tvRecordDetailGoodDesc,
          tvRecordDetailGoodNameNum, tvRecordDetailInfo, tvRecordDetailIntegralStr,
          tvRecordDetailNameMobile, tvRecordDetailOrderSn, tvRecordDetailPaidAt);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this one exception type; only the message tells the cases
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
