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

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private BaseQuickAdapter medicineAdpt;
    private final CpdMedVar medicamentVar = new CpdMedVar();

    private int mAreaId;

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private String userId;
    private MedicamentComponent medicamentComponent;
    private BaseOptionsResp mOptions;
    /**
     * Both tag caches start at 1 and are replaced only by "tagCache" from a result of the matching
     * type group.
     */
    private double generalRecipeTagCache = 1.0;
    private int chnRecipeTagCache = 1;

    private int matchMethod;

    private CpdMedVar.SelectedItemCache selectedItem;

    /**
     * 刷新数据
     */
    private void notifyAdapterDataSetChanged() {
        // Types 1 to 6 and 11 use medicineAdpt, and 7 to 10 use chnPatentMedAdpt. Any other type
        // refreshes neither, and a null adapter is skipped.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (null != medicineAdpt) medicineAdpt.notifyDataSetChanged();
        } else if (medicamentVar.isOneOf(7, 8, 9, 10))
            if (null != chnPatentMedAdpt) chnPatentMedAdpt.notifyDataSetChanged();
    }

    /**
     * When param is true, an empty field yields "0" so numeric parsing gets a number. Otherwise
     * the raw text is returned.
     */
    private String getTextContent(TextView textView, boolean param) {
        String s = ConvertUtils.getString(textView);
        if (param && TextUtils.isEmpty(s)) return "0";
        return s;
    }

    /**
     * 选择药品。
     * 调整药品。
     *
     * @param isNewAddition 是否新增（否:修改）
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicines, boolean isNewAddition) {
        adjustMedicines(medicines, isNewAddition, false);
    }

    /**
     * 选择药品。
     * 调整药品。
     *
     * @param isNewAddition    是否新增（否:修改）
     * @param isMedicineImport 是否导入常用/历史药方
     */
    private void adjustMedicines(List<MedicineSelectedUnit> medicines, boolean isNewAddition, boolean isMedicineImport) {
        // Every branch below needs a selected pharmacy. Without one, the user gets a toast and
        // nothing opens.
        if (!hasSelectedPharmacy()) {
            return;
        }
        switch (medicamentVar.getIntRecipeType()) {
            case 8:
                //协定处方
                startActivityForResult(
                        AddAgreementMedicine.startAction(
                                mActivity,
                                isNewAddition,

                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),

                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),

                                1,
                                fromChannel.getFrom_channel_id(),
                                medicines,

                                mAreaId,
                                matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),//原有诊金
                                getDoctorServiceMoneyForBizCalc(),
                                medicamentVar.getTurnType()),
                        1107);
                break;
            case 9:
                startActivityForResult(
                        AddWaizhiMedicine.startAction(
                                mActivity,
                                isNewAddition,

                                medicamentVar.getIntRecipeType(),
                                medicamentVar.getTargetId(),

                                medicamentVar.getDosageId(),
                                selectedItem.getSelPharmacy(),

                                1,
                                fromChannel.getFrom_channel_id(),
                                medicines,
                                mAreaId,

                                matchMethod,
                                ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),//原有诊金
                                getDoctorServiceMoneyForBizCalc(),
                                medicamentVar.getTurnType()),
                        1107);
                break;
            case 7:
            case 10:
                // Types 7 and 10 need the medicine count from mOptions. Until options are loaded
                // this returns quietly, without a toast.
                if (mOptions == null) return;
                startActivityForResult(AddChnPatentMedicine.startAction(mActivity,
                        isNewAddition,

                        medicamentVar.getIntRecipeType(),
                        medicamentVar.getTargetId(),

                        medicamentVar.getDosageId(),
                        selectedItem.getSelPharmacy(),

                        1,
                        fromChannel.getFrom_channel_id(),
                        medicines,
                        isMedicineImport,

                        mAreaId,
                        matchMethod,
                        mOptions.getMedicine_num(),
                        chnRecipeTagCache,
                        userId,

                        ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)),//原有诊金
                        getDoctorServiceMoneyForBizCalc(),
                        false,
                        medicamentVar.getTurnType()
                ), 1107);
                break;
            default:
                // Type 6 always sends a total dose of 1. Other types send the dose field, where a
                // blank field becomes 0 through getTextContent.
                startActivityForResult(AddMedicament.createIntent(mActivity, new Data()
                        .setNewAddition(isNewAddition)
                        .setRecipeType(medicamentVar.getIntRecipeType())
                        .setPatientId(medicamentVar.getTargetId())

                        .setDosageForm(medicamentVar.getDosageId())
                        .setPharmacy(selectedItem.getSelPharmacy())
                        .setTotalDose(medicamentVar.getIntRecipeType() == 6 ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))
                        .setFromChannelId(fromChannel.getFrom_channel_id())

                        .setMedicineListData(medicines)
                        .setImportCommonAndHistory(isMedicineImport)

                        .setAreaId(mAreaId)
                        .setAddressAreaId(CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId))
                        .setMatch_method(matchMethod)

                        .setTagCache(generalRecipeTagCache)
                        .setUserId(userId)
                        .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))//原有诊金
                        .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                        .setAgreementRecipe(false)
                        .setTurnType(medicamentVar.getTurnType())
                        .setMedicineVarietyDesc(medicamentVar.getMedicineVarietyDesc())
                        .setFromAi(true)
                ), 1107);
                break;
        }
    }

    private void dealIntentResult(Intent data) {
        if (data == null) return;

        Bundle extras = data.getExtras();
        // Missing extras skip the tag, note and remark updates, but the medicine list below is
        // still read and applied.
        if (extras != null) {
            //处方标记聚合处理
            if (medicamentVar.getIntRecipeType() >= 1 &&
                    medicamentVar.getIntRecipeType() <= 6 ||
                    medicamentVar.getIntRecipeType() == 11) {
                generalRecipeTagCache = extras.getDouble("tagCache", 1.0);
            }
            // Types 7 and 10 keep their tag cache as an int, separate from the double cache above.
            // Type 8 and type 9 update neither cache.
            if (medicamentVar.getIntRecipeType() == 7 ||
                    medicamentVar.getIntRecipeType() == 10) {
                chnRecipeTagCache = extras.getInt("tagCache", 1);
            }

            //每次服用时间
            final String takeTime = extras.getString("takeTime");
            if (!TextUtils.isEmpty(takeTime)) {
                updateHowToTake(takeTime);
            }

            //用药饮食
            final String takeMethod = extras.getString("takeMethod");
            if (!TextUtils.isEmpty(takeMethod)) {
                setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
            }
            final String notes = extras.getString("notes");
            if (!TextUtils.isEmpty(notes)) {
                setDocNoteAndText(notes);
            }
            // Runs on every result, even without "notes". It rebuilds the note text from the
            // cached note, take time and take methods. Empty parts are filtered out before
            // joining, e.g. note "A", time "", methods [x, y] gives "A,x,y".
            setDocNoteAndText(selectedItem.getSelDocNote(),
                    ConvertUtils.join(",", Arrays.asList(
                            selectedItem.getSelDocNote(),
                            selectedItem.getSelTakeTime(),
                            ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s)
                    ), s -> !s.isEmpty(), s -> s));

            //药房备注
            final String pharmacyRemark = extras.getString("pharmacyRemark");
            if (!TextUtils.isEmpty(pharmacyRemark)) {
                setPharmacyRemark(pharmacyRemark);
            }
            // Bundle.getInt returns 0 when "areaId" is absent, so a result without it resets
            // mAreaId to 0.
            mAreaId = extras.getInt("areaId");
        }

        // The picked medicines come back as JSON under "addMedicineList", not in the Intent. The
        // finally block clears that key even when parsing throws, so a later result never reuses a
        // stale list. If parsing fails, the list stays the empty one created here.
        List<MedicineSelectedUnit> list = new ArrayList<>();
        try {
            list = ConvertUtils.getGson().fromJson((String) DataHolder.getInstance().getData("addMedicineList"), new TypeToken<List<MedicineSelectedUnit>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            list = CommonUtil.formatList(list);
            DataHolder.getInstance().setData("addMedicineList", null);
        }

        StringBuilder howToTakeBuilder = new StringBuilder();
        // For type 10, each indication gets a trailing ";" (["a", "b"] becomes "a;b;"). Each
        // medicine with a method adds "name：method；" to the usage text.
        if (medicamentVar.getIntRecipeType() == 10) {
            for (MedicineSelectedUnit unit : list) {
                //把适应症选择列表转换为String，并设置到unit中；
                if (CollectionUtils.isNotEmpty(unit.getIndicationChooseList())) {
                    StringBuilder indicationBuilder = new StringBuilder();
                    for (String indication : unit.getIndicationChooseList()) {
                        indicationBuilder.append(indication);
                        indicationBuilder.append(";");
                    }
                    if (indicationBuilder.length() > 0) {
                        unit.setMedicine_indication(indicationBuilder.toString());
                    }
                }

                if (!TextUtils.isEmpty(unit.getMedicine_method())) {
                    howToTakeBuilder.append(String.format("%s：%s；", unit.getMedicine_name(), unit.getMedicine_method()));
                }
            }
        } else if (medicamentVar.getIntRecipeType() == 7 ||
                medicamentVar.getIntRecipeType() == 8) {
            //把每味药的用法格式化为用法说明
            for (MedicineSelectedUnit unit : list) {
                if (!TextUtils.isEmpty(unit.getMedicine_method())) {
                    howToTakeBuilder.append(String.format("%s：%s；", unit.getMedicine_name(), unit.getMedicine_method()));
                }
            }
        }

        // Called for 7, 8 and 10 even when the builder is empty. Type 8 never appends, so it
        // always passes "". Type 9 is left untouched.
        if (medicamentVar.isOneOf(7, 8, 10)) {
            updateHowToTake(howToTakeBuilder.toString());
        }
        // Refilled in place rather than reassigned, so anything holding this list instance sees
        // the new contents.
        medicineListData.clear();
        medicineListData.addAll(list);

        //剂型
        int dosageForm = data.getIntExtra("dosageForm", -1);
        // The default is -1, so only a positive dosage id replaces the current one.
        if (dosageForm > 0)
            medicamentVar.setDosageId(dosageForm);

        CalculatePricesResult.PharmacyListBean.DataBean curPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) data.getSerializableExtra("curPharmacy");
        // Without "curPharmacy", the pharmacy switch, price refresh and dose or available-days
        // updates below are all skipped.
        if (curPharmacy == null) {
            return;
        }
        // False when no pharmacy was selected before, so a first pick does not count as a change.
        boolean pharmacyChange = selectedItem.getSelPharmacy() != null &&
                selectedItem.getSelPharmacy().getPharmacy_id() != curPharmacy.getPharmacy_id();

        // The stored copy carries only these fields. Usage is not passed in, so it is read from
        // curPharmacy further down.
        selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(
                curPharmacy.getPharmacy_id(),
                curPharmacy.getName(),
                curPharmacy.getPrice(),
                curPharmacy.getMedicine_price(),
                curPharmacy.getProcess_price(),

                curPharmacy.getTotal_price(),
                curPharmacy.getDosage_form(),
                curPharmacy.getDosage_form_specs()));

        dosageFormSelection(true, false, pharmacyChange, true);

        // 先切换选定的药房
        updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), list);

        // The server is asked for matched medicines only when there is something to send. On
        // success, the returned list replaces the local one in the pharmacy update. On failure,
        // the locally built list stays as shown.
        if (!list.isEmpty()) {
            Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity,
                    UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(),
                    selectedItem.getSelPharmacy().getPharmacy_id(),
                    getMedicinesJson(),
                    matchMethod, 2, 2, resp -> {
                        List<MedicineSelectedUnit> medicineResp = resp.getMedicine();
                        setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                            @Override
                            public void success(Object model) {
                                updateSelectedPharmacy(true, selectedItem.getSelPharmacy(), medicineResp);
                            }

                            @Override
                            public void fail(String failMsg) {
                                // no op
                            }
                        });
                    });
        }

        CalculatePricesResult.PharmacyListBean.DataBean.UsageBean usage = curPharmacy.getUsage();
        // A positive daily dose fills the dose field for non-patent types and returns early,
        // skipping the reset. Otherwise available days are reset with -1.
        if (usage != null && usage.getDaily_dose() > 0) {
            if (medicamentVar.isNot(7, 8, 9, 10)) {
                if (medicamentComponent != null) {
                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(usage.getDaily_dose()));
                }
            }
            return;
        }

        setAvailableDays(-1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1107 is the request code used by every screen launched from adjustMedicines. Other
            // codes are left to the base class.
            if (requestCode == 1107) {

                dealIntentResult(data);
            }
        }
    }

    /**
     * 未选择药房时提示并返回false
     */
    private boolean hasSelectedPharmacy() {
        // A pharmacy with id 0 or less counts as none selected.
        if (selectedItem.getSelPharmacy() == null || selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            UiUtils.showToast("请先选择药房");
            return false;
        }
        return true;
    }

}
