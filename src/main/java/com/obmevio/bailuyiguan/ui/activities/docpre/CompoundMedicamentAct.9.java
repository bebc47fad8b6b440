package com.obmevio.bailuyiguan.ui.activities.docpre;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {

    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    @BindView(R.id.view_null_white)
    View viewNullWhite;
    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    /**
     * Per-dose weight summed over the medicines; reset on every refresh.
     */
    private double singleMedicineWeight = 0;
    private double fullMedicineWeight;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private int mAreaId;
    private String userId;
    private BaseOptionsResp mOptions;
    private int matchMethod;
    private MedicamentComponent medicamentComponent;
    private CpdMedVar.SelectedItemCache selectedItem;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    /**
     * Starts at 1 and is updated from the add-medicine result for types 1 to 6 and 11, then passed
     * back on the next open.
     */
    private double generalRecipeTagCache = 1.0;
    /**
     * Same as the general cache, but an int for types 7 and 10.
     */
    private int chnRecipeTagCache = 1;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    /**
     * Opens the add or edit screen that matches the recipe type. Every branch uses request code
     * 1107, which is the only code onActivityResult handles. Nothing opens until a pharmacy is
     * selected.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicineListData, boolean newAddition, boolean importCommonAndHistory) {
        if (!hasSelectedPharmacy()) {
            return;
        }

        switch (medicamentVar.getIntRecipeType()) {
            case 7:
            case 10:
                // Types 7 and 10 pass the medicine limit from mOptions, so nothing opens until the
                // options are loaded.
                if (mOptions==null) return;
                startActivityForResult(
                        AddChnPatentMedicine.startAction(mActivity,
                                newAddition,
                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),
                                1,
                                fromChannel.getFrom_channel_id(),
                                medicineListData,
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
                        ), 1107
                );
                break;
            case 8:
                startActivityForResult(
                        AddAgreementMedicine.startAction(mActivity,
                                newAddition,
                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),
                                1,
                                fromChannel.getFrom_channel_id(),
                                medicineListData,
                                mAreaId,
                                matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                                getDoctorServiceMoneyForBizCalc(),
                                medicamentVar.getTurnType()), 1107
                );
                break;
            case 9:
                startActivityForResult(
                        AddWaizhiMedicine.startAction(mActivity,
                                newAddition,
                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),
                                1,
                                fromChannel.getFrom_channel_id(),
                                medicineListData,
                                mAreaId, matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),
                                getDoctorServiceMoneyForBizCalc()
                                , medicamentVar.getTurnType()), 1107);
                break;
            default:
                startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
                        .setNewAddition(newAddition)
                        .setRecipeType(medicamentVar.getIntRecipeType())
                        .setPatientId(medicamentVar.getTargetId())
                        .setDosageForm(medicamentVar.getDosageId())
                        .setPharmacy(selectedItem.getSelPharmacy())
                        .setTotalDose(medicamentVar.getIntRecipeType() != 6 ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1)
                        .setFromChannelId(fromChannel.getFrom_channel_id())
                        .setMedicineListData(medicineListData)
                        .setImportCommonAndHistory(importCommonAndHistory)
                        .setAreaId(mAreaId)
                        .setAddressAreaId(
                                CommonUtil.nonNullCall(
                                        recipeAddress,
                                        0,
                                        PrescriptionBean.RecipeAddressBean::getAddressAreaId
                                )
                        )
                        .setMatch_method(matchMethod)
                        .setTagCache(generalRecipeTagCache)
                        .setUserId(userId)
                        .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                        .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                        .setAgreementRecipe(false)
                        .setTurnType(medicamentVar.getTurnType())
                ), 1107);
                break;
        }
    }

    private void dealIntentResult(Intent data) {
        if (data == null) return;

        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // The tag cache is kept per family: types 1 to 6 and 11 read it as a double, types 7
            // and 10 as an int. Types 8 and 9 keep their previous values. Both default to 1 when
            // the extra is absent.
            if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6)
                    || medicamentVar.getIntRecipeType()
                    == 11)
                generalRecipeTagCache = bundle.getDouble("tagCache", 1);
            if (medicamentVar.getIntRecipeType()
                    == 7
                    || medicamentVar.getIntRecipeType()
                    == 10)
                chnRecipeTagCache = bundle.getInt("tagCache", 1);

            // Empty or absent take time, take method, notes and pharmacy remark leave the current
            // values untouched.
            String takeTime = bundle.getString("takeTime");
            if (!TextUtils.isEmpty(takeTime)) {
                updateHowToTake(takeTime);
            }
            String takeMethod = bundle.getString("takeMethod");
            if (!TextUtils.isEmpty(takeMethod)) {
                setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
            }
            String notes = bundle.getString("notes");
            if (!TextUtils.isEmpty(notes)) {
                setDocNoteAndText(notes);
            }
            // Runs on every result, even without new notes. It joins the cached doctor note, take
            // time and comma-joined take methods with ",", and the filter drops empty pieces. For
            // example "A", "" and ["x","y"] give "A,x,y".
            setDocNoteAndText(
                    selectedItem.getSelDocNote(),
                    ConvertUtils.join(",",
                            Arrays.asList(
                                    selectedItem.getSelDocNote(),
                                    selectedItem.getSelTakeTime(),
                                    ConvertUtils.join(",", selectedItem.getSelTakeMethod(), i -> i)
                            ), str -> !str.isEmpty(), str -> str
                    )
            );
            String pharmacyRemark = bundle.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(pharmacyRemark)) {
                setPharmacyRemark(pharmacyRemark);
            }

            // Overwritten on every result. It becomes 0 when the extra is absent.
            mAreaId = bundle.getInt("areaId");
        }

        List<MedicineSelectedUnit> newList = new ArrayList<>();
        try {
            // The medicine list comes back through DataHolder as JSON rather than in the Intent.
            // If parsing throws, the result falls back to an empty list, so a malformed payload
            // clears the current medicines.
            newList = ConvertUtils.getGson().fromJson((String) DataHolder.getInstance().getData("addMedicineList"), new TypeToken<List<MedicineSelectedUnit>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            newList = new ArrayList<>();
        } finally {
            newList = CommonUtil.formatList(newList);
            // Cleared in finally so a later result cannot re-read the same list, whether or not
            // parsing succeeded.
            DataHolder.getInstance().setData("addMedicineList", null);
        }
        // Type 10 only: each chosen indication is joined with a trailing ";". For example
        // ["a","b"] becomes "a;b;".
        if (medicamentVar.getIntRecipeType() == 10) {
            for (MedicineSelectedUnit medicineSelectedUnit : newList) {
                if (CollectionUtils.isNotEmpty(medicineSelectedUnit.getIndicationChooseList())) {
                    StringBuilder indiSb = new StringBuilder();
                    for (String item :
                            medicineSelectedUnit.getIndicationChooseList()) {
                        indiSb.append(item).append(";");
                    }
                    if (indiSb.length() > 0) {
                        medicineSelectedUnit.setMedicine_indication(indiSb.toString());
                    }
                }
            }
        }
        // Replaced in place, so the field keeps the same list object.
        medicineListData.clear();
        medicineListData.addAll(newList);

        int dosageForm = data.getIntExtra("dosageForm", -1);
        // -1 means the extra was absent; only positive ids replace the dosage form.
        if (dosageForm > 0) {
            medicamentVar.setDosageId(dosageForm);
        }
        CalculatePricesResult.PharmacyListBean.DataBean phar = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
        // Without a returned pharmacy the method stops here. The list and dosage form are already
        // applied, but pharmacy, price and dose updates are skipped.
        if (phar == null) return;

        // Computed before the selection is overwritten below, otherwise it would compare the new
        // pharmacy with itself. With no previous pharmacy it stays false.
        boolean selPharChanged = selectedItem.getSelPharmacy() != null && selectedItem.getSelPharmacy().getPharmacy_id() != phar.getPharmacy_id();

        // Stores a new bean built from these eight fields only. Usage is read from the returned
        // pharmacy below, not from the stored one.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                phar.getPharmacy_id(), phar.getName(), phar.getPrice(), phar.getMedicine_price(),
                phar.getProcess_price(), phar.getTotal_price(), phar.getDosage_form(), phar.getDosage_form_specs()));
        // The pharmacy is refreshed first with the new list. When that list is not empty, a
        // changePharmacy request follows, and its medicines are applied again on success. A
        // failure is ignored, so the first update stands.
        dosageFormSelection(true, false, selPharChanged, true);
        updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), newList);
        if (!newList.isEmpty()) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(
                    mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                    selectedItem.getSelPharmacy().getPharmacy_id(), getMedicinesJson(), matchMethod,
                    2, 2, resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object object) {
                                updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicineResp);
                            }

                            @Override
                            public void fail(String msg) {

                            }
                        });
                    });
        }

        // A positive daily dose fills the standard-dose field, except for types 7 to 10 or when
        // the component is absent. In those cases nothing happens and available days are left as
        // they were. Otherwise available days are set to -1.
        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = phar.getUsage();
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7,
                    8,
                    9,
                    10)
                    && medicamentComponent !=
                    null)
                medicamentComponent.getEtDoseStandard().setText(
                        String.valueOf(usage.getDaily_dose()));
        } else {
            setAvailableDays(-1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1107) {
            dealIntentResult(data);
        }
    }

    /**
     * An id of 0 or less counts as no pharmacy, and a toast asks the user to pick one first.
     * selectedItem and its pharmacy must be non-null here.
     */
    private boolean hasSelectedPharmacy() {
        if (selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }

    /**
     * Recomputes both weights from scratch and refreshes the placeholder, hint, lists, counts and
     * button text from medicineListData.
     */
    private void refreshMedicnePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0;
        String hint = "";
        int medicineCount = medicineListData.size();
        // Both placeholders are hidden first, so type 2 and any type without a case show neither.
        UiUtils.setVisibility(viewNullWhite, View.GONE);
        UiUtils.setVisibility(tvAddMedicinesIntroduction, View.GONE);
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 8:
            case 11:
                UiUtils.setVisibility(viewNullWhite, medicineCount > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, medicineCount > 0 ? View.GONE : View.VISIBLE);
                List<BaseResponse> list = Arrays.asList(
                        new BaseResponse("3", "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
                        new BaseResponse("4", "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("5", "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("6", "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加"));
                // Picks the hint whose status equals the recipe type. With no match the hint stays
                // empty.
                int position = ConvertUtils.contains(list, medicamentVar.getIntRecipeType(), (baseResponse, integer) -> baseResponse.getStatus().equals(String.valueOf(integer)));
                tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
                hint = position != -1 ? list.get(position).getMessage() : hint;
                tvAddMedicinesIntroduction.setText(hint);
                break;
            case 7:
            case 9:
            case 10:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, medicineCount > 0 ? View.GONE : View.VISIBLE);
                list = Arrays.asList(new BaseResponse("7", "成药处方最多添加5种药材"),
                        new BaseResponse("9", "外治项目需到店治疗"),
                        new BaseResponse("10", mOptions != null ? String.format("院内制剂最多添加%s种药材", mOptions.getMedicine_num()) : ""));
                position = ConvertUtils.contains(list, medicamentVar.getIntRecipeType(), (baseResponse, integer) -> baseResponse.getStatus().equals(String.valueOf(integer)));
                tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
                hint = position != -1 ? list.get(position).getMessage() : hint;
                tvAddMedicinesIntroduction.setText(hint);
                break;
        }
        if (medicineCount > 0) {
            for (MedicineSelectedUnit i : medicineListData) {
                String weightText = i.getWeightRegardlessOfStd();
                // Medicines with empty weight text add nothing to the total.
                if (!weightText.isEmpty()) {
                    singleMedicineWeight += ConvertUtils.getDouble(weightText);
                }
            }
            DecimalFormat df = new DecimalFormat("#.##");
            // Per-dose weight times total doses. Types 6 to 10, or a missing component, count as
            // one unit. For example 12.5 + 10 = 22.5 per dose, times 7 doses gives 157.5.
            double weightedTotal = singleMedicineWeight *
                    (medicamentVar.isOneOf(
                            6,
                            7,
                            8,
                            9,
                            10
                    ) ? 1 : medicamentComponent != null ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1);
            // Rounded to at most two decimals through "#.##" and parsed back. For example 3 ×
            // 3.333 = 9.999, which formats to "10" and becomes 10.0.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(weightedTotal));
            // Switches on the string form of the type. Types 1 to 6 and 11 use the herb list,
            // types 7 to 10 the patent list.
            switch (medicamentVar.getRecipeType()) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11":
                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    break;
                case "7":
                case "8":
                case "9":
                case "10":
                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.VISIBLE);
                    break;
            }
        } else {
            if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
            // With no medicines both lists are hidden, and the patent adapter is told its data
            // changed.
            if (chnPatentMedAdpt != null) {
                chnPatentMedAdpt.notifyDataSetChanged();
            }
            if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
        }
        double tmpWeight = fullMedicineWeight;
        int weight = (int) tmpWeight;
        if (tvMedicineTotalWeight != null) {
            // Whole totals show without a fraction: 157.0 shows as "157", while 157.5 stays
            // "157.5".
            if (tmpWeight == weight) {
                tvMedicineTotalWeight.setText(medicineCount > 0 ? String.valueOf(weight) : "0");
            } else {
                tvMedicineTotalWeight.setText(medicineCount > 0 ? String.valueOf(tmpWeight) : "0");
            }
        }
        String medicineCountText = medicineCount > 0 ? String.format("%s", (medicineCount)) : "0";
        if (tvMedicineNum != null) tvMedicineNum.setText(medicineCountText);
        if (tvChnPatentMedicneNum != null)
            tvChnPatentMedicneNum.setText(medicineCountText);
        if (tvAdjustMedicines != null) {
            // Type 9 uses item wording instead of medicine wording.
            if (medicamentVar.getIntRecipeType() == 9) {
                tvAdjustMedicines.setText(medicineCount > 0 ? "修改项目" : "添加项目");
            } else {
                tvAdjustMedicines.setText(medicineCount > 0 ? "编辑药材" : "添加药材");
            }
        }
    }

}
