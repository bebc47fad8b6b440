/*
 * Connects HealthMallUserProfileAct's view fields to the views in its layout, and later lets go of
 * them. The one-argument constructor searches the activity window's decor view, so the content
 * layout must already be set. The two-argument constructor searches any root view it is given.
 * Every lookup is required: a missing id, or a view of the wrong class, fails at binding time with
 * the field name in the message. unbind nulls every field and the stored target.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthMallUserProfileAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private HealthMallUserProfileAct target;

  @UiThread
  public HealthMallUserProfileAct_ViewBinding(HealthMallUserProfileAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMallUserProfileAct_ViewBinding(HealthMallUserProfileAct target, View source) {
    this.target = target;

    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.rvOrderCategories = Utils.findRequiredViewAsType(source, R.id.rv_order_categories, "field 'rvOrderCategories'", RecyclerView.class);
    target.tvOrderToday = Utils.findRequiredViewAsType(source, R.id.tv_order_today, "field 'tvOrderToday'", TextView.class);
    target.tvIncomeToday = Utils.findRequiredViewAsType(source, R.id.tv_income_today, "field 'tvIncomeToday'", TextView.class);
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.tvAmountAvailable = Utils.findRequiredViewAsType(source, R.id.tv_amount_available, "field 'tvAmountAvailable'", TextView.class);
    target.tvWithdrawViaWechat = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_via_wechat, "field 'tvWithdrawViaWechat'", TextView.class);
    // These two tap areas are bound as plain View, so the layout may use any view class for them.
    target.viewIncomeToday = Utils.findRequiredView(source, R.id.view_income_today, "field 'viewIncomeToday'");
    target.viewIncomeTotal = Utils.findRequiredView(source, R.id.view_income_total, "field 'viewIncomeTotal'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMallUserProfileAct target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code that touches them
    // afterwards sees null.
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.rvOrderCategories = null;
    target.tvOrderToday = null;
    target.tvIncomeToday = null;
    target.tvIncomeTotal = null;
    target.tvOrderTotal = null;
    target.tvBuyNum = null;
    target.tvAccountBalance = null;
    target.tvAmountAvailable = null;
    target.tvWithdrawViaWechat = null;
    target.viewIncomeToday = null;
    target.viewIncomeTotal = null;
  }
}
