/*
 * Binds the coupon creation layout, activity_discount_coupon_create, with a LinearLayout root. The
 * layout has four EditTexts, three LinearLayouts and six TextViews. The inflate overloads inflate
 * the layout and always finish in bind, which checks all thirteen child IDs in a fixed order and
 * builds the binding only when every one is found. The private constructor is called only from
 * bind, so each instance holds non-null references for all fields. Screens read and fill the
 * EditTexts and attach listeners to the clickable rows through these public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 优惠券创建页面
 */
public final class ActivityDiscountCouponCreateBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and always the same LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivityName;

  @NonNull
  public final EditText etDiscountAmount;

  /**
   * etDiscountNum and etDiscountNumber are separate fields bound to different IDs, et_discount_num
   * and et_discount_number, so they refer to distinct views.
   */
  @NonNull
  public final EditText etDiscountNum;

  @NonNull
  public final EditText etDiscountNumber;

  /**
   * These three LinearLayouts are plain containers here; the binding adds no behaviour to them.
   */
  @NonNull
  public final LinearLayout llDiscountMethod;

  @NonNull
  public final LinearLayout llDiscountType;

  @NonNull
  public final LinearLayout llValidityPeriod;

  @NonNull
  public final TextView tvAvailableReceiveTime;

  @NonNull
  public final TextView tvConfirmCreate;

  @NonNull
  public final TextView tvDiscountAmountTitle;

  @NonNull
  public final TextView tvDiscountAmountUnit;

  @NonNull
  public final TextView tvDiscountMaxCash;

  @NonNull
  public final TextView tvMaxQuantity;

  /**
   * Takes every view already resolved; argument order must match the call at the end of bind,
   * where they are passed in the same order as the lookups.
   */
  private ActivityDiscountCouponCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivityName, @NonNull EditText etDiscountAmount,
      @NonNull EditText etDiscountNum, @NonNull EditText etDiscountNumber,
      @NonNull LinearLayout llDiscountMethod, @NonNull LinearLayout llDiscountType,
      @NonNull LinearLayout llValidityPeriod, @NonNull TextView tvAvailableReceiveTime,
      @NonNull TextView tvConfirmCreate, @NonNull TextView tvDiscountAmountTitle,
      @NonNull TextView tvDiscountAmountUnit, @NonNull TextView tvDiscountMaxCash,
      @NonNull TextView tvMaxQuantity) {
    this.rootView = rootView;
    this.etActivityName = etActivityName;
    this.etDiscountAmount = etDiscountAmount;
    this.etDiscountNum = etDiscountNum;
    this.etDiscountNumber = etDiscountNumber;
    this.llDiscountMethod = llDiscountMethod;
    this.llDiscountType = llDiscountType;
    this.llValidityPeriod = llValidityPeriod;
    this.tvAvailableReceiveTime = tvAvailableReceiveTime;
    this.tvConfirmCreate = tvConfirmCreate;
    this.tvDiscountAmountTitle = tvDiscountAmountTitle;
    this.tvDiscountAmountUnit = tvDiscountAmountUnit;
    this.tvDiscountMaxCash = tvDiscountMaxCash;
    this.tvMaxQuantity = tvMaxQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCouponCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCouponCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent still provides layout parameters, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_discount_coupon_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCouponCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is rewritten before every lookup so that, on a break, it names the failing view; with
    // thirteen checks, if et_discount_num and tv_max_quantity are both absent, et_discount_num is
    // reported because it comes third and tv_max_quantity last.
    missingId: {
      id = R.id.et_activity_name;
      // findChildViewById searches only rootView's children, so a view must sit below the root to
      // be found.
      EditText etActivityName = ViewBindings.findChildViewById(rootView, id);
      if (etActivityName == null) {
        break missingId;
      }

      id = R.id.et_discount_amount;
      EditText etDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountAmount == null) {
        break missingId;
      }

      id = R.id.et_discount_num;
      EditText etDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountNum == null) {
        break missingId;
      }

      id = R.id.et_discount_number;
      EditText etDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountNumber == null) {
        break missingId;
      }

      id = R.id.ll_discount_method;
      LinearLayout llDiscountMethod = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountMethod == null) {
        break missingId;
      }

      id = R.id.ll_discount_type;
      LinearLayout llDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountType == null) {
        break missingId;
      }

      id = R.id.ll_validity_period;
      LinearLayout llValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_available_receive_time;
      TextView tvAvailableReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm_create;
      TextView tvConfirmCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCreate == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_title;
      TextView tvDiscountAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_unit;
      TextView tvDiscountAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_discount_max_cash;
      TextView tvDiscountMaxCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMaxCash == null) {
        break missingId;
      }

      id = R.id.tv_max_quantity;
      TextView tvMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuantity == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; casting rootView throws
      // ClassCastException when the root of the layout is not a LinearLayout.
      return new ActivityDiscountCouponCreateBinding((LinearLayout) rootView, etActivityName,
          etDiscountAmount, etDiscountNum, etDiscountNumber, llDiscountMethod, llDiscountType,
          llValidityPeriod, tvAvailableReceiveTime, tvConfirmCreate, tvDiscountAmountTitle,
          tvDiscountAmountUnit, tvDiscountMaxCash, tvMaxQuantity);
    }
    // The numeric ID left by the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
