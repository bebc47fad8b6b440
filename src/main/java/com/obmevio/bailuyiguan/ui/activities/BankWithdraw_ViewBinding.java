/*
 * Binds BankWithdraw's view fields to views found in the layout by id and routes clicks on five of
 * them to onViewClicked. These five are the bind prompt, withdraw-all, the amount field,
 * get-SMS-code and submit. It uses debouncing listeners, so rapid repeated clicks are dropped. The
 * constructor must run before any handler in the activity touches these fields. unbind reverses
 * the work by nulling every field and detaching each listener, and it may run only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

public class BankWithdraw_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the binding as already released.
     */
    private BankWithdraw target;
    /**
     * This field and the four below keep the clickable views so unbind can detach their listeners.
     */
    private View view2131296579;
    private View view2131297689;
    private View view2131296561;
    private View view2131298074;
    private View view2131296580;

    public BankWithdraw_ViewBinding(BankWithdraw target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BankWithdraw_ViewBinding(final BankWithdraw target, View source) {
        this.target = target;
        View view;
        // Each required lookup fails with an exception if the layout has no view with that id.
        view = Utils.findRequiredView(source, R.id.tv_bind_bankcard, "field 'tvBindBankcard' and method 'onViewClicked'");
        target.tvBindBankcard = Utils.castView(view, R.id.tv_bind_bankcard, "field 'tvBindBankcard'", TextView.class);
        this.view2131296579 = view;
        // Click handlers are attached right after each field is assigned, so a handler never runs
        // against an unset field from this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBankcardUnbind = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_unbind, "field 'tvBankcardUnbind'", TextView.class);
        target.tvBankcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_number, "field 'tvBankcardNumber'", MarqueeTextView.class);
        target.tvBanknameAndOwner = Utils.findRequiredViewAsType(source, R.id.tv_bankname_and_owner, "field 'tvBanknameAndOwner'", TextView.class);
        target.llBindedBankcard = Utils.findRequiredViewAsType(source, R.id.ll_binded_bankcard, "field 'llBindedBankcard'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onViewClicked'");
        target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
        this.view2131297689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvWithdrawableBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_balance, "field 'tvWithdrawableBalance'", TextView.class);
        // The amount field is also clickable, so tapping it runs the cursor-based cap logic in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_num_of_bankcard_withdraw, "field 'etNumOfBankcardWithdraw' and method 'onViewClicked'");
        target.etNumOfBankcardWithdraw = Utils.castView(view, R.id.et_num_of_bankcard_withdraw, "field 'etNumOfBankcardWithdraw'", MyEditText.class);
        this.view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        this.view2131298074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_request_withdraw, "field 'tvRequestWithdraw' and method 'onViewClicked'");
        target.tvRequestWithdraw = Utils.castView(view, R.id.tv_request_withdraw, "field 'tvRequestWithdraw'", TextView.class);
        this.view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.srl_bank_withdraw = Utils.findRequiredViewAsType(source, R.id.srl_bank_withdraw, "field 'srl_bank_withdraw'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the activity's fields can
        // still be nulled.
        BankWithdraw target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvBindBankcard = null;
        target.tvBankcardUnbind = null;
        target.tvBankcardNumber = null;
        target.tvBanknameAndOwner = null;
        target.llBindedBankcard = null;
        target.tvWithdrawAll = null;
        target.tvWithdrawableBalance = null;
        target.etNumOfBankcardWithdraw = null;
        target.tvGetSmsCode = null;
        target.etSmsCode = null;
        target.tvRequestWithdraw = null;
        target.srl_bank_withdraw = null;
        // Listeners are removed from the kept views, which releases the references these handlers
        // hold to the activity.
        this.view2131296579.setOnClickListener(null);
        this.view2131296579 = null;
        this.view2131297689.setOnClickListener(null);
        this.view2131297689 = null;
        this.view2131296561.setOnClickListener(null);
        this.view2131296561 = null;
        this.view2131298074.setOnClickListener(null);
        this.view2131298074 = null;
        this.view2131296580.setOnClickListener(null);
        this.view2131296580 = null;
    }
}
