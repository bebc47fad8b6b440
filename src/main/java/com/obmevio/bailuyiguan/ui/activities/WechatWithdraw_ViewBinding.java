/*
 * Connects WechatWithdraw's annotated view fields to the views in its layout and later clears
 * them. The constructor looks up each required view by id under a root view, which defaults to the
 * window's decor view, and assigns it to the matching field. unbind sets every one of those fields
 * back to null and drops the target, so the binding can be undone only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class WechatWithdraw_ViewBinding implements Unbinder {
  private WechatWithdraw target;

  /**
   * Uses the activity window's decor view as the root for the lookups.
   */
  public WechatWithdraw_ViewBinding(WechatWithdraw target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatWithdraw_ViewBinding(WechatWithdraw target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under that id with the given type; the quoted field
    // name labels the failure when it does not.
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
    target.srl_wechat_withdraw = Utils.findRequiredViewAsType(source, R.id.srl_wechat_withdraw, "field 'srl_wechat_withdraw'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WechatWithdraw target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails fast.
    this.target = null;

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
    target.srl_wechat_withdraw = null;
  }
}
