/*
 * Shows the doctor's personal center page. The title bar and the settings and AI-assistant entries
 * are set up once; each time the view is created, and each time the fragment becomes visible
 * again, the doctor's offline info is requested. A successful reply is copied into UserConfig and
 * drawn into vb, the view binding held by the base class, and it also attaches the header, intro,
 * contact and tutorial click actions. The contact entry opens a confirm dialog; from Android M up
 * this leads to an explanation and then a call-phone permission request before dialing.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentMeSimpleBinding;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiAssistantSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.PersonalInfoSimpleAct;
import com.obmevio.bailuyiguan.ui.activities.SettingSimpleAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

/**
 * Page title that the analytics library attaches to events from this fragment.
 */
@SensorsDataFragmentTitle(title = "医生端APP-个人中心页")
public class MeSimpleFrag extends BaseFragment2<FragmentMeSimpleBinding> {


    /**
     * Passing false lets the fragment framework attach the returned root to container itself;
     * passing true would give the view a parent too early.
     */
    @Override
    protected FragmentMeSimpleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeSimpleBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initialView() {
        // These ids are looked up inside the AppTitlebar's own children; if one is missing,
        // findViewById returns null and the following call throws NullPointerException.
        TextView tvActTitle = (TextView) vb.appTitlebar.findViewById(R.id.tv_act_title);
        tvActTitle.setText("个人中心");
        vb.appTitlebar.findViewById(R.id.rl_return).setVisibility(View.GONE);
        vb.appTitlebar.findViewById(R.id.view_title_line).setVisibility(View.GONE);

        vb.llAppSetting.setOnClickListener(v -> {
            startNewAct(SettingSimpleAct.class);
            // Each listener reports the click to analytics after starting its action.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.clAiAssistantSetting.setVisibility(View.GONE);//隐藏AI助手设置
        // The listener is set even though the entry is hidden, so making the view visible again is
        // enough to restore its navigation.
        vb.clAiAssistantSetting.setOnClickListener(v -> {
            startNewAct(AiAssistantSettingAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void loadDataOffline() {
        // Sends the stored doctor id as a string; false is passed through as given. The reply
        // arrives in the callback below.
        Req.get(mActivity, OmoV5Presenter.class)
                .homeDoctorInfo(false, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {


                    @Override
                    public void success(OmoBaseResponse<DoctorOfflineInfoResp> response) {

                        DoctorOfflineInfoResp resp = response.getData();
                        // Null data changes nothing. On the first load this leaves the header at
                        // its layout defaults, and the doctor-info, intro, contact and tutorial
                        // entries with no click action.
                        if (resp != null) {
                            // UserConfig is updated before the views, so other screens that read
                            // it see these values even when some of them are null.
                            UserConfig.setUserAvatar(resp.getAvatar());
                            UserConfig.setUserName(resp.getDoctor_name());
                            UserConfig.setUserLevel(resp.getLevel_name());
                            // A null or empty avatar URL skips loading, so the image view keeps
                            // whatever it already shows. Otherwise the URL is passed along with
                            // the default offline avatar resource.
                            if (!TextUtils.isEmpty(resp.getAvatar())) {
                                AppImageLoader.loadImg(mActivity, resp.getAvatar(), R.mipmap.icon_avatar_default_offline, vb.ivDoctorAvatar);
                            }
                            vb.tvDocName.setText(resp.getDoctor_name());
                            vb.tvDoctorHospital.setText(resp.getHospital_name());// 医院非医生
                            vb.tvDocLevelDesc.setText(resp.getLevel_name());

                            // Listeners are set again on every successful load; setOnClickListener
                            // replaces the earlier one, so repeated refreshes do not stack
                            // handlers.
                            vb.clDoctorInfo.setOnClickListener(v -> {
                                startNewAct(PersonalInfoSimpleAct.class);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            vb.llGstInternetHospitalIntro.setOnClickListener(v2 -> {
                                new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/netHospital/getBrief");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                            });
                            vb.llContactPhone.setOnClickListener(v2 -> {
                                callPhone();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                            });
                            vb.llUseTutorial.setOnClickListener(v2 -> {
                                new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/doctor/guide");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                            });
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that vb is in place before the request's callback uses it.
        refreshMe();
    }

    public void refreshMe() {
        loadDataOffline();
    }

    /**
     * Called when the fragment is shown or hidden by a transaction, not on every resume; each time
     * it becomes visible a new request is sent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshMe();
        }
    }

    private void callPhone() {
        // Both buttons dismiss the dialog themselves and then report the choice to analytics.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(String.format("确认呼叫客服：%s", "400-000-0000"))
                .setTitle("联系客服");
        builder.setPositiveButton("呼叫", (dialog, which) -> {
            dialog.dismiss();
            // From API 23 on, CALL_PHONE is granted at run time, so the user first sees an
            // explanation and then the system request. Below that the grant comes with install and
            // the call goes straight out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permission = Manifest.permission.CALL_PHONE;

                PermissionUtil.showPermissionDesc(getActivity(), "为了实现联系客服的功能，需要访问您的电话权限，您如果拒绝开启，那么将无法使用上述功能。", isGranted -> {
                    // Declining the explanation ends the flow quietly; only a refusal in the
                    // system request shows the toast.
                    if (!isGranted) {
                        return;
                    }
                    RxPermissions rxPermission = new RxPermissions(mActivity);
                    rxPermission.request(permission).subscribe(aBoolean -> {
                        if (aBoolean) {
                            CommonUtil.call("400-000-0000");
                        } else {
                            ToastUtil.showToast("如果您需要联系客服，请允许程序拨打电话。");
                        }
                    });
                }, permission);
            } else {
                CommonUtil.call("400-000-0000");
            }
            // Runs right after the permission flow is started, not after it ends, because the
            // request completes asynchronously.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }
}
