/*
 * Screen with one text field and a confirm button that saves the entered account. An empty field
 * only shows a prompt; otherwise the presenter saves the account. The callback shows the server
 * message, sets RESULT_OK for the caller and finishes.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

public class BindAlipayAct extends BaseActivity {


    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.tv_bind_alipay_account)
    TextView tvBindAlipayAccount;

    @Override
    protected void initialData(Intent savedInstanceState) {

    }

    @Override
    protected String getActTitle() {
        return "绑定支付宝";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_alipay;
    }

    @OnClick(R.id.tv_bind_alipay_account)
    public void onViewClicked() {
        // Empty input stops here without a request.
        if (ConvertUtils.getString(etAlipayAccount).isEmpty()) {
            UiUtils.showToast("请输入支付宝账号");
        } else {
            userPresenter.saveAliAccount(UserConfig.getUserSessionId(), ConvertUtils.getString(etAlipayAccount), obj -> {
                UiUtils.showToast(obj.getMessage());
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            });
        }
    }
}
