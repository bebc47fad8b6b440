/*
 * Holds typed references to the views of the activity_wechat_withdraw layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind finds each required child by id in a fixed order and hands
 * them all to the private constructor. If any child is absent, bind throws instead of returning a
 * partial object, so every public field of a returned instance is non-null. The references never
 * change after construction, since every field is final.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;
import com.obmevio.bailuyiguan.ui.view.MyEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWechatWithdrawBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot rather than as a public field. bind casts
   * the view it receives to LinearLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields use the app's own view classes (AppTitlebar, MyEditText, MarqueeTextView). The
   * declared type must match the class used in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final MyEditText etNumOfWithdraw;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final CircleImageView ivAssistantAvatar;

  @NonNull
  public final LinearLayout llBindedUserInfo;

  @NonNull
  public final SwipeRefreshLayout srlWechatWithdraw;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final MarqueeTextView tvDoctorName;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvRequestWithdraw;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvWechatUnbind;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawableBalance;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the references and does no lookups of its own.
   */
  private ActivityWechatWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull MyEditText etNumOfWithdraw,
      @NonNull EditText etSmsCode, @NonNull CircleImageView ivAssistantAvatar,
      @NonNull LinearLayout llBindedUserInfo, @NonNull SwipeRefreshLayout srlWechatWithdraw,
      @NonNull TextView tvBindWechat, @NonNull MarqueeTextView tvDoctorName,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvRequestWithdraw,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvWechatUnbind,
      @NonNull TextView tvWithdrawAll, @NonNull TextView tvWithdrawableBalance) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etNumOfWithdraw = etNumOfWithdraw;
    this.etSmsCode = etSmsCode;
    this.ivAssistantAvatar = ivAssistantAvatar;
    this.llBindedUserInfo = llBindedUserInfo;
    this.srlWechatWithdraw = srlWechatWithdraw;
    this.tvBindWechat = tvBindWechat;
    this.tvDoctorName = tvDoctorName;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvRequestWithdraw = tvRequestWithdraw;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvWechatUnbind = tvWechatUnbind;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
  }

  /**
   * The covariant return type narrows View to LinearLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a view with no container. With a null parent, the inflater has no container from
   * which to build layout parameters for the root, so the root's layout_ attributes take no
   * effect.
   */
  @NonNull
  public static ActivityWechatWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and that root is what bind needs. The parent is still used to build matching layout
   * parameters. When attachToParent is true, parent must be non-null, because addView is called on
   * it here.
   */
  @NonNull
  public static ActivityWechatWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen required children beneath rootView in the order written. The first one
   * missing ends the search and is the only one reported. For example, if et_num_of_withdraw is
   * absent, id still holds that resource id when control leaves the block, and the exception names
   * it even if later views are also missing.
   */
  @NonNull
  public static ActivityWechatWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit to the reporting code below. Only a run
    // in which all lookups succeed reaches the return at the end of the block.
    missingId: {
      id = R.id.app_titlebar;
      // findChildViewById is generic, so the class check happens on assignment. A view with this
      // id but a different class throws ClassCastException here, not the missing-view error.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_num_of_withdraw;
      MyEditText etNumOfWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etNumOfWithdraw == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_assistant_avatar;
      CircleImageView ivAssistantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantAvatar == null) {
        break missingId;
      }

      id = R.id.ll_binded_user_info;
      LinearLayout llBindedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBindedUserInfo == null) {
        break missingId;
      }

      id = R.id.srl_wechat_withdraw;
      SwipeRefreshLayout srlWechatWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (srlWechatWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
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

      id = R.id.tv_wechat_unbind;
      TextView tvWechatUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatUnbind == null) {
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

      // Reached only when all fourteen lookups found a view. The rootView object passed in becomes
      // the binding's root.
      return new ActivityWechatWithdrawBinding((LinearLayout) rootView, appTitlebar,
          etNumOfWithdraw, etSmsCode, ivAssistantAvatar, llBindedUserInfo, srlWechatWithdraw,
          tvBindWechat, tvDoctorName, tvGetSmsCode, tvRequestWithdraw, tvRmbSymbol, tvWechatUnbind,
          tvWithdrawAll, tvWithdrawableBalance);
    }
    // Converts the numeric id to its resource name for the message, for example
    // "com.obmevio.bailuyiguan:id/et_sms_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a layout and binding that disagree fail during inflate or bind,
    // before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
