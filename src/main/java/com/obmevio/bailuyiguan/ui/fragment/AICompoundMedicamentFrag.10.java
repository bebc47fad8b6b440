package com.obmevio.bailuyiguan.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.OverLimitBulkSignAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AICompoundMedicamentFrag extends BaseFragment {
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    @BindView(R.id.ll_root)
    LinearLayout llRootView;

    private ModulePatientInfoAi modulePatientInfo;
    private MedicamentComponent medicamentComponent;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private SafeKeyboard safeBulkSignKeyboard;
    private BaseQuickAdapter medicineAdpt;

    private PriceVersionResp priceVersionResp;
    private int draftId;

    private int hasDiabetes = 2; // 默认为2
    //是否用户手动修改过
    private int revisitAtSetByUser;
    private int tracedAtSetByUser;
    private int doctorServiceMoneySetByUser;

    //checker, selector
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem;

    //region Private Methods
    private void saveData(boolean isPost, boolean isSaveDraft) {
        // Page validation applies only to a post. A draft save goes through even when fields are
        // incomplete.
        if (isPost && !this.medicamentVar.checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar,
                medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList))
            return;
        // Without a medicament component, the page closes and nothing is saved.
        if (this.medicamentComponent == null) {
            finishPage(false);
            return;
        }

        OnlineRecipeDetailsResp completeDate = getAllData();
        if (!isPost) {//保存的草稿
            this.medicamentVar.getTurnType();
            CaseInfo caseInfo = completeDate.getCaseInfo();
            PrescriptionBean prescription = completeDate.getPrescription();
            Req.get(mActivity, RecipeDraftPresenter.class).saveRecipeDraft(
                    new ApiHashMap() {
                        {
                            put("session_id", UserConfig.getUserSessionId());
                            put("recipe_id", draftId);
                            put("patient_id", prescription.getPatient_id());
                            put("inquiry_id", caseInfo.getInquiry_id());
                            put("complaint", prescription.getComplaint());
                            put("num", prescription.getNum());
                            put("days", prescription.getDays());
                            put("daily_num", prescription.getDaily_num());
                            put("daily_dose", prescription.getDaily_dose());
                            put("take_time", prescription.getTake_time());
                            put("take_method", prescription.getTake_method());
                            put("take_mode", prescription.getTake_mode());
                            put("notes", prescription.getNotes());
                            put("revisited_at", prescription.getRevisited_at());
                            put("revisited_week", prescription.getRevisited_week());
                            put("medicine", getMedicinesJson(completeDate.getPrescription().getMedicine()));
                            put("medicine_num", prescription.getMedicine_num());
                            put("medicine_weight", prescription.getTotal_weight());
                            put("consultation_fee", prescription.getPharmacy().getConsultation_fee());
                            put("is_merged", ConvertUtils.getInt(prescription.getIs_merged()));
                            put("is_visible", ConvertUtils.getInt(prescription.getIs_visible()));
                            // Ingredients are sent only for recipe type 6. Every other type sends
                            // an empty string.
                            put("ingredients", prescription.getInt_Recipe_type() == 6 ? ConvertUtils.toJson(prescription.getIngredients()) : "");
                            put("patient_name", prescription.getName());
                            put("sex", GenderUtil.getCodeByGender(prescription.getSex()));
                            put("age", prescription.getAge());
                            put("mobile", prescription.getMobile());
                            put("turn_type", String.valueOf(prescription.getTurn_type()));
                            put("pharmacy_id", prescription.getPharmacy_id());
                            put("recipe_type", prescription.getRecipe_type());
                            put("dosage_form", prescription.getDosage_form());
                            put("traced_at", prescription.getTraced_at());
                            put("price_version", prescription.getPrice_version());
                            put("doctor_service_money", prescription.getDoctor_service_money());
                            put("disease", prescription.getDisease());
                            put("spec", prescription.getSpec());
                            put("daily_days", prescription.getDaily_days());
                            put("pharmacy_remark", prescription.getPharmacy_remark());
                            put("disease_desc", prescription.getDisease_desc());
                            // Entries marked as the add-photo placeholder are dropped, and the
                            // remaining paths are joined with commas.
                            put("disease_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getDisease_img(), (element, list) -> !element.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                            put("area_id", prescription.getArea_id());
                            put("buy_only_once", prescription.getBuy_only_once());
                            put("pay_agent", prescription.getPay_agent());
                            put("disease_course_id", prescription.getDisease_course_id());
                            // priceVersionResp is dereferenced here, so it must be loaded before
                            // any draft save.
                            put("from_channel_id", priceVersionResp.getFrom_channel_id());
                            // 2 means the user changed the value and 1 means it was left as set by
                            // the page.
                            put("revisited_set_type", revisitAtSetByUser > 0 ? 2 : 1);
                            put("traced_set_type", tracedAtSetByUser > 0 ? 2 : 1);
                            // Unlike the two flags above, -1 also counts as user-set. For example,
                            // 0 gives 1, while -1 and 3 give 2.
                            put("doc_sm_set_type", doctorServiceMoneySetByUser <= 0 && doctorServiceMoneySetByUser != -1 ? 1 : 2);
                            put("has_diabetes", hasDiabetes);
                            put("address", getRecipeAddressJson());
                            put("med_discount_rate", prescription.getDMed_discount_rate());
                            put("present_history", prescription.getPresent_history());
                            put("tongue_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getTongue_img(), (element, list) -> !element.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                        }
                    },
                    new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                        @Override public void success(SavePhotoRecipeResp response) {
                            // Only an explicit draft save removes the local draft and closes the
                            // page. Otherwise the server save runs silently, and a failure is
                            // ignored.
                            if (!isSaveDraft) return;

                            deleteLocalDraft();
                            finishPage(false);
                        }

                        @Override public void fail(SavePhotoRecipeResp resp) {
                        }
                    }
            );
            return;
        }

        //超限检测
        for (int i = 0; i < medicineListData.size(); i++) {
            MedicineSelectedUnit m = medicineListData.get(i);
            if (ConvertUtils.getDouble(m.getOriginalWeight()) > ConvertUtils.getInt(m.getMax_weight())) {
                UiUtils.showToast(String.format("%s最大用量为%s%s", m.getMedicine_name(), m.getMax_weight(), m.getUnit()));
                return;
            }
        }

        // Rows that still need a signature: not marked lacking (is_lack != 1), not yet signed, and
        // above limit_weight but within max_weight. Anything above max_weight was already rejected
        // by the loop above. Each row goes through clone, and dialog edits reach medicineListData
        // only via editList on bulk sign.
        List<MedicineSelectedUnit> overLimitList =
                ConvertUtils.convertList(
                        ConvertUtils.filterList(medicineListData, (element, pos) -> {
                            double weight = ConvertUtils.getDouble(element.getOriginalWeight());
                            return
                                    element.getIs_lack() != 1
                                            && element.getDoctor_sign().isEmpty()
                                            && weight > element.getLimit_weight()
                                            && weight <= ConvertUtils.getInt(element.getMax_weight());
                        }),
                        MedicineSelectedUnit::clone
                );

        // While any row needs signing, the dialog is shown and the post stops here. Bulk sign only
        // updates the list, so checkDoctorSign runs on a later post.
        if (overLimitList.size() > 0) {
            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.layout_over_limit_medicines)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        // A new keyboard is built for each dialog, bound to its ll_keyboard_place,
                        // and released in the dismiss listener.
                        safeBulkSignKeyboard = new SafeKeyboard(
                                CoreApp.getMainContext(),
                                UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place),
                                R.layout.layout_keyboard_containor,
                                R.id.safeKeyboardLetter,
                                llRootView,
                                null
                        );
                        safeBulkSignKeyboard.setOnKeyboardActionListener(primaryCode -> {
                            // This key code closes the custom keyboard and also hides any system
                            // soft input for the dialog's activity.
                            if (primaryCode == 100861) {
                                safeBulkSignKeyboard.keyboardPreHide();
                                KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                            }
                        });

                        RecyclerView overLimitRcy = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                        overLimitRcy.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                        OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, overLimitList);
                        overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                        overLimitRcy.setAdapter(overLimitBulkSignAdapter);

                        RecyclerView rvUsualWeight = (RecyclerView)safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                        rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.HORIZONTAL, false));
                        // Shortcut weights shown in a horizontal strip inside the keyboard area.
                        rvUsualWeight.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                TextView usualWeightTxv = (TextView)helper.itemView;
                                usualWeightTxv.setText(item);
                                helper.itemView.setOnClickListener(v -> {
                                    //点一下空白处让它获取下焦点
                                    dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                    // Hides the custom keyboard before the value is written, so
                                    // the field being typed in does not keep editing the row.
                                    safeBulkSignKeyboard.keyboardPreHide();
                                    // The dose is set first so that updateMedicineWeight
                                    // recalculates from the new dose. The shortcut applies to
                                    // whichever row the adapter has selected.
                                    overLimitList.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineDose(item);
                                    overLimitList.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineWeight();
                                    overLimitBulkSignAdapter.notifyDataSetChanged();
                                });
                            }
                        });

                        UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                            // With nothing left to sign, the dialog just closes.
                            if (overLimitList.size() == 0) {
                                dialog.dismiss();
                                return;
                            }

                            // Every row is checked before anything is written back. A single row
                            // at zero or over max_weight stops the whole bulk sign, and nothing is
                            // merged.
                            for (MedicineSelectedUnit m : overLimitList) {
                                double weight = ConvertUtils.getDouble(m.getOriginalWeight());
                                if (weight <= 0.0) {
                                    UiUtils.showToast(String.format("%s剂量必须大于0", m.getMedicine_name()));
                                    return;
                                }
                                if (weight > ConvertUtils.getInt(m.getMax_weight())) {
                                    UiUtils.showToast(String.format("%s超过最大剂量，请修改", m.getMedicine_name()));
                                    return;
                                }
                            }

                            // Rows are matched on medicine_id, so each over-limit row updates the
                            // entry with the same id in medicineListData.
                            ConvertUtils.editList(
                                    medicineListData,
                                    overLimitList,
                                    (e1, e2) -> e1.getMedicine_id() == e2.getMedicine_id(),
                                    new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                        @Override public void edit(List<MedicineSelectedUnit> dst, List<MedicineSelectedUnit> overLimit, int dstPos, int overLimitPos) {
                                            // A row whose edited dose is now at or under
                                            // limit_weight gets no signature, but its dose is
                                            // still copied back.
                                            if (ConvertUtils.getDouble(overLimit.get(overLimitPos).getOriginalWeight()) > overLimit.get(overLimitPos).getLimit_weight())
                                                dst.get(dstPos).setDoctor_sign(UserConfig.getUserName());
                                            dst.get(dstPos).updateMedicineDose(overLimit.get(overLimitPos).getOriginalDose());
                                            dst.get(dstPos).updateMedicineWeight();
                                        }
                                    }
                            );
                            // The main list shows the merged doses and signatures.
                            medicineAdpt.notifyDataSetChanged();
                            dialog.dismiss();
                        });
                    })
                    .setDismissListener(() -> {
                        // The field is cleared so the next dialog builds its own keyboard and
                        // never reuses one that was released.
                        if (safeBulkSignKeyboard != null) {
                            safeBulkSignKeyboard.release();
                            safeBulkSignKeyboard = null;
                        }
                    })
                    .setDispatchTouchEvent(false)
                    .setDismissButton(new int[]{R.id.tv_cancel})
                    .show(getChildFragmentManager(), getClass().getSimpleName());
            return;
        }

        // Reached only when no row is left that is over its limit and unsigned.
        checkDoctorSign(completeDate);
    }
    //endregion

}
