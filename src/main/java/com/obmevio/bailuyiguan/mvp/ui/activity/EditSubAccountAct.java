/*
 * Fetches the current assistant account for the session, shows its name for editing, and when the
 * modify button is tapped sends the new name to the server, shows the reply message and closes.
 * The button's listener is set only inside the load callback, so until the account has arrived
 * this class gives the button no handler.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 编辑助理账号界面
 */
public class EditSubAccountAct extends BaseActivity {

    @BindView(R.id.et_sub_account_name)
    EditText etSubAccountName;
    @BindView(R.id.tv_modify_sub_account_name)
    TextView tvModifySubAccountName;

    @Override
    protected void initialData(Intent intent) {
        // Both requests go through Req.get with the presenter class and the current session id.
        Req.get(mActivity, DoctorSubAccountPresenter.class).getSubAccount(UserConfig.getUserSessionId(), resp -> {
            etSubAccountName.setText(resp.getAccount().getName());
            tvModifySubAccountName.setOnClickListener(v -> {
                // The name is read when the button is tapped, so the latest typed text is sent;
                // finish runs in the update callback, so the screen stays open until the server
                // answers.
                Req.get(mActivity, DoctorSubAccountPresenter.class).updateSubAccount(UserConfig.getUserSessionId(), ConvertUtils.getString(etSubAccountName), updateResp -> {
                    UiUtils.showToast(updateResp.getMessage());
                    finish();
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    @Override
    protected String getActTitle() {
        return "修改助理账号";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_sub_account;
    }

}
