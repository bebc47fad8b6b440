/*
 * Gives typed access to the sixteen required views of the activity_bank_withdraw layout under its
 * LinearLayout root. These are an amount field, an SMS code field and button, the bank card area
 * with number, name and bind or unbind texts, a SwipeRefreshLayout, balance and withdraw texts,
 * and two plain divider views. inflate creates the tree, and bind resolves every view by ID in a
 * fixed order. bind stops at the first absent ID and throws NullPointerException with that ID's
 * resource name; otherwise it passes all sixteen views to the private constructor. Activity code
 * then reads the public final fields and never looks views up itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

public final class ActivityBankWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's MyEditText, so the view under this ID must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final MyEditText etNumOfBankcardWithdraw;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivIconBankcardWithdrawAmount;

  /**
   * Declared as a ConstraintLayout despite its ll prefix; the layout must hold a ConstraintLayout
   * under this ID.
   */
  @NonNull
  public final ConstraintLayout llBindedBankcard;

  /**
   * A SwipeRefreshLayout nested under the LinearLayout root rather than serving as the root
   * itself, so it is found by ID like the other views.
   */
  @NonNull
  public final SwipeRefreshLayout srlBankWithdraw;

  /**
   * Typed as MarqueeTextView, so a plain TextView under this ID would fail the cast in bind.
   */
  @NonNull
  public final MarqueeTextView tvBankcardNumber;

  @NonNull
  public final TextView tvBankcardUnbind;

  @NonNull
  public final TextView tvBanknameAndOwner;

  @NonNull
  public final TextView tvBindBankcard;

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
   * Declared as plain View, so any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityBankWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etNumOfBankcardWithdraw, @NonNull EditText etSmsCode,
      @NonNull ImageView ivIconBankcardWithdrawAmount,
      @NonNull ConstraintLayout llBindedBankcard, @NonNull SwipeRefreshLayout srlBankWithdraw,
      @NonNull MarqueeTextView tvBankcardNumber, @NonNull TextView tvBankcardUnbind,
      @NonNull TextView tvBanknameAndOwner, @NonNull TextView tvBindBankcard,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvRequestWithdraw,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawableBalance, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etNumOfBankcardWithdraw = etNumOfBankcardWithdraw;
    this.etSmsCode = etSmsCode;
    this.ivIconBankcardWithdrawAmount = ivIconBankcardWithdrawAmount;
    this.llBindedBankcard = llBindedBankcard;
    this.srlBankWithdraw = srlBankWithdraw;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvBankcardUnbind = tvBankcardUnbind;
    this.tvBanknameAndOwner = tvBanknameAndOwner;
    this.tvBindBankcard = tvBindBankcard;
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
  public static ActivityBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs. When requested,
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankWithdrawBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it therefore names the
    // missing view, for example tv_get_sms_code if the ten lookups before it succeeded.
    int id;
    missingId: {
      id = R.id.et_num_of_bankcard_withdraw;
      // The generic lookup casts to the declared type on assignment, so a wrong view class under
      // an ID throws ClassCastException rather than the missing-view exception.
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

      id = R.id.ll_binded_bankcard;
      ConstraintLayout llBindedBankcard = ViewBindings.findChildViewById(rootView, id);
      if (llBindedBankcard == null) {
        break missingId;
      }

      id = R.id.srl_bank_withdraw;
      SwipeRefreshLayout srlBankWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (srlBankWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      MarqueeTextView tvBankcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_unbind;
      TextView tvBankcardUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardUnbind == null) {
        break missingId;
      }

      id = R.id.tv_bankname_and_owner;
      TextView tvBanknameAndOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameAndOwner == null) {
        break missingId;
      }

      id = R.id.tv_bind_bankcard;
      TextView tvBindBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBankcard == null) {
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
      // Divider views are looked up like the others; their absence also ends binding with an
      // exception.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, since many parameters
      // share the TextView type and a swap would still compile.
      return new ActivityBankWithdrawBinding((LinearLayout) rootView, etNumOfBankcardWithdraw,
          etSmsCode, ivIconBankcardWithdrawAmount, llBindedBankcard, srlBankWithdraw,
          tvBankcardNumber, tvBankcardUnbind, tvBanknameAndOwner, tvBindBankcard, tvGetSmsCode,
          tvRequestWithdraw, tvRmbSymbol, tvWithdrawAll, tvWithdrawableBalance, viewLine1,
          viewLine2);
    }
    // Reached only through a break, so id is the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
