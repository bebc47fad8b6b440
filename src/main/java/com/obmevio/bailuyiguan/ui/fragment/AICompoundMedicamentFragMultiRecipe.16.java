package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private int collectionId;
    private boolean createSelfPurchaseRecipe;
    private boolean fromDraftBox;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private int mAreaId;


    private boolean isSubAccountRecipe;
    private long previewId;
    private CpdMedVar.SelectedItemCache selectedItem;

    /**
     * Adds this recipe to the stacked previews and reopens PreviewRecipeAct. When turn_type is 1
     * and the stacked recipes plus this one carry more than one distinct mobile, it only asks for
     * a single mobile and returns. Nothing is stored or opened on that path.
     */
    private void previewMultipleRecipe(OnlineRecipeDetailsResp details) {
        if (details.getPrescription().getTurn_type() == 1) {//多张处方检索转方绑定/变更电话号码
            // Copy into a new list so adding details below leaves the list returned by
            // getPreviewRecipes unchanged.
            List<OnlineRecipeDetailsResp> items = new ArrayList<>();
            items.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            items.add(details);
            // Recipes count as duplicates when their mobiles are equal, so every prescription is
            // expected to carry a non-null mobile. For example, mobiles A, A and B reduce to [A,
            // B], giving two entries and showing the dialog.
            List<OnlineRecipeDetailsResp> dedumplication = ConvertUtils.dedumplication(items, (t, t2) -> t.getPrescription().getMobile().equals(t2.getPrescription().getMobile()));
            List<String> list = ConvertUtils.convertList(dedumplication, onlineRecipeDetailsResp -> onlineRecipeDetailsResp.getPrescription().getMobile());
            if (list.size() > 1) {
                // A one-element array lets the anonymous listeners below reassign the choice. An
                // empty string means nothing has been picked yet.
                final String[] selectedMobile = {""};
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_select_turn_type_mobile)
                        .setOutsideClickable(true)
                        .customEvent(new AppSimpleDialogBuilder.Customizable() {
                            @Override
                            public void custom(Dialog dialog) {
                                if (list.size() > 0) {
                                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_turn_type_mobile);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, list) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, String item) {
                                            // A row is checked only when it matches the current
                                            // choice.
                                            helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.equals(selectedMobile[0]));
                                            helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item);
                                            helper.itemView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    selectedMobile[0] = item;
                                                    // Rebind every row so the previously checked number
                                                    // is cleared.
                                                    notifyDataSetChanged();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                        }
                                    };
                                    recyclerView.setAdapter(adapter);
                                    dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Close the chooser first so only the input dialog is
                                            // on screen.
                                            dialog.dismiss();
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomScaleDialog)
                                                    .setContentViewId(R.layout.layout_input_patient_mobile)
                                                    .setShowKeyboard(true, R.id.et_patient_mobile)
                                                    .setOutsideClickable(true)
                                                    .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                        @Override
                                                        public void custom(Dialog d) {
                                                            EditText et_patient_mobile = UiUtils.getView(EditText.class, d, R.id.et_patient_mobile);
                                                            d.findViewById(R.id.tv_delete_confirm).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    String phoneNumber = ConvertUtils.getString(et_patient_mobile);
                                                                    // An empty value is rejected before the format
                                                                    // check. On either error the dialog stays open.
                                                                    if (TextUtils.isEmpty(phoneNumber)) {
                                                                        UiUtils.showToast("请填写转方电话号码");
                                                                    } else if (!ConvertUtils.checkPhoneNumber(phoneNumber)) {
                                                                        ToastUtil.showToast("电话号码格式不正确");
                                                                    } else {
                                                                        // A valid typed number replaces the mobile on all
                                                                        // stacked recipes, even when it matches none of the
                                                                        // listed ones.
                                                                        updateMobile(phoneNumber);
                                                                        d.dismiss();
                                                                    }
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                }
                                                            });
                                                        }
                                                    })
                                                    .setDispatchTouchEvent(true)
                                                    .show(AICompoundMedicamentFragMultiRecipe.this.getChildFragmentManager(), AICompoundMedicamentFragMultiRecipe.this.getClass().getSimpleName());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirming without a pick only shows a toast and
                                            // leaves the dialog open.
                                            if (TextUtils.isEmpty(selectedMobile[0])) {
                                                UiUtils.showToast("请选择转方电话号码");
                                            } else {
                                                updateMobile(selectedMobile[0]);
                                                dialog.dismiss();
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                }
                            }
                        })
                        .show(AICompoundMedicamentFragMultiRecipe.this.getChildFragmentManager(), AICompoundMedicamentFragMultiRecipe.this.getClass().getSimpleName());
                // Leave the preview untouched here. The recipe is not stored until this method
                // runs again.
                return;
            }
        }
        // Every recipe takes the shared address kept by PreviewRecipeManager.
        details.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        // Variants 7 to 10 skip the overLimit request. All others continue only from its callback.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            // Store the recipe before finishing the activities, so the newly started
            // PreviewRecipeAct reads the updated list.
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(details, previewId);
            // Close the old preview and the editor so the stack holds just the fresh preview.
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            // reviewRecipe carries the edit-again state into the new preview.
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            Req.get(mActivity, RecipePresenter.class).overLimit(mActivity,
                    UserConfig.getUserSessionId(),
                    details.getPrescription().getNum(),
                    details.getPrescription().getTotal_weight(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    medicamentVar.getRecipeType(),
                    medicamentVar.getDosageId(),
                    response -> {
                        // Same steps as the branch above, run only after overLimit calls back.
                        PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(details, previewId);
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
     * Sets the mobile on each recipe returned by getPreviewRecipes. The list built from the mapper
     * is not kept.
     */
    private void updateMobile(String mobile) {
        ConvertUtils.convertList(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes(), detailsResp -> {
            detailsResp.getPrescription().setMobile(mobile);
            return detailsResp;
        });
    }

    /**
     * Opens the single-recipe view directly. PreviewRecipeManager is not touched here.
     */
    private void previewRecipe(OnlineRecipeDetailsResp details) {
        ShowNormalPre.startAction(mActivity, details, medicamentVar.isEditAgain(), 0, 3,
                details.getPrescription().getTraced_at(), isSubAccountRecipe, mAreaId, false, collectionId, fromDraftBox,
                createSelfPurchaseRecipe);
    }
}
