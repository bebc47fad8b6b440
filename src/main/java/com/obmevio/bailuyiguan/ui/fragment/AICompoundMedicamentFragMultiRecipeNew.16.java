package com.obmevio.bailuyiguan.ui.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.FeeUtil;
import com.obmevio.bailuyiguan.ui.view.CustomExtraFee;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.MedicineCheckingUtil;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {
    //region Param Declara
    private AiStartCompoundMedicamentParams params;
    private AiRecipeTypeInfo recipeTypeInfo;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private CustomExtraFee customExtraFee;
    private Intent intent;
    private PrescriptionBean restoreRecipe;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;

    private View medicinesArgsView;
    private final CpdMedVar medicamentVar = new CpdMedVar();

    private AddAccessoriesAdapter accessoriesAdapter;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private BaseQuickAdapter medicineAdpt;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private int isMergeFee = 2;//是否合并提成到处方费 1:是 2：否

    private int isPreDtlsPatientReadable = 1;
    private int selectedPurchaseNum = 2;

    private OptionsPickerView feeOptionsPkv;
    private OptionsPickerView accesoriesWeightPkv;//辅料
    private long recipe_in_time;


    private OnlineRecipeDetailsResp onlineRecipeDetailsResp;


    private CpdMedVar.SelectedItemCache selectedItem;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    /**
     * Returns true as soon as related pairs exist and the dialog is shown; the choice is handled
     * later. Choice 1 signs both medicines of every pair with the user name, -1 calls
     * adjustMedicines, and any other choice changes nothing.
     */
    private boolean hasRelativeMedicines() {
        List pairs = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(mActivity, pairs, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(pairs, medicinePair -> {
                            ((MedicineAttrV2) medicinePair.getKey()).setRelative_medicine_sign(UserConfig.getUserName());
                            ((MedicineAttrV2) medicinePair.getValue()).setRelative_medicine_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                } else {
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                }
            });
            return true;
        } else {
            return false;
        }

    }

    /**
     * Same flow as hasRelativeMedicines, but for conflicting pairs, and choice 1 sets the doctor
     * sign.
     */
    private boolean hasAgainstMedicines() {
        List pairs = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);

        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(mActivity, pairs, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(pairs, medicinePair -> {
                            ((MedicineAttrV2) medicinePair.getKey()).setDoctor_sign(UserConfig.getUserName());
                            ((MedicineAttrV2) medicinePair.getValue()).setDoctor_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                } else {
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * 写方地址json
     */
    public String getRecipeAddressJson() {
        // Gives "" when there is no address or its id is not positive.
        return recipeAddress != null && recipeAddress.getIdX() > 0 ? ConvertUtils.toJson(recipeAddress) : "";
    }

    private void setDrugDiet(List<String> methods) {
        selectedItem.setSelTakeMethod(methods);
        try {
            // Empty entries are dropped from the join. When all are empty, the placeholder is
            // shown and the view is unchecked.
            String join = ConvertUtils.join(",", methods, it -> !it.isEmpty(), it -> it);
            tvMedicineUsingTaboos.setChecked(!TextUtils.isEmpty(join));
            tvMedicineUsingTaboos.setText(TextUtils.isEmpty(join) ? "填写忌口禁忌" : join);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDocNoteAndText(String content) {
        selectedItem.setSelDocNote(content);
        setDocNoteText(content);
    }

    private void setDocNoteAndText(String content, String docNote) {
        selectedItem.setSelDocNote(content);
        setDocNoteText(content);
    }

    private void setDocNoteText(String content) {
        try {
            tvDoctorNotes.setChecked(!TextUtils.isEmpty(content));
            tvDoctorNotes.setText(TextUtils.isEmpty(content) ? "填写医生嘱咐" : content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPharmacyRemark(String remark) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(remark));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(remark) ? "填写药房备注，患者不可见" : remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVisiableChecked(int visiable) {
        // A clinic re-prescription is always readable (1). Otherwise 3 is stored as 2, and other
        // values are kept.
        if (isClinicRecipeApply()) {
            isPreDtlsPatientReadable = 1;
        } else {
            isPreDtlsPatientReadable = visiable == 3 ? 2 : visiable;
        }
    }

    private void setRecipePurchaseNumChecked(boolean isOnce) {
        // 1 means a single purchase and 2 means repeatable, matching the default of 2.
        selectedPurchaseNum = isOnce ? 1 : 2;
    }

    private void displaySelectedTip(int position, String tipStr) {
        // A clinic re-prescription always has fee "0", and the fee position is left unchanged.
        if (isClinicRecipeApply()) {
            String fee = String.valueOf(0);
            selectedItem.setSelFee(fee);
        } else {
            if (defaultFee != null) {
                // When the fee is switched off (enabled flag == 2), position is forced to 0 so the
                // fee becomes "0". Price version 2 checks fee_enabled; any other version checks
                // price_one_fee_enabled.
                position = (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2) ? 0 : position;
            }
            // A fee limit of 1 means the fee list ends with a custom-amount entry.
            boolean even = medicamentVar.getFeeLimit() == 1;
            //处理处方费显示
            selectedItem.setSelFeePos(position);
            // The last fee id is the custom amount, so it takes tipStr. Any other position above 0
            // takes the id at that position, and position 0 gives "0". If the list has a single
            // entry, position 0 is also the last, so tipStr wins.
            boolean isEvenFee = position == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), even).size() - 1;
            selectedItem.setSelFee(isEvenFee ? tipStr : position > 0 ? (String) FeeUtil.getFeeIds(medicamentVar.getEnableFee(), even).get(position) : "0");
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        // The totals are refreshed on both paths.
        updateDiscountAndTotalAmount();
    }

    private boolean isClinicRecipeApply() {
        return restoreRecipe != null && restoreRecipe.getIs_apply_represcription() > 0;
    }

    private void showFeeSelector() {
        //如果续方，不让选处方费
        if (isClinicRecipeApply()) {
            return;
        }
        List<RecipeOptionsResp.FeeBean> feeList = medicamentVar.getEnableFee();
        if (feeList != null && feeList.size() > 0) {
            boolean hasUpperFee = medicamentVar.getFeeLimit() == 1;
            List<String> feeListmin = FeeUtil.getFeeValues(feeList, hasUpperFee);

            //储存上一次选择的结果
            int gratis = ConvertUtils.contains(feeListmin, selectedItem.getSelFee(fromChannel), (i, win) -> ("免费".equals(i) ? "0" : i).equals(win));


            feeOptionsPkv = PickViewUtil.generatePickByCustomView(mActivity, feeListmin,
                    (position, options2, options3) -> {
                        // With an upper fee limit, the last entry opens the custom-fee dialog.
                        // Both dialogs are closed only after an amount is entered. Other entries
                        // apply at once with an empty tipStr.
                        if (medicamentVar.getFeeLimit() == 1 && position == feeListmin.size() - 1) {
                            customExtraFee = new CustomExtraFee()
                                    .setHintText(medicamentVar.getUpFee())
                                    .setOnOptionsClickLitener(fee -> {
                                        displaySelectedTip(position, fee);
                                        customExtraFee.dismiss();
                                        feeOptionsPkv.dismiss();
                                    });
                            customExtraFee.show(getChildFragmentManager(), mActivity.getClass().getSimpleName());
                        } else {
                            displaySelectedTip(position, "");
                            feeOptionsPkv.dismiss();
                        }
                    }, R.layout.pv_custom_options, v -> {
                        ((TextView) v.findViewById(R.id.tv_extra_fee_intro)).setVisibility(View.VISIBLE);
                        ((LinearLayout) v.findViewById(R.id.ll_put_extra_in_precost)).setVisibility(View.GONE);
                        Switch mergeTip = (Switch) v.findViewById(R.id.sw_merge_to_recipe_bill);
                        mergeTip.setChecked(medicamentVar.isMergeTip());
                        v.findViewById(R.id.tv_finish).setOnClickListener(it -> {
                            //保存
                            medicamentVar.setMergeTip(mergeTip.isChecked());
                            // The merge switch is saved before returnData(), because returnData()
                            // runs the select callback, and displaySelectedTip reads isMergeTip()
                            // from medicamentVar to set isMergeFee.
                            feeOptionsPkv.returnData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(it);
                        });
                    }, gratis == -1 ? feeListmin.size() - 1 : gratis);
        }
    }

    /**
     * isUpdate replaces the dose at updatePos, so updatePos must be a valid index in
     * accessoriesList. Otherwise a new accessory is appended. The picker opens on the last chosen
     * position, or on 0 when none is cached (-1).
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean bean, List<String> doseUnit, boolean isUpdate, int updatePos) {
        //生成辅料用量选择器
        accesoriesWeightPkv = PickViewUtil.generatePickByCustomView(mActivity, doseUnit, (options1, option2, options3) -> {
            accesoriesWeightPkv.dismiss();
            //选中位置记录
            selectedItem.setSelAcWeightPos(options1);
            //选择了用量
            String amount = doseUnit.get(options1);
            if (isUpdate) {//更新
                accessoriesList.get(updatePos).setDose(amount);
            } else {
                accessoriesList.add(new IngredientsBean(bean.getName(), amount, bean.getId(), bean.getType()));
            }
            accessoriesAdapter.notifyDataSetChanged();
        }, R.layout.pv_choose_accessories_weight, v -> {
            ((TextView) v.findViewById(R.id.tv_add_accessories)).setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", bean.getName())));
            v.findViewById(R.id.rl_confirm_accessories_weight).setOnClickListener(it -> {
                //选完成
                accesoriesWeightPkv.returnData();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            });
        }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }

    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * The JSON array holds unit.getObj() for each entry, in list order.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicineListData) {
        List medicineList = new ArrayList<>();
        for (MedicineSelectedUnit unit :
                medicineListData) {
            medicineList.add(unit.getObj());
        }
        return ConvertUtils.toJson(medicineList);
    }

    private void updateHowToTake(String takeTime) {
        selectedItem.setSelTakeTime(takeTime);
        try {
            tvMedicineUsingMethod.setChecked(!TextUtils.isEmpty(takeTime));
            tvMedicineUsingMethod.setText(TextUtils.isEmpty(takeTime) ? "填写用药方法" : takeTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTakeMode() {
        // Only these recipe types show a take-mode row. Every other type resets the cached mode to
        // 0 and "".
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 8:
            case 11:
                RelativeLayout containerRl = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
                LinearLayout container = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
                // Cleared first so that calling updateTakeMode again rebuilds the row instead of
                // appending duplicates.
                container.removeAllViews();
                LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));

                List<RecipeOptionsResp.TakeModeBean> takeModes = medicamentVar.getTakeModes();
                // A null list counts as empty. The row is then hidden and the cached mode is reset
                // to 0 and "".
                if (takeModes == null) {
                    takeModes = new ArrayList<>();
                }
                // The row is visible only when at least one mode exists.
                containerRl.setVisibility(takeModes.size() > 0 ? View.VISIBLE : View.GONE);
                if (takeModes.size() == 0) {
                    selectedItem.setSelTakeMode(0);
                    selectedItem.setSelTakeModeStr("");
                }
                for (int i = 0; i < takeModes.size(); i++) {
                    RecipeOptionsResp.TakeModeBean bean = takeModes.get(i);
                    AppCompatCheckedTextView ctv;
                    ctv = new AppCompatCheckedTextView(mActivity);
                    ctv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                    ctv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                    ctv.setText(bean.getName());
                    ctv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                    ctv.setGravity(Gravity.CENTER);
                    ctv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                    ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    int selectedMode = selectedItem.getSelTakeMode();
                    // The mode shown as checked is also written back to selectedItem, so the cache
                    // matches the view even if the user never taps.
                    if (i == medicamentVar.getSelectedTakeModeIndex(takeModes, selectedMode)) {
                        ctv.setChecked(true);
                        selectedItem.setSelTakeMode(bean.getId());
                        selectedItem.setSelTakeModeStr(bean.getName());
                    }
                    ctv.setOnClickListener(v -> {
                        // Tapping the already-checked mode does nothing. Otherwise every child is
                        // unchecked first. The cast assumes the container holds only the views
                        // added in this loop, which removeAllViews above ensures.
                        if (!ctv.isChecked()) {
                            for (int j = 0; j < container.getChildCount(); j++) {
                                AppCompatCheckedTextView child = ((AppCompatCheckedTextView) container.getChildAt(j));
                                child.setChecked(false);
                            }
                            ctv.setChecked(true);
                            selectedItem.setSelTakeMode(bean.getId());
                            selectedItem.setSelTakeModeStr(bean.getName());
                            //添加外用的自动判断逻辑
                            if ("外用".equals(bean.getName())) {
                                updateHowToTake("");
                                String docNote = selectedItem.getSelDocNote();
                                List<String> takeMethod = selectedItem.getSelTakeMethod();
                                List<String> strings = Arrays.asList(docNote, ConvertUtils.join(",", takeMethod, it -> it));
                                setDocNoteAndText(docNote, ConvertUtils.join(",", strings, it -> !it.isEmpty(), it -> it));
                            }
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    container.addView(ctv, childParam);
                }
                break;
            default:
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
                break;
        }
    }

    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(PrescriptionBean prescription) {
        // Wraps the prescription with a case info that has inquiry id 0, is_common 2, empty names
        // and the current time as save time.
        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                        .setInquiry_id(0)
                        .setIs_common(2)
                        .setCommonName("")
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(prescription);
    }

    /**
     * 上报开方结果统计
     */
    private void sensorsData() {
        Map<String, Object> infos = new HashMap<>();
        // The tracking values are sent as strings or JSON arrays of strings, not raw numbers.
        infos.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));//处方写法
        infos.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));//处方模式（新入口、快速开方模式）
        infos.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");//开方方式（本人、助理）
        infos.put("is_recipe_manner", false);//是否续方（是、否）
        try {
            infos.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(medicamentVar.getRecipeType())}));//处方类别（中成药、饮片）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            infos.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(medicamentVar.getDosageId())}));//处方剂型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_out_time = System.currentTimeMillis();
        infos.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));//开始写处方时间
        infos.put("recipe_send_time", TimeUtil.getyMdHms(recipe_out_time));//结束写处方时间
        // Clamped at 0 in case the clock moved backwards. It is reported in whole seconds by
        // integer division, e.g. 95500 ms becomes 95.
        long duration = recipe_out_time - recipe_in_time;//写方耗时
        duration = Math.max(0, duration);
        try {
            infos.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(medicineListData.size())}));//处方药材数量（AI开方结果选择的数量）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This fragment always reports a single recipe, online, and not a re-prescription.
        infos.put("recipe_amount", "1");
        infos.put("recipe_type2", "在线");//处方类型（在线、离线）
        infos.put("recipe_duration", duration / 1000);//写方耗时
        SensorsDataAPIs.track("ys_recipe_result", infos);
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken at creation, so the reported writing time counts from when this fragment was
        // created.
        recipe_in_time = System.currentTimeMillis();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            params = (AiStartCompoundMedicamentParams) bundle.getSerializable("params");
            recipeTypeInfo = (AiRecipeTypeInfo) bundle.getSerializable("recipeTypeInfo");
            recipeTypeList = CommonUtil.formatList((List<AiRecipeTypeInfo>) bundle.getSerializable("recipeTypeList"));
            boolean isRestoreMedicineFromPreview = bundle.getBoolean("isRestoreMedicineFromPreview", false);
            PrescriptionBean recipe = null;
            try {
                // The cached recipe is looked up by the local id of the recipe type. If
                // recipeTypeInfo is null, the exception is caught and recipe stays null.
                recipe = (PrescriptionBean) DataHolder.getInstance().getData("intent_param_ai_recipe_details_" + recipeTypeInfo.getCreateLocalId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a cached recipe, intent and onlineRecipeDetailsResp stay null.
            if (recipe != null) {
                intent = getStartActionIntent(mActivity, false, 1, recipe.getRecipe_type(), recipe.getPatient_id(), recipe.getTurn_type(), true, 0, recipe.getDosage_form(), null, recipe.getUser_id());
                intent.putExtra("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
                onlineRecipeDetailsResp = convertToOnlineRecipeDetailsResp(recipe);
            }
        }
    }
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.tv_medicine_using_taboos)
    AppCompatCheckedTextView tvMedicineUsingTaboos;
    @BindView(R.id.tv_doctor_notes)
    AppCompatCheckedTextView tvDoctorNotes;
    @BindView(R.id.tv_medicine_using_method)
    AppCompatCheckedTextView tvMedicineUsingMethod;

}
