/*
 * Runs the screen for withdrawing the user's balance to a bound WeChat account. initialData wires
 * listeners on the amount and SMS-code fields; each edit updates enableRecord and calls
 * checkWithdrawPermissions, which enables the request button only when the amount, the binding and
 * the code all pass. getWithdrawal loads the account state into wxAccount and isBinded and toggles
 * the bound/unbound views. It runs at start, on pull-to-refresh, on the "wxWithdrawalUpdated" bus
 * event, after binding or unbinding, and in onResume when needRefresh was set by the mini program
 * launch. onClick dispatches the taps for submit, bind, SMS code, unbind, withdraw-all and the
 * amount field.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.CountDownButtonHelper;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WxLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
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

public class WechatWithdraw extends BaseActivity {

    /**
     * Amount field; its length filter is replaced on edits and taps to limit digits after the
     * decimal point.
     */
    @BindView(R.id.et_num_of_withdraw)
    MyEditText etNumOfWithdraw;
    @BindView(R.id.tv_request_withdraw)
    TextView tvRequestWithdraw;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.tv_withdrawable_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;

    @BindView(R.id.ll_binded_user_info)
    LinearLayout llBindedUserInfo;
    @BindView(R.id.iv_assistant_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_wechat_unbind)
    TextView tvWechatUnbind;
    @BindView(R.id.srl_wechat_withdraw)
    SwipeRefreshLayout srl_wechat_withdraw;

    /**
     * Obtained in initialData and released in onDestroy.
     */
    private UMShareAPI umShareAPI;
    /**
     * Null until an SMS request succeeds, hence the null check in onDestroy.
     */
    private CountDownButtonHelper countDownButtonHelper;
    /**
     * Whether the typed amount is acceptable; one of the three conditions in
     * checkWithdrawPermissions.
     */
    boolean enableRecord = false;
    /**
     * Set only by getWithdrawal, true when the account status is 1.
     */
    boolean isBinded = false;
    /**
     * Replaced by the "balanceMoney" extra when extras exist; shown in tvWithdrawBalance, whose
     * text then serves as the amount cap.
     */
    private String balanceMoney="0";
    /**
     * Null until getWithdrawal first succeeds with an account; the bind tap does nothing while it
     * is null.
     */
    private WithdrawalResp.WxAccountBean wxAccount;
    /**
     * Set when the mini program is launched so onResume reloads the account once the user returns;
     * the update event also clears it.
     */
    private boolean needRefresh=false;

    @Override
    protected int getLayout() {
        return R.layout.activity_wechat_withdraw;
    }

    @Override
    protected String getActTitle() {
        return "微信提现";
    }


    @Override
    public void initialData(Intent savedInstanceState) {
        // Starts disabled; only setWithdrawable turns it on once every condition holds.
        tvRequestWithdraw.setEnabled(false);
        TextContentListener.addChangeListener(etNumOfWithdraw, (num, str) -> {
            // An empty amount or any minus sign is rejected outright.
            if (TextUtils.isEmpty(str) || str.contains("-")) {
                enableRecord = false;
            } else {
                // The cap is read from the displayed balance text, so it follows whatever
                // tvWithdrawBalance shows.
                String maxMoney = tvWithdrawBalance.getText().toString();
                double maxCount = ConvertUtils.getDouble(maxMoney);
                if (str.contains(".")) {
                    // A point at index 0, as in ".5", is rejected.
                    if (str.indexOf(".") <= 0) {
                        enableRecord = false;
                    } else {
                        int indexNum = str.indexOf(".");
                        // Example: "12.34" gives indexNum 2 and offset 3, so the cap becomes 5.
                        // That equals the current length 5, so any further insertion is blocked
                        // while deletions still work.
                        int offset = str.length() - indexNum;
                        if (etNumOfWithdraw != null) {
                            // The cap stays 9 while at most two characters run from the point
                            // onward (offset 2 for "12.3") or while the cursor sits at or before
                            // the point.
                            int index = etNumOfWithdraw.getSelectionStart();
                            // limit to two decimal places while the cursor is after the point
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(offset <= 2 || index <= indexNum ? 9 : indexNum + 3)});
                        }

                        // Checks that some digit is non-zero: "0.00" becomes "000", giving 0 and
                        // disabling the amount, while "0.05" gives 5 and enables it.
                        String digits = str.replace(".", "");
                        if (TextUtils.isEmpty(digits)) {
                            enableRecord = false;
                        } else {
                            int i = ConvertUtils.getInt(digits);
                            double count = ConvertUtils.getDouble(str);
                            // Over the cap, the field is overwritten with the balance text and the
                            // cursor moved to its end, and the amount counts as valid.
                            if (count > maxCount) {
                                ToastUtil.showToast("您可提现的最大余额为" + maxMoney + "元");
                                enableRecord = true;
                                etNumOfWithdraw.setText(maxMoney);
                                etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                            } else {
                                enableRecord = i > 0;
                            }
                        }
                    }
                } else {
                    // Integer input follows the same cap rule; for example "0" gives 0 and is
                    // rejected.
                    double count = ConvertUtils.getDouble(str);
                    if (count > maxCount) {
                        ToastUtil.showToast("您可提现的最大余额为" + maxMoney + "元");
                        enableRecord = true;
                        etNumOfWithdraw.setText(maxMoney);
                        etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                    } else {
                        enableRecord = count > 0;
                    }

                }
            }
            // Each amount change re-evaluates the button.
            checkWithdrawPermissions();
        });

        // Typing the SMS code also re-evaluates the button, since its length is one of the
        // conditions.
        TextContentListener.addChangeListener(etSmsCode, (i, num) -> {
            checkWithdrawPermissions();
        });

        // These six views are the ones handled by the switch in onClick.
        UiUtils.batchSetClickEvent(this, etNumOfWithdraw, tvRequestWithdraw, tvBindWechat,
                tvWithdrawAll, tvGetSmsCode, tvWechatUnbind);

        if (mExtras != null) {
            balanceMoney = mExtras.getString("balanceMoney");
        }

        // This text is the cap used by the amount listener and by withdraw-all.
        tvWithdrawBalance.setText(balanceMoney);

        getWithdrawal();

        umShareAPI = UMShareAPI.get(this);
        // Configures the share SDK to request authorization when fetching user info, which the
        // bind tap relies on.
        umShareAPI.setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));

        srl_wechat_withdraw.setOnRefreshListener(() -> {
            getWithdrawal();
        });

        // Only a BaseResponse whose status is "wxWithdrawalUpdated" triggers a reload. needRefresh
        // is cleared first so onResume does not reload a second time.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(eventResponse -> {
            if ((eventResponse.getStatus().equals("wxWithdrawalUpdated"))) {
                needRefresh=false;
                getWithdrawal();
            }
        }));
    }

    /**
     * On success it stops the refresh spinner, stores wxAccount and, when an account is present,
     * updates isBinded, the bound/unbound views and the button. A null account leaves isBinded at
     * its previous value. On failure only the spinner is stopped.
     */
    private void getWithdrawal() {
        userPresenter.getWithdrawal(mActivity, UserConfig.getUserSessionId(), "1", new ResultCallback.ResultCallbackWithFailMsg() {
            @Override
            public void success(Object o) {
                srl_wechat_withdraw.setRefreshing(false);
                WithdrawalResp withdrawalResp = (WithdrawalResp) o;
                wxAccount = withdrawalResp.getWx_account();
                if (wxAccount != null) {
                    // Status 1 means bound; any other value shows the bind button instead of the
                    // user info.
                    isBinded = wxAccount.getStatus() == 1;
                    llBindedUserInfo.setVisibility(isBinded ? View.VISIBLE : View.GONE);
                    tvBindWechat.setVisibility(isBinded ? View.GONE : View.VISIBLE);
                    if (isBinded) {
                        AppImageLoader.loadImg(mActivity, wxAccount.getAvatar(), ivAvatar);
                        tvDoctorName.setText(wxAccount.getNickname());
                    }
                    // The binding may have changed, so the button state is recomputed.
                    checkWithdrawPermissions();
                }
            }

            @Override
            public void fail(String failMsg) {
                srl_wechat_withdraw.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tracking call at the end runs for every branch that breaks; the early returns in the
        // bind branch make that call themselves.
        super.onClick(v);
        switch (v.getId()) {
            // Tapping moves the cursor, so the decimal cap is recomputed from the new position.
            // For "12.3" with the cursor after the point, the cap becomes 5.
            case R.id.et_num_of_withdraw:
                // A tap moves the cursor, so the decimal cap is re-derived. When a cap below 9 is
                // in force, a cursor before the point lifts it to 9. When the cap is 9, a cursor
                // at or after the point sets it to indexNum + 3; for example, "12.34" with the
                // cursor at 1 keeps 9.
                String money = etNumOfWithdraw.getText().toString().trim();
                if (money.contains(".")) {
                    int index = etNumOfWithdraw.getSelectionStart();
                    int indexNum = money.indexOf(".");
                    InputFilter[] filters = etNumOfWithdraw.getFilters();
                    for (InputFilter filter : filters) {
                        int len = ((InputFilter.LengthFilter) filter).getMax();
                        if (len < 9) {
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(index < indexNum ? 9 : len)});
                        } else if (len == 9) {
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(index < indexNum ? len : indexNum + 3)});
                        }
                    }
                }
                break;
            case R.id.tv_request_withdraw:
                // Submits the SMS code text, the amount text and "1". On success a dialog is
                // shown, and its confirm posts "WithdrawCommited", closes this screen and opens
                // WithdrawHistory.
                userPresenter.applyWithdrawal(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(etSmsCode),
                        ConvertUtils.getString(etNumOfWithdraw), "1", new ResultCallback() {
                            @Override
                            public void success(Object o) {
                                AboutWithdrawCommit commit = new AboutWithdrawCommit();
                                commit.setResultStr("提现申请提交成功")
                                        .setResultContentStr("我们将在1-3个工作日内审核处理您的提现申请，请您耐心等待。")
                                        .setOnConfirmClickLitener(() -> {
                                            RxBus.get().post(new BaseResponse("WithdrawCommited"));
                                            finish();
                                            Intent successIntent = new Intent(WechatWithdraw.this, WithdrawHistory.class);
                                            WechatWithdraw.this.startActivity(successIntent);
                                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                            }
                        });
                break;
            case R.id.tv_bind_wechat:
                // Tapping before the account has loaded does nothing.
                if (wxAccount == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Stops with a toast when WeChat is not installed.
                if (wxNotFound()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // When auth_source is 1, binding goes through the mini program in wxAccount with
                // its type set to 0. needRefresh makes onResume reload the account afterwards.
                if (wxAccount.getAuth_source() == 1) {
                    wxAccount.getMp().setMiniprogramType(0);
                    ShareUtil.startLaunchMiniProgram(wxAccount.getMp());
                    needRefresh=true;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Otherwise the WeChat profile is fetched through the share SDK and saved, then
                // the account is reloaded. Errors are only printed, and cancel does nothing.
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        WxLoginResp wechatInfo = new WxLoginResp(map);
                        userPresenter.saveWxAccount(mActivity, UserConfig.getUserSessionId(), wechatInfo.getUnionid(),
                                wechatInfo.getOpenid(), wechatInfo.getName(),
                                wechatInfo.getIconurl(), wechatInfo.getGender(),
                                wechatInfo.getCity(), wechatInfo.getProvince(),
                                resp -> {
                                    getWithdrawal();
                                });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
                break;
            case R.id.tv_get_sms_code:
                // On success the server message is shown and a new countdown helper is started on
                // the button; each success replaces the previous helper, and only the latest one
                // is released in onDestroy.
                Req.get(mActivity, DoctorPresenter.class).sendSmsWithoutPhone(mActivity, UserConfig.getUserSessionId(), (o) -> {
                    BaseResponse response = (BaseResponse) o;
                    UiUtils.showToast(response.getMessage());
                    countDownButtonHelper = new CountDownButtonHelper(tvGetSmsCode, "获取验证码",
                            60, 1, "", "秒后重发");
                    countDownButtonHelper.start();
                });

                break;
            case R.id.tv_wechat_unbind:
                // On success a dialog is shown; its confirm dismisses it and reloads, so the views
                // follow the new account status.
                userPresenter.cancelWxAccount(mActivity, UserConfig.getUserSessionId(), new ResultCallback() {
                    @Override
                    public void success(Object o) {
                        AboutWithdrawCommit commit = new AboutWithdrawCommit();
                        commit.setResultStr("解除微信绑定成功")
                                .setResultContentStr("重新绑定微信号，请进入示例医馆公众号，选择医生入口进行绑定。").setOnConfirmClickLitener(() -> {
                                    commit.dismiss();
                                    getWithdrawal();
                                }).show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                });

                break;
            case R.id.tv_withdraw_all:
                // Copies the balance text into the amount field unless it already matches, with
                // the cursor placed at the end.
                String allMoney = tvWithdrawBalance.getText().toString();
                if (!allMoney.equals(etNumOfWithdraw.getText().toString())) {
                    etNumOfWithdraw.setText(allMoney);
                    etNumOfWithdraw.setSelection(ConvertUtils.getString(etNumOfWithdraw).length());
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Example: amount "50", bound account and code "123456" enable the button; the code "12345" or
     * an unbound account disables it. The code is trimmed before its length is checked.
     */
    private void checkWithdrawPermissions() {
        boolean isEnable = enableRecord && isBinded && etSmsCode.getText().toString().trim().length() == 6;
        setWithdrawable(isEnable);
    }


    private void setWithdrawable(boolean b) {
        // setEnabled is called only when the state actually changes.
        if (b != tvRequestWithdraw.isEnabled()) {
            tvRequestWithdraw.setEnabled(b);
        }
    }

    /**
     * Returns true, after showing a toast, when WeChat is not installed.
     */
    private boolean wxNotFound() {
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            UiUtils.showToast("请先安装微信");
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so each return from the mini program triggers one
        // reload.
        if(needRefresh){
            needRefresh=false;
            getWithdrawal();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK and any countdown before the base class tears down.
        umShareAPI.release();
        if (countDownButtonHelper != null) {
            countDownButtonHelper.release();
        }
        super.onDestroy();
    }
}
