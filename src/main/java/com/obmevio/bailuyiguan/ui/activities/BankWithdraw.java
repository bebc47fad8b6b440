/*
 * Drives a withdraw-to-bank-card screen. It loads the bound card from the server, checks the typed
 * amount against the balance shown on screen, requests an SMS code and submits the withdrawal. The
 * submit button is enabled only when three things hold: enableRecord from the amount listener,
 * isBinded from the card fetch, and a six-character SMS code. Every path that changes one of these
 * ends in checkWithdrawPermissions. The card fetch runs at start, on pull-to-refresh and when a
 * "BankCardUpdated" event arrives on the bus.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.BankCardBindingAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.AboutWithdrawCommit;
import com.obmevio.bailuyiguan.ui.view.MarqueeTextView;
import com.obmevio.bailuyiguan.ui.view.MyEditText;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 提现到银行卡
 */
public class BankWithdraw extends BaseActivity {

    @BindView(R.id.tv_bind_bankcard)
    TextView tvBindBankcard;
    @BindView(R.id.tv_bankcard_unbind)
    TextView tvBankcardUnbind;
    @BindView(R.id.tv_bankcard_number)
    MarqueeTextView tvBankcardNumber;
    @BindView(R.id.tv_bankname_and_owner)
    TextView tvBanknameAndOwner;
    @BindView(R.id.ll_binded_bankcard)
    ConstraintLayout llBindedBankcard;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.tv_withdrawable_balance)
    TextView tvWithdrawableBalance;
    /**
     * Its filter array is replaced in several places, and each replacement installs a single
     * LengthFilter.
     */
    @BindView(R.id.et_num_of_bankcard_withdraw)
    MyEditText etNumOfBankcardWithdraw;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_request_withdraw)
    TextView tvRequestWithdraw;
    @BindView(R.id.srl_bank_withdraw)
    SwipeRefreshLayout srl_bank_withdraw;
    /**
     * True while the amount field holds a positive amount within the balance, or was just clamped
     * down to the balance.
     */
    boolean enableRecord = false;
    /**
     * Mirrors whether the last successful card fetch returned a non-empty account number.
     */
    boolean isBinded = false;
    /**
     * Stays "0" when the screen is opened without extras.
     */
    private String balanceMoney = "0";
    /**
     * Remains 0 until the first successful fetch, and the bind button passes this value on as it
     * stands.
     */
    private int bankAccountId;

    @Override
    public void initialData(Intent savedInstanceState) {
        // Starts disabled, and only checkWithdrawPermissions turns it on.
        this.tvRequestWithdraw.setEnabled(false);
        TextContentListener.addChangeListener(this.etNumOfBankcardWithdraw, (oldText, newText) -> {
            // Empty text, or text with any minus sign, clears enableRecord.
            if (!TextUtils.isEmpty(newText) && !newText.contains("-")) {
                // The cap is whatever text the balance view currently shows, parsed as a double.
                String maxMoney = BankWithdraw.this.tvWithdrawableBalance.getText().toString();
                double doubleMaxMoney = ConvertUtils.getDouble(maxMoney);
                if (newText.contains(".")) {
                    // A leading dot such as ".5" fails this test and clears enableRecord in the
                    // else branch.
                    if (newText.indexOf(".") > 0) {
                        int pointIndex = newText.indexOf(".");
                        int length = newText.length() - pointIndex;
                        if (BankWithdraw.this.etNumOfBankcardWithdraw != null) {
                            int withdrawEditSelectionStart = BankWithdraw.this.etNumOfBankcardWithdraw.getSelectionStart();
                            // Example: "12.34" with the cursor at 5 gives pointIndex 2 and length
                            // 3, so the cap becomes 4. The text already has 5 characters, so
                            // insertions are rejected while deletions still work. With the cursor
                            // before the dot, the cap is 9.
                            BankWithdraw.this.etNumOfBankcardWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length > 2 && withdrawEditSelectionStart > pointIndex ? pointIndex + 2 : 9)});
                        }

                        // Dropping the dot and parsing the digits as an int tells zero from
                        // non-zero. "0.05" gives 5 and enables; "0.00" gives 0 and disables.
                        String replaceDotText = newText.replace(".", "");
                        if (!TextUtils.isEmpty(replaceDotText)) {
                            int withDrawMoney = ConvertUtils.getInt(replaceDotText);
                            if (ConvertUtils.getDouble(newText) <= doubleMaxMoney) {
                                BankWithdraw.this.enableRecord = withDrawMoney > 0;
                            } else {
                                // Over the cap: the input is replaced by the balance text, and the
                                // cursor moves to its end.
                                ToastUtil.showToast("您可提现的最大余额为" + maxMoney + "元");
                                BankWithdraw.this.enableRecord = true;
                                BankWithdraw.this.etNumOfBankcardWithdraw.setText(maxMoney);
                                BankWithdraw.this.etNumOfBankcardWithdraw.setSelection(BankWithdraw.this.etNumOfBankcardWithdraw.getText().toString().trim().length());
                            }
                        } else {
                            BankWithdraw.this.enableRecord = false;
                        }
                    } else {
                        BankWithdraw.this.enableRecord = false;
                    }
                } else {
                    // No dot: "0" disables, and "100" against a balance of "50" is clamped to
                    // "50".
                    double money = ConvertUtils.getDouble(newText);
                    if (money <= doubleMaxMoney) {
                        BankWithdraw.this.enableRecord = money > 0;
                    } else {
                        ToastUtil.showToast("您可提现的最大余额为" + maxMoney + "元");
                        BankWithdraw.this.enableRecord = true;
                        BankWithdraw.this.etNumOfBankcardWithdraw.setText(maxMoney);
                        BankWithdraw.this.etNumOfBankcardWithdraw.setSelection(BankWithdraw.this.etNumOfBankcardWithdraw.getText().toString().trim().length());
                    }
                }
            } else {
                BankWithdraw.this.enableRecord = false;
            }

            BankWithdraw.this.checkWithdrawPermissions();
        });
        // The SMS field only re-runs the combined check; its length is read there.
        TextContentListener.addChangeListener(this.etSmsCode, (oldText, newText) -> {
            BankWithdraw.this.checkWithdrawPermissions();
        });
        if (this.mExtras != null) {
            this.balanceMoney = this.mExtras.getString("balanceMoney");
        }

        this.tvWithdrawableBalance.setText(this.balanceMoney);
        getWithdrawal();
        srl_bank_withdraw.setOnRefreshListener(() -> {
            getWithdrawal();
        });
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseObj -> {
            if (baseObj.getStatus().equals("BankCardUpdated")) {
                getWithdrawal();
            }
        }));
    }

    /**
     * Fetches the withdrawal info for the session and updates the card views, the bind flag and
     * the stored account id, then re-checks the submit button. Both callbacks stop the refresh
     * spinner.
     */
    private void getWithdrawal() {
        userPresenter.getWithdrawal(mActivity, UserConfig.getUserSessionId(), "2", new ResultCallback.ResultCallbackWithFailMsg() {
            @Override
            public void success(Object obj) {
                srl_bank_withdraw.setRefreshing(false);
                WithdrawalResp.BankAccountBean bank_account = ((WithdrawalResp) obj).getBank_account();
                bankAccountId = bank_account.getId();
                String bankcardNum = bank_account.getBank_account();
                boolean hasBankCard = !TextUtils.isEmpty(bankcardNum);
                // Exactly one of the bound-card panel and the bind prompt is shown.
                llBindedBankcard.setVisibility(hasBankCard ? View.VISIBLE : View.GONE);
                tvBindBankcard.setVisibility(hasBankCard ? View.GONE : View.VISIBLE);
                isBinded = hasBankCard;
                if (hasBankCard) {
                    tvBankcardNumber.setText(bankcardNum);
                    tvBanknameAndOwner.setText(String.format("%s  %s", bank_account.getBank_name(), bank_account.getAccount_name()));
                    // The listener is re-attached on each fetch, so it always carries the id,
                    // holder and number from the latest response.
                    tvBankcardUnbind.setOnClickListener(v -> {
                        Bundle extras = new Bundle();
                        extras.putInt("bankCardId", bankAccountId);
                        extras.putString("bankCardHolder", bank_account.getAccount_name());
                        extras.putString("bankCardAccount", bankcardNum);
                        startNewAct(BankCardBindingAct.class, extras);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // The bind flag may have changed, so the button state is recomputed.
                checkWithdrawPermissions();
            }

            @Override
            public void fail(String msg) {
                srl_bank_withdraw.setRefreshing(false);
            }
        });
    }

    private void checkWithdrawPermissions() {
        // Example: a valid amount and a bound card with SMS " 12345 " trims to 5 characters, which
        // keeps the button disabled.
        if (enableRecord && isBinded && etSmsCode.getText().toString().trim().length() == 6) {
            setWithdrawable(true);
        } else {
            setWithdrawable(false);
        }
    }

    private void setWithdrawable(boolean enable) {
        // Calls setEnabled only when the state actually changes.
        if (enable != this.tvRequestWithdraw.isEnabled()) {
            tvRequestWithdraw.setEnabled(enable);
        }
    }

    @Override
    protected String getActTitle() {
        return "提现至银行卡";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_withdraw;
    }


    @OnClick({R.id.tv_bind_bankcard, R.id.tv_withdraw_all, R.id.et_num_of_bankcard_withdraw, R.id.tv_get_sms_code, R.id.tv_request_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_bankcard:
                Bundle extras = new Bundle();
                // Opens the binding screen with the current id, which is 0 if no fetch has
                // succeeded yet.
                extras.putInt("bankCardId", bankAccountId);
                startNewAct(BankCardBindingAct.class, extras);
                break;
            case R.id.tv_withdraw_all:
                String maxMoney = tvWithdrawableBalance.getText().toString();
                if (!maxMoney.equals(etNumOfBankcardWithdraw.getText().toString())) {
                    // The cap is widened to at least the balance length first, so setText cannot
                    // be cut short by an earlier tighter filter.
                    etNumOfBankcardWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(9, maxMoney.length()))});
                    etNumOfBankcardWithdraw.setText(maxMoney);
                    etNumOfBankcardWithdraw.setSelection(ConvertUtils.getString(etNumOfBankcardWithdraw).length());
                }

                break;
            // Tapping the amount field re-derives the length cap from the cursor. Before the dot
            // the cap is 9, and at or after it the cap is pointIndex + 3. Every installed filter
            // must be a LengthFilter, or the cast throws.
            case R.id.et_num_of_bankcard_withdraw:
                String modifyMoney = etNumOfBankcardWithdraw.getText().toString().trim();
                if (modifyMoney.contains(".")) {
                    int cursorIndex = etNumOfBankcardWithdraw.getSelectionStart();
                    int pointIndex = modifyMoney.indexOf(".");
                    InputFilter[] filters = etNumOfBankcardWithdraw.getFilters();
                    // Example: "123.4" with the cursor at 5 and a cap of 9 gives pointIndex 3, so
                    // the cap becomes 6.
                    for (int i = 0; i < filters.length; i++) {
                        int oldMax = ((InputFilter.LengthFilter) filters[i]).getMax();
                        if (oldMax < 9) {
                            etNumOfBankcardWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cursorIndex < pointIndex ? 9 : oldMax)});
                        } else if (oldMax == 9) {
                            etNumOfBankcardWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cursorIndex >= pointIndex ? pointIndex + 3 : oldMax)});
                        }
                    }
                }
                break;
            case R.id.tv_get_sms_code:
                // On success, the server message is shown and a 60-second countdown locks the
                // button.
                Req.get(mActivity, DoctorPresenter.class).sendSmsWithoutPhone(mActivity, UserConfig.getUserSessionId(), obj -> {
                    UiUtils.showToast(((BaseResponse) obj).getMessage());
                    CountDownTimer countDown = new CountDownTimer(60000L, 990L) {
                        public void onTick(long millisUntilFinished) {
                            // The null check guards ticks that arrive after the views are unbound.
                            if (tvGetSmsCode != null) {
                                tvGetSmsCode.setEnabled(false);
                                // Adding 15 ms before dividing rounds ticks that fire slightly
                                // early up to the next second; 59995 ms shows "60".
                                tvGetSmsCode.setText(String.format("%s秒后获取", (millisUntilFinished + 15L) / 1000L));
                            }

                        }

                        public void onFinish() {
                            if (tvGetSmsCode != null) {
                                tvGetSmsCode.setEnabled(true);
                                tvGetSmsCode.setText("获取验证码");
                            }

                        }
                    };
                    countDown.start();
                });
                break;
            case R.id.tv_request_withdraw:
                // Sends the trimmed SMS code, the amount text and "2", the same value the card
                // fetch uses. Only the success path is handled here.
                userPresenter.applyWithdrawal(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(etSmsCode),
                        ConvertUtils.getString(etNumOfBankcardWithdraw), "2", new ResultCallback() {
                            @Override
                            public void success(Object obj) {
                                new AboutWithdrawCommit()
                                        .setResultStr("提现申请提交成功")
                                        .setResultContentStr("我们将在1-3个工作日内审核处理您的提现申请，请您耐心等待。")
                                        .setOnConfirmClickLitener(() -> {
                                                    // Tells bus subscribers that a withdrawal was
                                                    // submitted, before this screen finishes and the
                                                    // history screen opens.
                                                    RxBus.get().post(new BaseResponse("WithdrawCommited"));
                                                    finish();
                                                    Intent mIntent = new Intent(BankWithdraw.this, WithdrawHistory.class);
                                                    startActivity(mIntent);
                                                }
                                        ).show(getSupportFragmentManager(), getClass().getSimpleName());
                            }
                        });
                break;
        }
    }
}
