package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DialogSelRecipeType;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.view.ChooseAccessories;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx_activity_result2.RxActivityResult;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {
    private BaseQuickAdapter recipeTypeAdpt;
    private View medicinesArgsView;
    private MedicamentComponent medicamentComponent;
    private AddAccessoriesAdapter accessoriesAdapter;
    private BaseQuickAdapter medicineAdpt;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;
    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    /**
     * Day-interval id. The value 1 reads as every day and is the fallback when a label is unknown.
     */
    private int dailyDaysId=1;

    private int mAreaId;

    private OptionsResp.FromChannelBean fromChannel =new OptionsResp.FromChannelBean();

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;

    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;

    private List<AiRecipeTypeInfo> recipeTypeList=new ArrayList<>();
    private AiRecipeTypeInfo recipeTypeInfo;
    /*处方参数*/
    private BaseOptionsResp mOptions;



    /**
     * Holds the footer views of the herbal medicine list.
     */
    static class ViewHolder {
        private final View itemView;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    private CpdMedVar.SelectedItemCache selectedItem;

    /**
     * The value 1 means the medicine discount applies and 2 means it does not.
     */
    private int globeMedicineDiscountEnabled;
    private int initMedDiscountRecipeEnabled;
    private String globeMedDiscountRate;
    private PrescriptionBean restoreRecipe;



    private boolean isTotalDoseRestoreFromPrevious;

    private Intent intent;

    /*选择处方类型*/
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    @BindView(R.id.tv_doctor_notes_edit)
    TextView tvDocNoteEdit;
    @BindView(R.id.rl_pharmacy_remark)
    RelativeLayout rlPharmacyRemark;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    @BindView(R.id.tv_import_common_history)
    TextView tvImportCommonHistory;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private ViewHolder replaceableMedicinesFooter;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private int hasDiabetes = 2;
    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;
    private String frequentMedName = "";

    /**
     * Rebuilds the dosage-argument panel for the current recipe type and rewires every click
     * handler. With onChangedRecipeType false this is the first load: the doctor's pharmacy is
     * seeded and the dosage form is resolved. With true it runs after a type switch, and the
     * calculation listener is re-attached to the new panel. Mode 1 restores the previous inputs,
     * mode 2 restores only the total dose, and any other mode applies server defaults.
     */
    private void loadSolutionModule(boolean onChangedRecipeType, int medicineDisplaySettingMode) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");
        if (tvSaveAsFrequentMed != null) {
            // Saving as a frequent prescription is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() == 8
                    || medicamentVar.getIntRecipeType() == 9
                    || medicamentVar.getIntRecipeType() == 10 ? View.GONE : View.VISIBLE);
            tvSaveAsFrequentMed.setOnClickListener(v -> {
                final List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_save_as_common_recipe)
                        .setShowKeyboard(true, R.id.et_category_name)
                        .setOutsideClickable(true)
                        .customEvent(new AppSimpleDialogBuilder.Customizable() {
                            @Override
                            public void custom(Dialog dialog) {

                                FlexboxLayout flexSelectCategory = UiUtils.getView(FlexboxLayout.class, dialog, R.id.flex_select_category);
                                UserPresenter userPresenter = new UserPresenter();
                                CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();
                                dialog.findViewById(R.id.tv_add_category).setOnClickListener(v1 -> {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_common_recipe_category)
                                            .setShowKeyboard(true, R.id.et_category_name)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog categoryDialog) {
                                                    UiUtils.getView(TextView.class, categoryDialog, R.id.tv_category_title).setText("新增常用方分类");
                                                    UiUtils.getView(categoryDialog, R.id.tv_category_delete).setVisibility(View.GONE);
                                                    UserPresenter categoryPresenter = new UserPresenter();
                                                    UiUtils.getView(categoryDialog, R.id.tv_category_confirm).setOnClickListener(view -> {
                                                        categoryPresenter.addCategory(UserConfig.getUserSessionId(), ConvertUtils.getString(UiUtils.getView(EditText.class, categoryDialog, R.id.et_category_name)), new ResultCallback<BaseResponse>() {
                                                            @Override
                                                            public void success(BaseResponse data) {
                                                                categoryDialog.dismiss();
                                                                // After a category is added, the list is reloaded
                                                                // into the same flex layout. Only ids above 0 are
                                                                // shown, and the shared selectedCategories list
                                                                // keeps earlier picks selected.
                                                                userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp -> UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(resp.getCategories(), (bean, index) -> bean.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), categoriesBean -> categoriesBean, flexSelectCategory));
                                                            }
                                                        });
                                                    });
                                                    // The category presenter is detached when its dialog
                                                    // closes, so a late response is not delivered to a
                                                    // closed dialog.
                                                    categoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            categoryPresenter.detachView();
                                                        }
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), "DialogAddCommonRecipeCategory");
                                });
                                // Initial category load. Entries are matched by id, so a reloaded
                                // list keeps the same selections.
                                userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp -> UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(resp.getCategories(), (bean, index) -> bean.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), (bean1, bean2) -> bean1.getId() == bean2.getId(), categoriesBean -> categoriesBean, flexSelectCategory));
                                dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(view -> {
                                    String recipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                                    // An empty name is rejected before any request is sent.
                                    if (TextUtils.isEmpty(recipeName)) {
                                        UiUtils.showToast("请输入常用方名称");
                                        return;
                                    }
                                    // The selected category ids are joined with commas, so ids 3
                                    // and 7 give "3,7". No selection gives an empty string.
                                    String categoryIds = ConvertUtils.join(",", ConvertUtils.convertList(selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getId), integer -> String.valueOf(integer));

                                    commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(),
                                            recipeName, getMedicinesJson(),
                                            medicamentVar.getRecipeType(),
                                            selectedItem.getSelTakeTime(),
                                            ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")),
                                            selectedItem.getSelDocNote(),
                                            categoryIds,
                                            "",
                                            ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)),
                                            o -> {
                                        // The frequent-prescription name is recorded only after
                                        // the server accepts the save.
                                        frequentMedName = recipeName;
                                        ToastUtil.showToast(((BaseResponse) o).getMessage());
                                        dialog.dismiss();
                                    });
                                });
                                // Both presenters created for this dialog are detached when it
                                // closes, including a close without saving.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        userPresenter.detachView();
                                        commonRecipePresenter.detachView();
                                    }
                                });
                            }
                        })
                        .setDispatchTouchEvent(true)
                        .show(getChildFragmentManager(), "DialogSaveAsCommonRecipe");
            });
        }
        // On the first load the variety description comes from the options. After a type switch it
        // has already been set from the chosen type.
        if (!onChangedRecipeType) {
            BaseOptionsResp options = mOptions;
            if (options != null) {
                medicamentVar.setMedicineVarietyDesc(options.getMedicine_variety_desc());
            }
        }
        if (tvChangePharmacy != null) {
            tvChangePharmacy.setOnClickListener(v -> {
                // Types 1 to 5 and 11 need a positive total dose before pharmacies can be listed,
                // because the dose is sent with the selection request.
                if (((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6) ||
                        medicamentVar.getIntRecipeType() == 11) &&
                        ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                    UiUtils.showToast("总剂量不能为空");
                    return;
                }
                // With no patient address, 0 is sent as the address id, and below as the address
                // area id.
                int addressId = (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);

                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();

                new DialogSelRecipeType()
                        .setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                                (selPharmacy == null ? 0 : selPharmacy.getPharmacy_id()),

                                (
                                        medicamentVar.getIntRecipeType() != 6 &&
                                                medicamentVar.isNot(7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(),true))
                                                : 1
                                ),

                                getMedicinesJson(), medicineListData.size()==0,
                                medicamentVar.getTargetId(),
                                6,
                                2,
                                fromChannel.getFrom_channel_id(), mAreaId,

                                (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), addressId,
                                medicamentVar.getTurnType(),
                                1)
                        .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                            @Override
                            public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeType,
                                                   CalculatePricesResult.PharmacyListBean.DataBean pharmacy, int areaId, int dosageFormExposedByServer, int dosageId) {
                                // The medicine count limit follows the newly chosen type.
                                if (mOptions != null) mOptions.setMedicine_num(recipeType.getMedicine_num());

                                String selRecipeTypeId = recipeType.getRecipe_type();
                                int selRecipeType = ConvertUtils.getInt(selRecipeTypeId);

                              // Switching from an herbal type (1 to 6 or 11) to any other type
                              // discards the medicines, the usage, the diet advice and the
                              // doctor's note. Those entries do not carry across these groups.
                              if( (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11) {
                                  if ((selRecipeType < 1 || selRecipeType > 6) && selRecipeType != 11) {
                                      medicineListData.clear();
                                      notifyAdapterDataSetChanged();
                                      updateHowToTake("");
                                      setDrugDiet(new ArrayList<>());
                                      setDocNoteAndText("");
                                  }
                              }
                                // When the current type is outside the herbal group, everything is
                                // cleared unless the same type is chosen again. For example, 8 to
                                // 8 keeps the list, while 8 to 7 or 8 to 2 clears it.
                                if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11)) {
                                    if ((selRecipeType >= 1 && selRecipeType <= 6) || medicamentVar.getIntRecipeType() != selRecipeType) {
                                        medicineListData.clear();
                                        notifyAdapterDataSetChanged();
                                        updateHowToTake("");
                                        setDrugDiet(new ArrayList<>());
                                        setDocNoteAndText("");
                                    }
                                }
                                // The old type is captured before it is overwritten on the next
                                // line, because the dietary rule below compares the old and new
                                // types.
                                String curSelRecipeType = medicamentVar.getRecipeType();
                                medicamentVar.setRecipeType(selRecipeTypeId);
                                // The selected pharmacy must be non-null here, since its dosage
                                // form picks the supported packaging.
                                medicamentVar.setMedicinePack(recipeType.getSupportedMedicinePack(pharmacy.getDosage_form()));
                                medicamentVar.setTakeTime(recipeType.getTakeTime());
                                medicamentVar.setTakeModes(recipeType.getTakeMode());
                                medicamentVar.setEnableFee(recipeType.getFee());
                                // The fee limit is always reset to 1 on a type switch.
                                medicamentVar.setFeeLimit(1);
                                medicamentVar.setUpFee(recipeType.getUpFee());
                                medicamentVar.setAcWeights(recipeType.getWeight());
                                medicamentVar.setIngredients(recipeType.getIngredients());
                                medicamentVar.setYieldDesc(recipeType.getYieldDesc());
                                medicamentVar.setDailyDays(recipeType.getDailyDays());
                                medicamentVar.setDosageId(dosageId);
                                medicamentVar.setMedicineVarietyDesc(recipeType.getMedicine_variety_desc());
                                // This renames the selected entry in the type list to the new
                                // type. A failure here, such as recipeTypeInfo being null, is
                                // caught so the rest of the switch still runs.
                                try {
                                    final String selRecipeTypeName = CommonUtil.titles2(ConvertUtils.getInt(selRecipeTypeId));

                                    //改变前端title的业务类型文字
                                    recipeTypeInfo.setRecipeType(selRecipeTypeId);
                                    recipeTypeInfo.setRecipeTypeName(selRecipeTypeName);
                                    for (AiRecipeTypeInfo info : recipeTypeList) {
                                        if (info.isSelected()) {
                                            info.setRecipeType(selRecipeTypeId);
                                            info.setRecipeTypeName(selRecipeTypeName);
                                        }
                                    }
                                    recipeTypeAdpt.notifyDataSetChanged();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Type 9 needs no patient address, so the address block is hidden
                                // only for that type.
                                rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);
                                // Types 7 to 10 always use a discount rate of "1".
                                if (medicamentVar.isOneOf(7, 8, 9, 10))
                                    globeMedDiscountRate = "1";

                                // The medicine discount is on (1) only when it was initially
                                // enabled and the new type is in the herbal group. Otherwise it is
                                // off (2).
                                globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1 && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11) ? 1 : 2;
                                // The result is 1 when both the old and new types are 3 or below,
                                // or 11. It is 2 when either type is above 3 (and not 11) but both
                                // are 5 or below. It is 0 otherwise. For example, 1 to 11 gives 1,
                                // 2 to 4 gives 2, and 4 to 7 or 11 to 4 gives 0.
                                int existsDietaryRequirement = ((ConvertUtils.getInt(curSelRecipeType) > 3 && ConvertUtils.getInt(curSelRecipeType) != 11) || (ConvertUtils.getInt(selRecipeTypeId) > 3 && ConvertUtils.getInt(selRecipeTypeId) != 11))
                                        ? ((ConvertUtils.getInt(curSelRecipeType) <= 5 && ConvertUtils.getInt(selRecipeTypeId) <= 5) ? 2 : 0)
                                        : 1;

                                // The pharmacy is applied before the options are re-run, so the
                                // settings below see the new pharmacy and dosage.
                                onUserSetPharmacy(pharmacy, existsDietaryRequirement);

                                if(mOptions!=null) {
                                    medicamentSetting(mOptions, false);
                                }

                            }

                            @Override
                            public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean selPharmacy) {
                                // Opens the pharmacy's introduction page for the tapped pharmacy
                                // id.
                                new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/pharmacy/intro?id=" + selPharmacy.getPharmacy_id());

                            }

                            @Override
                            public void onAreaSelected(int id , String areaName) {
                                    // The chosen area is stored and sent again the next time the
                                    // selector opens.
                                    mAreaId=id;
                            }
                        })
                        .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                        .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                        .show(getChildFragmentManager(), getClass().getSimpleName());
            });
        }

        if (tvAdjustMedicines != null) {

            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener(v -> {
                // The second argument tells the editor whether any medicines are already chosen.
                adjustMedicines(medicineListData, medicineListData.isEmpty());
            });
        }
        if (tvImportCommonHistory != null) {
            // Importing from common or history prescriptions is offered only for types 1 to 7 and
            // 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.isEmpty(), true));
        }

        // The old panel's values must be read here, before medicamentComponent is replaced below.
        // On the first call medicamentComponent is still null, so each read throws and is caught,
        // leaving the value as "".
        String curSelTotalDoseNum = "";
        try {
             curSelTotalDoseNum = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String curSelDailyDays  = "";
        try {
             curSelDailyDays = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String curInputDailyNum  = "";
        try {
             curInputDailyNum = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String curInputDoseStandard = "";
        try {
             curInputDoseStandard = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This inflate must come after the reads above. The layout depends on the recipe type, so
        // the old field views are discarded once the new component is created.
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByTypeAi(medicamentVar.getRecipeType()),null);
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        medicamentComponent = new MedicamentComponent(medicinesArgsView);
        // A type switch resets the day-interval selection to 1, which reads as every day, before
        // any restore or default is applied.
        if (onChangedRecipeType) dailyDaysId = 1;
        // This flag is true only while restoring in mode 1 or 2. It is cleared again at the end of
        // the restore branch.
        isTotalDoseRestoreFromPrevious = (medicineDisplaySettingMode == 1 || medicineDisplaySettingMode == 2);
        try {
            if (isTotalDoseRestoreFromPrevious) {
                if (mOptions != null) {
                    // Any value left empty after reading the old panel falls back to the server
                    // default, so the restore below always has something to write when mOptions is
                    // set.
                    curSelTotalDoseNum = TextUtils.isEmpty(curSelTotalDoseNum) ? String.valueOf(mOptions.getDefault_total_dose()) : curSelTotalDoseNum;
                    curSelDailyDays = TextUtils.isEmpty(curSelDailyDays) ? String.valueOf(mOptions.getDefault_daily_str()) : curSelDailyDays;
                    curInputDailyNum = TextUtils.isEmpty(curInputDailyNum) ? String.valueOf(mOptions.getDefault_daily_num()) : curInputDailyNum;
                    curInputDoseStandard = TextUtils.isEmpty(curInputDoseStandard) ? String.valueOf(mOptions.getDefault_daily_dose()) : curInputDoseStandard;
                }

                if (!TextUtils.isEmpty(curSelTotalDoseNum)) {

                    // Type 11 enforces a minimum total dose of 14. A restored 7 becomes 14, and a
                    // restored 20 stays 20.
                    if (medicamentVar.getIntRecipeType() == 11) {
                        int totalDose = ConvertUtils.getInt(curSelTotalDoseNum);
                        if(totalDose<14){
                            medicamentComponent.getEtTotalDose().setText(String.valueOf( 14));
                        }else{
                            medicamentComponent.getEtTotalDose().setText(curSelTotalDoseNum);
                        }
                    }else{
                        medicamentComponent.getEtTotalDose().setText(curSelTotalDoseNum);
                    }
                }


                // Only mode 1 carries the day interval, daily count and dose standard over from
                // the old panel. Mode 2 keeps only the total dose.
                if (medicineDisplaySettingMode == 1) {
                    if (!TextUtils.isEmpty(curSelDailyDays)) {
                        // A result of -1 means the label matched no known interval, so the
                        // selection falls back to id 1.
                        int animationId = getDailyDaysIdByName(curSelDailyDays);
                        dailyDaysId = animationId == -1 ? 1 : animationId;
                        medicamentComponent.getTvDailyDays().setText(curSelDailyDays);
                    }
                    if (!TextUtils.isEmpty(curInputDailyNum))
                        medicamentComponent.getEtDosagePerday().setText(curInputDailyNum);
                    if (!TextUtils.isEmpty(curInputDoseStandard))
                        medicamentComponent.getEtDoseStandard().setText(curInputDoseStandard);

                }



                // Mode 2 overwrites the per-day fields with server defaults. This applies only to
                // types up to 3 and type 11, the types whose layouts have these fields.
                if ((mOptions!= null) && (medicineDisplaySettingMode) == 2) {
                    if ((medicamentVar.getIntRecipeType() <= 3) || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf( mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int animationId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = animationId == -1 ? 1 : animationId;
                        // The label shows the interval number only when it is above 1. Otherwise
                        // it shows "每", for example id 3 shows "3" and id 1 shows "每".
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                }
                isTotalDoseRestoreFromPrevious = false;
            } else {
                if (mOptions != null) {
                    if ((medicamentVar.getIntRecipeType() <= 3) || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int animationId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = animationId == -1 ? 1 : animationId;
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                    // A default total dose is written only for types up to 5 and type 11. Types 6
                    // to 10 leave the field as inflated.
                    if ((medicamentVar.getIntRecipeType() <= 5) || medicamentVar.getIntRecipeType() == 11) {

                        // Type 11 again keeps at least 14. A value read from the old panel below
                        // 14 is written as 14; otherwise the server default total dose is written.
                        if (medicamentVar.getIntRecipeType() == 11) {
                            int  curSelTotalDose = ConvertUtils.getInt(curSelTotalDoseNum);
                            if(curSelTotalDose<14){
                                medicamentComponent.getEtTotalDose().setText(String.valueOf( 14));
                            }else{
                                medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));

                            }
                        }else{
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the new panel exists, so the take-mode views it updates belong to the current
        // layout.
        updateTakeMode();

        tvDocNoteEdit.setOnClickListener(v -> RxActivityResult.on(this).startIntent(new Intent(mActivity, DoctorNotesAct.class)
                .putExtra("recipeType", medicamentVar.getIntRecipeType())
                .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                // 使用途径为“外用”
                .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr())))
                .subscribe(result -> {
                    if (result.resultCode() == Activity.RESULT_OK) {
                        Intent data = result.data();
                        // A missing result extra is treated as "", so the joins below never see
                        // null text.
                        String selectedUsingMethod = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                        List<String> selectedDragDietMethod = (List<String>) data.getSerializableExtra("selectedDragDiet");
                        String docNoteText = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");

                        // Types 7, 9 and 10 keep their usage unchanged, and type 9 also ignores
                        // the diet advice.
                        if (medicamentVar.isNot(7, 9, 10)) {
                            updateHowToTake(selectedUsingMethod);
                        }
                        if (medicamentVar.isNot(9))
                            setDrugDiet(selectedDragDietMethod);
                        // The popup text joins the non-empty parts among the note, the usage and
                        // the diet list. For example, an empty note, a usage of "饭后" and a diet of
                        // ["忌辛辣"] give "饭后,忌辛辣".
                        String docNoteTextInPopup = ConvertUtils.join(",", Arrays.asList(docNoteText, selectedUsingMethod, ConvertUtils.join(",", selectedDragDietMethod, value -> value)), value -> !value.isEmpty(), value -> value);
                        setDocNoteAndText(docNoteText, docNoteTextInPopup);
                    }
                }));

        // Type 9 has no pharmacy remark.
        rlPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        // The current remark is passed to the editor only when it is checked. Otherwise the editor
        // opens empty.
        rlPharmacyRemark.setOnClickListener(v -> RxActivityResult.on(this).startIntent(new Intent(mActivity, PharmacyRemarkAct.class)
                .putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : ""))
                .subscribe(result -> {
                    if (result.resultCode() == Activity.RESULT_OK) {
                        Intent data = result.data();
                        String userInputPharmacyRemark = data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark");
                        setPharmacyRemark(userInputPharmacyRemark);
                    }
                }));

        RecipeOptionsResp.PharmacyBean selDoctorPharmacy = medicamentVar.getPharmacyBean();

        // Only the first load shows the doctor's pharmacy and seeds the selected pharmacy from it.
        // After a switch the selector has already set both.
        if (!onChangedRecipeType) {
            tvCurSelRecipeTypeName.setText(CommonUtil.titles2(medicamentVar.getIntRecipeType()));

            tvCurSelPharmacyName.setText(selDoctorPharmacy.getName());
            ivCurSelPharmacyDot.setVisibility(View.VISIBLE);
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selDoctorPharmacy.getPharmacy_id(), selDoctorPharmacy.getName(), selDoctorPharmacy.getDosage_form(),selDoctorPharmacy.getDosage_form_specs()));

        }


        // The day-interval picker exists only for types 1, 2, 3 and 11. Tapping its label forwards
        // to the same picker.
        if ((medicamentVar.getIntRecipeType() == 1) || (medicamentVar.getIntRecipeType() == 2)
                || (medicamentVar.getIntRecipeType() == 3) || medicamentVar.getIntRecipeType() == 11) {
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> {
                UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(),
                        o -> {
                    dailyDaysId = o.getId();
                    medicamentComponent.getTvDailyDays().setText(o.getName());
                });
            });
            medicamentComponent.getTvDailyDaysName().setOnClickListener(v -> {

                medicamentComponent.getTvDailyDays().performClick();
            });
        }

        // The new panel's input fields lose the old listeners, so they are attached again after a
        // switch.
        if (onChangedRecipeType) addCalcultateListener();

        // Type 6 has its own panel with the diabetes choice and an accessories list.
        if (medicamentVar.getIntRecipeType() == 6) {
            final LinearLayout.LayoutParams partLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioGroup rgDiabetesState = medicinesArgsView.findViewById(R.id.rg_diabetes_state);
            // hasDiabetes is 1 when the positive button is checked and 2 otherwise, which is also
            // its starting value.
            rgDiabetesState.setOnCheckedChangeListener((radioGroup, checkedId) -> hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2);
            RecyclerView rvList = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            rvList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvList.setAdapter(accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity));
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    List<RecipeOptionsResp.IngredientsBean> ingredients = medicamentVar.getIngredients();
                    if (ingredients == null) return;
                    // A null or empty ingredient list opens no dialog.
                    if (ingredients.size() > 0) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.dialog_choose_accessories)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    LinearLayout llChooseAccessories = dialog.findViewById(R.id.ll_choose_accessories);
                                    for (int i = 0; i < ingredients.size(); i++) {
                                        RecipeOptionsResp.IngredientsBean parentsBean = ingredients.get(i);
                                        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                        TextView tvAccessoriesName = view.findViewById(R.id.tv_accessories_name);
                                        tvAccessoriesName.setText(String.format("%s：", parentsBean.getName()));
                                        FlexboxLayout flexAccessoriesContent = view.findViewById(R.id.flex_part_choose_accessories);
                                        List<RecipeOptionsResp.IngredientsBean.ChildBean> child = parentsBean.getChild();
                                        for (int j = 0; j < child.size(); j++) {
                                            RecipeOptionsResp.IngredientsBean.ChildBean childBean = child.get(j);

                                            ChooseAccessories.addViewToOptionalAdvice((parentPosition, childPosition) -> {
                                                dialog.dismiss();
                                                // The choice is looked up by group and item index in
                                                // the same list the options were built from.
                                                RecipeOptionsResp.IngredientsBean.ChildBean chooseAccessories = ingredients.get(parentPosition).getChild().get(childPosition);
                                                // Accessories of type 1 trigger a warning when the
                                                // patient is marked diabetic. The accessory is still
                                                // added.
                                                if (hasDiabetes == 1 && (chooseAccessories.getType() == 1))
                                                    UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                                if (medicamentVar.getAcWeights() != null)
                                                    selAuxiliaryMedWeight(chooseAccessories, medicamentVar.getAcWeights(), false, position);
                                            }, mActivity, accessoriesList, i, j, childBean, flexAccessoriesContent);
                                        }
                                        llChooseAccessories.addView(view, partLayoutParams);
                                    }
                                })
                                .show(getChildFragmentManager(), "chooseAcDialog");
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // This guard skips the removal when the list is empty.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null) {
                        // The existing accessory is rebuilt from its id and name, so the weight
                        // picker can edit the row at this position (true means edit).
                        RecipeOptionsResp.IngredientsBean.ChildBean childBean = new RecipeOptionsResp.IngredientsBean.ChildBean(accessoriesList.get(position).getFl_id(), accessoriesList.get(position).getName());
                        selAuxiliaryMedWeight(childBean, medicamentVar.getAcWeights(), true, position);
                    }
                }
            });
        }

        // Types 1 to 6 and 11 show medicines in a two-column grid with a footer for replaceable
        // medicines.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    boolean isG = "g".equals(item.getUnit());

                    // For this adapter the boolean is the visible state. The converted gram total
                    // shows only for units other than g, with a conversion rate above 0, and for
                    // medicines not out of stock.
                    helper.setGone(R.id.tv_medicine_new_std_weight, !isG && item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));
                    helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
                    if (!TextUtils.isEmpty(item.getMedicine_variety_str()))
                        helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
                    helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                    helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
                    helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));

                    TextView tvMedicineName = helper.getView(R.id.tv_medicine_name);
                    tvMedicineName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                    String decoctionMethodDesc = item.getMedicine_method();
                    String doctorSign = item.getDoctor_sign();
                    // The decoction method is shown only for types 1, 2, 6 and 11. The doctor's
                    // mark is shown for all these types.
                    String decoctionMethod = !TextUtils.isEmpty(decoctionMethodDesc) && medicamentVar.isOneOf(1, 2, 6, 11)
                            ? String.format("[%s]", decoctionMethodDesc) : "";
                    String txtDoctorSign = TextUtils.isEmpty(doctorSign) ? "" : String.format("[%s]", doctorSign);
                    boolean displayDecoctionAndSign = !TextUtils.isEmpty(decoctionMethod) || !TextUtils.isEmpty(txtDoctorSign);
                    helper.setVisible(R.id.tv_medicine_decoction_and_sign, displayDecoctionAndSign && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_decoction_and_sign, displayDecoctionAndSign ? decoctionMethod +

                            txtDoctorSign : "");


                    // The reduced dose shows only when a conversion rate exists and the medicine
                    // is in stock.
                    helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()),item.getUnit()) : "");
                    helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1);
                }
            };

            replaceableMedicinesFooter = new ViewHolder(UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines,null));

            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);
            rvListMedicines.setAdapter(medicineAdpt);

        }

        // Types 7 to 10 list medicines one per row, with price, specification and usage.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));

            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    helper.setText(R.id.tv_chn_patent_med_name, item.getName());

                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled( item.getIs_lack() != 1);

                    helper.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, item.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", item.getSpec_str(), item.getIs_otc_str()));
                    helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", item.getPrice(), item.getUnit()));
                    helper.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", item.getTotalPrice()));
                    helper.setText(R.id.tv_chn_patent_med_total_days,String.format("共%s天",item.getTotalUseDays()));
                    // The total-days line is visible only for type 10.
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);

                    // The usage line is visible only when a method is set. Type 9 labels it "备注"
                    // instead of "用法".
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(item.getMedicine_method()));
                    helper.setText(R.id.tv_chn_patent_med_usage,
                            String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", item.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // Only on the first load is the dosage form resolved. It comes from the initial form when
        // nothing is restored, or from the restored prescription for the selected pharmacy.
        if (medicamentVar.getIntRecipeType() > 0 && !onChangedRecipeType) {
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ?
                    medicamentVar.getInit_dosage_form() :
                    restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ?
                    "" :
                    restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ?
                    "" :
                    restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

            dosageFormSelection(false, false, true, true);
        }
    }
}
