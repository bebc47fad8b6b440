package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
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
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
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

public class CompoundMedicamentAct extends BaseActivity {

    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;
    @BindView(R.id.tv_save_as_frequent_med)
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;

    @BindView(R.id.rv_list_medicines) RecyclerView rvListMedicines;
    @BindView(R.id.recycler_chn_patent_med) RecyclerView rvChnPatentMed;

    @BindView(R.id.tv_adjust_medicines) TextView tvAdjustMedicines;
    @BindView(R.id.tv_import_common_history) TextView tvImportCommonHistory;
    @BindView(R.id.tv_change_pharmacy) TextView tvChangePharmacy;

    @BindView(R.id.ll_doc_note) LinearLayout llDocNote;
    @BindView(R.id.ll_pharmacy_remark) LinearLayout llPharmacyRemark;
    @BindView(R.id.ctv_pharmacy_remark) AppCompatCheckedTextView ctvPharmacyRemark;

    @BindView(R.id.tv_cur_sel_pharmacy_name) TextView tvCurSelPharmacyName;

    private  int mAreaId;

    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private int initMedDiscountRecipeEnabled;
    private BaseOptionsResp mOptions; //init options
    private MedicamentComponent medicamentComponent;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private PrescriptionBean restoreRecipe;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private AddAccessoriesAdapter accessoriesAdapter;

    private String frequentMedName = "";
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private BaseQuickAdapter medicineAdpt;
    private ViewHolder replaceableMedicinesFooter;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private View medicinesArgsView;
    private CpdMedVar.SelectedItemCache selectedItem;
    /**
     * 是否正在从之前的方案恢复总剂量等用药参数
     */
    private boolean isTotalDoseRestoreFromPrevious;
    /**
     * 1 is the fallback id whenever no daily-days entry matches.
     */
    private int dailyDaysId = 1;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    /**
     * 2 means not positive; only 1 triggers the sugar warning.
     */
    private int hasDiabetes = 2;

    static class ViewHolder {
        private final View itemView;
        @BindView(R.id.tv_replace_medicine) TextView tvReplaceMedicine;
        @BindView(R.id.tv_replaceable_medicine_num) TextView tvReplaceableMedicineNum;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebuilds the dosage-parameter section for the current recipe type. When
     * isRestoreFromModifyTotalDose is true, it keeps medicineVarietyDesc, the pharmacy and the
     * dosage form, and adds the price listeners. restoreAction 1 restores total dose, daily-days,
     * per-day dosage and dose standard from the old layout. restoreAction 2 restores only the
     * total dose and resets the rest to option defaults. Any other value autofills from mOptions.
     */
    private void loadSolutionModule(boolean isRestoreFromModifyTotalDose, int restoreAction) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");

        if (tvSaveAsFrequentMed != null) {
            // Saving as a common recipe is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() != 8 && medicamentVar.getIntRecipeType() != 9 && medicamentVar.getIntRecipeType() != 10 ? View.VISIBLE : View.GONE);
            tvSaveAsFrequentMed.setOnClickListener(v1 -> {
                // Shared by the first category load and the reload after adding a category, so
                // selections survive the reload.
                List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_save_as_common_recipe).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                    @Override
                    public void custom(Dialog dialog) {
                        FlexboxLayout flexboxLayout = UiUtils.getView(FlexboxLayout.class, dialog, R.id.flex_select_category);

                        // Each dialog creates its own presenters and detaches them when it is
                        // dismissed.
                        UserPresenter userPresenter1111 = new UserPresenter();
                        CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();

                        dialog.findViewById(R.id.tv_add_category).setOnClickListener(v2 -> {
                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.layout_common_recipe_category).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                                @Override
                                public void custom(Dialog dialog2) {
                                    UiUtils.getView(TextView.class, dialog2, R.id.tv_category_title).setText("新增常用方分类");
                                    UiUtils.getView(dialog2, R.id.tv_category_delete).setVisibility(View.GONE);
                                    UserPresenter userPresenter2222 = new UserPresenter();
                                    UiUtils.getView(dialog2, R.id.tv_category_confirm).setOnClickListener(v3 -> {
                                        userPresenter2222.addCategory(UserConfig.getUserSessionId(), ConvertUtils.getString(UiUtils.getView(EditText.class, dialog2, R.id.et_category_name)), new ResultCallback<BaseResponse>() {
                                            @Override
                                            public void success(BaseResponse result) {
                                                dialog2.dismiss();
                                                // Reload after adding so the new category appears;
                                                // only ids above 0 are offered.
                                                userPresenter1111.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, temp -> {
                                                    UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(temp.getCategories(), (item, index) -> item.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (item, target) -> item.getId() == target.getId(), (item, target) -> item.getId() == target.getId(), (categoriesBean, target) -> categoriesBean.getId() == target.getId(), item -> item, flexboxLayout);
                                                });
                                            }
                                        });
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v3);
                                    });
                                    dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            userPresenter2222.detachView();
                                        }
                                    });
                                }
                            }).setDispatchTouchEvent(true).show(getSupportFragmentManager(), "DialogAddCommonRecipeCategory");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                        });
                        userPresenter1111.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, temp -> {
                            UiUtils.showOptionsView(dialog.getContext(), ConvertUtils.filterList(temp.getCategories(), (item, index) -> item.getId() > 0), selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getName, (item, target) -> item.getId() == target.getId(), (item, target) -> item.getId() == target.getId(), (categoriesBean, target) -> categoriesBean.getId() == target.getId(), item -> item, flexboxLayout);
                        });
                        dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v4 -> {
                            String commonRecipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                            // An empty name blocks the save, but the click is still tracked before
                            // returning.
                            if (TextUtils.isEmpty(commonRecipeName)) {
                                UiUtils.showToast("请输入常用方名称");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v4);
                                return;
                            }
                            // Selected category ids are comma-joined, e.g. ids 3 and 7 give "3,7".
                            String categoriesId = ConvertUtils.join(",", ConvertUtils.convertList(selectedCategories, item -> item.getId()), String::valueOf);
                            commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(), commonRecipeName, getMedicinesJson(), medicamentVar.getRecipeType(), selectedItem.getSelTakeTime(), ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")), selectedItem.getSelDocNote(), categoriesId, "", ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)), o -> {
                                // The name is remembered only after the save succeeds.
                                frequentMedName = commonRecipeName;
                                ToastUtil.showToast(((BaseResponse) o).getMessage());
                                dialog.dismiss();
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v4);
                        });
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                userPresenter1111.detachView();
                                commonRecipePresenter.detachView();
                            }
                        });
                    }
                }).setDispatchTouchEvent(true).show(getSupportFragmentManager(), "DialogSaveAsCommonRecipe");
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }

        // Only set on the first load; on a rebuild the value chosen in the type dialog must not be
        // overwritten.
        if (!isRestoreFromModifyTotalDose && mOptions != null) {
            AddMedicament.medicineVarietyDesc = mOptions.getMedicine_variety_desc();
        }
        if (tvChangePharmacy != null) {
            tvChangePharmacy.setOnClickListener(v1 -> {
                // Types 1–5 and 11 must have a positive total dose before the dialog opens,
                // because the dialog is given that dose.
                if (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6 || medicamentVar.getIntRecipeType() == 11) {
                    int totalDose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                    if (totalDose <= 0) {
                        UiUtils.showToast("总剂量不能为空");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        return;
                    }
                }

                // 0 when there is no recipe address.
                int addressId = (int) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
                CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
                // The total dose is sent for every type except 6 and 7–10, which send 1. Pharmacy
                // id, address area and address id fall back to 0 when nothing is set, and the
                // boolean tells the dialog whether the medicine list is empty.
                new DialogSelRecipeType().setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(), selPharmacy == null ? 0 : selPharmacy.getPharmacy_id(), medicamentVar.getIntRecipeType() != 6 && medicamentVar.isNot(7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1, getMedicinesJson(), medicineListData.size() == 0, medicamentVar.getTargetId(), 6, 2, fromChannel.getFrom_channel_id(), mAreaId, (int) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), addressId, medicamentVar.getTurnType(), 1).setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                    @Override
                    public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeListBean, CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy, int requestRecipeTypePreviousId, int userSelRecipeType, int dosageId) {
                        setRecipeTypeIntro(recipeTypeListBean.getIntro_img(), recipeTypeListBean.getIntro_url());
                        AddMedicament.medicineVarietyDesc = recipeTypeListBean.getMedicine_variety_desc();
                        // Type 9 gets a fixed title, type 8 shows the name alone, and every other
                        // type appends "方案" to the name.
                        setActTitle(recipeTypeListBean.getIntRecipe_type() == 9 ? "外治项目" : String.format("%s%s", recipeTypeListBean.getName(), recipeTypeListBean.getIntRecipe_type() == 8 ? "" : "方案"));

                        if (mOptions != null) {
                            mOptions.setMedicine_num(recipeTypeListBean.getMedicine_num());
                        }
                        String recipeTypeStr4 = recipeTypeListBean.getRecipe_type();
                        int recipeTypeInt4 = ConvertUtils.getInt(recipeTypeStr4);

                        int requestScheme = 2;

                        //从常规颗粒方案切换到其他方案时，清空药材列表
                        if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6 || medicamentVar.getIntRecipeType() == 11) && (recipeTypeInt4 < 1 || recipeTypeInt4 > 6) && recipeTypeInt4 != 11) {
                            medicineListData.clear();
                            notifyAdapterDataSetChanged();
                            updateHowToTake("");
                            setDrugDiet(new ArrayList<>());
                            setDocNoteAndText("");
                        }
                        //非常规颗粒方案切换到常规颗粒或其他方案时，清空药品列表
                        if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11) && ((recipeTypeInt4 >= 1 && recipeTypeInt4 <= 6) || medicamentVar.getIntRecipeType() != recipeTypeInt4)) {
                            medicineListData.clear();
                            notifyAdapterDataSetChanged();
                            updateHowToTake("");
                            setDrugDiet(new ArrayList<>());
                            setDocNoteAndText("");
                        }
                        // The old type is kept so requestScheme can compare old and new after
                        // medicamentVar has switched.
                        String recipeTypeStrBak = medicamentVar.getRecipeType();
                        medicamentVar.setRecipeType(recipeTypeStr4);
                        // selectedPharmacy is dereferenced without a check, so the dialog must
                        // always pass a non-null pharmacy.
                        medicamentVar.setMedicinePack(recipeTypeListBean.getSupportedMedicinePack(selectedPharmacy.getDosage_form()));
                        medicamentVar.setTakeTime(recipeTypeListBean.getTakeTime());
                        medicamentVar.setTakeModes(recipeTypeListBean.getTakeMode());
                        medicamentVar.setEnableFee(recipeTypeListBean.getFee());

                        // The fee limit is reset to 1 on every type change, whatever the previous
                        // value was.
                        medicamentVar.setFeeLimit(1);
                        medicamentVar.setUpFee(recipeTypeListBean.getUpFee());
                        medicamentVar.setAcWeights(recipeTypeListBean.getWeight());
                        medicamentVar.setIngredients(recipeTypeListBean.getIngredients());

                        medicamentVar.setYieldDesc(recipeTypeListBean.getYieldDesc());
                        medicamentVar.setDailyDays(recipeTypeListBean.getDailyDays());
                        medicamentVar.setDosageId(dosageId);
                        // This runs after setRecipeType, so it tests the new type: types 7–10 get
                        // a discount rate of "1".
                        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
                            globeMedDiscountRate = "1";
                        }
                        // 1 means enabled, 2 means disabled. It is enabled only when the initial
                        // flag was 1 and the new type is 1–6 or 11.
                        globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1 && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11) ? 1 : 2;


                        // requestScheme is 1 when neither type is above 3 (11 counts as low here),
                        // and 0 when either type is above 5. Otherwise it stays 2. Examples: 2→3
                        // gives 1, 1→11 gives 1, 2→4 gives 2, 4→7 gives 0, and 11→4 gives 0
                        // because the inner test counts 11 as above 5.
                        if (ConvertUtils.getInt(recipeTypeStrBak) > 3 && ConvertUtils.getInt(recipeTypeStrBak) != 11 || ConvertUtils.getInt(recipeTypeStr4) > 3 && ConvertUtils.getInt(recipeTypeStr4) != 11) {
                            if (ConvertUtils.getInt(recipeTypeStrBak) > 5 || ConvertUtils.getInt(recipeTypeStr4) > 5) {
                                requestScheme = 0;
                            }
                        } else {
                            requestScheme = 1;
                        }

                        // The pharmacy is applied before medicamentSetting so the rebuild sees it.
                        // mOptions' medicine_num was already updated above.
                        onUserSetPharmacy(selectedPharmacy, requestScheme);
                        if (mOptions != null) {
                            medicamentSetting(mOptions, false);
                        }
                    }

                    @Override
                    public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy) {
                        new AppBrowser().open(mActivity, "https://api.clinic.example/mobile/pharmacy/intro?id=" + selectedPharmacy.getPharmacy_id());
                    }
                    @Override
                    public void onAreaSelected(int areaId) {
                        // Kept so the next opening of the dialog starts with this area.
                        mAreaId = areaId;
                    }
                }).setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))).setDoctorServiceCost(getDoctorServiceMoneyForBizCalc()).show(getSupportFragmentManager(), getClass().getSimpleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }

        if (tvAdjustMedicines != null) {
            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener(v1 -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty());
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }
        if (tvImportCommonHistory != null) {
            // Importing from common or history recipes is offered for types 1–7 and 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener(v1 -> {
                adjustMedicines(medicineListData, medicineListData.isEmpty(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }

        //保存重新加载布局之前的用药参数
        String saveTotalDoseByRestore = "", saveDailyDaysByRestore = "", saveDosagePerDayByRestore = "", saveDoseStandardByRestore = "";
        try {
            saveTotalDoseByRestore = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            saveDailyDaysByRestore = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            saveDosagePerDayByRestore = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            saveDoseStandardByRestore = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //按方案类型加载用药参数布局
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByType(medicamentVar.getRecipeType()), null);

        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // From here on every medicamentComponent getter refers to the new layout, which is why the
        // old values had to be saved first.
        medicamentComponent = new MedicamentComponent(medicinesArgsView);

        // A rebuild always starts from id 1; only restoreAction 1 or 2 moves it to a restored
        // value below.
        if (isRestoreFromModifyTotalDose) {
            dailyDaysId = 1;
        }

        // Set from restoreAction and cleared once the restored values have been written.
        isTotalDoseRestoreFromPrevious = restoreAction == 1 || restoreAction == 2;
        try {
            if (isTotalDoseRestoreFromPrevious) {
                //如果恢复之前配置上，设置默认值
                if (mOptions != null) {
                    // Blank saved values fall back to option defaults, so a field missing from the
                    // old layout still gets a value.
                    saveTotalDoseByRestore = TextUtils.isEmpty(saveTotalDoseByRestore) ? String.valueOf(mOptions.getDefault_total_dose()) : saveTotalDoseByRestore;
                    saveDailyDaysByRestore = TextUtils.isEmpty(saveDailyDaysByRestore) ? String.valueOf(mOptions.getDefault_daily_str()) : saveDailyDaysByRestore;
                    saveDosagePerDayByRestore = TextUtils.isEmpty(saveDosagePerDayByRestore) ? String.valueOf(mOptions.getDefault_daily_num()) : saveDosagePerDayByRestore;
                    saveDoseStandardByRestore = TextUtils.isEmpty(saveDoseStandardByRestore) ? String.valueOf(mOptions.getDefault_daily_dose()) : saveDoseStandardByRestore;
                }

                if (!TextUtils.isEmpty(saveTotalDoseByRestore)) {
                    // Type 11 never gets a total dose below 14: a restored "7" becomes "14", while
                    // "20" is kept.
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(saveTotalDoseByRestore) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(saveTotalDoseByRestore);
                    }
                }

                if (restoreAction == 1) {
                    if (!TextUtils.isEmpty(saveDailyDaysByRestore)) {
                        // A return of -1 is treated as no match and replaced with 1, so
                        // dailyDaysId is never left at -1.
                        dailyDaysId = getDailyDaysIdByName(saveDailyDaysByRestore);
                        dailyDaysId = dailyDaysId == -1 ? 1 : dailyDaysId;
                        medicamentComponent.getTvDailyDays().setText(saveDailyDaysByRestore);
                    }
                    if (!TextUtils.isEmpty(saveDosagePerDayByRestore)) {
                        medicamentComponent.getEtDosagePerday().setText(saveDosagePerDayByRestore);
                    }
                    if (!TextUtils.isEmpty(saveDoseStandardByRestore)) {
                        medicamentComponent.getEtDoseStandard().setText(saveDoseStandardByRestore);
                    }
                }

                if (mOptions != null && restoreAction == 2 && (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11)) {
                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));

                    dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                    dailyDaysId = dailyDaysId == -1 ? 1 : dailyDaysId;
                    // Id 1 shows "每"; any higher id shows the number itself, e.g. id 3 shows "3".
                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                }

                isTotalDoseRestoreFromPrevious = false;
            } else if (mOptions != null) {
                //autofill medicine params
                if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));

                    dailyDaysId = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                    dailyDaysId = dailyDaysId == -1 ? 1 : dailyDaysId;
                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                }
                // Total dose is only filled for types up to 5 and type 11; other types keep
                // whatever the new layout starts with.
                if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(saveTotalDoseByRestore) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateTakeMode();

        //编辑医嘱、用法和饮食禁忌
        llDocNote.setOnClickListener(v1 -> {

            Intent intent = new Intent(CompoundMedicamentAct.this, DoctorNotesAct.class);
            intent.putExtra("recipeType", medicamentVar.getIntRecipeType()).putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime()).putExtra("selectedUsingMethod", selectedItem.getSelTakeTime()).putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod()).putExtra("selectedDragDiet",  (Serializable)selectedItem.getSelTakeMethod()).putExtra("selectedDocNote", selectedItem.getSelDocNote()).putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr()));

            RxActivityResult.on(CompoundMedicamentAct.this).startIntent(intent).subscribe(result -> {
                if (result.resultCode() == RESULT_OK) {
                    Intent intent1 = result.data();
                    // Null extras become empty strings, so the update calls below never get a null
                    // text.
                    String selectedUsingMethod = intent1.getStringExtra("selectedUsingMethod") == null ? "" : intent1.getStringExtra("selectedUsingMethod");
                    List<String> selectedDragDiet = (List<String>) intent1.getSerializableExtra("selectedDragDiet");
                    String selectedDocNote = intent1.getStringExtra("selectedDocNote") == null ? "" : intent1.getStringExtra("selectedDocNote");

                    updateHowToTake(selectedUsingMethod);
                    setDrugDiet(selectedDragDiet);
                    setDocNoteAndText(selectedDocNote, ConvertUtils.join(",", Arrays.asList(selectedDocNote, selectedUsingMethod, ConvertUtils.join(",", selectedDragDiet, dragDiet -> dragDiet)), temp -> !temp.isEmpty(), str -> str));
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        llPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        llPharmacyRemark.setOnClickListener(v1 -> {
            // The current remark is passed only when it is checked; otherwise the edit screen
            // starts blank.
            RxActivityResult.on(CompoundMedicamentAct.this).startIntent(new Intent(CompoundMedicamentAct.this, PharmacyRemarkAct.class).putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : "")).subscribe(result -> {
                if (result.resultCode() == RESULT_OK) {
                    Intent intent1 = result.data();
                    setPharmacyRemark(intent1.getStringExtra("pharmacyRemark") == null ? "" : intent1.getStringExtra("pharmacyRemark"));
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        RecipeOptionsResp.PharmacyBean selectPharmacy = medicamentVar.getPharmacyBean();
        // Only on the first load. On a rebuild the pharmacy chosen through the dialog must stay
        // selected.
        if (!isRestoreFromModifyTotalDose) {
            tvCurSelPharmacyName.setText(String.format("%s·%s", CommonUtil.titles2(medicamentVar.getIntRecipeType()), selectPharmacy.getName()));
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(selectPharmacy.getPharmacy_id(), selectPharmacy.getName(), selectPharmacy.getDosage_form(), selectPharmacy.getDosage_form_specs()));
        }

        // The daily-days picker exists only for types 1, 2, 3 and 11. The try keeps a null view
        // from stopping the rest of the setup.
        if (medicamentVar.getIntRecipeType() == 1 || medicamentVar.getIntRecipeType() == 2 || medicamentVar.getIntRecipeType() == 3 || medicamentVar.getIntRecipeType() == 11) {
            try {
                medicamentComponent.getTvDailyDays().setOnClickListener(v1 -> {
                    UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(), o -> {
                        dailyDaysId = o.getId();
                        medicamentComponent.getTvDailyDays().setText(o.getName());
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                // Tapping the label opens the same picker as the value.
                medicamentComponent.getTvDailyDaysName().setOnClickListener(v1 -> {
                    medicamentComponent.getTvDailyDays().performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //添加计算价格用的监听
        if (isRestoreFromModifyTotalDose) addCalcultateListener();

        // Only type 6 has the diabetes choice and the accessories list.
        if (medicamentVar.getIntRecipeType() == 6) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioGroup radioGroup = medicinesArgsView.findViewById(R.id.rg_diabetes_state);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // 1 when the positive button is checked, otherwise 2; 1 enables the sugar warning
                // when an accessory is picked.
                hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2;
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            });

            RecyclerView recyclerView = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity));
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {
                @Override
                public void onAddClick(int position) {
                    List<RecipeOptionsResp.IngredientsBean> ingredientsList = medicamentVar.getIngredients();
                    // A null ingredient list, or an empty one, opens no dialog.
                    if (ingredientsList == null) return;
                    if (ingredientsList.size() > 0) {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.dialog_choose_accessories).setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).customEvent(dialog -> {
                            LinearLayout llChooseAccessories = dialog.findViewById(R.id.ll_choose_accessories);
                            for (int i1 = 0; i1 < ingredientsList.size(); i1++) {
                                int finalI = i1;
                                RecipeOptionsResp.IngredientsBean ingredientsBean = ingredientsList.get(finalI);

                                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                TextView tvName = view.findViewById(R.id.tv_accessories_name);
                                tvName.setText(String.format("%s：", ingredientsBean.getName()));

                                FlexboxLayout flexboxLayout = view.findViewById(R.id.flex_part_choose_accessories);
                                List<RecipeOptionsResp.IngredientsBean.ChildBean> childList = ingredientsBean.getChild();
                                for (int i = 0; i < childList.size(); i++) {
                                    int finalI1 = i;
                                    RecipeOptionsResp.IngredientsBean.ChildBean node = childList.get(finalI1);
                                    // The callback gets group index p and child index c and
                                    // re-reads the child from ingredientsList. position is the
                                    // accessories row that triggered the dialog.
                                    ChooseAccessories.addViewToOptionalAdvice((p, c) -> {
                                        dialog.dismiss();
                                        RecipeOptionsResp.IngredientsBean.ChildBean n2 = ingredientsList.get(p).getChild().get(c);
                                        if (hasDiabetes == 1 && n2.getType() == 1) {
                                            UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                        }
                                        // false marks a pick from the add dialog; the weight click
                                        // below passes true.
                                        if (medicamentVar.getAcWeights() != null)
                                            selAuxiliaryMedWeight(n2, medicamentVar.getAcWeights(), false, position);
                                    }, mActivity, accessoriesList, finalI, finalI1, node, flexboxLayout);
                                }
                                llChooseAccessories.addView(view, layoutParams);
                            }
                        }).show(getSupportFragmentManager(), "chooseAcDialog");
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // Guards the empty list only; position must still be within the list.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onWeightClick(int position) {
                    if (medicamentVar.getAcWeights() != null) {
                        // A ChildBean is rebuilt from the stored fl_id and name so the same weight
                        // picker serves both adding and editing.
                        selAuxiliaryMedWeight(new RecipeOptionsResp.IngredientsBean.ChildBean(accessoriesList.get(position).getFl_id(), accessoriesList.get(position).getName()), medicamentVar.getAcWeights(), true, position);
                    }
                }
            });
        }

        //饮片类方案的药材列表
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            // Types 1–6 and 11 list medicines in a two-column grid.
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {
                    // In this adapter library, setGone's boolean is the visibility, so true shows
                    // the view. The gram total appears only when the unit isn't "g", the convert
                    // rate is positive and the medicine isn't lacking.
                    helper.setGone(R.id.tv_medicine_new_std_weight, !"g".equals(item.getUnit()) && item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));
                    helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
                    if (!TextUtils.isEmpty(item.getMedicine_variety_str())) {
                        helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
                    }
                    helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1);
                    helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
                    helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
                    // Lacking medicines are drawn grey and lose their extra tags.
                    helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));

                    String medicineMethod = item.getMedicine_method();
                    String doctorSign = item.getDoctor_sign();

                    // The method tag is kept only for types 1, 2, 6 and 11. Both tags are
                    // bracketed and concatenated, e.g. method "X" and sign "Y" give "[X][Y]".
                    medicineMethod = TextUtils.isEmpty(medicineMethod) || !medicamentVar.isOneOf(1, 2, 6, 11) ? "" : String.format("[%s]", medicineMethod);
                    doctorSign = TextUtils.isEmpty(doctorSign) ? "" : String.format("[%s]", doctorSign);
                    boolean hasMethodOrDoctorSign = !TextUtils.isEmpty(medicineMethod) || !TextUtils.isEmpty(doctorSign);

                    helper.setVisible(R.id.tv_medicine_decoction_and_sign, hasMethodOrDoctorSign && item.getIs_lack() != 1);
                    helper.setText(R.id.tv_medicine_decoction_and_sign, hasMethodOrDoctorSign ? (medicineMethod + doctorSign) : "");
                    helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
                    // Shown only when the convert rate is positive, as "减量至" plus dose and unit.
                    helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()), item.getUnit()) : "");
                    helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1);
                }
            };

            // Footer for replaceable medicines, added once when the adapter is created.
            replaceableMedicinesFooter = new ViewHolder(UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines, null));
            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);

            rvListMedicines.setAdapter(medicineAdpt);
        }

        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
            // Types 7–10 list items in a single column, sharing the same medicineListData.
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
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(item.getMedicine_method()));
                    // Type 9 labels the text "备注"; other types label it "用法".
                    helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", item.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        //给剂型赋值
        if (medicamentVar.getIntRecipeType() > 0 && !isRestoreFromModifyTotalDose) {
            // This depends on selectedItem's pharmacy, which is set just above on first load. With
            // no restoreRecipe the initial dosage form is used and the name and spec stay empty.
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ? medicamentVar.getInit_dosage_form() : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

            // Runs only when the type is positive and this is not a rebuild after a total-dose
            // change.
            dosageFormSelection(false, false, true, true);
        }
    }

}
