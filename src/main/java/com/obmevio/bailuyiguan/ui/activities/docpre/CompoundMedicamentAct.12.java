package com.obmevio.bailuyiguan.ui.activities.docpre;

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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {
    @BindView(R.id.ll_root) LinearLayout llRootView;
    @BindView(R.id.nsl_medicament_page) NestedScrollView nslMedicamentPage;
    private SafeKeyboard safeBulkSignKeyboard;
    private BaseQuickAdapter medicineAdpt;
    private PriceVersionResp priceVersionResp;
    private MedicamentComponent medicamentComponent;
    private ModulePatientInfo modulePatientInfo;
    private CpdMedVar.SelectedItemCache selectedItem;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private int draftId;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    // 用户是否手动设置复诊时间
    private int revisitAtSetByUser;
    // 用户是否手动设置随访时间
    private int tracedAtSetByUser;
    // 用户是否手动设置购买咨询费金额(0:用户未设置;-1或大于0:用户已设置)
    private int doctorServiceMoneySetByUser;
    // 患者是否患有糖尿病
    private int hasDiabetes = 2;

    /**
     * Without submitting, stores the prescription as a server draft. When submitting, checks the
     * page, then rejects over-maximum doses and asks for signatures on over-limit doses before
     * checkDoctorSign runs.
     */
    private void saveData(boolean isSubmit, boolean isSaveDraft) {
        if (isSubmit) {
            // Only submission is validated, so a draft can be saved from a half-filled page.
            if (!medicamentVar.checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar, medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList)) {
                return;
            }
        }
        // With no medicament component the page just closes and nothing is saved, not even a
        // draft.
        if (medicamentComponent == null) {
            finishPage(false);
            return;
        }
        // Both branches read from this snapshot, so later edits to the page do not reach this
        // request.
        OnlineRecipeDetailsResp onlineRecipeDetailsResp = getAllData();
        if (!isSubmit) {
            medicamentVar.getTurnType();
            CaseInfo caseInfo = onlineRecipeDetailsResp.getCaseInfo();
            PrescriptionBean prescription = onlineRecipeDetailsResp.getPrescription();
            // 保存处方草稿
            Req.get(mActivity, RecipeDraftPresenter.class).saveRecipeDraft(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    // draftId is sent as recipe_id.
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
                    put("medicine", getMedicinesJson(prescription.getMedicine()));
                    put("medicine_num", prescription.getMedicine_num());
                    put("medicine_weight", prescription.getTotal_weight());
                    // The pharmacy on the prescription must be set, because it is dereferenced
                    // here without a null check.
                    put("consultation_fee", prescription.getPharmacy().getConsultation_fee());
                    put("is_merged", ConvertUtils.getInt(prescription.getIs_merged()));
                    put("is_visible", ConvertUtils.getInt(prescription.getIs_visible()));
                    // Ingredients are only sent for recipe type 6; every other type sends an empty
                    // string.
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
                    // Add-photo placeholder items are dropped before the paths are comma-joined,
                    // so only real images are sent.
                    put("disease_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getDisease_img(), (img, index) -> !img.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                    put("area_id", prescription.getArea_id());
                    put("buy_only_once", prescription.getBuy_only_once());
                    put("pay_agent", prescription.getPay_agent());
                    put("disease_course_id", prescription.getDisease_course_id());
                    // priceVersionResp must already be loaded before a draft is saved.
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    // 2 means the user set the value, 1 means they did not. Any positive flag
                    // counts as set.
                    put("revisited_set_type", revisitAtSetByUser > 0 ? 2 : 1);
                    put("traced_set_type", tracedAtSetByUser > 0 ? 2 : 1);
                    // Matches the field rule: 0 or any negative value other than -1 gives 1
                    // (unset). -1 or a positive amount gives 2. For example, 0→1, -2→1, -1→2,
                    // 50→2.
                    put("doc_sm_set_type", doctorServiceMoneySetByUser <= 0 && doctorServiceMoneySetByUser != -1 ? 1 : 2);
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", prescription.getDMed_discount_rate());
                    put("present_history", prescription.getPresent_history());
                    put("tongue_img", ConvertUtils.join(",", ConvertUtils.filterList(prescription.getTongue_img(), (img, index) -> !img.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath));
                    put("wm_diagnosis", prescription.getWm_diagnosis());
                    put("coated_tongue", prescription.getCoated_tongue());
                    put("allergy_history", prescription.getAllergy_history());
                    put("medical_history", prescription.getMedical_history());
                    put("physical_exam", prescription.getPhysical_exam());
                    put("medical_img", UiUtils.getAttachImg(prescription.getAttachment()));
                    put("att_recipe_id", UiUtils.getAttachRecipeIds(prescription.getAttachment()));
                    put("att_inquiry_id", UiUtils.getAttachInquiryIds(prescription.getAttachment()));
                    put("trace_id", UiUtils.getAttachTraceIds(prescription.getAttachment()));
                    put("call_id", UiUtils.getAttachCallIds(prescription.getAttachment()));
                    put("video_id", UiUtils.getAttachVideoIds(prescription.getAttachment()));
                    put("disease_video", ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath));
                }
            }, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                @Override
                public void success(SavePhotoRecipeResp resp) {
                    // The local draft is deleted and the page closed only when isSaveDraft is
                    // true. Otherwise the page stays open. A failed save is ignored.
                    if (isSaveDraft) {
                        deleteLocalDraft();
                        finishPage(false);
                    }
                }

                @Override
                public void fail(SavePhotoRecipeResp resp) {
                }
            });
        } else {
            // 判断是否存在用量大于最大用量的品种
            for (int i = 0; i < medicineListData.size(); i++) {
                // This stops at the first medicine whose weight is above its maximum. No signing
                // dialog is shown, so the user has to fix it first.
                MedicineSelectedUnit msu = medicineListData.get(i);
                double weight = ConvertUtils.getDouble(msu.getOriginalWeight());
                int maxWeight = ConvertUtils.getInt(msu.getMax_weight());
                if (weight > maxWeight) {
                    UiUtils.showToast(String.format("%s最大用量为%s%s", msu.getMedicine_name(), msu.getMax_weight(), msu.getUnit()));
                    return;
                }
            }

            // 找出超过剂量的药品
            List overLimitMedicines = ConvertUtils.convertList(ConvertUtils.filterList(medicineListData, (m, index) ->
                    m.getIs_lack() != 1 && m.getDoctor_sign().isEmpty() && ConvertUtils.getDouble(m.getOriginalWeight()) > m.getLimit_weight() && ConvertUtils.getDouble(m.getOriginalWeight()) <= ConvertUtils.getInt(m.getMax_weight())), MedicineSelectedUnit::clone);
            // 是否需要对超限剂量的药品进行医生签名
            if (overLimitMedicines.size() > 0) {
                // Submission stops at this dialog and checkDoctorSign is not reached. After
                // signing, a new submit skips the signed items because doctor_sign is no longer
                // empty.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_over_limit_medicines)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            // A keyboard is created for each dialog and released in the dismiss
                            // listener.
                            safeBulkSignKeyboard = new SafeKeyboard(CoreApp.getMainContext(),
                                    UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place),
                                    R.layout.layout_keyboard_containor,
                                    R.id.safeKeyboardLetter,
                                    llRootView, null);
                            safeBulkSignKeyboard.setOnKeyboardActionListener(primaryCode -> {
                                // 收起键盘的按键码
                                if (primaryCode == 100861) {
                                    safeBulkSignKeyboard.keyboardPreHide();
                                    // Hides the system soft input as well, so neither keyboard
                                    // stays on screen.
                                    KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                }
                            });
                            RecyclerView rvOverLimitMedicines = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                            rvOverLimitMedicines.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                            OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, overLimitMedicines);
                            overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                            rvOverLimitMedicines.setAdapter(overLimitBulkSignAdapter);
                            // 常用剂量
                            RecyclerView rvUsualWeight = safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                            rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            // A tap writes the chosen dose into the selected row of the dialog
                            // list only.
                            rvUsualWeight.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                                @Override
                                protected void convert(BaseViewHolder holder, String data) {
                                    ((TextView) holder.itemView).setText(data);
                                    holder.itemView.setOnClickListener(v -> {
                                        // Moves focus to the list container before the custom
                                        // keyboard is hidden.
                                        dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                        safeBulkSignKeyboard.keyboardPreHide();
                                        ((MedicineSelectedUnit) overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos())).updateMedicineDose(data);
                                        ((MedicineSelectedUnit) overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos())).updateMedicineWeight();
                                        overLimitBulkSignAdapter.notifyDataSetChanged();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            });
                            // 批量签名
                            UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                                // With nothing to sign, the dialog just closes.
                                if (overLimitMedicines.size() == 0) {
                                    dialog.dismiss();
                                    // Each exit from this click handler reports the click once.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Checks the edited copies again. The first one that is 0 or less,
                                // or above its maximum, shows a toast and keeps the dialog open,
                                // with nothing written back.
                                for (MedicineSelectedUnit msu : (List<MedicineSelectedUnit>) overLimitMedicines) {
                                    double weight = ConvertUtils.getDouble(msu.getOriginalWeight());
                                    if (weight <= 0) {
                                        UiUtils.showToast(String.format("%s剂量必须大于0", msu.getMedicine_name()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    int maxWeight = ConvertUtils.getInt(msu.getMax_weight());
                                    if (weight > maxWeight) {
                                        UiUtils.showToast(String.format("%s超过最大剂量，请修改", msu.getMedicine_name()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                }
                                // Copies the edits back onto page items with the same medicine_id.
                                ConvertUtils.editList(medicineListData, overLimitMedicines, (d, s) -> d.getMedicine_id() == s.getMedicine_id(), new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                    @Override
                                    public void edit(List<MedicineSelectedUnit> destList, List<MedicineSelectedUnit> srcList, int destIndex, int srcIndex) {
                                        // The signature is added only if the edited dose is still
                                        // above the limit. A dose lowered to the limit or below is
                                        // copied without a signature.
                                        if (ConvertUtils.getDouble(srcList.get(srcIndex).getOriginalWeight()) > srcList.get(srcIndex).getLimit_weight()) {
                                            destList.get(destIndex).setDoctor_sign(UserConfig.getUserName());
                                        }
                                        destList.get(destIndex).updateMedicineDose(srcList.get(srcIndex).getOriginalDose());
                                        destList.get(destIndex).updateMedicineWeight();
                                    }
                                });
                                // The page list changed in place, so the page adapter has to
                                // redraw.
                                medicineAdpt.notifyDataSetChanged();
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        })
                        .setDismissListener(() -> {
                            if (safeBulkSignKeyboard != null) {
                                // Setting the field to null makes the next dialog build a new
                                // keyboard rather than reuse a released one.
                                safeBulkSignKeyboard.release();
                                safeBulkSignKeyboard = null;
                            }
                        })
                        .setDispatchTouchEvent(false)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                return;
            }
            // Reached only when no unsigned over-limit medicine is left.
            checkDoctorSign(onlineRecipeDetailsResp);
        }
    }

}
