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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx_activity_result2.RxActivityResult;

/**
 * Prescription editing screen whose layout, lists and options depend on the numeric recipe type in
 * medicamentVar. Types 1–6 and 11 use the grid medicine list, and types 7–10 use the patent
 * medicine list.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private View medicinesArgsView;
    private MedicamentComponent medicamentComponent;
    private BaseQuickAdapter recipeTypeAdpt;
    private BaseQuickAdapter medicineAdpt;

    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;

    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;

    @BindView(R.id.tv_import_common_history)
    TextView tvImportCommonHistory;

    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;

    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;

    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;

    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    @BindView(R.id.tv_doctor_notes_edit)
    TextView tvDocNoteEdit;

    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;

    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;

    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;

    private AddAccessoriesAdapter accessoriesAdapter;
    private int mAreaId;
    private BaseOptionsResp mOptions;
    /**
     * Shared by both medicine adapters, so it must be changed in place and not reassigned.
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * 1 is also the fallback when a daily-days name cannot be matched.
     */
    private int dailyDaysId = 1;
    private ViewHolder replaceableMedicinesFooter;
    /**
     * 1 means diabetes, 2 means none.
     */
    private int hasDiabetes = 2;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private Intent intent;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;
    private int initMedDiscountRecipeEnabled;
    private boolean isTotalDoseRestoreFromPrevious;
    private AiRecipeTypeInfo recipeTypeInfo;
    private PrescriptionBean restoreRecipe;
    private CpdMedVar.SelectedItemCache selectedItem;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();

    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;

    @BindView(R.id.rl_module_patient_address)
    RelativeLayout rlModulePatientAddress;

    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;

    @BindView(R.id.rl_pharmacy_remark)
    RelativeLayout rlPharmacyRemark;

    private String frequentMedName = "";

    /**
     * Rebuilds the args view for the current recipe type and rewires the listeners.
     * needAddBlankDosage skips restoring pharmacy and dosage, and loadType 1 or 2 carries values
     * over from the view being replaced.
     */
    private void loadSolutionModule(boolean needAddBlankDosage, int loadType) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");
        if (tvSaveAsFrequentMed != null) {
            // Types 8, 9 and 10 cannot be saved as a frequent recipe.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() == 8 || medicamentVar.getIntRecipeType() == 9 || medicamentVar.getIntRecipeType() == 10 ? View.GONE : View.VISIBLE);
            tvSaveAsFrequentMed.setOnClickListener(v -> {
                // One list holds the chosen categories for both the first load and the reload
                // after a new category is added, so choices made before the reload are kept.
                List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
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
                                // Adding a category opens a second dialog. On success it reloads
                                // the categories into the same flex layout of the outer dialog.
                                dialog.findViewById(R.id.tv_add_category).setOnClickListener(v -> {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomTransDialog)
                                            .setContentViewId(R.layout.layout_common_recipe_category)
                                            .setShowKeyboard(true, R.id.et_category_name)
                                            .setOutsideClickable(true)
                                            .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                                @Override
                                                public void custom(Dialog dialog2) {
                                                    UiUtils.getView(TextView.class, dialog2, R.id.tv_category_title).setText("新增常用方分类");
                                                    UiUtils.getView(dialog2, R.id.tv_category_delete).setVisibility(View.GONE);
                                                    UserPresenter userPresenter2 = new UserPresenter();
                                                    UiUtils.getView(dialog2, R.id.tv_category_confirm).setOnClickListener(v3 -> {
                                                        userPresenter2.addCategory(
                                                                UserConfig.getUserSessionId(),
                                                                ConvertUtils.getString(UiUtils.getView(EditText.class, dialog2, R.id.et_category_name)),
                                                                new ResultCallback<BaseResponse>() {
                                                                    @Override
                                                                    public void success(BaseResponse baseResponse) {
                                                                        dialog2.dismiss();
                                                                        userPresenter.getCommonRecipeCategories(
                                                                                UserConfig.getUserSessionId(),
                                                                                1,
                                                                                resp -> UiUtils.showOptionsView(
                                                                                        dialog.getContext(),
                                                                                        ConvertUtils.filterList(resp.getCategories(), (item, index) -> item.getId() > 0),
                                                                                        selectedCategories,
                                                                                        ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                                                        (o, o2) -> o.getId() == o2.getId(),
                                                                                        (o, o2) -> o.getId() == o2.getId(),
                                                                                        (o, o2) -> o.getId() == o2.getId(),
                                                                                        o -> o,
                                                                                        flexSelectCategory
                                                                                )
                                                                        );
                                                                    }
                                                                });

                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v3);
                                                    });
                                                    dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            userPresenter2.detachView();
                                                        }
                                                    });
                                                }
                                            })
                                            .setDispatchTouchEvent(true)
                                            .show(getChildFragmentManager(), "DialogAddCommonRecipeCategory");

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                // Only categories with a positive id are offered; this filter is
                                // identical to the one in the reload after adding.
                                userPresenter.getCommonRecipeCategories(
                                        UserConfig.getUserSessionId(),
                                        1,
                                        resp -> UiUtils.showOptionsView(
                                                dialog.getContext(),
                                                ConvertUtils.filterList(resp.getCategories(), (item, index) -> item.getId() > 0),
                                                selectedCategories,
                                                ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                (o, o2) -> o.getId() == o2.getId(),
                                                (o, o2) -> o.getId() == o2.getId(),
                                                (o, o2) -> o.getId() == o2.getId(),
                                                o -> o,
                                                flexSelectCategory
                                        )
                                );
                                dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v2 -> {
                                    String categoryName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                                    // An empty name shows a toast and sends nothing.
                                    if (TextUtils.isEmpty(categoryName)) {
                                        UiUtils.showToast("请输入常用方名称");
                                    } else {
                                        // The selected category ids are sent as one
                                        // comma-separated string, for example ids 3 and 7 give
                                        // "3,7".
                                        String categoryIds = ConvertUtils.join(
                                                ",",
                                                ConvertUtils.convertList(
                                                        selectedCategories,
                                                        ClassicRecipeCategoryResp.CategoriesBean::getId
                                                ),
                                                String::valueOf
                                        );
                                        commonRecipePresenter.addCommonRecipe(
                                                mActivity,
                                                UserConfig.getUserSessionId(),
                                                categoryName,
                                                getMedicinesJson(),
                                                medicamentVar.getRecipeType(),
                                                selectedItem.getSelTakeTime(),
                                                ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")),
                                                selectedItem.getSelDocNote(),
                                                categoryIds,
                                                "",
                                                ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)),
                                                commonRecipeResp -> {
                                                    // The name is remembered only after the server call
                                                    // succeeds.
                                                    frequentMedName = categoryName;
                                                    ToastUtil.showToast(((BaseResponse) commonRecipeResp).getMessage());
                                                    dialog.dismiss();
                                                }
                                        );
                                    }

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                });
                                // Both presenters are detached when this dialog closes, whichever
                                // way it is closed; the inner dialog does the same for its own
                                // presenter.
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

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // On a non-blank load the variety description comes from the options. Picking a type in
        // the pharmacy dialog later overwrites it.
        if (!needAddBlankDosage && mOptions != null)
            medicamentVar.setMedicineVarietyDesc(mOptions.getMedicine_variety_desc());

        if (tvChangePharmacy != null)
            tvChangePharmacy.setOnClickListener(v -> {
                // Types 1–5 and 11 need a total dose above 0 before the pharmacy dialog opens. All
                // other types, including 6, open it straight away. For example, type 2 with total
                // dose 0 shows the toast instead.
                if (!(medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6 || medicamentVar.getIntRecipeType() == 11)
                        || ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) > 0) {
                    // With no recipe address the patient id falls back to 0.
                    int patientId = (int) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
                    CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                    // The total dose is sent only for types other than 6–10; those types always
                    // send 1. The boolean argument is true when no medicines are selected yet.
                    new DialogSelRecipeType()
                            .setParams(medicamentVar.getRecipeType(),
                                    medicamentVar.getDosageId(),
                                    selPharmacy == null ? 0 : selPharmacy.getPharmacy_id(),
                                    medicamentVar.getIntRecipeType() != 6 && medicamentVar.isNot(7, 8, 9, 10)
                                            ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))
                                            : 1,
                                    getMedicinesJson(),
                                    medicineListData.size() == 0,
                                    medicamentVar.getTargetId(),
                                    6,
                                    2,
                                    fromChannel.getFrom_channel_id(),
                                    mAreaId,
                                    (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                                    patientId,
                                    medicamentVar.getTurnType(),
                                    1
                            )
                            .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                                @Override
                                public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeBean,
                                                       CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean,
                                                       int wf, int cmwSlSel, int dosafeFormId) {
                                    /* ==== 处理recipe type ==== */
                                    if (mOptions != null)
                                        mOptions.setMedicine_num(recipeTypeBean.getMedicine_num());

                                    String selectRecipeType = recipeTypeBean.getRecipe_type();
                                    int selectRecipeTypeId = ConvertUtils.getInt(selectRecipeType);

                                    // 从1-6、11处方类型切换到其他类型时，清空已选内容
                                    if ((!(medicamentVar.getIntRecipeType() < 1 || medicamentVar.getIntRecipeType() > 6) || medicamentVar.getIntRecipeType() == 11)
                                            && !(selectRecipeTypeId >= 1 && selectRecipeTypeId <= 6)
                                            && selectRecipeTypeId != 11
                                    ) {
                                        // medicineListData backs whichever medicine adapter is
                                        // active, so clearing it and notifying empties the list on
                                        // screen. The dosage text, diet and doctor note are reset
                                        // with it.
                                        medicineListData.clear();
                                        notifyAdapterDataSetChanged();
                                        updateHowToTake("");
                                        setDrugDiet(new ArrayList<>());
                                        setDocNoteAndText("");
                                    }

                                    // 非1-6、11处方类型 切换到1-6或其他类型时，也清空已选内容
                                    if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11)) {
                                        // When the current type is outside 1–6 and 11, any move
                                        // into 1–6 or to a different type clears the list.
                                        // Re-picking the same type keeps it. Both blocks can run
                                        // on one switch, and a second clear gives the same result.
                                        if (
                                                selectRecipeTypeId >= 1 && selectRecipeTypeId <= 6 ||
                                                        medicamentVar.getIntRecipeType() != selectRecipeTypeId
                                        ) {
                                            medicineListData.clear();
                                            notifyAdapterDataSetChanged();
                                            updateHowToTake("");
                                            setDrugDiet(new ArrayList<>());
                                            setDocNoteAndText("");
                                        }
                                    }

                                    // The old type is captured before setRecipeType below
                                    // overwrites it, because the isChange rule compares the old
                                    // type with the new one.
                                    String fromRecipeType = medicamentVar.getRecipeType();

                                    medicamentVar.setRecipeType(selectRecipeType);
                                    // The supported pack depends on the dosage form of the
                                    // pharmacy just chosen, so it is set per selection and not
                                    // once per type.
                                    medicamentVar.setMedicinePack(recipeTypeBean.getSupportedMedicinePack(pharmacyBean.getDosage_form()));
                                    medicamentVar.setTakeTime(recipeTypeBean.getTakeTime());
                                    medicamentVar.setTakeModes(recipeTypeBean.getTakeMode());
                                    medicamentVar.setEnableFee(recipeTypeBean.getFee());
                                    medicamentVar.setFeeLimit(1);

                                    medicamentVar.setUpFee(recipeTypeBean.getUpFee());
                                    medicamentVar.setAcWeights(recipeTypeBean.getWeight());
                                    medicamentVar.setIngredients(recipeTypeBean.getIngredients());
                                    medicamentVar.setYieldDesc(recipeTypeBean.getYieldDesc());
                                    medicamentVar.setDailyDays(recipeTypeBean.getDailyDays());
                                    medicamentVar.setDosageId(dosafeFormId);
                                    medicamentVar.setMedicineVarietyDesc(recipeTypeBean.getMedicine_variety_desc());

                                    // Any exception while relabelling the recipe-type list is
                                    // logged and swallowed, so the address visibility, discount
                                    // and pharmacy updates below still run.
                                    try {
                                        String titles2Text = CommonUtil.titles2(ConvertUtils.getInt(selectRecipeType));
                                        recipeTypeInfo.setRecipeType(selectRecipeType);
                                        recipeTypeInfo.setRecipeTypeName(titles2Text);
                                        // Only the entries marked selected take on the new type
                                        // and name; the others are left as they were.
                                        for (AiRecipeTypeInfo rti : recipeTypeList) {
                                            if (rti.isSelected()) {
                                                rti.setRecipeType(selectRecipeType);
                                                rti.setRecipeTypeName(titles2Text);
                                            }
                                        }
                                        recipeTypeAdpt.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    rlModulePatientAddress.setVisibility(medicamentVar.isNot(9) ? View.VISIBLE : View.GONE);

                                    // Types 7–10 force the discount rate to "1". Other types keep
                                    // whatever rate was set earlier.
                                    switch (medicamentVar.getIntRecipeType()) {
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                            globeMedDiscountRate = "1";
                                            break;
                                    }
                                    // Medicine discount is 1 (on) only if it was on initially and
                                    // the new type is 1–6 or 11; otherwise it is 2. This follows
                                    // the same 1/2 convention as hasDiabetes.
                                    globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1
                                            && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)
                                            ? 1 : 2;

                                    // 判断处方类型变化
                                    int isChange;
                                    // isChange is 1 when both the old and new types are 11 or at
                                    // most 3. It is 2 when at least one is above 3 (not 11) but
                                    // both are at most 5, and 0 otherwise. For example 2→11 gives
                                    // 1, 2→4 gives 2, 4→5 gives 2, 4→7 gives 0 and 11→4 gives 0.
                                    if ((ConvertUtils.getInt(fromRecipeType) > 3 && ConvertUtils.getInt(fromRecipeType) != 11)
                                            || (ConvertUtils.getInt(selectRecipeType) > 3 && ConvertUtils.getInt(selectRecipeType) != 11)) {
                                        isChange = ConvertUtils.getInt(fromRecipeType) <= 5 && ConvertUtils.getInt(selectRecipeType) <= 5 ? 2 : 0;
                                    } else {
                                        isChange = 1;
                                    }
                                    // This is called after medicamentVar holds the new type, pack,
                                    // fees and dosage id, so the pharmacy handling sees the new
                                    // state.
                                    onUserSetPharmacy(pharmacyBean, isChange);

                                    // The module settings are re-applied only once options have
                                    // been loaded.
                                    if (mOptions != null)
                                        medicamentSetting(mOptions, false);
                                }

                                @Override
                                public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean pharmacyBean) {
                                    new AppBrowser().open(mActivity, "https://api.pharmacy-intro.example/mobile/pharmacy/intro?id=" + pharmacyBean.getPharmacy_id());
                                }

                                @Override
                                public void onAreaSelected(int areaId, String areaText) {
                                    // The area is kept in a field, so the next opening of the
                                    // dialog passes it back in.
                                    mAreaId = areaId;
                                }
                            })
                            .setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)))
                            .setDoctorServiceCost(getDoctorServiceMoneyForBizCalc())
                            .show(getChildFragmentManager(), getClass().getSimpleName());
                } else {
                    UiUtils.showToast("总剂量不能为空");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        // 调整处方包括外治
        if (tvAdjustMedicines != null) {
            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener((v) -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // 调取常用方
        if (tvImportCommonHistory != null) {
            // Importing a frequent recipe is offered only for types 1–7 and 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener((v) -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty(), true);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The four values are read from the previous args view before it is replaced below,
        // because loadType 1 and 2 restore them into the new view. Each read has its own try, so a
        // field the old layout lacks, or no component at all on the first load, leaves only that
        // value empty.
        String totalDose = "";
        String dailyDaysStr = "";
        String dailyDaysNumStr = "";
        String dailyDaysDoseStr = "";

        try {
            totalDose = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDaysStr = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDaysNumStr = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDaysDoseStr = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        medicinesArgsView = UiUtils.inflateView(
                mActivity,
                medicamentVar.getPageViewByTypeAi(medicamentVar.getRecipeType()),
                null
        );
        // Old args views are removed first, so the container holds only the view for the current
        // type.
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
        // From here on medicamentComponent points at the new view. The click listeners set above
        // read it only when clicked, so they see this view and not the one it replaced.
        medicamentComponent = new MedicamentComponent(medicinesArgsView);

        if (needAddBlankDosage) dailyDaysId = 1;

        // Only loadType 1 and 2 restore values from the previous view. Any other loadType fills
        // the fields from option defaults.
        isTotalDoseRestoreFromPrevious = loadType == 1 || loadType == 2;

        try {
            if (isTotalDoseRestoreFromPrevious) {
                if (mOptions != null) {
                    // Values that were empty in the previous view fall back to the option
                    // defaults. Non-empty previous values are kept as they were.
                    if (TextUtils.isEmpty(totalDose)) totalDose = String.valueOf(mOptions.getDefault_total_dose());
                    if (TextUtils.isEmpty(dailyDaysStr)) dailyDaysStr = String.valueOf(mOptions.getDefault_daily_str());
                    if (TextUtils.isEmpty(dailyDaysNumStr)) dailyDaysNumStr = String.valueOf(mOptions.getDefault_daily_num());
                    if (TextUtils.isEmpty(dailyDaysDoseStr)) dailyDaysDoseStr = String.valueOf(mOptions.getDefault_daily_dose());
                }

                if (!TextUtils.isEmpty(totalDose)) {
                    // Type 11 never shows a total dose below 14. A restored "10" becomes "14",
                    // while "20" stays "20".
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(totalDose);
                    }
                }

                // loadType 1 restores the daily fields from the previous view. loadType 2, just
                // below, takes them from the options instead, and only for types 1–3 and 11.
                if (loadType == 1) {
                    if (!TextUtils.isEmpty(dailyDaysStr)) {
                        dailyDaysId = getDailyDaysIdByName(dailyDaysStr);
                        // -1 means the name matched no daily-days entry; the id then falls back to
                        // 1, the field's default.
                        if (dailyDaysId == -1) dailyDaysId = 1;
                        medicamentComponent.getTvDailyDays().setText(dailyDaysStr);
                    }
                    if (!TextUtils.isEmpty(dailyDaysNumStr)) {
                        medicamentComponent.getEtDosagePerday().setText(dailyDaysNumStr);
                    }
                    if (!TextUtils.isEmpty(dailyDaysDoseStr)) {
                        medicamentComponent.getEtDoseStandard().setText(dailyDaysDoseStr);
                    }
                }

                if (mOptions != null && loadType == 2) {
                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        if (dailyDaysId == -1) dailyDaysId = 1;
                        // Ids above 1 are shown as the number itself, for example 3 shows "3"; id
                        // 1 shows "每".
                        medicamentComponent.getTvDailyDays().setText(
                                dailyDaysId > 1 ?
                                        String.format("%s", dailyDaysId) :
                                        "每"
                        );
                    }
                }

                // The flag is true only while this restore branch runs.
                isTotalDoseRestoreFromPrevious = false;
            } else {
                if (mOptions != null) {
                    // Daily fields are filled only for types 1–3 and 11. Other types keep whatever
                    // their freshly inflated layout holds.
                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        if (dailyDaysId == -1) dailyDaysId = 1;
                        medicamentComponent.getTvDailyDays().setText(
                                dailyDaysId > 1 ?
                                        String.format("%s", dailyDaysId) :
                                        "每"
                        );
                    }

                    if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                        // Outside a restore, type 11 with a previous total below 14 is raised to
                        // 14. Otherwise the option default total is used, even for type 11 with a
                        // larger previous value. A previous "10" gives "14", while a previous "20"
                        // gives the default.
                        if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                        } else {
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateTakeMode();

        tvDocNoteEdit.setOnClickListener(v -> {
            RxActivityResult.on(this)
                    .startIntent(new Intent(mActivity, DoctorNotesAct.class)
                            .putExtra("recipeType", medicamentVar.getIntRecipeType())
                            .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                            .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                            .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                            .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                            .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                            .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr()))
                    )
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            Intent data = result.data();
                            // Missing extras become "", so the setters below never receive a null
                            // string.
                            String selectedUsingMethod = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                            List<String> selectedDragDiet = (List<String>) data.getSerializableExtra("selectedDragDiet");
                            String selectedDocNote = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");
                            // Types 7, 9 and 10 keep their how-to-take text; type 9 also keeps its
                            // diet.
                            if (medicamentVar.isNot(7, 9, 10)) updateHowToTake(selectedUsingMethod);
                            if (medicamentVar.isNot(9)) setDrugDiet(selectedDragDiet);
                            // The second argument joins note, usage method and diet with commas,
                            // skipping empty parts. For example, note "A", method "" and diet [x,
                            // y] give "A,x,y".
                            setDocNoteAndText(
                                    selectedDocNote,
                                    ConvertUtils.join(
                                            ",",
                                            Arrays.asList(
                                                    selectedDocNote,
                                                    selectedUsingMethod,
                                                    ConvertUtils.join(",", selectedDragDiet, s -> s)
                                            ),
                                            s -> !s.isEmpty(),
                                            s -> s
                                    )
                            );
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rlPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        rlPharmacyRemark.setOnClickListener(v -> {
            RxActivityResult.on(this)
                    .startIntent(new Intent(mActivity, PharmacyRemarkAct.class)
                                    .putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : "")
                    )
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            Intent data = result.data();
                            String selectedPharmacyRemark = data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark");

                            setPharmacyRemark(selectedPharmacyRemark);
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RecipeOptionsResp.PharmacyBean pharmacyBean = medicamentVar.getPharmacyBean();
        // Skipped for a blank dosage load. Otherwise the pharmacy label and the selected pharmacy
        // are rebuilt from medicamentVar, so its pharmacy bean must be present here.
        if (!needAddBlankDosage) {
            tvCurSelRecipeTypeName.setText(CommonUtil.titles2(medicamentVar.getIntRecipeType()));
            tvCurSelPharmacyName.setText(pharmacyBean.getName());
            ivCurSelPharmacyDot.setVisibility(View.VISIBLE);
            selectedItem.setSelPharmacy(
                    new CalculatePricesResult.PharmacyListBean.DataBean(
                            pharmacyBean.getPharmacy_id(),
                            pharmacyBean.getName(),
                            pharmacyBean.getDosage_form(),
                            pharmacyBean.getDosage_form_specs()
                    )
            );
        }

        // 处方类型1、2、3、11可选择服用间隔天数
        if ((medicamentVar.getIntRecipeType() == 1) || (medicamentVar.getIntRecipeType() ==2) || (medicamentVar.getIntRecipeType() ==3)  || (medicamentVar.getIntRecipeType() ==11)) {
            // Only types 1, 2, 3 and 11 get the interval picker. The picked id goes to dailyDaysId
            // and its name to the label.
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> {
                UiUtils.showPop(
                        mActivity,
                        medicamentComponent.getTvDailyDays(),
                        medicamentVar.getDailyDays(),
                        infoBean -> {
                            dailyDaysId = infoBean.getId();
                            medicamentComponent.getTvDailyDays().setText(infoBean.getName());
                        }
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Tapping the caption opens the same picker as tapping the value.
            medicamentComponent.getTvDailyDaysName().setOnClickListener(v -> {
                medicamentComponent.getTvDailyDays().performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The calculation listener is added only on a blank dosage load.
        if (needAddBlankDosage) addCalcultateListener();

        if (medicamentVar.getIntRecipeType() == 6) {
            LinearLayout.LayoutParams partLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            ((RadioGroup) medicinesArgsView.findViewById(R.id.rg_diabetes_state))
                    .setOnCheckedChangeListener((radioGroup, checkedId) -> {
                        // 1 means diabetes was reported; any other choice gives 2, matching the
                        // field's default.
                        hasDiabetes = (checkedId == R.id.rb_diabetes_positive) ? 1 : 2;
                        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
                    });

            // 添加辅料
            RecyclerView rvAcc = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            rvAcc.setLayoutManager(new LinearLayoutManager(mActivity));
            accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity);
            rvAcc.setAdapter(accessoriesAdapter);
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    //添加辅料点击事件
                    List<RecipeOptionsResp.IngredientsBean> ingredients = medicamentVar.getIngredients();
                    // With null or empty ingredient options no dialog is shown.
                    if (ingredients == null) return;

                    switch (ingredients.size()) {
                        default:
                            if (ingredients.size() > 0) {
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.dialog_choose_accessories)
                                        .setRelativeWidthDistance(true)
                                        .setBottomWindow(true)
                                        .setOutsideClickable(true)
                                        .customEvent((dialog) -> {
                                            LinearLayout linearLayout = dialog.findViewById(R.id.ll_choose_accessories);
                                            for (int i = 0; i < ingredients.size(); i++) {
                                                RecipeOptionsResp.IngredientsBean ingredientsBean = ingredients.get(i);
                                                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                                TextView tvAccName = inflate.findViewById(R.id.tv_accessories_name);
                                                tvAccName.setText(String.format("%s：", ingredientsBean.getName()));
                                                FlexboxLayout flexbox = inflate.findViewById(R.id.flex_part_choose_accessories);
                                                List<RecipeOptionsResp.IngredientsBean.ChildBean> child = ingredientsBean.getChild();
                                                for (int j = 0; j < child.size(); j++) {
                                                    RecipeOptionsResp.IngredientsBean.ChildBean childBean = child.get(j);
                                                    // Each option closes the dialog and looks its entry
                                                    // up again by group and child position in the
                                                    // ingredient list.
                                                    ChooseAccessories.addViewToOptionalAdvice((groupPosition, childPosition) -> {
                                                        dialog.dismiss();
                                                        RecipeOptionsResp.IngredientsBean.ChildBean userSelectedChildBean = ingredients.get(groupPosition).getChild().get(childPosition);
                                                        // A type 1 ingredient picked for a patient marked
                                                        // with diabetes only shows a warning; the pick still
                                                        // goes on.
                                                        if (hasDiabetes == 1 && userSelectedChildBean.getType() == 1) {
                                                            UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                                        }
                                                        // Weight selection needs the weight options. Adding
                                                        // passes false, while onWeightClick passes true for
                                                        // the existing row.
                                                        if (medicamentVar.getAcWeights() != null)
                                                            selAuxiliaryMedWeight(
                                                                    userSelectedChildBean,
                                                                    medicamentVar.getAcWeights(),
                                                                    false,
                                                                    position
                                                            );
                                                    }, mActivity, accessoriesList, i, j, childBean, flexbox);
                                                }
                                                linearLayout.addView(inflate, partLayoutParams);
                                            }
                                        })
                                        .show(getChildFragmentManager(), "chooseAcDialog");
                            }
                            break;
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // Only emptiness is checked here; the position comes from the adapter row.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null)
                        selAuxiliaryMedWeight(
                                new RecipeOptionsResp.IngredientsBean.ChildBean(
                                        accessoriesList.get(position).getFl_id(),
                                        accessoriesList.get(position).getName()
                                ),
                                medicamentVar.getAcWeights(),
                                true,
                                position
                        );
                }
            });
        }

        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            // Herb-style types 1–6 and 11 show their medicines in a two-column grid with a footer.
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {

                    boolean unitIsG = "g".equals(item.getUnit());

                    // setGone takes a visibility flag. The gram total shows only for a unit other
                    // than "g" with a positive convert rate on a medicine that is not lacking.
                    helper.setGone(R.id.tv_medicine_new_std_weight, !unitIsG && (item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1));
                    helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));

                    helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
                    if (!TextUtils.isEmpty(item.getMedicine_variety_str()))
                        helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
                    helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1);

                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                    helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
                    // Lacking medicines are drawn grey and, further down, get the strike line
                    // instead of their extra labels.
                    helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    TextView medNameTextView = helper.getView(R.id.tv_medicine_name);
                    medNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                    String medicineMethod = item.getMedicine_method();
                    String doctorSign = item.getDoctor_sign();

                    // The decoction method is shown only for types 1, 2, 6 and 11, while the
                    // doctor sign is shown for every type. Both together read "[method][sign]".
                    String decoctionText = TextUtils.isEmpty(medicineMethod)
                            ? ""
                            : medicamentVar.isOneOf(1, 2, 6, 11) ? String.format("[%s]", medicineMethod) : "";
                    String docSignText = TextUtils.isEmpty(doctorSign)
                            ? ""
                            : String.format("[%s]", doctorSign);
                    boolean hasDecoctionOrSign = !TextUtils.isEmpty(decoctionText) || !TextUtils.isEmpty(docSignText);
                    helper.setVisible(R.id.tv_medicine_decoction_and_sign, hasDecoctionOrSign && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_decoction_and_sign, hasDecoctionOrSign ? decoctionText + docSignText : "");

                    // 显示标准方字样
                    helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    // With a positive convert rate the label reads "减量至" followed by the reduced
                    // dose and unit.
                    helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()), item.getUnit()) : "");
                    helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1);
                }
            };

            replaceableMedicinesFooter = new ViewHolder(
                    UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines, null)
            );

            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);

            rvListMedicines.setAdapter(medicineAdpt);
        }

        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
            // This adapter and medicineAdpt wrap the same medicineListData list, so changes to
            // that list show in whichever one is in use.
            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    helper.setText(R.id.tv_chn_patent_med_name, item.getName());
                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled(item.getIs_lack() != 1);
                    helper.setGone(R.id.tv_lack_flag, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, item.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", item.getSpec_str(), item.getIs_otc_str()));
                    helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", item.getPrice(), item.getUnit()));
                    helper.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", item.getTotalPrice()));
                    helper.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", item.getTotalUseDays()));
                    // The total-days row is visible only for type 10.
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);
                    // The usage row shows only when a method is present; type 9 labels it "备注"
                    // instead of "用法".
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(item.getMedicine_method()));
                    helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", item.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // 恢复之前处方的剂型信息
        if (medicamentVar.getIntRecipeType() > 0 && !needAddBlankDosage) {
            if (medicamentVar.getRestoreMedicineDetails() != null) {
                restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
            }
            // When no restore details exist, restoreRecipe keeps any value from an earlier load.
            // Only when it is null does the initial dosage form apply.
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ? medicamentVar.getInit_dosage_form() : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
            // This runs after the dosage id, name and spec are set, because the selection reads
            // them.
            dosageFormSelection(false, false, true, true);
        }
    }

    /**
     * Holds the replaceable-medicines footer; ButterKnife binds its views in the constructor.
     */
    static class ViewHolder {
        private final View itemView;
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
