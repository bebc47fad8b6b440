package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that checks a computed compound recipe and opens the multi-recipe preview, first asking
 * for a transfer phone number when the cached recipes carry more than one.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    /**
     * Read in the over-limit branch of previewMultipleRecipe for the pharmacy id, so it must be
     * set before any variant outside 7-10 reaches preview.
     */
    private CpdMedVar.SelectedItemCache selectedItem;
    private int collectionId;

    private int mAreaId;
    private long previewId;
    private boolean isSubAccountRecipe;
    private boolean fromDraftBox;
    private boolean createSelfPurchaseRecipe;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    // 更新选择的转方电话号码
    private void updateMobile(String mobile) {
        List<OnlineRecipeDetailsResp> recipes = PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes();
        // Used only for its side effect: each cached recipe's prescription is changed in place,
        // and the returned list is ignored.
        ConvertUtils.convertList(recipes, r -> {
            r.getPrescription().setMobile(mobile);
            return r;
        });
    }

    private void previewMultipleRecipe(final OnlineRecipeDetailsResp calculatedResult) {
        // Only transfer recipes (turn_type 1) can need the number picker; any other type goes
        // straight to the normal flow below.
        if (calculatedResult.getPrescription().getTurn_type() == 1) {
            List<OnlineRecipeDetailsResp> recipes = new ArrayList<>();
            // Works on a local copy, so the cached preview list is not changed by adding the new
            // result here.
            recipes.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            recipes.add(calculatedResult);
            //处方去重
            recipes = ConvertUtils.dedumplication(recipes, (r1, r2) -> r1.getPrescription().getMobile().equals(r2.getPrescription().getMobile()));
            List<String> mobileList = ConvertUtils.convertList(recipes, r -> r.getPrescription().getMobile());
            // For example, three recipes using two distinct numbers give two entries and open the
            // picker, while one shared number falls through.
            if (mobileList.size() > 1) { // 转方场景下，多张处方中有多个电话号码时才需要选择转方电话号码 否则复用原有流程
                // Single-element array so the click lambdas can write the choice; it starts empty,
                // so no row is checked and confirm is refused until a row is tapped.
                final String[] selectedMobile = new String[]{""};
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_select_turn_type_mobile)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            if (mobileList.size() > 0) {
                                RecyclerView mobileListView = dialog.findViewById(R.id.rv_turn_type_mobile);
                                mobileListView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                mobileListView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, mobileList) {

                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.equals(selectedMobile[0]));
                                        helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item);
                                        helper.itemView.setOnClickListener(v -> {
                                            selectedMobile[0] = item;
                                            // Redraws every row so only the newly chosen number
                                            // stays checked.
                                            notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                });
                                dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> {
                                    // The picker is closed before the manual-entry dialog opens,
                                    // so only one of the two is on screen.
                                    dialog.dismiss();
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomScaleDialog)
                                            .setContentViewId(R.layout.layout_input_patient_mobile)
                                            .setShowKeyboard(true, R.id.et_patient_mobile)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    EditText et = UiUtils.getView(EditText.class, dialog, R.id.et_patient_mobile);
                                                    dialog.findViewById(R.id.tv_delete_confirm).
                                                            setOnClickListener((v) -> {
                                                                String mobile = ConvertUtils.getString(et);
                                                                // An empty entry and a badly formatted number each
                                                                // show their own message and leave the dialog open;
                                                                // only a valid number is written.
                                                                if (TextUtils.isEmpty(mobile)) {
                                                                    UiUtils.showToast("请填写转方电话号码");
                                                                } else {
                                                                    boolean isTurn = ConvertUtils.checkPhoneNumber(mobile);
                                                                    if (!isTurn) {
                                                                        ToastUtil.showToast("电话号码格式不正确");
                                                                    } else {
                                                                        // Writes the number into every cached preview
                                                                        // recipe, not only the new one.
                                                                        updateMobile(mobile);
                                                                        dialog.dismiss();
                                                                    }
                                                                }
                                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                            });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), this.getClass().getSimpleName());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });

                                dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                    if (TextUtils.isEmpty(selectedMobile[0])) {
                                        UiUtils.showToast("请选择转方电话号码");
                                    } else {
                                        updateMobile(selectedMobile[0]);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        })
                        .show(getChildFragmentManager(), this.getClass().getSimpleName());
                // On this path the address copy and the preview launch below are not run; the
                // dialog buttons only update the cached numbers.
                return;
            }
        }
        // Set before the branch so both preview paths carry the shared recipe address.
        calculatedResult.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        // Variants 7-10 skip the server over-limit check and open the preview at once.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(calculatedResult, previewId);
            // Closes any open preview and compound-medicament screens before starting a new
            // PreviewRecipeAct.
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            // The preview opens only from this callback, so a failed over-limit check leaves the
            // user on this screen.
            Req.get(mActivity, RecipePresenter.class).overLimit(
                    mActivity,
                    UserConfig.getUserSessionId(),
                    calculatedResult.getPrescription().getNum(),
                    calculatedResult.getPrescription().getTotal_weight(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    medicamentVar.getRecipeType(),
                    medicamentVar.getDosageId(),
                    response -> {
                        PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(calculatedResult, previewId);
                        ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
                        // These bundle keys must stay the same as the ones in the 7-10 branch
                        // above.
                        Bundle bundle = new Bundle();
                        bundle.putInt("collectionId", collectionId);
                        bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                        bundle.putBoolean("fromDraftBox", fromDraftBox);
                        bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
                        startNewAct(PreviewRecipeAct.class, bundle);
                    });
        }
    }

    private void previewRecipe(OnlineRecipeDetailsResp checkResult) {
        //处方预览
        ShowNormalPre.startAction(mActivity, checkResult, medicamentVar.isEditAgain(),
                0,
                3, checkResult.getPrescription().getTraced_at(),
                isSubAccountRecipe,
                mAreaId,
                false,
                collectionId,
                fromDraftBox,
                createSelfPurchaseRecipe
        );
    }

}
