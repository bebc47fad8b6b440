/*
 * Runs an Alipay withdrawal screen. It shows the withdrawable balance passed in the extras, loads
 * whether an Alipay account is bound, and lets the user bind or unbind that account, request an
 * SMS code and submit an amount. Two flags carry state between the callbacks: enableRecord says
 * whether the typed amount is usable, and isBinded holds the result of the last account lookup.
 * Any change to the amount, the SMS code or the bound account ends in checkWithdrawPermissions,
 * which decides whether the submit button is enabled. Binding or unbinding reloads the account
 * state through getWithdrawal.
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
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.AboutWithdrawCommit;
import com.obmevio.bailuyiguan.ui.view.MyEditText;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import rx_activity_result2.RxActivityResult;

/**
 * 支付宝提现
 */
public class AlipayWithdrawAct extends BaseActivity {

    @BindView(R.id.et_num_of_bankcard_withdraw)
    MyEditText etNumOfWithdraw;
    @BindView(R.id.tv_request_withdraw)
    TextView tvRequestWithdraw;
    @BindView(R.id.tv_bind_alipay)
    TextView tvBindAlipay;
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
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_alipay_unbind)
    TextView tvAlipayUnbind;
    @BindView(R.id.srl_alipay_withdraw)
    SwipeRefreshLayout srl_alipay_withdraw;

    /**
     * Set by the amount listener: true when the typed amount counts as a valid withdrawal amount.
     * It is one of the three conditions checked in checkWithdrawPermissions.
     */
    boolean enableRecord = false;
    /**
     * Mirrors the last getWithdrawal result: true only when the returned Alipay account string is
     * non-empty.
     */
    boolean isBinded = false;
    /**
     * Replaced by the "balanceMoney" extra when extras exist. Afterwards the amount listener reads
     * the balance from tvWithdrawBalance, not from this field.
     */
    private String balanceMoney = "0";//可提现余额

    @Override
    protected String getActTitle() {
        return "支付宝提现";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alipay_withdraw;
    }

    @Override
    public void initialData(Intent savedInstanceState) {

        // Starts disabled; only checkWithdrawPermissions turns it on, once amount, binding and SMS
        // code are all valid.
        tvRequestWithdraw.setEnabled(false);
        TextContentListener.addChangeListener(etNumOfWithdraw, (s1, s) -> {
            // An empty amount, or one containing a minus sign, can never be withdrawn, so the flag
            // is cleared without parsing.
            if ((TextUtils.isEmpty(s) || s.contains("-"))) {
                enableRecord = false;
            } else {
                String preBalance = tvWithdrawBalance.getText().toString();
                double balanceNum = ConvertUtils.getDouble(preBalance);

                // Decimal input: a dot at index 0 (for example ".5") fails the next test and
                // leaves the flag false.
                if (s.contains(".")) {//不是整数
                    if (s.indexOf(".") > 0) {
                        int tagIndex = s.indexOf(".");
                        // Counts the dot plus the digits after it. For "12.34", tagIndex is 2 and
                        // length is 5 - 2 = 3.
                        int length = s.length() - tagIndex;

                        if (etNumOfWithdraw != null) {
                            int index = etNumOfWithdraw.getSelectionStart(); //获取光标所在位置
                            // With more than one digit after the dot and the cursor past it, the
                            // maximum length becomes tagIndex + 2; otherwise it is 9. For "12.34"
                            // with the cursor at the end, that gives 2 + 2 = 4.
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length > 2 && index > tagIndex ? (tagIndex + 2) : 9)});
                        }

                        // Removing the dot leaves only the digits, so the intNum > 0 test below
                        // fails when every digit is zero. For example, "0.00" becomes "000".
                        String strInt = s.replace(".", "");
                        if (!TextUtils.isEmpty(strInt)) {
                            int intNum = ConvertUtils.getInt(strInt);
                            double doubleValue = ConvertUtils.getDouble(s);
                            if (doubleValue <= balanceNum) {
                                enableRecord = intNum > 0;
                            } else {
                                ToastUtil.showToast("您可提现的最大余额为" + preBalance + "元");
                                enableRecord = true;
                                etNumOfWithdraw.setText(preBalance);
                                etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                            }
                        } else {
                            enableRecord = false;
                        }

                    } else {
                        enableRecord = false;
                    }
                } else {//整数
                    // Whole-number input: it is valid only when it is greater than zero and not
                    // above the balance. For example, with a balance of 100, "100" sets the flag
                    // and "0" clears it.
                    double doubleValue = ConvertUtils.getDouble(s);
                    if (doubleValue <= balanceNum) {
                        enableRecord = doubleValue > 0;
                    } else {
                        ToastUtil.showToast("您可提现的最大余额为" + preBalance + "元");
                        enableRecord = true;
                        etNumOfWithdraw.setText(preBalance);
                        etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                    }
                }
            }

            // Runs after every amount edit, so the submit button follows the latest value.
            checkWithdrawPermissions();
        });

        //短信验证码输入监听
        TextContentListener.addChangeListener(etSmsCode, (s1, s) -> checkWithdrawPermissions());

        //设置点击监听
        UiUtils.batchSetClickEvent(this, etNumOfWithdraw, tvRequestWithdraw, tvBindAlipay, tvWithdrawAll, tvGetSmsCode, tvAlipayUnbind);

        // Without extras, the default "0" stays as the displayed balance.
        if (mExtras != null) {
            balanceMoney = mExtras.getString("balanceMoney");
        }
        tvWithdrawBalance.setText(balanceMoney);

        // Loads the binding state once at start. The swipe-to-refresh gesture repeats the same
        // request.
        getWithdrawal();
        srl_alipay_withdraw.setOnRefreshListener(this::getWithdrawal);
    }


    //获取提现信息
    private void getWithdrawal() {

        // Both callbacks stop the refresh spinner, so a pull-to-refresh always ends whether the
        // request fails or succeeds.
        userPresenter.getWithdrawal(mActivity, UserConfig.getUserSessionId(), "3", new ResultCallback.ResultCallbackWithFailMsg<WithdrawalResp>() {


            @Override
            public void fail(String msg) {
                srl_alipay_withdraw.setRefreshing(false);
            }

            @Override
            public void success(WithdrawalResp withdrawalResp) {

                srl_alipay_withdraw.setRefreshing(false);
                String alipayAccount = withdrawalResp.getAli_account().getAccount();
                // An empty account string means no Alipay account is bound. The bound-info row and
                // the bind button are then shown in opposite states.
                boolean hasBankCardBind = !TextUtils.isEmpty(alipayAccount);

                llBindedUserInfo.setVisibility(hasBankCardBind ? View.VISIBLE : View.GONE);
                tvBindAlipay.setVisibility(hasBankCardBind ? View.GONE : View.VISIBLE);

                isBinded = hasBankCardBind;
                if (hasBankCardBind) {
                    tvDoctorName.setText(alipayAccount);
                }

                // Binding state feeds the submit check, so it is re-run after each lookup.
                checkWithdrawPermissions();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping the amount field adjusts the length limit to the cursor's side of the dot.
            // For "123.45" (pointIndex 3): with a limit below 9 and the cursor at 1, the limit is
            // raised to 9; with a limit of 9 and the cursor at 4, it becomes 3 + 3 = 6, which
            // allows two decimals.
            case R.id.et_num_of_bankcard_withdraw:
                String numStr = etNumOfWithdraw.getText().toString().trim();//获取用户输入
                if (numStr.contains(".")) {
                    int index = etNumOfWithdraw.getSelectionStart(); //获取光标所在位置
                    int pointIndex = numStr.indexOf(".");

                    InputFilter[] inputFilterArray = etNumOfWithdraw.getFilters();
                    for (int i = 0; i < inputFilterArray.length; i++) {
                        InputFilter.LengthFilter inputFilter = (InputFilter.LengthFilter) inputFilterArray[i];
                        //获取允许输入的最大长度
                        int maxSize = inputFilter.getMax();
                        if (maxSize < 9) {
                            //光标在.左边时，放开长度限制为9位
                            int size = index < pointIndex ? 9 : maxSize;
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
                        } else if (maxSize == 9) {
                            //光标在.右边时，小数点后最多两位
                            int size = index >= pointIndex ? (pointIndex + 3) : maxSize;
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
                        }
                    }
                }
                break;
            case R.id.tv_bind_alipay://支付宝绑定

                // Opens the binding screen and reloads the account state only when it returns
                // RESULT_OK.
                RxActivityResult
                        .on(mActivity).startIntent(new Intent(mActivity, BindAlipayAct.class))
                        .subscribe(result -> {
                            if (result.resultCode() == RESULT_OK) {
                                getWithdrawal();
                            }
                        });
                break;
            case R.id.tv_get_sms_code://发送短信验证码
                // Once the request succeeds, the server message is shown and a countdown is
                // started on the button. The helper is kept in a field so onDestroy can release
                // it; each tap replaces the previous reference.
                Req.get(mActivity, DoctorPresenter.class).sendSmsWithoutPhone(mActivity, UserConfig.getUserSessionId(), (ResultCallback<BaseResponse>) o -> {
                    UiUtils.showToast(o.getMessage());
                    countDownButtonHelper = new CountDownButtonHelper(tvGetSmsCode, "获取验证码", 60, 1, "", "秒后重发");
                    countDownButtonHelper.start();
                });
                break;
            case R.id.tv_request_withdraw://申请提现
                // Sends the SMS code and the amount text as typed. On success, a dialog is shown
                // whose confirm action posts a "WithdrawCommited" event on RxBus, closes this
                // screen and opens WithdrawHistory.
                userPresenter.applyWithdrawal(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(etSmsCode), ConvertUtils.getString(etNumOfWithdraw), "3", new ResultCallback() {
                    @Override
                    public void success(Object responseData) {
                        new AboutWithdrawCommit()
                                .setResultStr("提现申请提交成功")
                                .setResultContentStr("我们将在1-3个工作日内审核处理您的提现申请，请您耐心等待。")
                                .setOnConfirmClickLitener(() -> {
                                    RxBus.get().post(new BaseResponse("WithdrawCommited"));
                                    finish();
                                    Intent intent = new Intent(AlipayWithdrawAct.this, WithdrawHistory.class);
                                    startActivity(intent);
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                });
                break;
            case R.id.tv_withdraw_all://全部提现
                // Copies the displayed balance into the amount field. The length filter is widened
                // to at least the balance length first, so the filter does not cut off the text
                // set here.
                String yue = tvWithdrawBalance.getText().toString();
                if (!yue.equals(etNumOfWithdraw.getText().toString())) {
                    etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(9, yue.length()))});
                    etNumOfWithdraw.setText(yue);
                    etNumOfWithdraw.setSelection(ConvertUtils.getString(etNumOfWithdraw).length());
                }
                break;
            case R.id.tv_alipay_unbind:

                // After the account is cancelled, getWithdrawal reloads the state, which hides the
                // bound-info row and clears isBinded if the account is now empty.
                userPresenter.cancelAliAccount(mActivity, UserConfig.getUserSessionId(), resp -> {
                    UiUtils.showToast(resp.getMessage());
                    getWithdrawal();
                });
                break;

            default:
                break;
        }
        // Reports every click to Sensors Data analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //检查提现权限
    private void checkWithdrawPermissions() {
        // Requires all three conditions: a valid amount, a bound account and an SMS code that is
        // exactly six characters after trimming.
        if (enableRecord && isBinded && (etSmsCode.getText().toString().trim().length() == 6)) {
            setWithdrawable(true);
        } else {
            setWithdrawable(false);
        }
    }

    private void setWithdrawable(boolean enable) {
        // Calls setEnabled only when the state actually changes.
        if (!(enable == tvRequestWithdraw.isEnabled())) {
            tvRequestWithdraw.setEnabled(enable);
        }
    }


    private CountDownButtonHelper countDownButtonHelper;

    @Override
    protected void onDestroy() {
        if (countDownButtonHelper != null) {
            countDownButtonHelper.release();
        }
        super.onDestroy();
    }


}
