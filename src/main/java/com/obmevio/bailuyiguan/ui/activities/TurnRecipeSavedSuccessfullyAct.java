/*
 * Shows the result screen after a prescription has been sent to a patient, with four follow-ups.
 * The user can continue converting through the same channel, view the saved recipe, prescribe
 * again from the last previewed recipe, or go back home. All behaviour is wired in initialData
 * from the intent extras, and with no extras no button gets a click handler. turnType picks the
 * message, 1 for phone and 2 for WeChat, and is passed on to whichever screen opens next.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefaultRecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TurnRecipeSavedSuccessfullyAct extends BaseActivity {
    @BindView(R.id.tv_continue_formula)
    TextView tvContinueFormula;
    @BindView(R.id.tv_get_medicine_details)
    TextView tvGetMedicineDetails;
    @BindView(R.id.tv_continue_create_recipe_for_patient)
    TextView tvContinueCreateRecipeForThisPatient;
    @BindView(R.id.tv_return_to_homepage)
    TextView tvReturnToHomepage;
    @BindView(R.id.tv_send_success)
    TextView tvSendSuccess;

    @Override
    protected int getLayout() {
        return R.layout.activity_turn_recipe_saved_successfully;
    }

    @Override
    protected String getActTitle() {
        return "预览方案";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            int turnType = mExtras.getInt("turnType");
            // Any other turnType keeps the texts from the layout.
            switch (turnType) {
                case 1:
                    tvSendSuccess.setText("方案已经发送至患者电话");
                    tvContinueFormula.setText("继续电话转方");
                    break;
                case 2:
                    tvSendSuccess.setText("方案已经发送至患者微信");
                    tvContinueFormula.setText("继续微信转方");
                    break;
            }
            // A missing key reads as false, the same as a non-photo recipe.
            boolean isPhotoRecipe = mExtras.getBoolean("isPhotoRecipe");

            tvContinueFormula.setOnClickListener(view -> {
                // A photo recipe restarts the photo flow with an empty targetId, inquiryId 0 and
                // the same turnType.
                if (isPhotoRecipe) {
                    Intent intent = new Intent(TurnRecipeSavedSuccessfullyAct.this, PhotoRecipeAct.class);
                    intent.putExtra("targetId", "");
                    intent.putExtra("inquiryId", 0);
                    intent.putExtra("turnType",turnType);
                    TurnRecipeSavedSuccessfullyAct.this.startActivity(intent);
                }else {
                    // In mode 2 the default recipe type is fetched from the server first; in any
                    // other mode the recipeType extra is used, which reads as 0 when absent.
                    if (UserConfig.getMakeRecipeMode() == 2) {
                        //先获取默认处方类型，再开方
                        Req.get(mActivity, RecipePresenter.class).getDefaultRecipeType(UserConfig.getUserSessionId(),
                                "", (DefaultRecipeTypeResp defaultRecipeTypeResp) -> {
                                    RecipeTypeResp.RecipeTypesBean recipe_type = defaultRecipeTypeResp.getRecipe_type();
                                    boolean isExistTreatmentRecipe = CommonUtil.nonNullCall(recipe_type, false, bean -> !TextUtils.isEmpty(bean.getRecipe_type()));
                                    // If the default type string is empty, no editor opens,
                                    // although this screen has already finished.
                                    if (isExistTreatmentRecipe) createRecipe(turnType, recipe_type.getIntRecipe_type());
                                });
                    }else {
                        int recipeType = mExtras.getInt("recipeType");
                        createRecipe(turnType, recipeType);
                    }
                }
                // finish runs at once and does not wait for the mode 2 request to answer.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });

            tvGetMedicineDetails.setOnClickListener(view -> {
                boolean isMultipleRecipe = mExtras.getBoolean("isMultipleRecipe");
                int recipeId = mExtras.getInt("recipeId");
                Bundle bundle = new Bundle();
                // The same recipeId goes out under a different key per target: with
                // isMultipleRecipe true and recipeId 42, MultipleRecipeListAct receives
                // collectionId 42, otherwise ShowNormalPre receives medicineCaseId 42.
                bundle.putInt(isMultipleRecipe ? "collectionId" : "medicineCaseId", recipeId);
                startNewAct(isMultipleRecipe ? MultipleRecipeListAct.class : ShowNormalPre.class, bundle);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });

            if (isPhotoRecipe) {
                //拍照处方不显示【继续为该患者开方】
                tvContinueCreateRecipeForThisPatient.setVisibility(View.GONE);
            } else {
                //非拍照处方，可继续为该患者开方
                List<OnlineRecipeDetailsResp> previewRecipes = (List<OnlineRecipeDetailsResp>) mExtras.getSerializable("previewRecipes");
                // With a null or empty list the button stays visible but gets no click handler.
                if (previewRecipes != null && previewRecipes.size() > 0) {
                    //取最后一个处方
                    OnlineRecipeDetailsResp resp = previewRecipes.get(previewRecipes.size() - 1);
                    PrescriptionBean prescription = resp.getPrescription();
                    tvContinueCreateRecipeForThisPatient.setOnClickListener(view -> {
                        // Reopens the editor with the last recipe's type, patient, channel and
                        // dosage form. The whole response goes along as restoreMedicineDetails,
                        // with isRestoreMedicine true.
                        startActivity(new Intent(mActivity, CompoundMedicamentAct.class)
                                .putExtra("recipeType", prescription.getRecipe_type())
                                .putExtra("targetId", prescription.getPatient_id())//患者id
                                .putExtra("turnType", prescription.getTurn_type())
                                .putExtra("isRestoreMedicine", true)
                                .putExtra("restoreMedicineDetails", resp)
                                .putExtra("inquiryId", 0)
                                .putExtra("dosageForm", prescription.getDosage_form()));//剂型
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    });
                }
            }

            tvReturnToHomepage.setOnClickListener(view -> {
                // Finishes every screen of the prescribing chain by class, this one included,
                // leaving whatever screen lies beneath them.
                ActivityCollector.finishActivityByClass(ShortcutPre.class
                        , CompoundMedicamentAct.class
                        ,PreviewRecipeAct.class
                        ,PhotoRecipeAct.class
                        ,TurnRecipeSavedSuccessfullyAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
        }
    }

    /**
     * Opens the editor for a new recipe, with recipeType passed as a string and the given
     * turnType.
     */
    private void createRecipe(int turnType, int recipeType) {
        Intent intent = new Intent(TurnRecipeSavedSuccessfullyAct.this, CompoundMedicamentAct.class);
        intent.putExtra("isNewlyCreated", true);
        intent.putExtra("recipeType", String.valueOf(recipeType));
        intent.putExtra("turnType", turnType);
        TurnRecipeSavedSuccessfullyAct.this.startActivity(intent);
    }


}
