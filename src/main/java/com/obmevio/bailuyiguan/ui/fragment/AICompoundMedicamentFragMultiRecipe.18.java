package com.obmevio.bailuyiguan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * This fragment edits one recipe in an AI compounding flow. The setters write into selectedItem,
 * so it must be set before any of them runs.
 */
public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {
    private final CpdMedVar medicamentVar = new CpdMedVar();
    @BindView(R.id.tv_medicine_using_method)
    AppCompatCheckedTextView tvMedicineUsingMethod;
    @BindView(R.id.tv_doctor_notes)
    AppCompatCheckedTextView tvDoctorNotes;
    @BindView(R.id.tv_medicine_using_taboos)
    AppCompatCheckedTextView tvMedicineUsingTaboos;//忌口及禁忌

    private OptionsPickerView feeOptionsPkv;//费用
    private CustomExtraFee customExtraFee;
    private CpdMedVar.SelectedItemCache selectedItem;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private AddAccessoriesAdapter accessoriesAdapter;
    private OptionsPickerView accesoriesWeightPkv;
    private View medicinesArgsView;

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private BaseQuickAdapter medicineAdpt;

    /**
     * 1 means the extra fee is merged into the recipe bill, 2 means it is kept separate.
     */
    private int isMergeFee = 2;
    /**
     * 1 is the default. setVisiableChecked stores 2 in place of 3.
     */
    private int isPreDtlsPatientReadable = 1;
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private int selectedPurchaseNum = 2;// 直接购药发药数默认为2，选择了1才重新赋值

    private RecipeOptionsResp.DefaultFeeBean defaultFee;//处方默认值

    private OnlineRecipeDetailsResp onlineRecipeDetailsResp;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private AiStartCompoundMedicamentParams params;
    private AiRecipeTypeInfo recipeTypeInfo;
    private Intent intent;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private int scrollY;
    private long recipe_in_time;
    private PrescriptionBean restoreRecipe;

    /**
     * Returns true as soon as the dialog is shown, before the user answers, so the caller must
     * stop here. Answer -1 adjusts the medicine list, answer 1 signs both medicines of every pair
     * with the user name, and any other answer changes nothing.
     */
    private boolean hasRelativeMedicines() {
        List pairs = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(mActivity, pairs, which -> {
                if (which != -1) {
                    if (which == 1) {

                        ConvertUtils.list(pairs, entry -> {
                            ((MedicineAttrV2) entry.getKey()).setRelative_medicine_sign(
                                    UserConfig.getUserName());
                            ((MedicineAttrV2) entry.getValue()).setRelative_medicine_sign(
                                    UserConfig.getUserName()
                            );
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                } else {

                    adjustMedicines(
                            medicineListData,
                            medicineListData.isEmpty()
                    );
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Works like hasRelativeMedicines, but answer 1 sets the doctor sign instead of the
     * relative-medicine sign.
     */
    private boolean hasAgainstMedicines() {
        List pairs = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
        if (!pairs.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(mActivity,
                    pairs, which -> {
                        if (which != -1) {
                            // 确认开方
                            if (which == 1) {
                                ConvertUtils.list(pairs, entry -> {
                                    ((MedicineAttrV2) entry.getKey()).setDoctor_sign(UserConfig.getUserName());
                                    ((MedicineAttrV2) entry.getValue()).setDoctor_sign(UserConfig.getUserName());
                                    return false;
                                });
                                medicineAdpt.notifyDataSetChanged();
                            }
                        } else {
                            adjustMedicines(
                                    medicineListData,
                                    medicineListData.isEmpty()
                            );
                        }
                    });
            return true;
        }
        return false;
    }

    public String getRecipeAddressJson() {
        // An address that is missing or has an id of 0 or less is sent as "", not as JSON.
        return recipeAddress == null || recipeAddress.getIdX() <= 0 ? "" : ConvertUtils.toJson(recipeAddress);
    }


    /**
     * Empty entries are dropped before joining. If nothing is left, the placeholder is shown and
     * the view is unchecked.
     */
    private void setDrugDiet(List<String> list) {
        selectedItem.setSelTakeMethod(list);
        try {
            String text = ConvertUtils.join(",", list, text2 -> !text2.isEmpty(), text2 -> text2);

            // View updates are wrapped in try/catch so that a failure here does not stop the
            // selection from being stored above.
            tvMedicineUsingTaboos.setChecked(!TextUtils.isEmpty(text));
            tvMedicineUsingTaboos.setText(TextUtils.isEmpty(text) ? "填写忌口禁忌"
                    : text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDocNoteAndText(String note) {
        selectedItem.setSelDocNote(note);
        setDocNoteText(note);
    }

    private void setDocNoteAndText(String note, String docNoteText) {
        selectedItem.setSelDocNote(note);
        setDocNoteText(note);
    }


    private void setDocNoteText(String note) {
        try {
            tvDoctorNotes.setChecked(!TextUtils.isEmpty(note));
            tvDoctorNotes.setText(TextUtils.isEmpty(note) ? "填写医生嘱咐"
                    : note);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    private void setPharmacyRemark(String pharmacyRemark) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(pharmacyRemark));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(pharmacyRemark) ? "填写药房备注，患者不可见"
                    : pharmacyRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A clinic re-prescription request is always readable (1). Otherwise 3 is stored as 2 and any
     * other value passes through, so 3 becomes 2 and 1 stays 1.
     */
    private void setVisiableChecked(int checked) {
        if (isClinicRecipeApply()) {
            isPreDtlsPatientReadable = 1;
        } else {
            isPreDtlsPatientReadable = checked == 3 ? 2 : checked;
        }
    }

    private void setRecipePurchaseNumChecked(boolean checked) {
        // Checked means one dose is dispensed; unchecked keeps the default of 2.
        selectedPurchaseNum = checked ? 1 : 2;
    }

    private void displaySelectedTip(int pos, String claimedDrugFee) {
        String fee = "";
        // A clinic re-prescription request carries no fee, so the value is fixed at "0" and the
        // picker is never shown.
        if (isClinicRecipeApply()) {
            fee = String.valueOf(0);
            selectedItem.setSelFee(fee);
        } else {
            // A fee that is switched off (value 2) forces position 0, the free entry. Price
            // version 2 checks fee_enabled, while any other version checks price_one_fee_enabled.
            if (defaultFee != null && (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2)) {
                pos = 0;
            }
            boolean feeLimit = medicamentVar.getFeeLimit() == 1;
            selectedItem.setSelFeePos(pos);
            boolean lastPos = pos == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), feeLimit).size() - 1;
            // With four fee entries, position 3 takes the doctor's typed claimedDrugFee, position
            // 0 gives "0", and position 2 gives the fee id at index 2.
            fee = lastPos ? claimedDrugFee : pos > 0 ? (String) FeeUtil.getFeeIds(medicamentVar.getEnableFee(), feeLimit).get(pos) : "0";
            selectedItem.setSelFee(fee);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        updateDiscountAndTotalAmount();
    }

    private boolean isClinicRecipeApply() {
        return restoreRecipe != null && restoreRecipe.getIs_apply_represcription() > 0;
    }

    private void showFeeSelector() {
        // Clinic re-prescription requests keep their fee of "0", so the picker is not offered.
        if (isClinicRecipeApply()) return;
        List<RecipeOptionsResp.FeeBean> feeBeanList = medicamentVar.getEnableFee();
        if (feeBeanList != null && feeBeanList.size() > 0) {
            List<String> feeList = FeeUtil.getFeeValues(feeBeanList, medicamentVar.getFeeLimit() == 1);
            // A stored fee of "0" matches the "免费" entry. When nothing matches, the result is -1
            // and the picker opens on the last entry.
            int selfee = ConvertUtils.contains(feeList, selectedItem.getSelFee(fromChannel), (a, b) -> ("免费".equals(a) ? "0" : a).equals(b));

            feeOptionsPkv = PickViewUtil.generatePickByCustomView(mActivity,
                    feeList, (options1, options2, options3) -> {
                        // With the fee limit on, the last entry is a custom amount. Both dialogs
                        // stay open until the custom value is entered.
                        if (medicamentVar.getFeeLimit() == 1
                                && options1 == feeList.size() - 1) {
                            customExtraFee = new CustomExtraFee().setHintText(medicamentVar.getUpFee())
                                    .setOnOptionsClickLitener(fee_tip -> {
                                        displaySelectedTip(options1, fee_tip);
                                        customExtraFee.dismiss();
                                        feeOptionsPkv.dismiss();
                                    });
                            customExtraFee.show(getChildFragmentManager(), mActivity.getClass().getSimpleName());
                        } else {
                            displaySelectedTip(options1, "");
                            feeOptionsPkv.dismiss();
                        }
                    }, R.layout.pv_custom_options, v -> {
                        TextView tv_extra_fee_intro = v.findViewById(R.id.tv_extra_fee_intro);
                        tv_extra_fee_intro.setVisibility(View.VISIBLE);
                        LinearLayout ll_put_extra_in_precost = v.findViewById(R.id.ll_put_extra_in_precost);
                        ll_put_extra_in_precost.setVisibility(View.GONE);
                        Switch sw_merge_to_recipe_bill = v.findViewById(R.id.sw_merge_to_recipe_bill);
                        sw_merge_to_recipe_bill.setChecked(medicamentVar.isMergeTip());
                        v.findViewById(R.id.tv_finish).setOnClickListener(finishV -> {
                            medicamentVar.setMergeTip(sw_merge_to_recipe_bill.isChecked());
                            // The merge switch is saved before returnData() because returnData()
                            // fires the select callback, and displaySelectedTip reads isMergeTip()
                            // to set isMergeFee.
                            feeOptionsPkv.returnData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(finishV);
                        });
                    }, selfee == -1 ? feeList.size() - 1 : selfee);
        }
    }

    /**
     * When isModify is true, the dose at index is replaced; otherwise a new accessory is appended.
     * A stored position of -1 opens the picker on the first weight.
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean itemBean, List<String> weight_list, boolean isModify, int index) {
        accesoriesWeightPkv = PickViewUtil.generatePickByCustomView(mActivity,
                weight_list, (options1, options2, options3) -> {
                    accesoriesWeightPkv.dismiss();
                    selectedItem.setSelAcWeightPos(options1);
                    String weight = weight_list.get(options1);
                    if (isModify) {
                        accessoriesList.get(index).setDose(weight);
                    } else {
                        IngredientsBean ingredientsBean = new IngredientsBean(itemBean.getName(), weight, itemBean.getId(), itemBean.getType());
                        accessoriesList.add(ingredientsBean);
                    }
                    accessoriesAdapter.notifyDataSetChanged();
                }, R.layout.pv_choose_accessories_weight, view -> {
                    TextView titleTv = (TextView) view.findViewById(R.id.tv_add_accessories);
                    titleTv.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量",
                            itemBean.getName())));
                    RelativeLayout confirmRl = (RelativeLayout) view.findViewById(R.id.rl_confirm_accessories_weight);
                    confirmRl.setOnClickListener(v -> {
                        accesoriesWeightPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }, (selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos()));
    }

    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * Only the attribute object of each unit is serialized, in list order. An empty list gives an
     * empty JSON array.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicines) {
        List<MedicineAttrV2> medicineAttrV2List = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicines) {
            medicineAttrV2List.add(unit.getObj());
        }
        return ConvertUtils.toJson(medicineAttrV2List);
    }

    private void updateHowToTake(String itemText) {
        selectedItem.setSelTakeTime(itemText);
        try {
            tvMedicineUsingMethod.setChecked(!TextUtils.isEmpty(itemText));
            tvMedicineUsingMethod.setText(TextUtils.isEmpty(itemText) ? "填写用药方法"
                    : itemText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置代煎
     */
    private void updateTakeMode() {
        int type = medicamentVar.getIntRecipeType();
        // Only these recipe types offer a take mode. Every other type resets the selection to 0
        // and "".
        if (type == 1
                || type == 2
                || type == 3
                || type == 5
                || type == 8
                || type == 11) {

            RelativeLayout howToUse = (RelativeLayout) medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
            final LinearLayout ll_list_medicament_how_to_use = (LinearLayout) medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
            // Old buttons are removed first so that calling this again does not add a second set.
            ll_list_medicament_how_to_use.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    UiUtils.getDimens(R.dimen.dp_26));
            List<RecipeOptionsResp.TakeModeBean> takeModes = medicamentVar.getTakeModes();
            takeModes = takeModes == null ? new ArrayList<>() : takeModes;
            howToUse.setVisibility(takeModes.size() > 0 ? View.VISIBLE : View.GONE);
            // With no take modes offered, any earlier choice is cleared so it is not sent.
            if (takeModes.size() == 0) {
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
            }
            for (int j = 0; j < takeModes.size(); j++) {
                RecipeOptionsResp.TakeModeBean bean = takeModes.get(j);
                final AppCompatCheckedTextView textView = new AppCompatCheckedTextView(mActivity);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                textView.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                textView.setText(bean.getName());
                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                int selectedIndex = selectedItem.getSelTakeMode();
                // The stored take-mode id is turned back into a position. The matching bean is
                // written back, so the stored id and name always match the checked view.
                int index = medicamentVar.getSelectedTakeModeIndex(takeModes, selectedIndex);
                if (j == index) {
                    textView.setChecked(true);
                    selectedItem.setSelTakeMode(bean.getId());
                    selectedItem.setSelTakeModeStr(bean.getName());
                }
                textView.setOnClickListener(v -> {
                    // Tapping the entry that is already checked does nothing. The cast is valid
                    // because this loop adds only AppCompatCheckedTextView children after
                    // removeAllViews.
                    if (!textView.isChecked()) {
                        for (int k = 0; k < ll_list_medicament_how_to_use.getChildCount(); k++) {
                            AppCompatCheckedTextView ctv = (AppCompatCheckedTextView) ll_list_medicament_how_to_use.getChildAt(k);
                            ctv.setChecked(false);
                        }
                        textView.setChecked(true);
                        selectedItem.setSelTakeMode(bean.getId());
                        selectedItem.setSelTakeModeStr(bean.getName());
                        // Picking "外用" clears the usage method text.
                        if ("外用".equals(bean.getName())) {
                            updateHowToTake("");
                            setDocNoteAndText(selectedItem.getSelDocNote(), ConvertUtils.join(",", Arrays.asList(selectedItem.getSelDocNote(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), ele -> ele)), ele -> !ele.isEmpty(), ele -> ele));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ll_list_medicament_how_to_use.addView(textView, layoutParams);
            }
        } else {
            selectedItem.setSelTakeMode(0);
            selectedItem.setSelTakeModeStr("");
        }
    }

    /**
     * The wrapping case is not common (2), has no inquiry (0) and has an empty doctor id, and it
     * is stamped with the current time.
     */
    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(PrescriptionBean recipe) {
        OnlineRecipeDetailsResp onlineRecipeDetailsResp = new OnlineRecipeDetailsResp();
        CaseInfo caseInfo = new CaseInfo();
        caseInfo.setInquiry_id(0);
        caseInfo.setIs_common(2);
        caseInfo.setCommonName("");
        caseInfo.setDoctor_id("");
        caseInfo.setSave_time(System.currentTimeMillis());
        onlineRecipeDetailsResp.setCaseInfo(caseInfo)
                .setPrescription(recipe);
        return onlineRecipeDetailsResp;
    }


    private void sensorsData() {
        Map<String, Object> atag = new HashMap<>();
        atag.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));
        atag.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        // Login target id 0 means the doctor is writing the recipe; any other id means an
        // assistant.
        atag.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");
        atag.put("is_recipe_manner", false);
        try {
            // JSONArray built from an array declares JSONException, so each array field is added
            // on its own and a failure drops only that field.
            atag.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(medicamentVar.getRecipeType())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            atag.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(medicamentVar.getDosageId())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        long recipe_send_time = System.currentTimeMillis();
        atag.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));
        atag.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));

        try {
            atag.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(medicineListData.size())}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        atag.put("recipe_amount", "1");
        atag.put("recipe_type2", "在线");
        // The duration is in whole seconds and never negative. For example, 10:00:00 to 10:02:30
        // gives 150.
        atag.put("recipe_duration", Math.max(0, (recipe_send_time - recipe_in_time)) / 1000);


        SensorsDataAPIs.track("ys_recipe_result", atag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the start time that sensorsData measures recipe_duration from.
        recipe_in_time = System.currentTimeMillis();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            params = (AiStartCompoundMedicamentParams) bundle.getSerializable("params");
            recipeTypeInfo = (AiRecipeTypeInfo) bundle.getSerializable("recipeTypeInfo");
            recipeTypeList = CommonUtil.formatList((List<AiRecipeTypeInfo>) bundle.getSerializable("recipeTypeList"));
            scrollY = bundle.getInt("scrollY", 0);
            boolean isRestoreMedicineFromPreview = bundle.getBoolean("isRestoreMedicineFromPreview", false);
            PrescriptionBean recipeDetail = null;
            try {
                // The detail is looked up by this recipe's local id. Any exception, including one
                // from a null recipeTypeInfo, leaves recipeDetail null.
                recipeDetail = (PrescriptionBean) DataHolder.getInstance().getData("intent_param_ai_recipe_details_" + recipeTypeInfo.getCreateLocalId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a stored detail, intent and onlineRecipeDetailsResp stay null.
            if (recipeDetail != null) {
                intent = getStartActionIntent(mActivity, false, 1, recipeDetail.getRecipe_type(), recipeDetail.getPatient_id(), recipeDetail.getTurn_type(), true, 0, recipeDetail.getDosage_form(), null, recipeDetail.getUser_id());
                intent.putExtra("isRestoreMedicineFromPreview", isRestoreMedicineFromPreview);
                onlineRecipeDetailsResp = convertToOnlineRecipeDetailsResp(recipeDetail);
            }
        }
    }

    /**
     * Returns 0 when no recipe type info was passed in.
     */
    public long getCreateLocalId() {
        return recipeTypeInfo != null ? recipeTypeInfo.getCreateLocalId() : 0;
    }
}
