/*
 * Shows a prescription that the server has returned for review, and lets the doctor confirm and
 * send it, adjust it, prescribe it again or abolish it. initialData asks RecipePresenter for the
 * details by the "medicineCaseId" extra, then showPage stores the response in recipeDetailsCopy
 * and recipeMedicineData and fills the layout for the page type and the parsed recipe type. The
 * send buttons go through onSendClicked and saveMedicineSolution to save, which posts the whole
 * prescription back. On success, save may message the patient, deletes a local text draft and
 * records an analytics event, then either shares the result or opens the follow-up screen and
 * closes. Most handlers read the fields that showPage sets, so they assume the details request has
 * already completed.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.PreDtlVF;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChnPatentMedDetails;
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
import com.obmevio.bailuyiguan.ui.activities.docpre.MedSolutionSampleVar;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prescription detail screen whose content and actions depend on the page_type and the recipe_type
 * of the loaded prescription.
 */
public class ShowNoConfirmPre extends BaseActivity
{

    /**
     * Set to true by the "send to WeChat" button and to false by the confirm button before saving.
     * After a successful save it decides whether the result is shared straight to WECHAT and how
     * saveSuccess finishes. It also picks which view id keys the fast-click guard.
     */
    private boolean sendRecipeToWechat;
    /**
     * Type-specific usage views inside the inflated spec layout. Each switch branch in showPage
     * binds only some of them, and later code writes to a view only for the recipe types whose
     * layout bound it.
     */
    private TextView  tvMedicineTaboos, tvTotalDose, tvTotalDays, tvDosagePerday, tvDailyDays, tvDoseStandard, tvMedicineUseMethod,
            tvMedicineRecipeType, tvMedicineSpec;

    /**
     * Image URLs of the prescription. Set in showPage for photo recipes (page_type 1) and for
     * medicine recipes, and read by showImgDetails.
     */
    private List<String> imgs;
    /**
     * View finder holding the views of the activity layout. It is created first in initialData,
     * before any click wiring.
     */
    private PreDtlVF thisView;
    private LinearLayout llMedicineUsingMethod, llMedicineSpec, llMedicineUseMethod;
    /**
     * The prescription part of the loaded response. showPage sets it, and the detail, chat and
     * prescribe-again handlers read it.
     */
    private PrescriptionBean recipeMedicineData;
    /**
     * recipe_type parsed to an int in showPage, or 1 when parsing fails. It selects the spec
     * layout, the visible rows and the fee labels.
     */
    private int intRecipeType;
    private boolean showSendToWx;
    /**
     * Whole review response kept after loading, so that send, adjust and saveSuccess can reuse it.
     * saveSuccess also puts it in the bundle for the follow-up screen.
     */
    private OnlineRecipeDetailsResp recipeDetailsCopy;
    /**
     * Time in milliseconds when the activity was created. sensorsData uses it to report the entry
     * time and the time spent on the screen.
     */
    private long recipe_in_time_in;

    @Override
    public void initialData(Intent mIntent) {
        thisView = new PreDtlVF(this);
        UiUtils.batchSetClickEvent(this, thisView.tvAdjustmentPre, thisView.ivPreImg1,
                thisView.ivPreImg2, thisView.ivPreImg3, thisView.tvMedicineDetails);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // A missing "medicineCaseId" extra gives 0, which is sent to the server as the id as
            // it stands.
            int ReqID = mBundle.getInt("medicineCaseId");
            Req.get(mActivity, RecipePresenter.class).getReviewDetails(mActivity,
                    UserConfig.getUserSessionId(), ReqID, result -> {
                        OnlineRecipeDetailsResp recipeDetailsData = (OnlineRecipeDetailsResp) result;
                        // A null result skips everything, so the send buttons, the share handling
                        // and the abolish menu are never wired.
                        if (recipeDetailsData != null) {
                            // Must run first: showPage sets recipeDetailsCopy, which the lines
                            // below read.
                            showPage(recipeDetailsData);

                            int turnType = recipeDetailsCopy.getPrescription().getTurn_type();
                            String recipeType = this.recipeDetailsCopy.getPrescription().getType();
                            // With Java precedence this means turnType 0, or turnType 1 with type
                            // "5" or "2". For example, turnType 1 with type "2" shows the button,
                            // turnType 1 with type "3" hides it, and turnType 2 always hides it.
                            showSendToWx = (turnType == 0 || turnType == 1 && ConvertUtils.contains(Arrays.asList(new String[]{"5", "2"}), recipeType, String::equals) >= 0);
                            this.thisView.tvSendRecipeToWechat.setVisibility(showSendToWx ? View.VISIBLE : View.GONE);
                            this.thisView.tvSendRecipeToWechat.setOnClickListener(v -> {
                                sendRecipeToWechat = true;
                                // A positive login target id takes the share-link path: the server
                                // builds share content for the recipe id, and the user picks
                                // WECHAT or WX_WORK to share it without saving again. Otherwise
                                // the normal save flow runs with sendRecipeToWechat set.
                                if (UserConfig.getLoginTargetId() > 0) {
                                    Req.get(this.mActivity, RecipePresenter.class).shareRecipe(this.mActivity, UserConfig.getUserSessionId(), this.recipeDetailsCopy.getPrescription().getId(), result1 -> {
                                        ShareContentResp res = result1;
                                        ShareContentResp.ShareBean share = res.getShare();
                                        // The panel offers two platforms. The chosen entry
                                        // converts the server share bean into a share object and
                                        // also gives the target platform.
                                        ShareUtil.startSharePanel(this.mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, shareEntry -> {
                                            ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, share, this.mActivity), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                                @Override
                                                public void onUserStatusChanged(boolean isCancel) {
                                                    // The toast appears when the callback reports
                                                    // isCancel as false. No other status is handled
                                                    // here.
                                                    if (!isCancel) {
                                                        ToastUtil.showToast("分享取消");
                                                    }
                                                }

                                                @Override
                                                public void onWechatCallback(SHARE_MEDIA share_media, boolean isSucc) {
                                                }
                                            });
                                        });
                                    });
                                } else {
                                    onSendClicked();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            // The plain confirm clears the WeChat flag, so saveSuccess takes the
                            // non-WeChat branches.
                            this.thisView.tvConfirmSend.setOnClickListener(v -> {
                                sendRecipeToWechat = false;
                                onSendClicked();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // 未废除的处方才可显示废除菜单
                            final String is_abolish = recipeDetailsData.getPrescription().getIs_abolish();
                            // Any is_abolish value other than "1", including null, counts as not
                            // abolished and adds the title-bar menu.
                            if (!"1".equals(is_abolish)) {
                                UiUtils.addTitlebarMenu(this, "废除", menu -> {
                                    // The dialog reports clicks only for the two abolish ids. The
                                    // cancel id is registered as a dismiss button and only closes
                                    // the dialog.
                                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_abolish_recipe_options).setOutsideClickable(true).addUiClickListener((viewId, fragment) -> {
                                        // Only abolish-and-recreate needs an advanced account. A
                                        // plain abolish skips this check.
                                        if (viewId == R.id.tv_abolish_and_create && !UserConfig.isAdvancedUser(true)) {
                                            return;
                                        }
                                        // A fresh presenter is created for each click and detached
                                        // when the dialog is dismissed, so it does not outlive the
                                        // dialog.
                                        RecipePresenter recipePresenter = new RecipePresenter();
                                        switch (viewId) {
                                            case R.id.tv_abolish_and_create:
                                            case R.id.tv_abolish_recipe:
                                                // 废除 / 废除重开
                                                recipePresenter.abolishRecipe(this.mActivity, UserConfig.getUserSessionId(), ReqID, result1 -> {
                                                    BaseResponse baseResponse = (BaseResponse) result1;
                                                    ToastUtil.showToast(baseResponse.getMessage());
                                                    // Recreating starts the compose screen with the
                                                    // abolished prescription, so the user gets a new
                                                    // copy to edit.
                                                    if (viewId == R.id.tv_abolish_and_create) {
                                                        // 废除重开时以原处方重新开方
                                                        PrescriptionBean recipeData = recipeDetailsData.getPrescription();
                                                        PrescriptionBean.PharmacyBean.UsageBean usage = recipeData.getPharmacy().getUsage();
                                                        if (usage != null) {
                                                            // A positive daily dose from the pharmacy usage
                                                            // replaces the prescription's own daily_dose. A zero
                                                            // or missing usage leaves the value unchanged.
                                                            if (usage.getDaily_dose() > 0) {
                                                                recipeData.setDaily_dose(usage.getDaily_dose());
                                                            }
                                                        }
                                                        recipeData.setBuy_only_once(1); // 只购买一次
                                                        recipeData.setType("0");
                                                        CompoundMedicamentAct.startAction(this.mActivity, false, 4,
                                                                recipeData.getRecipe_type(), recipeData.getPatient_id(), recipeData.getTurn_type(),
                                                                true, 0, recipeData.getDosage_form(), recipeDetailsData);
                                                    }
                                                    // The screen closes after either abolish option,
                                                    // since the shown prescription is no longer current.
                                                    finish();
                                                });
                                                break;
                                        }
                                        fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                recipePresenter.detachView();
                                            }
                                        });
                                    }, R.id.tv_abolish_recipe, R.id.tv_abolish_and_create).setDismissButton(new int[]{R.id.tv_cancel}).show(getSupportFragmentManager(), getClass().getSimpleName());
                                });
                            }
                        }
                    }
            );
        }
    }

    /**
     * Gate for saving. The recipe permission check runs first, then the advanced-user check, and
     * either one stops the flow. Nothing happens while the details are still missing.
     */
    private void onSendClicked() {
        if (!RecipePermissionUtil.checkPermission(getSupportFragmentManager(), getClass().getSimpleName())) {
            return;
        }
        if (!UserConfig.isAdvancedUser(true)) {
            return;
        }
        if (this.recipeDetailsCopy != null) {
            // For turn_type 2 the user first chooses WECHAT or WX_WORK, and saveSuccess later
            // shares through that entry. Any other turn_type saves with a null entry, which
            // saveSuccess then does not use.
            if (this.recipeDetailsCopy.getPrescription().getTurn_type() == 2) {
                ShareUtil.startSharePanel(this.mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, shareEntry -> {
                    if (ShareUtil.WECHAT.equals(shareEntry)) {
                        // 微信好友
                        this.saveMedicineSolution(shareEntry, this.recipeDetailsCopy);
                    } else if (ShareUtil.WX_WORK.equals(shareEntry)) {
                        // 企业微信
                        this.saveMedicineSolution(shareEntry, this.recipeDetailsCopy);
                    }
                });
            } else {
                this.saveMedicineSolution(null, this.recipeDetailsCopy);
            }
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The three fixed preview images map to indexes 0, 1 and 2 of imgs. showImgDetails
            // ignores any index that has no image.
            case R.id.iv_pre_img1:
                showImgDetails(0);
                break;
            case R.id.iv_pre_img2:
                showImgDetails(1);
                break;
            case R.id.iv_pre_img3:
                showImgDetails(2);
                break;
            case R.id.tv_adjustment_pre:
                // 调整处方
                if (!UserConfig.isAdvancedUser(true)) {
                    break;
                }
                // Uses the loaded prescription, so it relies on showPage having run.
                PrescriptionBean recipeData = recipeDetailsCopy.getPrescription();
                // Keeps sex only when it is at most one character long and blanks anything longer,
                // before handing the data to the compose screen.
                recipeDetailsCopy.getPrescription().setSex(recipeData.getSex().length() > 1 ? "" : recipeData.getSex());
                boolean isEditAgain = true;
                // Opens the compose screen in edit-again mode with the current response, then
                // closes this screen so the edited version replaces it.
                CompoundMedicamentAct.startAction(mActivity, isEditAgain, recipeData.getRecipe_type(),
                        recipeData.getPatient_id(), recipeData.getTurn_type(), true, 0, recipeData.getDosage_form(), recipeDetailsCopy);
                finish();
                break;
            case R.id.tv_medicine_details: {
                int patientNum = 1;
                // Types 1 to 5 and 11 send the prescription's num as the patient count. Every
                // other type sends 1.
                if ((this.intRecipeType >= 1 && this.intRecipeType < 6) || this.intRecipeType == 11) {
                    patientNum = recipeMedicineData.getNum();
                }
                int recipeType = this.intRecipeType;
                int pharmacy_id = recipeMedicineData.getPharmacy_id();
                // 获取对象list
                List<Object> medicineList = new ArrayList<>();
                // Each selected unit contributes its getObj form, and the list is sent as one JSON
                // string along with the pharmacy id and the recipe type.
                for (MedicineSelectedUnit medicineUnit :
                        recipeMedicineData.getMedicine()) {
                    Object medicineObj = medicineUnit.getObj();
                    medicineList.add(medicineObj);
                }
                String json = ConvertUtils.toJson(medicineList);

                Req.get(mActivity,
                        RecipePresenter.class).getMedicineDetails(mActivity,
                        UserConfig.getUserSessionId(),
                        patientNum,
                        pharmacy_id,
                        json,
                        String.valueOf(recipeType),
                        result -> {
                            MedicineDetailsResp medicineDetailsBean = (MedicineDetailsResp) result;
                            // Types 7 to 10 open the patent-medicine detail screen, and all other
                            // types open the general medicine details. Both receive the server
                            // response under "MedicineDetails".
                            Intent intent = new Intent(mActivity,
                                    intRecipeType == 7 || intRecipeType == 8
                                            || intRecipeType == 9 || intRecipeType == 10
                                            ? ChnPatentMedDetails.class : MedicineDetails.class);

                            intent.putExtra("MedicineDetails", medicineDetailsBean);
                            startActivity(intent);
                        });
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Opens one image full-screen by index. It returns silently when imgs is null, when the index
     * is out of range or when the URL is empty.
     */
    private void showImgDetails(int position) {
        if (this.imgs != null && position < this.imgs.size()) {
            String imgUrl = this.imgs.get(position);
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }
            Intent intent = new Intent(this, PhotoActivity.class);
            intent.putExtra("PHOTO_URL", imgUrl);
            startActivity(intent);
        }
    }

    /**
     * Fills the whole screen from one response. It stores the shared state first, sets the title
     * and the bars from page_type, then returns early for unsupported or photo pages, and
     * otherwise builds the type-specific spec view, the patient and disease sections, the medicine
     * lists, the usage rows and the fee breakdown, in that order.
     */
    private void showPage(OnlineRecipeDetailsResp recipeDetailsData) {
        this.recipeDetailsCopy = recipeDetailsData;

        this.thisView.rlContentView.setVisibility(View.VISIBLE);
        this.recipeMedicineData = recipeDetailsData.getPrescription();
        PrescriptionBean.PharmacyBean pharmacy = this.recipeMedicineData.getPharmacy();
        final int page_type = this.recipeMedicineData.getPage_type();

        // page_type 3 is the confirm page, and any other value gets the view-only title.
        this.setActTitle(page_type == 3 ? "方案确认" : "查看定制方案");
        this.thisView.flWatchPreFlowState.setVisibility(View.GONE);

        boolean is_abolish = "1".equals(this.recipeMedicineData.getIs_abolish());
        // The send bar shows only on a confirm page that is not abolished. The sent bar shows on
        // every non-confirm page. The bottom bar with chat and prescribe-again shows only for an
        // abolished confirm page.
        this.thisView.rlSendRecipe.setVisibility(page_type == 3 && !is_abolish ? View.VISIBLE : View.GONE);
        this.thisView.rlSentRecipe.setVisibility(page_type == 3 ? View.GONE : View.VISIBLE);
        this.thisView.llRecipeDetailBottomBar.setVisibility(page_type == 3 && is_abolish ? View.VISIBLE : View.GONE);
        this.thisView.tvStartChat.setOnClickListener(v -> {
            // Without a patient id there is no conversation to open, so a toast is shown instead.
            if (TextUtils.isEmpty(this.recipeMedicineData.getPatient_id())) {
                UiUtils.showToast("此处方患者未认领，暂无会话");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RCUtils.startConversation(this.mActivity, this.recipeMedicineData.getPatient_id(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Prescribe-again uses the same preparation as abolish-and-recreate: it copies the
        // positive usage daily dose, sets buy_only_once to 1 and type to "0", and opens the
        // compose screen in mode 4. Unlike abolish, it leaves this screen open.
        this.thisView.tvPrescribeAgain.setOnClickListener(v -> {
            if (!UserConfig.isAdvancedUser(true)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PrescriptionBean.PharmacyBean.UsageBean usage = this.recipeMedicineData.getPharmacy().getUsage();
            if (usage != null) {
                if (usage.getDaily_dose() > 0) {
                    this.recipeMedicineData.setDaily_dose(usage.getDaily_dose());
                }
            }
            this.recipeMedicineData.setBuy_only_once(1);
            this.recipeMedicineData.setType("0");
            CompoundMedicamentAct.startAction(this.mActivity, false, 4,
                    this.recipeMedicineData.getRecipe_type(), this.recipeMedicineData.getPatient_id(), this.recipeMedicineData.getTurn_type(),
                    true, 0, this.recipeMedicineData.getDosage_form(), recipeDetailsData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.thisView.slvPrescriptionDetails.setVisibility(View.VISIBLE);
        this.thisView.llPricingPage.setVisibility(View.GONE);
        // A null or non-numeric recipe_type falls back to 1, which leads to the default usage
        // layout below.
        try {
            this.intRecipeType = Integer.parseInt(this.recipeMedicineData.getRecipe_type());
        } catch (Exception e) {
            this.intRecipeType = 1;
            e.printStackTrace();
        }
        // The medicine-details button appears only on confirm pages and never for type 9.
        this.thisView.tvMedicineDetails.setVisibility(page_type == 3 && this.intRecipeType != 9 ? View.VISIBLE : View.GONE);

        // page_type 0 or below, and values above 3, stop here with only the header state filled
        // in.
        if (page_type <= 0) {
            return;
        } else if (page_type == 1) {
            // 图片处方
            if (this.recipeMedicineData == null || (imgs = this.recipeMedicineData.getImg()).size() <= 0) {
                return;
            }

            // Posted so that the strip has its measured width. Each image gets a third of the
            // width minus dp_12: for example, a 960 px strip with dp_12 at 36 px gives 308 px per
            // image.
            this.thisView.llShowElectronicSide.post(() -> {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((this.thisView.llShowElectronicSide.getWidth() - UiUtils.getDimens(R.dimen.dp_12)) / 3, LinearLayout.LayoutParams.MATCH_PARENT);
                for (int i = 0; i < imgs.size(); i++) {
                    ImageView img = new ImageView(this.mActivity);
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setClickable(true);
                    // Copies the loop index into an effectively final local so that each click
                    // listener opens its own image.
                    int index = i;
                    img.setOnClickListener(v -> {
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(imgs,
                                imgUrl -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), imgUrl, false, "")), index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    AppImageLoader.loadImgRound(this.mActivity, imgs.get(i), img, UiUtils.getDimens(R.dimen.dp_8));
                    this.thisView.llShowElectronicSide.addView(img, layoutParams);
                }
            });
            return;
        } else if (page_type == 2 || page_type == 3) {
            // 药方
        } else return;

        // The abolished stamp shows only for abolished prescriptions.
        UiUtils.setVisibility(this.thisView.ivUselessPre, is_abolish ? View.VISIBLE : View.GONE); // 根据处方的是否废除设置
        this.thisView.rlMSContainer.setVisibility(View.VISIBLE);
        View includeSpecView = null;
        // Inflates the usage layout for the recipe type and binds the fields it contains. Types 3,
        // 4, 5, 6 and the default bind the general views through findGeneralViews. Types 7, 9 and
        // 10 show a per-medicine list only. Type 8 binds its own subset plus a list. Any unlisted
        // type, including the parse fallback 1, uses the normal layout.
        switch (this.intRecipeType) {
            case 3:
                // 颗粒
                includeSpecView = this.includePreSpecView(R.layout.medicine_usage_particles);
                // The particle layout has total dose and daily days but no recipe-type text, which
                // is why the pack text below skips type 3.
                tvTotalDose = includeSpecView.findViewById(R.id.tv_total_dose);
                tvDailyDays = includeSpecView.findViewById(R.id.tv_daily_days);
                findGeneralViews(includeSpecView);
                this.thisView.rlMSContainer.addView(includeSpecView);
                break;
            case 4:
                //丸方
                includeSpecView = this.includePreSpecView(R.layout.medicine_usage_pill);
                tvTotalDose = includeSpecView.findViewById(R.id.tv_total_dose);
                tvTotalDays = includeSpecView.findViewById(R.id.tv_total_days);
                findGeneralViews(includeSpecView);
                tvMedicineRecipeType = (TextView) includeSpecView.findViewById(R.id.tv_medicine_recipe_type);
                this.thisView.rlMSContainer.addView(includeSpecView);
                break;
            case 5:
                includeSpecView = this.includePreSpecView(R.layout.medicine_usage_powder);

                tvTotalDose = includeSpecView.findViewById(R.id.tv_total_dose);
                tvTotalDays = includeSpecView.findViewById(R.id.tv_total_days);
                findGeneralViews(includeSpecView);
                tvMedicineRecipeType = (TextView) includeSpecView.findViewById(R.id.tv_medicine_recipe_type);
                this.thisView.rlMSContainer.addView(includeSpecView);
                break;
            case 6:
                //膏方
                includeSpecView = this.includePreSpecView(R.layout.medicine_usage_paste);
                // The paste layout has no total-dose view, and the num row below excludes type 6
                // to match.
                tvTotalDays = includeSpecView.findViewById(R.id.tv_total_days);
                findGeneralViews(includeSpecView);
                tvMedicineRecipeType = (TextView) includeSpecView.findViewById(R.id.tv_medicine_recipe_type);
                this.thisView.rlMSContainer.addView(includeSpecView);
                break;
            case 7:
            case 9:
            case 10:
                // An empty or null medicine list adds no spec view for these types.
                List<MedicineSelectedUnit> chnPatentMedicineData = recipeMedicineData.getMedicine();
                if (chnPatentMedicineData != null && chnPatentMedicineData.size() > 0) {
                    includeSpecView = this.includePreSpecView(R.layout.medicine_usage_chn_patent_med);
                    RecyclerView rvChnPatentMed = includeSpecView.findViewById(R.id.rv_usage_chn_patent_med);
                    rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvChnPatentMed.setAdapter(new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose,
                            chnPatentMedicineData) {
                        @Override
                        protected void convert(BaseViewHolder holder, MedicineSelectedUnit medicineUnit) {
                            holder.setText(R.id.tv_chn_patent_med_name, medicineUnit.getName());
                            // A lacking medicine (is_lack == 1) shows its name disabled and
                            // toggles the lack flag.
                            holder.getView(R.id.tv_chn_patent_med_name).setEnabled(medicineUnit.getIs_lack() != 1);
                            holder.setGone(R.id.tv_lack_flag, medicineUnit.getIs_lack() == 1);
                            holder.setText(R.id.tv_chn_patent_med_num, medicineUnit.getOriginalDose());
                            holder.setText(R.id.tv_chn_patent_med_unit, medicineUnit.getUnit());
                            holder.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", medicineUnit.getSpec_str(), medicineUnit.getIs_otc_str()));
                            holder.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", medicineUnit.getPrice(), medicineUnit.getUnit()));
                            holder.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", medicineUnit.getTotalPrice()));
                            holder.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", medicineUnit.getTotalUseDays()));
                            // Total days are toggled for type 10, and the usage label reads as a
                            // remark for type 9 instead of usage.
                            holder.setGone(R.id.tv_chn_patent_med_total_days, intRecipeType == 10);
                            holder.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(medicineUnit.getMedicine_method()));
                            holder.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", intRecipeType == 9 ? "备注" : "用法", medicineUnit.getMedicine_method()));
                        }
                    });
                    this.thisView.rlMSContainer.addView(includeSpecView);
                }
                break;
            case 8:
                // Type 8 binds its usage views from its own layout instead of findGeneralViews,
                // because it uses different ids for the recipe-type text and has no dosage rows.
                List<MedicineSelectedUnit> xiedingMedList = recipeMedicineData.getMedicine();
                if (xiedingMedList != null && xiedingMedList.size() > 0) {
                    includeSpecView = this.includePreSpecView(R.layout.medicine_usage_xieding_med);
                    tvMedicineRecipeType = (TextView) includeSpecView.findViewById(R.id.tv_medicine_recipe_type);
                    llMedicineUseMethod = (LinearLayout) includeSpecView.findViewById(R.id.ll_medicine_use_method);
                    tvMedicineUseMethod = (TextView) includeSpecView.findViewById(R.id.tv_medicine_use_method);
                    llMedicineUsingMethod = (LinearLayout) includeSpecView.findViewById(R.id.ll_medicine_using_method);
                    tvMedicineTaboos = (TextView) includeSpecView.findViewById(R.id.tv_medicine_taboos);
                    llMedicineSpec = (LinearLayout) includeSpecView.findViewById(R.id.ll_medicine_spec);
                    tvMedicineSpec = (TextView) includeSpecView.findViewById(R.id.tv_medicine_spec);

                    RecyclerView rvXiedingMed = includeSpecView.findViewById(R.id.rv_xieding_medicine);
                    rvXiedingMed.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvXiedingMed.setAdapter(new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med,
                            xiedingMedList) {
                        @Override
                        protected void convert(BaseViewHolder holder, MedicineSelectedUnit medicineUnit) {
                            holder.setText(R.id.tv_chn_patent_med_name, medicineUnit.getName());
                            holder.setText(R.id.tv_chn_patent_med_num, medicineUnit.getOriginalDose());
                            holder.setText(R.id.tv_chn_patent_med_unit, medicineUnit.getUnit());
                            holder.setText(R.id.tv_chn_patent_med_producer, medicineUnit.getDesc());
                            holder.setText(R.id.tv_chn_patent_med_price, String.format("%s元", medicineUnit.getTotalPrice()));
                            // getMedicine_method is called directly here, so this branch expects a
                            // non-null string.
                            holder.setGone(R.id.tv_chn_patent_med_usage, !medicineUnit.getMedicine_method().isEmpty());
                            if (!medicineUnit.getMedicine_method().isEmpty()) {
                                holder.setText(R.id.tv_chn_patent_med_usage, String.format("%s:%s", intRecipeType == 9 ? "备注" : "用法", medicineUnit.getMedicine_method()));
                            }
                        }
                    });
                    this.thisView.rlMSContainer.addView(includeSpecView);
                }
                break;
            default:
                includeSpecView = this.includePreSpecView(R.layout.medicine_usage_normal);
                tvTotalDose = (TextView) includeSpecView.findViewById(R.id.tv_total_dose);
                tvDailyDays = includeSpecView.findViewById(R.id.tv_daily_days);
                findGeneralViews(includeSpecView);
                tvMedicineRecipeType = (TextView) includeSpecView.findViewById(R.id.tv_medicine_recipe_type);
                this.thisView.rlMSContainer.addView(includeSpecView);
                break;
        }

        if (this.recipeMedicineData != null) {
            // Only the first three image URLs get a fixed preview view, and any extra URLs have no
            // preview here. The container is shown when at least one URL exists.
            ImageView[] imgViewArr = {this.thisView.ivPreImg1, this.thisView.ivPreImg2, this.thisView.ivPreImg3};
            this.imgs = this.recipeMedicineData.getImg();
            this.thisView.llPreImgContainer.setVisibility(this.imgs.size() > 0 ? View.VISIBLE : View.GONE);
            if (this.imgs.size() > 0) {
                for (int i = 0; i < this.imgs.size() && i < imgViewArr.length; i++) {
                    imgViewArr[i].setClickable(true);
                    AppImageLoader.loadImg(mActivity, this.imgs.get(i), imgViewArr[i]);
                }
            }
        }

        // address
        PrescriptionBean.RecipeAddressBean recipeAddress = this.recipeMedicineData.getRecipe_address();
        // An address counts only when it exists and has an id above 0. A null address gives false,
        // and the section is hidden.
        Boolean hasAddress = CommonUtil.nonNullCall(recipeAddress, false, recipeAddressBean -> recipeAddressBean.getIdX() > 0);
        this.thisView.clPatientAddressNameMobile.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        if (hasAddress) {
            this.thisView.tvPatientAddress.setText(String.format("%s%s", recipeAddress.getRegion(), recipeAddress.getAddressX()));
            this.thisView.tvPatientNameMobile.setText(String.format("%s %s", recipeAddress.getConsignee(), recipeAddress.getMobileX()));
        }

        this.thisView.tvMedicineTitle.setText(String.format("%s的%s", this.recipeMedicineData.getName(),
                MedSolutionSampleVar.getRecipeTypeNameById(intRecipeType)));
        this.thisView.tvPatientInfo.setText(String.format("%s，%s，%s",
                this.recipeMedicineData.getName(), this.recipeMedicineData.getSex(), this.recipeMedicineData.getAge()));

        String diseaseIntro = this.recipeMedicineData.getDisease_desc();
        // getDisease_desc, getPresent_history and getDisease are called with isEmpty directly, so
        // these rows expect non-null strings.
        this.thisView.llDiseaseIntro.setVisibility(diseaseIntro.isEmpty() ? View.GONE : View.VISIBLE);
        this.thisView.tvDiseaseIntro.setText(diseaseIntro);

        String presentIllnessHistory = this.recipeMedicineData.getPresent_history();
        this.thisView.llHistoryOfPresentIllness.setVisibility(presentIllnessHistory.isEmpty() ? View.GONE : View.VISIBLE);
        this.thisView.tvHistoryOfPresentIllness.setText(presentIllnessHistory);

        // The complaint text is built from the complaint, the recipe type and the medicine list,
        // not from the complaint field alone.
        this.thisView.tvPatientComplaint.setText(MedicineSelectedUnit.getComplaintData(
                this.recipeMedicineData.getComplaint(), this.recipeMedicineData.getRecipe_type(),
                this.recipeMedicineData.getMedicine()));

        String patientDisease = this.recipeMedicineData.getDisease();
        this.thisView.llPatientDisease.setVisibility(patientDisease.isEmpty() ? View.GONE : View.VISIBLE);
        if (!patientDisease.isEmpty()) {
            this.thisView.tvPatientDisease.setText(patientDisease);
        }

        // imgList
        List<PrescriptionBean.DiseaseImgBean> imgList = new ArrayList<>();
        if (!CommonUtil.isEmpty(this.recipeMedicineData.getTongue_img())) {
            imgList.addAll(this.recipeMedicineData.getTongue_img());
        }

        if (!CommonUtil.isEmpty(this.recipeMedicineData.getDisease_img())) {
            imgList.addAll(this.recipeMedicineData.getDisease_img());
        }
        UiUtils.setVisibility(this.thisView.rvInquiryImgs,
                CommonUtil.isEmpty(imgList) ? View.GONE : View.VISIBLE);
        if (!CommonUtil.isEmpty(imgList)) {
            GridLayoutManager imgListLayoutManager = new GridLayoutManager(ActivityUtils.getTopActivity(), 4);
            GridItemDecoration userMarkingDecoration = new GridItemDecoration.Builder(ActivityUtils.getTopActivity())
                    .setHorizontalSpan(R.dimen.dp_14)
                    .setVerticalSpan(R.dimen.dp_14)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false)
                    .build();
            this.thisView.rvInquiryImgs.addItemDecoration(userMarkingDecoration);
            this.thisView.rvInquiryImgs.setLayoutManager(imgListLayoutManager);
            this.thisView.rvInquiryImgs.setAdapter(new BaseQuickAdapter<PrescriptionBean.DiseaseImgBean, BaseViewHolder>(R.layout.item_inquiry_img, imgList) {
                @Override
                protected void convert(BaseViewHolder holder, PrescriptionBean.DiseaseImgBean diseaseImgBean) {
                    // Sizes each cell so that four fit in a row after subtracting three dp_14 gaps
                    // from the list width.
                    UiUtils.setItemSize(thisView.rvInquiryImgs, holder.itemView,
                            UiUtils.getDimens(R.dimen.dp_14) * 3, 4);
                    ImageView imageView = (ImageView) holder.itemView;
                    AppImageLoader.loadImgRound(ActivityUtils.getTopActivity(), diseaseImgBean.getImg(),
                            imageView, UiUtils.getDimens(R.dimen.dp_8));
                    imageView.setOnClickListener(v -> {
                        // Skips items marked as add-photo placeholders when building the viewer
                        // list, and starts the viewer at the bound adapter position.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(getData(),
                                index -> !getData().get(index).isAddPhoto(),
                                item -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), item.getImg(), false, "")),
                                holder.getBindingAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });

            // Posted so that the width is measured. More than 16 images (four full rows) caps the
            // list height at its width, which makes a square scrolling area. For example, 20
            // images get a height equal to the width, while 12 wrap to their content.
            this.thisView.rvInquiryImgs.post(() -> {
                ViewGroup.LayoutParams imgListLayoutParams = this.thisView.rvInquiryImgs.getLayoutParams();
                imgListLayoutParams.height = imgList.size() > 16 ? this.thisView.rvInquiryImgs.getMeasuredWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                this.thisView.rvInquiryImgs.setLayoutParams(imgListLayoutParams);
            });
        }

        this.thisView.tvPharmacyAndRecipeType.setText(String.format("%s · %s", pharmacy.getName(),
                CommonUtil.titles(this.intRecipeType)));
        this.thisView.llCustomMedicines.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        // Types 7 to 10 show only a count of items. Other types show the count of herbs plus the
        // total weight in grams, with both numbers colored through HTML font tags.
        this.thisView.tvCustomMedicinesNum.setText(TextUtils.concat(
                Html.fromHtml(this.intRecipeType == 7 || this.intRecipeType == 8 || this.intRecipeType == 9 || this.intRecipeType == 10 ?
                        String.format("共 <font color=\"#D65F4C\">%s</font> 种", this.recipeMedicineData.getMedicine_num()) :
                        String.format("总计<font color=\"#D65F4C\">%s</font>味药材", this.recipeMedicineData.getMedicine_num())),
                this.intRecipeType == 7 || this.intRecipeType == 8 || this.intRecipeType == 9 || this.intRecipeType == 10 ? "" :
                        Html.fromHtml(String.format("总重<font color=\"#D65F4C\">%s</font>g", this.recipeMedicineData.getTotal_weight()))));

        if (this.intRecipeType == 7 || this.intRecipeType == 8 || this.intRecipeType == 9 || this.intRecipeType == 10) {
            this.thisView.llShowMedicinesDetails.setVisibility(View.GONE);
        } else {
            List<MedicineSelectedUnit> list_medicine = this.recipeMedicineData.getMedicine();
            if (list_medicine != null && list_medicine.size() > 0) {
                new UiBuilder().listMedicinesRv(this.mActivity, this.intRecipeType, list_medicine, this.thisView.rvListMedicines, true);
                this.thisView.llShowMedicinesDetails.setVisibility(View.VISIBLE);
            }
        }

        // Only type 6 (paste) has an accessories section. Each ingredient becomes a unit with its
        // dose in "g". An empty list hides the list and shows the pharmacy auto-add hint instead.
        if (this.intRecipeType == 6) {
            List<IngredientsBean> accessories = this.recipeMedicineData.getIngredients();
            if (accessories != null && accessories.size() > 0) {
                //accessories转list_accessories
                List<MedicineSelectedUnit> list_accessories = new ArrayList<>();
                for (IngredientsBean ingredient : accessories
                ) {
                    MedicineSelectedUnit medicineSelectedUnit = new MedicineSelectedUnit(ingredient.getName(), ingredient.getDose(), "", "g");
                    list_accessories.add(medicineSelectedUnit);
                }

                new UiBuilder().listMedicines(mActivity,
                        intRecipeType,
                        list_accessories,
                        this.thisView.flexShowAddedAccessories,
                        true);
                this.thisView.tvAutoAddByPharmacy.setVisibility(View.GONE);
            } else {
                this.thisView.flexShowAddedAccessories.setVisibility(View.GONE);
                this.thisView.tvAutoAddByPharmacy.setVisibility(View.VISIBLE);
            }
        } else {
            this.thisView.llShowAccessoriesDetails.setVisibility(View.GONE);
        }

        // Types 7 to 10 have no per-day dosage views bound, so they skip these rows.
        if (!(this.intRecipeType == 7 || this.intRecipeType == 8 || this.intRecipeType == 9 || this.intRecipeType == 10)) {
            tvDosagePerday.setText(String.valueOf(this.recipeMedicineData.getDaily_num()));
            tvDoseStandard.setText(String.valueOf(this.recipeMedicineData.getDaily_dose()));
        }

        // The same type range as the num row in onClick: types 1 to 5 and 11 show num as the total
        // dose.
        if ((this.intRecipeType >= 1 && this.intRecipeType < 6) || this.intRecipeType == 11) {
            tvTotalDose.setText(String.valueOf(this.recipeMedicineData.getNum()));
        }

        if ((this.intRecipeType >= 1 && this.intRecipeType <= 3) || this.intRecipeType == 11) {
            // A daily_days of 0 or less shows the placeholder text instead of a number.
            tvDailyDays.setText(this.recipeMedicineData.getDaily_days() > 0 ? String.valueOf(this.recipeMedicineData.getDaily_days()) : "每");
        }

        if (this.intRecipeType >= 4 && this.intRecipeType <= 6) {
            tvTotalDays.setText(String.valueOf(this.recipeMedicineData.getDays()));
        }
        // Type 8 is included here because its layout binds the taboo row. Types 7, 9 and 10 are
        // not.
        if (this.intRecipeType != 7 && this.intRecipeType != 9 && this.intRecipeType != 10) {
            String take_time = this.recipeMedicineData.getTake_time();
            llMedicineUsingMethod.setVisibility(take_time == null || take_time.isEmpty() ? View.GONE : View.VISIBLE);
            tvMedicineTaboos.setText(take_time);
        }

        // These are the types whose layouts bind tvMedicineRecipeType (4, 5, 6, 8 and the default
        // 1, 2, 11). Type 3 is left out because its layout has none.
        if (this.intRecipeType == 1 || this.intRecipeType == 2
                || this.intRecipeType == 4
                || this.intRecipeType == 5
                || this.intRecipeType == 6
                || this.intRecipeType == 8
                || this.intRecipeType == 11) {
            tvMedicineRecipeType.setText(this.recipeMedicineData.getMedicine_pack());
        }

        String medicineSpec = this.recipeMedicineData.getSpec();
        String useMethod = this.recipeMedicineData.getTake_mode_str();
        if (this.intRecipeType != 7 && this.intRecipeType != 9 && this.intRecipeType != 10) {
            // The spec and use-method rows are shown only when the text is non-empty and the
            // layout actually bound the text view. setVisibility is given the row even if that row
            // is null for this layout.
            UiUtils.setVisibility(llMedicineSpec, medicineSpec == null || medicineSpec.isEmpty() || tvMedicineSpec == null ? View.GONE : View.VISIBLE);
            if (medicineSpec != null && !medicineSpec.isEmpty() && tvMedicineSpec != null) {
                tvMedicineSpec.setText(medicineSpec);
            }
            UiUtils.setVisibility(llMedicineUseMethod, useMethod == null || useMethod.isEmpty() || tvMedicineUseMethod == null ? View.GONE : View.VISIBLE);
            if (useMethod != null && !useMethod.isEmpty() && tvMedicineUseMethod != null) {
                tvMedicineUseMethod.setText(useMethod);
            }
        }

        String takeMethod = this.recipeMedicineData.getTake_method();
        this.thisView.llMedicineTaboos.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        this.thisView.tvMedicinTaboos.setText(TextUtils.isEmpty(takeMethod) ? "暂无" : takeMethod);

        String recordTime = this.recipeMedicineData.getRevisited_week();
        this.thisView.llRevisitedTime.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        // A revisit value that is empty or starts with "0" shows the placeholder.
        this.thisView.tvRevisitedTime.setText(TextUtils.isEmpty(recordTime) || recordTime.startsWith("0") ? "暂无" : recordTime);

        String doctorNotes = this.recipeMedicineData.getNotes();
        this.thisView.tvDoctorNotes.setText(!TextUtils.isEmpty(doctorNotes) ? doctorNotes : "暂无");

        // 药房备注
        String pharmacyRemark = this.recipeMedicineData.getPharmacy_remark();
        this.thisView.llPharmacyRemark.setVisibility(pharmacyRemark == null || pharmacyRemark.isEmpty() ? View.GONE : View.VISIBLE);
        if (pharmacyRemark != null && !pharmacyRemark.isEmpty()) {
            this.thisView.tvPharmacyRemark.setText(pharmacyRemark);
        }

        // Type 9 shows the pharmacy name and address as the institution and place rows, and hides
        // the delivery and scheme rows below.
        this.thisView.llMedicalInstitution.setVisibility(this.intRecipeType == 9 ? View.VISIBLE : View.GONE);
        if (this.intRecipeType == 9) {
            this.thisView.tvMedicalInstitution.setText(pharmacy.getName());
        }
        this.thisView.llMedicalPlace.setVisibility(this.intRecipeType == 9 ? View.VISIBLE : View.GONE);
        if (this.intRecipeType == 9) {
            this.thisView.tvMedicalPlace.setText(pharmacy.getAddress());
        }
        final String doctor_sign_img = this.recipeMedicineData.getDoctor_sign_img();
        // A signature image replaces the typed doctor name. Without one, the name is shown
        // followed by the doctor suffix.
        if (doctor_sign_img != null && !doctor_sign_img.isEmpty()) {
            this.thisView.ivDoctorSign.setVisibility(View.VISIBLE);
            this.thisView.tvDoctorName.setVisibility(View.GONE);
            AppImageLoader.loadImg(ActivityUtils.getTopActivity(),
                    doctor_sign_img, this.thisView.ivDoctorSign);
        } else {
            this.thisView.ivDoctorSign.setVisibility(View.GONE);
            this.thisView.tvDoctorName.setVisibility(View.VISIBLE);
            this.thisView.tvDoctorName.setText(String.format("%s医生", this.recipeMedicineData.getDoctor_name()));
        }
        this.thisView.tvPrescriptionTime.setText(this.recipeMedicineData.getCreated_at());

        this.thisView.llDeliveryDispensary.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        this.thisView.llSchemeSetting.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        this.thisView.ivRecipeDetailDivider.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        this.thisView.tvDeliveryDispensary.setText(pharmacy.getName());
        PrescriptionBean.ExpressBean express = this.recipeMedicineData.getExpress();
        // Express info is written only when present, and the previous text stays otherwise.
        if (express != null) {
            this.thisView.tvExpressInfo.setText(String.format("%s %s", express.getExpress_name(), express.getExpress_no()));
        }
        this.thisView.tvSchemeSetting.setText(MedSolutionSampleVar.getPatientReadPermissionDesc(ConvertUtils.getInt(this.recipeMedicineData.getIs_visible())));

        // Toggles the checked state, and with it the arrow icon and the visibility of the price
        // breakdown.
        this.thisView.ivRecipePriceDetailVisibility.setOnClickListener(v -> {
            this.thisView.ivRecipePriceDetailVisibility.setChecked(!this.thisView.ivRecipePriceDetailVisibility.isChecked());
            this.thisView.ivRecipePriceDetailVisibility.setImageResource(this.thisView.ivRecipePriceDetailVisibility.isChecked() ?
                    R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
            this.thisView.llRecipePriceDetail.setVisibility(this.thisView.ivRecipePriceDetailVisibility.isChecked() ?
                    View.VISIBLE : View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The fee label depends on type: 9 is external treatment, 8 is the experience-formula fee,
        // and every other type is the herb fee.
        this.thisView.tvMedicineFeeTitle.setText(this.intRecipeType == 9 ? "外治项目" : this.intRecipeType == 8 ? "经验方费用" : "药材费");
        this.thisView.tvMedicineFee.setText(String.format("¥%s", pharmacy.getMedicine_price_str()));

        // Service fee applies only to price_version 2.
        this.thisView.llServiceFee.setVisibility(this.recipeMedicineData.getPrice_version() == 2 ? View.VISIBLE : View.GONE);
        if (this.recipeMedicineData.getPrice_version() == 2) {
            this.thisView.tvServiceFee.setText(String.format("¥%s", this.recipeMedicineData.getDoctor_service_money()));
        }

        this.thisView.rlDiagnosticTips.setVisibility(this.recipeMedicineData.getPlus_money_enabled() == 1 ? View.VISIBLE : View.GONE);
        if (this.recipeMedicineData.getPlus_money_enabled() == 1) {
            // For price_version 1 the label adds a colored note that reads differently depending
            // on is_merged being "1". Other versions use the plain label.
            this.thisView.tvAdditionalFeesTitle.setText(this.recipeMedicineData.getPrice_version() == 1 ?
                    (this.recipeMedicineData.getIs_merged().equals("1") ?
                            Html.fromHtml("诊金<font color=\"#D65F4C\"></font>")
                            : Html.fromHtml("诊金<font color=\"#D65F4C\">(单独显示)</font>")) : "诊金");
            this.thisView.tvAdditionalFees.setText(String.format("¥%s", pharmacy.getConsultation_fee()));
        }

        this.thisView.rlProcessCost.setVisibility(this.intRecipeType == 9 ? View.GONE : View.VISIBLE);
        this.thisView.tvProcessCost.setText(String.format("¥%s", pharmacy.getProcess_price_str()));

        boolean discountShow = pharmacy.getDiscount_show() == 1;
        this.thisView.rlMedicineDiscount.setVisibility(discountShow ? View.VISIBLE : View.GONE);
        if (discountShow) {
            // Shows the discount as price times percent, followed by the subtracted amount.
            this.thisView.tvDiscountFormula.setText(String.format("（%s*%s）", pharmacy.getMedicine_price_str(), pharmacy.getDiscount_percent()));
            this.thisView.tvDiscountAmount.setText(String.format("¥ - %s", pharmacy.getDiscount_str()));
        }

        this.thisView.tvTotal.setText(String.format("¥%s", pharmacy.getTotal_price_str()));

    }

    /**
     * Binds the usage views shared by the particle, pill, powder, paste and normal layouts. It
     * must run right after inflating, because showPage later writes to these fields.
     */
    private void findGeneralViews(View includeSpecView) {
        tvDosagePerday = includeSpecView.findViewById(R.id.tv_dosage_perday);
        tvDoseStandard = includeSpecView.findViewById(R.id.tv_dose_standard);
        llMedicineUsingMethod = includeSpecView.findViewById(R.id.ll_medicine_using_method);
        tvMedicineTaboos = includeSpecView.findViewById(R.id.tv_medicine_taboos);
        llMedicineSpec = includeSpecView.findViewById(R.id.ll_medicine_spec);
        tvMedicineSpec = includeSpecView.findViewById(R.id.tv_medicine_spec);
        llMedicineUseMethod = includeSpecView.findViewById(R.id.ll_medicine_use_method);
        tvMedicineUseMethod = includeSpecView.findViewById(R.id.tv_medicine_use_method);
    }


    /**
     * Inflates with a null parent. The caller adds the view to rlMSContainer itself.
     */
    private View includePreSpecView(int layoutId) {
        return UiUtils.inflateView(this.mActivity, layoutId, null);
    }


    // 保存处方
    private void saveMedicineSolution(ShareUtil.ShareEntry shareEntry, OnlineRecipeDetailsResp recipeDetailsData) {
        // The fast-click guard is keyed to the button that started the save, so a quick repeat of
        // the same action is dropped.
        if (FastClickUtil.isFastClick(this.sendRecipeToWechat ? R.id.tv_send_recipe_to_wechat : R.id.tv_confirm_send)) {
            return;
        }
        PrescriptionBean recipe = recipeDetailsData.getPrescription();
        PrescriptionBean.PharmacyBean pharmacy = recipe.getPharmacy();

        final CaseInfo caseInfo = recipeDetailsData.getCaseInfo();
        int inquiryId = 0;
        int isCommon = 0;
        String name = null;
        // Without case info, inquiry id and is_common stay 0, and the name falls back to the
        // prescription name instead of the common name.
        if (caseInfo != null) {
            inquiryId = caseInfo.getInquiry_id();
            isCommon = caseInfo.getIs_common();
        }
        name = caseInfo == null ? recipe.getName() : caseInfo.getCommonName();
        final String patient_id = recipe.getPatient_id();
        final String complaint = recipe.getComplaint();
        final String disease = recipe.getDisease();
        final int num = recipe.getNum();
        final int days = recipe.getDays();
        final int daily_num = recipe.getDaily_num();
        final int daily_dose = recipe.getDaily_dose();
        final String take_time = recipe.getTake_time();

        final int pharmacy_id = recipe.getPharmacy_id();
        final String take_method = recipe.getTake_method();
        final String notes = recipe.getNotes();
        final String revisited_at = recipe.getRevisited_at();
        final String revisited_week = recipe.getRevisited_week();

        // 获取对象list
        List<Object> medicineList = new ArrayList<>();
        // Serializes the medicine units the same way as the detail request, through each getObj.
        for (MedicineSelectedUnit medicineUnit :
                recipe.getMedicine()) {
            Object medicineObj = medicineUnit.getObj();
            medicineList.add(medicineObj);
        }
        final String json_medicine = ConvertUtils.toJson(medicineList);

        final int medicine_num = recipe.getMedicine_num();
        final String medicine_weight = recipe.getMedicine_weight();
        final String consultation_fee = pharmacy.getConsultation_fee();

        // Converts the string flags is_merged and is_visible to ints for the request.
        final int is_merged = ConvertUtils.getInt(recipe.getIs_merged());
        final int is_visible = ConvertUtils.getInt(recipe.getIs_visible());
        // Ingredients are sent as JSON only for type 6. Every other type sends an empty string.
        final String in = this.intRecipeType == 6 ? ConvertUtils.toJson(recipe.getIngredients()) : "";
        recipe.getMedicine_pack();

        this.save(shareEntry, recipe, name, patient_id, complaint, disease, num, days, daily_num, daily_dose, take_time, pharmacy_id,
                take_method, notes, revisited_at, revisited_week, json_medicine,
                medicine_num, medicine_weight, consultation_fee, is_merged, is_visible, in, recipe.getRecipe_type(),
                recipe.getName(), MedSolutionSampleVar.getSexCodeByDesc(recipe.getSex()), recipe.getAge(), inquiryId, isCommon);
    }

    /**
     * Posts the full prescription for confirmation. A failure shows the server message in a
     * dialog. A success records analytics, may notify the patient, removes the local text draft
     * and finishes through saveSuccess. shareEntry is non-null only when onSendClicked offered the
     * panel for turn_type 2.
     */
    private void save(ShareUtil.ShareEntry shareEntry, PrescriptionBean recipe, String name, String patient_id,
                      String complaint, String disease,
                      int num, int days, int daily_num, int daily_dose,
                      String take_time, int pharmacy_id, String take_method, String notes,
                      String revisited_at, String revisited_week, String json_medicine,
                      int medicine_num, String medicine_weight, String consultation_fee,
                      int is_merged, int is_visible, String in, String recipeType, String patientName, Integer sex,
                      String patientAge, final int finalInquiryId, final int finalIsCommon) {
        // address
        PrescriptionBean.RecipeAddressBean recipeAddress = recipe.getRecipe_address();
        // Builds the request with a double-brace anonymous ApiHashMap, so every put runs in its
        // initializer before the call is made.
        Req.get(this.mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());

                    put("patient_id", patient_id);
                    put("inquiry_id", finalInquiryId);
                    put("is_common", finalIsCommon);
                    put("name", name);
                    // The complaint is rebuilt with the extra true flag, so the saved text can
                    // differ from the text shown on screen.
                    put("complaint", MedicineSelectedUnit.getComplaintData(complaint, recipeType, recipe.getMedicine(), true));
                    put("num", num);
                    put("days", days);
                    put("daily_num", daily_num);
                    put("daily_dose", daily_dose);
                    put("take_time", take_time);
                    put("take_method", take_method);
                    put("notes", notes);
                    put("revisited_at", revisited_at);
                    put("revisited_week", revisited_week);
                    put("medicine", json_medicine);
                    put("medicine_num", medicine_num);
                    put("medicine_weight", medicine_weight);
                    put("consultation_fee", consultation_fee);
                    put("is_merged", is_merged);
                    put("is_visible", is_visible);
                    put("ingredients", in);
                    put("patient_name", patientName);
                    put("sex", sex);
                    put("age", patientAge);
                    put("mobile", recipe.getMobile());
                    put("turn_type", String.valueOf(recipe.getTurn_type()));
                    put("pharmacy_id", pharmacy_id);
                    put("recipe_type", recipeType);
                    put("dosage_form", recipe.getDosage_form());
                    // Sending the existing id makes the save apply to this prescription.
                    put("id", recipe.getId()); // recipeId

                    put("traced_at", "");

                    put("price_version", recipe.getPrice_version());
                    put("doctor_service_money", recipe.getDoctor_service_money());
                    put("disease", disease);

                    put("spec", recipe.getSpec());
                    put("classical_recipe_id", recipe.getClassical_recipe_id());

                    put("daily_days", recipe.getDaily_days());
                    put("pharmacy_remark", recipe.getPharmacy_remark());
                    put("take_mode", recipe.getTake_mode());
                    put("precision", 1);

                    put("area_id", recipe.getArea_id());
                    put("disease_course_id", recipe.getDisease_course_id());
                    put("doctor_service_discount", recipe.getDoctor_service_discount());
                    put("has_diabetes", recipe.getHas_diabetes());
                    // The address goes as JSON only when it exists with an id above 0. Otherwise
                    // it is an empty string.
                    put("address", recipeAddress != null && recipeAddress.getIdX() > 0 ? ConvertUtils.toJson(recipeAddress) : "");
                    put("med_discount_rate", recipe.getDMed_discount_rate());
                    // Image lists are sent as their paths joined with commas.
                    put("disease_img", ConvertUtils.join(",", recipe.getDisease_img(), PrescriptionBean.DiseaseImgBean::getPath));
                    put("present_history", recipe.getPresent_history());
                    put("tongue_img", ConvertUtils.join(",", recipe.getTongue_img(), PrescriptionBean.DiseaseImgBean::getPath));
                } },
                new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                    @Override
                    public void fail(SavePhotoRecipeResp resp) {
                        // The check-result dialog shows the server message. The modify button only
                        // dismisses it and leaves this screen open.
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_recipe_check_result).setOutsideClickable(true)
                                .customEvent(dialog -> UiUtils.getView(TextView.class, dialog, R.id.tv_check_result)
                                        .setText(resp.getMessage()))
                                .setDismissButton(new int[]{R.id.tv_modify_recipe})
                                .show(getSupportFragmentManager(), "DialogRecipeCheckResult");
                    }

                    @Override
                    public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                        sensorsData(recipe, recipeType, medicine_num, savePhotoRecipeResp);
                        // The patient is messaged only when the server asks for it (send_msg 1)
                        // and a patient id exists. The message links to the URL returned by the
                        // save.
                        if (savePhotoRecipeResp.getSend_msg() == 1 && !TextUtils.isEmpty(patient_id)) {
                            String targetId = patient_id;
                            String prescription_id = savePhotoRecipeResp.getUrl();
                            RCUtils.sendRichContentMessage(targetId, savePhotoRecipeResp.getTitle(), savePhotoRecipeResp.getContent(),
                                    "https://static.example/common/v2/recipe.png", prescription_id,
                                    new RCUtils.MessageSendCallback() {
                                        @Override
                                        protected void onSuccess() {
                                        }

                                        @Override
                                        protected void onFail(RongIMClient.ConnectionErrorCode errorCode) {
                                        }

                                        @Override
                                        protected void onFail(RongIMClient.ErrorCode errorCode) {
                                        }
                                    });
                        }
                        // The draft file name is built as current user id, patient id and recipe
                        // type joined by underscores, with a .txt extension. For example, user 12,
                        // patient 34 and type 1 give 12_34_1.txt in the app files directory.
                        String fileName = String.format("%s_%s_%s.txt", RCUtils.getCurrentUserId(), patient_id, recipeType);
                        // 删除文本处方
                        File file = new File(mActivity.getFilesDir(), fileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        // In WeChat mode the server share content is shared to WECHAT first.
                        // saveSuccess then runs from the platform callback, or from the status
                        // callback when isCancel is false.
                        if (sendRecipeToWechat) {
                            ShareUtil.startShare(ShareUtil.getUMShare(ShareUtil.WECHAT, savePhotoRecipeResp.getShare(), mActivity), ShareUtil.WECHAT.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean isCancel) {
                                    if (!isCancel) {
                                        ToastUtil.showToast("分享取消");
                                        saveSuccess(savePhotoRecipeResp);
                                    }
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean isSucc) {
                                    saveSuccess(savePhotoRecipeResp);
                                }
                            });
                        } else {
                            saveSuccess(savePhotoRecipeResp);
                        }
                    }

                    private void saveSuccess(SavePhotoRecipeResp savePhotoRecipeResp) {
                        // Turn type 0 or WeChat mode shows the confirmed toast, then either opens
                        // the patient chat (turn 0) or the follow-up screen (turn 1), and closes.
                        // Any other turn type in WeChat mode only shows the toast and closes.
                        if (recipe.getTurn_type() == 0 || sendRecipeToWechat) {
                            ToastUtil.showToast("该方案已完成确认");
                            switch (recipe.getTurn_type()) {
                                case 0:
                                    // 跳转到聊天
                                    RCUtils.startConversation(mActivity, patient_id, "");
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("turnType", recipe.getTurn_type());
                                    bundle.putInt("recipeType", recipe.getInt_Recipe_type());
                                    bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                    bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(recipeDetailsCopy));
                                    startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                    break;
                            }
                            finish();
                        } else {
                            SavePhotoRecipeResp.ShareBean shareBean = savePhotoRecipeResp.getShare();
                            // For turn_type 2 with a share URL, the screen shares through the
                            // entry chosen earlier and moves on only when the share reports
                            // success. Otherwise it goes straight to the follow-up screen with the
                            // turn type, the recipe type, the new id and the loaded response.
                            if (recipe.getTurn_type() == 2 && !TextUtils.isEmpty(shareBean.getUrl())) {
                                ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, shareBean, mActivity),
                                        shareEntry.getSharePlatform(),
                                        new ShareUtil.ShareStatusCallback2() {

                                            @Override
                                            public void onUserStatusChanged(boolean isCancel) {
                                                if (!isCancel) {
                                                    ToastUtil.showToast("分享取消");
                                                }
                                            }

                                            @Override
                                            public void onWechatCallback(SHARE_MEDIA shareMedia, boolean isSucc) {
                                                if (isSucc) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("turnType", recipe.getTurn_type());
                                                    bundle.putInt("recipeType", recipe.getInt_Recipe_type());
                                                    bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                                    bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(recipeDetailsCopy));
                                                    startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                                    finish();
                                                }
                                            }
                                        });
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", recipe.getTurn_type());
                                bundle.putInt("recipeType", recipe.getInt_Recipe_type());
                                bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(recipeDetailsCopy));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                finish();
                            }
                        }
                    }
                });
    }


    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded after super.onCreate, and used as the start of the duration reported when a
        // save succeeds.
        this.recipe_in_time_in = System.currentTimeMillis();
    }

    /**
     * Builds the analytics event for a successful save. The "recipe_type" key carries the turn
     * type, and the medicine type, dosage form and amount go in as one-element JSON arrays.
     */
    private void sensorsData(PrescriptionBean recipe, String recipeType, int medicineAmount,
            SavePhotoRecipeResp savePhotoRecipeResp) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_type", String.valueOf(recipe.getTurn_type()));

        properties.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));

        // Any non-zero login target id marks the save as made by an assistant account.
        final boolean beHelper = UserConfig.getLoginTargetId() != 0;
        properties.put("recipe_manner", beHelper ? "助理" : "本人");
        properties.put("is_recipe_manner", false);

        try {
            properties.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(recipeType)}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            properties.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(recipe.getDosage_form())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final long recipe_in_time = this.recipe_in_time_in;
        final long currentTimeMillis = System.currentTimeMillis();
        // Send, finish and confirm times all use the same current time. Only the entry time
        // differs.
        properties.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_send_time", TimeUtil.getyMdHms(currentTimeMillis));
        properties.put("recipe_finish_time", TimeUtil.getyMdHms(currentTimeMillis));
        properties.put("recipe_confirm_time", TimeUtil.getyMdHms(currentTimeMillis));

        try {
            properties.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(medicineAmount)}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        properties.put("recipe_amount", "1");
        properties.put("recipe_type2", "在线");
        // Duration in whole seconds, clamped at zero. For example, entry at 10:00:00.000 and save
        // at 10:02:30.500 gives 150500 ms, which is 150 s.
        final long duration_millis = Math.max(0, currentTimeMillis - recipe_in_time);
        final long duration_secs = duration_millis / 1000;
        properties.put("recipe_duration", duration_secs);

        try {
            // Extra context sent as a JSON string: whether a message was sent, the patient, the
            // turn type and the screen's class name.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isSubAccountRecipe", false);
            jsonObject.put("sendMsg", savePhotoRecipeResp.getSend_msg() == 1);
            jsonObject.put("patientId", recipe.getPatient_id());
            jsonObject.put("turnType", recipe.getTurn_type());
            jsonObject.put("page", getClass().getSimpleName());
            properties.put("recipe_send_msg_param", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPIs.track("ys_recipe_result", properties);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_show_prescription;
    }
}
