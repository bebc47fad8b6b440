/*
 * Shows one agreement recipe's detail fetched from the server. initialData reads the recipe and
 * extra ids, asks the presenter for the detail, and fills every bound view inside the response
 * callback, so those fields must already be bound when it runs. The recipe's checked status picks
 * between a status panel with text and a sharing grid whose copy-link, QR-code and share actions
 * are wired only in that case. Layout and title come from getLayout and getActTitle, and mActivity
 * and mExtras are inherited fields used throughout.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomAgreementRecipeDetailAct extends BaseActivity {
    /**
     * Each bound field is assigned by the matching ViewBinding class before use and set back to
     * null on unbind.
     */
    @BindView(R.id.tv_agreement_recipe_status)
    TextView tvAgreementRecipeStatus;
    @BindView(R.id.tv_agreement_recipe_intro)
    TextView tvAgreementRecipeIntro;
    @BindView(R.id.ll_agreement_recipe_status)
    LinearLayout llAgreementRecipeStatus;
    @BindView(R.id.tv_copy_agreement_recipe_link)
    TextView tvCopyAgreementRecipeLink;
    @BindView(R.id.tv_agreement_recipe_qrcode)
    TextView tvAgreementRecipeQrcode;
    @BindView(R.id.tv_share_agreement_recipe_to_wechat)
    TextView tvShareAgreementRecipeToWechat;
    @BindView(R.id.gl_agreement_recipe_sharing)
    GridLayout glAgreementRecipeSharing;
    @BindView(R.id.tv_agreement_recipe_name)
    TextView tvAgreementRecipeName;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_patient_complaint)
    TextView tvPatientComplaint;
    @BindView(R.id.tv_patient_disease)
    TextView tvPatientDisease;
    @BindView(R.id.tv_shipping_pharmacy)
    TextView tvShippingPharmacy;
    @BindView(R.id.tv_agreement_recipe_medicine_name)
    TextView tvAgreementRecipeMedicineName;
    @BindView(R.id.tv_agreement_recipe_medicine_spec)
    TextView tvAgreementRecipeMedicineSpec;
    @BindView(R.id.tv_agreement_recipe_medicine_unit)
    TextView tvAgreementRecipeMedicineUnit;
    @BindView(R.id.tv_agreement_recipe_medicine_num)
    TextView tvAgreementRecipeMedicineNum;
    @BindView(R.id.et_dosage_perday)
    EditText etDosagePerday;
    @BindView(R.id.et_dose_standard)
    EditText etDoseStandard;
    /**
     * Despite its prefix this is a plain TextView; the callback sets it to the medicine unit.
     */
    @BindView(R.id.et_dose_unit)
    TextView etDoseUnit;
    @BindView(R.id.tv_avoid_certain_food)
    TextView tvAvoidCertainFood;
    @BindView(R.id.tv_doctor_notes)
    TextView tvDoctorNotes;
    @BindView(R.id.tv_pharmacy_remark)
    TextView tvPharmacyRemark;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_agreement_recipe_detail;
    }

    @Override
    protected String getActTitle() {
        return "经验方详情";
    }

    /**
     * With no extras nothing is requested and the views keep their layout defaults; Bundle.getInt
     * yields 0 for an absent key.
     */
    @Override
    protected void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (null != extras) {
            int recipeId = extras.getInt("recipeId");
            // The extra id is read from the inherited mExtras bundle, not from the local extras.
            int extraId = mExtras.getInt("extraId");
            // The lambda receives the parsed response; all view updates happen there, after the
            // request completes.
            Req.get(mActivity, AgreementRecipePresenter.class)
                    .getAgreementRecipeDetail(mActivity, UserConfig.getUserSessionId(), recipeId, extraId, agreementRecipeDetailResp -> {
                        AgreementRecipeDetailResp.RecipeBean recipe = agreementRecipeDetailResp.getRecipe();
                        AgreementRecipeDetailResp.AgreementRecipeBean agrRecipe = agreementRecipeDetailResp.getAgreement_recipe();
                        // Only the value 4 is tested: with 4 the status panel is hidden, the
                        // sharing grid shown and three listeners attached; any other value, say 2,
                        // shows the panel with status text and description and leaves the grid
                        // hidden with no listeners set.
                        int checkedStatus = agrRecipe.getChecked_status();

                        llAgreementRecipeStatus.setVisibility(checkedStatus == 4 ? View.GONE : View.VISIBLE);
                        glAgreementRecipeSharing.setVisibility(checkedStatus == 4 ? View.VISIBLE : View.GONE);
                        if (checkedStatus == 4) {
                            // Copies the recipe URL as plain text; the success toast appears only
                            // when the clipboard service was obtained.
                            tvCopyAgreementRecipeLink.setOnClickListener(v -> {
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", agrRecipe.getUrl());
                                if (cmb != null) {
                                    cmb.setPrimaryClip(mClipData);
                                    UiUtils.showToast("方案链接复制成功");
                                }
                                // Each listener reports the click to the analytics helper as its
                                // last step, whether or not its action succeeded.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // The ids captured from this load are passed on, so the QR screen
                            // shows the same recipe.
                            tvAgreementRecipeQrcode.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("recipeId", recipeId);
                                bundle.putInt("extraId", extraId);
                                startNewAct(AgrRecipeQrcodeAct.class, bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // The share bean is read at click time and supplies title, content,
                            // image and URL for a web share to the platform of whichever of the
                            // two panel entries is picked.
                            tvShareAgreementRecipeToWechat.setOnClickListener(v -> {
                                AgreementRecipeDetailResp.AgreementRecipeBean.ShareBean shareBean = agrRecipe.getShare();
                                ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT,
                                                ShareUtil.WX_WORK},
                                        entry -> ShareUtil.startShare(new ShareUtil.WebMedia(
                                                        mActivity)
                                                        .setShareTitle(shareBean.getTitle())
                                                        .setShareContent(shareBean.getContent())
                                                        .setShareImg(shareBean.getImg())
                                                        .setShareUrl(shareBean.getUrl()),
                                                entry.getSharePlatform(),
                                                new ShareUtil.ShareStatusCallback2() {
                                                    @Override
                                                    public void onWechatCallback(
                                                            SHARE_MEDIA shareMedia,
                                                            boolean success) {
                                                    }

                                                    // Only a failed or cancelled status gives feedback;
                                                    // success shows nothing.
                                                    @Override
                                                    public void onUserStatusChanged(boolean success) {
                                                        if (!success) {
                                                            ToastUtil.showToast("分享取消");
                                                        }
                                                    }
                                                }));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else {
                            tvAgreementRecipeStatus.setText(agrRecipe.getChecked_status_str());
                            tvAgreementRecipeIntro.setText(agrRecipe.getDesc());
                        }

                        // These fields are filled for every status, after the status-specific
                        // branch.
                        tvAgreementRecipeName.setText(agrRecipe.getName());
                        // Joins name, sex and age with single spaces, e.g. "X", "F" and 35 become
                        // "X F 35".
                        tvPatientInfo.setText(String.format("%s %s %s",
                                recipe.getName(),
                                recipe.getSex(),
                                recipe.getAge()));
                        tvPatientComplaint.setText(recipe.getComplaint());
                        tvPatientDisease.setText(recipe.getDisease());
                        tvShippingPharmacy.setText(recipe.getPharmacy_name());

                        // A single medicine bean drives the name, spec, unit and dose views; the
                        // dose number is shown through String.valueOf.
                        AgreementRecipeDetailResp.RecipeBean.Medicine2Bean medicine2 = recipe.getMedicine_2();
                        tvAgreementRecipeMedicineName.setText(medicine2.getMedicine_name());
                        tvAgreementRecipeMedicineSpec.setText(medicine2.getSpec_str());
                        tvAgreementRecipeMedicineUnit.setText(medicine2.getUnit());
                        tvAgreementRecipeMedicineNum.setText(String.valueOf(medicine2.getMedicine_dose()));
                        // The same unit string appears both next to the medicine and beside the
                        // dose standard.
                        etDoseUnit.setText(medicine2.getUnit());
                        // Daily count and daily dose are numbers turned into text for the edit
                        // fields.
                        etDosagePerday.setText(String.valueOf(recipe.getDaily_num()));
                        etDoseStandard.setText(String.valueOf(recipe.getDaily_dose()));

                        // An empty take method, notes or remark is replaced by one fixed
                        // placeholder string, so the row never shows blank.
                        String avoidance = recipe.getTake_method();
                        tvAvoidCertainFood.setText(avoidance.isEmpty() ? "暂无" : avoidance);
                        String drNotes = recipe.getNotes();
                        tvDoctorNotes.setText(drNotes.isEmpty() ? "暂无" : drNotes);
                        String pharmacyRemark = recipe.getPharmacy_remark();
                        tvPharmacyRemark.setText(pharmacyRemark.isEmpty() ? "暂无" : pharmacyRemark);

                        tvDoctorName.setText(recipe.getDoctor_name());
                        // The avatar URL goes to the app image loader, which fills the circular
                        // image view.
                        AppImageLoader.loadImg(mActivity, recipe.getDoctor_avatar
                                (), ivDoctorAvatar);
                    });
        }
    }
}
