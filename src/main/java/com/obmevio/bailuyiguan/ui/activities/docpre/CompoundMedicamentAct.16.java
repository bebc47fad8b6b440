package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.CustomExtraFee;
import com.obmevio.bailuyiguan.ui.view.ExitOptionDialog;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.MedicineCheckingUtil;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.safe.keyboard.SafeKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CompoundMedicamentAct extends BaseActivity {


    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();//辅料列表

    private long recipe_in_time;//开处方开始时间
    private BaseQuickAdapter medicineAdpt;//药品列表适配器
    private AddAccessoriesAdapter accessoriesAdapter;
    /**
     * 剂量单位选择器
     */
    private OptionsPickerView accesoriesWeightPkv;
    /**收费选择器*/
    private OptionsPickerView feeOptionsPkv;
    private CustomExtraFee customExtraFee;

    private RecipeOptionsResp.DefaultFeeBean defaultFee;

    private View medicinesArgsView;


    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private CpdMedVar.SelectedItemCache selectedItem;
    /**
     * 处方单收费
     */
    @BindView(R.id.ctv_medicament_fee_content)
    TextView ctvMedicamentFeeContent;
    @BindView(R.id.tv_service_fee_prompt_b)
    TextView tvServiceFeePromptB;
    @BindView(R.id.tv_patient_tip)
    TextView tvPatientTip;




    /**
     * 药房备注
     */
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;


    /**
     * 病患备注
     */
    @BindView(R.id.ctv_doc_note)
    AppCompatCheckedTextView ctvDocNote;

    private SafeKeyboard safeBulkSignKeyboard;


    /**
     * Returns true as soon as the dialog is shown, before the user chooses. Callers must treat
     * true as a stop. Action -1 sends the list back for adjusting; action 1 signs both medicines
     * of every pair with the current user name.
     */
    private boolean hasRelativeMedicines(){
        List medicineInRelated = MedicineCheckingUtil.getRelativeMedicinePair(medicineListData);
        if(!medicineInRelated.isEmpty()) {
            MedicineCheckingUtil.showRelationMedicineDialog(this, medicineInRelated, action -> {
                if (action == -1)
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                else if (action == 1) {
                    ConvertUtils.list(medicineInRelated, item -> {
                        ((MedicineAttrV2) item.getKey()).setRelative_medicine_sign(UserConfig.getUserName());
                        ((MedicineAttrV2) item.getValue()).setRelative_medicine_sign(UserConfig.getUserName());
                        return false;
                    });
                    medicineAdpt.notifyDataSetChanged();
                }
            });
            return true;
        }else return false;
    }

    /**
     * Same flow as hasRelativeMedicines, but action 1 sets the doctor sign instead of the
     * relative-medicine sign.
     */
    private boolean hasAgainstMedicines(){
        List medicineInAgainst = MedicineCheckingUtil.getAgainstMedicinePair(medicineListData);
        if(!medicineInAgainst.isEmpty()) {
            MedicineCheckingUtil.showAgainstDialog(this, medicineInAgainst, action -> {
                if (action == -1)
                    adjustMedicines(medicineListData, medicineListData.isEmpty());
                else if (action == 1) {
                    ConvertUtils.list(medicineInAgainst, item -> {
                        ((MedicineAttrV2) item.getKey()).setDoctor_sign(UserConfig.getUserName());
                        ((MedicineAttrV2) item.getValue()).setDoctor_sign(UserConfig.getUserName());
                        return false;
                    });
                    medicineAdpt.notifyDataSetChanged();
                }
            });
            return true;
        }else return false;
    }

    public String getRecipeAddressJson() {
        // Only an address with a positive id is serialized. Otherwise the result is an empty
        // string.
        return (recipeAddress != null && recipeAddress.getIdX() > 0) ? ConvertUtils.toJson(recipeAddress) : "";
    }

    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private void setDrugDiet(List<String> foods) {
        selectedItem.setSelTakeMethod(foods);
    }

    private void setDocNoteAndText(String docNote) {
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(docNote);
    }

    /**
     * Stores one note but displays another string, such as the combined suggestion.
     */
    private void setDocNoteAndText(String docNote, String suggestion){
        selectedItem.setSelDocNote(docNote);
        setDocNoteText(suggestion);
    }

    private void setDocNoteText(String suggestion){
        try {
            // Notes longer than 20 characters are cut to 20 and followed by "...", so a
            // 25-character note shows its first 20. An empty note shows the placeholder and
            // unchecks the view. A null note throws inside the try, which leaves the text as it
            // was.
            ctvDocNote.setText(suggestion.length() > 0 ? (suggestion.length() > 20 ? String.format("%s...", suggestion.substring(0, 20)) : suggestion) : "填写医嘱，忌口，注意事项");
            ctvDocNote.setChecked(suggestion.length() > 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setPharmacyRemark(String note) {
        try {
            ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(note));
            ctvPharmacyRemark.setText(TextUtils.isEmpty(note) ? "填写药房备注，患者不可见" : note);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 1 means the fee is merged into the recipe bill, 2 means it is kept separate. It is set from
     * isMergeTip in displaySelectedTip.
     */
    private int isMergeFee = 2;
    private int isPreDtlsPatientReadable = 1;// 1=代表患者可以看; 2=代表患者不可以看

    // 设置处方详情对患者是否可见
    private void setVisiableChecked(int isPreDtlsPatientReadableNetwork) {
        // For a clinic re-prescription, visibility is forced to visible and both buttons are
        // locked.
        if (isClinicRecipeApply()) {//复诊续方
            rbVisible.setChecked(true);//复诊续方 默认可见
            rbVisible.setClickable(false);//复诊续方不可点击
            rbInvisible.setClickable(false);//复诊续方不可点击
            isPreDtlsPatientReadable = 1;//复诊续方 默认 患者可见（1=可见，2=不可见）
        } else {
            // A value of 3 is handled as 2 (invisible). After that mapping, the value is stored as
            // given.
            if (isPreDtlsPatientReadableNetwork == 3) isPreDtlsPatientReadableNetwork = 2;//参数为3时按不可见处理
            if (isPreDtlsPatientReadableNetwork == 2) rbInvisible.setChecked(true);
            else rbVisible.setChecked(true);
            rbVisible.setClickable(true);
            rbInvisible.setClickable(true);
            this.isPreDtlsPatientReadable = isPreDtlsPatientReadableNetwork;
        }
    }


    private int selectedPurchaseNum=2;
    /**
     * 选择默认选项
     * @param visiability
     */
    private void setRecipePurchaseNumChecked(boolean visiability) {
        (visiability ? rbRecipeSimplePurchase : rbRecipeMultiplePurchases).setChecked(true);
        // 1 means a single purchase, 2 means multiple purchases.
        selectedPurchaseNum = visiability ? 1:2;
    }


    @BindView(R.id.rb_visible)
    RadioButton rbVisible;//可见

    @BindView(R.id.rb_invisible)
    RadioButton rbInvisible;//不可见

    @BindView(R.id.rb_recipe_simple_purchase)
    RadioButton rbRecipeSimplePurchase;//一次购买
    @BindView(R.id.rb_recipe_multiple_purchases)
    RadioButton rbRecipeMultiplePurchases;//分包购买

    /**
     * 展示收费类型数据
     * @param position
     * @param inputDisplayFee
     */
    private void displaySelectedTip(int position,String inputDisplayFee) {
        String displayFee;
        // A clinic re-prescription always carries a fee of 0 and ignores the position.
        if(isClinicRecipeApply()){//复诊续方
            displayFee = String.valueOf(0);//复诊续方 默认收费为0
            selectedItem.setSelFee(displayFee);
            ctvMedicamentFeeContent.setText(String.format("%s元",displayFee));
            tvPatientTip.setText(String.format("%s",displayFee));
        } else {
            // When the default-fee switch is on (value 2), position is forced to 0, so the fee
            // shows as 0 whatever was picked. Price version 2 reads fee_enabled; any other version
            // reads price_one_fee_enabled.
            if(defaultFee != null){//默认自定义收费
                int priceVersion = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType());
                if(priceVersion == 2){
                    if(defaultFee.getFee_enabled() == 2)//开关打开
                        position = 0;
                }else if(defaultFee.getPrice_one_fee_enabled() == 2)//开关打开
                    position = 0;
            }

            boolean isCustomFee = medicamentVar.getFeeLimit() == 1;
            selectedItem.setSelFeePos(position);
            // The last option in the fee list is the custom-amount slot, so only that position
            // takes the typed amount. With four options, position 3 uses inputDisplayFee and
            // positions 1 and 2 use their own fee ids.
            boolean checkedUpFee = position == FeeUtil.getFeeIds(medicamentVar.getEnableFee(), isCustomFee).size()-1;
            // Position 0 always yields "0". Any other position that is not the last one takes the
            // fee id at that index.
            displayFee = checkedUpFee ? inputDisplayFee : (
                    position > 0 ? (FeeUtil.getFeeIds(medicamentVar.getEnableFee(),isCustomFee).get(position)) : "0");
            selectedItem.setSelFee(displayFee);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;

            if(position > 0){
                ctvMedicamentFeeContent.setText(String.format("%s元",checkedUpFee ? inputDisplayFee : (FeeUtil.getFeeIds(medicamentVar.getEnableFee(),isCustomFee).get(position))));
                tvPatientTip.setText(String.format("%s",checkedUpFee ? inputDisplayFee : FeeUtil.getFeeIds(medicamentVar.getEnableFee(),isCustomFee).get(position)));
            } else {
                ctvMedicamentFeeContent.setText("0元");
                tvPatientTip.setText("0");
            }
        }

        // The service-fee prompt shows only under price version 1 with merging on.
        tvServiceFeePromptB.setVisibility((UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1) && medicamentVar.isMergeTip() ? View.VISIBLE : View.GONE);
        updateDiscountAndTotalAmount();//更新价格
    }

    private PrescriptionBean restoreRecipe;

    /**
     * 是否是复诊续方
     */
    private boolean isClinicRecipeApply() {
        return restoreRecipe != null && (restoreRecipe.getIs_apply_represcription() > 0);
    }

    /**
     * 选择收费金额
     */
    private void showFeeSelector() {
        // The fee is fixed at 0 for a clinic re-prescription, so the picker never opens.
        if (isClinicRecipeApply()) return;//复诊续方 收费=0

        List<RecipeOptionsResp.FeeBean> feeOptions = medicamentVar.getEnableFee();
        if (feeOptions != null && feeOptions.size() > 0) {
            boolean isCustomerFee = medicamentVar.getFeeLimit() == 1;
            List<String> feeValues = FeeUtil.getFeeValues(feeOptions, isCustomerFee);//接口拿到的值
            // "免费" in the stored fee is compared as "0". If nothing matches, the result is -1 and
            // the picker opens on the last item.
            int position = ConvertUtils.contains(feeValues, selectedItem.getSelFee(fromChannel), (displayValue, itemValue) -> {
                displayValue = "免费".equals(displayValue) ? "0" : displayValue;
                return displayValue.equals(itemValue);
            });
            feeOptionsPkv = PickViewUtil.generatePickByCustomView(this, feeValues, (options1, option2, options3) -> {
                //返回的分别是三个级别的选中位置
                boolean checkedUpFee = medicamentVar.getFeeLimit() == 1 && options1 == feeValues.size() - 1;//是否是自定义
                if (checkedUpFee) {
                    // Both the custom dialog and the picker close only after an amount is
                    // confirmed. Backing out of the dialog leaves the picker open and the fee
                    // unchanged.
                    customExtraFee = new CustomExtraFee().setHintText(medicamentVar.getUpFee()).setOnOptionsClickLitener(inputDisplayFee -> {
                        displaySelectedTip(options1, inputDisplayFee);
                        customExtraFee.dismiss();
                        feeOptionsPkv.dismiss();
                    });
                    customExtraFee.show(getSupportFragmentManager(),mActivity.getClass().getSimpleName());
                } else {
                    displaySelectedTip(options1, "");
                    feeOptionsPkv.dismiss();
                }
            }, R.layout.pv_custom_options, pickerView -> {
                TextView tvFeeIntro = pickerView.findViewById(R.id.tv_extra_fee_intro);
                tvFeeIntro.setVisibility(View.VISIBLE);//显示
                LinearLayout llPutExtraInPrecost = pickerView.findViewById(R.id.ll_put_extra_in_precost);
                llPutExtraInPrecost.setVisibility(View.GONE);//隐藏
                Switch swMergeToRecipe = pickerView.findViewById(R.id.sw_merge_to_recipe_bill);
                swMergeToRecipe.setChecked(medicamentVar.isMergeTip());
                final TextView tvFinish = pickerView.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(v -> {
                    // The merge switch is stored only when Finish is tapped, before returnData
                    // fires the selection callback. displaySelectedTip then reads the new merge
                    // state.
                    medicamentVar.setMergeTip(swMergeToRecipe.isChecked());
                    feeOptionsPkv.returnData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }, position == -1 ? (feeValues.size() - 1) : position);
        }
    }




    /**
     * 辅助的选择药物的重量
     * @param ingredientsBean
     * @param weights
     * @param flag
     */
    private void selAuxiliaryMedWeight(RecipeOptionsResp.IngredientsBean.ChildBean ingredientsBean,List<String> weights,boolean flag,int pos) {
        accesoriesWeightPkv = PickViewUtil.generatePickByCustomView(
                this,
                weights, (options1, option2, options3) -> {
                    accesoriesWeightPkv.dismiss();
                    // The chosen weight position is kept so the next picker opens on it. The value
                    // -1 falls back to 0.
                    selectedItem.setSelAcWeightPos(options1);
                    String weight = weights.get(options1);
                    // With flag set, the accessory at pos gets the new dose; without it, a new
                    // accessory is appended.
                    if (flag) {
                        IngredientsBean bean = accessoriesList.get(pos);
                        bean.setDose(weight);
                    } else {
                        IngredientsBean ingredientsBeanChild = new IngredientsBean(ingredientsBean.getName(), weight, ingredientsBean.getId(), ingredientsBean.getType());
                        accessoriesList.add(ingredientsBeanChild);
                    }
                    accessoriesAdapter.notifyDataSetChanged();
                }, R.layout.pv_choose_accessories_weight, (pickerView) -> {
                    final TextView tvAddAccessories = pickerView.findViewById(R.id.tv_add_accessories);
                    tvAddAccessories.setText(Html.fromHtml(String.format("请选择<font color=\"#D65F4C\">%s</font>用量", ingredientsBean.getName())));
                    final RelativeLayout rlConfirmAccesories = pickerView.findViewById(R.id.rl_confirm_accessories_weight);
                    rlConfirmAccesories.setOnClickListener((v) -> {
                        accesoriesWeightPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }, selectedItem.getSelAcWeightPos() == -1 ? 0 : selectedItem.getSelAcWeightPos());
    }


    /**
     * 获取用药的jsonArray
     *
     * @return jsonArray
     */
    private String getMedicinesJson() {
        return getMedicinesJson(medicineListData);
    }

    /**
     * Serializes the wrapped objects in list order.
     */
    private String getMedicinesJson(List<MedicineSelectedUnit> medicineListData){
        List<MedicineAttrV2> medicineSaveAttr = new ArrayList<>();
        for (MedicineSelectedUnit unit : medicineListData) {
            medicineSaveAttr.add(unit.getObj());
        }
        return ConvertUtils.toJson(medicineSaveAttr);
    }

    /**
     * 更新所有 用法字串
     *
     * @param how 用法string
     */
    private void updateHowToTake(String how) {//用法
        selectedItem.setSelTakeTime(how);//字符串
    }

    /**
     * 更新 用药方式的展示
     */
    private void updateTakeMode() {
        int recipeType = medicamentVar.getIntRecipeType();
        // Only these recipe types show a take mode. All other types get their selection cleared to
        // 0 and "".
        if (recipeType == 1
                || recipeType == 2
                || recipeType == 3
                || recipeType == 5
                || recipeType == 8
                || recipeType == 11) {//仅这些处方类型展示用药方式
            RelativeLayout rlHowToUse = medicinesArgsView.findViewById(R.id.rl_list_medicament_how_to_use);
            final LinearLayout llHowToUse = medicinesArgsView.findViewById(R.id.ll_list_medicament_how_to_use);
            llHowToUse.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    UiUtils.getDimens(R.dimen.dp_26));
            List<RecipeOptionsResp.TakeModeBean> how2UseList = medicamentVar.getTakeModes();
            // A null mode list is treated as empty. Empty hides the row and resets the selection
            // to 0 and "".
            if (how2UseList == null) how2UseList = new ArrayList<>();
            int howToUseCount = how2UseList.size();
            rlHowToUse.setVisibility(howToUseCount > 0 ? View.VISIBLE : View.GONE);
            if (howToUseCount == 0) {
                selectedItem.setSelTakeMode(0);
                selectedItem.setSelTakeModeStr("");
            }
            for (int idx = 0; idx < howToUseCount; idx++) {
                RecipeOptionsResp.TakeModeBean how2Use = how2UseList.get(idx);
                AppCompatCheckedTextView ctvHow2Use = new AppCompatCheckedTextView(mActivity);
                ctvHow2Use.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                ctvHow2Use.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                ctvHow2Use.setText(how2Use.getName());
                ctvHow2Use.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
                ctvHow2Use.setGravity(Gravity.CENTER);
                ctvHow2Use.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
                ctvHow2Use.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // The index is checked against the current selection on every pass. A match
                // rewrites the selection with that item's id and name.
                int index = medicamentVar.getSelectedTakeModeIndex(how2UseList, selectedItem.getSelTakeMode());
                if (idx == index) {
                    ctvHow2Use.setChecked(true);
                    selectedItem.setSelTakeMode(how2Use.getId());
                    selectedItem.setSelTakeModeStr(how2Use.getName());
                }
                ctvHow2Use.setOnClickListener((v) -> {
                    // Tapping the option that is already checked only tracks the click. Otherwise
                    // every child is unchecked first to keep a single choice. The cast holds
                    // because this method adds only checked text views after removeAllViews.
                    if (!ctvHow2Use.isChecked()) {
                        for (int i = 0; i < llHowToUse.getChildCount(); i++) {//moving through llHowToUse's full child elements
                            AppCompatCheckedTextView ctv = (AppCompatCheckedTextView) llHowToUse.getChildAt(i);
                            ctv.setChecked(false);
                        }
                        ctvHow2Use.setChecked(true);
                        selectedItem.setSelTakeMode(how2Use.getId());
                        selectedItem.setSelTakeModeStr(how2Use.getName());
                        // "外用" clears the usage time. The display text then becomes the stored
                        // note plus the diet items, comma-joined with empty parts skipped. Note
                        // "饭后" with diet ["忌辛辣","忌酒"] shows "饭后,忌辛辣,忌酒". The stored note itself is
                        // left unchanged.
                        if("外用".equals(how2Use.getName())){
                            updateHowToTake("");
                            List<String> docNoteList = new ArrayList<>();
                            String docNote = selectedItem.getSelDocNote();
                            docNoteList.add(docNote);
                            docNoteList.add(ConvertUtils.join(",",selectedItem.getSelTakeMethod(),ob->ob));
                            String suggestion = ConvertUtils.join(",",docNoteList,ob->!ob.isEmpty(),ob->ob);
                            setDocNoteAndText(selectedItem.getSelDocNote(),suggestion);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                llHowToUse.addView(ctvHow2Use, lp);
            }
        } else {
            selectedItem.setSelTakeMode(0);
            selectedItem.setSelTakeModeStr("");
        }
    }

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first. The exit options appear only once the
        // stack is empty.
        if(mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0){
            super.onBackPressed();
        } else quitOptions();
    }

    @Override
    public void appTitleReturnEvent() {
        quitOptions();
    }

    private void quitOptions() {
        // Editing again finishes without saving. A turn type above 0 asks first: action 0 deletes
        // the local draft and finishes, action 1 saves. Any other case saves directly.
        if(medicamentVar.isEditAgain()) {
            finishPage(false);
        }else if (medicamentVar.getTurnType() > 0) {//需要提示并且保存至本地
            ExitOptionDialog exitOptionDialog = new ExitOptionDialog().setOnOptionsClickLitener(action -> {
                if (action == 0) {
                    deleteLocalDraft();//检测本地是否有草稿存在就删除,不保存
                    finishPage(false);
                } else if (action == 1) {
                    saveData(false, true);
                }
            });
            exitOptionDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else saveData(false, true);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // The keyboard is hidden on every touch down. Exceptions are swallowed so the touch is
            // always dispatched.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                UtilHelpers.hideKeyboard(event, v, mActivity);
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }




    private void sensorsData(){
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_type", String.valueOf(medicamentVar.getTurnType()));//处方单类型
        properties.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));//处方单模式
        properties.put("recipe_manner",UserConfig.getLoginTargetId()==0?"本人":"助理");
        properties.put("is_recipe_manner",false);
        String[] medicine_types = {String.valueOf(medicamentVar.getRecipeType())};
        try {
            properties.put("recipe_medicine_type", new JSONArray(medicine_types));//药品类型ids
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String[] medicine_dosageforms = {String.valueOf(medicamentVar.getDosageId())};
        try {
            properties.put("reciper_medicine_dosageform", new JSONArray(medicine_dosageforms));//药品剂型ids
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long recipe_out_time = System.currentTimeMillis();
        properties.put("recipe_in_time",TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_send_time",TimeUtil.getyMdHms(recipe_out_time));
        String[] medicine_amounts = {String.valueOf(medicineListData.size())};
        try {
            properties.put("recipe_medicine_amount", new JSONArray(medicine_amounts));//药品数量
        } catch (JSONException e) {
            e.printStackTrace();
        }
        properties.put("recipe_amount","1");
        properties.put("recipe_type2","在线");
        // The duration is clamped at 0 if the clock moved backward. It is sent in whole seconds,
        // so 95,400 ms becomes 95.
        long recipe_duration = Math.max(0L, (recipe_out_time - recipe_in_time));//开处方时长
        properties.put("recipe_duration", recipe_duration /1000);
        SensorsDataAPIs.track("ys_recipe_result", properties);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This start time feeds the duration and both tracking events.
        recipe_in_time = System.currentTimeMillis();
    }

    public long getRecipeInTime(){
        return recipe_in_time;
    }
    @Override
    protected void onDestroy() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("recipe_in_time",TimeUtil.getyMdHms(recipe_in_time));
        properties.put("recipe_leave_time",TimeUtil.getyMdHms(System.currentTimeMillis()));
        properties.put("is_recipe_manner",false);
        SensorsDataAPIs.track("ys_recipe_amount", properties);
        // The keyboard is released before super.onDestroy and then nulled, so it is released only
        // once.
        if(safeBulkSignKeyboard != null){
            safeBulkSignKeyboard.release();
            safeBulkSignKeyboard = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initialData(Intent intent) {

    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_compound_medicament;
    }

    /**
     * 每一个原始药品信息
     */
    static class ViewHolder{

        /**
         * 替换的药品
         */
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        @BindView(R.id.tv_replaceable_medicine_num)//供替换的药品数量
        TextView tvReplaceableMedicineNum;

        private final View itemView;

        /**
         * Binds the annotated views of one original-medicine row to itemView.
         */
        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
