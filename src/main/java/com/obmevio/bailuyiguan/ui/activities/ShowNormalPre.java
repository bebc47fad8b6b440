/*
 * A screen that shows one prescription, either to confirm it before it is sent or to view one that
 * is already saved, and then saves it and hands it to the patient. The launching intent is read
 * into ConvertIntent. If it carries local recipe data, the page opens in confirm mode; otherwise
 * the details are fetched by case id and shown in view mode. showPage fills the views by page type
 * and recipe type and stores the shared state that the click handlers use later. Both send buttons
 * go through saveMedicineSolution. That method saves the recipe and then passes control to a
 * direct WeChat share or to saveSuccess, which messages the patient and closes screens according
 * to the turn type.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AdjustLogsAdapter;
import com.obmevio.bailuyiguan.adapter.ExpressAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.PreDtlVF;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChnPatentMedDetails;
import com.obmevio.bailuyiguan.mvp.ui.activity.ClinicInnerDoseRecipeApplyAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RecipeQrCodeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubAccountForwardRecipeResultAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.MedSolutionSampleVar;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.CustomActUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding4.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are filled by init and showPage and then read by click handlers that run later.
 * Because of this, the handlers depend on showPage having run at least once. The send buttons
 * check for that through recipeDetailsCopy, and ignore clicks while it is still null.
 */
public class ShowNormalPre extends BaseActivity {

    /**
     * The four bound payment views are checked for null before each use in showPage, so the screen
     * still works with a layout that does not contain them.
     */
    @BindView(R.id.gl_recipe_detail_payment)
    GridLayout glRecipeDetailPayment;
    @BindView(R.id.tv_doctor_pre_payment)
    TextView tvDoctorPrePayment;
    @BindView(R.id.tv_scan_qrcode)
    TextView tvScanQrcode;
    @BindView(R.id.tv_send_to_wechat)
    TextView tvSendToWechat;

    /**
     * Image URLs of the prescription. They are set in showPage for page types 1, 2 and 3, and read
     * by showImgDetails and the image viewers. The value stays null until showPage reaches one of
     * those page types.
     */
    private List<String> imgs;
    /**
     * Rebuilt on every init, so a refresh event gives all later lookups a fresh view finder.
     */
    private PreDtlVF thisView;
    /**
     * These usage views are reassigned from whichever usage layout showPage inflates for the
     * recipe type. A view that a layout does not contain keeps its earlier value, which may be
     * null. The setters later in showPage are therefore limited to the recipe types whose layouts
     * assigned them.
     */
    private TextView tvDosagePerday, tvTotalDose, tvDoseStandard, tvDailyDays, tvTotalDays, tvMedicineRecipeType, tvMedicineUseMethod, tvMedicineSpec, tvMedicineTaboos;
    /**
     * Parsed from the prescription's recipe_type in showPage, and 1 when parsing fails. It selects
     * the usage layout, which rows are visible, which details screen opens, and whether
     * ingredients are sent when saving.
     */
    private int intRecipeType;
    private LinearLayout llMedicineUseMethod, llMedicineSpec, llMedicineUsingMethod;
    /**
     * The prescription currently shown. Listeners created in showPage read this field when they
     * fire, not when they are created, so they see the latest page data.
     */
    private PrescriptionBean prePageData;
    /**
     * The five flow-state indicators, in the order that buy_type 1 to 5 indexes them.
     */
    private View[] allFlowState;
    /**
     * Holds the launch extras. It is recreated on every init from the same intent.
     */
    private ConvertIntent convertIntent;
    /**
     * Set from the recipe at each save. When it is above zero, the draft with that id is deleted
     * after a successful normal save.
     */
    private int draftId;
    /**
     * Set only when the details are loaded from the server. duplicateRecipe reads it and changes
     * it in place.
     */
    private OnlineRecipeDetailsResp mOnlineRecipeDetailsResp;
    /**
     * The response that showPage last displayed, whether local or fetched. Every send path saves
     * this object.
     */
    private OnlineRecipeDetailsResp recipeDetailsCopy;
    /**
     * The prescription's turn type, set in showPage. It picks the confirm-send branch and is
     * written into both analytics payloads.
     */
    private int turnType;
    /**
     * isDropped is set once a recipe is abolished, so that back and title-return report RESULT_OK.
     * sendRecipeToWechat records which button started the save: true for the WeChat button, false
     * for confirm. showSendToWx decides whether the WeChat button is visible.
     */
    private boolean isDropped, sendRecipeToWechat, showSendToWx;
    /**
     * 分享到微信相关变量
     */
    private ShareUtil.ShareEntry selectedShareEntry;
    /**
     * The time this screen was created, in milliseconds. sensorsData uses it as the start time
     * when no CompoundMedicamentAct is on the stack.
     */
    private long recipe_in_time_in;

    /**
     * Puts each argument into the extras under the keys that ConvertIntent reads back. It then
     * starts this activity and also returns the same intent to the caller.
     */
    public static Intent startAction(Context context, OnlineRecipeDetailsResp confirmMedicineData, boolean confirmMedicineCase,
                                     int medicineCaseId, int recipeVersion, String tracedAt, boolean isSubAccountRecipe,
                                     int areaId, boolean multipleRecipePreview, int collectionId, boolean fromDraftBox,
                                     boolean createSelfPurchaseRecipe) {
        Intent intent = new Intent(context, ShowNormalPre.class);
        intent.putExtra("ConfirmMedicineData", confirmMedicineData);
        intent.putExtra("confirmMedicineCase", confirmMedicineCase);
        intent.putExtra("medicineCaseId", medicineCaseId);
        intent.putExtra("recipeVersion", recipeVersion);
        intent.putExtra("tracedAt", tracedAt);
        intent.putExtra("isSubAccountRecipe", isSubAccountRecipe);
        intent.putExtra("areaId", areaId);
        intent.putExtra("multipleRecipePreview", multipleRecipePreview);
        intent.putExtra("collectionId", collectionId);
        intent.putExtra("fromDraftBox", fromDraftBox);
        intent.putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Loads the page once, then subscribes to BaseResponse events on RxBus. The subscription is
     * registered through addSubscription so its lifetime follows this activity.
     */
    @Override
    public void initialData(Intent intent) {
        init(intent);

        // Only an event whose status equals "refreshRecipeDetail" reloads the page. The reload
        // runs init again with the original intent, which rereads the extras and either shows the
        // local data or fetches the details again.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(resp -> {
            if (resp.getStatus().equals("refreshRecipeDetail")) init(intent);
        }));
    }

    /**
     * Builds the per-load state, wires the two send buttons, styles the adjust button for the
     * preview mode, and then shows the page. Any shown data goes through showPage; fetched data is
     * first adjusted by the conversion-rate rule.
     */
    private void init(Intent intent) {
        convertIntent = new ConvertIntent(intent);
        thisView = new PreDtlVF(this);
        // The order here must match buy_type. showPage shows allFlowState[buyType - 1], so
        // buy_type 1 maps to the first indicator.
        allFlowState = new View[]{thisView.ivFlowState1, thisView.ivFlowState2, thisView.ivFlowState3, thisView.ivFlowState4, thisView.ivFlowState5};
        // These five views route their clicks to onClick, which switches on the view id.
        UiUtils.batchSetClickEvent(this, thisView.tvAdjustmentPre, thisView.ivPreImg1, thisView.ivPreImg2, thisView.ivPreImg3, thisView.tvMedicineDetails);
        // throttleFirst lets through only the first click in each 3000 ms window. This stops a
        // double tap from starting two shares or saves.
        RxView.clicks(thisView.tvSendRecipeToWechat).throttleFirst(3000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    if (recipeDetailsCopy != null) {
                        sendRecipeToWechat = true;
                        int recipeId = recipeDetailsCopy.getPrescription().getId();
                        // An already saved recipe is shared directly without saving again, but
                        // only when the login target id is positive and the data was fetched from
                        // the server rather than passed in. In every other case the recipe is
                        // saved first, and sendRecipeToWechat = true sends it to
                        // sendToWeChatDirectly afterwards.
                        if (UserConfig.getLoginTargetId() > 0 && convertIntent.getLocalMedicineData() == null) {
                            Req.get(mActivity, RecipePresenter.class).shareRecipe(mActivity, UserConfig.getUserSessionId(), recipeId, shareRecipeResp -> {
                                ShareContentResp.ShareBean shareContent = shareRecipeResp.getShare();
                                // The panel offers two share targets. The chosen entry builds a
                                // share from the server's share content. A failed status shows a
                                // cancel toast, and the WeChat callback does nothing here.
                                ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK},
                                        entry -> ShareUtil.startShare(ShareUtil.getUMShare(entry, shareContent, mActivity), entry.getSharePlatform(),
                                                new ShareUtil.ShareStatusCallback2() {
                                                    @Override
                                                    public void onUserStatusChanged(boolean isSucceed) {
                                                        if (!isSucceed) {
                                                            ToastUtil.showToast("分享取消");
                                                        }
                                                    }

                                                    @Override
                                                    public void onWechatCallback(SHARE_MEDIA shareMedia, boolean isSucceed) {
                                                    }
                                                }));
                            });
                        } else {
                            saveMedicineSolution(recipeDetailsCopy);
                        }
                    }
                });
        RxView.clicks(thisView.tvConfirmSend).throttleFirst(3000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The flag is cleared so that a later save from this button goes to
                    // saveSuccess and not to the direct WeChat share.
                    if (recipeDetailsCopy != null) {
                        sendRecipeToWechat = false;
                        // The branch depends on turn type. Type 1 first lets the doctor choose
                        // which patient with the prescription's mobile number should receive it.
                        // Type 2 asks for a share platform and remembers it before saving. All
                        // other types save at once.
                        switch (turnType) {
                            case 1:
                                PrescriptionBean prescriptionDetails = recipeDetailsCopy.getPrescription();
                                Req.get(mActivity, ChatPresenter.class)
                                        .getPatientsByMobile(mActivity, UserConfig.getUserSessionId(), prescriptionDetails.getMobile(), patientsByMobileResp -> {
                                            if (!patientsByMobileResp.getPatients().isEmpty()) {
                                                new AppSimpleDialogBuilder()
                                                        .setThemeResId(R.style.CustomTransDialog)
                                                        .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                                        .setRelativeWidthDistance(true)
                                                        .setBottomWindow(true)
                                                        .setOutsideClickable(true)
                                                        .customEvent((simpleDialogFragmentBuilder, alertDialog) -> {
                                                            List<PatientsByMobileResp.PatientsBean> patients = patientsByMobileResp.getPatientData();
                                                            RecyclerView rvPatients = alertDialog.findViewById(R.id.rv_select_patient_to_send_recipe);
                                                            rvPatients.setLayoutManager(new LinearLayoutManager(mActivity));
                                                            rvPatients.setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe, patients) {
                                                                @Override
                                                                protected void convert(BaseViewHolder holder, PatientsByMobileResp.PatientsBean patientsBean) {
                                                                    // A new patient shows a placeholder drawable instead
                                                                    // of an avatar and hides the description line.
                                                                    // Existing patients show sex and age there.
                                                                    Glide.with(mActivity).load(patientsBean.isNewPatient() ? R.drawable.bg_daifuzhen : patientsBean.getAvatar()).into((ImageView) holder.getView(R.id.iv_login_account_avatar));
                                                                    holder.setText(R.id.tv_login_account_name, patientsBean.getName());
                                                                    holder.setGone(R.id.tv_login_account_desc, !patientsBean.isNewPatient());
                                                                    if (!patientsBean.isNewPatient()) {
                                                                        holder.setText(R.id.tv_login_account_desc, String.format("%s %s", patientsBean.getSex(), patientsBean.getAge()));
                                                                    }
                                                                    // The background shows the selection. A click
                                                                    // listener is attached only to unselected rows;
                                                                    // clicking one clears every flag and then selects
                                                                    // this row, so at most one patient is selected.
                                                                    holder.itemView.setBackground(UiUtils.getDrawable(patientsBean.isSelected() ? R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                                    if (!patientsBean.isSelected()) {
                                                                        holder.itemView.setOnClickListener(v1 -> {
                                                                            for (PatientsByMobileResp.PatientsBean bean : patients) {
                                                                                bean.setSelected(false);
                                                                            }
                                                                            patientsBean.setSelected(true);
                                                                            notifyDataSetChanged();
                                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                                        });
                                                                    }
                                                                }
                                                            });
                                                            // A presenter is made for this dialog alone and
                                                            // detached when the dialog is dismissed, so patient
                                                            // creation is tied to the dialog's lifetime.
                                                            ChatPresenter chatPresenter = new ChatPresenter();
                                                            alertDialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v1 -> {
                                                                // Scans the list for the first selected patient and
                                                                // stops at it. If the scan reaches the last index
                                                                // without finding one, a toast asks for a choice.
                                                                // For example, with three rows and none selected,
                                                                // the toast appears at i = 2.
                                                                for (int i = 0; i < patients.size(); i++) {
                                                                    PatientsByMobileResp.PatientsBean item = patients.get(i);
                                                                    if (item.isSelected()) {
                                                                        if (item.isNewPatient()) {
                                                                            // A new patient is created on the server first. Its
                                                                            // returned id is then written onto the prescription
                                                                            // before saving, so the save carries a real patient
                                                                            // id.
                                                                            chatPresenter.createPatient(
                                                                                    UserConfig.getUserSessionId(),
                                                                                    patientsByMobileResp.getUser_id(),
                                                                                    prescriptionDetails.getName(),
                                                                                    GenderUtil.getCodeByGender(prescriptionDetails.getSex()),
                                                                                    prescriptionDetails.getAge(),
                                                                                    createPatientResp -> {
                                                                                        prescriptionDetails.setPatient_id(createPatientResp.getPatient_id());
                                                                                        saveMedicineSolution(recipeDetailsCopy);
                                                                                        simpleDialogFragmentBuilder.dismiss();
                                                                                    });
                                                                        } else {
                                                                            // An existing patient's id is written onto the
                                                                            // prescription, and then the recipe is saved and the
                                                                            // dialog is closed.
                                                                            prescriptionDetails.setPatient_id(item.getId());
                                                                            saveMedicineSolution(recipeDetailsCopy);
                                                                            simpleDialogFragmentBuilder.dismiss();
                                                                        }
                                                                        break;
                                                                    }
                                                                    if (i == patients.size() - 1) {
                                                                        UiUtils.showToast("请选择需要发送的患者");
                                                                    }
                                                                }
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                            });
                                                            alertDialog.setOnDismissListener(dialog -> chatPresenter.detachView());
                                                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                                            } else {
                                                saveMedicineSolution(recipeDetailsCopy);
                                            }
                                        });
                                break;
                            case 2:
                                // For turn type 2 the share itself happens after the save, in
                                // saveSuccess. Here the chosen entry is only stored in
                                // selectedShareEntry and the save is started.
                                ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK},
                                        entry -> {
                                            selectedShareEntry = entry;
                                            saveMedicineSolution(recipeDetailsCopy);
                                        });
                                break;
                            default:
                                saveMedicineSolution(recipeDetailsCopy);
                        }
                    }
                });
        // In multiple-recipe preview, the adjust button fills the width with a white-on-red style
        // and the confirm button is hidden. Otherwise the button wraps its content in grey with no
        // background.
        ViewGroup.LayoutParams adjustmentPreLp = thisView.tvAdjustmentPre.getLayoutParams();
        adjustmentPreLp.width = convertIntent.isMultipleRecipePreview() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        thisView.tvAdjustmentPre.setLayoutParams(adjustmentPreLp);
        thisView.tvAdjustmentPre.setTextColor(convertIntent.isMultipleRecipePreview() ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#7A7A7A"));
        thisView.tvAdjustmentPre.setBackground(convertIntent.isMultipleRecipePreview() ? UiUtils.getDrawable(R.drawable.shape_bg_red_radius_6) : null);
        thisView.tvConfirmSend.setVisibility(convertIntent.isMultipleRecipePreview() ? View.GONE : View.VISIBLE);

        // Without extras nothing is shown. Local data opens confirm mode (isWatchPrescription
        // false). Otherwise the details are fetched by medicine case id and open view mode (true).
        if (getIntent().getExtras() != null) {
            OnlineRecipeDetailsResp localData = convertIntent.getLocalMedicineData();
            if (localData != null) {
                showPage(localData, false);
            } else {
                Req.get(mActivity, RecipePresenter.class).getRecipeDetails(mActivity, UserConfig.getUserSessionId(), convertIntent.getMedicineCaseId(), onlineRecipeDetailsResp -> {
                    mOnlineRecipeDetailsResp = onlineRecipeDetailsResp;
                    if (mOnlineRecipeDetailsResp != null) {
                        // Before display, any medicine whose weightSlot2 parses to zero or less
                        // gets its conversion rate set to "0". For example, a slot value of "0.0"
                        // gives rate "0", while "12" keeps its rate.
                        ConvertUtils.list(mOnlineRecipeDetailsResp.getPrescription().getMedicine(), m -> {
                            if (ConvertUtils.getDouble(m.getWeightSlot2()) <= 0) {
                                m.setN_convert_rate("0");
                            }
                            return false;
                        });
                        showPage(mOnlineRecipeDetailsResp, true);
                    }
                });
            }
        }
    }

    /**
     * Handles the views registered in init. Every click is reported to the analytics tracker after
     * the switch, including clicks that break out early.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_adjustment_pre:
                // Adjusting requires an advanced user. isAdvancedUser(true) is called with true,
                // and the switch breaks out when it returns false.
                if (!UserConfig.isAdvancedUser(true)) break;
                // In multiple preview, the local data is marked "adjustRecipe" and posted on
                // RxBus, and this screen stays open. Otherwise the screen simply finishes and
                // returns to the previous one.
                if (convertIntent.isMultipleRecipePreview()) {
                    OnlineRecipeDetailsResp onlineRecipeDetailsResp = convertIntent.getLocalMedicineData();
                    if (onlineRecipeDetailsResp != null) onlineRecipeDetailsResp.setStatus("adjustRecipe");
                    RxBus.get().post(onlineRecipeDetailsResp);
                } else {
                    finish();
                }
                break;
            case R.id.tv_medicine_details:
                // Recipe types 1 to 5 and 11 send their dose count num as inner_type; other types
                // send 1. For example, type 3 with num 7 sends 7, and type 8 sends 1.
                int inner_type = 1;
                if ((intRecipeType >= 1 && intRecipeType < 6) || intRecipeType == 11) {
                    inner_type = prePageData.getNum();
                }
                int pharmacyID = prePageData.getPharmacy_id();
                final List<Object> mMedicines = new ArrayList<>();
                // Each selected medicine contributes its raw object from getObj. The list is sent
                // JSON-encoded together with the pharmacy id and the recipe type.
                for (MedicineSelectedUnit medicine : prePageData.getMedicine()) {
                    mMedicines.add(medicine.getObj());
                }
                Req.get(mActivity, RecipePresenter.class).getMedicineDetails(mActivity, UserConfig.getUserSessionId(), inner_type, pharmacyID, ConvertUtils.toJson(mMedicines), String.valueOf(intRecipeType), resp -> {
                    // Recipe types 7, 8, 9 and 10 open the patent-medicine details screen, and all
                    // others open MedicineDetails. The response is cast to MedicineDetailsResp for
                    // the extra.
                    Intent intent = new Intent(mActivity, intRecipeType == 7 || intRecipeType == 8 || intRecipeType == 9 || intRecipeType == 10 ? ChnPatentMedDetails.class : MedicineDetails.class);
                    intent.putExtra("MedicineDetails", (MedicineDetailsResp) resp);
                    startActivity(intent);
                });
                break;
            // The three preview images map to indexes 0, 1 and 2 of imgs.
            case R.id.iv_pre_img1:
                showImgDetails(0);
                break;
            case R.id.iv_pre_img2:
                showImgDetails(1);
                break;
            case R.id.iv_pre_img3:
                showImgDetails(2);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reopens the loaded prescription in the editor as a new recipe. The usage's daily dose
     * replaces the recipe's daily dose only when it is above zero. buy_only_once is then set to 1
     * and type to "0" before CompoundMedicamentAct starts. It changes mOnlineRecipeDetailsResp in
     * place.
     */
    private void duplicateRecipe() {
        PrescriptionBean bean = mOnlineRecipeDetailsResp.getPrescription();
        PrescriptionBean.PharmacyBean.UsageBean usage = bean.getPharmacy().getUsage();
        if (usage != null && usage.getDaily_dose() > 0) {
            bean.setDaily_dose(usage.getDaily_dose());
        }
        bean.setBuy_only_once(1);
        bean.setType("0");
        CompoundMedicamentAct.startAction(mActivity, false, 4, bean.getRecipe_type(), bean.getPatient_id(), bean.getTurn_type(), true, 0, bean.getDosage_form(), mOnlineRecipeDetailsResp);
    }

    /**
     * Reports RESULT_OK only after an abolish, so the caller can tell that the list it shows has
     * changed.
     */
    @Override
    public void appTitleReturnEvent() {
        if (isDropped) setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // After an abolish, back finishes with RESULT_OK. Otherwise the default back handling
        // runs.
        if (isDropped) {
            setResult(RESULT_OK);
            finish();
        } else super.onBackPressed();
    }

    /**
     * Opens the full photo only when the index is inside imgs and its URL is non-empty. For
     * example, with two images, index 2 does nothing.
     */
    private void showImgDetails(int index) {
        if (imgs != null && index < imgs.size()) {
            String url = imgs.get(index);
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("PHOTO_URL", url);
                startActivity(intent);
            }
        }
    }

    /**
     * Fills the whole page from one response. isWatchPrescription is true for a saved recipe
     * loaded from the server and false for confirmation. Visibility is decided first by abolish
     * state, mode and page type. Page type 1 then shows the image pricing page, and types 2 and 3
     * show the full prescription with its fee breakdown. Other page types stop after the shared
     * sections.
     */
    private void showPage(OnlineRecipeDetailsResp onlineRecipeDetailsResp, boolean isWatchPrescription) {
        recipeDetailsCopy = onlineRecipeDetailsResp;
        UiUtils.setVisibility(thisView.rlContentView, View.VISIBLE);

        /*是否有发送消息到微信权限*/
        turnType = recipeDetailsCopy.getPrescription().getTurn_type();
        // The WeChat button shows for turn type 0, or for turn type 1 when the recipe type is "5"
        // or "2", and never in multiple preview. For example, turn type 1 with type "3" hides it,
        // and turn type 2 always hides it.
        String recipeType = recipeDetailsCopy.getPrescription().getType();
        showSendToWx = turnType == 0 || (turnType == 1 && ConvertUtils.contains(Arrays.asList("5", "2"), recipeType, String::equals) >= 0);
        thisView.tvSendRecipeToWechat.setVisibility(!convertIntent.isMultipleRecipePreview() && showSendToWx ? View.VISIBLE : View.GONE);

        // The fields below read prePageData, which is the same prescription as recipeDetailsCopy.
        prePageData = recipeDetailsCopy.getPrescription();
        // Express routes are used only in view mode and only when an express record exists. A null
        // value here hides the express section further down.
        List ddExpressDataForInner = isWatchPrescription && prePageData.getExpress() != null ? prePageData.getExpress().getExpress_routes() : null;
        PrescriptionBean.PharmacyBean pharmacyData = prePageData.getPharmacy();
        int pageType = prePageData.getPage_type();
        boolean isAbolish = "1".equals(prePageData.getIs_abolish());

        // The flow indicators appear only in view mode. The send bar shows in confirm mode unless
        // the recipe is abolished. The bottom bar shows in view mode unless this is the pricing
        // page or the recipe is abolished.
        setActTitle(isWatchPrescription ? "查看定制方案" : "方案确认");
        UiUtils.setVisibility(thisView.flWatchPreFlowState, isWatchPrescription ? View.VISIBLE : View.GONE);
        UiUtils.setVisibility(thisView.rlSendRecipe, !isWatchPrescription && !isAbolish ? View.VISIBLE : View.GONE);
        UiUtils.setVisibility(thisView.rlSentRecipe, View.GONE);   //默认不显示已发送处方方案
        UiUtils.setVisibility(thisView.llRecipeDetailBottomBar, isWatchPrescription && pageType != 1 && !isAbolish ? View.VISIBLE : View.GONE);
        UiUtils.setVisibility(thisView.ivUselessPre, isAbolish ? View.VISIBLE : View.GONE);
        //在线咨询
        thisView.tvStartChat.setOnClickListener(v -> {
            // An empty patient id means no conversation exists, so a toast is shown instead of
            // opening chat.
            if (TextUtils.isEmpty(prePageData.getPatient_id())) {
                UiUtils.showToast("此处方患者未认领，暂无会话");
            } else {
                RCUtils.startConversation(mActivity, prePageData.getPatient_id(), "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //再开处方
        thisView.tvPrescribeAgain.setOnClickListener(v -> {
            // Prescribing again requires an advanced user. duplicateRecipe then opens the editor
            // with a copy of this recipe.
            if (UserConfig.isAdvancedUser(true)) duplicateRecipe();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Page type 1 is the pricing page. It swaps the detail scroll view for the pricing layout.
        UiUtils.setVisibility(thisView.slvPrescriptionDetails, pageType == 1 ? View.GONE : View.VISIBLE);
        UiUtils.setVisibility(thisView.llPricingPage, pageType == 1 ? View.VISIBLE : View.GONE);

        // A recipe_type that is not a number falls back to 1, so the page shows the default usage
        // layout. For example, "abc" becomes 1.
        try {
            intRecipeType = Integer.parseInt(prePageData.getRecipe_type());
        } catch (Exception exception) {
            intRecipeType = 1;
            exception.printStackTrace();
        }
        // The medicine-details link appears only in confirm mode and not for type 9.
        UiUtils.setVisibility(thisView.tvMedicineDetails, !isWatchPrescription && intRecipeType != 9 ? View.VISIBLE : View.GONE);
        if (isWatchPrescription) {/*展示定制方案流程*/
            // All indicators are hidden first, then at most one is shown. For example, buy_type 3
            // shows allFlowState[2], and buy_type 0 or 6 shows none.
            int buyType = prePageData.getBuy_type();
            for (int i = 0; i < allFlowState.length; i++) UiUtils.setVisibility(allFlowState[i], View.GONE);
            if (buyType > 0 && buyType <= 5) {
                UiUtils.setVisibility(allFlowState[buyType - 1], View.VISIBLE);
            }
        }
        /*线上诊疗处方—支付状态页面*/
        if (glRecipeDetailPayment != null) UiUtils.setVisibility(glRecipeDetailPayment, prePageData.getBuy_type() == 2 && !prePageData.getIs_abolish().equals("1") ? View.VISIBLE : View.GONE);
        //设置线上诊疗处方—生成二维码&&发送处方的显示规则
        String patientId = prePageData.getPatient_id();
        // The payment grid is shown for buy_type 2 when the recipe is not abolished. The payment
        // entry is shown when a patient id exists or the turn type is positive.
        UiUtils.setVisibility(tvDoctorPrePayment, (patientId != null && !patientId.isEmpty()) || prePageData.getTurn_type() > 0 ? View.VISIBLE : View.GONE);
        // The payment, QR code and share listeners are attached only for buy_type 2, and each is
        // guarded because the bound view may be absent.
        if (prePageData.getBuy_type() == 2) {
            if (tvDoctorPrePayment != null)
                tvDoctorPrePayment.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The purchase screen gets recipeId as a String, while the QR code screen
                    // below gets it as an int. pay_agent 1 marks the self-purchase case.
                    bundle.putString("recipeId", String.valueOf(prePageData.getId()));
                    bundle.putString("userId", prePageData.getUser_id());
                    bundle.putInt("turnType", prePageData.getTurn_type());
                    bundle.putBoolean("createSelfPurchaseRecipe", prePageData.getPay_agent() == 1);
                    startNewAct(SingleRecipePurchaseAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            if (tvScanQrcode != null)
                tvScanQrcode.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recipeId", prePageData.getId());
                    startNewAct(RecipeQrCodeAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            if (tvSendToWechat != null)
                tvSendToWechat.setOnClickListener(v -> {
                    // Shares the saved recipe by its id without saving again. The share content
                    // comes from the server response.
                    Req.get(mActivity, RecipePresenter.class).shareRecipe(mActivity, UserConfig.getUserSessionId(), prePageData.getId(), shareRecipeResp -> {
                        ShareContentResp.ShareBean shareContent = shareRecipeResp.getShare();
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK},
                                entry -> ShareUtil.startShare(ShareUtil.getUMShare(entry, shareContent, mActivity), entry.getSharePlatform(),
                                        new ShareUtil.ShareStatusCallback2() {
                                            @Override
                                            public void onUserStatusChanged(boolean isSucceed) {
                                                if (!isSucceed) {
                                                    ToastUtil.showToast("分享取消");
                                                }
                                            }

                                            @Override
                                            public void onWechatCallback(SHARE_MEDIA shareMedia, boolean isSucceed) {
                                            }
                                        }));
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        }

        List<PrescriptionBean.AdjustLogsBean> adjustLogs = prePageData.getAdjust_logs();
        // The summary lists at most the first adjustment log. The full list is passed to the
        // detail screen as a Serializable.
        if (adjustLogs != null && adjustLogs.size() > 0) {
            UiUtils.setVisibility(thisView.clAdjustLog, View.VISIBLE);
            thisView.tvAdjustlogDetails.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("adjustLogsDetail", (Serializable) prePageData.getAdjust_logs());
                startNewAct(AdjustLogsDetailAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            thisView.rvAdjustLog.setLayoutManager(new LinearLayoutManager(this));
            List<PrescriptionBean.AdjustLogsBean> logs = adjustLogs.size() > 1 ? adjustLogs.subList(0, 1) : adjustLogs;
            thisView.rvAdjustLog.setAdapter(new AdjustLogsAdapter(mActivity, logs).setDetails(false));//设置适配器
        }
        // The express section needs routes and is hidden for type 9.
        UiUtils.setVisibility(thisView.llExpressInfo, ddExpressDataForInner != null && intRecipeType != 9 ? View.VISIBLE : View.GONE);
        // The patient address block is hidden by default. Buy types 3 to 5 with routes, or
        // buy_type 2 with a stored address, show it again.
        thisView.clPatientAddressNameMobile.setVisibility(View.GONE);
        if (ddExpressDataForInner != null) {
            int buy_type = prePageData.getBuy_type();
            // Buy types 3, 4 and 5 show the delivery address. Other buy types hide it.
            if (buy_type == 3 || buy_type == 4 || buy_type == 5) {
                PrescriptionBean.AddressBean addressBean = prePageData.getAddress();
                UiUtils.setVisibility(thisView.llTargetAddress, View.VISIBLE);
                UiUtils.setVisibility(thisView.tvTargetAddress, View.VISIBLE);
                UiUtils.setVisibility(thisView.clPatientAddressNameMobile, View.VISIBLE);

                String mobile1 = addressBean.getMobile();
                // Only an 11-character mobile is masked, as the first three characters, then
                // "****", then the last four. For example, 12345678901 becomes 123****8901.
                // Numbers of other lengths leave both texts unset.
                if (!TextUtils.isEmpty(mobile1) && mobile1.length() == 11) {
                    thisView.tvConsigneeAndMobile.setText(String.format("%s %s",
                            addressBean.getConsignee(),
                            mobile1.substring(0, 3) + "****" + mobile1.substring(7, 11)));
                    thisView.tvPatientNameMobile.setText(String.format("%s %s", addressBean.getConsignee(), mobile1));
                }
                // Checked shows the full number and unchecked shows the masked one. The icon
                // follows the checked state.
                thisView.tvHideMobile.setOnClickListener(v -> {
                    thisView.tvHideMobile.setChecked(!thisView.tvHideMobile.isChecked());
                    thisView.tvHideMobile.setImageResource(thisView.tvHideMobile.isChecked() ? R.drawable.icon_show_recipe_mobile_nor : R.drawable.icon_hide_recipe_mobile_nor);
                    if (!TextUtils.isEmpty(mobile1) && mobile1.length() == 11) {
                        thisView.tvConsigneeAndMobile.setText(String.format("%s %s",
                                addressBean.getConsignee(),
                                !thisView.tvHideMobile.isChecked() ? mobile1.substring(0, 3) + "****" + mobile1.substring(7, 11) : mobile1));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Region and detail are joined with no separator between them.
                thisView.tvTargetAddress.setText(String.format("%s%s", addressBean.getRegion(), addressBean.getAddress_detail()));
                thisView.tvPatientAddress.setText(String.format("%s%s", addressBean.getRegion(), addressBean.getAddress_detail()));
            } else {
                UiUtils.setVisibility(thisView.llTargetAddress, View.GONE);
                UiUtils.setVisibility(thisView.tvTargetAddress, View.GONE);
            }

            thisView.tvDDExpress.setText(pharmacyData.getName());
            thisView.rvExpressSummary.setLayoutManager(new LinearLayoutManager(this));
            // The summary shows at most the first two routes.
            List expressRoutesBeans = ddExpressDataForInner.size() > 2 ? ddExpressDataForInner.subList(0, 2) : ddExpressDataForInner;
            thisView.rvExpressSummary.setAdapter(new ExpressAdapter(expressRoutesBeans).setDetails(false));//设置适配器
            // The pharmacy name is written onto the express bean as the sender before it is passed
            // to the details screen.
            thisView.tvGetExpressDetails.setOnClickListener(v -> {
                Intent data = new Intent(this, ExpressDetails.class);
                PrescriptionBean.ExpressBean expressBean = prePageData.getExpress();
                expressBean.setExpressSender(pharmacyData.getName());//快递配送信息完善
                data.putExtra("ExpressInfo", expressBean);
                startActivity(data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        PrescriptionBean.RecipeAddressBean recipeAddress = prePageData.getRecipe_address();
        // For buy_type 2, the address block shows only when recipe_address is non-null and its idX
        // is above zero. nonNullCall returns false for a null address.
        if (prePageData.getBuy_type() == 2) {
            Boolean bool = CommonUtil.nonNullCall(recipeAddress, false, recipeAddressBean -> recipeAddressBean.getIdX() > 0);
            thisView.clPatientAddressNameMobile.setVisibility(bool ? View.VISIBLE : View.GONE);
            if (bool) {
                thisView.tvPatientAddress.setText(String.format("%s%s", recipeAddress.getRegion(), recipeAddress.getAddressX()));
                thisView.tvPatientNameMobile.setText(String.format("%s %s", recipeAddress.getConsignee(), recipeAddress.getMobileX()));
            }
        }

        /*按页面类型展示方案详情*/
        if (pageType > 0) {
            // Page type 1 builds the image strip. Types 2 and 3 share the full prescription
            // layout.
            switch (pageType) {
                case 1:/*定价页*/
                    if (prePageData != null) {
                        imgs = prePageData.getImg();
                        // Building is posted so that the container already has its measured width.
                        // Each image is (width - dp_12) / 3 wide; for example, 700 px with a 36 px
                        // gap gives 221 px per image. A tap opens the viewer at that image's
                        // index.
                        if (imgs.size() > 0) {
                            thisView.llShowElectronicSide.post(() -> {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        (thisView.llShowElectronicSide.getWidth() - UiUtils.getDimens(R.dimen.dp_12)) / 3, ViewGroup.LayoutParams.MATCH_PARENT);
                                for (int i = 0; i < imgs.size(); i++) {
                                    ImageView imageView = new ImageView(mActivity);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setClickable(true);
                                    final int index = i;
                                    imageView.setOnClickListener(v -> {
                                        CustomTransitionHelper.show(v, ConvertUtils.convertList(imgs, input -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), input, false, "")), index);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                    AppImageLoader.loadImgRound(mActivity, imgs.get(i), imageView, UiUtils.getDimens(R.dimen.dp_8));
                                    thisView.llShowElectronicSide.addView(imageView, layoutParams);
                                }
                            });
                        }
                    }
                    break;
                case 2:
                case 3:
                    // In view mode, a recipe that is not abolished and whose buy_type is not 3
                    // gets an abolish menu. Otherwise the title-bar menu is cleared.
                    if (isWatchPrescription) {
                        if (!isAbolish && prePageData.getBuy_type() != 3) {
                            UiUtils.addTitlebarMenu(this, "废除", new AppClickCallback() {
                                @Override
                                public void onClick(int position) {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomScaleDialog)
                                            .setContentViewId(R.layout.layout_abolish_recipe_options)
                                            .setOutsideClickable(true)
                                            .addUiClickListener((clickId, dialog) -> {
                                                // Abolish-and-create needs an advanced user, while
                                                // plain abolish does not.
                                                if (clickId == R.id.tv_abolish_and_create && !UserConfig.isAdvancedUser(true))
                                                    return;
                                                // A new presenter is created for each click and
                                                // detached when the options dialog is dismissed.
                                                RecipePresenter recipePresenter = new RecipePresenter();
                                                switch (clickId) {
                                                    case R.id.tv_abolish_recipe:
                                                    case R.id.tv_abolish_and_create:
                                                        if (prePageData != null) {
                                                            recipePresenter.abolishRecipe(mActivity, UserConfig.getUserSessionId(),
                                                                    prePageData.getId(), baseResponse -> {
                                                                        // After the abolish the void stamp shows and
                                                                        // isDropped is set. Abolish-and-create opens the
                                                                        // editor with a copy before this page finishes.
                                                                        ToastUtil.showToast(((BaseResponse) baseResponse).getMessage());
                                                                        isDropped = true;
                                                                        UiUtils.setVisibility(thisView.ivUselessPre, View.VISIBLE);
                                                                        if (clickId == R.id.tv_abolish_and_create) duplicateRecipe();
                                                                        finish();
                                                                    });
                                                        } else {
                                                            ToastUtil.showToast("找不到该方案数据，试试返回刷新当前页面吧");
                                                        }
                                                        break;
                                                }
                                                dialog.setOnDismissListener(dialog1 -> recipePresenter.detachView());
                                            }, R.id.tv_abolish_recipe, R.id.tv_abolish_and_create)
                                            .setDismissButton(R.id.tv_cancel)
                                            .show(getSupportFragmentManager(), getClass().getSimpleName());

                                }
                            });
                        } else {
                            UiUtils.clearTitleBarMenu(this);
                        }
                    }
                    // The usage container is emptied before the layout for this recipe type is
                    // added, so a refresh does not stack layouts.
                    UiUtils.setVisibility(thisView.rlMSContainer, View.VISIBLE);
                    thisView.rlMSContainer.removeAllViews();
                    View medicineUsageInflate;
                    switch (intRecipeType) {
                        case 3:
                            // Type 3 uses the granule layout. It looks up no recipe-type text, so
                            // the medicine-pack setter below leaves type 3 out.
                            medicineUsageInflate = includePreSpecView(R.layout.medicine_usage_particles);
                            tvTotalDose = medicineUsageInflate.findViewById(R.id.tv_total_dose);
                            tvDailyDays = medicineUsageInflate.findViewById(R.id.tv_daily_days);
                            findGeneralViews(medicineUsageInflate);

                            thisView.rlMSContainer.addView(medicineUsageInflate);
                            break;
                        case 4:    //丸剂用法
                            // Types 4 and 5 show total days instead of daily days. The days setter
                            // below covers types 4 to 6 for this reason.
                            medicineUsageInflate = includePreSpecView(R.layout.medicine_usage_pill);
                            tvTotalDose = medicineUsageInflate.findViewById(R.id.tv_total_dose);
                            tvTotalDays = medicineUsageInflate.findViewById(R.id.tv_total_days);
                            findGeneralViews(medicineUsageInflate);
                            tvMedicineRecipeType = medicineUsageInflate.findViewById(R.id.tv_medicine_recipe_type);

                            thisView.rlMSContainer.addView(medicineUsageInflate);
                            break;
                        case 5:    //散剂用法
                            medicineUsageInflate = includePreSpecView(R.layout.medicine_usage_powder);
                            tvTotalDose = medicineUsageInflate.findViewById(R.id.tv_total_dose);
                            tvTotalDays = medicineUsageInflate.findViewById(R.id.tv_total_days);
                            findGeneralViews(medicineUsageInflate);
                            tvMedicineRecipeType = medicineUsageInflate.findViewById(R.id.tv_medicine_recipe_type);

                            thisView.rlMSContainer.addView(medicineUsageInflate);
                            break;
                        case 6:    //膏剂用法
                            // Type 6 has total days but no total dose, matching the total-dose
                            // setter's range of 1 to 5 and 11.
                            medicineUsageInflate = includePreSpecView(R.layout.medicine_usage_paste);
                            tvTotalDays = medicineUsageInflate.findViewById(R.id.tv_total_days);
                            findGeneralViews(medicineUsageInflate);
                            tvMedicineRecipeType = medicineUsageInflate.findViewById(R.id.tv_medicine_recipe_type);

                            thisView.rlMSContainer.addView(medicineUsageInflate);
                            break;
                        case 7:
                        case 9:
                        case 10:
                            // Types 7, 9 and 10 list each medicine in its own row. With no
                            // medicines, nothing is added. The general usage views are not looked
                            // up, and later setters leave these types out.
                            List<MedicineSelectedUnit> medicines = prePageData.getMedicine();
                            if (medicines != null && medicines.size() > 0) {
                                medicineUsageInflate = includePreSpecView(R.layout.medicine_usage_chn_patent_med);
                                RecyclerView rvUsageChnPatentMed = medicineUsageInflate.findViewById(R.id.rv_usage_chn_patent_med);
                                rvUsageChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvUsageChnPatentMed.setAdapter(new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicines) {
                                    @Override
                                    protected void convert(BaseViewHolder holder, MedicineSelectedUnit medicine) {
                                        holder.setText(R.id.tv_chn_patent_med_name, medicine.getName());
                                        holder.getView(R.id.tv_chn_patent_med_name).setEnabled(medicine.getIs_lack() != 1);
                                        holder.setGone(R.id.tv_lack_flag, medicine.getIs_lack() == 1);
                                        holder.setText(R.id.tv_chn_patent_med_num, medicine.getOriginalDose());
                                        holder.setText(R.id.tv_chn_patent_med_unit, medicine.getUnit());
                                        holder.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", medicine.getSpec_str(), medicine.getIs_otc_str()));
                                        holder.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", medicine.getPrice(), medicine.getUnit()));
                                        holder.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", medicine.getTotalPrice()));
                                        holder.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", medicine.getTotalUseDays()));
                                        // Total days are hidden for type 10. The usage label reads
                                        // as a remark for type 9 and as a usage line for the
                                        // others.
                                        holder.setGone(R.id.tv_chn_patent_med_total_days, intRecipeType == 10);
                                        holder.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(medicine.getMedicine_method()));
                                        holder.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", intRecipeType == 9 ? "备注" : "用法", medicine.getMedicine_method()));
                                    }
                                });
                                thisView.rlMSContainer.addView(medicineUsageInflate);
                            }
                            break;
                        case 8:
                            List<MedicineSelectedUnit> medicineSelectedUnits = prePageData.getMedicine();
                            if (medicineSelectedUnits != null && medicineSelectedUnits.size() > 0) {
                                // Type 8 looks up its method, taboo and spec views itself, because
                                // findGeneralViews is not called for it.
                                LinearLayout llXiedingPrescription = (LinearLayout) includePreSpecView(R.layout.medicine_usage_xieding_med);
                                tvMedicineRecipeType = llXiedingPrescription.findViewById(R.id.tv_medicine_recipe_type);
                                llMedicineUseMethod = llXiedingPrescription.findViewById(R.id.ll_medicine_use_method);
                                tvMedicineUseMethod = llXiedingPrescription.findViewById(R.id.tv_medicine_use_method);
                                llMedicineUsingMethod = llXiedingPrescription.findViewById(R.id.ll_medicine_using_method);
                                tvMedicineTaboos = llXiedingPrescription.findViewById(R.id.tv_medicine_taboos);
                                llMedicineSpec = llXiedingPrescription.findViewById(R.id.ll_medicine_spec);
                                tvMedicineSpec = llXiedingPrescription.findViewById(R.id.tv_medicine_spec);
                                RecyclerView rvXiedingMed = llXiedingPrescription.findViewById(R.id.rv_xieding_medicine);
                                rvXiedingMed.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvXiedingMed.setAdapter(new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med, medicineSelectedUnits) {
                                    @Override
                                    protected void convert(BaseViewHolder holder, MedicineSelectedUnit medicine) {
                                        holder.setText(R.id.tv_chn_patent_med_name, medicine.getName());
                                        holder.setText(R.id.tv_chn_patent_med_num, medicine.getOriginalDose());
                                        holder.setText(R.id.tv_chn_patent_med_unit, medicine.getUnit());
                                        holder.setText(R.id.tv_chn_patent_med_producer, medicine.getDesc());
                                        holder.setText(R.id.tv_chn_patent_med_price, String.format("%s元", medicine.getTotalPrice()));

                                        holder.setGone(R.id.tv_chn_patent_med_usage, !medicine.getMedicine_method().isEmpty());
                                        if (!medicine.getMedicine_method().isEmpty()) {
                                            holder.setText(R.id.tv_chn_patent_med_usage, String.format("%s:%s", intRecipeType == 9 ? "备注" : "用法", medicine.getMedicine_method()));
                                        }
                                    }
                                });
                                thisView.rlMSContainer.addView(llXiedingPrescription);
                            }
                            break;
                        default:    //常规处方
                            // Types 1, 2, 11, any other unmatched value and the parse fallback of
                            // 1 all use the standard usage layout.
                            medicineUsageInflate = includePreSpecView(R.layout.medicine_usage_normal);
                            tvTotalDose = medicineUsageInflate.findViewById(R.id.tv_total_dose);
                            tvDailyDays = medicineUsageInflate.findViewById(R.id.tv_daily_days);
                            findGeneralViews(medicineUsageInflate);
                            tvMedicineRecipeType = medicineUsageInflate.findViewById(R.id.tv_medicine_recipe_type);

                            thisView.rlMSContainer.addView(medicineUsageInflate);
                            break;
                    }

                    /*处方单独属性信息*/
                    if (prePageData != null) {
                        /*查看图片*/
                        ImageView[] thisImgs = {thisView.ivPreImg1, thisView.ivPreImg2, thisView.ivPreImg3};
                        // The prescription images are loaded into the three fixed image views, and
                        // the container is hidden when there are none.
                        imgs = prePageData.getImg();
                        UiUtils.setVisibility(thisView.llPreImgContainer, imgs.size() > 0 ? View.VISIBLE : View.GONE);
                        if (imgs.size() > 0) {
                            for (int i = 0; i < imgs.size(); i++) {
                                thisImgs[i].setClickable(true);
                                AppImageLoader.loadImg(mActivity, imgs.get(i), thisImgs[i]);
                            }
                        }
                    }
                    //处方逻辑显示
                    thisView.tvMedicineTitle.setText(String.format("%s的%s", prePageData.getName(), MedSolutionSampleVar.getRecipeTypeNameById(intRecipeType)));
                    // Patient name, sex and age are joined with full-width commas.
                    thisView.tvPatientInfo.setText(String.format("%s，%s，%s", prePageData.getName(), prePageData.getSex(), prePageData.getAge()));
                    // The electronic recipe link appears only in view mode for a saved id above
                    // zero. It opens the in-app browser with the recipe id appended to the
                    // address.
                    if (isWatchPrescription && prePageData.getId() > 0) {
                        thisView.tvElectronicRecipe.setVisibility(View.VISIBLE);
                        thisView.tvElectronicRecipe.setOnClickListener(v -> {
                            new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/recipe/getRecipe?recipe_id=" + prePageData.getId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    /*新增差异化属性内容*/
                    String disease_desc = prePageData.getDisease_desc();
                    // The disease description row is hidden when the text is empty.
                    thisView.llDiseaseIntro.setVisibility(TextUtils.isEmpty(disease_desc) ? View.GONE : View.VISIBLE);
                    thisView.tvDiseaseIntro.setText(disease_desc);

                    String present_history = prePageData.getPresent_history();
                    thisView.llHistoryOfPresentIllness.setVisibility(present_history.isEmpty() ? View.GONE : View.VISIBLE);
                    thisView.tvHistoryOfPresentIllness.setText(present_history);

                    // The complaint text is built from the complaint, the recipe type and the
                    // medicines.
                    thisView.tvPatientComplaint.setText(MedicineSelectedUnit.getComplaintData(prePageData.getComplaint(), prePageData.getRecipe_type(), prePageData.getMedicine()));

                    String disease = prePageData.getDisease();
                    UiUtils.setVisibility(thisView.llPatientDisease, disease.isEmpty() ? View.GONE : View.VISIBLE);
                    if (!disease.isEmpty())
                        thisView.tvPatientDisease.setText(disease);

                    // Tongue images come first and disease images follow in one grid list. When
                    // both are empty the grid is hidden.
                    List<PrescriptionBean.DiseaseImgBean> inquiryImgList = new ArrayList<>();
                    if (!CommonUtil.isEmpty(prePageData.getTongue_img()))
                        inquiryImgList.addAll(prePageData.getTongue_img());
                    if (!CommonUtil.isEmpty(prePageData.getDisease_img()))
                        inquiryImgList.addAll(prePageData.getDisease_img());
                    UiUtils.setVisibility(thisView.rvInquiryImgs, !CommonUtil.isEmpty(inquiryImgList) ? View.VISIBLE : View.GONE);
                    if (!CommonUtil.isEmpty(inquiryImgList)) {
                        GridLayoutManager layoutManager = new GridLayoutManager(ActivityUtils.getTopActivity(), 4);
                        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(ActivityUtils.getTopActivity())
                                .setHorizontalSpan(R.dimen.dp_14)
                                .setVerticalSpan(R.dimen.dp_14)
                                .setColorResource(R.color.white)
                                .setShowLastLine(false)
                                .build();
                        // showPage can run again after a refresh, so old decorations are removed
                        // first. Otherwise the spacing would add up on each reload.
                        while (thisView.rvInquiryImgs.getItemDecorationCount() > 0)
                            thisView.rvInquiryImgs.removeItemDecorationAt(0);
                        thisView.rvInquiryImgs.addItemDecoration(gridItemDecoration);
                        thisView.rvInquiryImgs.setLayoutManager(layoutManager);
                        thisView.rvInquiryImgs.setAdapter(new BaseQuickAdapter<PrescriptionBean.DiseaseImgBean, BaseViewHolder>(R.layout.item_inquiry_img, inquiryImgList) {
                            @Override
                            protected void convert(BaseViewHolder holder, PrescriptionBean.DiseaseImgBean inquiryImgListBean) {
                                // Item size comes from three gaps of dp_14 shared across the four
                                // columns.
                                UiUtils.setItemSize(thisView.rvInquiryImgs, holder.itemView, UiUtils.getDimens(R.dimen.dp_14) * 3, 4);
                                ImageView itemView = (ImageView) holder.itemView;
                                AppImageLoader.loadImgRound(ActivityUtils.getTopActivity(), inquiryImgListBean.getImg(), itemView, UiUtils.getDimens(R.dimen.dp_8));
                                itemView.setOnClickListener(v -> {
                                    // The viewer list leaves out add-photo placeholder items and
                                    // starts at the tapped holder's position.
                                    CustomTransitionHelper.show(v, ConvertUtils.convertList(getData(),
                                            index -> !getData().get(index).isAddPhoto(),
                                            input -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), input.getImg(), false, "")), holder.getBindingAdapterPosition());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });
                        thisView.rvInquiryImgs.post(() -> {
                            ViewGroup.LayoutParams pictureLayoutParams = thisView.rvInquiryImgs.getLayoutParams();
                            // With more than 16 images, the grid height is set to its own width so
                            // the grid scrolls inside a square. Otherwise it wraps its content.
                            // For example, 17 images give a square grid.
                            pictureLayoutParams.height = inquiryImgList.size() > 16 ? thisView.rvInquiryImgs.getMeasuredWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                            thisView.rvInquiryImgs.setLayoutParams(pictureLayoutParams);
                        });
                    }

                    /*自定义药物*/
                    thisView.tvPharmacyAndRecipeType.setText(String.format("%s · %s", pharmacyData.getName(), CommonUtil.titles(intRecipeType)));
                    // Type 9 hides the custom medicines block.
                    thisView.llCustomMedicines.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    // Types 7 to 10 show only the highlighted medicine count. Other types add the
                    // total weight in grams after the count.
                    thisView.tvCustomMedicinesNum.setText(TextUtils.concat(
                            Html.fromHtml(
                                    intRecipeType == 7 || intRecipeType == 8 || intRecipeType == 9 || intRecipeType == 10 ? String.format("共 <font color=\"#D65F4C\">%s</font> 种",
                                            prePageData.getMedicine_num()) : String.format("总计<font color=\"#D65F4C\">%s</font>味药材", prePageData.getMedicine_num())),
                            intRecipeType == 7 || intRecipeType == 8 || intRecipeType == 9 || intRecipeType == 10 ? "" : Html.fromHtml(String.format("总重<font color=\"#D65F4C\">%s</font>g", prePageData.getTotal_weight()))));
                    // Herbal types list their medicines and offer saving as a common recipe. Types
                    // 7 to 10 hide the medicines details section.
                    if (intRecipeType != 7 && intRecipeType != 8 && intRecipeType != 9 && intRecipeType != 10) {
                        List<MedicineSelectedUnit> medicines = prePageData.getMedicine();
                        if (medicines != null && medicines.size() > 0) {
                            new UiBuilder().listMedicinesRv(mActivity, intRecipeType, medicines, thisView.rvListMedicines, !isWatchPrescription);
                            UiUtils.setVisibility(thisView.llShowMedicinesDetails, View.VISIBLE);
                            //将处方存为常用处方
                            UiUtils.setVisibility(thisView.tvSaveAsCommonRecipe, View.VISIBLE);
                            thisView.tvSaveAsCommonRecipe.setOnClickListener(v -> {
                                // addedCategories is shared by the option view, which fills it
                                // with the doctor's choices, and by the save button, which reads
                                // the ids from it. Categories with an id of zero or less are
                                // filtered out before display.
                                List<ClassicRecipeCategoryResp.CategoriesBean> addedCategories = new ArrayList<>();
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_save_as_common_recipe)
                                        .setShowKeyboard(true, R.id.et_category_name)
                                        .setOutsideClickable(true)
                                        .customEvent((simpleDialogFragmentBuilder, alertDialog) -> {
                                            FlexboxLayout flexSelectCategory = UiUtils.getView(FlexboxLayout.class, alertDialog, R.id.flex_select_category);
                                            UserPresenter userPresenter = new UserPresenter();
                                            CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();

                                            //添加常用方分类
                                            alertDialog.findViewById(R.id.tv_add_category).setOnClickListener(v1 -> {
                                                // Opens a dialog to add a category. After a
                                                // successful add, it reloads the categories into the
                                                // same flex view and reuses the same selection list,
                                                // so choices made earlier remain.
                                                new AppSimpleDialogBuilder()
                                                        .setThemeResId(R.style.CustomTransDialog)
                                                        .setContentViewId(R.layout.layout_common_recipe_category)
                                                        .setShowKeyboard(true, R.id.et_category_name)
                                                        .setOutsideClickable(true)
                                                        .customEvent((simpleDialogFragmentBuilder1, alertDialog1) -> {
                                                            UserPresenter subUserPresenter = new UserPresenter();
                                                            UiUtils.getView(TextView.class, alertDialog1, R.id.tv_category_title).setText("新增常用方分类");
                                                            UiUtils.getView(alertDialog1, R.id.tv_category_delete).setVisibility(View.GONE);
                                                            UiUtils.getView(alertDialog1, R.id.tv_category_confirm).setOnClickListener(v11 -> {
                                                                subUserPresenter.addCategory(UserConfig.getUserSessionId(), ConvertUtils.getString(UiUtils.getView(EditText.class, alertDialog1, R.id.et_category_name)), baseResponse -> {
                                                                    alertDialog1.dismiss();

                                                                    userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(),
                                                                            1,
                                                                            commonRecipeCategoryResp -> UiUtils.showOptionsView(alertDialog.getContext(),
                                                                                    ConvertUtils.filterList(commonRecipeCategoryResp.getCategories(), (bean, i) -> bean.getId() > 0),
                                                                                    addedCategories,
                                                                                    ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                                                    (o1, o2) -> o1.getId() == o2.getId(),
                                                                                    (o1, o2) -> o1.getId() == o2.getId(),
                                                                                    (o1, o2) -> o1.getId() == o2.getId(),
                                                                                    o -> o, flexSelectCategory));
                                                                });
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v11);
                                                            });
                                                            alertDialog1.setOnDismissListener(dialog1 -> subUserPresenter.detachView());
                                                        }).setDispatchTouchEvent(true)
                                                        .show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                            //展示常用方分类
                                            userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1,
                                                    classicRecipeCategoryResp -> UiUtils.showOptionsView(alertDialog.getContext(),
                                                            ConvertUtils.filterList(classicRecipeCategoryResp.getCategories(), (bean, i) -> bean.getId() > 0),
                                                            addedCategories,
                                                            ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                            (o1, o2) -> o1.getId() == o2.getId(),
                                                            (o1, o2) -> o1.getId() == o2.getId(),
                                                            (o1, o2) -> o1.getId() == o2.getId(),
                                                            o -> o, flexSelectCategory));
                                            //点击保存将处方存为常用方
                                            alertDialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v12 -> {
                                                // The common-recipe name is read from the field with
                                                // id et_category_name in this dialog. An empty name
                                                // stops the save with a toast.
                                                String commonRecipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, alertDialog, R.id.et_category_name));
                                                if (TextUtils.isEmpty(commonRecipeName)) {
                                                    UiUtils.showToast("请输入常用方名称");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v12);
                                                    return;
                                                }
                                                // The chosen category ids are joined with commas.
                                                // For example, ids 3 and 8 give "3,8".
                                                String category_id = ConvertUtils.join(",", ConvertUtils.convertList(addedCategories, ClassicRecipeCategoryResp.CategoriesBean::getId), String::valueOf);

                                                // Sends the medicines as JSON, together with the
                                                // recipe type, take time, take method, notes,
                                                // category ids and the remark field. The dialog
                                                // closes once the server answers.
                                                commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(), commonRecipeName,
                                                        ConvertUtils.toJson(prePageData.getMedicine()),
                                                        prePageData.getRecipe_type(),
                                                        prePageData.getTake_time(),
                                                        prePageData.getTake_method(),
                                                        prePageData.getNotes(),
                                                        category_id,
                                                        "",
                                                        ConvertUtils.getString(UiUtils.getView(EditText.class, alertDialog, R.id.et_common_recipe_remark)),
                                                        baseResponse -> {
                                                            ToastUtil.showToast(((BaseResponse) baseResponse).getMessage());
                                                            simpleDialogFragmentBuilder.dismiss();
                                                        });
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v12);
                                            });

                                            // Both presenters made for this dialog are detached
                                            // when it closes.
                                            alertDialog.setOnDismissListener(dialog1 -> {
                                                userPresenter.detachView();
                                                commonRecipePresenter.detachView();
                                            });
                                        }).setDispatchTouchEvent(true)
                                        .show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    } else {
                        UiUtils.setVisibility(thisView.llShowMedicinesDetails, View.GONE);
                    }

                    /*辅料*/
                    if (intRecipeType == 6) {
                        // Only type 6 has accessories. Each ingredient becomes a unit with its
                        // dose in "g". With no ingredients, a hint shows in place of the list.
                        List<IngredientsBean> ingredients = prePageData.getIngredients();
                        if (ingredients != null && ingredients.size() > 0) {
                            List<MedicineSelectedUnit> addedAccessories = new ArrayList<>();
                            for (IngredientsBean bean : ingredients)
                                addedAccessories.add(new MedicineSelectedUnit(bean.getName(), bean.getDose(), "", "g"));
                            new UiBuilder().listMedicines(mActivity, intRecipeType, addedAccessories, thisView.flexShowAddedAccessories, true);
                            UiUtils.setVisibility(thisView.tvAutoAddByPharmacy, View.GONE);
                        } else {
                            UiUtils.setVisibility(thisView.flexShowAddedAccessories, View.GONE);
                            UiUtils.setVisibility(thisView.tvAutoAddByPharmacy, View.VISIBLE);
                        }
                    } else {
                        UiUtils.setVisibility(thisView.llShowAccessoriesDetails, View.GONE);
                    }

                    /*用药*/
                    if (intRecipeType != 7 && intRecipeType != 8 && intRecipeType != 9 && intRecipeType != 10) {
                        // These views come from findGeneralViews, which is why types 7 to 10 are
                        // left out here.
                        tvDosagePerday.setText(String.valueOf(prePageData.getDaily_num()));
                        tvDoseStandard.setText(String.valueOf(prePageData.getDaily_dose()));
                    }
                    // The dose count applies to types 1 to 5 and 11, the layouts that define
                    // tvTotalDose.
                    if ((intRecipeType >= 1 && intRecipeType < 6) || intRecipeType == 11) {   //总剂数
                        tvTotalDose.setText(String.valueOf(prePageData.getNum()));
                    }
                    if ((intRecipeType >= 1 && intRecipeType <= 3) || intRecipeType == 11) {   //每X天服药X剂
                        // A daily_days above 1 shows the number, and otherwise the fixed word is
                        // shown. For example, 2 shows "2" and 1 shows the word.
                        tvDailyDays.setText(prePageData.getDaily_days() > 1 ? String.valueOf(prePageData.getDaily_days()) : "每");
                    }
                    // Types 4 to 6 show the total number of days.
                    if (intRecipeType >= 4 && intRecipeType <= 6) { //共X天
                        tvTotalDays.setText(String.valueOf(prePageData.getDays()));
                    }
                    // take_time goes into the tvMedicineTaboos view, and its row hides when the
                    // value is empty. Types 7, 9 and 10 are left out because these views were
                    // never assigned for them.
                    if (intRecipeType != 7 && intRecipeType != 9 && intRecipeType != 10) {
                        String take_time = prePageData.getTake_time();
                        llMedicineUsingMethod.setVisibility(take_time == null || take_time.isEmpty() ? View.GONE : View.VISIBLE);
                        tvMedicineTaboos.setText(take_time);
                    }
                    // The medicine pack is set only for the types whose case looked up
                    // tvMedicineRecipeType.
                    if (intRecipeType == 1 || intRecipeType == 2 || intRecipeType == 4 || intRecipeType == 5 || intRecipeType == 6 || intRecipeType == 8 || intRecipeType == 11) {
                        tvMedicineRecipeType.setText(prePageData.getMedicine_pack());
                    }

                    String spec_str = prePageData.getSpec();
                    String medicine_method = prePageData.getTake_mode_str();
                    if (intRecipeType != 7 && intRecipeType != 9 && intRecipeType != 10) {
                        // The spec and use-method rows are hidden when the value is empty or when
                        // the text view was not found in the current layout.
                        UiUtils.setVisibility(llMedicineSpec, spec_str == null || spec_str.isEmpty() || tvMedicineSpec == null ? View.GONE : View.VISIBLE);
                        if (spec_str != null && !spec_str.isEmpty() && tvMedicineSpec != null)
                            tvMedicineSpec.setText(spec_str);
                        UiUtils.setVisibility(llMedicineUseMethod, medicine_method == null || medicine_method.isEmpty() || tvMedicineUseMethod == null ? View.GONE : View.VISIBLE);
                        if (medicine_method != null && !medicine_method.isEmpty() && tvMedicineUseMethod != null)
                            tvMedicineUseMethod.setText(medicine_method);

                    }

                    /*处方备注信息*/
                    String take_method = prePageData.getTake_method();
                    // Type 9 hides the taboo, revisit, delivery, scheme and process-cost rows and
                    // shows the institution rows instead.
                    thisView.llMedicineTaboos.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    thisView.tvMedicinTaboos.setText(TextUtils.isEmpty(take_method) ? "暂无" : take_method);

                    String revisited_week = prePageData.getRevisited_week();
                    thisView.llRevisitedTime.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    // An empty revisit week, or one starting with "0", shows the placeholder text.
                    // For example, "0" shows the placeholder and "2" shows "2".
                    thisView.tvRevisitedTime.setText(TextUtils.isEmpty(revisited_week) || revisited_week.startsWith("0") ? "暂无" : revisited_week);

                    String notes = prePageData.getNotes();
                    thisView.tvDoctorNotes.setText(!TextUtils.isEmpty(notes) ? notes : "暂无");

                    String pharmacy_remark = prePageData.getPharmacy_remark();
                    thisView.llPharmacyRemark.setVisibility(pharmacy_remark == null || pharmacy_remark.isEmpty() ? View.GONE : View.VISIBLE);
                    if (pharmacy_remark != null && !pharmacy_remark.isEmpty())
                        thisView.tvPharmacyRemark.setText(pharmacy_remark);


                    /*处方内部用药的个性信息展示*/
                    thisView.llMedicalInstitution.setVisibility(intRecipeType == 9 ? View.VISIBLE : View.GONE);
                    if (intRecipeType == 9)
                        thisView.tvMedicalInstitution.setText(pharmacyData.getName());
                    thisView.llMedicalPlace.setVisibility(intRecipeType == 9 ? View.VISIBLE : View.GONE);
                    if (intRecipeType == 9)
                        thisView.tvMedicalPlace.setText(pharmacyData.getAddress());


                    // A signature image replaces the doctor's name text when one is present.
                    String signImg = prePageData.getDoctor_sign_img();
                    if (signImg != null && !signImg.isEmpty()) {
                        thisView.ivDoctorSign.setVisibility(View.VISIBLE);
                        thisView.tvDoctorName.setVisibility(View.GONE);
                        AppImageLoader.loadImg(ActivityUtils.getTopActivity(), signImg, thisView.ivDoctorSign);
                    } else {
                        thisView.ivDoctorSign.setVisibility(View.GONE);
                        thisView.tvDoctorName.setVisibility(View.VISIBLE);
                        thisView.tvDoctorName.setText(String.format("%s医生", prePageData.getDoctor_name()));
                    }
                    thisView.tvPrescriptionTime.setText(prePageData.getCreated_at());

                    /*设置处方投送药房*/
                    thisView.llDeliveryDispensary.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    // The delivery rows use the pharmacy name. The express line is filled only
                    // when an express record exists.
                    thisView.llSchemeSetting.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    thisView.ivRecipeDetailDivider.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    thisView.tvDeliveryDispensary.setText(pharmacyData.getName());
                    PrescriptionBean.ExpressBean express = prePageData.getExpress();
                    if (express != null)
                        thisView.tvExpressInfo.setText(String.format("%s %s", express.getExpress_name(), express.getExpress_no()));
                    // is_visible is parsed to an int and turned into the patient read-permission
                    // description.
                    thisView.tvSchemeSetting.setText(MedSolutionSampleVar.getPatientReadPermissionDesc(ConvertUtils.getInt(prePageData.getIs_visible())));
                    /*处方明细详情*/
                    thisView.ivRecipePriceDetailVisibility.setOnClickListener(v -> {
                        // Each tap flips the checked state and both the arrow and the detail list
                        // follow it, so the breakdown opens and closes.
                        thisView.ivRecipePriceDetailVisibility.setChecked(!thisView.ivRecipePriceDetailVisibility.isChecked());
                        thisView.ivRecipePriceDetailVisibility.setImageResource(thisView.ivRecipePriceDetailVisibility.isChecked() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
                        thisView.llRecipePriceDetail.setVisibility(thisView.ivRecipePriceDetailVisibility.isChecked() ? View.VISIBLE : View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    /*数据显示*/
                    thisView.tvMedicineFeeTitle.setText(intRecipeType == 9 ? "外治项目" : intRecipeType == 8 ? "经验方费用" : "药材费");
                    // Type 9 and type 8 use their own fee titles, and the fee amount is the
                    // pharmacy's medicine price string.
                    thisView.tvMedicineFee.setText(String.format("¥%s", pharmacyData.getMedicine_price_str()));
                    // The service fee row appears only for price_version 2.
                    UiUtils.setVisibility(thisView.llServiceFee, prePageData.getPrice_version() == 2 ? View.VISIBLE : View.GONE);
                    if (prePageData.getPrice_version() == 2)
                        thisView.tvServiceFee.setText(String.format("¥%s", prePageData.getDoctor_service_money()));
                    UiUtils.setVisibility(thisView.rlDiagnosticTips, prePageData.getPlus_money_enabled() == 1 ? View.VISIBLE : View.GONE);
                    if (prePageData.getPlus_money_enabled() == 1) {
                        // With plus money enabled, price_version 1 adds a highlighted suffix
                        // unless is_merged is "1". Other versions show the plain title.
                        thisView.tvAdditionalFeesTitle.setText(prePageData.getPrice_version() == 1 ? (prePageData.getIs_merged().equals("1") ? Html.fromHtml("诊金<font color=\"#D65F4C\"></font>") : Html.fromHtml("诊金<font color=\"#D65F4C\">(单独显示)</font>")) : "诊金");
                        thisView.tvAdditionalFees.setText(String.format("¥%s", pharmacyData.getConsultation_fee()));
                    }
                    thisView.rlProcessCost.setVisibility(intRecipeType == 9 ? View.GONE : View.VISIBLE);
                    thisView.tvProcessCost.setText(String.format("¥%s", pharmacyData.getProcess_price_str()));

                    // When discount_show is 1, the formula shows the medicine price times the
                    // discount percent, and the amount shows the discount string.
                    boolean isShown = pharmacyData.getDiscount_show() == 1;
                    UiUtils.setVisibility(thisView.rlMedicineDiscount, isShown ? View.VISIBLE : View.GONE);
                    if (isShown) {
                        thisView.tvDiscountFormula.setText(String.format("（%s*%s）", pharmacyData.getMedicine_price_str(), pharmacyData.getDiscount_percent()));
                        thisView.tvDiscountAmount.setText(String.format("¥ - %s", pharmacyData.getDiscount_str()));
                    }
                    thisView.tvTotal.setText(String.format("¥%s", pharmacyData.getTotal_price_str()));
                    break;
            }
        }
    }


    /**
     * Looks up the usage views shared by most usage layouts and overwrites the fields, so the
     * later setters in showPage write into the layout that was just inflated.
     */
    private void findGeneralViews(View view) {
        tvDosagePerday = view.findViewById(R.id.tv_dosage_perday);
        tvDoseStandard = view.findViewById(R.id.tv_dose_standard);
        llMedicineUsingMethod = view.findViewById(R.id.ll_medicine_using_method);
        tvMedicineTaboos = view.findViewById(R.id.tv_medicine_taboos);
        llMedicineSpec = view.findViewById(R.id.ll_medicine_spec);
        tvMedicineSpec = view.findViewById(R.id.tv_medicine_spec);
        llMedicineUseMethod = view.findViewById(R.id.ll_medicine_use_method);
        tvMedicineUseMethod = view.findViewById(R.id.tv_medicine_use_method);
    }

    /**
     * Inflates the layout with no parent. The caller adds the view to rlMSContainer itself.
     */
    private View includePreSpecView(int layoutId) {
        return UiUtils.inflateView(mActivity, layoutId, null);
    }

    @Override
    protected String getActTitle() {
        // No fixed title is given. showPage sets the title from the mode.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_show_prescription;
    }

    /**
     * Checks the recipe permission first, then applies a fast-click guard keyed by the confirm
     * button's id, which both send buttons share. It then reads the values, fetches the price
     * version and stores it, and chooses between the review save and the normal save.
     */
    private void saveMedicineSolution(OnlineRecipeDetailsResp orr) {
        if (!RecipePermissionUtil.checkPermission(getSupportFragmentManager(), getClass().getSimpleName()))
            return;
        if (FastClickUtil.isFastClick(R.id.tv_confirm_send)) return;

        PrescriptionBean recipe = orr.getPrescription();
        CaseInfo recipeExtra = orr.getCaseInfo();
        draftId = recipe.getDraftId();
        final String patientId = recipe.getPatient_id();
        // Ingredients are sent as JSON only for type 6. The type is the intRecipeType that
        // showPage parsed.
        final String ingredients = intRecipeType == 6 ? ConvertUtils.toJson(recipe.getIngredients()) : "";
        final String recipeType = recipe.getRecipe_type();
        final String patientName = recipe.getName();
        Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), patientId, new ResultCallback<PriceVersionResp>() {
            @Override
            public void success(PriceVersionResp priceVersionResp) {
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                PrescriptionBean.RecipeAddressBean recipeAddress = recipe.getRecipe_address();
                // idX is 0 when there is no recipe address. The address JSON is sent only when idX
                // is above zero.
                int idX = CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
                // Confirming a medical case uses the review save, which sends the recipe id. It
                // does not send recipe_version, send_msg or the payment fields.
                if (convertIntent.isConfirmMedicineCase()) {
                    Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                        put("session_id", UserConfig.getUserSessionId());
                        put("patient_id", patientId);
                        put("inquiry_id", CommonUtil.nonNullCall(recipeExtra, 0, CaseInfo::getInquiry_id));
                        put("is_common", CommonUtil.nonNullCall(recipeExtra, 0, CaseInfo::getIs_common));
                        // Without case info, inquiry_id and is_common default to 0 and the name
                        // falls back to the recipe's name.
                        put("name", CommonUtil.nonNullCall(recipeExtra, recipe.getName(), CaseInfo::getCommonName));
                        put("complaint", MedicineSelectedUnit.getComplaintData(recipe.getComplaint(), recipeType, recipe.getMedicine(), true));
                        put("num", recipe.getNum());
                        put("days", recipe.getDays());
                        put("daily_num", recipe.getDaily_num());
                        put("daily_dose", recipe.getDaily_dose());
                        put("take_time", recipe.getTake_time());
                        put("take_method", recipe.getTake_method());
                        put("notes", recipe.getNotes());
                        put("revisited_at", recipe.getRevisited_at());
                        put("revisited_week", recipe.getRevisited_week());
                        put("medicine", ConvertUtils.toJson(ConvertUtils.convertList(recipe.getMedicine(), MedicineAttrV2::getObj)));
                        put("medicine_num", recipe.getMedicine_num());
                        put("medicine_weight", recipe.getMedicine_weight());
                        put("consultation_fee", recipe.getPharmacy().getConsultation_fee());
                        put("is_merged", ConvertUtils.getInt(recipe.getIs_merged()));
                        put("is_visible", ConvertUtils.getInt(recipe.getIs_visible()));
                        put("ingredients", ingredients);
                        put("patient_name", patientName);
                        put("sex", MedSolutionSampleVar.getSexCodeByDesc(recipe.getSex()));
                        put("age", recipe.getAge());
                        put("mobile", recipe.getMobile());
                        put("turn_type", String.valueOf(recipe.getTurn_type()));
                        put("pharmacy_id", recipe.getPharmacy_id());
                        put("recipe_type", recipeType);
                        put("dosage_form", recipe.getDosage_form());
                        put("id", recipe.getId());
                        put("traced_at", convertIntent.getTracedAt());
                        put("price_version", UserConfig.getPriceVersion());
                        put("doctor_service_money", recipe.getDoctor_service_money());
                        put("disease", recipe.getDisease());
                        put("spec", recipe.getSpec());
                        put("classical_recipe_id", recipe.getClassical_recipe_id());
                        put("daily_days", recipe.getDaily_days());
                        put("pharmacy_remark", recipe.getPharmacy_remark());
                        put("take_mode", recipe.getTake_mode());
                        // precision is always sent as 1 by both save requests.
                        put("precision", 1);
                        put("area_id", convertIntent.getAreaId());
                        put("disease_course_id", recipe.getDisease_course_id());
                        put("doctor_service_discount", recipe.getDoctor_service_discount());
                        put("has_diabetes", recipe.getHas_diabetes());
                        put("address", idX > 0 ? ConvertUtils.toJson(recipeAddress) : "");
                        put("med_discount_rate", recipe.getDMed_discount_rate());// 优惠比例
                        put("disease_img", ConvertUtils.join(",", recipe.getDisease_img(), PrescriptionBean.DiseaseImgBean::getPath));
                        put("present_history", recipe.getPresent_history());
                        put("tongue_img", ConvertUtils.join(",", recipe.getTongue_img(), PrescriptionBean.DiseaseImgBean::getPath));

                        put("wm_diagnosis", recipe.getWm_diagnosis());
                        put("coated_tongue", recipe.getCoated_tongue());
                        put("allergy_history", recipe.getAllergy_history());
                        put("medical_history", recipe.getMedical_history());
                        put("physical_exam", recipe.getPhysical_exam());
                        put("medical_img", UiUtils.getAttachImg(recipe.getAttachment()));// 医疗附件
                        put("att_recipe_id", UiUtils.getAttachRecipeIds(recipe.getAttachment()));
                        put("att_inquiry_id", UiUtils.getAttachInquiryIds(recipe.getAttachment()));
                        put("trace_id", UiUtils.getAttachTraceIds(recipe.getAttachment()));
                        put("call_id", UiUtils.getAttachCallIds(recipe.getAttachment()));
                        put("video_id", UiUtils.getAttachVideoIds(recipe.getAttachment()));
                        put("disease_video", ConvertUtils.join(",", recipe.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath)); // 临床视频
                    }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                        @Override
                        public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                            // After the analytics event, the WeChat button's flag sends the result
                            // to a direct share. Otherwise saveSuccess runs, with sendMsg true
                            // when send_msg is 1.
                            sensorsData(recipe, savePhotoRecipeResp);
                            if (sendRecipeToWechat)
                                sendToWeChatDirectly(savePhotoRecipeResp, patientId, patientName);
                            else saveSuccess(patientId, patientName, savePhotoRecipeResp, savePhotoRecipeResp.getSend_msg() == 1);
                        }

                        @Override
                        public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                            // A rejected save shows the server's message. The modify button only
                            // closes the dialog, so the doctor stays on this screen to edit.
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_recipe_check_result)
                                    .setOutsideClickable(true)
                                    .customEvent(customEvent -> {
                                        TextView tvCheckResult = UiUtils.getView(TextView.class, customEvent, R.id.tv_check_result);
                                        tvCheckResult.setText(savePhotoRecipeResp.getMessage());
                                    })
                                    .setDismissButton(R.id.tv_modify_recipe)
                                    .show(getSupportFragmentManager(), "DialogRecipeCheckResult");
                        }
                    }
                    );
                } else {
                    // Unlike the review save, this request adds recipe_version, send_msg,
                    // disease_desc and buy_only_once, a fixed account_check_review of 1 and
                    // pay_agent of 2, and the channel id from the price response.
                    Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {{
                        put("session_id", UserConfig.getUserSessionId());
                        put("patient_id", patientId);
                        put("inquiry_id", CommonUtil.nonNullCall(recipeExtra, 0, CaseInfo::getInquiry_id));
                        put("is_common", CommonUtil.nonNullCall(recipeExtra, 0, CaseInfo::getIs_common));
                        put("name", CommonUtil.nonNullCall(recipeExtra, recipe.getName(), CaseInfo::getCommonName));
                        put("complaint", MedicineSelectedUnit.getComplaintData(recipe.getComplaint(), recipeType, recipe.getMedicine(), true));
                        put("num", recipe.getNum());
                        put("days", recipe.getDays());
                        put("daily_num", recipe.getDaily_num());
                        put("daily_dose", recipe.getDaily_dose());
                        put("take_time", recipe.getTake_time());
                        put("take_method", recipe.getTake_method());
                        put("notes", recipe.getNotes());
                        put("revisited_at", recipe.getRevisited_at());
                        put("revisited_week", recipe.getRevisited_week());
                        put("medicine", ConvertUtils.toJson(ConvertUtils.convertList(recipe.getMedicine(), MedicineAttrV2::getObj)));
                        put("medicine_num", recipe.getMedicine_num());
                        put("medicine_weight", recipe.getMedicine_weight());
                        put("consultation_fee", recipe.getPharmacy().getConsultation_fee());
                        put("is_merged", ConvertUtils.getInt(recipe.getIs_merged()));
                        put("is_visible", ConvertUtils.getInt(recipe.getIs_visible()));
                        put("ingredients", ingredients);
                        put("patient_name", patientName);
                        put("sex", MedSolutionSampleVar.getSexCodeByDesc(recipe.getSex()));
                        put("age", recipe.getAge());
                        put("mobile", recipe.getMobile());
                        put("turn_type", String.valueOf(recipe.getTurn_type()));
                        put("pharmacy_id", recipe.getPharmacy_id());
                        put("recipe_type", recipeType);
                        put("dosage_form", recipe.getDosage_form());
                        put("recipe_version", convertIntent.getRecipeVersion());
                        put("traced_at", convertIntent.getTracedAt());
                        put("price_version", UserConfig.getPriceVersion());
                        put("doctor_service_money", recipe.getDoctor_service_money());
                        put("disease", recipe.getDisease());
                        put("spec", recipe.getSpec());
                        put("classical_recipe_id", recipe.getClassical_recipe_id());
                        put("daily_days", recipe.getDaily_days());
                        // Sub-account recipes send send_msg 1, and all others send 2.
                        put("send_msg", convertIntent.isSubAccountRecipe() ? 1 : 2);
                        put("pharmacy_remark", recipe.getPharmacy_remark());
                        put("take_mode", recipe.getTake_mode());
                        put("precision", 1);
                        put("disease_desc", recipe.getDisease_desc());
                        put("disease_img", ConvertUtils.join(",", recipe.getDisease_img(), PrescriptionBean.DiseaseImgBean::getPath));
                        put("area_id", convertIntent.getAreaId());
                        put("buy_only_once", recipe.getBuy_only_once());
                        put("account_check_review", 1);
                        put("pay_agent", 2);
                        put("disease_course_id", recipe.getDisease_course_id());
                        put("from_channel_id", priceVersionResp.getFrom_channel_id());
                        put("doctor_service_discount", recipe.getDoctor_service_discount());
                        put("has_diabetes", recipe.getHas_diabetes());
                        put("address", idX > 0 ? ConvertUtils.toJson(recipeAddress) : "");
                        put("med_discount_rate", recipe.getDMed_discount_rate());// 优惠比例
                        put("present_history", recipe.getPresent_history());
                        put("tongue_img", ConvertUtils.join(",", recipe.getTongue_img(), PrescriptionBean.DiseaseImgBean::getPath));
                        // The re-prescription fields are added only for recipe type "10" when the
                        // apply flag is positive.
                        if (TextUtils.equals("10", recipeType) && recipe.getIs_apply_represcription() > 0) {
                            put("is_apply_represcription", recipe.getIs_apply_represcription());
                            put("represcription_id", recipe.getReprescription_id());
                        }

                        put("wm_diagnosis", recipe.getWm_diagnosis());
                        put("coated_tongue", recipe.getCoated_tongue());
                        put("allergy_history", recipe.getAllergy_history());
                        put("medical_history", recipe.getMedical_history());
                        put("physical_exam", recipe.getPhysical_exam());
                        put("medical_img", UiUtils.getAttachImg(recipe.getAttachment()));// 医疗附件
                        put("att_recipe_id", UiUtils.getAttachRecipeIds(recipe.getAttachment()));
                        put("att_inquiry_id", UiUtils.getAttachInquiryIds(recipe.getAttachment()));
                        put("trace_id", UiUtils.getAttachTraceIds(recipe.getAttachment()));
                        put("call_id", UiUtils.getAttachCallIds(recipe.getAttachment()));
                        put("video_id", UiUtils.getAttachVideoIds(recipe.getAttachment()));
                        put("disease_video", ConvertUtils.join(",", recipe.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath)); // 临床视频
                    }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                        @Override
                        public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                            //发送更新消息列表
                            RxBus.get().post(new BaseResponse("RecipeCreated"));
                            // After the creation event is posted, the local solution caches for
                            // this patient and type are deleted, and any draft is deleted with its
                            // response ignored.
                            sensorsData(recipe, savePhotoRecipeResp);

                            FileUtils.delMedicineSolutionCache(mActivity, patientId, recipe.getRecipe_type());
                            FileUtils.delTurnTypeCache(mActivity, recipe.getTurn_type(), recipe.getRecipe_type(), 0L, convertIntent.isCreateSelfPurchaseRecipe());
                            if (draftId > 0) {
                                Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(),
                                        draftId,
                                        baseResponse -> {
                                        });
                            }
                            // For a self-purchase recipe, the purchase screen opens only when
                            // send_msg is 1. In this branch saveSuccess does not run and this
                            // screen stays open.
                            if (convertIntent.isCreateSelfPurchaseRecipe()) {
                                if (savePhotoRecipeResp.getSend_msg() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("recipeId", String.valueOf(savePhotoRecipeResp.getId()));
                                    bundle.putString("userId", savePhotoRecipeResp.getUser_id());
                                    bundle.putInt("turnType", recipe.getTurn_type());
                                    bundle.putBoolean("createSelfPurchaseRecipe", true);
                                    startNewAct(SingleRecipePurchaseAct.class, bundle);
                                }
                            } else if (sendRecipeToWechat)
                                sendToWeChatDirectly(savePhotoRecipeResp, patientId, patientName);
                            else
                                saveSuccess(patientId, patientName, savePhotoRecipeResp, savePhotoRecipeResp.getSend_msg() == 1);
                        }

                        @Override
                        public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_recipe_check_result)
                                    .setOutsideClickable(true)
                                    .customEvent(customEvent -> {
                                        TextView tvCheckResult = UiUtils.getView(TextView.class, customEvent, R.id.tv_check_result);
                                        tvCheckResult.setText(savePhotoRecipeResp.getMessage());
                                    })
                                    .setDismissButton(R.id.tv_modify_recipe)
                                    .show(getSupportFragmentManager(), "DialogRecipeCheckResult");
                        }
                    });
                }
            }

            // Shares the saved recipe to WeChat only when its share title is non-empty; otherwise
            // saveSuccess runs at once. A cancelled share shows a toast and still calls
            // saveSuccess. A successful WeChat callback calls saveSuccess. A failed callback does
            // nothing.
            private void sendToWeChatDirectly(SavePhotoRecipeResp savePhotoRecipeResp, String patientId, String patientName) {
                if (!TextUtils.isEmpty(savePhotoRecipeResp.getShare().getTitle())) {
                    ShareUtil.startShare(
                            ShareUtil.getUMShare(ShareUtil.WECHAT, savePhotoRecipeResp.getShare(), mActivity), ShareUtil.WECHAT.getSharePlatform(),
                            new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean isSucceed) {
                                    if (!isSucceed) {
                                        ToastUtil.showToast("分享取消");
                                        saveSuccess(patientId, patientName, savePhotoRecipeResp, savePhotoRecipeResp.getSend_msg() == 1);
                                    }
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA shareMedia, boolean isSucceed) {
                                    if (isSucceed)
                                        saveSuccess(patientId, patientName, savePhotoRecipeResp, savePhotoRecipeResp.getSend_msg() == 1);
                                }
                            });
                } else saveSuccess(patientId, patientName, savePhotoRecipeResp, savePhotoRecipeResp.getSend_msg() == 1);
            }
        });
    }

    /**
     * For a non-sub-account recipe, the patient gets a rich message when sendMsg is true and a
     * patient id exists; otherwise the server message is shown as a toast. The turn type then
     * decides where to go next: 0 opens the chat, 1 opens a result screen, and 2 shares first. A
     * sub-account recipe only closes the editor screens.
     */
    private void saveSuccess(String patientId, String patientName, SavePhotoRecipeResp savePhotoRecipeResp, boolean sendMsg) {
        if (!convertIntent.isSubAccountRecipe()) {
            if (sendMsg && !TextUtils.isEmpty(patientId)) {
                sensorsDataSendMsg(savePhotoRecipeResp, patientId);
                String url = savePhotoRecipeResp.getUrl();
                // The rich message carries the server's title, content and link with a fixed
                // image. The toast appears only when sending succeeds, and both failure callbacks
                // are empty.
                RCUtils.sendRichContentMessage(patientId,
                        savePhotoRecipeResp.getTitle(),
                        savePhotoRecipeResp.getContent(),
                        "https://static.example/common/v2/recipe.png",
                        url,
                        new RCUtils.MessageSendCallback(){
                            @Override
                            protected void onSuccess() {
                                ToastUtil.showToast(savePhotoRecipeResp.getMessage());
                            }

                            @Override
                            protected void onFail(RongIMClient.ConnectionErrorCode errorCode) {
                            }

                            @Override
                            protected void onFail(RongIMClient.ErrorCode errorCode) {
                            }
                        });
            } else {
                ToastUtil.showToast(savePhotoRecipeResp.getMessage());
            }
            PrescriptionBean prescriptionBean = recipeDetailsCopy.getPrescription();
            switch (prescriptionBean.getTurn_type()) {
                case 0:    //处方常规流转
                    RCUtils.startConversation(mActivity, patientId, patientName);
                    // This closes the editor, this screen and the clinic dose screen together,
                    // leaving the conversation on top.
                    ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class, ShowNormalPre.class, ClinicInnerDoseRecipeApplyAct.class);
                    break;
                case 1:
                    // A zero login target id opens the saved-successfully screen with this recipe
                    // as a one-item preview list. Other ids open the sub-account result screen.
                    if (UserConfig.getLoginTargetId() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("turnType", prescriptionBean.getTurn_type());
                        bundle.putInt("recipeType", prescriptionBean.getInt_Recipe_type());
                        bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                        bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(recipeDetailsCopy));
                        startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                    } else {
                        startNewAct(SubAccountForwardRecipeResultAct.class);
                    }
                    ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class, ShowNormalPre.class);
                    break;
                case 2:
                    // selectedShareEntry is stored by the confirm button for turn type 2. The
                    // WeChat button is hidden for turn type 2 because showSendToWx is false.
                    ShareUtil.startShare(ShareUtil.getUMShare(selectedShareEntry, savePhotoRecipeResp.getShare(), mActivity), selectedShareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                        @Override
                        public void onUserStatusChanged(boolean isSucceed) {
                            if (!isSucceed) {
                                ToastUtil.showToast("分享取消");
                            }
                        }

                        @Override
                        public void onWechatCallback(SHARE_MEDIA shareMedia, boolean isSucceed) {
                            // Only a successful share moves on and closes the editor screens. A
                            // cancel only shows a toast and leaves this screen open.
                            if (isSucceed) {
                                if (UserConfig.getLoginTargetId() == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("turnType", prescriptionBean.getTurn_type());
                                    bundle.putInt("recipeType", prescriptionBean.getInt_Recipe_type());
                                    bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                    bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(recipeDetailsCopy));
                                    startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                } else {
                                    startNewAct(SubAccountForwardRecipeResultAct.class);
                                }
                                ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class, ShowNormalPre.class);
                            }
                        }
                    });
                    break;
            }
        } else {
            ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class, ShowNormalPre.class);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken as early as possible, so it serves as the fallback start time in sensorsData.
        recipe_in_time_in = System.currentTimeMillis();
    }

    // 方子发送完成事件  ys_recipe_result
    private void sensorsData(PrescriptionBean recipe, SavePhotoRecipeResp recipeResultResp) {
        // Records the result event. Recipe type, dosage form and medicine count are each wrapped
        // as a one-element JSON array.
        long recipe_send_time = System.currentTimeMillis();

        HashMap<String, Object> map = new HashMap<>();
        map.put("recipe_type", String.valueOf(recipe.getTurn_type()));
        map.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        map.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");
        map.put("is_recipe_manner", false);
        try {
            JSONArray jsonArray = new JSONArray(new String[]{String.valueOf(recipe.getRecipe_type())});
            map.put("recipe_medicine_type", jsonArray);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        try {
            JSONArray jsonArray = new JSONArray(new String[]{String.valueOf(recipe.getDosage_form())});
            map.put("reciper_medicine_dosageform", jsonArray);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // The start time is taken from CompoundMedicamentAct when one is on the stack, so the
        // duration covers the editing time. For example, a start at 10:00:00 and a send at
        // 10:02:30 give 150 seconds. Math.max keeps the duration from going negative.
        long fIn_time = recipe_in_time_in;
        Activity activity = CustomActUtils.getActivityExistsInStack(CompoundMedicamentAct.class);
        if (activity instanceof CompoundMedicamentAct) {
            fIn_time = ((CompoundMedicamentAct) activity).getRecipeInTime();
        }
        map.put("recipe_in_time", TimeUtil.getyMdHms(fIn_time));
        map.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));
        try {
            JSONArray jsonArray = new JSONArray(new String[]{String.valueOf(recipe.getMedicine_num())});
            map.put("recipe_medicine_amount", jsonArray);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        map.put("recipe_amount", "1");
        map.put("recipe_type2", "在线");
        map.put("recipe_duration", Math.max(0, recipe_send_time - fIn_time) / 1000);
        try {
            // The send-message parameters are stored as a JSON string. A JSONException is only
            // printed, so the event is still tracked without this key.
            JSONObject reciper_send_msg_param = new JSONObject();
            reciper_send_msg_param.put("isSubAccountRecipe", convertIntent.isSubAccountRecipe());
            reciper_send_msg_param.put("sendMsg", recipeResultResp.getSend_msg() == 1);
            reciper_send_msg_param.put("patientId", recipe.getPatient_id());
            reciper_send_msg_param.put("turnType", turnType);
            reciper_send_msg_param.put("page", getClass().getSimpleName());
            map.put("recipe_send_msg_param", reciper_send_msg_param.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPIs.track("ys_recipe_result", map);
    }

    // 发送消息埋点  ys_send_msg_param
    private void sensorsDataSendMsg(SavePhotoRecipeResp recipeResultResp, String patientId) {
        // Tracks the send-message event with its parameters as a JSON string under the key
        // hy_send_msg_param. A JSONException skips the whole event.
        try {
            HashMap<String, Object> map = new HashMap<>();
            JSONObject ys_send_msg_param = new JSONObject();
            ys_send_msg_param.put("isSubAccountRecipe", convertIntent.isSubAccountRecipe());
            ys_send_msg_param.put("sendMsg", recipeResultResp.getSend_msg() == 1);
            ys_send_msg_param.put("patientId", patientId);
            ys_send_msg_param.put("turnType", turnType);
            ys_send_msg_param.put("page", getClass().getSimpleName());
            map.put("hy_send_msg_param", ys_send_msg_param.toString());
            SensorsDataAPIs.track("ys_send_msg_param", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the launch extras once, under the same keys that startAction writes. A missing key
     * gives false, 0 or null.
     */
    private class ConvertIntent {
        private OnlineRecipeDetailsResp localMedicineData;
        private boolean confirmMedicineCase;
        private int medicineCaseId, recipeVersion, areaId;
        private String tracedAt;
        private boolean subAccountRecipe, multipleRecipePreview, fromDraftBox, createSelfPurchaseRecipe;

        ConvertIntent(Intent intent) {
            Bundle bundle = intent.getExtras();
            // Null when no local data was passed in, which makes init fetch the details from the
            // server.
            setLocalMedicineData((OnlineRecipeDetailsResp) bundle.getSerializable("ConfirmMedicineData"));
            setConfirmMedicineCase(bundle.getBoolean("confirmMedicineCase"));
            setMedicineCaseId(bundle.getInt("medicineCaseId"));
            setRecipeVersion(bundle.getInt("recipeVersion"));
            setTracedAt(bundle.getString("tracedAt"));
            setSubAccountRecipe(bundle.getBoolean("isSubAccountRecipe"));
            setAreaId(bundle.getInt("areaId"));
            setMultipleRecipePreview(bundle.getBoolean("multipleRecipePreview"));
            setFromDraftBox(bundle.getBoolean("fromDraftBox"));
            setCreateSelfPurchaseRecipe(bundle.getBoolean("createSelfPurchaseRecipe"));
        }

        OnlineRecipeDetailsResp getLocalMedicineData() {
            return localMedicineData;
        }

        void setLocalMedicineData(OnlineRecipeDetailsResp localMedicineData) {
            this.localMedicineData = localMedicineData;
        }

        boolean isConfirmMedicineCase() {
            return confirmMedicineCase;
        }

        void setConfirmMedicineCase(boolean confirmMedicineCase) {
            this.confirmMedicineCase = confirmMedicineCase;
        }

        int getMedicineCaseId() {
            return medicineCaseId;
        }

        void setMedicineCaseId(int medicineCaseId) {
            this.medicineCaseId = medicineCaseId;
        }

        int getRecipeVersion() {
            return recipeVersion;
        }

        void setRecipeVersion(int recipeVersion) {
            this.recipeVersion = recipeVersion;
        }

        String getTracedAt() {
            return tracedAt;
        }

        void setTracedAt(String tracedAt) {
            this.tracedAt = tracedAt;
        }

        boolean isSubAccountRecipe() {
            return subAccountRecipe;
        }

        void setSubAccountRecipe(boolean subAccountRecipe) {
            this.subAccountRecipe = subAccountRecipe;
        }

        int getAreaId() {
            return areaId;
        }

        void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        boolean isMultipleRecipePreview() {
            return multipleRecipePreview;
        }

        void setMultipleRecipePreview(boolean multipleRecipePreview) {
            this.multipleRecipePreview = multipleRecipePreview;
        }

        boolean isFromDraftBox() {
            return fromDraftBox;
        }

        void setFromDraftBox(boolean fromDraftBox) {
            this.fromDraftBox = fromDraftBox;
        }

        boolean isCreateSelfPurchaseRecipe() {
            return createSelfPurchaseRecipe;
        }

        void setCreateSelfPurchaseRecipe(boolean createSelfPurchaseRecipe) {
            this.createSelfPurchaseRecipe = createSelfPurchaseRecipe;
        }
    }

    /**
     * 自定义事件异常类
     */
    public static class ErrMsg {
        /**
         * The three constant texts match what the getters return as literals.
         */
        private final String content = "已为您定制个人调理方案";
        private final String title = "定制调理方案";
        private final String imgUrl = "https://static.example/common/v2/recipe.png";
        private final String error_msg;

        /**
         * Builds one diagnostic line from the app version, the Android SDK version name, the
         * manufacturer and model, the error's value and name, and the current connection status
         * message.
         */
        public ErrMsg(RongIMClient.ErrorCode e) {
            error_msg = String.format("AppVersion:%s,AndroidVersion:%s,DeviceInfo:%s,ErrValue:%s,ErrMsg:%s,CurntConnStat:%s",
                    AppUtils.getAppVersionName(), DeviceUtils.getSDKVersionName(), DeviceUtils.getManufacturer() + DeviceUtils.getModel(),
                    e.getValue(), e.name(), RCUtils.getCurrentConnectionStatus().getMessage());
        }

        /**
         * Builds the same diagnostic line as the other constructor, from a connection error code.
         */
        public ErrMsg(RongIMClient.ConnectionErrorCode e) {
            error_msg = String.format("AppVersion:%s,AndroidVersion:%s,DeviceInfo:%s,ErrValue:%s,ErrMsg:%s,CurntConnStat:%s",
                    AppUtils.getAppVersionName(), DeviceUtils.getSDKVersionName(), DeviceUtils.getManufacturer() + DeviceUtils.getModel(),
                    e.getValue(), e.name(), RCUtils.getCurrentConnectionStatus().getMessage());
        }

        public String getError_msg() {
            return error_msg;
        }

        public String getContent() {
            return "已为您定制个人调理方案";
        }

        public String getImgUrl() {
            return "https://static.example/common/v2/recipe.png";
        }

        public String getTitle() {
            return "定制调理方案";
        }
    }
}
