/*
 * Shows the user's dedicated consultant from the "maintainer" extra. When is_existed is 1 it fills
 * a profile card with avatar, name, years of service and intro and labels the button 联系医助;
 * otherwise it shows a publicity web page instead and labels the button 申请医助. In both cases the
 * button shows a permission explanation, requests CALL_PHONE at runtime and then dials directly,
 * or opens the app's permission settings page if the request is refused.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MaintainerResp;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 专属顾问界面
 */
public class ExclusiveConsultantAct extends BaseActivity {

    @BindView(R.id.tv_exclusive_consultant_desc)
    TextView tvExclusiveConsultantDesc;
    @BindView(R.id.iv_exclusive_consultant_avatar)
    CircleImageView ivExclusiveConsultantAvatar;
    @BindView(R.id.tv_exclusive_consultant_name)
    TextView tvExclusiveConsultantName;
    @BindView(R.id.tv_exclusive_consultant_working_time)
    TextView tvExclusiveConsultantWorkingTime;
    @BindView(R.id.tv_contact_consultant)
    TextView tvContactConsultant;
    @BindView(R.id.cl_exclusive_consultant)
    ConstraintLayout clExclusiveConsultant;
    @BindView(R.id.wv_exclusive_consultant)
    WebView wvExclusiveConsultant;

    @Override
    protected void initialData(Intent intent) {
        MaintainerResp.MaintainerBean maintainer = (MaintainerResp.MaintainerBean) mExtras.getSerializable("maintainer");
        if (maintainer != null) {
            // Exactly one of the web view and the card is visible, chosen by is_existed == 1.
            wvExclusiveConsultant.setVisibility(maintainer.getIs_existed() == 1 ? View.GONE : View.VISIBLE);
            clExclusiveConsultant.setVisibility(maintainer.getIs_existed() == 1 ? View.VISIBLE : View.GONE);
            tvContactConsultant.setText(maintainer.getIs_existed() == 1 ? "联系医助" : "申请医助");
            tvContactConsultant.setOnClickListener(v -> {
                // The explanation comes first; if its callback reports false, the flow stops
                // before the system permission request is made.
                PermissionUtil.showPermissionDesc(this, "为了实现联系医助的功能，需要访问您的权限，您如果拒绝开启，那么将无法使用上述功能。", granted -> {
                    if (!granted) {
                        return;
                    }
                    new RxPermissions(mActivity).request(Manifest.permission.CALL_PHONE).subscribe(value -> {
                        if (value) {
                            // An existing consultant is called on their own mobile; otherwise the
                            // assistant telephone number is used.
                            String mobile = maintainer.getIs_existed() == 1 ? maintainer.getMobile() : maintainer.getAssistant_tel();
                            // Splitting on "-" and joining with an empty separator strips the
                            // hyphens, so 400-123-4567 becomes 4001234567.
                            List<String> mobileList = Arrays.asList(mobile.split("-"));
                            mobile = ConvertUtils.join("", mobileList, s -> s);
                            // ACTION_CALL starts the call without a dialer confirmation, which is
                            // why CALL_PHONE has to be granted first.
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile)));
                        } else {
                            // On refusal the user is taken to the settings page to grant the
                            // permission by hand.
                            new PermissionPageUtils(mActivity).jumpPermissionPage();
                        }
                    });
                }, Manifest.permission.CALL_PHONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            if (maintainer.getIs_existed() == 1) {
                AppImageLoader.loadImg(mActivity, maintainer.getAvatar(), ivExclusiveConsultantAvatar);
                tvExclusiveConsultantName.setText(maintainer.getName());
                // Service years fill the %s in 服务%s年, so 5 shows as 服务5年.
                tvExclusiveConsultantWorkingTime.setText(String.format("服务%s年", maintainer.getService_years()));
                tvExclusiveConsultantDesc.setText(maintainer.getIntro());
            } else {
                String publicityUrl = maintainer.getPublicity_url();
                // The web view and URL are first handed to the analytics JS-bridge hook, then the
                // page is loaded into the web view.
                JSHookAop.loadUrl(wvExclusiveConsultant, publicityUrl);
                wvExclusiveConsultant.loadUrl(publicityUrl);
            }
        }
    }

    @Override
    protected String getActTitle() {
        return "专属顾问";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exclusive_consultant;
    }

}
