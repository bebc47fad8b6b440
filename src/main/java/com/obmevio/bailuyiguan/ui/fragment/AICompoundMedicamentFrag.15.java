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
import butterknife.ButterKnife;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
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
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.MedicineCheckingUtil;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.safe.keyboard.SafeKeyboard;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Prescription screen for AI-started compound medicine. Fee, take-mode, taboo and note choices are
 * held in selectedItem, and the labels are kept in step with them.
 */
public class AICompoundMedicamentFrag extends BaseFragment {

    @BindView(R.id.tv_doctor_notes)
    AppCompatCheckedTextView tvDoctorNotes;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.tv_medicine_using_method)
    AppCompatCheckedTextView tvMedicineUsingMethod;
    @BindView(R.id.tv_medicine_using_taboos)
    AppCompatCheckedTextView tvMedicineUsingTaboos;


    private final CpdMedVar medicamentVar = new CpdMedVar();
    private CpdMedVar.SelectedItemCache selectedItem;

    // 配件
    private AddAccessoriesAdapter accessoriesAdapter;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();

    private Intent intent;
    private BaseQuickAdapter medicineAdpt;
    private AiStartCompoundMedicamentParams params;
    private long recipe_in_time;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private View medicinesArgsView;
    private OptionsPickerView feeOptionsPkv;
    private CustomExtraFee customExtraFee;
    /**
     * 1 means the extra fee is merged into the recipe bill, 2 means it is not. Only
     * displaySelectedTip sets it, from medicamentVar.isMergeTip().
     */
    private int isMergeFee = 2;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    /**
     * Patient-visibility flag. Renewal applications always keep 1.
     */
    private int isPreDtlsPatientReadable = 1;
    /**
     * 1 when the purchase-count switch is checked, 2 otherwise. Starts unchecked.
     */
    private int selectedPurchaseNum = 2;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private PrescriptionBean restoreRecipe;
    private SafeKeyboard safeBulkSignKeyboard;
    private OptionsPickerView accesoriesWeightPkv;

    /*
        用药是否有相克
     */
    private boolean hasRelativeMedicines(){
        // A true return means a dialog is showing and the caller should stop. The choice arrives
        // later in the callback.
        List relativeMedicinePair = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if (!relativeMedicinePair.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(mActivity, relativeMedicinePair, choice -> {
                // -1 sends the doctor back to adjust the medicines. 1 signs every conflicting pair
                // with the current user name and redraws the list. Any other choice only closes
                // the dialog.
                if (choice != -1) {
                    if (choice == 1) {
                        // Each pair holds a MedicineAttrV2 as both key and value, so both sides of
                        // the pair get the signature.
                        ConvertUtils.list(relativeMedicinePair, medAd -> {
                            ((MedicineAttrV2) medAd.getKey()).setRelative_medicine_sign(UserConfig.getUserName());
                            ((MedicineAttrV2) medAd.getValue()).setRelative_medicine_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                    return;
                }
                List<MedicineSelectedUnit> data = medicineListData;
                adjustMedicines(data, data.isEmpty());
            });
            return true;
        }
        return false;
    }

    /*
        用药是否有禁忌
     */
    private boolean hasAgainstMedicines(){
        // Same flow as hasRelativeMedicines, but the signature is written with setDoctor_sign
        // instead.
        List againstMedicinePair = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
        if (!againstMedicinePair.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(mActivity, againstMedicinePair, choice -> {
                if (choice != -1) {
                    if (choice == 1) {
                        ConvertUtils.list(againstMedicinePair, medAd -> {
                            ((MedicineAttrV2) medAd.getKey()).setDoctor_sign(UserConfig.getUserName());
                            ((MedicineAttrV2) medAd.getValue()).setDoctor_sign(UserConfig.getUserName());
                            return false;
                        });
                        medicineAdpt.notifyDataSetChanged();
                    }
                    return;
                }
                List<MedicineSelectedUnit> data = medicineListData;
                adjustMedicines(data, data.isEmpty());
            });
            return true;
        }
        return false;
    }

    public String getRecipeAddressJson() {
        // Gives "" when there is no address or its id is not positive, so an unsaved address is
        // never sent.
        if (recipeAddress != null && recipeAddress.getIdX()>0){
            return ConvertUtils.toJson(recipeAddress);
        }else {
            return "";
        }
    }

    private void setDrugDiet(List<String> diet) {
        selectedItem.setSelTakeMethod(diet);
        try {
            // Empty entries are skipped. A list of only empty strings gives "", which shows the
            // placeholder and leaves the view unchecked.
            String join = ConvertUtils.join(",", diet, s -> !s.isEmpty(), s -> s);
            tvMedicineUsingTaboos.setChecked(!TextUtils.isEmpty(join));
            tvMedicineUsingTaboos.setText(TextUtils.isEmpty(join) ? "填写忌口禁忌" : join);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setDocNoteAndText(String docNote) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    private void setDocNoteAndText(String docNote,String dietStr) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    private void setDocNoteText(String docNote) {
        try {
            tvDoctorNotes.setChecked(!TextUtils.isEmpty(docNote));
            tvDoctorNotes.setText(TextUtils.isEmpty(docNote) ? "填写医生嘱咐" : docNote);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setPharmacyRemark(String docNote) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(docNote));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(docNote) ? "填写药房备注，患者不可见" : docNote);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A transition value of 3 is stored as 2, and other values are kept. Renewal applications
     * ignore the argument and keep 1.
     */
    private void setVisiableChecked(int transition) {
        if (isClinicRecipeApply()) {
            isPreDtlsPatientReadable = 1;
        }else {
            isPreDtlsPatientReadable = transition == 3 ? 2 : transition;
        }
    }

    private void setDoctorMoneyReduction() {
    }

    private void setRecipePurchaseNumChecked(boolean isChecked) {
        selectedPurchaseNum = isChecked ? 1 : 2;
    }

    private void setTvReviewRecipeVisibility() {
    }


    private void displaySelectedTip(int feePos, String fee) {
        // During a renewal application the fee is forced to "0" and no position is stored.
        if (isClinicRecipeApply()){ // 续方不可修改诊金
            fee = String.valueOf(0);
            selectedItem.setSelFee(fee);
        }else {
            // 配置里付费，免费
            if (defaultFee != null && (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2
                    ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2)) {
                // When the fee is switched off in the defaults (value 2), the position falls back
                // to 0, which stores a fee of "0". The price version for the recipe type decides
                // whether fee_enabled or price_one_fee_enabled is checked.
                feePos = 0;
            }
            boolean isDiagnosisFee = medicamentVar.getFeeLimit() == 1;
            selectedItem.setSelFeePos(feePos);
            // The last position is the custom amount, so the typed fee is kept as is. Other
            // positive positions look up the fee id at that index. For example, with four ids,
            // position 3 keeps the typed value, position 1 stores ids[1], and 0 stores "0".
            boolean isDefaultExtraValue = feePos == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), isDiagnosisFee).size() - 1;
            selectedItem.setSelFee(isDefaultExtraValue ? fee : feePos > 0 ? FeeUtil.getFeeIds(medicamentVar.getEnableFee(), isDiagnosisFee).get(feePos) : "0");

            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        // The totals are refreshed on both branches.
        updateDiscountAndTotalAmount();
    }

    /*
        续方时不能修改诊金
     */
    private boolean isClinicRecipeApply() {
        // A positive is_apply_represcription marks a renewal application. This locks the fee.
        return restoreRecipe != null && restoreRecipe.getIs_apply_represcription()>0;
    }

    private void showFeeSelector() {
        if (isClinicRecipeApply()){ // 续方不可修改诊金
            return;
        }
        List<RecipeOptionsResp.FeeBean> fees = medicamentVar.getEnableFee();
        if (fees == null || fees.size() <= 0) {
            return;
        }
        List<String> feeValues = FeeUtil.getFeeValues(fees, medicamentVar.getFeeLimit() == 1);
        // The stored fee is "0" when free, so the "免费" label is read as "0" for the match.
        int pos = ConvertUtils.contains(feeValues, selectedItem.getSelFee(fromChannel), (i, v1) -> {
            if ("免费".equals(i)){
                i = "0";
            }
            if (i.equals(v1)) return true;
            return false;
        });
        // With the fee limit set to 1, the last option opens a custom amount dialog. Both dialogs
        // are closed only after an amount is given.
        feeOptionsPkv = PickViewUtil.generatePickByCustomView(mActivity, feeValues, (options1, option2, options3) -> {
            if (medicamentVar.getFeeLimit() == 1 && options1 == feeValues.size() - 1) {
                customExtraFee = new CustomExtraFee().setHintText(medicamentVar.getUpFee()).setOnOptionsClickLitener(s -> {
                    displaySelectedTip(options1, s);
                    customExtraFee.dismiss();
                    feeOptionsPkv.dismiss();
                });
                customExtraFee.show(getChildFragmentManager(), mActivity.getClass().getSimpleName());
                return;
            }
            displaySelectedTip(options1, "");
            feeOptionsPkv.dismiss();
        }, R.layout.pv_custom_options, view -> {
            TextView tv = view.findViewById(R.id.tv_extra_fee_intro);
            tv.setVisibility(View.VISIBLE);
            LinearLayout llPutExtraInPrecost = view.findViewById(R.id.ll_put_extra_in_precost);
            llPutExtraInPrecost.setVisibility(View.GONE);
            Switch swMergeExtraFeeToRecipeBill = view.findViewById(R.id.sw_merge_to_recipe_bill);
            swMergeExtraFeeToRecipeBill.setChecked(medicamentVar.isMergeTip());

            View tvFinish = view.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v2 -> {
                // The merge switch is saved before returnData, so displaySelectedTip reads the new
                // value.
                medicamentVar.setMergeTip(swMergeExtraFeeToRecipeBill.isChecked());
                feeOptionsPkv.returnData();
            });
        }, pos == -1 ? feeValues.size() - 1 : pos);
    }

    /*
        配件
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean b, List<String> values, boolean isEdit, int editPosition) {
        // When editing, the dose at editPosition is replaced. Otherwise a new accessory is
        // appended.
        accesoriesWeightPkv = PickViewUtil.generatePickByCustomView(mActivity, values, (options1, option2, options3) -> {
            accesoriesWeightPkv.dismiss();
            selectedItem.setSelAcWeightPos(options1);
            String weight = values.get(options1);
            if (isEdit) {
                accessoriesList.get(editPosition).setDose(weight);
            } else {
                IngredientsBean accessories = new IngredientsBean(b.getName(), weight, b.getId(), b.getType());
                accessoriesList.add(accessories);
            }
            accessoriesAdapter.notifyDataSetChanged();
        }, R.layout.pv_choose_accessories_weight, v -> {
            TextView tvAddAccessories = v.findViewById(R.id.tv_add_accessories);
            tvAddAccessories.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", b.getName())));
            RelativeLayout rlConfirmAccessoriesWeight = v.findViewById(R.id.rl_confirm_accessories_weight);
            rlConfirmAccessoriesWeight.setOnClickListener(v2 -> accesoriesWeightPkv.returnData());
        }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }

    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * Only each unit's attribute object is serialized, in list order. An empty list gives an empty
     * JSON array.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicineList) {
        List<MedicineAttrV2> list = new ArrayList<>();
        for (MedicineSelectedUnit msu : medicineList) {
            list.add(msu.getObj());
        }
        return ConvertUtils.toJson(list);
    }

    private void updateHowToTake(String takeTimes) {
        selectedItem.setSelTakeTime(takeTimes);
        try {
            tvMedicineUsingMethod.setChecked(!TextUtils.isEmpty(takeTimes));
            tvMedicineUsingMethod.setText(TextUtils.isEmpty(takeTimes) ? "填写用药方法" : takeTimes);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void updateTakeMode() {
        // Only these recipe types offer a take mode. Every other type clears the choice to 0 and
        // "".
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 8:
            case 11:
                break;
            default:
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
                return;
        }
        RelativeLayout rlListMedicamentHowToUse = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
        LinearLayout llListMedicamentHowToUse = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
        // Old buttons are removed first, so calling this again does not add duplicates.
        llListMedicamentHowToUse.removeAllViews();
        final int height = UiUtils.getDimens(R.dimen.dp_26);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        List<RecipeOptionsResp.TakeModeBean> takeModes = medicamentVar.getTakeModes();
        if (takeModes == null) {
            takeModes = new ArrayList<>();
        }
        rlListMedicamentHowToUse.setVisibility(takeModes.size() > 0 ? View.VISIBLE : View.GONE);
        // With no take modes the row is hidden and the stored choice is cleared.
        if (takeModes.size() == 0) {
            selectedItem.setSelTakeMode(0);
            selectedItem.setSelTakeModeStr("");
        }
        for (int i = 0; i < takeModes.size(); i++) {
            RecipeOptionsResp.TakeModeBean takeMode = takeModes.get(i);
            AppCompatCheckedTextView view = new AppCompatCheckedTextView(mActivity);
            view.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            view.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            view.setText(takeMode.getName());
            view.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int selTakeModePos = selectedItem.getSelTakeMode();
            // The button at the index resolved from the stored mode is checked, and its id and
            // name are stored again.
            if (i == medicamentVar.getSelectedTakeModeIndex(takeModes, selTakeModePos)) {
                view.setChecked(true);
                selectedItem.setSelTakeMode(takeMode.getId());
                selectedItem.setSelTakeModeStr(takeMode.getName());
            }
            view.setOnClickListener(v -> {
                // Clicking the checked button does nothing. Clicking another unchecks all buttons
                // first, so only one stays checked. The cast holds because this loop is the only
                // thing that adds children.
                if (!view.isChecked()) {
                    for (int i1 = 0; i1 < llListMedicamentHowToUse.getChildCount(); i1++) {
                        AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) llListMedicamentHowToUse.getChildAt(i1);
                        checkedTextView.setChecked(false);
                    }
                    view.setChecked(true);
                    selectedItem.setSelTakeMode(takeMode.getId());
                    selectedItem.setSelTakeModeStr(takeMode.getName());

                    // Picking external use ("外用") clears the usage method text.
                    if ("外用".equals(takeMode.getName())){
                        updateHowToTake("");

                        List<String> doctorPar = Arrays.asList(selectedItem.getSelDocNote(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), s -> s));
                        String docPar = ConvertUtils.join(",", doctorPar, s -> !s.isEmpty(), s -> s);
                        setDocNoteAndText(selectedItem.getSelDocNote(), docPar);
                    }
                }
            });
            llListMedicamentHowToUse.addView(view, layoutParams);
        }
    }

    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(PrescriptionBean bean){
        // The case info is a placeholder: inquiry 0, not common (2), saved now.
        OnlineRecipeDetailsResp resp = new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                                .setInquiry_id(0)
                                .setIs_common(2)
                                .setCommonName("")
                                .setDoctor_id("")
                                .setSave_time(System.currentTimeMillis())
                )
                .setPrescription(bean);
        return resp;
    }

    private void sensorsData() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));
        properties.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        // A login target id of 0 means the doctor is acting; any other value means an assistant.
        properties.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");
        properties.put("is_recipe_manner", false);
        try {
            JSONArray recipe_types = new JSONArray(new String[]{String.valueOf(medicamentVar.getRecipeType())});
            properties.put("recipe_medicine_type", recipe_types);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray dosage_forms  = new JSONArray(new String[]{String.valueOf(medicamentVar.getDosageId())});
            properties.put("reciper_medicine_dosageform", dosage_forms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_send_time = System.currentTimeMillis();
        properties.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));
        try {
            JSONArray array = new JSONArray(new String[]{String.valueOf(medicineListData.size())});
            properties.put("recipe_medicine_amount", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        properties.put("recipe_amount", String.valueOf(1));
        properties.put("recipe_type2", "在线");
        // Seconds from screen creation to sending, never negative. For example, in at 1 000 ms and
        // sent at 61 000 ms gives 60.
        properties.put("recipe_duration", (Math.max(0, recipe_send_time - recipe_in_time)) / 1000);
        SensorsDataAPIs.track("ys_recipe_result", properties);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded at creation as the start time for the recipe_duration metric.
        recipe_in_time = System.currentTimeMillis();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            PrescriptionBean recipe = (PrescriptionBean) bundle.getSerializable("recipeInfo");
            params = (AiStartCompoundMedicamentParams) bundle.getSerializable("params");

            // With a recipe in the arguments, the start intent is built from it, using placeholder
            // case info.
            if (recipe != null) {
                intent = AICompoundMedicamentFrag.getStartActionIntent(mActivity,
                        false, 1, recipe.getRecipe_type(),
                        recipe.getPatient_id(), recipe.getTurn_type(),
                        true, 0, recipe.getDosage_form(),
                        convertToOnlineRecipeDetailsResp(recipe), recipe.getUser_id());
            }
        }
    }

    public long getRecipeInTime() {
        return recipe_in_time;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ai_compound_medicament;
    }

    @Override
    public void onDestroy() {
        // The keyboard is released before super, and the field is nulled so a repeated call does
        // nothing.
        if (safeBulkSignKeyboard != null){
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the replaceable-medicine count and the replace button of one item view, bound when it
     * is created.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, this.itemView);
        }

    }
}
