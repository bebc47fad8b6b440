/*
 * Screen shown after a login QR code has been scanned. start() packs the scanned token into the
 * launch extras, and initialData reads it back to ask ScanLoginPresenter for the scan status. The
 * confirm button is wired to authScanLogin, with the same session id and token, only once that
 * status call answers. Confirming or cancelling both close ScanQrCodeAct before this screen
 * finishes, so the user does not return to the scanner.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.ScanLoginPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @FileName ScanSuccessAct
 * @Description 扫码登录
 */
public class ScanSuccessAct extends BaseActivity {

    /**
     * Confirm button; it has no click listener until getScanStatus responds, so taps before that
     * reply do nothing.
     */
    @BindView(R.id.tv_confirm_login)
    TextView tvConfirmLogin;
    @BindView(R.id.tv_cancel_login)
    TextView tvCancelLogin;

    /**
     * Puts the token under the "token" key, which initialData reads back; both sides must use the
     * same key.
     */
    public static void start(Activity activity, String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        UiUtils.startNewAct(activity, ScanSuccessAct.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_success;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override protected void initialData(Intent savedInstanceState) {
        // Without extras there is no token, so no request is made and neither button gets a
        // listener.
        if (mExtras != null) {
            String token = mExtras.getString("token");
            Req.get(mActivity, ScanLoginPresenter.class)
                    .getScanStatus(UserConfig.getUserSessionId(), token, response -> {
                        // Registered inside the status callback so the confirmation can only be
                        // sent after the server has answered the status query; the response
                        // content itself is not inspected.
                        tvConfirmLogin.setOnClickListener(v -> {
                            Req.get(mActivity, ScanLoginPresenter.class)
                                    .authScanLogin(UserConfig.getUserSessionId(), token, response1 -> {
                                        UiUtils.showToast(response1.getMessage());
                                        // Closes the scanner screen as well, if it is still open,
                                        // before this one finishes.
                                        ActivityCollector.finishActivityByClass(ScanQrCodeAct.class);
                                        finish();
                                    });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    });
            tvCancelLogin.setOnClickListener(v -> {
                ActivityCollector.finishActivityByClass(ScanQrCodeAct.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
