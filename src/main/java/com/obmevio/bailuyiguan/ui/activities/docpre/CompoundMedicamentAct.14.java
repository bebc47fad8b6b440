package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for building a compound medicament recipe and routing it to preview, save or send.
 */
public class CompoundMedicamentAct extends BaseActivity {


    private ModulePatientInfo modulePatientInfo;

    private boolean isSubAccountRecipe;

    private int mAreaId;

    private long previewId;

    private boolean reviewTurnTypeRecipe;

    private int collectionId;
    private boolean fromDraftBox;

    private boolean createSelfPurchaseRecipe;

    /**
     * Must hold a selected pharmacy whenever an overLimit path runs, because its pharmacy id is
     * read there.
     */
    private CpdMedVar.SelectedItemCache selectedItem;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    /**
     * Picks the next step after a recipe is built: plain preview, multiple-recipe preview, sending
     * a turned recipe to a patient, or sharing it. Which one depends on the represcription flag,
     * the turn type, edit-again and the multiple-recipe setting.
     */
    private void onPreview(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        PrescriptionBean presInfoBean = onlineRecipeDetailsResp.getPrescription();
        // A value of 2 skips every turn-type and multiple-recipe branch and goes straight to the
        // plain preview.
        if (presInfoBean.getIs_apply_represcription() == 2) {
            previewRecipe(onlineRecipeDetailsResp);
            return;
        }
        // A nonzero turn type is handled here only when this is not a review of a turn-type
        // recipe. Reviews fall through to the normal preview rules below.
        if (medicamentVar.getTurnType() != 0 && !reviewTurnTypeRecipe) {
            // When editing again, the multiple-recipe flow is chosen by whether a collectionId
            // above zero was given. Otherwise it follows the user configuration.
            final boolean multipleRecipe = medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe();
            if (multipleRecipe) {
                previewMultipleRecipe(onlineRecipeDetailsResp);
            } else if (medicamentVar.isEditAgain()) {
                // Types 7 to 10 skip the overLimit request. All other types reach the preview only
                // from the overLimit callback.
                if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                    previewRecipe(onlineRecipeDetailsResp);
                } else {
                    Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                            presInfoBean.getNum(), presInfoBean.getTotal_weight(), selectedItem.getSelPharmacy().getPharmacy_id(),
                            medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            response -> previewRecipe(onlineRecipeDetailsResp));
                }
            } else {
                // Turn type 2 with a self-purchase recipe saves at once with no share target.
                // Otherwise the recipe is saved only after WeChat or WeChat Work is picked, and
                // any other entry does nothing.
                if (medicamentVar.getTurnType() == 2) {
                    if (createSelfPurchaseRecipe) {
                        saveRecipe(null, onlineRecipeDetailsResp, presInfoBean.getPatient_id());
                    } else {
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, entry -> {
                            if (ShareUtil.WECHAT.equals(entry)) { //微信好友
                                saveRecipe(entry, onlineRecipeDetailsResp, presInfoBean.getPatient_id());
                            } else if (ShareUtil.WX_WORK.equals(entry)) {
                                saveRecipe(entry, onlineRecipeDetailsResp, presInfoBean.getPatient_id());
                            }
                        });
                    }
                } else if (medicamentVar.getTurnType() == 1) {
                    // Turn type 1 looks up patients by the requested mobile. With no match, the
                    // recipe is saved for the target id. With matches, the user picks one patient
                    // in a dialog.
                    Req.get(mActivity, ChatPresenter.class).getPatientsByMobile(mActivity,
                            UserConfig.getUserSessionId(), modulePatientInfo.getRequestMobile(), response -> {
                                if (response.getPatients().size() > 0) {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                            .setRelativeWidthDistance(true)
                                            .setBottomWindow(true)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    List<PatientsByMobileResp.PatientsBean> patients = response.getPatientData();
                                                    RecyclerView rvRecipe = dialog.findViewById(R.id.rv_select_patient_to_send_recipe);
                                                    rvRecipe.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                                    rvRecipe.setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe, patients) {
                                                        @Override
                                                        protected void convert(BaseViewHolder holder, PatientsByMobileResp.PatientsBean item) {
                                                            // A new patient shows a placeholder drawable instead
                                                            // of an avatar, and the sex and age line is hidden.
                                                            Glide.with(mActivity).load(item.isNewPatient() ? R.drawable.bg_daifuzhen : item.getAvatar()).into(((ImageView) holder.getView(R.id.iv_login_account_avatar)));
                                                            holder.setText(R.id.tv_login_account_name, item.getName());
                                                            holder.setGone(R.id.tv_login_account_desc, !item.isNewPatient());
                                                            if (!item.isNewPatient()) {
                                                                holder.setText(R.id.tv_login_account_desc, String.format("%s %s", item.getSex(), item.getAge()));
                                                            }
                                                            holder.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                                            if (!item.isSelected()) {
                                                                // Every other patient is cleared before this one is
                                                                // marked, so at most one patient is selected.
                                                                holder.itemView.setOnClickListener(v -> {
                                                                    for (PatientsByMobileResp.PatientsBean patient : patients) {
                                                                        patient.setSelected(false);
                                                                    }
                                                                    item.setSelected(true);
                                                                    notifyDataSetChanged();
                                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                });
                                                            }
                                                        }
                                                    });
                                                    // This presenter belongs to this dialog alone and is
                                                    // detached when the dialog is dismissed.
                                                    ChatPresenter presenter = new ChatPresenter();
                                                    dialog.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                                        for (int i = 0; i < patients.size(); i++) {
                                                            PatientsByMobileResp.PatientsBean patient = patients.get(i);
                                                            if (patient.isSelected()) {
                                                                // A new patient is created first, and the recipe is
                                                                // saved under the returned patient id. The dialog
                                                                // closes only inside that callback.
                                                                if (patient.isNewPatient()) {
                                                                    presenter.createPatient(UserConfig.getUserSessionId(), response.getUser_id(), modulePatientInfo.getRequestName(),
                                                                            GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()), modulePatientInfo.getFullAgeText(), createPatientResp -> {
                                                                                saveRecipe(null, onlineRecipeDetailsResp, createPatientResp.getPatient_id());
                                                                                dialog.dismiss();
                                                                            });
                                                                } else {
                                                                    saveRecipe(null, onlineRecipeDetailsResp, patient.getId());
                                                                    dialog.dismiss();
                                                                }
                                                                // Only the first selected patient is used.
                                                                break;
                                                            } else if (i == patients.size() - 1) {
                                                                UiUtils.showToast("请选择需要发送的患者");
                                                            }
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            presenter.detachView();
                                                        }
                                                    });
                                                }
                                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                                } else {
                                    saveRecipe(null, onlineRecipeDetailsResp, medicamentVar.getTargetId());
                                }
                            });
                }
            }
        } else {
            // Same rule as the turn-type branch: edit-again depends on collectionId, otherwise on
            // the user configuration.
            if (medicamentVar.isEditAgain() ? collectionId > 0 : UserConfig.isMultipleRecipe()) {
                previewMultipleRecipe(onlineRecipeDetailsResp);
            } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                previewRecipe(onlineRecipeDetailsResp);
            } else {
                Req.get(mActivity, RecipePresenter.class).overLimit(mActivity,
                        UserConfig.getUserSessionId(), presInfoBean.getNum(), presInfoBean.getTotal_weight(),
                        selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(),
                        medicamentVar.getDosageId(), response -> previewRecipe(onlineRecipeDetailsResp));
            }
        }
    }

    private void previewMultipleRecipe(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        // Only turn_type 1 recipes reach this check. The cached preview recipes plus this one are
        // deduplicated by mobile. If they still hold more than one distinct mobile, the user must
        // choose one, and this path returns without opening a preview. For example, cached recipes
        // with mobiles A and B plus a new one with A give two mobiles, so the dialog is shown.
        final boolean isTurnRecipe = onlineRecipeDetailsResp.getPrescription().getTurn_type() == 1;
        if (isTurnRecipe) {
            List<OnlineRecipeDetailsResp> resps = new ArrayList<>();
            resps.addAll(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes());
            resps.add(onlineRecipeDetailsResp);
            resps = ConvertUtils.dedumplication(resps, (o1, o2) -> o1.getPrescription().getMobile().equals(o2.getPrescription().getMobile()));
            final List<String> mobiles = ConvertUtils.convertList(resps, resp -> resp.getPrescription().getMobile());
            if (mobiles.size() > 1) {
                // A one-element array lets the row and confirm listeners share and change the
                // chosen mobile.
                final String[] selectedMobile = {""};
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_select_turn_type_mobile).setOutsideClickable(true)
                        .customEvent(dialog -> {
                            if (mobiles.size() > 0) {
                                RecyclerView rvMobiles = dialog.findViewById(R.id.rv_turn_type_mobile);
                                rvMobiles.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                rvMobiles.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, mobiles) {
                                    @Override
                                    protected void convert(BaseViewHolder holder, String mobile) {
                                        // A row is checked only when it equals the current choice.
                                        // Rebinding after each click keeps a single row checked.
                                        holder.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, mobile.equals(selectedMobile[0]));
                                        holder.setText(R.id.tv_available_pharmacy_name_of_dosage, mobile);
                                        holder.itemView.setOnClickListener(v -> {
                                            selectedMobile[0] = mobile;
                                            notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    }
                                });
                                // The list dialog is closed before the input dialog opens, so only
                                // one of them is shown at a time.
                                dialog.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_input_patient_mobile)
                                            .setShowKeyboard(true, R.id.et_patient_mobile)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog) {
                                                    EditText etMobile = UiUtils.getView(EditText.class, dialog, R.id.et_patient_mobile);
                                                    dialog.findViewById(R.id.tv_delete_confirm).setOnClickListener(v -> {
                                                        String text = ConvertUtils.getString(etMobile);
                                                        // The text must be non-empty and pass the phone
                                                        // format check before it replaces the mobile.
                                                        if (TextUtils.isEmpty(text)) {
                                                            UiUtils.showToast("请填写转方电话号码");
                                                        } else if (!ConvertUtils.checkPhoneNumber(text)) {
                                                            ToastUtil.showToast("电话号码格式不正确");
                                                        } else {
                                                            // 修改mobile
                                                            updateMobile(text);
                                                            dialog.dismiss();
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true).show(CompoundMedicamentAct.this.getSupportFragmentManager(), getClass().getSimpleName());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                dialog.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                    // Confirming without a choice keeps the dialog open and shows
                                    // a prompt.
                                    if (TextUtils.isEmpty(selectedMobile[0])) {
                                        UiUtils.showToast("请选择转方电话号码");
                                    } else {
                                        updateMobile(selectedMobile[0]);
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                // Choosing or typing a mobile here only updates the phone field and the cached
                // recipes. The preview has to be triggered again afterwards.
                return;
            }
        }

        // The recipe takes the address held by PreviewRecipeManager before it is stored.
        onlineRecipeDetailsResp.getPrescription().setRecipe_address(PreviewRecipeAct.PreviewRecipeManager.getRecipeAddress());
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            // The cached preview is updated under previewId before PreviewRecipeAct is started, so
            // the new screen reads the updated list.
            PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(onlineRecipeDetailsResp, previewId);
            // Called with both activity classes before a new PreviewRecipeAct is started.
            ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("collectionId", collectionId);
            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
            bundle.putBoolean("fromDraftBox", fromDraftBox);
            // The "reviewRecipe" key carries the edit-again flag.
            bundle.putBoolean("reviewRecipe", medicamentVar.isEditAgain());
            startNewAct(PreviewRecipeAct.class, bundle);
        } else {
            // This path stores and opens the preview only from the overLimit callback.
            Req.get(mActivity, RecipePresenter.class).overLimit(mActivity, UserConfig.getUserSessionId(),
                    onlineRecipeDetailsResp.getPrescription().getNum(), onlineRecipeDetailsResp.getPrescription().getTotal_weight(),
                    selectedItem.getSelPharmacy().getPharmacy_id(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                    response -> {
                        PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(onlineRecipeDetailsResp, previewId);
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
     * Writes the mobile into the patient phone field and into every cached preview recipe.
     */
    private void updateMobile(String text) {
        modulePatientInfo.getEtPatientPhone().setText(text);
        // Updates the mobile of every cached preview recipe in place
        ConvertUtils.convertList(PreviewRecipeAct.PreviewRecipeManager.getPreviewRecipes(), onlineRecipeDetailsResp -> {
            onlineRecipeDetailsResp.getPrescription().setMobile(text);
            return onlineRecipeDetailsResp;
        });
    }

    /**
     * Opens the single-recipe preview, passing the edit-again, sub-account, area, collection,
     * draft and self-purchase state through.
     */
    private void previewRecipe(OnlineRecipeDetailsResp onlineRecipeDetailsResp) {
        ShowNormalPre.startAction(mActivity, onlineRecipeDetailsResp, medicamentVar.isEditAgain(), 0, 3,
                onlineRecipeDetailsResp.getPrescription().getTraced_at(), isSubAccountRecipe, mAreaId, false, collectionId, fromDraftBox, createSelfPurchaseRecipe);
    }
}
