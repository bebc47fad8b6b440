/*
 * Connects the fragment's annotated fields to views in its inflated layout, and clears them again.
 * The constructor looks up each view by id under the source view and assigns it to the target
 * fragment. unbind then sets those fields to null and drops the target reference, so each binding
 * instance can be unbound only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthMallUserProfileFrag_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as already
     * cleared.
     */
    private HealthMallUserProfileFrag target;

    public HealthMallUserProfileFrag_ViewBinding(HealthMallUserProfileFrag target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of the wrong type fails here with an error that
        // names the field from the quoted description.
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
        // These two views only receive click listeners, so they are kept as plain View with no
        // type cast.
        target.viewIncomeToday = Utils.findRequiredView(source, R.id.view_income_today, "field 'viewIncomeToday'");
        target.viewIncomeTotal = Utils.findRequiredView(source, R.id.view_income_total, "field 'viewIncomeTotal'");
    }

    @Override
    public void unbind() {
        HealthMallUserProfileFrag target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null means the fragment stops holding references to the views of
        // the layout it was bound to.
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
