/*
 * Binds the activity_alipay_withdraw layout's sixteen required views, plus its LinearLayout root.
 * inflate inflates the layout, optionally adds it to a parent, then calls bind. bind looks up the
 * children by id in declared order. It throws NullPointerException naming the first id not found,
 * and otherwise passes all sixteen views to the private constructor. Several fields use the app's
 * own view classes (AppTitlebar, MyEditText, MarqueeTextView) or SwipeRefreshLayout, so the view
 * at each of those ids must be of that class for bind to succeed.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

public final class ActivityAlipayWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final MyEditText etNumOfBankcardWithdraw;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivIconBankcardWithdrawAmount;

  @NonNull
  public final LinearLayout llBindedUserInfo;

  /**
   * The SwipeRefreshLayout is found as a child under the root, not as the root itself; getRoot
   * still returns the root as a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlAlipayWithdraw;

  @NonNull
  public final TextView tvAlipayUnbind;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final MarqueeTextView tvDoctorName;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvRequestWithdraw;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawableBalance;

  /**
   * viewLine1 and viewLine2 are kept as plain View, so a view of any class at view_line_1 and
   * view_line_2 satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so that only bind can create an instance, and only after its null checks.
   */
  private ActivityAlipayWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull MyEditText etNumOfBankcardWithdraw,
      @NonNull EditText etSmsCode, @NonNull ImageView ivIconBankcardWithdrawAmount,
      @NonNull LinearLayout llBindedUserInfo, @NonNull SwipeRefreshLayout srlAlipayWithdraw,
      @NonNull TextView tvAlipayUnbind, @NonNull TextView tvBindAlipay,
      @NonNull MarqueeTextView tvDoctorName, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvRequestWithdraw, @NonNull TextView tvRmbSymbol,
      @NonNull TextView tvWithdrawAll, @NonNull TextView tvWithdrawableBalance,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etNumOfBankcardWithdraw = etNumOfBankcardWithdraw;
    this.etSmsCode = etSmsCode;
    this.ivIconBankcardWithdrawAmount = ivIconBankcardWithdrawAmount;
    this.llBindedUserInfo = llBindedUserInfo;
    this.srlAlipayWithdraw = srlAlipayWithdraw;
    this.tvAlipayUnbind = tvAlipayUnbind;
    this.tvBindAlipay = tvBindAlipay;
    this.tvDoctorName = tvDoctorName;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvRequestWithdraw = tvRequestWithdraw;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: parent is used for layout params only, and
    // attaching happens in the explicit addView below. With attachToParent true and parent null,
    // that addView call throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_alipay_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the lookup that failed. Control cannot fall off
    // the end of the block, because it ends in a return.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_num_of_bankcard_withdraw;
      // The assignment to MyEditText checks the found view's class. A plain EditText at
      // et_num_of_bankcard_withdraw would throw ClassCastException instead of the missing-view
      // error.
      MyEditText etNumOfBankcardWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etNumOfBankcardWithdraw == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_icon_bankcard_withdraw_amount;
      ImageView ivIconBankcardWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBankcardWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.ll_binded_user_info;
      LinearLayout llBindedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBindedUserInfo == null) {
        break missingId;
      }

      id = R.id.srl_alipay_withdraw;
      SwipeRefreshLayout srlAlipayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (srlAlipayWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_alipay_unbind;
      TextView tvAlipayUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayUnbind == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      TextView tvBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAlipay == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      // tvDoctorName is typed MarqueeTextView, while the other text fields are TextView. A text
      // view of any other class at tv_doctor_name fails this assignment with ClassCastException.
      MarqueeTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_request_withdraw;
      TextView tvRequestWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdrawable_balance;
      TextView tvWithdrawableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableBalance == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The last check: control reaches the constructor call below only when view_line_2 is also
      // present.
      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share the
      // TextView type, so swapping two of them would still compile but fill the wrong fields.
      return new ActivityAlipayWithdrawBinding((LinearLayout) rootView, appTitlebar,
          etNumOfBankcardWithdraw, etSmsCode, ivIconBankcardWithdrawAmount, llBindedUserInfo,
          srlAlipayWithdraw, tvAlipayUnbind, tvBindAlipay, tvDoctorName, tvGetSmsCode,
          tvRequestWithdraw, tvRmbSymbol, tvWithdrawAll, tvWithdrawableBalance, viewLine1, viewLine2
          );
    }
    // Example: with app_titlebar through tv_bind_alipay present and tv_doctor_name absent, id here
    // is R.id.tv_doctor_name. The message is then the fixed prefix followed by that id's name, in
    // package:id/tv_doctor_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
