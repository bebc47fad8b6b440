/*
 * Shows the detail screen for one experience recipe (经验方) and lets the doctor delete it. When the
 * screen opens it subscribes to RxBus so it can close itself or reload. The one-argument
 * initialData asks AgreementRecipePresenter for the detail, and its callback fills every bound
 * view from the response. The status value decides which action button, sharing tools and status
 * texts are shown, and the recipe type decides which usage layout is inflated into
 * rlAgreementRecipeUsage. A reload runs the whole binding again, so the delete-menu flag and the
 * single tracked usage view stop the title bar and the usage area from filling up with copies.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 经验方 详情
 */
public class AgreementRecipeDetailAct extends BaseActivity {

    /**
     * Status row, action row and action label. In the detail callback these are switched between
     * the status-4 layout and the layout used for every other status.
     */
    @BindView(R.id.ll_agreement_recipe_status) LinearLayout llAgreementRecipeStatus;
    @BindView(R.id.tv_agreement_recipe_status) TextView tvAgreementRecipeStatus;
    @BindView(R.id.rl_agreement_recipe_action) RelativeLayout rlAgreementRecipeAction;
    @BindView(R.id.tv_agreement_recipe_action) TextView tvAgreementRecipeAction;

    /**
     * Sharing tools: QR code, WeChat share and copy-link. They are shown and wired only when the
     * status is 4.
     */
    @BindView(R.id.gl_agreement_recipe_sharing) GridLayout glAgreementRecipeSharing;
    @BindView(R.id.tv_agreement_recipe_qrcode) TextView tvAgreementRecipeQrcode;
    @BindView(R.id.tv_share_agreement_recipe_to_wechat) TextView tvShareAgreementRecipeToWechat;
    @BindView(R.id.tv_copy_agreement_recipe_link) TextView tvCopyAgreementRecipeLink;
    @BindView(R.id.tv_agreement_recipe_intro) TextView tvAgreementRecipeIntro;

    /**
     * Row that opens PublishAgreementRecipeAct. It is visible only at status 4, and its text shows
     * whether the recipe is displayed on the doctor page.
     */
    @BindView(R.id.tv_show_in_doctor_page) TextView tvShowInDoctorPage;
    @BindView(R.id.cl_show_in_doctor_page) ConstraintLayout clShowInDoctorPage;

    @BindView(R.id.tv_agreement_recipe_name) TextView tvAgreementRecipeName;
    @BindView(R.id.tv_agreement_recipe_pharmacy) TextView tvAgreementRecipePharmacy;
    @BindView(R.id.tv_agreement_recipe_efficacy) TextView tvAgreementRecipeEfficacy;
    @BindView(R.id.tv_agreement_recipe_medicines_num) TextView tvAgreementRecipeMedicinesNum;
    @BindView(R.id.tv_agreement_recipe_medicines_weight) TextView tvAgreementRecipeMedicinesWeight;
    @BindView(R.id.rl_agreement_recipe_usage) RelativeLayout rlAgreementRecipeUsage;
    @BindView(R.id.flex_show_added_medicines) FlexboxLayout flexShowAddedMedicines;
    @BindView(R.id.ll_show_medicines_details) LinearLayout llShowMedicinesDetails;
    @BindView(R.id.flex_show_added_accessories) FlexboxLayout flexShowAddedAccessories;
    @BindView(R.id.ll_show_accessories_details) LinearLayout llShowAccessoriesDetails;
    @BindView(R.id.tv_pharmacy_default) TextView tvPharmacyDefault;
    @BindView(R.id.tv_agreement_recipe_dosage) TextView tvAgreementRecipeDosage;
    @BindView(R.id.tv_agreement_recipe_take_mode) TextView tvAgreementRecipeTakeMode;
    @BindView(R.id.tv_agreement_recipe_spec) TextView tvAgreementRecipeSpec;
    @BindView(R.id.tv_agreement_recipe_rule) TextView tvAgreementRecipeRule;
    @BindView(R.id.tv_avoid_certain_food) TextView tvAvoidCertainFood;
    @BindView(R.id.tv_doctor_notes) TextView tvDoctorNotes;
    @BindView(R.id.tv_doctor_name) TextView tvDoctorName;
    @BindView(R.id.iv_doctor_avatar) CircleImageView ivDoctorAvatar;

    @BindView(R.id.tv_agreement_recipe_price) TextView tvAgreementRecipePrice;
    @BindView(R.id.tv_unit_earnings) TextView tvUnitEarnings;
    @BindView(R.id.tv_custom_flyer_page) TextView tvCustomFlyerPage;
    @BindView(R.id.tv_custom_packing) TextView tvCustomPacking;
    @BindView(R.id.tv_total_sales) TextView tvTotalSales;
    @BindView(R.id.tv_total_earnings) TextView tvTotalEarnings;
    @BindView(R.id.tv_agreement_recipe_details) TextView tvAgreementRecipeDetails;

    /**
     * Usage fields looked up inside the inflated usage layout on each load. Which of tvTotalDose,
     * tvDailyDays and tvTotalDays get assigned depends on the recipe type.
     */
    private TextView tvDosagePerday;
    private TextView tvDoseStandard;
    private TextView tvTotalDose;
    private TextView tvDailyDays;
    private TextView tvTotalDays;

    private TextView titleBarMenu;

    /**
     * Set the first time the delete menu is added, so that a reload triggered by the refresh event
     * does not add a second "删除" item.
     */
    private boolean deleteMenuAdded;
    /**
     * The usage layout currently attached to rlAgreementRecipeUsage, kept so includePreSpecView
     * can remove it before a new one is inflated.
     */
    private View usageView;

    @Override
    protected String getActTitle() {
        return "经验方详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement_recipe_detail;
    }

    /**
     * Registers one RxBus listener through addSubscription. "AgreementRecipe" closes the screen,
     * for example after the delete at the title bar posts it. "refreshAgreementRecipeDetail"
     * reruns the one-argument load with the same intent, and any other status is ignored.
     */
    @Override
    protected void initialData(Intent intent, Bundle savedInstanceState) {
        // The listener receives only BaseResponse events, and it switches on their status string.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            switch (baseResponse.getStatus()) {
                case "AgreementRecipe": // 删除了经验方
                    finish();
                    break;
                case "refreshAgreementRecipeDetail": // 重新初始化
                    initialData(intent);
                    break;
            }
        }));
    }

    /**
     * Reads recipeId from the intent extras and extraId from mExtras, then requests the detail and
     * binds it in the callback. If the intent has no extras, nothing is requested and the views
     * stay as laid out.
     */
    @Override
    protected void initialData(@NonNull Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            final int recipeId = bundle.getInt("recipeId");
            final int favorite_id = mExtras.getInt("extraId");

            // 删除经验方
            if (!deleteMenuAdded) {
            deleteMenuAdded = true;
            UiUtils.addTitlebarMenu(mActivity, "删除", view -> new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(R.layout.layout_delete_agreement_recipe_alert)
                .setOutsideClickable(true)
                .addUiClickListener((argView, alertDialog) -> Req.get(mActivity, AgreementRecipePresenter.class)
                    .deleteAgreementRecipe(mActivity, UserConfig.getUserSessionId(), recipeId, response -> {
                        // The event is posted before finishing so other subscribers can react.
                        // This screen's own listener also receives "AgreementRecipe" and calls
                        // finish.
                        RxBus.get().post(new BaseResponse("AgreementRecipe"));
                        UiUtils.showToast(response.getMessage());
                        finish();
                    }), R.id.tv_confirm)
                .setDismissButton(R.id.tv_cancel)
                .show(getSupportFragmentManager(), "diseaseRecordAlert"));
            }

            // recipeId and favorite_id are sent with the session id. The callback receives a
            // response holding both the recipe bean (medicines and usage) and the agreement-recipe
            // bean (status, sharing and sales).
            Req.get(mActivity, AgreementRecipePresenter.class)
                .getAgreementRecipeDetail(mActivity, UserConfig.getUserSessionId(), recipeId, favorite_id, resp -> {
                    // 经验方详情
                    final AgreementRecipeDetailResp.RecipeBean recipe = resp.getRecipe();
                    // 经验方
                    final AgreementRecipeDetailResp.AgreementRecipeBean agreement_recipe = resp.getAgreement_recipe();

                    // 经验方状态

                    int checked_status = agreement_recipe.getChecked_status();

                    // Sets the action row visible for status 3, 4 or 5. Each branch of the switch
                    // below then sets it again.
                    rlAgreementRecipeAction.setVisibility(
                        checked_status == 3 || checked_status == 4 || checked_status == 5 ? View.VISIBLE : View.GONE);

                    // Example: status 4 with is_publicized 0 hides the action row and attaches no
                    // preview listener. Status 3 or 5 shows "修改经验方", which opens
                    // AgreementRecipeAct. Any other status hides the row.
                    switch (checked_status) {
                        case 4: // 已公开时才展示预览操作
                            rlAgreementRecipeAction.setVisibility(agreement_recipe.getIs_publicized() == 1 ? View.VISIBLE : View.GONE);
                            tvAgreementRecipeAction.setText("预览经验方");
                            if (agreement_recipe.getIs_publicized() == 1) {
                                tvAgreementRecipeAction.setOnClickListener(v -> {
                                    // 预览经验方
                                    new AppBrowser().open(mActivity, "https://api.app.example/mobile/agreementRecipe/intro?id=" + agreement_recipe.getId());
                                });
                            }
                            break;
                        case 3:
                        case 5:
                            rlAgreementRecipeAction.setVisibility(View.VISIBLE);
                            tvAgreementRecipeAction.setText("修改经验方");
                            tvAgreementRecipeAction.setOnClickListener(v -> {
                                // Passes the full detail response resp together with the recipe's
                                // type, dosage form and pharmacy id to AgreementRecipeAct.
                                AgreementRecipeAct.startAction(mActivity, recipe.getRecipe_type(), "", recipe != null, recipe.getDosage_form(), recipe.getPharmacy_id(), resp, 0);
                            });
                            break;
                        default: // 其他状态不显示操作
                            rlAgreementRecipeAction.setVisibility(View.GONE);
                            break;
                    }


                    if (titleBarMenu != null) {
                        ((RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container)).addView(titleBarMenu);
                    }
                    // Status 4 swaps the status row for the sharing grid. Any other status shows
                    // the server's status text and description instead.
                    llAgreementRecipeStatus.setVisibility(checked_status == 4 ? View.GONE : View.VISIBLE);
                    glAgreementRecipeSharing.setVisibility(checked_status == 4 ? View.VISIBLE : View.GONE);
                    if (checked_status == 4) {
                        // 经验方二维码
                        tvAgreementRecipeQrcode.setOnClickListener(v -> {
                            // The QR screen gets the same two ids this detail was loaded with.
                            Bundle qrcodeBundle = new Bundle();
                            qrcodeBundle.putInt("recipeId", recipeId);
                            qrcodeBundle.putInt("extraId", favorite_id);
                            startNewAct(AgrRecipeQrcodeAct.class, qrcodeBundle);
                        });
                        // 分享至微信
                        tvShareAgreementRecipeToWechat.setOnClickListener(v -> {
                            // 分享内容
                            AgreementRecipeDetailResp.AgreementRecipeBean.ShareBean shareBean = agreement_recipe.getShare();

                            // The share panel offers WeChat and WeChat Work. Whichever entry is
                            // picked, its platform receives a web card built from the share bean's
                            // title, content, image and url.
                            ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, entry ->
                                ShareUtil.startShare(
                                    new ShareUtil.WebMedia(mActivity).setShareTitle(shareBean.getTitle()).setShareContent(shareBean.getContent())
                                        .setShareImg(shareBean.getImg()).setShareUrl(shareBean.getUrl()),
                                    entry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                        @Override
                                        public void onUserStatusChanged(boolean isRefused) {
                                            if (!isRefused) {
                                                ToastUtil.showToast("分享取消");
                                            }
                                        }

                                        @Override
                                        public void onWechatCallback(SHARE_MEDIA share_media, boolean isCallback) {
                                        }
                                    }));
                        });
                        // 复制方案链接
                        tvCopyAgreementRecipeLink.setOnClickListener(v -> {
                            // If the clipboard service is unavailable, nothing is copied and no
                            // toast is shown.
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(mActivity.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", agreement_recipe.getUrl());
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip);
                                UiUtils.showToast("方案链接复制成功");
                            }
                        });
                    } else {
                        tvAgreementRecipeStatus.setText(agreement_recipe.getChecked_status_str());
                        tvAgreementRecipeIntro.setText(agreement_recipe.getDesc());
                    }

                    // The row is visible only at status 4, but its click listener is set for every
                    // status. The listener passes the current display flag, example image and
                    // template code and url to PublishAgreementRecipeAct.
                    tvShowInDoctorPage.setText(agreement_recipe.getDoctor_page_show() == 1 ? "已展示" : "未展示");
                    clShowInDoctorPage.setVisibility(checked_status == 4 ? View.VISIBLE : View.GONE);
                    clShowInDoctorPage.setOnClickListener(v -> {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("recipeId", recipeId);
                        bundle1.putInt("showInDoctorPage", agreement_recipe.getDoctor_page_show());
                        bundle1.putString("publishAgreementExampleImg", agreement_recipe.getDoctor_page_example_img());
                        // 模板
                        bundle1.putInt("tplCode", agreement_recipe.getPublicized_tpl_code());
                        bundle1.putString("tplUrl", agreement_recipe.getPublicized_tpl_url());

                        startNewAct(PublishAgreementRecipeAct.class, bundle1);
                    });

                    // 经验方内容
                    tvAgreementRecipeName.setText(agreement_recipe.getName());
                    tvAgreementRecipePharmacy.setText(recipe.getPharmacy_name());
                    tvAgreementRecipeEfficacy.setText(agreement_recipe.getEfficacy());
                    // Html.fromHtml renders the font tag, so a medicine_num of 12 shows as "共 12
                    // 味药材" with 12 in #D65F4C. The total weight line below works the same way.
                    tvAgreementRecipeMedicinesNum.setText(Html.fromHtml(String.format("共 <font color=\"#D65F4C\">%s</font> 味药材", recipe.getMedicine_num())));
                    tvAgreementRecipeMedicinesWeight.setText(Html.fromHtml(String.format("总重 <font color=\"#D65F4C\">%s</font> g", recipe.getTotal_weight())));
                    rlAgreementRecipeUsage.setVisibility(View.VISIBLE);
                    int int_Recipe_type = recipe.getInt_Recipe_type();
                    // Picks the usage layout by recipe type. Types 3 and default fill total dose
                    // and daily days, 4 and 5 fill total dose and total days, and 6 fills total
                    // days only. Every branch calls findGeneralViews, so the per-day fields always
                    // point into the newly inflated layout.
                    switch (int_Recipe_type) {
                        case 3: // 颗粒剂
                            View includeParticles = includePreSpecView(R.layout.agreement_medicine_usage_particles);
                            tvTotalDose = includeParticles.findViewById(R.id.tv_total_dose);
                            tvDailyDays = includeParticles.findViewById(R.id.tv_daily_days);
                            findGeneralViews(includeParticles);
                            rlAgreementRecipeUsage.addView(includeParticles);
                            break;
                        case 4: // 丸剂
                            View includePill = includePreSpecView(R.layout.agreement_medicine_usage_pill);
                            tvTotalDose = includePill.findViewById(R.id.tv_total_dose);
                            tvTotalDays = includePill.findViewById(R.id.tv_total_days);
                            findGeneralViews(includePill);
                            rlAgreementRecipeUsage.addView(includePill);
                            break;
                        case 5: // 散剂
                            View includePowder = includePreSpecView(R.layout.agreement_medicine_usage_powder);
                            tvTotalDose = includePowder.findViewById(R.id.tv_total_dose);
                            tvTotalDays = includePowder.findViewById(R.id.tv_total_days);
                            findGeneralViews(includePowder);
                            rlAgreementRecipeUsage.addView(includePowder);
                            break;
                        case 6: // 膏方
                            View includePaste = includePreSpecView(R.layout.agreement_medicine_usage_paste);
                            tvTotalDays = includePaste.findViewById(R.id.tv_total_days);
                            findGeneralViews(includePaste);
                            rlAgreementRecipeUsage.addView(includePaste);
                            break;
                        default: // 其他情况
                            View includeNormal = includePreSpecView(R.layout.agreement_medicine_usage_normal);
                            tvTotalDose = includeNormal.findViewById(R.id.tv_total_dose);
                            tvDailyDays = includeNormal.findViewById(R.id.tv_daily_days);
                            findGeneralViews(includeNormal);
                            rlAgreementRecipeUsage.addView(includeNormal);
                            break;
                    }

                    final List<MedicineSelectedUnit> medicines = recipe.getMedicine();
                    // For a null or empty medicine list, neither the flex list nor the details row
                    // is touched.
                    if (medicines != null && medicines.size() > 0) {
                        // 显示添加药材列表
                        new UiBuilder().listAgreementMedicines(mActivity, int_Recipe_type, medicines, flexShowAddedMedicines, true);
                        llShowMedicinesDetails.setVisibility(View.VISIBLE);
                    }

                    // 膏方显示辅料
                    if (int_Recipe_type == 6) {
                        llShowAccessoriesDetails.setVisibility(View.VISIBLE);
                        final List<IngredientsBean> ingredients = recipe.getIngredients();
                        if (ingredients != null && ingredients.size() > 0) {
                            List<MedicineSelectedUnit> medicines2 = new ArrayList<>();
                            for (IngredientsBean ingredient : ingredients) {
                                medicines2.add(new MedicineSelectedUnit(ingredient.getName(), ingredient.getDose(), "", "g"));
                            }
                            // 显示辅料列表
                            new UiBuilder().listAgreementMedicines(mActivity, int_Recipe_type, medicines2, flexShowAddedAccessories, true);
                            tvPharmacyDefault.setVisibility(View.GONE);
                        } else {
                            flexShowAddedAccessories.setVisibility(View.GONE);
                            tvPharmacyDefault.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llShowAccessoriesDetails.setVisibility(View.GONE);
                    }

                    // The two per-day fields exist in every usage layout, so they are set for
                    // every type.
                    tvDosagePerday.setText(String.valueOf(recipe.getDaily_num()));
                    tvDoseStandard.setText(String.valueOf(recipe.getDaily_dose()));

                    // These ranges match the fields found in the switch above. For example, type 6
                    // skips the total dose (its layout has none) but sets total days, and type 2
                    // falls to the default layout and sets total dose and daily days.
                    if (int_Recipe_type >= 1 && int_Recipe_type < 6) {
                        tvTotalDose.setText(String.valueOf(recipe.getNum()));
                    }
                    if (int_Recipe_type >= 4 && int_Recipe_type <= 6) {
                        tvTotalDays.setText(String.valueOf(recipe.getDays()));
                    }
                    if (int_Recipe_type >= 1 && int_Recipe_type <= 3) {
                        // A daily_days value above 1 is shown as a number, for example 2 gives
                        // "2". A value of 1 or less shows "每" instead.
                        tvDailyDays.setText(recipe.getDaily_days() > 1 ? String.valueOf(recipe.getDaily_days()) : "每");
                    }

                    // Empty strings are shown as "暂无". The take-time text is set as is, without
                    // that substitution.
                    String medicine_pack = recipe.getMedicine_pack();
                    tvAgreementRecipeDosage.setText(medicine_pack.isEmpty() ? "暂无" : medicine_pack);
                    String take_mode_str = recipe.getTake_mode_str();
                    tvAgreementRecipeTakeMode.setText(take_mode_str.isEmpty() ? "暂无" : take_mode_str);
                    String spec = recipe.getSpec();
                    tvAgreementRecipeSpec.setText(spec.isEmpty() ? "暂无" : spec);
                    tvAgreementRecipeRule.setText(recipe.getTake_time());
                    String take_method = recipe.getTake_method();
                    tvAvoidCertainFood.setText(take_method.isEmpty() ? "暂无" : take_method);
                    String notes = recipe.getNotes();
                    tvDoctorNotes.setText(notes.isEmpty() ? "暂无" : notes);
                    // 开方医生区域
                    tvDoctorName.setText(recipe.getDoctor_name());
                    // Loads the doctor avatar URL from the recipe into the circular image view.
                    AppImageLoader.loadImg(mActivity, recipe.getDoctor_avatar(), ivDoctorAvatar);

                    // 销售详情
                    tvAgreementRecipeDetails.setOnClickListener(v -> {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("recipeId", recipeId);
                        startNewAct(AgrRecipeSalesAct.class, bundle1);
                    });
                    // Money and count values arrive as preformatted strings from the server and
                    // are placed into fixed labels.
                    tvAgreementRecipePrice.setText(String.format("【经验方售价】%s", agreement_recipe.getDeal_money_str()));
                    tvUnitEarnings.setText(String.format("【每单可得收益】%s", agreement_recipe.getDoctor_money_str()));
                    tvCustomFlyerPage.setText(String.format("【定制宣传页】%s", agreement_recipe.getIs_publicized_str()));
                    tvCustomPacking.setText(String.format("【定制包装】%s", agreement_recipe.getIs_packed_str()));
                    tvTotalSales.setText(String.format("累计销售：%s", agreement_recipe.getTotal_num_str()));
                    tvTotalEarnings.setText(String.format("累计收益：%s", agreement_recipe.getTotal_money_str()));
                });
        }
    }

    /**
     * Looks up the dosage-per-day and dose-standard fields shared by all usage layouts. The view
     * must already be inflated.
     */
    private void findGeneralViews(View view) {
        tvDosagePerday = view.findViewById(R.id.tv_dosage_perday);
        tvDoseStandard = view.findViewById(R.id.tv_dose_standard);
    }

    /**
     * Removes the previously attached usage layout before inflating the new one, so repeated loads
     * leave a single usage view in rlAgreementRecipeUsage. The new view is inflated with no parent
     * and returned unattached, so the caller must add it to the container.
     */
    private View includePreSpecView(@LayoutRes int layoutRes) {
        if (usageView != null) {
            rlAgreementRecipeUsage.removeView(usageView);
        }
        usageView = UiUtils.inflateView(mActivity, layoutRes, null);
        return usageView;
    }
}
