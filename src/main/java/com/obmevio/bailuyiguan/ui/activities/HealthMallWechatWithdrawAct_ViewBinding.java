/*
 * Connects the view fields of HealthMallWechatWithdrawAct to views found by id, and clears them
 * again. Construction looks up each of the eleven views under a root view and stores it on the
 * activity. unbind() then nulls the same fields. The target field is the state that both steps
 * share, and it allows exactly one successful unbind() per binding.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthMallWechatWithdrawAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. The constructor sets it and unbind() sets it to null,
     * which is how a second unbind() is detected.
     */
    private HealthMallWechatWithdrawAct target;

    @UiThread
    public HealthMallWechatWithdrawAct_ViewBinding(HealthMallWechatWithdrawAct target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthMallWechatWithdrawAct_ViewBinding(HealthMallWechatWithdrawAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.etNumOfWithdraw = Utils.findRequiredViewAsType(source, R.id.et_num_of_withdraw, "field 'etNumOfWithdraw'", MyEditText.class);
        target.tvRequestWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_request_withdraw, "field 'tvRequestWithdraw'", TextView.class);
        target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
        target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_balance, "field 'tvWithdrawBalance'", TextView.class);
        target.tvWithdrawAll = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.tvGetSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        target.llBindedUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_binded_user_info, "field 'llBindedUserInfo'", LinearLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_assistant_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvWechatUnbind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_unbind, "field 'tvWechatUnbind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthMallWechatWithdrawAct target = this.target;
        // A repeated call finds target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a partial failure below leaves the binding marked as
        // released.
        this.target = null;

        // Dropping every view reference lets the activity's views be collected even if this
        // binding object is still held somewhere.
        target.etNumOfWithdraw = null;
        target.tvRequestWithdraw = null;
        target.tvBindWechat = null;
        target.tvWithdrawBalance = null;
        target.tvWithdrawAll = null;
        target.etSmsCode = null;
        target.tvGetSmsCode = null;
        target.llBindedUserInfo = null;
        target.ivAvatar = null;
        target.tvDoctorName = null;
        target.tvWechatUnbind = null;
    }
}
