/*
 * Drives a doctor's home workspace screen. One home-page request fills the header, statistics,
 * banners, team and registration cards; the fragment also builds a paged grid of shortcut entries
 * and keeps floating badges for pending prescription reviews and patient scans. initialView wires
 * listeners, builds the navigation pages, checks app versions, registers an IM message listener
 * and three RxBus subscriptions, then starts the IM connection, whose success event leads to
 * setIMConnectUI. Refreshes run through refreshHome or onHiddenChanged, which set isVisible and
 * call updateHomePage. setReviewFB and the scan-stats popup act only while isVisible is true.
 * Navigation entries live in navItems, are filtered by their show flag and are split eight per
 * page by applyPageChanged, which either rebuilds the pages or rebinds the existing ones.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.apkfuns.logutils.LogUtils;
import com.app.hubert.guide.core.Controller;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ReviewListAdapter;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesInfoResp;
import com.obmevio.bailuyiguan.bean.HomePage.HomePageResp;
import com.obmevio.bailuyiguan.bean.HomePage.SysNotice;
import com.obmevio.bailuyiguan.bean.HomePage.VersionInfo;
import com.obmevio.bailuyiguan.bean.PatientMsg.SystemMsg;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.bean.UpdatePatientNum;
import com.obmevio.bailuyiguan.databinding.ItemHomeOutpatientAppointmentHeaderBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommandMessageData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MaintainerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NewstVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberTeam;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodoSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.BasePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.HomePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamIntroAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamInvitingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeptTeamListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorPointAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ExclusiveConsultantAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.JoinedDeptTeamDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.LicenseCheckingStatusAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MultipleHospitalListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyInquirySettingsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientCommentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PennantContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RecipeDraftBoxAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubServiceSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SystemNoticeCenterAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TodayPatientByScanningAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.rong.component.AppMessagePushReceiver;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ClassicPreArchive;
import com.obmevio.bailuyiguan.ui.activities.CommonPreArchive;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.activities.HistoricalPrescriptionAct;
import com.obmevio.bailuyiguan.ui.activities.InviteDoctor;
import com.obmevio.bailuyiguan.ui.activities.MedicalRecordFolderAct;
import com.obmevio.bailuyiguan.ui.activities.MyBusinessCard;
import com.obmevio.bailuyiguan.ui.activities.OutpatientDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.ShowNoConfirmPre;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.ui.activities.VisitListAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.ui.view.SysNoticeDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.UpdateAppUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.gson.JsonSyntaxException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.RichContentMessage;
import io.rong.push.RongPushClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SensorsDataFragmentTitle(title = "医生端APP-首页")
public class HomeFrag extends PresenterFragment {
    /**
     * Keys for the three floating windows shown through UiUtils.showEasyFloat. The same keys go to
     * dismissEasyFloat when the view is created and when the fragment is hidden, so each key must
     * stay distinct per window.
     */
    private static final String tabTag = "exclusiveConsultant";
    private static final String tabReviewRecipeTag = "reviewNum";
    private static final String tabPatientScanStats = "scanStats";
    private HomePresenter homePresenter;
    /**
     * isVisible gates setReviewFB and the scan-stats popup. It becomes true through refreshHome or
     * when onHiddenChanged reports the fragment shown, and false when it is hidden. The three
     * Created flags are set after the matching floating window is shown.
     */
    private boolean isExclusiveConsultantCreated, isReviewNumCreated, isScanStatsCreated, isVisible;
    public static boolean isAgreementRecipe;
    /**
     * Public static so other screens can read it; overwritten from the doctor data on every
     * home-page response that is not null.
     */
    public static int plusMoneyEnabled = 1;
    private int time;
    private String token;
    /**
     * Set from the record data of each home-page response and read only when the registration card
     * is clicked. The click therefore opens the URL from the latest response, not the one present
     * when the listener was attached.
     */
    public static String recordUrl = "";
    /**
     * targetId is the assistant conversation id; the assistant-message request fills it, and the
     * message listener and updateHomePage reuse it. name and avatarUrl come from the home page and
     * feed the IM user info in both updateHomePage and setIMConnectUI.
     */
    private String targetId, name, avatarUrl;
    private SysNoticeDialog sysNoticeDialog;
    private Controller workspaceController;
    private View homeExclusiveConsultant, homeReviewNum, homePatientScanStats;
    /**
     * Pending review items from the latest getReviewList response. The review dialog, its adapter
     * and the bulk-abolish call all read this list, and each response replaces it rather than
     * merging into it.
     */
    private List<ReviewListResp.ListBean> reviewListRespList = new ArrayList<>();
    /**
     * Set before an action that should end with the review dialog on screen. setReviewFB clears it
     * and opens the dialog only when the refreshed list is non-empty, so the flag stays pending
     * until such a response arrives.
     */
    private boolean needShowReviewDialog;
    /**
     * Kept so onDestroyView can remove exactly the listener registered in initialView.
     */
    private RCUtils.ReceivedMessageListener msgListener;
    /**
     * Team data from the last home-page response. The department-team entry reads it at click time
     * and does nothing while it is null.
     */
    private HomePageResp.DataBean.TeamBean team;//团队信息

    /**
     * One grid RecyclerView per navigation page. vpHomeAdapter hands these views out by position,
     * so this list must be rebuilt before the adapter is set again whenever the page count
     * changes.
     */
    private final List<RecyclerView> pages = new ArrayList<>();
    /**
     * Every navigation entry in display order, hidden ones included; getShowNavItems filters this
     * list by the show flag each time it is called.
     */
    private final List<NavItem> navItems = new ArrayList<>();
    private PagerAdapter vpHomeAdapter;
    /**
     * Inflated once by loadOutpatientSchedule and then reused, so setOutpatientScheduleUI rebinds
     * the same views on each load.
     */
    private ItemHomeOutpatientAppointmentHeaderBinding scheduleBinding;

    @BindView(R.id.iv_doctorinfo)
    RoundedImageView ivDoctorinfo;

    @BindView(R.id.cl_bailu_assistant)
    ConstraintLayout clBailuAssistant;
    @BindView(R.id.iv_assistant_avatar)
    CircleImageView ivAssistantAvatar;
    @BindView(R.id.tv_assistant_name)
    TextView tvAssistantName;
    @BindView(R.id.tv_assistant_msg)
    TextView tvAssistantMsg;
    @BindView(R.id.tv_assistant_msg_num)
    TextView tvAssistantMsgNum;
    @BindView(R.id.tv_assistant_msg_time)
    TextView tvAssistantMsgTime;

    @BindView(R.id.cl_my_recipe_module)
    ConstraintLayout clRecipeModule;
    @BindView(R.id.tv_recipe_num)
    TextView tvRecipeNum;

    @BindView(R.id.tv_patient_total_num)
    TextView tvPatientTotalNum;
    @BindView(R.id.tv_patient_add_today)
    TextView tvPatientAddToday;
    @BindView(R.id.ll_pennant_num)
    LinearLayout llPennantNum;
    @BindView(R.id.tv_pennant_num)
    TextView tvPennantNum;
    @BindView(R.id.tv_thanks_num)
    TextView tvThanksNum;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;
    @BindView(R.id.ll_my_common_pre)
    LinearLayout llMyCommonPre;
    @BindView(R.id.ll_my_complete_pre)
    LinearLayout llMyCompletePre;
    @BindView(R.id.ll_my_classic_pre)
    LinearLayout llMyClassicPre;
    @BindView(R.id.ll_home_recent_visits)
    LinearLayout llHomeRecentVisits;
    @BindView(R.id.banner_act)
    Banner bannerAct;
    @BindView(R.id.rv_home_gallery)
    RecyclerView rvHomeGallery;
    @BindView(R.id.cl_todo_module)
    ConstraintLayout clTodoModule;
    @BindView(R.id.tv_todo_count)
    TextView tvTodoCount;
    @BindView(R.id.ll_todo_item)
    LinearLayout llTodoItem;
    @BindView(R.id.tv_todo_item_name)
    TextView tvTodoItemName;
    @BindView(R.id.tv_todo_item_count)
    TextView tvTodoItemCount;
    @BindView(R.id.ll_system_notice)
    LinearLayout llSystemNotice;
    @BindView(R.id.tv_system_notice)
    TextView tvSystemNotice;
    @BindView(R.id.ll_agreement_recipe)
    LinearLayout llAgreementRecipe;
    @BindView(R.id.iv_sign_img)
    ImageView ivSignImg;
    @BindView(R.id.ll_dept_team_inviting)
    LinearLayout llDeptTeamInviting;
    @BindView(R.id.tv_check_inviting)
    TextView tvCheckInviting;
    @BindView(R.id.tv_inviter_name)
    TextView tvInviterName;
    @BindView(R.id.ll_recipe_bonus)
    ConstraintLayout llRecipeBonus;
    @BindView(R.id.tv_recipe_bonus_title)
    TextView tvRecipeBonusTitle;
    @BindView(R.id.tv_recipe_bonus_action)
    TextView tvRecipeBonusAction;
    @BindView(R.id.ll_multi_hospital_registration)
    ConstraintLayout llMultiHospitalRegistration;
    @BindView(R.id.tv_multi_hospital_registration_title)
    TextView tvMultiHospitalRegistrationTitle;
    @BindView(R.id.tv_multi_hospital_registration_status)
    TextView tvMultiHospitalRegistrationStatus;
    @BindView(R.id.ll_doctor_tags)
    LinearLayout llDoctorTags;
    @BindView(R.id.view_doctor_point)
    View viewDoctorPoint;//医师积分
    @BindView(R.id.ll_patient_num)
    RelativeLayout llPatientNum;
    @BindView(R.id.ll_recipe_num)
    LinearLayout llRecipeNum;
    @BindView(R.id.ll_thanks_num)
    LinearLayout llThanksNum;
    @BindView(R.id.tv_no_certification)
    TextView tvNoCertification;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_switch_account)
    TextView tvSwitchAccount;

    /**
     * Builds the pending-review dialog from reviewListRespList with its own RecipePresenter, which
     * is detached when the dialog is dismissed. setReviewFB calls this once a fresh list with at
     * least one item has arrived. synchronized serialises calls on this fragment instance.
     */
    private synchronized void showReviewDialog() {
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(R.layout.layout_reviewpre_list)
                .setOutsideClickable(true)
                .customEvent((dialogFragment, dialog) -> {
                    RecipePresenter recipePresenter = new RecipePresenter();
                    TextView tvReview = dialog.findViewById(R.id.tv_review_recipe_num);
                    // The count is the list size when the dialog is built; with three pending
                    // items the header shows the template with 3 inside the highlighted font tag.
                    tvReview.setText(Html.fromHtml(String.format("待确认处方 <font color=\"#D55F4C\">%s</font> 个", reviewListRespList.size())));
                    dialog.findViewById(R.id.tv_clean_review_recipe).setOnClickListener(view -> {
                        GroupManageDialog cleanReviewRecipeDialog = new GroupManageDialog(dialog.getContext());
                        // Confirmation step before the bulk abolish. The negative choice closes
                        // both this prompt and the review dialog without sending any request.
                        cleanReviewRecipeDialog.setMessage("是否确认废除拍方回传待确认列表？清空后列表中所有方案将被取消并无法恢复，再次开方需重新拍照回传。")
                                .setPositive("确认废除").setNegative("取消").setSingle(false)
                                .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        cleanReviewRecipeDialog.dismiss();
                                        dialogFragment.dismiss();
                                        // Joins the ids of every pending item with commas and
                                        // sends them in one abolish call; for example, ids 12 and
                                        // 40 give "12,40". The response message is shown as a
                                        // toast, and setReviewFB then refreshes the badge from the
                                        // server.
                                        recipePresenter.abolishReviewRecipes(dialog.getContext(), UserConfig.getUserSessionId(),
                                                ConvertUtils.join(",", reviewListRespList, bean -> String.valueOf(bean.getId())), o -> {
                                                    UiUtils.showToast(((BaseResponse) o).getMessage());
                                                    setReviewFB();
                                                });
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        cleanReviewRecipeDialog.dismiss();
                                        dialogFragment.dismiss();
                                    }
                                }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    // The dialog's list and its adapter share reviewListRespList, so the positions
                    // the adapter reports index into the same list the click handler reads.
                    RecyclerView rvReviewList = (RecyclerView) dialog.findViewById(R.id.rv_review_list);
                    rvReviewList.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                    ReviewListAdapter reviewListAdapter = new ReviewListAdapter(reviewListRespList, dialog.getContext());
                    rvReviewList.setAdapter(reviewListAdapter);
                    reviewListAdapter.setOnItemClickLitener(position -> {
                        // A position past the end means the list changed under the dialog. Nothing
                        // is opened; the list is refreshed from the server, and the return skips
                        // the dismiss at the end of this handler.
                        if (position >= reviewListRespList.size()) {
                            LogUtils.d("reviewListAdapter列表点击事件索引越界");
                            setReviewFB();
                            return;
                        }
                        ReviewListResp.ListBean listBean = reviewListRespList.get(position);
                        // Items with a negative id open nothing and only close the dialog. A
                        // positive collection id means a grouped review, so every recipe is loaded
                        // into the preview manager before the preview screen opens; otherwise a
                        // single case is opened by its id.
                        if (listBean.getId() >= 0) {
                            int collectionId = listBean.getCollection_id();
                            if (collectionId > 0) {
                                recipePresenter.getReviewMultiRecipes(dialog.getContext(), UserConfig.getUserSessionId(),
                                        collectionId, resp -> {

                                            // The manager is cleared first so recipes from an
                                            // earlier preview do not mix with this collection.
                                            // Open preview or compound-medicine screens are
                                            // finished before the new preview starts.
                                            // needShowReviewDialog makes the next setReviewFB that
                                            // finds pending items reopen this dialog.
                                            PreviewRecipeAct.PreviewRecipeManager.clear();
                                            ConvertUtils.list(resp.toOnlineRecipeDetailsResp(), resp1 -> {
                                                PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(resp1, resp1.getCaseInfo().getSave_time());
                                                return false;
                                            });
                                            needShowReviewDialog = true;
                                            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("collectionId", collectionId);
                                            bundle.putBoolean("reviewRecipe", true);
                                            startNewAct(PreviewRecipeAct.class, bundle);
                                        });
                            } else {
                                // Single case without a collection: the same flag asks for the
                                // dialog again later, and the case id travels as the
                                // medicineCaseId extra.
                                needShowReviewDialog = true;
                                Intent intent = new Intent(dialog.getContext(), ShowNoConfirmPre.class);
                                intent.putExtra("medicineCaseId", listBean.getId());
                                dialog.getContext().startActivity(intent);
                            }
                        }
                        // Runs after either branch has started its work, so the dialog closes
                        // while a grouped request may still be pending.
                        dialogFragment.dismiss();
                    });

                    // Detaching the dialog's presenter in the dismiss listener covers closing by
                    // an outside tap as well as the explicit dismiss calls above.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            recipePresenter.detachView();
                        }
                    });
                }).show(getChildFragmentManager(), "ReviewListDialog");
    }

    //融云连接成功后更新用户信息、助手消息和系统通知
    private void setIMConnectUI(String msg) {

        // msg is the IM user id delivered with the connection-success event. An empty value stops
        // the whole method, including the assistant and notice requests.
        if (TextUtils.isEmpty(msg)) return;


        // The user info is pushed to the IM cache only once the home page has supplied a name.
        // updateHomePage does the same with the stored id, so whichever of the two runs second
        // fills it in.
        if (!TextUtils.isEmpty(name)) {
            RCUtils.refreshUserInfoCache(new UserInfo(msg, UiUtils.getStringEmpty(name), Uri.parse(UiUtils.getStringEmpty(avatarUrl))));
            RCUtils.setCurrentUserInfo(new UserInfo(msg, UiUtils.getStringEmpty(name), Uri.parse(UiUtils.getStringEmpty(avatarUrl))));
        }

        // Stored so later home-page refreshes can rebuild the IM user info without waiting for
        // another connection event.
        UserConfig.setRcId(msg);

        // 获取助手会话信息
        Req.get(mActivity, ChatPresenter.class).getAssistantMsg(UserConfig.getUserSessionId(), o -> {
            // Assistant conversation: the avatar and name come from the response, and targetId is
            // kept for the message listener and later refreshes. The unread count and latest
            // message are then requested for that id, and the card click opens the conversation.
            SystemMsg.ContentBean contentBean = ((SystemMsg) o).getContent();
            AppImageLoader.loadImg(mActivity, contentBean.getAvatar(), ivAssistantAvatar);
            targetId = ((SystemMsg) o).getContent().getTargetId();
            setAssistantMsgNum(targetId);
            if (tvAssistantName != null)
                tvAssistantName.setText(contentBean.getName());
            setAssistantMsg(targetId);
            if (clBailuAssistant != null)
                clBailuAssistant.setOnClickListener(view -> {
                    RCUtils.startConversation(mActivity, targetId, contentBean.getName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

        });
        // System notice flow: a notice with an image opens a popup when none is showing, and the
        // most recent notice title fills the notice bar.
        userPresenter.getSysNotice(mActivity, UserConfig.getUserSessionId(), o -> {
            SysNotice notice = (SysNotice) o;
            final SysNotice.NoticeBean noticeBean = notice.getNotice();
            if (noticeBean != null && noticeBean.getImg() != null) {
                try {
                    // The null check keeps a second response from stacking another popup while one
                    // is open. The field returns to null when the popup is closed or fails to
                    // show, so a later notice can appear.
                    if (sysNoticeDialog == null) {
                        sysNoticeDialog = new SysNoticeDialog();
                        sysNoticeDialog.setImgUrl(noticeBean.getImg()).setOnNoticeClickLitener(position -> {
                            // The clicked view id becomes the value reported to the server: close
                            // gives 2 and dismisses at once, the image gives 1, and any other id
                            // gives 0. For example, tapping the image sends 1, and only after the
                            // server accepts it does the popup close and the notice URL open in
                            // the in-app browser.
                            int pos = 0;
                            switch (position) {
                                case R.id.iv_close:
                                    sysNoticeDialog.dismissAllowingStateLoss();
                                    sysNoticeDialog = null;
                                    pos = 2;
                                    break;
                                case R.id.iv_sys_notice:
                                    pos = 1;
                                    break;
                            }
                            final int finalPos = pos;
                            userPresenter.updateSysNotice(mActivity, UserConfig.getUserSessionId(), noticeBean.getId(), pos, o1 -> {
                                if (finalPos == 1) {
                                    if (sysNoticeDialog != null)
                                        sysNoticeDialog.dismissAllowingStateLoss();
                                    sysNoticeDialog = null;
                                    AppBrowser appBrowser = new AppBrowser();
                                    appBrowser.open(mActivity, noticeBean.getUrl());
                                }
                            });
                        }).show(getChildFragmentManager(), this.getClass().getSimpleName());

                    }
                } catch (Exception e) {
                    // If building or showing the popup throws, the stack trace is printed and the
                    // field is reset so the next response can try again.
                    e.printStackTrace();
                    sysNoticeDialog = null;
                }
            }
            llSystemNotice.setVisibility(View.GONE);
            // The bar is hidden first and shown again only when the last notice has a non-empty
            // name, so a response without one clears a title left from an earlier load.
            NoticesInfoResp noticesInfoResp = notice.getLast_notice();
            if (noticesInfoResp != null && !TextUtils.isEmpty(noticesInfoResp.getName()) && llSystemNotice != null) {
                tvSystemNotice.setText(UiUtils.getStringEmpty(noticesInfoResp.getName()));
                llSystemNotice.setVisibility(View.VISIBLE);
                // The notice centre opens through start, which requires auth state 4.
                llSystemNotice.setOnClickListener(view -> {
                    start(SystemNoticeCenterAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        });
    }

    /**
     * With true, rebuilds every page: one four-column grid per eight visible entries, each adapter
     * holding its slice of the visible list. The pager adapter is then set again so the new page
     * count takes effect, and the indicator shows only for more than one page. With false, keeps
     * the pages and posts new slices to the adapters already attached; this suffices when
     * visibility or counts change without changing the number of pages.
     */
    private void applyPageChanged(boolean pageChanged) {
        if (pageChanged) {
            pages.clear();
            for (int page = 0; page < getShowPageNum(); page++) {
                RecyclerView rv = (RecyclerView) UiUtils.inflateView(mActivity, R.layout.layout_header_new_home_page_rv, null);
                rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
                final int pageIndex = page;
                // Slice bounds per page: with 11 visible entries, page 0 takes indexes 0 to 7 and
                // page 1 takes subList(8, min(16, 11)), which is 3 entries.
                NavItemAdapter navItemAdapter = new NavItemAdapter(getShowNavItems().subList(pageIndex * 8, Math.min((pageIndex + 1) * 8, getShowNavItems().size()))) {
                    @Override
                    protected void convert(BaseViewHolder holder, NavItem item) {
                        // View types come from NavItemAdapter: 1 for the patient-count entry, 2
                        // for the draft entry and 3 for icon entries.
                        switch (holder.getItemViewType()) {
                            case 1:
                                PatientNumNav patientNumNav = (PatientNumNav) item;
                                holder.setText(R.id.btn_allpatient, String.valueOf(patientNumNav.getTotalNum()));
                                // The today line is visible only for a positive count, though its
                                // text is set either way.
                                holder.setVisible(R.id.tv_today_num, patientNumNav.getTodayNum() > 0);
                                holder.setText(R.id.tv_today_num, String.format("今日新增%s名", patientNumNav.getTodayNum()));
                                holder.itemView.setOnClickListener(view -> {
                                    CoreApp.checkAuthState(mActivity, authState -> {
                                        if (authState == 4) {
                                            Bundle bundle = new Bundle();
                                            startNewAct(PatientListAct.class, bundle);
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                                break;
                            case 2:
                                DraftNumNav draftNumNav = (DraftNumNav) item;
                                // The draft badge is visible only while the draft count is above
                                // zero; with true, setGone in this adapter library shows the view.
                                holder.setGone(R.id.tv_recipe_draft_num, draftNumNav.getDraftNum() > 0);
                                holder.setText(R.id.tv_recipe_draft_num, String.valueOf(draftNumNav.getDraftNum()));
                                holder.itemView.setOnClickListener(view -> {
                                    CoreApp.checkAuthState(mActivity, authState -> {
                                        if (authState == 4) {
                                            startNewAct(RecipeDraftBoxAct.class);
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                                break;
                            case 3:
                                IconNav iconNav = (IconNav) item;
                                holder.setImageDrawable(R.id.iv_icon_nav, UiUtils.getDrawable(iconNav.icon));
                                holder.setText(R.id.tv_icon_nav, iconNav.getText());
                                holder.itemView.setOnClickListener(view -> {
                                    // Each icon click first runs the auth check and does nothing
                                    // unless the state is 4; the entry id then picks the
                                    // destination screen.
                                    CoreApp.checkAuthState(mActivity, authState -> {
                                        if (authState != 4) return;
                                        switch (iconNav.getId()) {
                                            case R.id.addPatientNav:
                                                startNewAct(MyBusinessCard.class);
                                                break;
                                            case R.id.serviceSettingNav:
                                                startNewAct(SubServiceSettingAct.class);
                                                break;
                                            case R.id.inquiryNav:
                                                startNewAct(MyInquirySettingsAct.class);
                                                break;
                                            case R.id.createRecipeNav: {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("pageSource", "onlinePrescription");
                                                startNewAct(ShortcutPre.class, bundle);
                                                break;
                                            }
                                            case R.id.createPhotoRecipeNav: {
                                                // The photo-recipe entry adds a further user-level
                                                // check and stops here when it fails.
                                                if (!UserConfig.isAdvancedUser(true)) return;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("pageSource", "imgPrescription");
                                                startNewAct(ShortcutPre.class, bundle);
                                                break;
                                            }
                                            case R.id.outpatientInfoNav:
                                                startNewAct(VisitListAct.class);
                                                break;
                                            case R.id.articleAndAnnouncementNav:
                                                startNewAct(DoctorRelease.class);
                                                break;
                                            case R.id.medicalRecordFolderNav:
                                                startNewAct(MedicalRecordFolderAct.class);
                                                break;
                                            case R.id.inviteColleagueNav:
                                                startNewAct(InviteDoctor.class);
                                                break;
                                            case R.id.multiPlaceNav:
                                                startNewAct(MultipleHospitalListAct.class);
                                                break;
                                            case R.id.deptTeamNav:
                                                // Department team: with team_enabled 1, the list
                                                // screen opens when the doctor has teams or
                                                // invite_status is 3, otherwise the intro screen.
                                                // With team_enabled 2 and invite_status 3, the
                                                // member team is fetched and its id opens the
                                                // joined-team detail. Other combinations do nothing.
                                                if (team != null) {
                                                    switch (team.getTeam_enabled()) {
                                                        case 1:
                                                            startNewAct(team.getTeam_num() > 0 || team.getInvite_status() == 3 ? DeptTeamListAct.class : DeptTeamIntroAct.class);
                                                            break;
                                                        case 2:
                                                            if (team.getInvite_status() == 3)
                                                                Req.get(mActivity, DoctorTeamPresenter.class).getMemberTeam(UserConfig.getUserSessionId(), team.getTeam_member_id(), new ResultCallback.ResultCallbackWithFailMsg<RespOfGetMemberTeam>() {
                                                                    @Override
                                                                    public void success(RespOfGetMemberTeam resp) {
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putInt("teamId", resp.getTeam().getId());
                                                                        startNewAct(JoinedDeptTeamDetailAct.class, bundle);
                                                                    }

                                                                    @Override
                                                                    public void fail(String message) {

                                                                    }
                                                                });
                                                            break;
                                                    }
                                                }
                                                break;
                                            case R.id.healthMallNav:
                                                // The health mall opens only when the freshly
                                                // fetched shop config has shop_show 1. The shop
                                                // login token is saved before the mall screen
                                                // starts.
                                                Req.get(mActivity, DoctorPresenter.class).getShopConfig(UserConfig.getUserSessionId(), o -> {
                                                    ShopConfigResp.ShopConfigBean configBean = ((ShopConfigResp) o).getShop_config();
                                                    if (configBean.getShop_show() == 1)
                                                        userPresenter.shopLogin(mActivity, configBean.getUuid(), o1 -> {
                                                            UserConfig.setUserToken(((ShopLoginResp) o1).getToken());
                                                            startNewAct(HealthMallContainerAct.class);
                                                        });
                                                });
                                                break;
                                            case R.id.historyRecipeNav:
                                                startNewAct(HistoricalPrescriptionAct.class);
                                                break;
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                                break;
                        }
                    }
                };
                rv.setAdapter(navItemAdapter);
                pages.add(rv);
            }
            // Setting the adapter again makes the ViewPager read getCount from the rebuilt pages
            // list.
            vpHome.setAdapter(vpHomeAdapter);
            indicatorView.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
            indicatorView.notifyDataChanged();
        } else {
            // Rebind path: each page's grid is looked up as the ViewPager child at the same index.
            // The loop stops at the first missing child or when the pager is gone. The new slice
            // is handed to UiUtils.postTaskSafely instead of being applied inside this call.
            for (int page = 0; page < pages.size(); page++) {
                if (vpHome == null) return;
                final RecyclerView rv = (RecyclerView) vpHome.getChildAt(page);
                if (rv == null) return;
                final int finalPage = page;
                UiUtils.postTaskSafely(() -> ((BaseQuickAdapter) rv.getAdapter()).setNewData(getShowNavItems().subList(finalPage * 8, Math.min((finalPage + 1) * 8, getShowNavItems().size()))));
            }
        }
    }

    /**
     * Ceiling of the visible count divided by eight: 12 visible entries give 12/8 = 1 plus 1 for
     * the remainder, so 2 pages; 8 give exactly 1; 0 give 0.
     */
    private int getShowPageNum() {
        return getShowNavItems().size() / 8 + (getShowNavItems().size() % 8 == 0 ? 0 : 1);
    }

    /**
     * Builds a new filtered list on each call, so the page count and slices are recomputed from
     * the current show flags every time.
     */
    private List<NavItem> getShowNavItems() {
        return ConvertUtils.filterList(navItems, (item, o) -> item.isShow());
    }

    /**
     * Opens the screen only when the auth check reports state 4; other states do nothing here.
     */
    private void start(Class clz) {
        CoreApp.checkAuthState(mActivity, authState -> {
            if (authState == 4) startNewAct(clz);
        });
    }

    /**
     * Fetches the draft count, stores it on the draft entry and rebinds the existing pages without
     * rebuilding them, since the count does not change which entries are visible.
     */
    private void refreshRecipeDraftNum() {
        Req.get(mActivity, RecipeDraftPresenter.class).getDraftsNum(UserConfig.getUserSessionId(), resp -> {
            int draftNum = resp.getRecipe_num();
            ConvertUtils.list(navItems, item -> {
                if (item.getId() == R.id.recipeDraftNav) {
                    ((DraftNumNav) item).setDraftNum(draftNum);
                    applyPageChanged(false);
                    return true;
                }
                return false;
            });
        });
    }

    @Override
    protected void initialView() {
        // Floating windows left over from an earlier view are dismissed before new ones are
        // created.
        UiUtils.dismissEasyFloat(tabTag, true);
        UiUtils.dismissEasyFloat(tabReviewRecipeTag, true);
        UiUtils.dismissEasyFloat(tabPatientScanStats, true);

        // Avatar size follows the message text size: 20 uses 48dp, 24 uses 52dp, and any other
        // value keeps the size from the layout.
        int textSize = UserConfig.getMsgTextSize();
        if (textSize == 20) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivDoctorinfo.getLayoutParams();
            layoutParams.width = UiUtils.getDimens(R.dimen.dp_48);
            layoutParams.height = UiUtils.getDimens(R.dimen.dp_48);
            ivDoctorinfo.setLayoutParams(layoutParams);
        } else if (textSize == 24) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivDoctorinfo.getLayoutParams();
            layoutParams.width = UiUtils.getDimens(R.dimen.dp_52);
            layoutParams.height = UiUtils.getDimens(R.dimen.dp_52);
            ivDoctorinfo.setLayoutParams(layoutParams);
        }

        homeExclusiveConsultant = UiUtils.inflateView(mActivity, R.layout.layout_home_exclusive_consultant, null);
        homeReviewNum = UiUtils.inflateView(mActivity, R.layout.layout_home_review_num, null);
        // Fast repeated taps are tracked but otherwise ignored. A normal tap sets the flag so that
        // setReviewFB reloads the list and opens the dialog when it has items.
        homeReviewNum.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            needShowReviewDialog = true;
            setReviewFB();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        homePatientScanStats = UiUtils.inflateView(mActivity, R.layout.layout_patient_scan_stats, null);
        homePatientScanStats.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startNewAct(TodayPatientByScanningAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Recipe entries show when the login target id is 0 or the sub-account level is 2; this
        // flag drives the draft and online-recipe entries.
        boolean showRecipeNav = UserConfig.getLoginTargetId() == 0 || UserConfig.getSubAccountLevel() == 2;//是否显示开方相关入口

        // This order is the display order across pages. Health mall and department team start
        // hidden and are switched on later by the shop config and team data, and multi-site
        // practice shows only for login target id 0. With the recipe flag true and multi-site
        // shown, 11 entries are visible, which gives 2 pages holding 8 and 3.
        navItems.add(new IconNav(R.id.addPatientNav, "添加患者", true, R.drawable.icon_addpatient_new));
        navItems.add(new IconNav(R.id.serviceSettingNav, "服务设置", true, R.drawable.icon_serviceset_new));
        navItems.add(new IconNav(R.id.inquiryNav, "问诊单", true, R.drawable.icon_questionnaire_new));
        navItems.add(new DraftNumNav(R.id.recipeDraftNav, "方案草稿", showRecipeNav));
        navItems.add(new IconNav(R.id.createRecipeNav, "在线开方", showRecipeNav, R.drawable.icon_recipe_new));
        navItems.add(new IconNav(R.id.createPhotoRecipeNav, "拍照开方", true, R.drawable.icon_shotrecipe_new));
        navItems.add(new IconNav(R.id.outpatientInfoNav, "门诊信息", true, R.drawable.icon_clinictime_new));
        navItems.add(new IconNav(R.id.articleAndAnnouncementNav, "患教公告", true, R.drawable.icon_article_new));
        navItems.add(new IconNav(R.id.medicalRecordFolderNav, "病历夹", true, R.drawable.icon_medical_record_folder));
        navItems.add(new IconNav(R.id.inviteColleagueNav, "邀请同行", true, R.drawable.icon_invitedoctor_new));
        navItems.add(new IconNav(R.id.multiPlaceNav, "多点执业", UserConfig.getLoginTargetId() == 0, R.drawable.icon_multisite_new));
        navItems.add(new IconNav(R.id.healthMallNav, "健康商城", false, R.drawable.icon_healthshop_new));
        navItems.add(new IconNav(R.id.deptTeamNav, "科室团队", false, R.drawable.icon_home_dept_team));

        // Pager adapter over the pages list: each position maps to its prebuilt RecyclerView,
        // which the pager adds to and removes from the container. isViewFromObject compares
        // identity because the page object is the view itself.
        vpHomeAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = pages.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        };
        vpHome.setAdapter(vpHomeAdapter);
        // Keeps up to two pages on each side of the current one attached.
        vpHome.setOffscreenPageLimit(2);
        // Indicator styling and binding to the pager; its visibility is recomputed after each
        // rebuild in applyPageChanged.
        indicatorView.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        indicatorView.setIndicatorStyle(4);
        indicatorView.setSliderColor(Color.parseColor("#E9E9E9"), Color.parseColor("#D65F4C"));
        indicatorView.setSlideMode(2);
        indicatorView.setSliderWidth(UiUtils.getDimens(R.dimen.dp_21));
        indicatorView.setSliderHeight(UiUtils.getDimens(R.dimen.dp_3));
        indicatorView.setSliderGap(UiUtils.getDimens(R.dimen.dp_6));
        indicatorView.setupWithViewPager(vpHome);
        // Builds the first set of pages from the entries just added, before any server data can
        // change visibility.
        applyPageChanged(true);
        {
            // Fixed 160dp height for the pager, which holds the two rows of four entries a page
            // can contain.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpHome.getLayoutParams();
            layoutParams.height = UiUtils.getDimens(R.dimen.dp_160);
            vpHome.setLayoutParams(layoutParams);
        }

        //获取商城相关信息
        Req.get(mActivity, DoctorPresenter.class).getShopConfig(UserConfig.getUserSessionId(), o -> {
            // When the shop is enabled, the mall entry becomes visible, and the page count before
            // and after decides between rebuild and rebind. For instance, going from 8 to 9
            // visible entries moves from 1 to 2 pages and forces a rebuild, while going from 11 to
            // 12 stays at 2 pages and only rebinds.
            if (((ShopConfigResp) o).getShop_config().getShop_show() == 1) {
                int oldPageNum = getShowPageNum();
                ConvertUtils.list(navItems, item -> {
                    if (item.getId() == R.id.healthMallNav) {
                        item.show = true;
                        return true;
                    }
                    return false;
                });
                applyPageChanged(oldPageNum != getShowPageNum());
            }
        });

        llMyCommonPre.setOnClickListener(view -> {
            start(CommonPreArchive.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llMyCompletePre.setOnClickListener(view -> {
            start(HistoricalPrescriptionAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llMyClassicPre.setOnClickListener(view -> {
            start(ClassicPreArchive.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llAgreementRecipe.setOnClickListener(view -> {
            start(AgreementRecipeListAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Same auth check as start, with an empty bundle passed to the patient list.
        llPatientNum.setOnClickListener(view -> {
            CoreApp.checkAuthState(mActivity, authState -> {
                if (authState == 4) {
                    Bundle bundle = new Bundle();
                    startNewAct(PatientListAct.class, bundle);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llRecipeNum.setOnClickListener(view -> {
            start(HistoricalPrescriptionAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llPennantNum.setOnClickListener(view -> {
            start(PennantContainerAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llThanksNum.setOnClickListener(view -> {
            start(PatientCommentAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The feature dialog appears once per installed version. The cached version code is
        // updated before the request, so a later launch of the same build skips the dialog even if
        // this request fails.
        int oldVersion = UserConfig.getVersionCodeCache();
        int newVersion = AppUtils.getAppVersionCode();
        if (newVersion != oldVersion) {
            UserConfig.setVersionCodeCache(newVersion);

            // Dialog content: a non-empty image list fills a banner, and the detail link opens
            // this version's page in the in-app browser and closes the dialog.
            userPresenter.getNewestVersion(UserConfig.getUserSessionId(), 1, o -> {
                NewstVersionResp newstVersionResp = (NewstVersionResp) o;
                NewstVersionResp.VersionBean bean = newstVersionResp.getVersion();
                List<String> stringList = bean.getList_img();
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_newversion_features)
                        .setRelativeWidthDistance(false)
                        .setBottomWindow(false)
                        .setDismissButton(new int[]{R.id.iv_close})
                        .customEvent(dialog -> {
                            Banner banner = dialog.findViewById(R.id.banner);
                            if (stringList.size() > 0 && banner != null)
                                banner.setAdapter(new BannerImageAdapter<String>(stringList) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                        AppImageLoader.loadImg(dialog.getContext(), data, holder.imageView);
                                    }
                                }).setIndicator(new CircleIndicator(dialog.getContext()));
                            dialog.findViewById(R.id.tv_get_update_detail).setOnClickListener(view -> {
                                AppBrowser appBrowser = new AppBrowser();
                                appBrowser.open(dialog.getOwnerActivity(), "https://app.example/mobile/appVersion/getDetail/" + bean.getId());
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }).show(getChildFragmentManager(), "NewVersionFeaturesDialog");
            });
        }

        // Update prompt, shown when the server's version_code is above the installed one. With
        // is_force 1, the later button is hidden and its click does nothing; the download action
        // starts the update and closes the dialog.
        userPresenter.getVersion(UserConfig.getUserSessionId(), 1, o -> {
            VersionInfo mVersion = (VersionInfo) o;
            int mIsForce = mVersion.getVersion().getIs_force();
            int minVersionCode = mVersion.getVersion().getVersion_code();
            List<String> stringList = mVersion.getVersion().getList_img();
            if (minVersionCode > AppUtils.getAppVersionCode() && mActivity != null)
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_newversion_update)
                        .customEvent(dialog -> {
                            Banner banner = dialog.findViewById(R.id.banner);
                            if (stringList.size() > 0 && banner != null)
                                banner.setAdapter(new BannerImageAdapter<String>(stringList) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                        AppImageLoader.loadImg(dialog.getContext(), data, holder.imageView);
                                    }
                                }).setIndicator(new CircleIndicator(dialog.getContext()));
                            dialog.findViewById(R.id.tv_just_later).setVisibility(mIsForce == 1 ? View.GONE : View.VISIBLE);
                            dialog.findViewById(R.id.tv_just_later).setOnClickListener(view -> {
                                if (mIsForce == 1) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                            dialog.findViewById(R.id.tv_download_now).setOnClickListener(view -> {
                                UpdateAppUtil.get().updateApp(mActivity, mVersion.getVersion().getDown_url());
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }).show(getChildFragmentManager(), "NewVersionUpdateDialog");
        });

        // IM message listener, stored for removal in onDestroyView. Messages whose target id
        // starts with "c" refresh the assistant unread count and latest message, fetching the
        // assistant id first if it is not known yet. Command and rich messages are then checked
        // separately from that branch.
        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            MessageContent content = message.getContent();
            if (!message.getTargetId().startsWith("c")) {
            } else if (targetId != null && !targetId.isEmpty()) {
                setAssistantMsgNum(targetId);
                setAssistantMsg(targetId);
            } else {
                Req.get(mActivity, ChatPresenter.class).getAssistantMsg(UserConfig.getUserSessionId(), o -> {
                    targetId = ((SystemMsg) o).getContent().getTargetId();
                    setAssistantMsgNum(targetId);
                    setAssistantMsg(targetId);
                });
            }
            if (content instanceof CommandMessage) {
                CommandMessage commandMessage = (CommandMessage) content;
                try {
                    switch (commandMessage.getName()) {
                        // The patient count arrives encoded twice: the command data is parsed into
                        // CommandMessageData, and its content1 string is parsed again into
                        // UpdatePatientNum. A null result ends the listener call here, and
                        // malformed JSON is caught below and logged.
                        case "updatePatientNum":
                            String patientContent = ConvertUtils.getGson().fromJson(commandMessage.getData(), CommandMessageData.class).getContent1();
                            UpdatePatientNum updatePatientNum = ConvertUtils.getGson().fromJson(patientContent, UpdatePatientNum.class);
                            if (updatePatientNum == null) return;
                            tvPatientTotalNum.setText(updatePatientNum.getPatient_num());
                            tvPatientAddToday.setVisibility(updatePatientNum.getToday_patient_num() > 0 ? View.VISIBLE : View.GONE);
                            tvPatientAddToday.setText(String.format("新增%s名", updatePatientNum.getToday_patient_num()));
                            SensorsDataAPIs.profileSetDoctorPatientNumber(updatePatientNum.getPatient_num());
                            break;
                        // A review-count command refreshes the pending list, which still requires
                        // isVisible.
                        case "updateRecipeReviewNum":
                            setReviewFB();
                            break;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Rich messages from senders whose id starts with "c" and whose extra is "200" also
            // refresh the pending-review list.
            if (content instanceof RichContentMessage && message.getSenderUserId().startsWith("c")) {
                if ("200".equals(((RichContentMessage) content).getExtra())) {
                    setReviewFB();
                }
            }
        });

        // One-shot flag: it is cleared before the push client is asked to resolve the update, so
        // the update runs once per time the flag is set.
        if (AppMessagePushReceiver.needUpdate) {
            AppMessagePushReceiver.needUpdate = false;
            RongPushClient.resolveHMSCoreUpdate(mActivity);
        }

        // Assistant messages posted on the bus replace the assistant preview, with the UI work
        // handed to UiUtils.postTaskSafely and a failed cast caught. onBackpressureLatest keeps
        // only the newest pending event when events arrive faster than they are handled.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .onBackpressureLatest()
                .subscribe(response -> {
                    if (response.getStatus().equals("update_home_assistant_msg_ui_changed"))
                        try {
                            List<Message> messages = (List<Message>) response.getMessage_obj();
                            UiUtils.postTaskSafely(() -> setAssistantMsgUI(messages));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }));

        // Unread counts posted on the bus update the assistant badge through the Integer overload
        // of setAssistantMsgNum.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .onBackpressureLatest()
                .subscribe(response -> {
                    if (response.getStatus().equals("update_home_assistant_msg_unread_changed")) {
                        Integer integer = (Integer) response.getMessage_obj();
                        UiUtils.postTaskSafely(() -> setAssistantMsgNum(integer));
                    }
                }));

        // A connection-success event is accepted only when its message equals this class's simple
        // name, the same tag passed to connectIM below. The event payload is the IM user id handed
        // to setIMConnectUI.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .onBackpressureLatest()
                .subscribe(response -> {
                    if (response.getStatus().equals("update_rongyun_connect_success") && TextUtils.equals(getClass().getSimpleName(), response.getMessage())) {
                        UiUtils.postTaskSafely(() -> setIMConnectUI((String) response.getMessage_obj()));
                    }
                }));

        // Starts the IM connection with the stored token, which updateHomePage writes from each
        // home-page response; the result arrives through the bus subscription above.
        RCUtils.get().connectIM(UserConfig.getRongIMToken(), getClass().getSimpleName());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Entry point for refreshing from outside. It marks the fragment visible first so setReviewFB
     * and the scan popup may act, then reloads the drafts and the home data.
     */
    public void refreshHome() {
        isVisible = true;
        refreshRecipeDraftNum();
        updateHomePage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            refreshRecipeDraftNum();
            updateHomePage();
        } else {
            UiUtils.dismissEasyFloat(tabTag, true);
            UiUtils.dismissEasyFloat(tabReviewRecipeTag, true);
            UiUtils.dismissEasyFloat(tabPatientScanStats, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes the IM listener registered in initialView, so messages stop reaching this
        // fragment's views after they are destroyed.
        super.onDestroyView();
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    /**
     * Reloads the whole home page. setReviewFB runs first and independently. The home-page request
     * then updates stored user state, the header, statistics, cards, banners and team data, and
     * decides the scan popup. Separate requests load the to-do summary and recipe count, and the
     * assistant preview is refreshed when its id is known.
     */
    private void updateHomePage() {
        setReviewFB();
        userPresenter.getHome(mActivity, UserConfig.getUserSessionId(), o -> {
            final HomePageResp resp = (HomePageResp) o;
            if (resp != null) {
                HomePageResp.DataBean dataBean = resp.getData();
                HomePageResp.DataBean.DoctorBean doctor = dataBean.getDoctor();
                int authStatus = doctor.getAuth_status();
                // The values written to UserConfig here are read elsewhere, so this response also
                // updates app-wide state: auth state, recipe flags, name, avatar and the IM token.
                UserConfig.traceInquiryBean = dataBean.getTrace_inquiry();
                UserConfig.setMakeRecipeEnabled(doctor.getMake_recipe_enabled() == 1);
                UserConfig.setMakeRecipeMode(doctor.getMake_recipe_mode());
                name = doctor.getName();
                if (tvUserName != null)
                    tvUserName.setText(String.format("%s医生的工作台", name));
                avatarUrl = doctor.getAvatar_url();
                if (!TextUtils.isEmpty(avatarUrl) && ivDoctorinfo != null)
                    AppImageLoader.loadImg(mActivity, avatarUrl, ivDoctorinfo);

                // Uses the IM id saved by setIMConnectUI. Before the first connection that id is
                // empty, and the user info is left for setIMConnectUI to fill in.
                String rcId = UserConfig.getRcId();
                if (!TextUtils.isEmpty(rcId)) {
                    RCUtils.refreshUserInfoCache(new UserInfo(rcId, UiUtils.getStringEmpty(name), Uri.parse(UiUtils.getStringEmpty(avatarUrl))));
                    RCUtils.setCurrentUserInfo(new UserInfo(rcId, UiUtils.getStringEmpty(name), Uri.parse(UiUtils.getStringEmpty(avatarUrl))));
                }

                token = doctor.getToken();
                UserConfig.setRongIMToken(UiUtils.getStringEmpty(token));
                // Held in a one-element array so the click listener can replace the sign bean
                // after signing and reuse it on the next click. With sign_status 1, a click signs
                // in, shows the server message, updates the image and then opens the points page;
                // any other status opens the points page directly.
                final HomePageResp.DataBean.SignBean[] signBean = {dataBean.getSign()};
                setSignImg(signBean);
                ivSignImg.setOnClickListener(view -> {
                    if (signBean[0].getSign_status() == 1) {
                        userPresenter.setSignDay(mActivity, UserConfig.getUserSessionId(), resp1 -> {
                            UiUtils.showToast(resp1.getMessage());
                            signBean[0] = resp1.getSign();
                            setSignImg(signBean);
                            startNewAct(DoctorPointAct.class);
                        });
                    } else {
                        startNewAct(DoctorPointAct.class);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                UserConfig.setAuthState(authStatus);
                UserConfig.setUserName(name);
                UserConfig.setUserAvatar(doctor.getAvatar_url());

                // Patient totals: the today label shows only for a positive count; for example, 0
                // hides it and 3 shows the text with 3.
                HomePageResp.DataBean.PatientStatsBean patientStatsBean = dataBean.getPatient_stats();
                if (patientStatsBean != null) {
                    tvPatientTotalNum.setText(String.valueOf(patientStatsBean.getPatient_num()));
                    tvPatientAddToday.setVisibility(patientStatsBean.getToday_patient_num() > 0 ? View.VISIBLE : View.GONE);
                    tvPatientAddToday.setText(String.format("新增%s名", patientStatsBean.getToday_patient_num()));
                    SensorsDataAPIs.profileSetDoctorPatientNumber(patientStatsBean.getPatient_num());
                }

                HomePageResp.DataBean.NumStatBean numStatBean = dataBean.getNum_stat();
                if (numStatBean != null) {
                    tvPennantNum.setText(numStatBean.getPennant_num());
                    tvThanksNum.setText(numStatBean.getThank_comment_num());
                }
                // Tags show only for auth state 4, and the certification prompt shows for every
                // other state; the switch below decides what the prompt does.
                if (llDoctorTags != null)
                    llDoctorTags.setVisibility(authStatus == 4 ? View.VISIBLE : View.GONE);
                if (tvNoCertification != null)
                    tvNoCertification.setVisibility(authStatus == 4 ? View.GONE : View.VISIBLE);
                // Auth state 1 opens license upload. States 2 and 3 fetch the profile and pass the
                // state plus both license image URLs to the status screen. State 4 rebuilds the
                // tag chips, removing the old ones first so repeated refreshes do not duplicate
                // them; the points click is attached only when the tag list is not null.
                switch (authStatus) {
                    case 1:
                        tvNoCertification.setOnClickListener(view -> {
                            startNewAct(UploadMedicalLicenseAct.class);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        break;
                    case 2:
                    case 3:
                        tvNoCertification.setOnClickListener(view -> {
                            Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp1 -> {
                                DoctorProfileResp.DoctorBean doctorBean = resp1.getDoctor();
                                Bundle bundle = new Bundle();
                                bundle.putInt("CURRENT_STATES", authStatus);
                                bundle.putString("licensePage", doctorBean.getPapers_img1_url());
                                bundle.putString("handHoldLicensePage", doctorBean.getPapers_img2_url());
                                startNewAct(LicenseCheckingStatusAct.class, bundle);
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        break;
                    case 4:
                        if (llDoctorTags != null) {
                            llDoctorTags.removeAllViews();
                            List<String> tags = dataBean.getTags();
                            if (tags != null) {
                                for (String tag : tags) {
                                    TextView tvTag = new TextView(mActivity);
                                    tvTag.setText(tag);
                                    tvTag.setTextColor(UiUtils.getColor(R.color.white));
                                    tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                                    tvTag.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_ebd19a_e3c183_radius_2));
                                    tvTag.setPadding(UiUtils.getDimens(R.dimen.dp_5), UiUtils.getDimens(R.dimen.dp_2), UiUtils.getDimens(R.dimen.dp_5), UiUtils.getDimens(R.dimen.dp_2));
                                    llDoctorTags.addView(tvTag);
                                }
                                viewDoctorPoint.setOnClickListener(view -> {
                                    startNewAct(DoctorPointAct.class);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }
                        }
                        break;
                }
                // The account switch shows for any login target id other than 0.
                tvSwitchAccount.setVisibility(UserConfig.getLoginTargetId() == 0 ? View.GONE : View.VISIBLE);
                tvSwitchAccount.setOnClickListener(view -> {
                    startNewAct(ChooseAccountToLoginAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // The bonus card hides when the title is null and shows otherwise. Its click
                // requires auth state 4 before the URL goes to JsInteractionHelper.
                final HomePageResp.DataBean.TopActivityNavBean topActivityNavBean = dataBean.getTop_activity_nav();
                if (topActivityNavBean != null) {
                    String strTitle = topActivityNavBean.getTitle();
                    UiUtils.setVisibility(llRecipeBonus, strTitle == null ? View.GONE : View.VISIBLE);
                    if (strTitle != null) {
                        tvRecipeBonusTitle.setText(topActivityNavBean.getTitle());
                        tvRecipeBonusAction.setText(topActivityNavBean.getButton());
                        llRecipeBonus.setOnClickListener(view -> {
                            CoreApp.checkAuthState(mActivity, authState -> {
                                if (authState == 4) {
                                    JsInteractionHelper.startStrategy(topActivityNavBean.getUrl());
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                }

                // is_record 1 hides the registration card. Other values show it with the server
                // title, when that is non-empty, and the status text.
                HomePageResp.DataBean.RecordBean recordBean = dataBean.getRecord();
                if (recordBean != null) {
                    int isRecord = recordBean.getIs_record();
                    recordUrl = recordBean.getRecord_url();
                    llMultiHospitalRegistration.setVisibility(isRecord == 1 ? View.GONE : View.VISIBLE);
                    String title = recordBean.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        tvMultiHospitalRegistrationTitle.setText(title);
                    }
                    tvMultiHospitalRegistrationStatus.setText(recordBean.getIs_record_str());
                    llMultiHospitalRegistration.setOnClickListener(view -> {
                        AppBrowser appBrowser = new AppBrowser();
                        appBrowser.open(mActivity, recordUrl);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }

                List<HomePageResp.DataBean.NoticeBean> banners = dataBean.getBanners();
                if (banners != null) {
                    bannerAct.setVisibility(banners.size() > 0 ? View.VISIBLE : View.GONE);
                    if (banners.size() > 0) {
                        bannerAct.addBannerLifecycleObserver(this)
                                .setAdapter(new BannerImageAdapter<HomePageResp.DataBean.NoticeBean>(banners) {
                                    @NonNull
                                    @Override
                                    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                                        RoundedImageView imageView = (RoundedImageView) UiUtils.inflateView(mActivity, R.layout.layout_health_mall_banner, null);
                                        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        return new BannerImageHolder(imageView);
                                    }

                                    @Override
                                    public void onBindView(BannerImageHolder holder, HomePageResp.DataBean.NoticeBean data, int position, int size) {
                                        AppImageLoader.loadImg(mActivity, data.getImg(), holder.imageView);
                                        holder.imageView.setOnClickListener(view -> {
                                            HomePageResp.DataBean.NoticeBean noticeBean = banners.get(position);
                                            HomePageResp.DataBean.NoticeBean.CardBannerConfBean cardBannerConfBean = noticeBean.getCard_banner_conf();
                                            if (cardBannerConfBean == null || cardBannerConfBean.getAction() == null) {
                                                JsInteractionHelper.startStrategy(noticeBean.getUrl());
                                            } else {
                                                String uri = "skipApp://" + ConvertUtils.toJson(cardBannerConfBean);
                                                JsInteractionHelper.startStrategy(uri);
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        });
                                    }
                                }).setIndicator(new CircleIndicator(mActivity));
                    }
                }

                // Card gallery: visible only when it has items and the login target id is 0,
                // though its adapter is set whenever items exist. A click passes the item's URL,
                // params and action to the helper after the auth check with state 4.
                List<HomePageResp.DataBean.CardBannersBean> gallery = dataBean.getCard_banners();
                if (gallery != null) {
                    rvHomeGallery.setVisibility(gallery.size() > 0 && UserConfig.getLoginTargetId() == 0 ? View.VISIBLE : View.GONE);
                    if (gallery.size() > 0) {
                        rvHomeGallery.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                        rvHomeGallery.setAdapter(new BaseQuickAdapter<HomePageResp.DataBean.CardBannersBean, BaseViewHolder>(R.layout.item_home_card_banner, gallery) {
                            @Override
                            protected void convert(BaseViewHolder holder, HomePageResp.DataBean.CardBannersBean item) {
                                AppImageLoader.loadImg(mActivity, item.getImg(), (RoundedImageView) holder.itemView);
                                holder.itemView.setOnClickListener(view -> {
                                    CoreApp.checkAuthState(mActivity, 4, authState -> {
                                        HomePageResp.DataBean.CardBannersBean.CardBannerConfBean cardBannerConfBean = item.getCard_banner_conf();
                                        JsInteractionHelper.startStrategy(item.getUrl(), cardBannerConfBean.getParams(), cardBannerConfBean.getAction());
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }
                        });
                    }
                }

                // Team data is stored on the fragment and on the app, and an invite_status of 2
                // shows the invitation bar. The team entry is shown when team_show equals 1, and
                // the page count before and after decides between rebuild and rebind.
                team = dataBean.getTeam();
                CoreApp.setTeam(team);
                llDeptTeamInviting.setVisibility(team.getInvite_status() == 2 ? View.VISIBLE : View.GONE);
                tvInviterName.setText(String.format("%s医生邀请您加入团队", team.getInvite_doctor()));
                tvCheckInviting.setOnClickListener(view -> {
                    startNewAct(DeptTeamInvitingAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                ConvertUtils.list(navItems, item -> {
                    if (item.getId() == R.id.deptTeamNav) {
                        int oldPageNum = getShowPageNum();
                        item.show = team.getTeam_show() == 1;
                        applyPageChanged(oldPageNum != getShowPageNum());
                        return true;
                    }
                    return false;
                });

                // Scan popup decision. On a new scan date, the date and count are stored, the
                // closed flag is reset, and the popup is wanted for a positive count. On the same
                // date, a count of 0 or below the stored one gives no popup. A higher count is
                // stored, resets the flag and pops; an equal count pops unless the closed flag is
                // 1. For example, stored 3 and new 5 pops and stores 5, while stored 3, new 3 and
                // flag 1 stays hidden.
                int scanNum = 0;
                boolean need_pop = false;
                final HomePageResp.DataBean.PatientScanStatsBean patientScanStats = dataBean.getPatient_scan_stats();
                if (patientScanStats != null) {
                    String scan_date = patientScanStats.getScan_date();
                    scanNum = patientScanStats.getScan_num();
                    if (!scan_date.equals(UserConfig.getScanData())) {
                        UserConfig.setScanData(scan_date);
                        UserConfig.setScanNum(patientScanStats.getScan_num());
                        UserConfig.setCloseFAB(0);
                        need_pop = scanNum > 0;
                    } else {
                        if (scanNum != 0 && scanNum >= UserConfig.getScanNum())
                            if (scanNum > UserConfig.getScanNum()) {
                                UserConfig.setScanNum(patientScanStats.getScan_num());
                                UserConfig.setCloseFAB(0);
                                need_pop = true;
                            } else if (UserConfig.getCloseFAB() == 1)
                                need_pop = false;
                            else
                                need_pop = true;
                    }
                }
                // The popup needs the decision above, the scanner status equal to the literal 显示,
                // and isVisible; otherwise any existing scan popup is dismissed.
                if (need_pop && UserConfig.getNewScannerStatus().equals("显示") && isVisible) {
                    try {
                        ((TextView) homePatientScanStats.findViewById(R.id.tv_patient_scan_stats)).setText(String.valueOf(scanNum));
                        UiUtils.showEasyFloat(mActivity, homePatientScanStats, tabPatientScanStats, ScreenUtil.dip2px(mActivity, 10), 220);
                        isScanStatsCreated = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    UiUtils.dismissEasyFloat(tabPatientScanStats, true);
                plusMoneyEnabled = doctor.getPlus_money_enabled();

                UserConfig.setHomePriceVersion(doctor.getPrice_version());
                SensorsDataAPIs.profileSetDoctorIsChecked(authStatus == 4 ? "是" : "否");
            }
        });

        //医生待办事项
        Req.get(mActivity, DoctorPresenter.class).getTodoSummary(UserConfig.getUserSessionId(), o -> {
            // To-do summary: a positive count shows the row and the count followed by 个, for
            // example 3 gives "3个". Zero or less hides the row and clears the text. The item title
            // and number are set only for a positive count.
            TodoSummaryResp.SummaryBean summaryBean = ((TodoSummaryResp) o).getSummary();
            int count = summaryBean.getCount();
            if (llTodoItem != null)
                llTodoItem.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            if (tvTodoCount != null)
                tvTodoCount.setText(count > 0 ? count + "个" : "");
            if (count > 0) {
                TodoSummaryResp.SummaryBean.ItemBean item = summaryBean.getItem();
                if (tvTodoItemName != null)
                    tvTodoItemName.setText(item.getTitle());
                if (tvTodoItemCount != null)
                    tvTodoItemCount.setText(item.getNum());
            }
        });
        // Refreshes the assistant preview when the id is already known. On the first load the id
        // stays null until setIMConnectUI or the message listener fills it.
        if (targetId != null) {
            setAssistantMsgNum(targetId);
            setAssistantMsg(targetId);
        }

        UserConfig.isOmoDoctor();

        getRecipeNum();
    }


    /**
     * Shows the recipe count when the response and its stat block are present; otherwise the old
     * text stays.
     */
    private void getRecipeNum() {
        userPresenter.getRecipeNum(mActivity, UserConfig.getUserSessionId(), resp -> {
            if (resp != null && resp.getStat() != null) {
                tvRecipeNum.setText(resp.getStat().getRecipe_num());
            }
        });
    }

    /**
     * 设置签到图片样式
     *
     * @param signBean
     */
    private void setSignImg(HomePageResp.DataBean.SignBean[] signBean) {
        // The sign image shows only for login target id 0. Status 1 loads it as an animated GIF,
        // and any other status as a still image.
        ivSignImg.setVisibility(UserConfig.getLoginTargetId() == 0 ? View.VISIBLE : View.GONE);
        if (UserConfig.getLoginTargetId() == 0) {
            if (signBean[0].getSign_status() == 1) {
                Glide.with(mActivity).asGif().load(signBean[0].getSign_img()).into(ivSignImg);
            } else {
                Glide.with(mActivity).load(signBean[0].getSign_img()).into(ivSignImg);
            }
        }

    }

    /**
     * 设置目前最新一条消息
     *
     * @param targetId
     */
    private void setAssistantMsg(String targetId) {
        RCUtils.get().setAssistantMsg(targetId);
    }

    /**
     * 从远程库获取消息记录
     */
    private void getAssistantMsgFromRemote(String targetId) {
        // Requests up to two of the newest private messages for the conversation from the server,
        // with 0 as the start time, and passes a non-empty result to setAssistantMsgUI.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, 2, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages == null || messages.size() == 0) {
                    return;
                }
                setAssistantMsgUI(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Shows the first message of the list as the preview and labels its time by comparing MMdd
     * values as integers. A message sent on 0314 at 09:05 and read on 0314 shows today with 09:05;
     * read on 0315, the difference of 1 shows yesterday with the time; other differences show
     * MM/dd HH:mm.
     */
    private void setAssistantMsgUI(List<Message> messages) {
        if (messages == null || messages.size() == 0) return;
        if (tvAssistantMsg != null)
            tvAssistantMsg.setText(RCUtils.getMessageDesc(messages.get(0)));
        long sendTime = messages.get(0).getSentTime();
        int msgDate = ConvertUtils.getInt(ConvertUtils.getFormatStrByMills("MMdd", sendTime));
        int dateNow = ConvertUtils.getInt(ConvertUtils.getFormatStrByMills("MMdd", System.currentTimeMillis()));
        if (tvAssistantMsgTime == null) return;
        switch (dateNow - msgDate) {
            case 0:
                tvAssistantMsgTime.setText(String.format("今天%s", ConvertUtils.getFormatStrByMills("HH:mm", sendTime)));
                break;
            case 1:
                tvAssistantMsgTime.setText(String.format("昨天%s", ConvertUtils.getFormatStrByMills("HH:mm", sendTime)));
                break;
            default:
                tvAssistantMsgTime.setText(ConvertUtils.getFormatStrByMills("MM/dd HH:mm", sendTime));
                break;
        }
    }

    private void setAssistantMsgNum(String targetId) {
        RCUtils.get().setAssistantMsgNum(targetId);
    }

    /**
     * Unread badge: hidden at 0 or below, otherwise visible with the number.
     */
    private void setAssistantMsgNum(Integer msgNum) {
        if (tvAssistantMsgNum == null) return;
        tvAssistantMsgNum.setVisibility(msgNum > 0 ? View.VISIBLE : View.GONE);
        if (msgNum > 0) {
            tvAssistantMsgNum.setText(String.valueOf(msgNum));
        }
    }


    /**
     * Reloads the pending review list while the fragment is visible, and checks visibility again
     * when the response arrives in case the fragment was hidden meanwhile. A non-empty list shows
     * the floating count badge and an empty one removes it. A pending needShowReviewDialog flag is
     * consumed only when items exist.
     */
    private void setReviewFB() {

        if (!isVisible) return;
        Req.get(mActivity, RecipePresenter.class).getReviewList(mActivity, UserConfig.getUserSessionId(), resp -> {
            if (!isVisible) return;
            reviewListRespList = resp.getList();
            int reviewListSize = reviewListRespList.size();

            if (reviewListSize > 0) {
                try {
                    ((TextView) homeReviewNum.findViewById(R.id.tv_review_num)).setText(String.valueOf(reviewListSize));
                    UiUtils.showEasyFloat(mActivity, homeReviewNum, tabReviewRecipeTag, ScreenUtil.dip2px(mActivity, 10), 0);
                    isReviewNumCreated = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UiUtils.dismissEasyFloat(tabReviewRecipeTag, true);
            }
            if (reviewListSize > 0 && needShowReviewDialog) {
                needShowReviewDialog = false;
                showReviewDialog();
            }
        });
    }

    /**
     * Shows the consultant floating window and wires its click. Fast repeats are ignored;
     * otherwise the maintainer data is fetched and passed as a serializable extra to the
     * consultant screen. If showing the window throws, the error is printed and the click listener
     * is still attached.
     */
    private void setExclusiveConsultant() {

        try {
            UiUtils.showEasyFloat(mActivity, homeExclusiveConsultant, tabTag, 0, 500);
            isExclusiveConsultantCreated = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        homeExclusiveConsultant.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Req.get(mActivity, DoctorPresenter.class).getMaintainer(UserConfig.getUserSessionId(), resp -> {
                MaintainerResp.MaintainerBean maintainer = resp.getMaintainer();
                Bundle bundle = new Bundle();
                bundle.putSerializable("maintainer", maintainer);
                startNewAct(ExclusiveConsultantAct.class, bundle);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    // 加载最近一次门诊时间安排
    private void loadOutpatientSchedule() {

        // The binding is created on first use and kept, so repeated loads reuse one header view.
        if (scheduleBinding == null) {
            scheduleBinding = ItemHomeOutpatientAppointmentHeaderBinding.inflate(getLayoutInflater());
        }


        // Requests the first page of up to 10 schedules for the current doctor, with after_now set
        // to 1. Only the first schedule is shown, and a missing or empty list clears the
        // container.
        Map<String, Object> params = new HashMap<>();
        params.put("doctor_id", UserConfig.getGstDoctorId());
        params.put("page_no", 1);
        params.put("page_size", 10);
        params.put("after_now", 1);
        Req.get(mActivity, OmoV5Presenter.class).omoScheduleHome(false, params,
                new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ScheduleHomeResp>>() {
                    @Override
                    public void success(OmoBaseResponse<ScheduleHomeResp> resp) {
                        ScheduleHomeResp data = resp.getData();
                        if (data != null) {
                            if (!CommonUtil.isEmpty(data.getSchedule())) {
                                List<ScheduleResp> schedule = data.getSchedule();
                                // 默认只取第一条
                                setOutpatientScheduleUI(schedule.get(0));
                                return;
                            }
                        }
                        setOutpatientScheduleUI(null);
                    }

                    @Override
                    public void fail(String message) {

                    }
                });


    }

    private void setOutpatientScheduleUI(ScheduleResp item) {
        // Clearing first detaches the reused header view before it is added back, because an
        // Android view can have only one parent. With a null item the container stays empty.
        llHomeRecentVisits.removeAllViews();
        if (item == null) return;

        // 时间
        try {
            // Shows the date plus its weekday, parsed with yyyy-MM-dd; if parsing throws, only the
            // raw date is shown.
            scheduleBinding.tvDate.setText(String.format("%s %s", UiUtils.getStringEmpty(item.getDate())
                    , TimeUtils.getChineseWeek(item.getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));
        } catch (Exception e) {
            e.printStackTrace();
            scheduleBinding.tvDate.setText(UiUtils.getStringEmpty(item.getDate()));
        }

        // Start and end are parsed from strings with Long.valueOf and formatted by TimeUtil, so
        // both must be numeric.
        scheduleBinding.tvTime.setText(String.format("%s～%s",
                TimeUtil.getyHm(Long.valueOf(item.showReservation_start_time())),
                TimeUtil.getyHm(Long.valueOf(item.showReservation_end_time()))));
        scheduleBinding.tvTimeDuration.setText(UiUtils.getStringEmpty(item.showTimeDuration()));
        // Shifts 1 and 2 each get their own text colour and background; any other shift uses the
        // third style.
        if (item.getShift() == 1) {
            scheduleBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_9EB087));
            scheduleBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_e5e7da_radius_4);
        } else if (item.getShift() == 2) {
            scheduleBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_B09687));
            scheduleBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_e7dcda_radius_4);
        } else {
            scheduleBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_8796B0));
            scheduleBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_dae0e7_radius_4);
        }


        // 医院名称
        scheduleBinding.tvHospitalName.setText(UiUtils.getStringEmpty(item.getClinic_name()));
        // 最大人数
        scheduleBinding.tvNumSum.setText(String.format("/%s人", item.getTotal_count()));
        // 已约人数
        scheduleBinding.tvNum.setText(String.format("%s", item.getUsed()));


        // 为View准备布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp margins on the left, top and right, and none at the bottom.
        layoutParams.setMargins(UiUtils.getDimens(R.dimen.dp_12), UiUtils.getDimens(R.dimen.dp_12), UiUtils.getDimens(R.dimen.dp_12), 0);
        llHomeRecentVisits.addView(scheduleBinding.getRoot(), layoutParams);

        // The container click opens the details screen with this schedule as a serializable extra;
        // each call replaces the previous listener.
        llHomeRecentVisits.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("outpatient", item);
                startNewAct(OutpatientDetailsAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    protected BasePresenter[] getPresenters() {
        // Creates the HomePresenter, keeps it in the field and hands it to the base class in the
        // presenter array.
        return new BasePresenter[]{homePresenter = new HomePresenter(null)};
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_home_52;
    }

    /**
     * Navigation entry with a fixed id and label. The fragment changes show directly when server
     * data turns entries on or off.
     */
    static class NavItem {
        private final int id;
        private final String text;
        private boolean show;

        public NavItem(int id, String text, boolean show) {
            this.id = id;
            this.text = text;
            this.show = show;
        }

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public boolean isShow() {
            return show;
        }
    }

    /**
     * Entry carrying patient totals for view type 1; the counts stay 0 until set.
     */
    static class PatientNumNav extends NavItem {
        private int totalNum;
        private int todayNum;

        public PatientNumNav(int id, String text, boolean show) {
            super(id, text, show);
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTodayNum() {
            return todayNum;
        }

        public void setTodayNum(int todayNum) {
            this.todayNum = todayNum;
        }
    }

    /**
     * Entry carrying the draft count for view type 2, updated by refreshRecipeDraftNum.
     */
    static class DraftNumNav extends NavItem {

        private int draftNum;

        public DraftNumNav(int id, String text, boolean show) {
            super(id, text, show);
        }

        public int getDraftNum() {
            return draftNum;
        }

        public void setDraftNum(int draftNum) {
            this.draftNum = draftNum;
        }
    }

    /**
     * Icon entry whose icon field the adapter reads directly to load the drawable.
     */
    static class IconNav extends NavItem {
        private final int icon;

        public IconNav(int id, String text, boolean show, int icon) {
            super(id, text, show);
            this.icon = icon;
        }
    }

    /**
     * Maps entries to view types by id: the patient-count id gives 1, the draft id gives 2 and
     * every other id gives 3, each with its own item layout. convert is left to the fragment,
     * which binds each type and wires its clicks.
     */
    static abstract class NavItemAdapter extends BaseQuickAdapter<NavItem, BaseViewHolder> {
        public NavItemAdapter(List<NavItem> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<NavItem>() {
                @Override
                protected int getItemType(NavItem navItem) {
                    switch (navItem.getId()) {
                        case R.id.patientNumNav:
                            return 1;
                        case R.id.recipeDraftNav:
                            return 2;
                        default:
                            return 3;
                    }
                }
            });
            getMultiTypeDelegate().registerItemType(1, R.layout.item_home_page_patient_nav)
                    .registerItemType(2, R.layout.item_home_page_draft_nav)
                    .registerItemType(3, R.layout.item_home_page_icon_nav);
        }
    }
}
