/*
 * Fills GoodExchangeDetailAct's fourteen annotated view fields by finding each id in a root view
 * and casting it to the field's type. unbind() clears those fields again. The one-argument
 * constructor uses the activity window's decor view as the root, so the content view has to be set
 * before binding. Each lookup is required: a missing id or a wrong view type fails at bind time,
 * and the error message names the field.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class GoodExchangeDetailAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null; that null is what marks the bindings as
   * cleared.
   */
  private GoodExchangeDetailAct target;

  @UiThread
  public GoodExchangeDetailAct_ViewBinding(GoodExchangeDetailAct target) {
    // Searches the whole window hierarchy, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodExchangeDetailAct_ViewBinding(GoodExchangeDetailAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view cannot
    // be cast, and the quoted field name appears in the message.
    target.tvRecordDetailOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_order_sn, "field 'tvRecordDetailOrderSn'", TextView.class);
    target.tvRecordDetailPaidAt = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_paid_at, "field 'tvRecordDetailPaidAt'", TextView.class);
    target.ivRecordDetailGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_record_detail_good_img, "field 'ivRecordDetailGoodImg'", ImageView.class);
    target.tvRecordDetailGoodNameNum = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_good_name_num, "field 'tvRecordDetailGoodNameNum'", TextView.class);
    target.tvRecordDetailGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_good_desc, "field 'tvRecordDetailGoodDesc'", TextView.class);
    target.tvRecordDetailIntegralStr = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_integral_str, "field 'tvRecordDetailIntegralStr'", TextView.class);
    target.tvRecordDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_info, "field 'tvRecordDetailInfo'", TextView.class);
    target.tvRecordDetailNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_name_mobile, "field 'tvRecordDetailNameMobile'", TextView.class);
    // The id tv_record_detail_adress fills the field tvRecordDetailAddress; the names differ, so
    // renaming either one means editing this line.
    target.tvRecordDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_adress, "field 'tvRecordDetailAddress'", TextView.class);
    target.tvRecordDetailExpressName = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_express_name, "field 'tvRecordDetailExpressName'", TextView.class);
    target.tvRecordDetailExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_record_detail_express_num, "field 'tvRecordDetailExpressNum'", TextView.class);
    // Both containers are bound as ConstraintLayout because the activity only changes their
    // visibility.
    target.clAddrExpress = Utils.findRequiredViewAsType(source, R.id.cl_addr_express, "field 'clAddrExpress'", ConstraintLayout.class);
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
    target.clMobilePhone = Utils.findRequiredViewAsType(source, R.id.cl_mobile_phone, "field 'clMobilePhone'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    GoodExchangeDetailAct target = this.target;
    // This guard makes unbind single-use; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views.
    target.tvRecordDetailOrderSn = null;
    target.tvRecordDetailPaidAt = null;
    target.ivRecordDetailGoodImg = null;
    target.tvRecordDetailGoodNameNum = null;
    target.tvRecordDetailGoodDesc = null;
    target.tvRecordDetailIntegralStr = null;
    target.tvRecordDetailInfo = null;
    target.tvRecordDetailNameMobile = null;
    target.tvRecordDetailAddress = null;
    target.tvRecordDetailExpressName = null;
    target.tvRecordDetailExpressNum = null;
    target.clAddrExpress = null;
    target.tvMobilePhone = null;
    target.clMobilePhone = null;
  }
}
