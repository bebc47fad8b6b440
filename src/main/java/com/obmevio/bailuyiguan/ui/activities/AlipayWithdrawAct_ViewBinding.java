/*
 * ButterKnife-style binder for AlipayWithdrawAct. The constructor looks up each required view by
 * id and casts it into the matching field of the target activity. unbind nulls those same fields
 * and drops the target, so it may run only once per binding.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

public class AlipayWithdrawAct_ViewBinding implements Unbinder {
    private AlipayWithdrawAct target;

    /**
     * With no source view given, views are looked up from the activity window's decor view.
     */
    public AlipayWithdrawAct_ViewBinding(AlipayWithdrawAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlipayWithdrawAct_ViewBinding(AlipayWithdrawAct target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails instead of returning null when an
        // id is missing or has the wrong type, and the quoted field name is used in that error
        // message.
        target.etNumOfWithdraw = Utils.findRequiredViewAsType(source, R.id.et_num_of_bankcard_withdraw, "field 'etNumOfWithdraw'", MyEditText.class);
        target.tvRequestWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_request_withdraw, "field 'tvRequestWithdraw'", TextView.class);
        target.tvBindAlipay = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay, "field 'tvBindAlipay'", TextView.class);
        target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_balance, "field 'tvWithdrawBalance'", TextView.class);
        target.tvWithdrawAll = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.tvGetSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        target.llBindedUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_binded_user_info, "field 'llBindedUserInfo'", LinearLayout.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvAlipayUnbind = Utils.findRequiredViewAsType(source, R.id.tv_alipay_unbind, "field 'tvAlipayUnbind'", TextView.class);
        target.srl_alipay_withdraw = Utils.findRequiredViewAsType(source, R.id.srl_alipay_withdraw, "field 'srl_alipay_withdraw'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AlipayWithdrawAct target = this.target;
        // A second unbind call throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference set in the constructor, so the activity no longer holds
        // views after unbinding.
        target.etNumOfWithdraw = null;
        target.tvRequestWithdraw = null;
        target.tvBindAlipay = null;
        target.tvWithdrawBalance = null;
        target.tvWithdrawAll = null;
        target.etSmsCode = null;
        target.tvGetSmsCode = null;
        target.llBindedUserInfo = null;
        target.tvDoctorName = null;
        target.tvAlipayUnbind = null;
        target.srl_alipay_withdraw = null;
    }
}
