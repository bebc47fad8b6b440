/*
 * Screen for binding a new bank card or changing an existing one, picked by whether the launching
 * extras carry a card account. The extras prefill the holder and number fields and supply the card
 * id that both the unbind and submit requests send. Either request, once answered, shows the
 * server message, posts a "BankCardUpdated" event over RxBus and closes the screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.AccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BankCardBindingAct extends BaseActivity {
    @BindView(R.id.tv_bank_card_holder)
    EditText tvBankCardHolder;
    @BindView(R.id.tv_bank_card_num)
    EditText tvBankCardNum;
    @BindView(R.id.tv_binding_confirm)
    TextView tvBindingConfirm;

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card_binding;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras no title, menu or confirm listener is set up, so the screen stays inert.
        if (mExtras == null) {
            return;
        }
        // getInt yields 0 when the key is absent, so a caller that passes no id sends card id 0.
        final int bankCardId = mExtras.getInt("bankCardId");
        final String bankCardHolder = mExtras.getString("bankCardHolder");
        final String bankCardAccount = mExtras.getString("bankCardAccount");
        // An empty or missing account means a new card; any non-empty account switches to change
        // mode.
        setActTitle(TextUtils.isEmpty(bankCardAccount) ? "绑定银行卡" : "更改银行卡");
        // 解绑银行卡
        if (!TextUtils.isEmpty(bankCardAccount)) {
            // The unbind menu is added only in change mode, since only an existing card can be
            // removed.
            UiUtils.addTitlebarMenu(mActivity, "解绑", v -> {
                SimpleAlert.with()
                        .setMsg("确认解绑银行卡？解绑银行卡后您将不能使用银行卡提现，请悉知。").setCancelable(true)
                        .setPositive("确认解绑", v1 -> {
                            // The request fires only after the user confirms the alert; cancelling
                            // just closes the alert.
                            Req.get(mActivity, AccountPresenter.class).cancelBankcard(UserConfig.getUserSessionId(), bankCardId, r -> {
                                UiUtils.showToast(((BaseResponse) r).getMessage());
                                RxBus.get().post(new BaseResponse("BankCardUpdated"));
                                finish();
                            });
                        }).setNegative("取消")
                        .show(mActivity);

            });
            // Prefilling lets the user edit the current card details instead of retyping them.
            tvBankCardHolder.setText(bankCardHolder);
            tvBankCardNum.setText(bankCardAccount);
        }
        // 绑定和更改的提交
        tvBindingConfirm.setOnClickListener(v -> {
            // The holder is checked before the number, so when both are blank only the holder
            // prompt shows.
            String bankCard = ConvertUtils.getString(tvBankCardHolder);
            String bankCardNum = ConvertUtils.getString(tvBankCardNum);
            if (TextUtils.isEmpty(bankCard)) {
                UiUtils.showToast("请填写银行卡持有人");
                // Each early return records the click itself, because the tracking call at the end
                // of the listener is not reached.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(bankCardNum)) {
                UiUtils.showToast("请填写银行卡号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Both modes submit through this one addBankcard call, passing the card id from the
            // extras with the entered number and holder.
            Req.get(mActivity, AccountPresenter.class).addBankcard(UserConfig.getUserSessionId(),
                    bankCardId, bankCardNum, bankCard, r -> {
                        UiUtils.showToast(r.getMessage());
                        RxBus.get().post(new BaseResponse("BankCardUpdated"));
                        finish();
                    });
            // The click is recorded as soon as the request is sent, not when its response arrives.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
