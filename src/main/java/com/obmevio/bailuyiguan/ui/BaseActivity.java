/*
 * Serves as the shared base for the app's screens: it sets up the content from a view binding or a
 * layout id, locks portrait orientation, styles the status bar, shows the title and reports an
 * analytics page title, then hands the launching intent to subclasses through initialData. While a
 * screen is in front it listens for a forced-logout broadcast and for instant-message command
 * messages, turning pennant, red-packet and birthday commands into dialogs; both listeners are
 * attached in onResume and removed in onPause, so only the resumed screen reacts. A static map
 * records by class name which screens are alive, and onDestroy releases subscriptions, presenters
 * and view bindings. Back navigation and the title return button both pass through
 * interceptFinish, which subclasses can override to delay or cancel finishing.
 */
package com.obmevio.bailuyiguan.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.DoctorBirthDayWish;
import com.obmevio.bailuyiguan.bean.SendRedPacketNotice;
import com.obmevio.bailuyiguan.bean.UpdateDoctorPennantLevel;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiClient;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiStores;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommandMessageData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.BasePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllGoodsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CnHerbalMedicineAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CnHerbalMedicineDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorPointAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorVideoListPlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.FinishedMedicineRepoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsSearchAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsSetAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallUserProfileAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ModifyMedCourseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MonthlyIncomeDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientCommentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientSearchAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatternLockerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PennantContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PerformanceDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PhoneAuth;
import com.obmevio.bailuyiguan.mvp.ui.activity.PwdSetPrompt;
import com.obmevio.bailuyiguan.mvp.ui.activity.ScanQrCodeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ScanSuccessAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectGoodsToSendAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectGoodsToSendSearchAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TakeSignPhotoCameraAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.mvp.ui.adapter.DocArticleSearchAct;
import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.NotificationsUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.ui.activities.ClassicPreContent;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.CreateCommonRecipeImportSwitcher;
import com.obmevio.bailuyiguan.ui.activities.CreateGroup;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.activities.GroupMembersList;
import com.obmevio.bailuyiguan.ui.activities.IdentifyRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.ImageConversionResultAct;
import com.obmevio.bailuyiguan.ui.activities.MyBusinessCard;
import com.obmevio.bailuyiguan.ui.activities.PasswdSettingAct;
import com.obmevio.bailuyiguan.ui.activities.PhotoActivity;
import com.obmevio.bailuyiguan.ui.activities.PreImportSwitcher;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.notificationbar.TopWindowUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AppCompatActivity 基类 封装网络框架、增加自定义显示效果
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared by every screen in the process and keyed by simple class name, so two open instances
     * of the same class share one entry and whichever calls markPageAlive or markPageDestroy last
     * decides its value. A class that never ran onCreate has no entry, so a lookup for it returns
     * null rather than false.
     */
    private static final ConcurrentHashMap<String, Boolean> actLiveMap = new ConcurrentHashMap<>();
    /**
     * Set in onCreate from getViewBinding; stays null for subclasses that use a layout id instead.
     */
    protected VB vb;
    public static final String HEADER_ACT_NAME = "Activity-Name";

    /**
     * Called at the end of onCreate with the simple class name, so the entry turns true only after
     * the content view, initial data and title are set up.
     */
    public static void markPageAlive(String pageName){
        actLiveMap.put(pageName, true);
    }

    public static void markPageDestroy(String pageName){
        actLiveMap.put(pageName, false);
    }

    /**
     * Returns the live map itself, not a copy, so callers see later updates and any write they
     * make changes the record every screen relies on.
     */
    public static ConcurrentHashMap<String, Boolean> getMap(){
        return actLiveMap;
    }


    private IntentFilter intentFilter;
    private ForceQuitReceiver forceQuitReceiver;
    /**
     * Created with a null view when the activity is constructed, so results come back through
     * per-call callbacks; it is detached in onDestroy along with the registered presenters.
     */
    protected UserPresenter userPresenter = new UserPresenter(null);
    private boolean hasRequestAlertPermission;

    /**
     * A null title skips the title text view, but the value is still passed to
     * sensorsDataSetTitle, where some screen types replace it with a fixed name.
     */
    protected abstract String getActTitle();

    /**
     * Relies on mActivity, which is assigned at the start of onCreate, so it only works from
     * onCreate onward.
     */
    protected void setContentFullScreen() {
        StatusBarUtil.setTransparentWithoutRootViewSetting(mActivity);
    }

    protected void setContentFullScreenAndOffset(View offsetTarget) {
        // Passes alpha 0 and the single given view to StatusBarUtil, so the content extends under
        // the status bar and only that view is offset.
        StatusBarUtil.setTranslucentForImageView(mActivity, 0, new View[]{offsetTarget});
    }

    /**
     * Default color is the app white with alpha 0; onCreate calls this only when
     * isStatusBarEnabled returns true, before choosing dark or light icons.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, UiUtils.getColor(R.color.app_color_white), 0);
    }

    /**
     * Subclasses that return a binding here get its root set as the content view and stored in vb;
     * the default null makes onCreate fall back to getLayout.
     */
    protected VB getViewBinding() {
        return null;
    }

    /**
     * 返回布局资源id
     */
    protected abstract int getLayout();

    /**
     * Both are read from the launching intent in onCreate; mExtras is null when that intent
     * carried no extras.
     */
    public Bundle mExtras;
    public Intent actIntent;
    /**
     * Same object as this, assigned first thing in onCreate so helpers and lambdas can reference
     * the activity as an AppCompatActivity.
     */
    public AppCompatActivity mActivity;
    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy unbinds it, which assumes onCreate
     * reached the bind call.
     */
    private Unbinder unbinder;

    //登录状态监听，主要用于处理多点登陆的状态
    class ForceQuitReceiver extends BroadcastReceiver {
        /**
         * Shows a non-cancelable logout dialog on this activity; its only button runs
         * AppQuit.CloseApp and then starts the one-key login screen, so the notice cannot be
         * dismissed while staying in the app.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Analytics hook for the received broadcast; it does not change how the intent is
            // handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            //当前设备登录已失效对话框显示
            AlertDialog.Builder dialog = new AlertDialog.Builder(BaseActivity.this);
            dialog.setMessage("当前设备登录失效，请重新登录").setTitle("退出提示");

            dialog.setCancelable(false);
            dialog.setPositiveButton("好的", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                AppQuit.CloseApp();
                startNewAct(OneKeyLoginActivity.class);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            });
            dialog.show();
        }
    }

    /**
     * @param savedInstanceState 常用参数的初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLogger.d("", getClass().getSimpleName() + ":onCreate");
        super.onCreate(savedInstanceState);
        mActivity = this;
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout rlReturn;
        // The binding is requested before any content view exists; when it is non-null its root
        // view is used, otherwise the layout id from getLayout is inflated.
        vb = getViewBinding();
        if (vb != null) {
            setContentView(vb.getRoot());
        } else {
            setContentView(getLayout());
        }
        // ButterKnife binds after setContentView because it looks up the annotated views inside
        // the content that was just set.
        unbinder = ButterKnife.bind(this);

        // Color and icon mode are applied together and skipped together when a subclass turns
        // status bar handling off.
        if (isStatusBarEnabled()) {
            setStatusBar();
            if (isDarkMode()) {
                StatusBarUtil.setDarkMode(mActivity);
            } else {
                StatusBarUtil.setLightMode(mActivity);
            }
        }
        // Push start-up reporting runs only when the stored policy flag equals 1; the same check
        // guards the analytics calls in onResume and onPause.
        if (UserConfig.getPolicyAgreed() == 1) {
            PushAgent.getInstance(this).onAppStart();
        }
        // Added to ActivityCollector here and removed in onDestroy, so the collector tracks each
        // screen for its whole lifetime.
        ActivityCollector.addActivity(this);
        actIntent = getIntent();
        mExtras = getIntent().getExtras();
        // Both initialData variants run in this order with the same intent; the single-argument
        // one is required, the two-argument one is an optional hook that also gets the saved
        // state, which is null on a fresh start.
        initialData(actIntent);
        initialData(actIntent, savedInstanceState);
        // The title is applied after initialData, so a subclass can prepare whatever getActTitle
        // depends on there; getActTitle is called again for analytics, so it should return the
        // same value each time.
        if (getActTitle() != null) {
            updateTitleContent(getActTitle());
        }
        sensorsDataSetTitle(getActTitle());
        //每个页面默认有返回按钮 防止忘记设置
        rlReturn = findViewById(R.id.rl_return);
        if (rlReturn != null) {
            rlReturn.setOnClickListener(v -> {
                // Routed through appTitleReturnEvent so the title button honours interceptFinish
                // just as the system back key does.
                appTitleReturnEvent();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        markPageAlive(getClass().getSimpleName());
    }

    private AppSimpleDialogBuilder dialogSendRedPacketNotice;

    /**
     * Installs one global listener on RCUtils; since it is installed in onResume and cleared in
     * onPause, a newly resumed screen replaces the previous one's listener and dialogs open on
     * whichever screen is in front. Only CommandMessage content is handled: its data is parsed
     * into CommandMessageData, the command name picks the case, and content1 is parsed again into
     * the matching bean. Names not listed fall through the switch and are ignored.
     */
    private void setMessageListener() {
        RCUtils.get().setGlobalReceivedMessageListener(message -> {
            MessageContent content = message.getContent();
            //本地拦截消息或者普通信息
            if (content instanceof CommandMessage) {
                CommandMessage commandMsg = (CommandMessage) content;
                // Any parse or lookup failure inside the switch is caught below and only printed,
                // so a malformed command never reaches the UI.
                try {
                    CommandMessageData commandMsgData = ConvertUtils.getGson().fromJson(commandMsg.getData(), CommandMessageData.class);
                    switch (commandMsg.getName()) {
                        case "updateDoctorPennantLevel":
                            // Drops stale commands: a message sent at 10000 ms and handled at
                            // 15500 ms is 5500 ms old, above the 5000 ms limit, so no dialog is
                            // shown.
                            if (System.currentTimeMillis() - message.getSentTime() > 5000)
                                return;
                            UpdateDoctorPennantLevel updateDoctorPennantLevel = ConvertUtils.getGson().fromJson(commandMsgData.getContent1(), UpdateDoctorPennantLevel.class);
                            LogUtils.d(updateDoctorPennantLevel);
                            // Gson returns null for null or empty content1, which ends handling
                            // without a dialog.
                            if (updateDoctorPennantLevel == null)
                                return;
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.content_pennant_update)
                                    .setRelativeWidthDistance(false)
                                    .setBottomWindow(false)
                                    .setDismissButton(new int[]{R.id.iv_close})
                                    .customEvent(dialog -> {
                                        ((TextView) dialog.findViewById(R.id.tv_pennant_title)).setText(updateDoctorPennantLevel.getTitle());
                                        TextView tvPennantDesc = dialog.findViewById(R.id.tv_pennant_desc);
                                        String desc = updateDoctorPennantLevel.getDesc();
                                        // An empty description hides its text view so the dialog
                                        // closes up around the title and image.
                                        tvPennantDesc.setVisibility(desc.isEmpty() ? View.GONE : View.VISIBLE);
                                        if (!desc.isEmpty())
                                            tvPennantDesc.setText(desc);
                                        AppImageLoader.loadImg(this, updateDoctorPennantLevel.getImg(), dialog.findViewById(R.id.iv_pennant_pic));
                                        TextView tvGetPennantUpdateDetail = dialog.findViewById(R.id.tv_get_pennant_update_detail);
                                        // upgrade equal to 1 marks a level-up; it sets both the
                                        // button text and, in the click handler, whether the
                                        // detail page opens with the pennant id or the pennant
                                        // wall opens instead.
                                        tvGetPennantUpdateDetail.setText(updateDoctorPennantLevel.getUpgrade() == 1 ? "查看锦旗等级" : "查看我的锦旗");
                                        tvGetPennantUpdateDetail.setOnClickListener(vOnClick -> {
                                            //升级才跳转锦旗等级详情页
                                            if (updateDoctorPennantLevel.getUpgrade() == 1) {
                                                Bundle mBundle = new Bundle();
                                                mBundle.putInt("pennantId", updateDoctorPennantLevel.getPennant_id());
                                                startNewAct(PerformanceDetailAct.class, mBundle);
                                            } else {
                                                startNewAct(PennantContainerAct.class);
                                            }
                                            // The dialog is dismissed after the next screen is
                                            // started, in either branch.
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(vOnClick);
                                        });

                                    })
                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                            break;
                        case "sendRedPacketNotice":
                            //用户在后台5秒以后的信息 不显示信息
                            if (System.currentTimeMillis() - message.getSentTime() > 5000)
                                return;
                            SendRedPacketNotice sendRedPacketNotice = ConvertUtils.getGson().fromJson(commandMsgData.getContent1(), SendRedPacketNotice.class);
                            LogUtils.d(sendRedPacketNotice);
                            if (sendRedPacketNotice == null)
                                return;
                            // The builder is kept in a local so the "get" click handler
                            // dismisses its own dialog, even when a newer notice arrives.
                            AppSimpleDialogBuilder dialogSendRedPacketNotice = new AppSimpleDialogBuilder();
                            dialogSendRedPacketNotice
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_recipe_redpocket)
                                    .setOutsideClickable(true)
                                    .customEvent(dialog -> {
                                        AppImageLoader.loadImg(mActivity, sendRedPacketNotice.getImg(), dialog.findViewById(R.id.iv_red_pocket_img));
                                        ((TextView) dialog.findViewById(R.id.tv_redpocket_subtitle)).setText(sendRedPacketNotice.getSubtitle());
                                        ((TextView) dialog.findViewById(R.id.tv_redpocket_name)).setText(sendRedPacketNotice.getTitle());
                                        ((TextView) dialog.findViewById(R.id.tv_got_redpocket_num)).setText(String.format("已获得%s个", sendRedPacketNotice.getRed_packet_num()));
                                        ((TextView) dialog.findViewById(R.id.tv_redpocket_desc)).setText(sendRedPacketNotice.getDesc());
                                        AppCheckedImageView ckIvMsgRemind = dialog.findViewById(R.id.ckiv_redpocket_msg_remind);
                                        // Each tap flips the checkbox first and then sends the new
                                        // state, so the request carries 1 when it is now checked
                                        // and 2 when it is now unchecked; the response message is
                                        // shown as a toast.
                                        dialog.findViewById(R.id.ll_redpocket_msg_remind).setOnClickListener(vMsgRemind -> {
                                            ckIvMsgRemind.setChecked(!ckIvMsgRemind.isChecked());
                                            //收件状态 1接收 2不接收
                                            userPresenter.saveRedPacketNotice(UserConfig.getUserSessionId(), sendRedPacketNotice.getActivity_id(), ckIvMsgRemind.isChecked() ? "1" : "2", (res) -> {
                                                UiUtils.showToast(((BaseResponse) res).getMessage());
                                            });
                                            SensorsDataAutoTrackHelper.trackViewOnClick(vMsgRemind);
                                        });
                                        dialog.findViewById(R.id.view_get_redpocket).setOnClickListener(v -> {
                                            dialogSendRedPacketNotice.dismiss();
                                            JsInteractionHelper.startStrategy(sendRedPacketNotice.getUrl());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    })
                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                            break;
                        case "doctorBirthdayWish":
                            //只展示当日的生日祝福
                            if (!TimeUtils.isToday(message.getSentTime()))
                                return;
                            // Unlike the two cases above there is no 5-second limit, so a wish
                            // sent earlier the same day still appears when the message is handled.
                            DoctorBirthDayWish doctorBirthDayWish = ConvertUtils.getGson().fromJson(commandMsgData.getContent1(), DoctorBirthDayWish.class);
                            LogUtils.d(doctorBirthDayWish);
                            if (doctorBirthDayWish == null)
                                return;
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_doctor_birthday_wish)
                                    .customEvent(dialog -> AppImageLoader.loadImg(mActivity, doctorBirthDayWish.getImg(), dialog.findViewById(R.id.iv_doctor_birthday_wish)))
                                    .addUiClickListener((v, dialog) -> {
                                        // The image tap opens the URL in AppBrowser only when one
                                        // is present; a null or empty URL makes the tap do
                                        // nothing.
                                        String url = doctorBirthDayWish.getUrl();
                                        if (!TextUtils.isEmpty(url)) {
                                            new AppBrowser().open(mActivity, url);
                                        }
                                    }, R.id.iv_doctor_birthday_wish)
                                    .setDismissButton(new int[]{R.id.iv_close_doctor_birthday_wish})
                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows a full-width incoming video call banner at the top of whichever activity is in front,
     * unless that activity is already RTCActivity. A looping ring starts before the banner is
     * built, and both accept and decline stop it. The banner is tagged videoChatNotification, the
     * key later used to dismiss it.
     */
    private void showFloat(String patientName, String patientAvatar, String appointedAt, int orderId, int videoId) {
        if ("RTCActivity".equals(ActivityUtils.getTopActivity().getClass().getSimpleName()))
            return;
        AudioUtil.getInstance().playRaw(mActivity, R.raw.incoming_video_call_ring, true);
        UiUtils.postTaskSafely(() -> EasyFloat.with(ActivityUtils.getTopActivity())
                .setLayout(R.layout.layout_video_call_notification)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.TOP)
                .setTag("videoChatNotification")
                .setDragEnable(false)
                .setMatchParent(true, false)
                .registerCallbacks(new RtcManager.OnVideoFloatCallbacks() {
                    @Override
                    public void createdResult(boolean isCreated, String msg, View view) {
                        // A null view means the float was not created, so no content or listeners
                        // are set.
                        if (view == null)
                            return;
                        AppImageLoader.loadImg(CoreApp.getMainContext(), patientAvatar, UiUtils.getView(RoundedImageView.class, view, R.id.iv_logo));
                        UiUtils.getView(TextView.class, view, R.id.tv_content).setText(String.format("时间：%s", appointedAt));
                        UiUtils.getView(TextView.class, view, R.id.tv_title).setText(String.format("%s的视频看诊", patientName));
                        // Accept stops the ring and removes the banner first, then continues only
                        // for advanced users; other users just lose the banner. A running audio or
                        // video call float blocks the new call with a toast.
                        UiUtils.getView(View.class, view, R.id.iv_accept).setOnClickListener(vAccept -> {
                            AudioUtil.getInstance().stop();
                            UiUtils.dismissEasyFloat("videoChatNotification", true);
                            if (UserConfig.isAdvancedUser(true)) {
                                if (EasyFloat.isShow("audioChatFloat")) {
                                    UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(vAccept);
                                    return;
                                }
                                if (EasyFloat.isShow("videoChatFloat")) {
                                    UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(vAccept);
                                    return;
                                }
                                //接受通话 跳转RTCActivity
                                Req.get(mActivity, InquiryVideoOrderPresenter.class).createVideo(UserConfig.getUserSessionId(),
                                        String.valueOf(orderId), videoId, resp -> {
                                            // createVideo's response supplies room, signature and
                                            // timing values; a response without a patient gets an
                                            // empty bean so the getters passed to RTCLauncher
                                            // still have an object to read. These locals hide the
                                            // method parameters of the same name, so the call
                                            // screen receives the response values, not the
                                            // notification's.
                                            CreateVideoResp.PatientBean patient = resp.getPatient() != null ? resp.getPatient() : new CreateVideoResp.PatientBean();
                                            String videoId = String.valueOf(resp.getVideo_id());
                                            String userId = resp.getUser_id();
                                            String signStr = resp.getSign_str();
                                            String roomId = String.valueOf(resp.getRoom_id());
                                            long enterTime = resp.getWait_time();
                                            long videoTime = resp.getVideo_time();
                                            int remindTime = resp.getRemind_time();
                                            Serializable timeOptions = (Serializable) resp.getExtend_time_options();
                                            int videoType = resp.getVideo_initiator();
                                            String patientAvatar = patient == null ? null : patient.getAvatar();
                                            String patientName = patient == null ? null : patient.getName();
                                            // The launch source is tagged
                                            // FromVideoCallNotification; the trailing 0 and four
                                            // false flags are fixed for this entry point.
                                            RTCLauncher.start(RTCActivity.class, videoId, userId, signStr, roomId, enterTime,
                                                    videoTime, remindTime, timeOptions, videoType, "FromVideoCallNotification",
                                                    patientAvatar, patientName, resp.getCancel_time(), patient.getSex(), patient.getAge(), resp.getAppointed_time_slot(), patient.getId(), 0, false, false, false, false);
                                        });
                                SensorsDataAutoTrackHelper.trackViewOnClick(vAccept);
                            } else {
                                SensorsDataAutoTrackHelper.trackViewOnClick(vAccept);
                            }
                        });
                        // Decline stops the ring at once but removes the banner only when
                        // dismissRoom's callback runs, so the banner stays up until the server
                        // answers.
                        UiUtils.getView(View.class, view, R.id.iv_decline).setOnClickListener(v -> {
                            AudioUtil.getInstance().stop();
                            //拒绝视频通话
                            Req.get(mActivity, InquiryVideoOrderPresenter.class).dismissRoom(UserConfig.getUserSessionId(), orderId,
                                    response -> UiUtils.dismissEasyFloat("videoChatNotification", true));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                })
                .show());
    }

    /**
     * Runs at most once per process, since the static CoreApp flag is set before any other check.
     * When notifications are off and fewer than three reminders have been shown, a 60-second timer
     * starts; on finish it shows a bottom dialog on whatever activity is then on top and raises
     * the stored count. With a count of 2 the dialog shows once more and the count becomes 3,
     * after which the timer is never started again.
     */
    protected void checkNotificationState() {
        if (!CoreApp.notificationRemindFlag) {
            CoreApp.notificationRemindFlag = true;
            if (!NotificationsUtils.isNotificationEnabled(mActivity) && UserConfig.getNotificationRemindNum() < 3) {
                //提示打开通知
                CountDownTimer countDownTimerGetConInfo = new CountDownTimer(60 * 1000, 990) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        Activity topMostActivity = ActivityUtils.getTopActivity();
                        // If the top activity is not an AppCompatActivity, nothing is shown and
                        // the count is not raised, so that reminder is not used up.
                        if (topMostActivity instanceof AppCompatActivity) {
                            AppCompatActivity appCompatActivity = (AppCompatActivity) topMostActivity;
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomTransDialog)
                                    .setContentViewId(R.layout.layout_notification_remind)
                                    .setRelativeWidthDistance(true)
                                    .setBottomWindow(true)
                                    .addUiClickListener((viewId, dialog) -> {
                                        if (viewId == R.id.ll_open_notification) {
                                            // Uses mActivity, the screen that started the timer,
                                            // not the top activity hosting the dialog.
                                            NotificationsUtils.openPush(mActivity);
                                        }
                                    }, R.id.ll_open_notification)
                                    .setDismissButton(new int[]{R.id.iv_close})
                                    .show(appCompatActivity.getSupportFragmentManager(), "NotificationRemind");
                            UserConfig.setNotificationRemindNum(UserConfig.getNotificationRemindNum() + 1);
                        }
                    }
                };
                countDownTimerGetConInfo.start();
            }
        }
    }

    /**
     * Registers a fresh receiver each time the screen comes to the front; onPause unregisters it,
     * keeping registrations balanced.
     */
    @Override
    protected void onResume() {
        super.onResume();
        intentFilter = new IntentFilter();
        String ACTION_FORCE_QUIT = "com.obmevio.bailuyiguan.FORCEQUIT";
        intentFilter.addAction(ACTION_FORCE_QUIT);
        forceQuitReceiver = new ForceQuitReceiver();
        // From Android 13 a runtime receiver needs an export flag; RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(forceQuitReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(forceQuitReceiver, intentFilter);
        }
        if (UserConfig.getPolicyAgreed() == 1) {
            MobclickAgent.onResume(this);
        }
        // The message listener is set last and removed in onPause, so command dialogs only open on
        // a resumed screen.
        setMessageListener();
    }

    /**
     * The top window and sound are handled before super.onPause; sound is stopped unless an audio
     * or video call float is showing, so an ongoing call keeps its audio while moving between
     * screens.
     */
    @Override
    protected void onPause() {
        //页面切换 强制removeview
        TopWindowUtils.dismiss();
        if (!EasyFloat.isShow("audioChatFloat") && !EasyFloat.isShow("videoChatFloat"))
            AudioUtil.getInstance().stop();
        super.onPause();
        // The null check and reset let a pause with no matching registration skip
        // unregisterReceiver, which throws IllegalArgumentException for a receiver that is not
        // registered.
        if (forceQuitReceiver != null) {
            unregisterReceiver(forceQuitReceiver);
        }
        forceQuitReceiver = null;
        if (UserConfig.getPolicyAgreed() == 1) {
            //友盟分析
            MobclickAgent.onPause(this);
        }
        RCUtils.get().setGlobalReceivedMessageListener(null);
    }

    /**
     * Releases the loading dialog, Rx subscriptions, presenters, the collector entry and the
     * ButterKnife binding, then marks the page destroyed before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        AppLogger.d("", getClass().getSimpleName() + ":onDestroy");
        LoadingDialog.dismissForce();
        onUnsubscribe();
        if (userPresenter != null) {
            userPresenter.detachView();
        }
        //清除注册的控制器
        for (BasePresenter<MvpView> presenter : registeredPresenters) {
            presenter.detachView();
        }
        ActivityCollector.removeActivity(this);
        unbinder.unbind();
        markPageDestroy(getClass().getSimpleName());
        super.onDestroy();
    }

    //Activity 组件注册
    private final List<BasePresenter<MvpView>> registeredPresenters = new ArrayList<>();

    /**
     * Keeps one presenter per class for this activity: an entry whose simple class name matches is
     * reused, otherwise a new one is built with the no-argument constructor and stored. Any
     * exception, such as a class without an accessible no-argument constructor, is swallowed and
     * null is returned, so callers must handle null. Matching by simple name means same-named
     * classes in different packages share one entry.
     */
    @SuppressWarnings("unchecked")
    protected <P extends BasePresenter<MvpView>> P registerPresenter(Class<P> presenterClazz) {
        try {
            for (BasePresenter<MvpView> registered : registeredPresenters) {
                String cl1 = registered.getClass().getSimpleName();
                String cl2 = presenterClazz.getSimpleName();
                if (cl1.equals(cl2)) {
                    return (P) registered;
                }
            }
            //注意registerPresenter(BasePresenter<MvpView>)
            P presenter = presenterClazz.newInstance();
            registeredPresenters.add(presenter);
            return presenter;
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Updates both the visible title and the analytics title, for screens whose title is only
     * known after onCreate.
     */
    public void setActTitle(String title) {
        updateTitleContent(title);
        sensorsDataSetTitle(title);
    }

    /**
     * Layouts without tv_act_title simply ignore the title.
     */
    private void updateTitleContent(String title) {
        TextView tvTitle = findViewById(R.id.tv_act_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

    }

    /**
     * The given title is used as-is unless this activity is one of the listed types, in which case
     * a fixed name replaces it; a ConversationAct, for example, reports 聊天页面 whatever activityInfo
     * holds. Branches are checked top to bottom and the first match wins, so if one listed type
     * extends another, the earlier branch applies.
     */
    public void sensorsDataSetTitle(String activityInfo) {
        String pageTitle = activityInfo;
        if (this instanceof ConversationAct) {
            pageTitle = "聊天页面";
        } else if (this instanceof CompoundMedicamentAct) {
            pageTitle = "开方页面";
        } else if (this instanceof AddMedicament || this instanceof AddChnPatentMedicine || this instanceof AddAgreementMedicine) {
            pageTitle = "添加药材页面";
        } else if (this instanceof ModifyMedCourseAct) {
            pageTitle = "写完整病历页";
        } else if (this instanceof IdentifyRecipeAct) {
            pageTitle = "智能识方页面";
        } else if (this instanceof ImageConversionResultAct) {
            pageTitle = "智能识方确认页";
        } else if (this instanceof PreImportSwitcher || this instanceof CreateCommonRecipeImportSwitcher) {
            pageTitle = "导入处方列表页";
        } else if (this instanceof MyBusinessCard) {
            pageTitle = "医生名片";
        } else if (this instanceof AgreementRecipeAct) {
            pageTitle = "申请经验方";
        } else if (this instanceof GroupMembersList) {
            pageTitle = "患者分组";
        } else if (this instanceof CnHerbalMedicineAct) {
            pageTitle = "中药材列表";
        } else if (this instanceof CnHerbalMedicineDetailAct) {
            pageTitle = "中药材详情";
        } else if (this instanceof UserLoginAct) {
            pageTitle = "登录";
        } else if (this instanceof PhotoActivity) {
            pageTitle = "图片预览";
        } else if (this instanceof PasswdSettingAct) {
            pageTitle = "设置登录密码";
        } else if (this instanceof DoctorRelease) {
            pageTitle = "患教公告";
        } else if (this instanceof CreateGroup) {
            pageTitle = "新增分组";
        } else if (this instanceof ClassicPreContent) {
            pageTitle = "经典方案详情";
        } else if (this instanceof AddWaizhiMedicine) {
            pageTitle = "添加外治项目";
        } else if (this instanceof OneKeyLoginActivity) {
            pageTitle = "一键登录";
        } else if (this instanceof DocArticleSearchAct) {
            pageTitle = "搜索文章";
        } else if (this instanceof TakeSignPhotoCameraAct) {
            pageTitle = "手写签名拍摄照片";
        } else if (this instanceof SelectGoodsToSendSearchAct) {
            pageTitle = "搜索商品发送";
        } else if (this instanceof SelectGoodsToSendAct) {
            pageTitle = "选择商品发送";
        } else if (this instanceof ScanQrCodeAct) {
            pageTitle = "扫描二维码";
        } else if (this instanceof ScanSuccessAct) {
            pageTitle = "扫描二维码成功";
        } else if (this instanceof PwdSetPrompt) {
            pageTitle = "提示设置收入密码";
        } else if (this instanceof PatientSearchAct) {
            pageTitle = "搜索患者";
        } else if (this instanceof PhoneAuth) {
            pageTitle = "手机验证码";
        } else if (this instanceof PennantContainerAct) {
            pageTitle = "锦旗墙";
        } else if (this instanceof PatternLockerAct) {
            pageTitle = "设置收入密码";
        } else if (this instanceof PatientCommentAct) {
            pageTitle = "评价与感谢";
        } else if (this instanceof PatientArchivesAct) {
            pageTitle = "病历档案";
        } else if (this instanceof MonthlyIncomeDetailsAct) {
            pageTitle = "服务汇总详情";
        } else if (this instanceof HealthMallUserProfileAct) {
            pageTitle = "健康商城个人中心";
        } else if (this instanceof GstVideoMessagePlayerAct) {
            pageTitle = "视频预览";
        } else if (this instanceof GoodsSetAct) {
            pageTitle = "健康商城汇总";
        } else if (this instanceof GoodsSearchAct) {
            pageTitle = "搜索商品";
        } else if (this instanceof FinishedMedicineRepoAct) {
            pageTitle = "从药库添加";
        } else if (this instanceof DoctorVideoListPlayerAct) {
            pageTitle = "视频列表";
        } else if (this instanceof DoctorPointAct) {
            pageTitle = "等级积分";
        } else if (this instanceof ChooseAccountToLoginAct) {
            pageTitle = "切换团队账号";
        } else if (this instanceof AllGoodsAct) {
            pageTitle = "全部商品";
        } else if (this instanceof AppBrowser) {
            pageTitle = "网页";
        }
        // A null title from getActTitle still reaches SensorsDataAPIs unless a listed type
        // replaced it.
        SensorsDataAPIs.setTitle(this, pageTitle);
    }

    /**
     * 直接开启无参Activity
     */
    public void startNewAct(Class newActivityClass) {
        // Starts the target without extras, using this activity as the context.
        startActivity(new Intent(this, newActivityClass));
    }

    /**
     * 直接开启有参Activity
     */
    public void startNewAct(Class newActivityClass, Bundle parentActExtras) {
        // Copies every entry of the given bundle into the new intent's extras before launching.
        Intent intent = new Intent(this, newActivityClass);
        intent.putExtras(parentActExtras);
        startActivity(intent);
    }

    public ApiStores apiStores() {
        // Builds a new ApiStores proxy from ApiClient's Retrofit instance on each call, since
        // Retrofit.create returns a fresh proxy every time.
        return ApiClient.retrofit().create(ApiStores.class);
    }

    /**
     * RxJava取消订阅
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * The composite is created on the first subscription, so screens that never subscribe never
     * allocate one.
     */
    public void addSubscription(Disposable sub) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(sub);
    }

    /**
     * clear disposes current subscriptions but leaves the composite usable, so addSubscription
     * still works afterwards; with nothing ever added this does nothing.
     */
    public void onUnsubscribe() {
        if (mCompositeDisposable != null)
            mCompositeDisposable.clear();
    }

    @Override
    public void onClick(View v) {
        // The base handler only reports the click to analytics; a subclass override loses this
        // report unless it calls super.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void appTitleReturnEvent() {
        // Finishes the screen unless interceptFinish returns true, in which case the override
        // decides and may run the passed callback later to finish.
        if (interceptFinish(o -> finish()))
            return;
        finish();
    }

    /**
     * Read in onCreate: returning false skips both the status bar color and the icon mode, and
     * isDarkMode returning true selects dark status bar icons instead of light ones.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isDarkMode() {
        return false;
    }

    protected void initialData(Intent actIntent, Bundle savedInstanceState) {
    }

    protected abstract void initialData(Intent actIntent);

    /**
     * 实现导航栏回退功能
     */
    @Override
    public void onBackPressed() {
        // Same interception as the title button, but the callback runs the framework back handling
        // instead of a bare finish, so normal back behaviour still applies once an override lets
        // it through.
        if (interceptFinish(o -> {
            super.onBackPressed();
        }))
            return;
        super.onBackPressed();
    }

    /**
     * 实现Activity被拦截功能并回调finish
     */
    protected boolean interceptFinish(OnCompleteCallback onCompleteCallback) {
        // The default never intercepts; an override returning true must call the callback itself
        // when closing is allowed, or the screen stays open.
        return false;
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent dataIntent) {
        // Results go to UMShareAPI first so share and social login flows get their callbacks, then
        // to normal activity handling.
        UMShareAPI.get(this).onActivityResult(reqCode, resultCode, dataIntent);
        super.onActivityResult(reqCode, resultCode, dataIntent);
    }

    @Override
    public Resources getResources() {
        // Replaces the configuration with defaults on every lookup, which resets font scale to 1.0
        // so text sizes do not follow the system font-size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Making the view focusable in touch mode first lets requestFocus succeed for views that are
     * not otherwise focusable by touch.
     */
    public void getFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * 应用范围的点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only when a subclass enables it: on each finger-down the event and the focused view go
        // to UtilHelpers.hideKeyboard; the event is always passed on to super so normal touch
        // handling continues.
        if (enableDispatchTouchEvent()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // 获得当前得到焦点的View
                View v = getCurrentFocus();
                UtilHelpers.hideKeyboard(
                        ev,
                        v,
                        this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Off by default, so screens that do not opt in skip the keyboard-hiding check.
     */
    protected boolean enableDispatchTouchEvent() {
        return false;
    }

    /**
     * 只处理成功结果的请求回调
     */
    public interface OnSuccessListener<T> extends ResultCallback<T> {
        /**
         * Implementers write onSuccessful; success from ResultCallback gets a default that
         * forwards each result to it.
         */
        void onSuccessful(T response);

        @Override
        default void success(T t) {
            onSuccessful(t);
        }
    }

}
