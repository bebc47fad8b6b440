/*
 * Runs the WeChat withdrawal screen: it shows the balance passed in through the extras and loads
 * the withdrawal account to find out whether WeChat is bound. Every tap goes through onClick. A
 * text listener keeps the amount from exceeding the shown balance and sets the field's length
 * filter to cap decimals, and onClick adjusts the same filter as the cursor moves. Binding goes
 * through UMeng's WeChat login and then saves the returned profile. A withdrawal needs a bound
 * account, a positive amount and a six-character SMS code; on success it opens the result screen
 * and closes this one.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.CountDownButtonHelper;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyWithdrawalResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WxLoginResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallWithdrawLogsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallWithdrawResultAct;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.AboutWithdrawCommit;
import com.obmevio.bailuyiguan.ui.view.MyEditText;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class HealthMallWechatWithdrawAct extends BaseActivity {


    @BindView(R.id.ll_binded_user_info)
    LinearLayout llBindedUserInfo;
    @BindView(R.id.tv_withdrawable_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.iv_assistant_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_wechat_unbind)
    TextView tvWechatUnbind;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.tv_request_withdraw)
    TextView tvRequestWithdraw;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.et_num_of_withdraw)
    MyEditText etNumOfWithdraw;
    //是否已经绑定
    boolean isBinded = false;
    private UMShareAPI umShareAPI;

    private CountDownButtonHelper countDownButtonHelper;
    /**
     * Stays "0" when there are no extras; the shown balance text is what the listeners read back
     * as the limit.
     */
    private String balanceMoney = "0";//剩余金额

    @Override
    public void initialData(Intent intent) {
        UiUtils.addTitlebarMenu(mActivity, "提现记录", it -> {
            startNewAct(HealthMallWithdrawLogsAct.class);
        });
        TextContentListener.addChangeListener(etNumOfWithdraw, (s1, s2) -> {
            // Negative entries are skipped; the balance label must hold a parseable number or
            // parseDouble throws.
            if (!TextUtils.isEmpty(s2) && !s2.contains("-")) {
                String money = tvWithdrawBalance.getText().toString();
                double v = Double.parseDouble(money);
                if (s2.contains(".")) {
                    String one = s2.replace(".", "");
                    if (s2.indexOf(".") > 0) {//第一位不能输入.
                        int index = s2.indexOf(".");
                        // last counts the point plus the digits after it, so "12.34" gives index 2
                        // and last 3.
                        int last = s2.length() - index;
                        if (etNumOfWithdraw != null) {
                            int selectionEnd = etNumOfWithdraw.getSelectionStart();
                            // With two decimals typed and the cursor after the point, the cap is
                            // index + 2: for "12.34" that is 4, below the current length of 5, so
                            // LengthFilter rejects further inserts and the amount stays at two
                            // decimals. Otherwise the cap is 9.
                            int mMaxNum = last > 2 && selectionEnd > index ? index + 2 : 9;
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxNum)});
                        }
                        if (!TextUtils.isEmpty(one)) {
                            int mNum = Integer.parseInt(one);
                            // If the amount is over the balance, the field is reset to the balance
                            // text and the cursor moved to the end. That setText re-runs this
                            // listener, but the balance is not greater than itself, so it stops
                            // there.
                            if (Double.parseDouble(s2) > v) {
                                ToastUtil.showToast("您可提现的最大余额为" + money + "元");
                                etNumOfWithdraw.setText(money);
                                etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                            }
                        }
                    }
                } else {
                    if (Double.parseDouble(s2) > v) {
                        ToastUtil.showToast("您可提现的最大余额为" + money + "元");
                        etNumOfWithdraw.setText(money);
                        etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                    }
                }
            }
        });

        // The amount field is included so that tapping it re-checks the length cap against the new
        // cursor position.
        UiUtils.batchSetClickEvent(this, etNumOfWithdraw, tvRequestWithdraw, tvBindWechat
                , tvWithdrawAll, tvGetSmsCode, tvWechatUnbind);
        if (mExtras != null) {
            balanceMoney = mExtras.getString("balanceMoney");
        }
        tvWithdrawBalance.setText(balanceMoney);
        getWithdrawal();
        // Created after the balance and account request start; the bind tap and onDestroy both use
        // this instance.
        umShareAPI = UMShareAPI.get(this);
        umShareAPI.setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));
    }

    private void getWithdrawal() {
        userPresenter.getWithdrawalAccount(mActivity, UserConfig.getUserToken(), accountResp -> {
            WithdrawalResp resp = (WithdrawalResp) accountResp;
            WithdrawalResp.WxAccountBean wxAccount = resp.getWx_account();
            //绑定了
            String wxName = wxAccount.getNickname();
            // An account counts as bound only when it has a non-empty nickname; this one flag
            // drives both the view visibility and isBinded.
            boolean isBindedtmp = !TextUtils.isEmpty(wxName);
            llBindedUserInfo.setVisibility(isBindedtmp ? View.VISIBLE : View.GONE);
            tvBindWechat.setVisibility(isBindedtmp ? View.GONE : View.VISIBLE);
            isBinded = isBindedtmp;
            if (isBindedtmp) {
                AppImageLoader.loadImg(mActivity, wxAccount.getHead_img(), ivAvatar);
                tvDoctorName.setText(wxName);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.et_num_of_withdraw:
                String withdrawMoney = etNumOfWithdraw.getText().toString().trim();

                if (withdrawMoney.contains(".")) {
                    int index = etNumOfWithdraw.getSelectionStart();
                    int point = withdrawMoney.indexOf(".");
                    InputFilter[] filters = etNumOfWithdraw.getFilters();
                    // Every filter on this field is cast to LengthFilter, so no other filter type
                    // may be added. The cap goes back to 9 when the cursor is before the point,
                    // and to point + 3 when it is at or after it.
                    for (int i = 0; i < filters.length; i++) {
                        int mMax = ((InputFilter.LengthFilter) filters[i]).getMax();
                        if (mMax < 9) {
                            mMax = index < point ? 9 : mMax;
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMax)});
                        } else if (mMax == 9) {
                            mMax = index >= point ? point + 3 : mMax;
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMax)});
                        }
                    }
                }
                break;
            case R.id.tv_withdraw_all:
                String balanceStr = tvWithdrawBalance.getText().toString();
                String wantGetStr = etNumOfWithdraw.getText().toString();
                if (!balanceStr.equals(wantGetStr)) {
                    // The cap is widened first because TextView applies input filters to setText,
                    // so a balance longer than 9 characters would otherwise be cut. For example,
                    // "1234567.89" gives a cap of 10.
                    etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(9, balanceStr.length()))});
                    etNumOfWithdraw.setText(balanceStr);
                    etNumOfWithdraw.setSelection(ConvertUtils.getString(etNumOfWithdraw).length());
                }
                break;
            case R.id.tv_bind_wechat:
                // The early return skips the tracking call at the end, so it is made here; the
                // same holds for the returns in the withdraw case.
                if (wxNotFound()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // The login data map is turned into a WxLoginResp, saved to the account,
                        // and then the account is reloaded so the bound views appear. Errors and
                        // cancels change nothing on screen.
                        WxLoginResp resp = new WxLoginResp(map);
                        //绑定微信
                        userPresenter.saveWxAccount(UserConfig.getUserToken(), resp.getUnionid(), resp.getOpenid(), resp.getName(),
                                resp.getIconurl(), resp.getGender(), resp.getCity(), resp.getProvince(), accountResp -> {
                                    getWithdrawal();
                                });

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
                break;
            case R.id.tv_get_sms_code:
                userPresenter.sendSmsWithoutPhone2(mActivity, UserConfig.getUserToken(), baseResponse -> {
                    UiUtils.showToast(((BaseResponse) baseResponse).getMessage());
                    // The countdown starts only after the send succeeds: 60 steps of 1 with its
                    // label texts. A new helper replaces the old one on each send, and onDestroy
                    // releases the last one.
                    countDownButtonHelper = new CountDownButtonHelper(tvGetSmsCode, "获取验证码", 60,//避免防止频繁发送
                            1, "", "秒后重发");
                    countDownButtonHelper.start();
                });
                break;
            case R.id.tv_request_withdraw:
                // The checks run in order (bound, amount above zero, 6-character code), and the
                // first failure shows its toast and stops.
                if (!isBinded) {
                    UiUtils.showToast("请先绑定微信");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (Double.parseDouble(ConvertUtils.getString(etNumOfWithdraw, true)) <= 0) {
                    UiUtils.showToast("请输入有效金额");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ConvertUtils.getString(etSmsCode).length() != 6) {
                    UiUtils.showToast("请输入有效的验证码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The result screen receives the server's description, and this screen finishes so
                // going back skips the form.
                userPresenter.applyWithdrawal2(mActivity, UserConfig.getUserToken(), ConvertUtils.getString(etSmsCode), ConvertUtils.getString(etNumOfWithdraw), response -> {
                    ApplyWithdrawalResp resp = (ApplyWithdrawalResp) response;
                    Bundle b = new Bundle();
                    b.putString("desc", resp.getDesc());
                    startNewAct(HealthMallWithdrawResultAct.class, b);
                    finish();
                });
                break;
            case R.id.tv_wechat_unbind:
                userPresenter.cancelWxAccount2(mActivity, UserConfig.getUserToken(), new ResultCallback() {
                    @Override
                    public void success(Object o) {
                        AboutWithdrawCommit commit = new AboutWithdrawCommit();
                        // Confirming the dialog closes it and reloads the account, which hides the
                        // bound user info and shows the bind button again.
                        commit.setResultStr("解除微信绑定成功").setResultContentStr("重新绑定微信号，请进入青禾诊所公众号，选择医生入口进行绑定。").setOnConfirmClickLitener(() -> {
                            commit.dismiss();
                            getWithdrawal();
                        }).show(getSupportFragmentManager(), this.getClass().getSimpleName());
                    }
                });
                break;
        }
        // Every case that breaks out of the switch reaches this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean wxNotFound() {
        // Returns true and shows a toast when WeChat is not installed, so the login is never
        // started.
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            UiUtils.showToast("请先安装微信");
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Both helpers are released before super.onDestroy; countDownButtonHelper exists only
        // after an SMS code was sent.
        umShareAPI.release();
        if (countDownButtonHelper != null) {
            countDownButtonHelper.release();
        }
        super.onDestroy();
    }

    @Override
    protected String getActTitle() {
        return "微信提现";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_mall_wechat_withdraw;
    }
}
