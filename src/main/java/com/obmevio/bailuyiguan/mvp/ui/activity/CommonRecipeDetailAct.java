/*
 * Screen for creating a saved common recipe, or editing and deleting an existing one, chosen by
 * the "commonPreIntent" extra ("watch" edits, anything else adds). It first requests the option
 * lists from the server and, in watch mode, requests the recipe detail only inside that callback,
 * so the detail handler can rely on those options. Child screens opened through RxActivityResult
 * edit categories, medicines, doctor's notes and pharmacy remark, and each writes its result back
 * into this activity's fields. updateMedicines rebuilds the medicine views for the current recipe
 * type, and refreshMedicinePeripherals recomputes count and weight from medicineListData. The
 * complete button checks the name and the medicine list, then sends every field to add or edit.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeDetailResp;
import com.obmevio.bailuyiguan.databinding.ActivityCommonRecipeDetailBinding;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonRecipeOptions;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.CommonPreEditorAct;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.view.GridBottomPopup;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class CommonRecipeDetailAct extends BaseActivity2<ActivityCommonRecipeDetailBinding>{

    /** 选择的常用方分类 */
    private List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories;
    /** 待添加的用药的列表数据 */
    private final List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicineListData = new ArrayList<>();

    /** 当前列表中所有用药的重量总数 */
    private double singleMedWeight = 0d;
    /** 用药方法 */
    private List<String> OptionsTakeMethod;
    /** 用量 */
    private List<String> fieldDrugDiet = new ArrayList<>();
    /** 上次选中的用药方法 */
    private String fieldTakeMethod;
    /** 上次输入的备注 */
    private String fieldNote = "";
    /** 常用方列表配置参数 */
    private CommonRecipeOptions.OptionsBean options;
    /**
     * The pharmacy popup's click handler indexes this list by the clicked position.
     */
    private List<CommonRecipeOptions.OptionsBean.RecipeTypeListBean> OptionsRecipeTypeList;
    /** 服务类型 */
    private int recipeDtlType = 1;
    /** 当前选择的药房对应的bean */
    private CommonRecipeOptions.OptionsBean.RecipeTypeListBean optionRecipeTypeBean = new CommonRecipeOptions.OptionsBean.RecipeTypeListBean();

    /** 当前编辑的常用方id */
    private int commonPreId;

    private boolean isManualFilling;

    @Override
    protected ActivityCommonRecipeDetailBinding getViewBinding() {
        return ActivityCommonRecipeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        // The title is set later by setActTitle in initialData, based on the mode.
        return null;
    }


    @Override
    protected void initialData(Intent intent) {

        Bundle extras = intent.getExtras();
        // Without extras no options are loaded and no listeners are attached.
        if (extras != null){
            String commonPreIntent = extras.getString("commonPreIntent", "");
            // Any other mode value leaves the title unset, and saving then takes the add path.
            switch (commonPreIntent) {
                case "watch":
                    setActTitle("编辑常用方");
                    break;
                case "add":
                    setActTitle("新建常用方");
                    break;
            }
            initOptionsData(commonPreIntent, extras);
            setClickListener();

            TextView tvComplete = (TextView) findViewById(R.id.tv_complete_medicament);
            tvComplete.setOnClickListener(new OnClickListenerWithFilter() {
                @Override
                public void onClickWithFilter(View v) {
                    // The name is checked before the medicine list, so an empty name is reported
                    // first.
                    if (ConvertUtils.getString(vb.commonRecipeName.etCommonRecipeName).isEmpty()){
                        UiUtils.showToast("请填写常用方名称");
                        return;
                    }
                    if (medicineListData.size() > 0){
                        // Category ids are joined with commas, e.g. categories with ids 3 and 8
                        // give "3,8".
                        String categoryIds = ConvertUtils.join(",", ConvertUtils.convertList(selectedCategories, new ConvertUtils.ConversionDelegator<ClassicRecipeCategoryResp.CategoriesBean, Integer>() {
                            @Override
                            public Integer getProperty(ClassicRecipeCategoryResp.CategoriesBean sourceElement) {
                                return sourceElement.getId();
                            }
                        }), new ConvertUtils.Joinable<Integer>(){

                            @Override
                            public String getProperty(Integer element) {
                                return String.valueOf(element);
                            }
                        });
                        // commonPreIntent is captured from initialData; only "watch" saves through
                        // edit with commonPreId.
                        if (commonPreIntent.equals("watch")){
                            // 编辑后保存
                            Req.get(mActivity, CommonRecipePresenter.class).editCommonRecipe(mActivity, UserConfig.getUserSessionId(), commonPreId, ConvertUtils.getString(vb.commonRecipeName.etCommonRecipeName), getMedicinesJson(), String.valueOf(recipeDtlType), fieldTakeMethod, ConvertUtils.toStrWithoutLastComma(fieldDrugDiet), fieldNote, categoryIds, vb.docNotesPharmacyRemark.ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(vb.docNotesPharmacyRemark.ctvPharmacyRemark) : "", ConvertUtils.getString(vb.commonRecipeName.etCommonRecipeRemark), response -> {
                                // On success the server message is shown and RESULT_OK is returned
                                // before closing. The pharmacy remark is sent only when its
                                // checkbox is checked, since unchecked text is the placeholder.
                                ToastUtil.showToast(((BaseResponse) response).getMessage());
                                setResult(RESULT_OK);
                                finish();
                            });
                        }else {
                            // 新增常用方
                            Req.get(mActivity, CommonRecipePresenter.class).addCommonRecipe(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(vb.commonRecipeName.etCommonRecipeName), getMedicinesJson(), String.valueOf(recipeDtlType), fieldTakeMethod, ConvertUtils.toStrWithoutLastComma(fieldDrugDiet), fieldNote, categoryIds, vb.docNotesPharmacyRemark.ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(vb.docNotesPharmacyRemark.ctvPharmacyRemark) : "", ConvertUtils.getString(vb.commonRecipeName.etCommonRecipeRemark), response -> {
                                // Same success handling as the edit path; the add call carries no
                                // recipe id.
                                ToastUtil.showToast(((BaseResponse) response).getMessage());
                                setResult(RESULT_OK);
                                finish();
                            });
                        }
                    }else {
                        ToastUtil.showToast("您还没有定制方案!");
                    }
                }
            });
        }

    }

    private void initOptionsData(String commonPreIntent, Bundle extras) {
        // 获取常用方列表配置项
        Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeOptions(this, UserConfig.getUserSessionId(), response -> {
            // Everything below runs in the options callback, so option state is set before any
            // detail response is handled.
            options = ((CommonRecipeOptions) response).getOptions();
            if (options != null){
                OptionsTakeMethod = options.getTake_method();
                OptionsRecipeTypeList = options.getRecipe_type_list();
                // With no recipe types the defaults stay: recipe type 1 and an empty take_time.
                if (OptionsRecipeTypeList != null && OptionsRecipeTypeList.size() > 0){
                    CommonRecipeOptions.OptionsBean.RecipeTypeListBean firstRecipeTypeBean = OptionsRecipeTypeList.get(0);
                    List<String> takeTime = firstRecipeTypeBean.getTake_time();
                    if (takeTime != null){
                        // The manual-entry choice is appended to the server list object itself,
                        // not to a copy.
                        takeTime.add("自主填写用药方法");
                    }
                    optionRecipeTypeBean.setTake_time(takeTime);
                    // 当前选中的服务类型
                    vb.commonMedicament.tvCurSelPharmacyName.setText(firstRecipeTypeBean.getName());
                    // Falls back to 1 when the first type's code cannot be read as an int.
                    recipeDtlType = ConvertUtils.getInt(firstRecipeTypeBean.getRecipe_type(), 1);
                }
            }
            if (commonPreIntent.equals("watch")){
                commonPreId = extras.getInt("commonPreId", 0);
                // A missing or zero id skips both the detail load and the delete button.
                if (commonPreId > 0) {
                    // 获取指定的常用方信息
                    Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeDetail(mActivity, UserConfig.getUserSessionId(), String.valueOf(commonPreId), response1 -> {
                        CommonRecipeDetailResp.RecipeBean recipe = ((CommonRecipeDetailResp) response1).getRecipe();
                        recipeDtlType = recipe.getType();
                        // When the type is not found the previous optionRecipeTypeBean is kept.
                        CommonRecipeOptions.OptionsBean.RecipeTypeListBean recipeTypeBean = OptionsRecipeTypeList == null ? null : options.getRecipeTypeBeanByType(String.valueOf(recipeDtlType));
                        if (recipeTypeBean != null) {
                            optionRecipeTypeBean = recipeTypeBean;
                            List<String> recipeTakeTime = recipeTypeBean.getTake_time();
                            // The contains check stops a second manual-entry item when the same
                            // list was already extended as the first type.
                            if (recipeTakeTime != null && !recipeTakeTime.contains("自主填写用药方法")) {
                                recipeTakeTime.add("自主填写用药方法");
                            }
                        }
                        vb.commonRecipeName.etCommonRecipeName.setText(recipe.getName());
                        vb.commonRecipeName.etCommonRecipeRemark.setText(recipe.getRemark());
                        selectedCategories = recipe.getCategories();
                        // The category placeholder hides once at least one category is chosen.
                        vb.commonRecipeName.ctvCommonRecipeCategory.setVisibility(selectedCategories.size() > 0 ? View.GONE : View.VISIBLE);
                        UiUtils.showOptionsView(mActivity, selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, vb.commonRecipeName.flexCommonRecipeCategory);
                        // 当前选中的服务类型
                        vb.commonMedicament.tvCurSelPharmacyName.setText(recipe.getType_desc());
                        if (recipeDtlType == 7){
                            // 中成药
                            setChnPatentMed(true);
                            // These counts are overwritten by updateMedicines below, which
                            // recomputes them from the medicine list for known types.
                            vb.commonMedicament.tvChnPatentMedicineNum.setText(String.valueOf(recipe.getTotal_num()));
                        }else {
                            setChnPatentMed(false);
                            // 药味和重量显示
                            vb.commonMedicament.tvMedicineNum.setText(String.valueOf(recipe.getTotal_num()));
                            // "#.##" keeps at most two decimals and drops trailing zeros, e.g.
                            // 30.0 shows "30" and 30.5 shows "30.5".
                            vb.commonMedicament.tvMedicineTotalWeight.setText(new DecimalFormat("#.##").format(recipe.getTotal_dose()));
                        }

                        // 药材列表
                        updateMedicines(recipe.getMedicines());
                        // Type 7 stores an empty take method instead of the recipe's take_time.
                        if (recipeDtlType == 7) {
                            updateHowToTake("");
                        }else {
                            updateHowToTake(recipe.getTake_time());
                        }

                        setDrugDiet(recipe.getTakeMethodList());
                        // Display text joins notes, take method and diet items with commas and
                        // drops empty parts, e.g. notes "", method "M", diet [D1, D2] gives
                        // "M,D1,D2"; only the raw notes are kept in fieldNote.
                        List<String> formatList = Arrays.asList(recipe.getNotes(), fieldTakeMethod, ConvertUtils.join(",", recipe.getTakeMethodList(), s -> s));
                        setDocNoteAndText(recipe.getNotes(), ConvertUtils.join(",", formatList, s -> !s.isEmpty(), s -> s));
                        // 药房备注
                        String pharmacyRemark = recipe.getPharmacy_remark();
                        // Checked state marks a real remark versus the placeholder text, which the
                        // save and edit paths rely on.
                        vb.docNotesPharmacyRemark.ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(pharmacyRemark));
                        vb.docNotesPharmacyRemark.ctvPharmacyRemark.setText(TextUtils.isEmpty(pharmacyRemark) ? "填写药房备注，患者不可见" : pharmacyRemark);
                    });
                    // The delete button is added only in watch mode with a positive id, inside the
                    // options callback.
                    RelativeLayout rlMenuContainer = findViewById(R.id.rl_act_titlebar_menu_container);
                    TitlebarMenuContent delBtn = new TitlebarMenuContent(this, "删除", true);
                    TextView delBtnTextView = delBtn.getView();
                    // Deletion first asks for confirmation; on success the result and closing
                    // match saving.
                    delBtnTextView.setOnClickListener(v -> {
                        // 删除常用方
                        SimpleAlert.with()
                                .setTitle("确认删除")
                                .setMsg("是否确认删除该常用方？")
                                .setPositive("删除", alert -> Req.get(mActivity, CommonRecipePresenter.class).delCommonRecipe(mActivity, UserConfig.getUserSessionId(), commonPreId, response12 -> {
                                    ToastUtil.showToast(((BaseResponse) response12).getMessage());
                                    setResult(RESULT_OK);
                                    finish();
                                }))
                                .setNegative("取消")
                                .show(this);
                    });
                    rlMenuContainer.addView(delBtnTextView);
                }

            }
    });
    }

    private void setChnPatentMed(boolean isChnPatentMed) {
        // Shows either the herb count and weight row or the patent medicine count row, never both.
        vb.commonMedicament.llMedicineNumWeight.setVisibility(isChnPatentMed ? View.GONE : View.VISIBLE);
        vb.commonMedicament.llChnPatentMedNum.setVisibility(isChnPatentMed ? View.VISIBLE : View.GONE);
    }

    private void setClickListener() {
        // 选择常用方分类
        vb.commonRecipeName.llCommonRecipeCategory.setOnClickListener(v -> {
            // The current selection is passed in so the category screen can preselect it.
            RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, ChooseCommonRecipeCategoryAct.class).putExtra("selectedCategories", (Serializable) selectedCategories)).subscribe(result -> {
                // -1 is RESULT_OK; the returned list replaces the selection and redraws the chips.
                if (result.resultCode() == -1){
                    Intent data = result.data();
                    selectedCategories = (List<ClassicRecipeCategoryResp.CategoriesBean>) data.getSerializableExtra("selectedCategories");
                    vb.commonRecipeName.ctvCommonRecipeCategory.setVisibility(selectedCategories.size() > 0 ? View.GONE : View.VISIBLE);
                    UiUtils.showOptionsView(mActivity, selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, vb.commonRecipeName.flexCommonRecipeCategory);
                }
            });
        });
        // 更改药房
        vb.commonMedicament.tvChangePharmacy.setOnClickListener(v -> {
            // Taps are ignored until the options response has arrived.
            if (options == null) {
                return;
            }
            new GridBottomPopup(mActivity)
                    .setItemContent(options.transformed())
                    .showPopupWindow()
                    .setItemClickListener(position -> {
                        String recipeType = OptionsRecipeTypeList.get(position).getRecipe_type();
                        // Choosing the current type changes nothing.
                        if (!String.valueOf(recipeDtlType).equals(recipeType)){
                            //服务类型不同时才进行增删操作
                            // 切换到中成药或从中成药切出时清空用药列表，其余情况保留
                            List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> beans = recipeDtlType == 7 || "7".equals(recipeType) ? new ArrayList() : new ArrayList<>(medicineListData);

                            optionRecipeTypeBean = options.getRecipeTypeBeanByType(recipeType);
                            List<String> formatTakeTime = optionRecipeTypeBean.getTake_time();
                            if (formatTakeTime != null && !formatTakeTime.contains("自主填写用药方法")){
                                formatTakeTime.add("自主填写用药方法");
                            }
                            // recipeDtlType must change before updateMedicines, which chooses its
                            // view by this value.
                            recipeDtlType = ConvertUtils.getInt(optionRecipeTypeBean.getRecipe_type(), 1);
                            updateMedicines(beans);
                            // 当前选中的服务类型
                            vb.commonMedicament.tvCurSelPharmacyName.setText(optionRecipeTypeBean.getName());
                        }
                    });
        });
        // 编辑药材列表
        vb.commonMedicament.tvAdjustMedicines.setOnClickListener(v -> {
            // An empty list opens the editor as a new addition; otherwise the current medicines go
            // along as HerbsBean items with the dose as text.
            int medicinesNum = medicineListData.size();
            Intent intent = new Intent(CommonRecipeDetailAct.this, CommonPreEditorAct.class)
                    .putExtra("newAddition", medicinesNum <= 0).putExtra("recipeType", recipeDtlType).putExtra("turnType", -1);
            if (medicinesNum > 0){
                List<HerbsBean> medicines = new ArrayList<>();
                for (CommonRecipeDetailResp.RecipeBean.MedicinesBean medicine :medicineListData){
                    medicines.add(new HerbsBean(medicine.getMedicine_name(), String.valueOf(medicine.getMedicine_dose()), 1, medicine.getMedicine_id(), medicine.getMedicine_method()));
                }
                intent.putExtra("medicineListData", (Serializable) medicines);
            }
            RxActivityResult.on(this).startIntent(intent).subscribe(r1 -> {
                if (r1.resultCode() == RESULT_OK){
                    Intent data1 = r1.data();
                    Bundle extras1 = data1.getExtras();
                    if (extras1 != null){
                        // Take time and diet are replaced only when the editor returns non-empty
                        // values; diet "a,b" becomes [a, b].
                        String takeTime = extras1.getString("takeTime", "");
                        if (takeTime != null && !takeTime.isEmpty()) {
                            updateHowToTake(takeTime);
                        }
                        String takeMethod = extras1.getString("takeMethod", "");
                        if (takeMethod != null && !takeMethod.isEmpty()){
                            setDrugDiet(new ArrayList<>(Arrays.asList(takeMethod.split(","))));
                        }
                        String notes = extras1.getString("notes");
                        // The note text is rebuilt only when non-empty notes come back.
                        if (notes != null && !notes.isEmpty()){
                            setDocNoteAndText(notes, ConvertUtils.join(",", Arrays.asList(notes, takeTime, ConvertUtils.join(",", new ArrayList<>(Arrays.asList(takeMethod.split(","))), s -> s)), s -> !s.isEmpty(), s -> s));
                        }
                    }
                    // The edited medicines come back through DataHolder, not the intent; if
                    // reading fails the empty list is used and the medicines are cleared.
                    List<?> added = new ArrayList<>();
                    List<HerbsBean> herbsBeans;
                    try {
                        added = (List<?>) DataHolder.getInstance().getData("commonAddMedicineList");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        // The holder entry is cleared in finally so a later return cannot reuse
                        // this list.
                        herbsBeans = CommonUtil.formatList(added);
                        // 移除暂存的添加药材列表
                        DataHolder.getInstance().setData("commonAddMedicineList", null);
                    }
                    List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicines = new ArrayList<>();
                    for (HerbsBean herbsBean : herbsBeans){
                        medicines.add(new CommonRecipeDetailResp.RecipeBean.MedicinesBean(
                                ConvertUtils.getDouble(herbsBean.getHerbsWeight()),
                                herbsBean.getHerbsId(),
                                herbsBean.getHerbsName(),
                                herbsBean.getHerbsDecoction()
                        ));
                    }
                    // The edited list replaces the current medicines completely.
                    updateMedicines(medicines);
                }
            });

        });
        // 医嘱说明
        vb.docNotesPharmacyRemark.llDocNote.setOnClickListener(v ->
            RxActivityResult.on(CommonRecipeDetailAct.this).startIntent(new Intent(CommonRecipeDetailAct.this, DoctorNotesAct.class)
            .putExtra("recipeType", recipeDtlType).putExtra("usingMethodOptions", (Serializable) optionRecipeTypeBean.getTake_time()).putExtra("selectedUsingMethod", fieldTakeMethod).putExtra("dragDietOptions",(Serializable) OptionsTakeMethod).putExtra("selectedDragDiet", new ArrayList<>(fieldDrugDiet)).putExtra("selectedDocNote", fieldNote))
                    .subscribe(r2 -> {
                        if (r2.resultCode() == RESULT_OK) {
                            Intent data2 = r2.data();
                            // Missing strings become "" so the empty filter in the join drops
                            // them.
                            String selectedUsingMethod = data2.getStringExtra("selectedUsingMethod") == null ? "" : data2.getStringExtra("selectedUsingMethod");
                            List<String> selectedDragDiet = (List<String>) data2.getSerializableExtra("selectedDragDiet");
                            String selectedDocNote = data2.getStringExtra("selectedDocNote") == null ? "" : data2.getStringExtra("selectedDocNote");
                            updateHowToTake(selectedUsingMethod);
                            setDrugDiet(selectedDragDiet);
                            List<String> formatList = Arrays.asList(selectedDocNote, selectedUsingMethod, ConvertUtils.join(",", selectedDragDiet, s -> s));
                            setDocNoteAndText(selectedDocNote, ConvertUtils.join(",", formatList, s -> !s.isEmpty(), s -> s));
                        }
                    }));
        // 药房备注
        vb.docNotesPharmacyRemark.llPharmacyRemark.setOnClickListener(v -> {
            // Sends the current remark only when checked, so the placeholder is never passed as a
            // remark.
            RxActivityResult.on(CommonRecipeDetailAct.this).startIntent(new Intent(CommonRecipeDetailAct.this, PharmacyRemarkAct.class).putExtra("pharmacyRemark", vb.docNotesPharmacyRemark.ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(vb.docNotesPharmacyRemark.ctvPharmacyRemark) : "")).subscribe(r3 -> {
                if (r3.resultCode() == RESULT_OK) {
                    Intent data3 = r3.data();
                    String pharmacyRemark = data3.getStringExtra("pharmacyRemark") == null ? "" :
                            data3.getStringExtra("pharmacyRemark");
                    setPharmacyRemark(pharmacyRemark);
                }
            });
        });
    }

    private void setPharmacyRemark(String pharmacyRemark) {
        // An empty remark unchecks the field and restores the placeholder.
        vb.docNotesPharmacyRemark.ctvPharmacyRemark.setChecked(!TextUtils.isEmpty(pharmacyRemark));
        vb.docNotesPharmacyRemark.ctvPharmacyRemark.setText(TextUtils.isEmpty(pharmacyRemark) ? "填写药房备注，患者不可见" : pharmacyRemark);
    }

    private void updateMedicines(List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicines) {
        // Clears first, so the list always mirrors only the latest input.
        medicineListData.clear();
        // Types 1 to 6 and 11 fall through to the herb flex list below; type 7 uses the recycler;
        // any other type leaves the list empty and only refreshes the counts.
        switch (recipeDtlType){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
                break;
            case 7: // 中成药
                setChnPatentMed(true);
                medicineListData.addAll(medicines);
                // 中成药列表
                vb.commonMedicament.recyclerChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
                // A new adapter is built on each call over the shared medicineListData.
                vb.commonMedicament.recyclerChnPatentMed.setAdapter(new BaseQuickAdapter<CommonRecipeDetailResp.RecipeBean.MedicinesBean, BaseViewHolder>(R.layout.item_chn_patent_common_med, medicineListData) {
                    @Override
                    protected void convert(BaseViewHolder helper, CommonRecipeDetailResp.RecipeBean.MedicinesBean bean) {
                        helper.setText(R.id.tv_chn_patent_med_name, bean.getMedicine_name());
                        helper.setText(R.id.tv_chn_patent_med_num, bean.getMedicine_dose_str());
                    }
                });
                vb.commonMedicament.recyclerChnPatentMed.setVisibility(View.VISIBLE);
                vb.commonMedicament.flexListMedicines.setVisibility(View.GONE);
                refreshMedicinePeripherals();
                return;
            default:
                refreshMedicinePeripherals();
                return;
        }
        setChnPatentMed(false);
        medicineListData.addAll(medicines);
        // Old chips are removed before inflating one per medicine, so repeated calls do not stack
        // items.
        vb.commonMedicament.flexListMedicines.removeAllViews();
        for (CommonRecipeDetailResp.RecipeBean.MedicinesBean bean :medicineListData){
            View flexAddedMedicinesItem = LayoutInflater.from(this).inflate(R.layout.item_flex_added_medicines, null);
            TextView tvMedicineNameAndWeight = flexAddedMedicinesItem.findViewById(R.id.tv_medicine_name_and_weight);
            TextView tvMedicineDecoction = flexAddedMedicinesItem.findViewById(R.id.tv_medicine_decoction);
            tvMedicineNameAndWeight.setText(bean.getMedicine_name() + " " + bean.getMedicine_dose_str() + "g");
            String medicineDecoctionText = bean.getMedicine_method();
            // Decoction text shows only when it is non-empty and the type is 1, 2, 6 or 11.
            boolean hasMedicineDecoction = !medicineDecoctionText.isEmpty() && (recipeDtlType == 1 || recipeDtlType == 2 || recipeDtlType == 6 || recipeDtlType == 11);
            tvMedicineDecoction.setVisibility(hasMedicineDecoction ? View.VISIBLE : View.GONE);
            if (hasMedicineDecoction) {
                tvMedicineDecoction.setText(medicineDecoctionText);
            }
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // Each chip gets an 18dp left and 12dp top margin, converted to pixels.
            layoutParams.setMargins(ScreenUtil.dip2px(this, 18), ScreenUtil.dip2px(this, 12), 0, 0);
            vb.commonMedicament.flexListMedicines.addView(flexAddedMedicinesItem, layoutParams);
        }
        vb.commonMedicament.flexListMedicines.setVisibility(View.VISIBLE);
        vb.commonMedicament.recyclerChnPatentMed.setVisibility(View.GONE);
        refreshMedicinePeripherals();
    }

    /**
     * 获取选中的药材数量、总重量并刷新相关联的视图的的显示；
     * 总重量规则：保留数字最多两位小数的精度值，原数值前面及后面的多余零、小数点都将被去除；
     * 规则：“999.0099 --> 999.01”；
     */
    private void refreshMedicinePeripherals() {
        singleMedWeight = 0d;
        int medicinesNum = medicineListData.size();
        // With medicines the doses are summed; with none the herb list is emptied and hidden.
        if (medicinesNum > 0){
            for (CommonRecipeDetailResp.RecipeBean.MedicinesBean medicine : medicineListData){
                double weight = medicine.getMedicine_dose();
                singleMedWeight += weight;
            }
        }else {
            // 列表数目为空时
            vb.commonMedicament.flexListMedicines.removeAllViews();
            UiUtils.setVisibility(vb.commonMedicament.flexListMedicines, View.GONE);
        }
        vb.commonMedicament.tvMedicineTotalWeight.setText(new DecimalFormat("#.##").format(medicinesNum > 0 ? singleMedWeight : 0d));

        // The same count goes to both the herb and patent medicine counters, whichever is visible.
        String numStr = medicinesNum > 0 ? String.format("%s", medicinesNum) : "0";

        vb.commonMedicament.tvMedicineNum.setText(numStr);
        vb.commonMedicament.tvChnPatentMedicineNum.setText(numStr);
        // 添加药材
        vb.commonMedicament.tvAdjustMedicines.setText(String.format("%s", medicinesNum > 0 ? "编辑药材" : "添加药材"));

        // The placeholder shows only when the list is empty.
        vb.commonMedicament.viewPlaceHolder.setVisibility(medicinesNum <= 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 用药方法
     */
    private void updateHowToTake(String takeTime) {
        // Only stores the value; nothing on screen changes until setDocNoteAndText builds the
        // text.
        this.fieldTakeMethod = takeTime;
    }
    /** 用量 */
    private void setDrugDiet(List<String> takeMethodList){
        // Keeps the passed list itself, which is later joined for saving.
        this.fieldDrugDiet = takeMethodList;
    }

    /**
     * 医嘱说明
     */
    private void setDocNoteAndText(String docNote){
        // Shows the stored note itself as the display text.
        this.fieldNote = docNote;
        setDocNoteText(docNote);
    }
    private void setDocNoteAndText(String docNote, String docNoteText){
        // Stores the raw note for saving but shows the composed text.
        this.fieldNote = docNote;
        setDocNoteText(docNoteText);
    }
    private void setDocNoteText(String noteText){
        // Text over 20 characters is cut to its first 20 plus "...", e.g. 25 characters show 20
        // and "..."; empty text shows the placeholder and unchecks the field.
        vb.docNotesPharmacyRemark.ctvDocNote.setText(noteText.length() > 0 ? (noteText.length() > 20 ? String.format("%s...", noteText.substring(0, 20)) : noteText) : "填写医嘱，忌口，注意事项");
        vb.docNotesPharmacyRemark.ctvDocNote.setChecked(noteText.length() > 0);
    }
    private String getMedicinesJson() {
        // Serializes the current list for the medicines parameter of add and edit.
        return ConvertUtils.toJson(medicineListData);
    }

    /**
     * 触摸 空白区域 隐藏 键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden on each touch down, and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), mActivity);
        }
        return super.dispatchTouchEvent(ev);
    }
}
