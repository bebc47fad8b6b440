package com.obmevio.bailuyiguan.ui.fragment;
import android.text.TextUtils;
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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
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

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {
    // 根布局
    @BindView(R.id.ll_root) LinearLayout llRootView;
    // 诊断信息组件
    private ModulePatientInfoAi modulePatientInfo;
    // 处方用药组件
    private MedicamentComponent medicamentComponent;
    // 自定义 键盘实体类
    private SafeKeyboard safeBulkSignKeyboard;
    @BindView(R.id.nsl_medicament_page) NestedScrollView nslMedicamentPage;
    private CpdMedVar.SelectedItemCache selectedItem;
    // 用药Adapter
    private BaseQuickAdapter medicineAdpt;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    /**
     * Returns -1 when every check passes, 0 for a diagnosis-section error, 1 for a recipe-section
     * error and 2 when either component is null. The checks run in page order and stop at the
     * first failure, so only one toast shows.
     */
    public int checkPageInfo(NestedScrollView nsl_root_content, ModulePatientInfoAi modulePatientInfo, CpdMedVar medicamentVar, MedicamentComponent medicamentComponent, List<MedicineSelectedUnit> medicinePlanData, CpdMedVar.SelectedItemCache selectedItem, List<MedicineSelectedUnit> medicineListData, List<IngredientsBean> accessoriesList) {
        if (modulePatientInfo == null || medicamentComponent == null) {
            return 2;
        }
        if (modulePatientInfo.getRequestName().isEmpty()){
            ToastUtil.showToast("患者姓名不能为空");
            return 0;
        }
        if (modulePatientInfo.getRequestSex().isEmpty()){
            ToastUtil.showToast("患者性别不能为空");
            return 0;
        }
        if (modulePatientInfo.getPatientAgeNum().isEmpty() || modulePatientInfo.getPatientAgeUnit().isEmpty()){
            ToastUtil.showToast("患者年龄不能为空");
            return 0;
        }
        // The numeric check runs before getInt, so the age parse only sees accepted input; "0"
        // passes here and is rejected just below.
        if(!ConvertUtils.isNumeric(modulePatientInfo.getPatientAgeNum())) {
            ToastUtil.showToast("患者年龄只能为整数");
            return 0;
        }
        int patientAge = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());// 患者年龄
        if (patientAge <= 0) {
            ToastUtil.showToast("患者年龄不能为0");
            return 0;
        }
        // A phone number is required only for turn type 1, and only when not editing again.
        if (medicamentVar.getTurnType() == 1) {
           if (!medicamentVar.isEditAgain()) {
               String etCustomerPhone = modulePatientInfo.getRequestMobile();
               if (TextUtils.isEmpty(etCustomerPhone)) {
                   ToastUtil.showToast("电话转方时患者电话不能为空");
                   return 0;
               }else if (!ConvertUtils.checkPhoneNumber(etCustomerPhone)) {
                   ToastUtil.showToast("电话号码格式不正确");
                   return 0;
               }
           }
        }
        if (modulePatientInfo.getRequestComplaint().isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return 0;
        }
        if (modulePatientInfo.getRequestDisease().isEmpty()) {
            ToastUtil.showToast("请填写中医证型");
            return 0;
        }
        // Saving passes medicineListData here, so an empty medicine list stops the save.
        if (CollectionUtils.isEmpty(medicinePlanData)) {
            ToastUtil.showToast("您还没有定制方案!");
            return 1;
        }
        // Types 1 to 6 need daily dosage and dose standard; only types 1 to 5 also need a total
        // dose count. Empty fields are read as "0" for the number check, so they fail "must be
        // greater than 0".
        if (medicamentVar.getIntRecipeType() > 0 && medicamentVar.getIntRecipeType() <= 6) {
            if (medicamentVar.getIntRecipeType() < 6) {
                if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtTotalDose(), false))) {
                    ToastUtil.showToast("药材剂数不能为空");
                    return 1;
                } else if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                    ToastUtil.showToast("药材剂数必须大于0");
                    return 1;
                }
            }
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return 1;
            } else if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDosagePerday(), true)) <= 0) {
                ToastUtil.showToast("每日用量必须大于0");
                return 1;
            }
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return 1;
            } else if (ConvertUtils.getInt(getTxt(medicamentComponent.getEtDoseStandard(), true)) <= 0) {
                ToastUtil.showToast("服用规格必须大于0");
                return 1;
            }
        }
        // Types 3 and 5 need no dosage form.
        if(medicamentVar.getIntRecipeType() != 3 && medicamentVar.getIntRecipeType() != 5) {
            if (medicamentVar.getDosageId() <= 0) {
                ToastUtil.showToast("请选择方案剂型");
                return 1;
            }
        }
        if (selectedItem.getSelPharmacy() == null || selectedItem.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return 1;
        }
        // 	辅料未添加
        if((medicamentVar.getIntRecipeType() == 6)){
            if (accessoriesList == null || accessoriesList.size() == 0) {
                ToastUtil.showToast("膏方必须添加辅料");
                return 1;
            }
        }

        // Lacking medicines are reported before dose-format errors, and only the first one found
        // is named.
        for (MedicineSelectedUnit medicine : medicineListData) {
            if (medicine.getIs_lack() == 1) {
                UiUtils.showToast(String.format("该药房缺少%s", medicine.getMedicine_name()));
                return 1;
            }
        }
        for(MedicineSelectedUnit medicine: medicineListData){
            // Only unit "g" allows a decimal dose; for example "1.5" in any other unit is
            // rejected.
            if (medicine.getOriginalDose().contains(".") && !medicine.getUnit().equals("g")) {
                UiUtils.showToast(String.format("%s单位为%s，剂量须为整数",medicine.getMedicine_name(), medicine.getUnit()));
                return 1;
            }
        }
        return -1;
    }

    // zeroIfEmpty 为 true 时，空内容按 "0" 返回
    private String getTxt(TextView et, boolean zeroIfEmpty){
        String str = ConvertUtils.getString(et);
        if(zeroIfEmpty && TextUtils.isEmpty(str)){
            str = "0";
        }
        return  str;
    }

    /**
     * isSave chooses between checkRecipe and checkDoctorSign once every check has passed.
     */
    private void saveData(boolean isSave) {
        if (medicamentComponent != null && modulePatientInfo != null) {
            int ckResult = checkPageInfo(nslMedicamentPage, modulePatientInfo, medicamentVar, medicamentComponent, medicineListData, selectedItem, medicineListData, accessoriesList);
            if (ckResult == -1) {
                OnlineRecipeDetailsResp onlineRecipeDetailsResp = getAllData();

                // A weight above max_weight, read as an int, blocks saving outright; for example
                // max "30" with weight 30.5 is rejected. No signature can get past this.
                for(int i = 0; i < medicineListData.size(); i++){
                    MedicineSelectedUnit selectedItem = medicineListData.get(i);
                    double medicineWeight = ConvertUtils.getDouble(selectedItem.getOriginalWeight());
                    if(medicineWeight > ConvertUtils.getInt(selectedItem.getMax_weight())){
                        UiUtils.showToast(String.format("%s最大用量为%s%s", selectedItem.getMedicine_name(), selectedItem.getMax_weight(), selectedItem.getUnit()));
                        notifyScrollToRecipeMedicine();
                        return;
                    }
                }

                // Over limit means not lacking, not yet signed, above limit_weight and at most
                // max_weight. Heavier items were already rejected above. The dialog edits the
                // converted items, and medicineListData changes only when bulk sign writes them
                // back.
                List<MedicineSelectedUnit> overLimitMedicines = ConvertUtils.convertList(ConvertUtils.filterList(medicineListData, (t, pos) -> {
                    double medicineWeight = ConvertUtils.getDouble(t.getOriginalWeight());
                    return t.getIs_lack() != 1 && t.getDoctor_sign().isEmpty() && medicineWeight > t.getLimit_weight() && medicineWeight <= ConvertUtils.getInt(t.getMax_weight());
                }), MedicineSelectedUnit::clone);
                if(overLimitMedicines.size() > 0){
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomTransDialog)
                            .setContentViewId(R.layout.layout_over_limit_medicines)
                            .setRelativeWidthDistance(true)
                            .setBottomWindow(true)
                            .setOutsideClickable(true)
                            .customEvent((dialog) -> {
                                // A new keyboard is created each time the dialog opens and is
                                // released on dismiss.
                                safeBulkSignKeyboard = new SafeKeyboard(CoreApp.getMainContext(), UiUtils.getView(LinearLayout.class, dialog, R.id.ll_keyboard_place), R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter, llRootView, null);
                                safeBulkSignKeyboard.setOnKeyboardActionListener((primaryCode -> {
                                    // Key code 100861 hides both the custom keyboard and the soft
                                    // input.
                                    if(primaryCode == 100861){
                                        safeBulkSignKeyboard.keyboardPreHide();
                                        KeyboardUtils.hideSoftInput(dialog.getOwnerActivity());
                                    }
                                }));
                                RecyclerView rvOverLimitMedicine = UiUtils.getView(RecyclerView.class, dialog, R.id.rv_over_limit_medicines);
                                rvOverLimitMedicine.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                                OverLimitBulkSignAdapter overLimitBulkSignAdapter = new OverLimitBulkSignAdapter(R.layout.item_over_limit_medicine, overLimitMedicines);
                                overLimitBulkSignAdapter.setSafeKeyboard(safeBulkSignKeyboard);
                                rvOverLimitMedicine.setAdapter(overLimitBulkSignAdapter);

                                RecyclerView rvUsualWeight = safeBulkSignKeyboard.getKeyContainer().findViewById(R.id.rv_usual_weight);
                                rvUsualWeight.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
                                // Quick-pick doses; tapping one sets the dose of the row the
                                // adapter has selected.
                                List<String> weightList = Arrays.asList(new String[]{"3", "6", "9", "10", "12", "15", "20", "30"});
                                BaseQuickAdapter weightAdpt = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usual_weight, weightList) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        ((TextView) helper.itemView).setText(item);
                                        helper.itemView.setOnClickListener(v -> {
                                            // Focus moves to the list container before the
                                            // keyboard hides and the selected row is rewritten.
                                            dialog.findViewById(R.id.ll_over_limit_medicines).requestFocus();
                                            safeBulkSignKeyboard.keyboardPreHide();
                                            // This relies on a valid selected position in
                                            // overLimitBulkSignAdapter.
                                            overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineDose(item);
                                            overLimitMedicines.get(overLimitBulkSignAdapter.getSelectedItemPos()).updateMedicineWeight();
                                            overLimitBulkSignAdapter.notifyDataSetChanged();
                                        });
                                    }
                                };
                                rvUsualWeight.setAdapter(weightAdpt);

                                UiUtils.getView(dialog, R.id.tv_bulk_sign).setOnClickListener(v -> {
                                    // With nothing to sign, the button only closes the dialog.
                                    if(overLimitMedicines.size() == 0){
                                        dialog.dismiss();
                                        return;
                                    }
                                    // Every item must weigh more than 0 and no more than
                                    // max_weight. The first failure keeps the dialog open and
                                    // writes nothing back.
                                    for(MedicineSelectedUnit item: overLimitMedicines){
                                        double medicineWeight = ConvertUtils.getDouble(item.getOriginalWeight());
                                        if (medicineWeight <= 0) {
                                            UiUtils.showToast(String.format("%s剂量必须大于0", item.getMedicine_name()));
                                            return;
                                        }
                                        if (medicineWeight > ConvertUtils.getInt(item.getMax_weight())) {
                                            UiUtils.showToast(String.format("%s超过最大剂量，请修改", item.getMedicine_name()));
                                            return;
                                        }
                                    }
                                    // Items are matched by medicine_id. The doctor sign is set
                                    // only if the edited weight is still above limit_weight; a
                                    // dose lowered to the limit or below is written back without a
                                    // signature.
                                    ConvertUtils.editList(medicineListData, overLimitMedicines, (t1, t2) -> t1.getMedicine_id() == t2.getMedicine_id(), new ConvertUtils.ListEditor<MedicineSelectedUnit, MedicineSelectedUnit>() {
                                        @Override
                                        public void edit(List<MedicineSelectedUnit> arr1, List<MedicineSelectedUnit> arr2, int pos1, int pos2) {
                                            double medicineWeight = ConvertUtils.getDouble(arr2.get(pos2).getOriginalWeight());
                                            if(medicineWeight > arr2.get(pos2).getLimit_weight()){
                                                arr1.get(pos1).setDoctor_sign(UserConfig.getUserName());
                                            }
                                            arr1.get(pos1).updateMedicineDose(arr2.get(pos2).getOriginalDose());
                                            arr1.get(pos1).updateMedicineWeight();
                                        }
                                    });
                                    // The main medicine list is refreshed so the written-back
                                    // doses and signs show.
                                    medicineAdpt.notifyDataSetChanged();
                                    dialog.dismiss();
                                });
                            }).setDismissListener(() -> {
                                // The reference is cleared so a later dialog does not touch the
                                // released keyboard.
                                if(safeBulkSignKeyboard != null){
                                    safeBulkSignKeyboard.release();
                                    safeBulkSignKeyboard = null;
                                }
                            }).setDispatchTouchEvent(false).setDismissButton(new int[]{R.id.tv_cancel})
                            .show(getChildFragmentManager(), getClass().getSimpleName());
                    // Showing the dialog ends this save attempt; after signing, the user has to
                    // save again to reach checkRecipe or checkDoctorSign.
                    notifyScrollToRecipeMedicine();
                    return;
                }

                if(isSave){
                    checkRecipe(onlineRecipeDetailsResp);
                }else{
                    checkDoctorSign(onlineRecipeDetailsResp);
                }
            } else if (ckResult == 0) {
                notifyScrollToDiagnosisInfo();
            }else if(ckResult == 1){
                notifyScrollToRecipeMedicine();
            }
        }else{
            // Without both components, the page is closed instead of validated.
            finishPage(false);
        }
    }
}
