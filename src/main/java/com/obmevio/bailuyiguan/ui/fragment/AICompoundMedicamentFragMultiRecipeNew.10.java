package com.obmevio.bailuyiguan.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.OverLimitBulkSignAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that checks the AI compound recipe page and saves it, routing each failed check to the
 * page section that needs fixing.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRootView;

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem; // 当前选择项缓存（药房等）

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private BaseQuickAdapter medicineAdpt;

    private SafeKeyboard safeBulkSignKeyboard;


    private ModulePatientInfoAiNew modulePatientInfo;
    private NestedScrollView nslMedicamentPage;



    private MedicamentComponent medicamentComponent;






    /**
     * Returns false with no toast for a null module; otherwise toasts only the first missing
     * field, in the order checked.
     */
    public boolean checkPatientMedicalConditionInfo(ModulePatientInfoAiNew moduleInfo) {
        if (moduleInfo == null) {
            return false;
        }
        if(moduleInfo.getChiefComplaintContent().isEmpty()) {
            ToastUtil.showToast("主诉不可为空");
            return false;
        }
        if(moduleInfo.getHistoryOfPresentIllnessContent().isEmpty()) {
            ToastUtil.showToast("现病史不可为空");
            return false;
        }
        // Pregnancy history is required only for female patients whose age unit is 岁 and whose age
        // is at least 10; months, days or a younger age skip it.
        if (TextUtils.equals("女", moduleInfo.getRequestSex()) &&
                moduleInfo.getBirthHistoryPregnancyContent().isEmpty() &&
                ConvertUtils.getInt(moduleInfo.getPatientAgeNum()) >= 10 && TextUtils.equals("岁", moduleInfo.getPatientAgeUnit())) {
            ToastUtil.showToast("经带胎产史不可为空");
            return false;
        }
        if(moduleInfo.getTonguePictureContent().isEmpty()) {
            ToastUtil.showToast("舌象不可为空");
            return false;
        }

        return true;
    }

    /**
     * 检测用药方案页面数据
     *
     * @return -1:OK 0:诊断信息异常 1:用药方案异常 2:病情信息异常 100:对象异常
     */
    public int checkPageInfo(NestedScrollView nslMedicamentPage, ModulePatientInfoAiNew modulePatientInfoAiNew, CpdMedVar medicamentVar,
                             MedicamentComponent medicamentComponent, List<MedicineSelectedUnit> medicineSelected,
                             CpdMedVar.SelectedItemCache selectedItemCache, List<MedicineSelectedUnit> medicineListData, List<IngredientsBean> list) {

        // Returns 100 before any toast; the caller has no scroll target for it.
        if (modulePatientInfoAiNew == null || medicamentComponent == null) {
            return 100;
        }

        if(!checkPatientMedicalConditionInfo(modulePatientInfoAiNew)){
            return 2;
        }

        if (modulePatientInfoAiNew.getRequestComplaint().isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return 0;
        }
        if (modulePatientInfoAiNew.getRequestDisease().isEmpty()) {
            ToastUtil.showToast("请填写中医证型");
            return 0;
        }

        if (CollectionUtils.isEmpty(medicineSelected)) {
            ToastUtil.showToast("您还没有定制方案!");
            return 1;
        }


        // Dose fields are checked only for recipe types 1 to 6. Type 6 skips the total dose count
        // but still needs daily amount and specification.
        if (medicamentVar.getIntRecipeType() > 0 && medicamentVar.getIntRecipeType() <= 6) {
            if (medicamentVar.getIntRecipeType() < 6) {
                // The emptiness check reads the raw text, and the numeric check reads it with
                // blank mapped to "0", so blank and non-positive input get different messages.
                if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtTotalDose(), false))) {
                    ToastUtil.showToast("药材剂数不能为空");
                    return 1;
                } else {
                    if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                        ToastUtil.showToast("药材剂数必须大于0");
                        return 1;
                    }
                }

            }
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return 1;
            } else {
                if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDosagePerday(), true)) <= 0) {
                    ToastUtil.showToast("每日用量必须大于0");
                    return 1;
                }
            }

            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return 1;
            } else {
                if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDoseStandard(), true)) <= 0) {
                    ToastUtil.showToast("服用规格必须大于0");
                    return 1;
                }
            }

        }

        // Types 3 and 5 need no dosage form; every other type, including 0 and those above 6,
        // needs a positive dosage id.
        if (medicamentVar.getIntRecipeType() != 3 && medicamentVar.getIntRecipeType() != 5 && medicamentVar.getDosageId() <= 0) {
            ToastUtil.showToast("请选择方案剂型");
            return 1;
        }
        // The cache itself must be non-null here; only its pharmacy may be missing.
        if (selectedItemCache.getSelPharmacy() == null || selectedItemCache.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return 1;
        }

        // 膏方（类型6）必须添加辅料
        if (medicamentVar.getIntRecipeType() == 6 && (list == null || list.size() == 0)) {
            ToastUtil.showToast("膏方必须添加辅料");
            return 1;
        }

        // Checks for lacking items run over medicineListData, not medicineSelected, and stop at
        // the first match.
        for (MedicineSelectedUnit medicineSelectedUnit :  medicineListData) {
            if (medicineSelectedUnit.getIs_lack() == 1) {
                UiUtils.showToast(String.format("该药房缺少%s", medicineSelectedUnit.getMedicine_name()));
                return 1;
            }
        }

        for (MedicineSelectedUnit medicineSelectedUnit :  medicineListData) {
            // A decimal dose is allowed only in grams: "1.5" with unit g passes, "1.5" with any
            // other unit fails.
            if (medicineSelectedUnit.getOriginalDose().contains(".") && !medicineSelectedUnit.getUnit().equals("g")) {
                UiUtils.showToast(String.format("%s单位为%s，剂量须为整数", medicineSelectedUnit.getMedicine_name(), medicineSelectedUnit.getUnit()));
                return 1;
            }
        }

        return -1;
    }

    /**
     * With auto set, blank text becomes "0" so the result always parses as a number.
     */
    private String getTxt(TextView textView, boolean auto) {
        String text = ConvertUtils.getString(textView);
        if (auto && TextUtils.isEmpty(text)) {
            text = "0";
        }
        return text;
    }








    /**
     * checkPermission picks checkRecipe over checkDoctorSign once every check passes; neither runs
     * while the over-limit dialog is open.
     */
    private void saveData(boolean checkPermission) {


        if (medicamentComponent == null || modulePatientInfo == null) {
            finishPage(false);
        } else {

            // The same list is passed as both the selected list and the medicine list.
            final int checkResult = checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar,
                    medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList);

            if (checkResult == -1) {

                // Max weight is parsed as an int but compared to a double dose, so a 30.5 dose
                // with max "30" counts as over. Only the first offender is reported.
                boolean isOverMaxLimit = false;
                final OnlineRecipeDetailsResp allData = getAllData();
                for (int i = 0; i< medicineListData.size();i++){
                    final MedicineSelectedUnit selectedUnit = medicineListData.get(i);
                    // 剂量超过最大用量
                    double dose = ConvertUtils.getDouble(selectedUnit.getOriginalWeight());
                    int max_weight = ConvertUtils.getInt(selectedUnit.getMax_weight());
                    if(dose > max_weight){
                        isOverMaxLimit = true;
                        UiUtils.showToast(String.format("%s最大用量为%s%s", selectedUnit.getMedicine_name(), selectedUnit.getMax_weight(), selectedUnit.getUnit()));
                        notifyScrollToRecipeMedicine();
                        break;
                    }
                }

                if(!isOverMaxLimit){

                    // Items that are not lacking, unsigned, above the limit weight and within the
                    // max need a doctor signature. They are cloned so dialog edits stay out of
                    // medicineListData until bulk sign.
                    final List<MedicineSelectedUnit> medicineOverLimit = ConvertUtils.convertList(
                            ConvertUtils.filterList(medicineListData, (item, item2) -> {
                                final double dose = ConvertUtils.getDouble(item.getOriginalWeight());

                                return !(item.getIs_lack() == 1) && item.getDoctor_sign().isEmpty() && dose > item.getLimit_weight()  && dose <= ConvertUtils.getInt(item.getMax_weight());
                            }),
                        MedicineSelectedUnit::clone
                    );

                    if (medicineOverLimit.size() > 0) {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_over_limit_medicines)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    View v_keyboard_place = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place);

                                    // A new keyboard is built each time the dialog opens; the
                                    // dismiss listener releases it and clears the field.
                                    safeBulkSignKeyboard = new SafeKeyboard(CoreApp.getMainContext(),
                                            v_keyboard_place,
                                            R.layout.layout_keyboard_containor,
                                            R.id.safeKeyboardLetter,
                                            llRootView,
                                            null
                                    );

                                    safeBulkSignKeyboard.setOnKeyboardActionListener(primaryCode -> {

                                        // Key code 100861 hides both the custom keyboard and the
                                        // system soft input.
                                        if (primaryCode == 100861) {
                                            safeBulkSignKeyboard.keyboardPreHide();
                                            KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                        }

                                    });

                                    RecyclerView rvOverLimitMedicines = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                                    rvOverLimitMedicines.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                    final OverLimitBulkSignAdapter adapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, medicineOverLimit);
                                    adapter.setSafeKeyboard(safeBulkSignKeyboard);
                                    rvOverLimitMedicines.setAdapter(adapter);

                                    RecyclerView rvBulkWeight = (RecyclerView) safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                                    rvBulkWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.HORIZONTAL, false));

                                    BaseQuickAdapter usualBulkWeightAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight,
                                            Arrays.asList("3", "6", "9", "10", "12", "15", "20", "30")) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, String item) {
                                            TextView tv = (TextView) helper.itemView;
                                            tv.setText(item);

                                            // Tapping a preset weight moves focus off the input,
                                            // hides the keyboard and writes that dose to the row
                                            // the adapter has selected.
                                            helper.itemView.setOnClickListener((v) -> {
                                                dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                                safeBulkSignKeyboard.keyboardPreHide();

                                                medicineOverLimit.get(adapter.getSelectedItemPos()).updateMedicineDose(item);
                                                medicineOverLimit.get(adapter.getSelectedItemPos()).updateMedicineWeight();
                                                adapter.notifyDataSetChanged();
                                            });
                                        }
                                    };
                                    rvBulkWeight.setAdapter(usualBulkWeightAdapter);

                                    UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener((v -> {

                                        // An empty clone list just closes the dialog without
                                        // signing anything.
                                        if (medicineOverLimit.size() == 0) {
                                            dialog.dismiss();
                                            return;
                                        }
                                        // Every clone must be above 0 and within its max weight;
                                        // the first failure toasts and keeps the dialog open with
                                        // nothing written back.
                                        for (MedicineSelectedUnit medicineSelectedUnit : medicineOverLimit) {
                                            double dose = ConvertUtils.getDouble(medicineSelectedUnit.getOriginalWeight());
                                            if (dose <= 0) {
                                                UiUtils.showToast(String.format("%s剂量必须大于0", medicineSelectedUnit.getMedicine_name()));
                                                return;
                                            }

                                            if (dose > ConvertUtils.getInt(medicineSelectedUnit.getMax_weight())) {
                                                UiUtils.showToast(String.format("%s超过最大剂量，请修改", medicineSelectedUnit.getMedicine_name()));
                                                return;
                                            }

                                        }

                                        // Clones are matched back to medicineListData by medicine
                                        // id. The doctor signature is set only if the edited
                                        // weight is still above the limit weight, but the dose is
                                        // always copied.
                                        ConvertUtils.editList(medicineListData, medicineOverLimit, (item, item2) -> item.getMedicine_id() == item2.getMedicine_id(), new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                            @Override
                                            public void edit(List<MedicineSelectedUnit> list, List<MedicineSelectedUnit> sourceList, int replaceIndex, int sourceIndex) {
                                                if (ConvertUtils.getDouble(sourceList.get(sourceIndex).getOriginalWeight()) > sourceList.get(sourceIndex).getLimit_weight()) {
                                                    list.get(replaceIndex).setDoctor_sign(UserConfig.getUserName());
                                                }
                                                list.get(replaceIndex).updateMedicineDose(sourceList.get(sourceIndex).getOriginalDose());
                                                list.get(replaceIndex).updateMedicineWeight();
                                            }
                                        });
                                        medicineAdpt.notifyDataSetChanged();
                                        dialog.dismiss();
                                    }));


                                }).setDismissListener(() -> {
                            if (safeBulkSignKeyboard != null) {
                                safeBulkSignKeyboard.release();
                                safeBulkSignKeyboard = null;
                            }
                        })
                                .setDispatchTouchEvent(false)
                                .setDismissButton(R.id.tv_cancel)
                                .show(getChildFragmentManager(), getClass().getSimpleName());

                        // The page scrolls to the medicine list while the dialog is shown, so the
                        // signing flow pauses here until the user saves again.
                        notifyScrollToRecipeMedicine();
                    } else {
                        if(checkPermission){
                            checkRecipe(allData);
                        }else{
                            checkDoctorSign(allData);
                        }


                    }



                }
            } else if (checkResult == 0) {
                notifyScrollToDiagnosisInfo();
            } else if (checkResult == 1) {
                notifyScrollToRecipeMedicine();
            } else if (checkResult == 2) {
                notifyScrollToMedicalConditionInformation();
            }
        }
    }
}
