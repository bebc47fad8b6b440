package com.obmevio.bailuyiguan.ui.fragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private int matchMethod, mAreaId;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private String userId;
    private BaseQuickAdapter medicineAdpt;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private double generalRecipeTagCache = 1d;
    private int chnRecipeTagCache = 1;
    private CpdMedVar.SelectedItemCache selectedItem;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private BaseOptionsResp mOptions;
    private MedicamentComponent medicamentComponent;
    private final CpdMedVar medicamentVar = new CpdMedVar();

    /**
     * Shortcut that does not import common or history medicines.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicineListData, boolean newAddition) {
        adjustMedicines(medicineListData, newAddition, false);
    }

    private void adjustMedicines(List<MedicineSelectedUnit> medicineListData, boolean newAddition, boolean importCommonAndHistory) {
        // The picker opens only once a pharmacy with a positive id is selected; otherwise a toast
        // is shown and nothing opens.
        if (hasSelectedPharmacy()) {
            switch (medicamentVar.getIntRecipeType()) {
                case 7:
                case 10:
                    // Patent and type 10 pickers need getMedicine_num from the options, so nothing
                    // opens until the options are loaded.
                    if (mOptions == null) return;
                    // All four picker screens share request code 1107, and onActivityResult routes
                    // that code to dealIntentResult. Changing it here means changing it there too.
                    startActivityForResult(AddChnPatentMedicine.startAction(mActivity, newAddition,
                            medicamentVar.getIntRecipeType(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getDosageId(),
                            selectedItem.getSelPharmacy(),
                            1,
                            fromChannel.getFrom_channel_id(), medicineListData,
                            importCommonAndHistory,
                            mAreaId,
                            matchMethod,
                            mOptions.getMedicine_num(),
                            chnRecipeTagCache,
                            userId,
                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                            getDoctorServiceMoneyForBizCalc(),
                            false,
                            medicamentVar.getTurnType()
                    ), 1107);
                    break;
                case 8:
                    startActivityForResult(AddAgreementMedicine.startAction(mActivity, newAddition,
                            medicamentVar.getIntRecipeType(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getDosageId(),
                            selectedItem.getSelPharmacy(),
                            1,
                            fromChannel.getFrom_channel_id(), medicineListData, mAreaId, matchMethod,
                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                            getDoctorServiceMoneyForBizCalc(),
                            medicamentVar.getTurnType()
                    ), 1107);
                    break;
                case 9:
                    startActivityForResult(AddWaizhiMedicine.startAction(mActivity, newAddition,
                            medicamentVar.getIntRecipeType(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getDosageId(),
                            selectedItem.getSelPharmacy(),
                            1,
                            fromChannel.getFrom_channel_id(), medicineListData, mAreaId,
                            matchMethod,
                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                            getDoctorServiceMoneyForBizCalc(),
                            medicamentVar.getTurnType()
                    ), 1107);
                    break;
                default:
                    startActivityForResult(AddMedicament.createIntent(mActivity,
                            new Data()
                                    .setNewAddition(newAddition)
                                    .setRecipeType(medicamentVar.getIntRecipeType())
                                    .setPatientId(medicamentVar.getTargetId())
                                    .setDosageForm(medicamentVar.getDosageId())
                                    .setPharmacy(selectedItem.getSelPharmacy())
                                    .setTotalDose((medicamentVar.getIntRecipeType() == 6) ?
                                            1 :
                                            ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))
                                    .setFromChannelId(fromChannel.getFrom_channel_id())
                                    .setMedicineListData(medicineListData)
                                    .setImportCommonAndHistory(importCommonAndHistory)
                                    .setAreaId(mAreaId)
                                    .setAddressAreaId(CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId))
                                    .setMatch_method(matchMethod)
                                    .setTagCache(generalRecipeTagCache)
                                    .setUserId(userId)
                                    .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                                    .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                                    .setAgreementRecipe(false)
                                    .setTurnType(medicamentVar.getTurnType())
                                    .setMedicineVarietyDesc(medicamentVar.getMedicineVarietyDesc())
                                    .setFromAi(true)
                    ), 1107);
            }
        }
    }

    /**
     * Applies a picker result: tag cache, usage, diet, notes, remark, area, the medicine list,
     * dosage form and pharmacy. A null intent changes nothing.
     */
    private void dealIntentResult(Intent data) {
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // && binds tighter than ||, so this reads as (1 to 6) or 11. Those types keep a double
            // tag cache, while types 7 and 10 keep an int one. Both default to 1 when the extra is
            // absent.
            if (medicamentVar.getIntRecipeType() >= 1
                    && medicamentVar.getIntRecipeType() <= 6
                    || medicamentVar.getIntRecipeType() == 11) {
                generalRecipeTagCache = bundle.getDouble("tagCache", 1);
            }
            if (medicamentVar.getIntRecipeType() == 7
                    || medicamentVar.getIntRecipeType() == 10) {
                chnRecipeTagCache = bundle.getInt("tagCache", 1);
            }

            String takeTime = bundle.getString("takeTime");
            if (!TextUtils.isEmpty(takeTime)) {
                updateHowToTake(takeTime);
            }
            String takeMethod = bundle.getString("takeMethod");
            if (!TextUtils.isEmpty(takeMethod)) {
                // Comma-separated methods become a mutable list, for example "a,b" becomes
                // ["a","b"].
                setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
            }
            String notes = bundle.getString("notes");
            if (!TextUtils.isEmpty(notes)) {
                setDocNoteAndText(notes);
            }
            // Joins doc note, take time and comma-joined take methods, skipping empty parts. For
            // example "A", "" and ["x","y"] give "A,x,y".
            setDocNoteAndText(selectedItem.getSelDocNote(),
                    ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(),
                            selectedItem.getSelTakeTime(),
                            ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)
                    ), s -> !s.isEmpty(), s -> s));

            String pharmacyRemark = bundle.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(pharmacyRemark)) setPharmacyRemark(pharmacyRemark);

            // Bundle.getInt returns 0 when "areaId" is missing, so a result without it resets the
            // area id.
            mAreaId = bundle.getInt("areaId");
        }

        List<MedicineSelectedUnit> selectedMedicineList = new ArrayList<>();
        try {
            selectedMedicineList = ConvertUtils.getGson()
                    .fromJson(((String) DataHolder.getInstance().getData("addMedicineList")),
                            new TypeToken<List<MedicineSelectedUnit>>() {
                            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            selectedMedicineList = CommonUtil.formatList(selectedMedicineList);
            // Cleared even when parsing fails, so a later result never re-reads a stale list.
            // formatList leaves the empty list from above when parsing fails.
            DataHolder.getInstance().setData("addMedicineList", null);
        }

        StringBuilder howToTake = new StringBuilder();
        if (medicamentVar.getIntRecipeType() == 10) {
            for (MedicineSelectedUnit medicineSelectedUnit : selectedMedicineList) {
                if (CollectionUtils.isNotEmpty(medicineSelectedUnit.getIndicationChooseList())) {
                    StringBuilder selectIndication = new StringBuilder();
                    for (String indication : medicineSelectedUnit.getIndicationChooseList()) {
                        // Every indication keeps a trailing ";", so ["a","b"] becomes "a;b;".
                        selectIndication.append(indication).append(";");
                    }
                    if (selectIndication.length() > 0) {
                        medicineSelectedUnit.setMedicine_indication(selectIndication.toString());
                    }
                }
                if (!TextUtils.isEmpty(medicineSelectedUnit.getMedicine_method())) {
                    // Each medicine adds "name：method；", so two medicines give "a：m1；b：m2；".
                    howToTake.append(String.format("%s：%s；", medicineSelectedUnit.getMedicine_name(), medicineSelectedUnit.getMedicine_method()));
                }
            }
        } else if (medicamentVar.getIntRecipeType() == 7
                || medicamentVar.getIntRecipeType() == 8) {
            for (MedicineSelectedUnit medicineSelectedUnit : selectedMedicineList) {
                if (!TextUtils.isEmpty(medicineSelectedUnit.getMedicine_method())) {
                    howToTake.append(String.format("%s：%s；", medicineSelectedUnit.getMedicine_name(), medicineSelectedUnit.getMedicine_method()));
                }
            }
        }
        // Types 7, 8 and 10 always overwrite the usage text, even with an empty string when no
        // medicine has a method. Type 9 is left untouched.
        if (medicamentVar.isOneOf(7, 8, 10)) {
            updateHowToTake(howToTake.toString());
        }

        // The list is refilled in place, so anything holding this list sees the new contents.
        medicineListData.clear();
        medicineListData.addAll(selectedMedicineList);

        int dosageForm = data.getIntExtra("dosageForm", -1);
        // Only a positive dosage form replaces the current one; a missing extra gives -1 and keeps
        // it.
        if (dosageForm > 0) medicamentVar.setDosageId(dosageForm);
        CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean)
                data.getSerializableExtra("curPharmacy");
        // Without a returned pharmacy the medicine list is still replaced, but pharmacy, dosage
        // and usage updates are skipped.
        if (curPharmacy == null) return;
        // This must be computed before setSelPharmacy below, because it compares the previously
        // selected pharmacy id with the returned one; it is false when nothing was selected
        // before.
        boolean checkPharmacy = selectedItem.getSelPharmacy() != null
                && selectedItem.getSelPharmacy().getPharmacy_id() != curPharmacy.getPharmacy_id();

        // The stored pharmacy is a new object built from the listed fields. Usage is read further
        // down from curPharmacy itself.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                curPharmacy.getPharmacy_id(),
                curPharmacy.getName(),
                curPharmacy.getPrice(),
                curPharmacy.getMedicine_price(),
                curPharmacy.getProcess_price(),
                curPharmacy.getTotal_price(),
                curPharmacy.getDosage_form(),
                curPharmacy.getDosage_form_specs()));

        dosageFormSelection(true, false, checkPharmacy, true);
        // The pharmacy is shown at once with the local list. If there are medicines, it is shown
        // again once the server returns the list re-matched to this pharmacy.
        updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), selectedMedicineList);

        // An empty selection sends no re-match request.
        if (!selectedMedicineList.isEmpty()) {
            Req.get(mActivity, RecipePresenter.class)
                    .changePharmacy(mActivity,
                            UserConfig.getUserSessionId(),
                            medicamentVar.getRecipeType(),
                            selectedItem.getSelPharmacy().getPharmacy_id(),
                            getMedicinesJson(),
                            matchMethod, 2, 2, resp -> {
                                List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                                setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp,
                                        new ResultCallback.ResultCallbackWithFailMsg() {
                                            @Override
                                            public void success(Object t) {
                                                updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicineResp);
                                            }

                                            @Override
                                            public void fail(String msg) {
                                            }
                                        });
                            });
        }

        //设置用法用量
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
        // The daily dose is written to the dose field only for non-patent types. A missing or
        // non-positive daily dose resets the available days with -1 for every type.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                if (medicamentComponent != null) medicamentComponent.getEtDoseStandard().setText(usage.getDaily_dose() + "");
            }

        } else {
            setAvailableDays(-1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1107:
                    dealIntentResult(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void notifyAdapterDataSetChanged() {
        // Types 1 to 6 and 11 use the general adapter, and 7 to 10 use the patent adapter. Any
        // other type refreshes nothing.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();
            return;
        }
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
            return;
        }
    }

    /**
     * With zero set, an empty field reads as "0" so integer parsing gets a number.
     */
    private String getTextContent(TextView text, boolean zero) {
        String result = ConvertUtils.getString(text);
        return (zero && TextUtils.isEmpty(result)) ? "0" : result;
    }

    /**
     * Reads the pharmacy id directly, so a selected pharmacy object must already be present.
     */
    private boolean hasSelectedPharmacy() {
        if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }
}
