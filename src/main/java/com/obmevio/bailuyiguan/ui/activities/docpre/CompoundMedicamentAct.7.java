package com.obmevio.bailuyiguan.ui.activities.docpre;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {

    private final CpdMedVar medicamentVar = new CpdMedVar();
    @BindView(R.id.tv_revisit_and_trace_text)
    TextView tvRevisitAndTraceText;
    @BindView(R.id.ctv_service_fee_content)
    TextView ctvServiceFeeContent;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_review_recipe)
    TextView tvReviewRecipe;
    private MedicamentComponent medicamentComponent;
    private boolean createSelfPurchaseRecipe; //创建生活购处方
    /**
     * A user-set value of 0 means the value was not chosen by the user.
     */
    private int revisitAtSetByUser, tracedAtSetByUser, revisitedAt, tracedAt;
    private int matchMethod, doctorServiceMoneySetByUser;
    protected int doctorServiceMoney;
    private ModulePatientInfo modulePatientInfo;

    private int diseaseCourseId;


    private PrescriptionBean restoreRecipe;
    private CpdMedVar.SelectedItemCache selectedItem;
    private String globeMedDiscountRate;
    private int draftId;
    private int globeMedicineDiscountEnabled;
    private int restoreRecipeId;

    private AddAccessoriesAdapter accessoriesAdapter;//添加辅料适配器

    private final List<IngredientsBean> accessoriesList = new ArrayList<>();//辅料列表数据

    private View medicinesArgsView;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();// 用于展示的数据
    private List<MedicineSelectedUnit> recommendMedicines;
    private PriceVersionResp priceVersionResp;
    private int skipSource;
    private int dailyDaysId = 1;
    /**
     * 1 means diabetes and checks the positive radio button; 2 means none.
     */
    private int hasDiabetes = 2;
    private OnCompleteCallback onCompleteCallback;

    /**
     * Returns -1 when the options are empty, the name is empty, or no option has that name.
     */
    private int getDailyDaysIdByName(String name) {
        int id = -1;
        if (CollectionUtils.isEmpty(medicamentVar.getDailyDays()) || TextUtils.isEmpty(name)) {
            return id;
        }

        for (RecipeOptionsResp.IngredientsBean.ChildBean bean : medicamentVar.getDailyDays()) {
            if (TextUtils.equals(name, bean.getName())) {
                id = bean.getId();
                break;
            }
        }

        return id;
    }

    private boolean isFeeItemVisible; //判断收取处方费是否显示


    /**
     * Fills the screen from a restored prescription. Expects selectedItem to hold a pharmacy.
     * readOnly skips visibility, purchase limit, discount and service fee.
     */
    private void restoreContent(BaseOptionsResp optionsResp, boolean readOnly) {
        final CalculatePricesResult.PharmacyListBean.DataBean defPharmacy = selectedItem.getSelPharmacy();
        // With nothing to restore, the default pharmacy is selected with an empty medicine list.
        if (medicamentVar.getRestoreMedicineDetails() == null) {
            updateSelectedPharmacy(false, new CalculatePricesResult.PharmacyListBean.DataBean(
                    defPharmacy.getPharmacy_id(), defPharmacy.getName(),
                    defPharmacy.getDosage_form(), defPharmacy.getDosage_form_specs()), new ArrayList<>());
            return;
        }
        restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
        draftId = restoreRecipe.getDraftId();
        restoreRecipeId = restoreRecipe.getId();
        //复诊患者信息
        modulePatientInfo.restore(restoreRecipe, skipSource);
        //复诊收货地址
        showAddress(restoreRecipe.getRecipe_address());
        //复诊是否是生活购
        if (restoreRecipe.getPay_agent() == 1) {
            // Only ever set to true here. A pay_agent other than 1 leaves the earlier value.
            createSelfPurchaseRecipe = true;
        }
        // Must follow the self-purchase flag, which it reads.
        setTvReviewRecipeVisibility();
        //复诊病程
        diseaseCourseId = restoreRecipe.getDisease_course_id();
        // A restore from preview stops here. The pharmacy request, usage, fees, revisit and notes
        // below are skipped.
        if (medicamentVar.isRestoreMedicineFromPreview()) return;

        final PrescriptionBean.PharmacyBean pharmacyBean = restoreRecipe.getPharmacy();
        Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId(),
                medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                String.valueOf(medicamentVar.getTurnType()), restoreRecipe.getPharmacy_id() == 0 ?
                        defPharmacy.getPharmacy_id() : restoreRecipe.getPharmacy_id(), priceVersionResp.getFrom_channel_id(),
                res -> {
                    final RecipeOptionsResp.PharmacyBean rcpPharmacy = ((RecipeOptionsResp) res).getPharmacy();
                    CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy;
                    // A pharmacy_id of 0 means the restored recipe has no pharmacy, so the default
                    // pharmacy is used, as it was for the request above.
                    if (restoreRecipe.getPharmacy_id() == 0) {//未选择药房
                        selectedPharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(
                                defPharmacy.getPharmacy_id(), defPharmacy.getName(), defPharmacy.getDosage_form(),
                                defPharmacy.getDosage_form_specs());

                    } else {//选中药房

                        selectedPharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(
                                restoreRecipe.getPharmacy_id(),
                                CommonUtil.nonNullCall(pharmacyBean, "", PrescriptionBean.PharmacyBean::getName),
                                rcpPharmacy.getDosage_form(), rcpPharmacy.getDosage_form_specs());
                    }
                    // The list is refilled from the restored recipe before getMedicinesJson() is
                    // called for the pharmacy change request.
                    medicineListData.clear();
                    medicineListData.addAll(restoreRecipe.getMedicine());
                    notifyAdapterDataSetChanged();

                    // selectedPharmacy is assigned in two branches, so it is not effectively
                    // final. This final copy lets the lambdas below capture it.
                    final CalculatePricesResult.PharmacyListBean.DataBean currentSelPharmacy = selectedPharmacy;
                    Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity,
                            UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                            selectedPharmacy.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 1,
                            resp1 -> {

                                final List<MedicineSelectedUnit> medicineResps = resp1.getMedicine();
                                // Rows from the new pharmacy are paired with restored rows by
                                // medicine_id. Each pair keeps the restored OTC flag, and also the
                                // restored medicine method unless matchMethod is 4.
                                ConvertUtils.editList(medicineResps, medicineListData,
                                        (t0, t1) -> t0.getMedicine_id() == t1.getMedicine_id(),
                                        (newList, oldList, i, j) -> {
                                            if (matchMethod != 4)
                                                newList.get(i).setMedicine_method(oldList.get(j).getMedicine_method());
                                            newList.get(i).setIs_otc(oldList.get(j).getIs_otc());
                                        });
                                updateSelectedPharmacy(false, currentSelPharmacy, medicineResps);

                                //【处方单】 处理 数量，天数，疗程
                                onCompleteCallback = object -> {
                                    if ("PharmacyUpdated".equals(object)) {
                                        final int recipeType = medicamentVar.getIntRecipeType();
                                        // Dose fields are restored only for recipe types 1 to 6
                                        // and 11.
                                        if (recipeType >= 1 && recipeType <= 6 || recipeType == 11) {

                                            if (restoreRecipe != null) {
                                                // Without recommended medicines, types 4 and 5 also
                                                // restore the per-day and total dose. With them,
                                                // only types 1 to 3 and 11 do.
                                                if (recommendMedicines == null) {
                                                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));


                                                    if (recipeType <= 3 || recipeType == 11) {
                                                        // Daily days are at least 1. A value of 1 shows "每"
                                                        // and a larger value shows the number, e.g. 3 shows
                                                        // "3".
                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                    }
                                                    if (recipeType <= 5 || recipeType == 11) {
                                                        if (medicamentVar.getIntRecipeType() == 11) {
                                                            // Type 11 never restores a total below 14: a saved
                                                            // 10 shows 14, a saved 20 shows 20.
                                                            if (restoreRecipe.getNum() < 14) {
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                            } else
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        } else {
                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        }

                                                        refreshMedicnePeripherals();
                                                    }
                                                } else {
                                                    if (recipeType <= 3 || recipeType == 11) {
                                                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                        if (medicamentVar.getIntRecipeType() == 11) {
                                                            if (restoreRecipe.getNum() < 14) {
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                            } else
                                                                medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        } else {
                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                        }
                                                        refreshMedicnePeripherals();
                                                    }
                                                }
                                                if (recipeType == 6) {
                                                    // Any has_diabetes value other than 1 is stored as 2
                                                    // and checks the negative radio button.
                                                    hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                                    medicinesArgsView.<RadioButton>findViewById(hasDiabetes == 1 ?
                                                            R.id.rb_diabetes_positive : R.id.rb_diabetes_negative).setChecked(true);
                                                    final List<IngredientsBean> ingredientsBeans = restoreRecipe.getIngredients();
                                                    accessoriesList.addAll(ingredientsBeans);
                                                    accessoriesAdapter.notifyDataSetChanged();
                                                }
                                                medicamentVar.setDosageId(restoreRecipe == null ? 1 :
                                                        restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
                                                medicamentVar.setSelDosageName(restoreRecipe == null ? "" :
                                                        restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" :
                                                        restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

                                                dosageFormSelection(false, false, false, true);
                                                if (recipeType >= 4) {
                                                    int days = restoreRecipe.getDays();
                                                    // A non-positive saved day count is passed on as -1.
                                                    if (days > 0) {
                                                        setAvailableDays(days);
                                                    } else {
                                                        setAvailableDays(-1);
                                                    }
                                                }
                                            }
                                            // On success the same pharmacy and medicines are
                                            // applied once more. A failure is ignored.
                                            setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResps,
                                                    new ResultCallback.ResultCallbackWithFailMsg() {
                                                        @Override
                                                        public void success(Object o) {
                                                            updateSelectedPharmacy(false, currentSelPharmacy, medicineResps);
                                                        }

                                                        @Override
                                                        public void fail(String msg) {
                                                        }
                                                    });
                                        }
                                        onCompleteCallback = null;
                                    }
                                };
                            }
                    );
                });

        //用法
        updateHowToTake(restoreRecipe.getTake_time());
        // Take mode and its text are stored before updateTakeMode() reads them.
        selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());
        selectedItem.setSelTakeModeStr(restoreRecipe.getTake_mode_str());
        updateTakeMode();
        //处方费
        if (medicamentVar.getEnableFee() != null && medicamentVar.getEnableFee().size() > 0) {
            List<String> inclDiagFees = FeeUtil.getFeeIds(medicamentVar.getEnableFee(),
                    optionsResp.getFeeLimit() == 1);
            // The merge tip appears only for price version 1, recipe types other than 7 and 10,
            // and is_merged equal to "1".
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 &&
                    (medicamentVar.getIntRecipeType() != 7
                            && medicamentVar.getIntRecipeType() != 10)
                    && restoreRecipe.getIs_merged().equals("1"));

            // Consultation fee to show. When editing again it is the restored fee only if the fee
            // item is visible, otherwise "0". Otherwise a draft (draftId > 0) keeps its own fee,
            // and a new restore takes the pharmacy's fee, or "0" without a pharmacy.
            String feeStr = String.valueOf(medicamentVar.isEditAgain() ? (isFeeItemVisible ? restoreRecipe.getConsultation_fee() : "0") : (draftId > 0 ? restoreRecipe.getConsultation_fee() : CommonUtil.nonNullCall(pharmacyBean, "0", PrescriptionBean.PharmacyBean::getConsultation_fee)));
            String fee = feeStr;
            // The fee options compare as whole numbers, so "30.50" is matched as "30". The full
            // "30.50" is kept in feeStr for the fallback tip.
            if (feeStr.contains(".")) { //去掉小数部分
                fee = feeStr.substring(0, feeStr.indexOf("."));
            }
            // Only an exact match selects a fee option with an empty tip. If nothing matches, the
            // last option is selected and given the unrounded feeStr. An empty option list selects
            // nothing.
            for (int index = 0; index < inclDiagFees.size(); index++) {
                if (fee.equals(inclDiagFees.get(index))) {
                    displaySelectedTip(index, "");
                    break;
                } else if (index == inclDiagFees.size() - 1) {
                    displaySelectedTip(inclDiagFees.size() - 1, feeStr);
                }
            }
        }

        revisitedAt = getRevisitedOrTracedDay(restoreRecipe.getRevisited_week());
        tracedAt = getRevisitedOrTracedDay(restoreRecipe.getTraced_at());
        // Set type 2 marks a value chosen by the user. Any other type leaves the user value at 0.
        revisitAtSetByUser = restoreRecipe.getRevisited_set_type() == 2 ? revisitedAt : 0;
        tracedAtSetByUser = restoreRecipe.getTraced_set_type() == 2 ? tracedAt : 0;
        // Only the revisit value decides the "已设置" text; a user-set trace value alone does not.
        if (revisitAtSetByUser > 0) {
            tvRevisitAndTraceText.setText("已设置");
        }

        if (!readOnly) {
            setVisiableChecked(ConvertUtils.getInt(restoreRecipe.getIs_visible()));
            setRecipePurchaseNumChecked(restoreRecipe.getBuy_only_once() == 1);
            // With global discount off, the rate is "1" whatever the recipe saved.
            globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ?
                    restoreRecipe.getMed_discount_rate() : "1";

            if (restoreRecipe.getDoc_sm_set_type() == 2) {
                int doctorServiceMoneyParam = restoreRecipe.getDoctor_service_money();
                // A user-set service fee of 0 is stored as -1, so it stays distinct from 0, which
                // means "not set by the user". 50 stays 50.
                doctorServiceMoneySetByUser = doctorServiceMoneyParam == 0 ? -1 : doctorServiceMoneyParam;
                doctorServiceMoney = doctorServiceMoneyParam;
                ctvServiceFeeContent.setText("已设置");
                tvServiceFee.setText(String.format("%s", doctorServiceMoney));
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
            }
        }
        CaseInfo selectedCase = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
        frequentMedName = selectedCase != null ? selectedCase.getCommonName() : "";

        String[] drugDiet = null;
        String takeMethod = restoreRecipe.getTake_method();
        if (!TextUtils.isEmpty(takeMethod) && takeMethod != null) {
            // Only the first separator found is used, in the order ASCII comma, "、", full-width
            // comma. "a,b、c" gives "a" and "b、c".
            if (takeMethod.contains(",")) {
                drugDiet = takeMethod.split(",");
            } else if (takeMethod.contains("、")) {
                drugDiet = takeMethod.split("、");
            } else if (takeMethod.contains("，")) {
                drugDiet = takeMethod.split("，");
            } else {
                drugDiet = new String[]{takeMethod};
            }
        }

        final List<String> dietMethod = new ArrayList<>();
        if (drugDiet != null)
            dietMethod.addAll(Arrays.asList(drugDiet));

        setDrugDiet(dietMethod);
        //[用药备注 - 用法 - 煎服法]
        setDocNoteAndText(restoreRecipe.getNotes(), ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), (String item) -> item)), (String item) -> !item.isEmpty(), (String item) -> item));
        //药房备注
        setPharmacyRemark(restoreRecipe.getPharmacy_remark());
    }

    /**
     * Visible only for a turn type above 0, a recipe that is not self-purchase, and one that is
     * not being edited again.
     */
    private void setTvReviewRecipeVisibility() {
        tvReviewRecipe.setVisibility(medicamentVar.getTurnType() > 0 && !createSelfPurchaseRecipe && !medicamentVar.isEditAgain() ? View.VISIBLE : View.GONE);
    }

    private int getRevisitedOrTracedDay(String revisitedWeek) {
        if (TextUtils.isEmpty(revisitedWeek))
            return 0;
        // "7天后" gives 7, an empty string gives 0, and any other text is passed whole to
        // ConvertUtils.getInt.
        if (revisitedWeek.contains("天后"))
            return ConvertUtils.getInt(revisitedWeek.substring(0, revisitedWeek.indexOf("天后")));
        return ConvertUtils.getInt(revisitedWeek);
    }
}
