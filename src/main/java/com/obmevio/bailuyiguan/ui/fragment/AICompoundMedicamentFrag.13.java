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
 * Fragment that hands a built recipe on to preview. The fields carry the caller's options into the
 * bundle for the next screen.
 */
public class AICompoundMedicamentFrag extends BaseFragment {

    private int mAreaId;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean isSubAccountRecipe;
    private long previewId;
    private boolean createSelfPurchaseRecipe;
    private int collectionId;
    private boolean fromDraftBox;

    private void previewMultipleRecipe(OnlineRecipeDetailsResp previewRecipe) {
        // Only recipes with turn_type 1 get the mobile-number check. All others go straight on to
        // preview.
        if (previewRecipe.getPrescription().getTurn_type() == 1) {
            List<OnlineRecipeDetailsResp> selectedPreviews = new ArrayList<>();
            selectedPreviews.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            selectedPreviews.add(previewRecipe);
            // distinct mobile numbers among all recipes to be previewed
            List<String> selectedMobile = ConvertUtils.convertList(ConvertUtils.dedumplication(selectedPreviews, (o1, o2) -> o1.getPrescription().getMobile().equals(o2.getPrescription().getMobile())), o -> o.getPrescription().getMobile());
            if (selectedMobile.size() > 1) {
                // This is a one-element array, so the row click listeners can write the chosen
                // number from inside the lambdas. It starts empty, so no row is checked until one
                // is tapped.
                String[] mobile = {""};
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_select_turn_type_mobile)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            if (selectedMobile.size() > 0) {
                                RecyclerView rv_turn_type_mobile = dialog.findViewById(R.id.rv_turn_type_mobile);
                                rv_turn_type_mobile.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                rv_turn_type_mobile.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, selectedMobile) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        // A row is checked only when its number equals the current
                                        // choice. notifyDataSetChanged rebinds every row, so
                                        // exactly one checkbox stays ticked.
                                        helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.equals(mobile[0]));
                                        helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item);
                                        helper.itemView.setOnClickListener(v -> {
                                            mobile[0] = item;
                                            notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                });
                                // This dismisses the list dialog first and then opens a dialog for
                                // typing a new number by hand.
                                dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomScaleDialog)
                                            .setContentViewId(R.layout.layout_input_patient_mobile)
                                            .setShowKeyboard(true,R.id.et_patient_mobile)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    EditText et_patient_mobile = UiUtils.getView(EditText.class,dialog, R.id.et_patient_mobile);
                                                    dialog.findViewById(R.id.tv_delete_confirm).setOnClickListener(v -> {
                                                        // Here mobile is the typed text, not the array used
                                                        // by the list dialog.
                                                        String mobile = ConvertUtils.getString(et_patient_mobile);
                                                        // On empty or malformed input, a toast is shown and
                                                        // the dialog stays open. It closes only after
                                                        // updateMobile runs.
                                                        if (TextUtils.isEmpty(mobile)) {
                                                            UiUtils.showToast("请填写转方电话号码");
                                                        } else if (!ConvertUtils.checkPhoneNumber(mobile)) {
                                                            ToastUtil.showToast("电话号码格式不正确");
                                                        } else {
                                                            updateMobile(mobile);
                                                            dialog.dismiss();
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), getClass().getSimpleName());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                    // If no row has been chosen, confirm only shows a toast and
                                    // keeps the dialog open.
                                    if (TextUtils.isEmpty(mobile[0])) {
                                        UiUtils.showToast("请选择转方电话号码");
                                    } else {
                                        updateMobile(mobile[0]);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        }).show(getChildFragmentManager(), getClass().getSimpleName());
                // The method stops here. Choosing a number only updates the stored recipes; it
                // does not start a preview.
                return;
            }
        }
        // The shared recipe address is copied onto the recipe before either branch stores it.
        previewRecipe.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        // Types 7 to 10 skip the overLimit request. All other types open the preview only from
        // inside the overLimit callback.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(previewRecipe, previewId);
            //清除上个页面
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            // selectedItem and its selected pharmacy must be set by this point, or this line
            // throws.
            Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(), previewRecipe.getPrescription().getNum(), previewRecipe.getPrescription().getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(), entity -> {
                PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(previewRecipe, previewId);
                //清除上个页面
                ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
                Bundle bundle = new Bundle();
                bundle.putInt("collectionId", collectionId);
                bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                bundle.putBoolean("fromDraftBox", fromDraftBox);
                bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
                startNewAct(PreviewRecipeAct.class, bundle);
            });
        }
    }


    /**
     * Sets the number on every recipe held by PreviewRecipeManager. convertList is used only for
     * this side effect, and its returned list is ignored.
     */
    private void updateMobile(String mobile) {
        ConvertUtils.convertList(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes(), o -> {
            o.getPrescription().setMobile(mobile);
            return o;
        });
    }

    private void previewRecipe(OnlineRecipeDetailsResp previewRecipes) {
        // Opens ShowNormalPre directly, with no mobile check and no overLimit request.
        ShowNormalPre.startAction(mActivity, previewRecipes, medicamentVar.isEditAgain(), 0, 3, previewRecipes.getPrescription().getTraced_at(), isSubAccountRecipe, mAreaId, false, collectionId, fromDraftBox, createSelfPurchaseRecipe);
    }

}
