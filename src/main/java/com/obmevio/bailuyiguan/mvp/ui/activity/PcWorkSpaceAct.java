/*
 * Shows a site address taken from the launch extras, lets the user copy it, and opens the QR
 * scanner. Tapping the scan row first shows a permission explanation. Only if the user agrees are
 * storage and camera permissions requested through RxPermissions. A granted result starts
 * ScanQrCodeAct, and a refused one opens the app's permission page. The copy action is wired
 * through @OnClick, while the scan row's listener is attached here in initialData because its
 * binding sets none.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PcWorkSpaceAct extends BaseActivity {
    @BindView(R.id.tv_site_address)
    TextView tvSiteAddress;
    @BindView(R.id.tv_copy_site_address)
    TextView tvCopySiteAddress;
    @BindView(R.id.tv_scan_qrcode)
    RelativeLayout tvScanQrcode;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras the address text keeps whatever the layout gives it, and the copy button
        // then copies that.
        if (mExtras!=null){
            String siteAddress = mExtras.getString("siteAddress");
            tvSiteAddress.setText(siteAddress);
        }

        tvScanQrcode.setOnClickListener(v->{
                    // The three permissions passed to the explanation helper at the end of this
                    // call are the same three requested below.
                    PermissionUtil.showPermissionDesc(this,"为了实现二维码扫描与识别的功能，需要访问您的存储及相机权限，您如果拒绝开启，那么将无法使用上述功能。", isAgreePermission -> {
                        if (!isAgreePermission){
                            return;
                        }
                        //检查权限
                        RxPermissions rxPermissions = new RxPermissions(mActivity);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    // A refusal sends the user to the permission page instead of
                                    // asking again, and the scanner is not opened.
                                    if (!granted) {
                                        new PermissionPageUtils(mActivity).jumpPermissionPage();
                                        return;
                                    }
                                    startNewAct(ScanQrCodeAct.class);
                                });
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA);
                    // Runs as soon as the explanation is shown, before the user answers, so the
                    // tap is recorded whatever the outcome.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    @OnClick(R.id.tv_copy_site_address)
    public void onClick() {
        // Copies the address as currently displayed, under the clipboard label siteAddress.
        UiUtils.copyText(mActivity,"siteAddress", ConvertUtils.getString(tvSiteAddress));
    }

    @Override
    protected String getActTitle() {
        return "工作室电脑版";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pc_work_space;
    }
}
