/*
 * Runs the sole-proprietor withdrawal screen: it shows the withdrawable balance passed in the
 * extras, loads the bound card and a withdrawal flag from the server with type "5", and enables
 * the request button only when four shared flags agree. The amount field's text listener caps
 * input at the displayed balance and resizes a length filter around the decimal point. The SMS
 * field's listener and the server callback both rerun checkWithdrawPermissions, so the button
 * state follows whichever changed last. An RxBus "BankCardUpdated" event reloads the card info. A
 * successful request posts "WithdrawCommited", closes this screen and opens the withdrawal
 * history.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.CountDownButtonHelper;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.BankCardBindingPersonalAccountAct;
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

@SuppressLint("NonConstantResourceId")
public class BankWithdrawPersonalAccountAct extends BaseActivity {

    @BindView(R.id.tv_bind_bankcard)
    TextView tvBindBankcard;
    @BindView(R.id.tv_bankcard_unbind)
    TextView tvBankcardUnbind;
    @BindView(R.id.tv_bankcard_number)
    MarqueeTextView tvBankcardNumber;
    @BindView(R.id.ll_binded_bankcard)
    ConstraintLayout llBindedBankcard;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.tv_withdrawable_balance)
    TextView tvWithdrawableBalance;
    @BindView(R.id.et_num_of_withdraw)
    MyEditText etNumOfWithdraw;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_request_withdraw)
    TextView tvRequestWithdraw;
    @BindView(R.id.tv_withdraw_introduce)
    TextView tvWithdrawIntroduce;

    /**
     * Set by the amount listener: true when the entered amount is positive and within the balance,
     * and also after an over-limit entry has been replaced by the balance.
     */
    boolean enableRecord = false;
    /**
     * True only after getWithdrawal reports a non-empty bank account number; false until that call
     * succeeds.
     */
    boolean isBinded = false;
    /**
     * Replaced by the "balanceMoney" extra when extras exist, then shown in tvWithdrawableBalance,
     * whose text is the cap the amount listener compares against.
     */
    private String balanceMoney = "0";//账户余额
    private int bankAccountId;
    private String agreement_url;
    /**
     * Mirrors a server value of exactly 1, and also chooses the request button's label.
     */
    private boolean is_withdrawable = false;//：（0：暂时不可提现 1：可提现）

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_withdraw_personal_account;
    }

    @Override
    protected String getActTitle() {
        return "个体户";
    }

    @SuppressLint("CheckResult")
    @Override
    public void initialData(Intent savedInstanceState) {
        // Starts disabled; only checkWithdrawPermissions turns it on, once all its conditions
        // hold.
        tvRequestWithdraw.setEnabled(false);
        //首先判断输入框中是否有值，有值即可提现申请
        TextContentListener.addChangeListener(etNumOfWithdraw, (newString, editable) -> {
            // Empty text, or a minus sign anywhere, blocks the request without changing the field.
            if (TextUtils.isEmpty(editable) || editable.contains("-")) {
                enableRecord = false;
            } else {
                // The cap is read back from the displayed balance text, not from balanceMoney
                // directly.
                String maxNumber = tvWithdrawableBalance.getText().toString();
                double max = ConvertUtils.getDouble(maxNumber);
                if (editable.contains(".")) {
                    // A point at index 0, as in ".5", is not accepted as an amount.
                    if (editable.indexOf(".") > 0) {
                        int startLocation = editable.indexOf(".");
                        int subtractOfEditableAndLocation = editable.length() - startLocation;

                        if (etNumOfWithdraw != null) {
                            // Example: "12.3" gives 4 - 2 = 2, so the limit stays 9; typing "4"
                            // makes "12.34", 5 - 2 = 3 > 2, and with the cursor after the point
                            // the limit becomes 2 + 2 = 4, below the current length, so further
                            // inserts are refused.
                            int endSelection = etNumOfWithdraw.getSelectionStart();
                            // 光标在小数点之后时最多保留两位小数，否则限制为9位
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter((subtractOfEditableAndLocation > 2 && endSelection > startLocation) ? (startLocation + 2) : 9)});
                        }

                        // The point-free digits feed only the positive check, so "0.00" becomes
                        // "000" and does not enable the request, while the full value must still
                        // not exceed the cap.
                        String editWithoutPoint = editable.replace(".", "");
                        if (!TextUtils.isEmpty(editWithoutPoint)) {
                            int inputNum = ConvertUtils.getInt(editWithoutPoint);
                            double editInputNum = ConvertUtils.getDouble(editable);
                            if (editInputNum <= max) {
                                enableRecord = inputNum > 0;
                            } else {
                                // Over the cap: warn, refill the field with the cap text and put
                                // the cursor at its end, treating the cap as a valid amount.
                                ToastUtil.showToast("您可提现的最大余额为" + maxNumber + "元");
                                enableRecord = true;
                                etNumOfWithdraw.setText(maxNumber);
                                etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                            }
                        } else {
                            enableRecord = false;
                        }

                    } else {
                        enableRecord = false;
                    }

                } else {
                    // Without a point, the whole text is compared with the cap as a double.
                    double inputNum = ConvertUtils.getDouble(editable);
                    if (inputNum <= max) {
                        enableRecord = inputNum > 0;
                    } else {
                        ToastUtil.showToast("您可提现的最大余额为" + maxNumber + "元");
                        enableRecord = true;
                        etNumOfWithdraw.setText(maxNumber);
                        etNumOfWithdraw.setSelection(etNumOfWithdraw.getText().toString().trim().length());
                    }
                }
            }
            // Runs after every change, including the blocked cases above, so the button is
            // disabled again at once.
            checkWithdrawPermissions();
        });

        TextContentListener.addChangeListener(etSmsCode, (newString, editable) -> {
            checkWithdrawPermissions();
        });

        // Without extras the balance stays "0" and agreement_url stays null.
        if (mExtras != null) {
            balanceMoney = mExtras.getString("balanceMoney");
            agreement_url = mExtras.getString("agreement_url");
        }
        tvWithdrawableBalance.setText(balanceMoney);


        // First load of the card and withdrawal flag; the request button stays disabled until it
        // answers.
        getWithdrawal();


        //银行卡信息更新后重新获取提现信息
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            if (baseResponse.getStatus().equals("BankCardUpdated")) {
                getWithdrawal();
            }
        }));

        UiUtils.addTitlebarMenu(this, "提现记录", menuView -> startNewAct(WithdrawHistory.class));
        // Html.fromHtml treats the \n characters as plain whitespace, so the text renders as one
        // paragraph with a coloured span.
        tvWithdrawIntroduce.setText(Html.fromHtml("个体户提现说明：\n1.个体户提现申请将统一在<font color=\"#D65F4C\">每个月中旬（15号左右）及下旬（25号左右）</font>进行发放，请及时沟通医务提交发票清单及申请；\n2.提交发票金额与提现申请金额取较小值进行发放，例：申请提现&nbsp;1000&nbsp;元，发票提供&nbsp;1200&nbsp;元，则实际发放金额为&nbsp;1000&nbsp;元。"));
    }


    /**
     * 获取提现相关的信息
     */
    private void getWithdrawal() {
        // Type "5" matches the value sent with applyWithdrawal. On failure nothing changes, so the
        // button stays disabled.
        userPresenter.getWithdrawal(mActivity, UserConfig.getUserSessionId(), "5", new ResultCallback.ResultCallbackWithFailMsg() {
            @Override
            public void success(Object o) {
                WithdrawalResp withdrawalResp = (WithdrawalResp) o;
                WithdrawalResp.ProprietorAccountBean proprietor_account = withdrawalResp.getProprietor_account();
                is_withdrawable = withdrawalResp.getIs_withdrawable() == 1;
                tvRequestWithdraw.setText(is_withdrawable ? "申请提现" : "暂不支持提现");
                String companyBankAccount = proprietor_account.getCompany_bank_account();//银行卡号
                // A null or empty account number counts as unbound: the card row hides and the
                // bind prompt shows.
                boolean b = !TextUtils.isEmpty(companyBankAccount);
                llBindedBankcard.setVisibility(b ? View.VISIBLE : View.GONE);
                tvBindBankcard.setVisibility(b ? View.GONE : View.VISIBLE);
                isBinded = b;
                if (b) {
                    tvBankcardNumber.setText(companyBankAccount);
                    // The listener is set again on each successful load and opens the binding
                    // screen prefilled with the holder name and account number.
                    tvBankcardUnbind.setOnClickListener(v->{
                        Bundle bundle = new Bundle();
                        bundle.putString("bankCardHolder", proprietor_account.getCompany_name());
                        bundle.putString("bankCardAccount", companyBankAccount);
                        startNewAct(BankCardBindingPersonalAccountAct.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // isBinded and is_withdrawable have just changed, so the gate is evaluated again.
                checkWithdrawPermissions();
            }

            @Override
            public void fail(String errMsg) {

            }
        });
    }

    private void checkWithdrawPermissions() {
        // All four must hold: a bound card, an accepted amount, exactly six characters in the
        // trimmed SMS field, and the server's permission.
        if (isBinded && enableRecord && etSmsCode.getText().toString().trim().length() == 6&&is_withdrawable){
            setWithdrawable(true);
        }else{
            setWithdrawable(false);
        }
    }

    private void setWithdrawable(boolean enable){
        // The button is touched only when its state actually differs.
        if (enable!=tvRequestWithdraw.isEnabled()){
            tvRequestWithdraw.setEnabled(enable);
        }
    }


    /**
     * Created on each SMS send callback and released in onDestroy.
     */
    private CountDownButtonHelper countDownButtonHelper;

    @OnClick({R.id.tv_bind_bankcard, R.id.tv_withdraw_all, R.id.et_num_of_withdraw, R.id.tv_get_sms_code, R.id.tv_request_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_bankcard:
                startNewAct(BankCardBindingPersonalAccountAct.class, new Bundle());
                break;
            case R.id.tv_withdraw_all:
                //全部提现，输入框中填入全部可提现余额
                String maxNumber = tvWithdrawableBalance.getText().toString();

                // Skipped when the field already holds exactly the balance text.
                if (!maxNumber.equals(etNumOfWithdraw.getText().toString())) {
                    // Filters apply to setText too, so the limit is widened to at least the
                    // balance text's length first; a 10-character balance such as "1234567.89"
                    // gets a limit of 10.
                    etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(9, maxNumber.length()))});
                    etNumOfWithdraw.setText(maxNumber);
                    etNumOfWithdraw.setSelection(ConvertUtils.getString(etNumOfWithdraw).length());
                }
                break;
            // Tapping the field fits the length limit to where the cursor now sits relative to the
            // point.
            case R.id.et_num_of_withdraw:
                String inputStr = etNumOfWithdraw.getText().toString().trim();
                if (inputStr.contains(".")) {
                    int start = etNumOfWithdraw.getSelectionStart();
                    int location = inputStr.indexOf(".");

                    InputFilter[] filters = etNumOfWithdraw.getFilters();
                    int mmax;
                    for (int i = 0; i < filters.length; i++) {
                        mmax = ((InputFilter.LengthFilter) filters[i]).getMax();
                        if (mmax < 9) {
                            // For example, with "12.3" and limit 4, a cursor at index 1 (before
                            // the point at 2) lifts the limit to 9. A cursor at or after the point
                            // with limit 9 drops it to 5.
                            if (start < location) {
                                mmax = 9;
                            }
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter((mmax))});
                        } else if (mmax == 9) {
                            if (start >= location) {
                                mmax = location + 3;
                            }
                            etNumOfWithdraw.setFilters(new InputFilter[]{new InputFilter.LengthFilter((mmax))});
                        }
                    }
                }
                break;
            case R.id.tv_get_sms_code:
                //发送验证码
                Req.get(mActivity, DoctorPresenter.class).sendSmsWithoutPhone(mActivity, UserConfig.getUserSessionId(), o -> {
                    UiUtils.showToast(((BaseResponse) o).getMessage());
                    countDownButtonHelper = new CountDownButtonHelper(tvGetSmsCode, "发送验证码", 60, 1, "", "秒后重发", android.R.color.darker_gray, R.color.app_text_color_red, R.drawable.bg_shape_stroke_gray_radius_4, R.drawable.shape_add_medicines_box);
                    countDownButtonHelper.start();
                });
                break;
            case R.id.tv_request_withdraw:
                // The amount is sent as the field's raw text, with the same type "5" used in
                // getWithdrawal.
                userPresenter.applyWithdrawal(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(etSmsCode), ConvertUtils.getString(etNumOfWithdraw), "5", new ResultCallback() {
                    @Override
                    public void success(Object t) {
                        new AboutWithdrawCommit().setResultStr("提现申请提交成功").setResultContentStr("我们将在1-3个工作日内审核处理您的提现申请，请您耐心等待。").setOnConfirmClickLitener(() -> {
                            // The event is posted before finish so other subscribers can refresh;
                            // the history screen opens as this one closes.
                            RxBus.get().post(new BaseResponse("WithdrawCommited"));
                            finish();
                            Intent intent = new Intent(BankWithdrawPersonalAccountAct.this, WithdrawHistory.class);
                            startActivity(intent);
                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                });

                break;
        }

    }




    @Override
    protected void onDestroy() {

        // Still null if no code was ever sent.
        if (countDownButtonHelper != null) {
            countDownButtonHelper.release();
        }
        super.onDestroy();
    }
}
