package com.obmevio.bailuyiguan.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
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

public class AICompoundMedicamentFrag extends BaseFragment {

    /***************************************通用的处方单控件*****************************************/
    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    @BindView(R.id.tv_save_as_frequent_med) @Nullable
    TextView tvSaveAsFrequentMed;
    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;
    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;
    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;
    @BindView(R.id.tv_import_common_history) @Nullable
    TextView tvImportCommonHistory;
    @BindView(R.id.tv_doctor_notes_edit)
    TextView tvDocNoteEdit;
    @BindView(R.id.tv_change_pharmacy)
    TextView tvChangePharmacy;
    /***************************************通用的处方单控件*****************************************/

    @BindView(R.id.tv_patient_medicament_title)
    TextView tvPatientMedicamentTitle;

    private BaseOptionsResp mOptions;
    private View medicinesArgsView;
    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean isTotalDoseRestoreFromPrevious;
    @BindView(R.id.fl_medicament_args_container)
    FrameLayout flMedicinesArgsContainer;

    /**药材*/
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;
    private BaseQuickAdapter medicineAdpt;
    private ViewHolder replaceableMedicinesFooter;

    @BindView(R.id.rl_pharmacy_remark)
    RelativeLayout rlPharmacyRemark;

    /**辅料按钮&辅料列表*/
    private AddAccessoriesAdapter accessoriesAdapter;
    private final CpdMedVar medicamentVar = new CpdMedVar();

    /**中成药*/
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String frequentMedName = "";

    private MedicamentComponent medicamentComponent;
    private PrescriptionBean restoreRecipe;
    private int dailyDaysId = 1;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private int mAreaId;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private Intent intent;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();//处方单中的药品
    private int globeMedicineDiscountEnabled, initMedDiscountRecipeEnabled;
    private String globeMedDiscountRate;
    private int hasDiabetes = 2;

    /**
     * Binds the views of the replaceable-medicines footer shown under the herbal grid.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replaceable_medicine_num)
        TextView tvReplaceableMedicineNum;
        @BindView(R.id.tv_replace_medicine)
        TextView tvReplaceMedicine;

        private final View itemView;

        ViewHolder(View root) {
            itemView = root;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebuilds the recipe-type dependent UI: it inflates the argument layout, restores or defaults
     * the dose fields, wires the listeners and chooses the herbal or patent-medicine list.
     */
    private void loadSolutionModule(boolean shouldInitDosageForm, int restoreFlag) {
        tvPatientMedicamentTitle.setText(medicamentVar.getIntRecipeType() == 9 ? "外治项目" : "定制方案");

        if (tvSaveAsFrequentMed != null) {//常用方
            // Saving as a frequent recipe is hidden for types 8, 9 and 10.
            tvSaveAsFrequentMed.setVisibility(medicamentVar.getIntRecipeType() != 8 && medicamentVar.getIntRecipeType() != 9 && medicamentVar.getIntRecipeType() != 10 ? View.VISIBLE : View.GONE);
            tvSaveAsFrequentMed.setOnClickListener(v -> {
                List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories = new ArrayList<>();
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_save_as_common_recipe).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                    @Override
                    public void custom(Dialog dialog) {
                        FlexboxLayout selectedBoard = UiUtils.getView(FlexboxLayout.class, dialog, R.id.flex_select_category);

                        UserPresenter userPresenter = new UserPresenter();
                        CommonRecipePresenter commonRecipePresenter = new CommonRecipePresenter();

                        dialog.findViewById(R.id.tv_add_category).setOnClickListener(v -> {
                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.layout_common_recipe_category).setShowKeyboard(true, R.id.et_category_name).setOutsideClickable(true).customEvent(new AppSimpleDialogBuilder.Customizable() {
                                @Override
                                public void custom(Dialog dialog2) {
                                    UiUtils.getView(TextView.class, dialog2, R.id.tv_category_title).setText("新增常用方分类");
                                    UiUtils.getView(dialog2, R.id.tv_category_delete).setVisibility(View.GONE);

                                    UserPresenter userPresenter2 = new UserPresenter();
                                    //addCategory
                                    UiUtils.getView(dialog2, R.id.tv_category_confirm).setOnClickListener(v -> {
                                        userPresenter2.addCategory(UserConfig.getUserSessionId(),
                                                ConvertUtils.getString(UiUtils.getView(EditText.class, dialog2, R.id.et_category_name)),
                                                new ResultCallback<BaseResponse>() {
                                                    @Override
                                                    public void success(BaseResponse response) {
                                                        dialog2.dismiss();
                                                        // After a category is added, the list is fetched
                                                        // again and redrawn into the same board, keeping the
                                                        // current selection. Only categories with an id
                                                        // above 0 are offered.
                                                        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp ->
                                                                UiUtils.showOptionsView(dialog.getContext(),
                                                                        ConvertUtils.filterList(resp.getCategories(), (bean, o1) -> bean.getId() > 0),
                                                                        selectedCategories,
                                                                        ClassicRecipeCategoryResp.CategoriesBean::getName,
                                                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                                                        bean -> bean, selectedBoard));
                                                    }
                                                });
                                    });
                                    // The presenter for the nested category dialog is detached
                                    // with that dialog.
                                    dialog2.setOnDismissListener(dialogInterface -> userPresenter2.detachView());
                                }
                            }).setDispatchTouchEvent(true).show(getChildFragmentManager(), "DialogAddCommonRecipeCategory");
                        });
                        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp ->
                                UiUtils.showOptionsView(dialog.getContext(),
                                        ConvertUtils.filterList(resp.getCategories(), (bean, o1) -> bean.getId() > 0),
                                        selectedCategories,
                                        ClassicRecipeCategoryResp.CategoriesBean::getName,
                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                        (bean1, bean2) -> bean1.getId() == bean2.getId(),
                                        bean -> bean, selectedBoard));

                        //saveAsCommonRecipe
                        dialog.findViewById(R.id.tv_save_as_common_recipe_confirm).setOnClickListener(v -> {
                            String recipeName = ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name));
                            if (TextUtils.isEmpty(recipeName)) {
                                UiUtils.showToast("请输入常用方名称");
                                return;
                            }

                            // The selected category ids are joined with commas, so ids 3 and 7
                            // give "3,7" and no selection gives "".
                            String categoryIds = ConvertUtils.join(",",
                                    ConvertUtils.convertList(selectedCategories, ClassicRecipeCategoryResp.CategoriesBean::getId),
                                    String::valueOf);
                            commonRecipePresenter.addCommonRecipe(mActivity, UserConfig.getUserSessionId(),
                                    recipeName,
                                    getMedicinesJson(),
                                    medicamentVar.getRecipeType(),
                                    selectedItem.getSelTakeTime(),
                                    ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")),
                                    selectedItem.getSelDocNote(),
                                    categoryIds,
                                    "",
                                    ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_common_recipe_remark)),
                                    o -> {
                                        // The frequent-recipe name is recorded only after the save
                                        // request succeeds.
                                        frequentMedName = recipeName;
                                        ToastUtil.showToast(((BaseResponse) o).getMessage());
                                        dialog.dismiss();
                                    });
                        });

                        // Both presenters are detached when the dialog is dismissed, whichever way
                        // it closes.
                        dialog.setOnDismissListener(dialog1 -> {
                            userPresenter.detachView();
                            commonRecipePresenter.detachView();
                        });
                    }
                }).setDispatchTouchEvent(true).show(getChildFragmentManager(), "DialogSaveAsCommonRecipe");

            });
        }

        // When not initialising, the variety description is copied from the loaded options so
        // AddMedicament shows the current text.
        if (!shouldInitDosageForm) {
            if (mOptions != null) AddMedicament.medicineVarietyDesc = mOptions.getMedicine_variety_desc();
        }

        if (tvChangePharmacy != null) tvChangePharmacy.setOnClickListener(v -> {
            // Types 1–5 and 11 need a positive total dose before pharmacies can be queried. A
            // value of 0 or below stops here with a toast.
            if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() < 6) || medicamentVar.getIntRecipeType() == 11) {
                int totalDose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                if (totalDose <= 0) {
                    UiUtils.showToast("总剂量不能为空");
                    return;
                }
            }

            // With no recipe address, 0 is passed for both the address id and the area id.
            int addressId = (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getIdX);
            CalculatePricesResult.PharmacyListBean.DataBean currPharmacy = selectedItem.getSelPharmacy();

            new DialogSelRecipeType()
                    .setParams(medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                            currPharmacy == null ? 0 : currPharmacy.getPharmacy_id(),
                            medicamentVar.getIntRecipeType() != 6 && medicamentVar.isNot(7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1,
                            getMedicinesJson(),
                            medicineListData.size() == 0, medicamentVar.getTargetId(),
                            6, 2, fromChannel.getFrom_channel_id(), mAreaId,
                            (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), addressId, medicamentVar.getTurnType(), 1)
                    .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                        @Override
                        public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean typeBean, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, int via, int dlgCode, int dosageId) {
                            AddMedicament.medicineVarietyDesc = typeBean.getMedicine_variety_desc();
                            if (mOptions != null) mOptions.setMedicine_num(typeBean.getMedicine_num());
                            String newRType = typeBean.getRecipe_type();
                            int newRTypeNum = ConvertUtils.getInt(newRType);
                            if ((medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6) || medicamentVar.getIntRecipeType() == 11) {
                                if (!((newRTypeNum >= 1 && newRTypeNum <= 6) || newRTypeNum == 11)) {
                                    medicineListData.clear();
                                    notifyAdapterDataSetChanged();
                                    updateHowToTake("");
                                    setDrugDiet(new ArrayList<>());
                                    setDocNoteAndText("");
                                }
                            }
                            // When the current type is outside the herbal group, the list is
                            // cleared on any type change, or whenever the new type is 1–6.
                            if (medicamentVar.isNot(1, 2, 3, 4, 5, 6, 11)) {
                                if ((newRTypeNum >= 1 && newRTypeNum <= 6) || medicamentVar.getIntRecipeType() != newRTypeNum) {
                                    medicineListData.clear();
                                    notifyAdapterDataSetChanged();
                                    updateHowToTake("");
                                    setDrugDiet(new ArrayList<>());
                                    setDocNoteAndText("");
                                }
                            }
                            // The old type is kept here because the sts calculation below needs
                            // both the old and new values.
                            String originRType = medicamentVar.getRecipeType();
                            medicamentVar.setRecipeType(newRType);
                            medicamentVar.setMedicinePack(typeBean.getSupportedMedicinePack(pharmacy.getDosage_form()));
                            medicamentVar.setTakeTime(typeBean.getTakeTime());
                            medicamentVar.setTakeModes(typeBean.getTakeMode());
                            medicamentVar.setEnableFee(typeBean.getFee());
                            // The fee limit is reset to 1 on every type change, whatever the
                            // previous value was.
                            medicamentVar.setFeeLimit(1);
                            medicamentVar.setUpFee(typeBean.getUpFee());
                            medicamentVar.setAcWeights(typeBean.getWeight());
                            medicamentVar.setIngredients(typeBean.getIngredients());
                            medicamentVar.setYieldDesc(typeBean.getYieldDesc());
                            medicamentVar.setDailyDays(typeBean.getDailyDays());
                            medicamentVar.setDosageId(dosageId);

                            // Types 7–10 carry no medicine discount, so the rate is forced to "1".
                            // For other types, the rate keeps its previous value.
                            if (medicamentVar.isOneOf(7, 8, 9, 10)) { //没有药品折扣
                                globeMedDiscountRate = "1";
                            }
                            globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled == 1 && medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11) ? 1 : 2;
                            // sts stays 1 when both the old and new types are 1–3 or 11. If either
                            // side is above 3 (other than 11), it becomes 2 when both are at most
                            // 5 and 0 otherwise. For example, "2"→"5" gives 2, "2"→"7" gives 0,
                            // and "1"→"11" gives 1.
                            int sts = 1;
                            if (ConvertUtils.getInt(originRType) > 3 && ConvertUtils.getInt(originRType) != 11 ||
                                    ConvertUtils.getInt(newRType) > 3 && ConvertUtils.getInt(newRType) != 11) {
                                sts = ConvertUtils.getInt(originRType) <= 5 && ConvertUtils.getInt(newRType) <= 5 ? 2 : 0;
                            }

                            onUserSetPharmacy(pharmacy, sts);

                            if (mOptions != null) medicamentSetting(mOptions, false);
                        }

                        @Override
                        public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean pharmacy) {
                            new AppBrowser().open(mActivity, "https://api.pharmacy-portal.example/mobile/pharmacy/intro?id=" + pharmacy.getPharmacy_id());
                        }

                        @Override
                        public void onAreaSelected(int addressAreaId) {
                            // The chosen area is kept so that the next time the dialog opens it
                            // starts from this area.
                            mAreaId = addressAreaId;
                        }
                    }).setExtraInquiryCost(ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))).setDoctorServiceCost(getDoctorServiceMoneyForBizCalc()).show(getChildFragmentManager(), getClass().getSimpleName());

        });

        if (tvAdjustMedicines != null) {
            tvAdjustMedicines.setText(medicamentVar.getIntRecipeType() == 9 ? "添加项目" : "添加药材");
            tvAdjustMedicines.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.isEmpty()));
        }
        if (tvImportCommonHistory != null) {
            // Importing from frequent recipes or history is offered only for types 1–7 and 11.
            tvImportCommonHistory.setVisibility(medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 7, 11) ? View.VISIBLE : View.GONE);
            tvImportCommonHistory.setOnClickListener(v -> adjustMedicines(medicineListData, medicineListData.isEmpty(), true));
        }

        String totalDose = "", dailyStr = "", dailyNum = "", dailyDose = "";
        try {
            totalDose = ConvertUtils.getString(medicamentComponent.getEtTotalDose());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyStr = ConvertUtils.getString(medicamentComponent.getTvDailyDays());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyNum = ConvertUtils.getString(medicamentComponent.getEtDosagePerday());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dailyDose = ConvertUtils.getString(medicamentComponent.getEtDoseStandard());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The argument layout depends on the recipe type. The container is emptied first so that
        // only one argument view is ever attached.
        medicinesArgsView = UiUtils.inflateView(mActivity, medicamentVar.getPageViewByTypeAi(medicamentVar.getRecipeType()), null);
        if (flMedicinesArgsContainer != null) {
            flMedicinesArgsContainer.removeAllViews();
            flMedicinesArgsContainer.addView(medicinesArgsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        medicamentComponent = new MedicamentComponent(medicinesArgsView);
        // A fresh dosage form starts from daily-days id 1.
        if (shouldInitDosageForm) dailyDaysId = 1;
        // restoreFlag 1 restores the total dose plus the daily fields from the previous view;
        // restoreFlag 2 restores only the total dose and resets the daily fields to the option
        // defaults for types up to 3 and type 11. Any other value takes the default path below.
        isTotalDoseRestoreFromPrevious = restoreFlag == 1 || restoreFlag == 2;
        try {
            if (isTotalDoseRestoreFromPrevious) {
                if (mOptions != null) {
                    if (TextUtils.isEmpty(totalDose)) {
                        totalDose = String.valueOf(mOptions.getDefault_total_dose());
                    }
                    if (TextUtils.isEmpty(dailyStr)) {
                        dailyStr = String.valueOf(mOptions.getDefault_daily_str());
                    }
                    if (TextUtils.isEmpty(dailyNum)) {
                        dailyNum = String.valueOf(mOptions.getDefault_daily_num());
                    }
                    if (TextUtils.isEmpty(dailyDose)) {
                        dailyDose = String.valueOf(mOptions.getDefault_daily_dose());
                    }
                }
                if (!TextUtils.isEmpty(totalDose)) {
                    // Type 11 has a floor of 14 on the total dose, so a carried-over "10" is
                    // written as "14" while "20" is kept.
                    if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                        medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                    } else medicamentComponent.getEtTotalDose().setText(totalDose);
                }
                if (restoreFlag == 1) {
                    if (!TextUtils.isEmpty(dailyStr)) {
                        int id = getDailyDaysIdByName(dailyStr);
                        // A name that getDailyDaysIdByName cannot match (-1) falls back to id 1.
                        dailyDaysId = id == -1 ? 1 : id;
                        medicamentComponent.getTvDailyDays().setText(dailyStr);
                    }
                    if (!TextUtils.isEmpty(dailyNum)) {
                        medicamentComponent.getEtDosagePerday().setText(dailyNum);
                    }
                    if (!TextUtils.isEmpty(dailyDose)) {
                        medicamentComponent.getEtDoseStandard().setText(dailyDose);
                    }
                }
                if (mOptions != null) {
                    if (restoreFlag == 2 && (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11)) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int id = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = id == -1 ? 1 : id;
                        // An id above 1 is shown as its number, so 3 shows "3"; id 1 shows "每".
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                }
                // The restore flag is only needed while filling in the fields, so it is cleared
                // once this block finishes.
                isTotalDoseRestoreFromPrevious = false;
            } else {
                if (mOptions != null) {
                    if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(mOptions.getDefault_daily_num()));
                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(mOptions.getDefault_daily_dose()));
                        int id = getDailyDaysIdByName(mOptions.getDefault_daily_str());
                        dailyDaysId = id == -1 ? 1 : id;
                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                    }
                    if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                        // This compares the total dose read from the previous view before
                        // inflation, not the default. For type 11 that value decides whether 14 is
                        // written; for other types in this branch the option default is always
                        // written.
                        if (medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(totalDose) < 14) {
                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                        } else medicamentComponent.getEtTotalDose().setText(String.valueOf(mOptions.getDefault_total_dose()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateTakeMode();

        tvDocNoteEdit.setOnClickListener(v -> RxActivityResult.on(this).startIntent(new Intent(mActivity, DoctorNotesAct.class)
                .putExtra("recipeType", medicamentVar.getIntRecipeType())
                .putExtra("usingMethodOptions", (Serializable) medicamentVar.getTakeTime())
                .putExtra("selectedUsingMethod", selectedItem.getSelTakeTime())
                .putExtra("dragDietOptions", (Serializable) medicamentVar.getTakeMethod())
                .putExtra("selectedDragDiet", (Serializable) selectedItem.getSelTakeMethod())
                .putExtra("selectedDocNote", selectedItem.getSelDocNote())
                .putExtra("isWaiYong", "外用".equals(selectedItem.getSelTakeModeStr()))).subscribe(result -> {
            if (result.resultCode() == Activity.RESULT_OK) {
                Intent data = result.data();
                // Missing extras become "" so the setters below never receive null.
                String takeUsage = data.getStringExtra("selectedUsingMethod") == null ? "" : data.getStringExtra("selectedUsingMethod");
                List<String> dragDiet = (List<String>) data.getSerializableExtra("selectedDragDiet");
                String docNote = data.getStringExtra("selectedDocNote") == null ? "" : data.getStringExtra("selectedDocNote");
                updateHowToTake(takeUsage);
                setDrugDiet(dragDiet);
                // The note line joins the doctor note, usage and diet with commas and skips empty
                // parts, so "", "饭后", ["忌辛辣"] gives "饭后,忌辛辣".
                setDocNoteAndText(docNote, ConvertUtils.join(",", Arrays.asList(docNote, takeUsage, ConvertUtils.join(",", dragDiet, s -> s)), s -> !s.isEmpty(), s -> s));
            }
        }));

        // Type 9 has no pharmacy remark.
        rlPharmacyRemark.setVisibility(medicamentVar.getIntRecipeType() == 9 ? View.GONE : View.VISIBLE);
        rlPharmacyRemark.setOnClickListener(v -> {
            // The current remark is passed on only while the remark box is checked; otherwise the
            // editor opens empty.
            RxActivityResult.on(this).startIntent(new Intent(mActivity, PharmacyRemarkAct.class).putExtra("pharmacyRemark", ctvPharmacyRemark.isChecked() ? ConvertUtils.getString(ctvPharmacyRemark) : "")).subscribe(result -> {
                if (result.resultCode() == Activity.RESULT_OK) {
                    Intent data = result.data();
                    setPharmacyRemark(data.getStringExtra("pharmacyRemark") == null ? "" : data.getStringExtra("pharmacyRemark"));
                }
            });
        });

        RecipeOptionsResp.PharmacyBean pharmacyBean = medicamentVar.getPharmacyBean();
        if (!shouldInitDosageForm) {
            tvCurSelRecipeTypeName.setText(CommonUtil.titles2(medicamentVar.getIntRecipeType()));
            tvCurSelPharmacyName.setText(pharmacyBean.getName());
            ivCurSelPharmacyDot.setVisibility(View.VISIBLE);
            selectedItem.setSelPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacyBean.getPharmacy_id(), pharmacyBean.getName(), pharmacyBean.getDosage_form(), pharmacyBean.getDosage_form_specs()));
        }

        // The daily-days popup is wired only for types 1, 2, 3 and 11, which are the layouts that
        // have that field.
        if (medicamentVar.getIntRecipeType() == 1 || medicamentVar.getIntRecipeType() == 2 || medicamentVar.getIntRecipeType() == 3 || medicamentVar.getIntRecipeType() == 11) {
            medicamentComponent.getTvDailyDays().setOnClickListener(v -> UiUtils.showPop(mActivity, medicamentComponent.getTvDailyDays(), medicamentVar.getDailyDays(), bean -> {
                dailyDaysId = bean.getId();
                medicamentComponent.getTvDailyDays().setText(bean.getName());
            }));
        }
        // The calculation listener is attached only when the dosage form is being initialised, so
        // a reload does not attach it again.
        if (shouldInitDosageForm) {
            addCalcultateListener();
        }
        // Accessories and the diabetes question exist only in the type 6 layout.
        if (medicamentVar.getIntRecipeType() == 6) {
            LinearLayout.LayoutParams llayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ((RadioGroup) medicinesArgsView.findViewById(R.id.rg_diabetes_state)).setOnCheckedChangeListener((group, checkedId) -> hasDiabetes = checkedId == R.id.rb_diabetes_positive ? 1 : 2);
            RecyclerView rv = medicinesArgsView.findViewById(R.id.recycler_add_accessories);
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            accessoriesAdapter = new AddAccessoriesAdapter(accessoriesList, mActivity);
            rv.setAdapter(accessoriesAdapter);
            accessoriesAdapter.setOnUIClickLitener(new AddAccessoriesAdapter.OnUIClickLitener() {

                @Override
                public void onWeightClick(int position) {
                    // A weight can only be picked when the type supplies weight options.
                    if (null != medicamentVar.getAcWeights()) {
                        RecipeOptionsResp.IngredientsBean.ChildBean selItem = new RecipeOptionsResp.IngredientsBean.ChildBean(accessoriesList.get(position).getFl_id(), accessoriesList.get(position).getName());
                        selAuxiliaryMedWeight(selItem, medicamentVar.getAcWeights(), true, position);
                    }
                }

                @Override
                public void onAddClick(int position) { //点击的是第几个条目
                    List<RecipeOptionsResp.IngredientsBean> chooseList = medicamentVar.getIngredients();
                    // With no ingredient options, tapping add does nothing; an empty list also
                    // opens no dialog.
                    if (chooseList == null) return;
                    if (chooseList.size() > 0) {
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.dialog_choose_accessories).setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).customEvent(dialog -> {
                            LinearLayout llChooseAcs = dialog.findViewById(R.id.ll_choose_accessories);
                            for (int i = 0; i < chooseList.size(); i++) {
                                RecipeOptionsResp.IngredientsBean tmp = chooseList.get(i);
                                View vPart = LayoutInflater.from(mActivity).inflate(R.layout.dialog_item_choose_accessories, null);
                                TextView tvPart = vPart.findViewById(R.id.tv_accessories_name);
                                tvPart.setText(String.format("%s：", tmp.getName()));
                                FlexboxLayout fl = vPart.findViewById(R.id.flex_part_choose_accessories);
                                List<RecipeOptionsResp.IngredientsBean.ChildBean> ll = tmp.getChild();
                                for (int j = 0; j < ll.size(); j++) {
                                    RecipeOptionsResp.IngredientsBean.ChildBean childBean = ll.get(j);
                                    // parentIndex and childIndex index into chooseList, while
                                    // position is the accessory row that opened the dialog.
                                    ChooseAccessories.addViewToOptionalAdvice((parentIndex, childIndex) -> { //点击的是哪组的第几个子项
                                        dialog.dismiss();
                                        RecipeOptionsResp.IngredientsBean.ChildBean selItem = chooseList.get(parentIndex).getChild().get(childIndex);
                                        // The warning does not block the choice; the sugar-type
                                        // accessory (type 1) is still added below.
                                        if (hasDiabetes == 1 && selItem.getType() == 1)
                                            UiUtils.showToast("糖尿病史患者请注意糖类辅料添加");
                                        if (null != medicamentVar.getAcWeights()) {
                                            selAuxiliaryMedWeight(selItem, medicamentVar.getAcWeights(), false, position);
                                        }
                                    }, mActivity, accessoriesList, i, j, childBean, fl);
                                }
                                llChooseAcs.addView(vPart, llayout);
                            }
                        }).show(getChildFragmentManager(), "chooseAcDialog");
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // The size check prevents removal from an empty list.
                    if (accessoriesList.size() > 0) {
                        accessoriesList.remove(position);
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                }

            });
        }

        // Herbal types show medicines in a two-column grid, with a footer for replaceable
        // medicines. Types 7–10 use the single-column list below; both adapters share
        // medicineListData, so clearing it empties whichever list is shown.
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            rvListMedicines.setLayoutManager(new GridLayoutManager(mActivity, 2));
            medicineAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_recipe_medicine, medicineListData) {
                @Override
                protected void convert(BaseViewHolder holder, MedicineSelectedUnit d) {
                    // Here setGone takes a visible flag: true shows the view and false removes it
                    // from layout. The gram total appears only for non-gram units that have a
                    // conversion rate and are not out of stock.
                    holder.setGone(R.id.tv_medicine_new_std_weight, !"g".equals(d.getUnit()) && d.getD_N_convert_rate() > 0 && (d.getIs_lack() != 1));
                    holder.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(d.getWeightRegardlessOfStd(), 2)))));
                    holder.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(d.getMedicine_variety_str()) && (d.getIs_lack() != 1));
                    if (!TextUtils.isEmpty(d.getMedicine_variety_str()))
                        holder.setText(R.id.tv_new_standard_medicine, d.getMedicine_variety_str());
                    holder.setGone(R.id.tv_medicine_lack, d.getIs_lack() == 1);
                    holder.setText(R.id.tv_medicine_name, d.getMedicine_name());
                    holder.setText(R.id.tv_medicine_weight, d.getOriginalDose() + d.getUnit());
                    holder.setTextColor(R.id.tv_medicine_name, Color.parseColor(d.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    holder.setTextColor(R.id.tv_medicine_weight, Color.parseColor(d.getIs_lack() == 1 ? "#9C9C9C" : "#333333"));
                    TextView tv1 = holder.getView(R.id.tv_medicine_name);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the name is drawn at 15sp.
                    tv1.setTextSize(2, 15);

                    String decoction = d.getMedicine_method(); //煎法
                    String doctorSign = d.getDoctor_sign();
                    // The decoction method is shown only for types 1, 2, 6 and 11, in brackets, so
                    // "先煎" becomes "[先煎]"; a doctor sign is appended in brackets after it.
                    String decoctionStr = TextUtils.isEmpty(decoction) || !medicamentVar.isOneOf(1, 2, 6, 11) ? "" : String.format("[%s]", decoction);
                    String doctorSignStr = TextUtils.isEmpty(doctorSign) ? "" : String.format("[%s]", doctorSign);
                    boolean decoctionVisible = !(TextUtils.isEmpty(decoctionStr) && TextUtils.isEmpty(doctorSignStr));

                    // setVisible hides the view but keeps its space, so grid rows stay aligned.
                    holder.setVisible(R.id.tv_medicine_decoction_and_sign, decoctionVisible && d.getIs_lack() != 1);
                    holder.setText(R.id.tv_medicine_decoction_and_sign, decoctionVisible ? decoctionStr + doctorSignStr : "");

                    holder.setVisible(R.id.tv_medicine_new_std, d.getD_N_convert_rate() > 0 && (d.getIs_lack() != 1));
                    // The reduced-dose text appears only when a conversion rate is set.
                    holder.setText(R.id.tv_medicine_new_std, d.getD_N_convert_rate() > 0 ? String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(d.getDoseSlot1()), d.getUnit()) : "");
                    holder.setGone(R.id.view_delete_line, d.getIs_lack() == 1);
                }
            };
            replaceableMedicinesFooter = new ViewHolder(UiUtils.inflateView(mActivity, R.layout.layout_footer_replaceable_medicines, null));
            medicineAdpt.setFooterView(replaceableMedicinesFooter.itemView);
            rvListMedicines.setAdapter(medicineAdpt);
        }

        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            rvChnPatentMed.setLayoutManager(new LinearLayoutManager(mActivity));
            chnPatentMedAdpt = new BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder>(R.layout.item_chn_patent_med_inner_dose, medicineListData) {
                @Override
                protected void convert(BaseViewHolder helper, MedicineSelectedUnit patentMed) {
                    helper.setText(R.id.tv_chn_patent_med_name, patentMed.getName());
                    helper.getView(R.id.tv_chn_patent_med_name).setEnabled(patentMed.getIs_lack() != 1);
                    helper.setGone(R.id.tv_lack_flag, patentMed.getIs_lack() == 1);
                    helper.setText(R.id.tv_chn_patent_med_num, patentMed.getOriginalDose());
                    helper.setText(R.id.tv_chn_patent_med_unit, patentMed.getUnit());
                    helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s%s", patentMed.getSpec_str(), patentMed.getIs_otc_str()));
                    helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", patentMed.getPrice(), patentMed.getUnit()));
                    helper.setText(R.id.tv_chn_patent_med_total_price, String.format("%s元", patentMed.getTotalPrice()));
                    helper.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", patentMed.getTotalUseDays()));
                    helper.setGone(R.id.tv_chn_patent_med_total_days, medicamentVar.getIntRecipeType() == 10);
                    // Usage is shown only when a method is present; type 9 labels it as a remark.
                    helper.setGone(R.id.tv_chn_patent_med_usage, !TextUtils.isEmpty(patentMed.getMedicine_method()));
                    helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s：%s", medicamentVar.getIntRecipeType() == 9 ? "备注" : "用法", patentMed.getMedicine_method()));
                }
            };
            rvChnPatentMed.setAdapter(chnPatentMedAdpt);
        }

        // This only runs when the dosage form is not being initialised. Without a recipe to
        // restore, it uses the type's initial dosage form, an empty pack name and an empty spec;
        // otherwise the values come from the restored recipe for the selected pharmacy.
        if (medicamentVar.getIntRecipeType() > 0 && !shouldInitDosageForm) {
            medicamentVar.setDosageId(restoreRecipe == null && medicamentVar.getIntRecipeType() > 0 ? medicamentVar.getInit_dosage_form() : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
            medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
            dosageFormSelection(false, false, true, true);
        }
    }

}
