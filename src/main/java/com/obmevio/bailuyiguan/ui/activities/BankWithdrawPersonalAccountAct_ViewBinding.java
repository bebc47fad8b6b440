/*
 * Butter Knife view binding for the withdrawal screen. The constructor looks up each annotated
 * view by id, casts it into the activity's field, and routes clicks on the five clickable views to
 * onViewClicked through debounced listeners. It keeps its own references to those five views so
 * unbind can detach their listeners. unbind then clears every bound field and the target, and a
 * second call throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

public class BankWithdrawPersonalAccountAct_ViewBinding implements Unbinder {
  private BankWithdrawPersonalAccountAct target;

  /**
   * Held only so unbind can remove this view's click listener; the other four view fields do the
   * same for their views.
   */
  private View view7f0a1187;

  private View view7f0a13f2;

  private View view7f0a03b8;

  private View view7f0a177d;

  private View view7f0a194e;

  @UiThread
  public BankWithdrawPersonalAccountAct_ViewBinding(BankWithdrawPersonalAccountAct target) {
    // Binding against the window's decor view lets every lookup search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankWithdrawPersonalAccountAct_ViewBinding(final BankWithdrawPersonalAccountAct target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using this text to name the field and the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_bind_bankcard, "field 'tvBindBankcard' and method 'onViewClicked'");
    target.tvBindBankcard = Utils.castView(view, R.id.tv_bind_bankcard, "field 'tvBindBankcard'", TextView.class);
    view7f0a1187 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding are found and cast in a single call.
    target.tvBankcardUnbind = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_unbind, "field 'tvBankcardUnbind'", TextView.class);
    target.tvBankcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_number, "field 'tvBankcardNumber'", MarqueeTextView.class);
    target.llBindedBankcard = Utils.findRequiredViewAsType(source, R.id.ll_binded_bankcard, "field 'llBindedBankcard'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    view7f0a194e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWithdrawableBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_balance, "field 'tvWithdrawableBalance'", TextView.class);
    // The amount field also gets a click handler, which onViewClicked uses to refit its length
    // filter.
    view = Utils.findRequiredView(source, R.id.et_num_of_withdraw, "field 'etNumOfWithdraw' and method 'onViewClicked'");
    target.etNumOfWithdraw = Utils.castView(view, R.id.et_num_of_withdraw, "field 'etNumOfWithdraw'", MyEditText.class);
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    view7f0a13f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request_withdraw, "field 'tvRequestWithdraw' and method 'onViewClicked'");
    target.tvRequestWithdraw = Utils.castView(view, R.id.tv_request_withdraw, "field 'tvRequestWithdraw'", TextView.class);
    view7f0a177d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWithdrawIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_introduce, "field 'tvWithdrawIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankWithdrawPersonalAccountAct target = this.target;
    // Clearing target first makes any later unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindBankcard = null;
    target.tvBankcardUnbind = null;
    target.tvBankcardNumber = null;
    target.llBindedBankcard = null;
    target.tvWithdrawAll = null;
    target.tvWithdrawableBalance = null;
    target.etNumOfWithdraw = null;
    target.tvGetSmsCode = null;
    target.etSmsCode = null;
    target.tvRequestWithdraw = null;
    target.tvWithdrawIntroduce = null;

    // Removing the listeners stops these views from reaching the activity through the captured
    // target.
    view7f0a1187.setOnClickListener(null);
    view7f0a1187 = null;
    view7f0a194e.setOnClickListener(null);
    view7f0a194e = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
    view7f0a13f2.setOnClickListener(null);
    view7f0a13f2 = null;
    view7f0a177d.setOnClickListener(null);
    view7f0a177d = null;
  }
}
