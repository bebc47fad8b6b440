package com.obmevio.bailuyiguan.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AddAccessoriesAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.FeeUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AICompoundMedicamentFrag extends BaseFragment {
    private final CpdMedVar medicamentVar = new CpdMedVar();

    private MedicamentComponent medicamentComponent;
    private View medicinesArgsView;
    private ModulePatientInfoAi modulePatientInfo;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private AddAccessoriesAdapter accessoriesAdapter;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private List<MedicineSelectedUnit> recommendMedicines;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    /**
     * 1 = fees merged, 2 = separate. Set from defaultFee in medicamentSetting.
     */
    private int isMergeFee = 2;
    protected int doctorServiceMoney;
    private int doctorServiceMoneySetByUser;
    private boolean isFeeItemVisible;
    private int draftId;
    private boolean isTotalDoseRestoreFromPrevious;
    private double singleMedicineWeight = 0;
    private CpdMedVar.SelectedItemCache selectedItem;
    private PrescriptionBean restoreRecipe;
    private boolean createSelfPurchaseRecipe;
    private int dailyDaysId = 1;      //每几天服一次的天
    private int hasDiabetes = 2;
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;
    private int restoreRecipeId;
    private int diseaseCourseId;
    private int matchMethod;
    private int skipSource;
    private int revisitedAt;
    private int tracedAt;
    private int revisitAtSetByUser;
    private int tracedAtSetByUser;
    private OnCompleteCallback onCompleteCallback;
    private PriceVersionResp priceVersionResp;

    private void addCalcultateListener() {
        int recipeType = medicamentVar.getIntRecipeType();
        if (recipeType == 4 || recipeType == 5 || recipeType == 6) {
            //总天数和每天剂量的输入监听
            TextContentListener.addChangeListener((view, text) -> {
                // -2 marks an edit to the total days field and -1 an edit to a per-day dose field.
                // Positive values are explicit day counts, as passed at 271.
                if (!text.isEmpty()) setAvailableDays(view == medicamentComponent.getEtTotalDays() ? -2 : -1);
            }, medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard(), medicamentComponent.getEtTotalDays());
        }
        if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
            //总数量的输入监听
            EditText etTotalDose=medicamentComponent.getEtTotalDose();
            etTotalDose.setOnFocusChangeListener((view, isFocused) -> {
                if (isTotalDoseRestoreFromPrevious) return;   //过度，如果输入框总数得到了复原，不必执行接下来的操作
                // Type 11 has a minimum total of 14. A smaller value is raised to 14 when the
                // field loses focus.
                if (!isFocused && medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
                    UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
                }
                if (!isFocused && !ConvertUtils.getString(etTotalDose).isEmpty()) {
                    // The price is refreshed on focus loss only, not on every keystroke. An empty
                    // field triggers no refresh.
                    refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                }
            });
            TextContentListener.addChangeListener(etTotalDose, (editText, string) -> {
                if (isTotalDoseRestoreFromPrevious) return;   //过度，如果输入框总数得到了复原，不必执行接下来的操作
                // Peripherals and days are recomputed only once a single-medicine weight is known
                // (greater than 0).
                if (!TextUtils.isEmpty(string) && singleMedicineWeight > 0) {
                    refreshMedicnePeripherals();
                    setAvailableDays(-1);
                }
            });
        }
    }

    protected void medicamentSetting(BaseOptionsResp recipeOptions, boolean isRestoreMedicine) {
        setVisiableChecked(ConvertUtils.getInt(recipeOptions.getIsVisible()));
        setRecipePurchaseNumChecked(recipeOptions.getBuy_only_once() == 1);
        defaultFee = recipeOptions.getDefault_fee();
        // Price version 1 reads price_one_fee_enabled, and other versions read fee_enabled. A null
        // defaultFee yields 0, which hides the fee item.
        int price_one_fee_enabled = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ?
                CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getPrice_one_fee_enabled)
                : CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getFee_enabled);
        isFeeItemVisible = price_one_fee_enabled == 1;
        if (defaultFee != null) {
            if (isRestoreMedicine) {
                // Here the check is keyed on version 2 instead of version 1. A disabled fee (value
                // 2) is zeroed before it is stored as the selected fee. Clinic recipe applies are
                // always zeroed.
                if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2) {
                    defaultFee.setFee(0);
                }
                if (isClinicRecipeApply()) defaultFee.setFee(0);
                String fee = String.valueOf(defaultFee.getFee());
                selectedItem.setSelFee(fee);
            }

            int defaultIsMerged = defaultFee.getIs_merged();
            // The merge tip is shown only with price version 1, outside types 7 and 10, and when
            // the default is_merged is 1.
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                    && medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10 && defaultIsMerged == 1);
            // 1 means merged and 2 means not merged, the same 1/2 encoding as hasDiabetes.
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }
        medicamentSettingWithServiceFee();
    }

    private int getDays() {
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 11:
                try {
                    // Floating-point division keeps fractional per-day amounts. dailyDaysId is the
                    // interval in days between doses. Example: a total of 14 at 2 per day every 1
                    // day gives 7 days, and every 2 days gives 14 / (2 / 2) = 14 days. The result
                    // is at least 1, and it falls back to 1 if the getters throw.
                    return Math.max(1, (int) ((double) getNum() / (getDailyNum() / (double) dailyDaysId)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            case 4:
            case 5:
            case 6:
                return Math.max(1, ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));
            default:
                return 0;
        }
    }

    private void medicamentSettingWithServiceFee() {
        initialDataWithServiceFee();
    }

    private int getDailyDaysIdByName(String dailyDays) {
        // Returns -1 for an empty option list, an empty name or no match. The first option whose
        // name matches wins.
        if (CollectionUtils.isEmpty(medicamentVar.getDailyDays()) || TextUtils.isEmpty(dailyDays)) return -1;
        for (RecipeOptionsResp.IngredientsBean.ChildBean childBean : medicamentVar.getDailyDays()) {
            if (TextUtils.equals(dailyDays, childBean.getName())) return childBean.getId();
        }
        return -1;
    }

    private void restoreContent(BaseOptionsResp recipeOptions, boolean isRestoreMedicine) {
        CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy = selectedItem.getSelPharmacy();

        // Without restore details, the current pharmacy is re-selected with an empty medicine list
        // and nothing else is restored.
        if (medicamentVar.getRestoreMedicineDetails() == null) { //对table的修改（和几个初始化状态的修改）
            updateSelectedPharmacy(false, new CalculatePricesResult.PharmacyListBean.DataBean(selectedPharmacy.getPharmacy_id(), selectedPharmacy.getName()
                            , selectedPharmacy.getDosage_form(), selectedPharmacy.getDosage_form_specs())
                    , new ArrayList<>());
            return;
        }

        restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
        //当前处方的信息
        draftId = restoreRecipe.getDraftId();
        restoreRecipeId = restoreRecipe.getId();
        modulePatientInfo.restore(restoreRecipe, skipSource);  //对病情状况的复原
        showAddress(restoreRecipe.getRecipe_address());
        if (restoreRecipe.getPay_agent() == 1) createSelfPurchaseRecipe = true;
        setTvReviewRecipeVisibility();

        diseaseCourseId = restoreRecipe.getDisease_course_id();


        // A restore from preview keeps only the ids, patient info, address, self-purchase flag and
        // disease course. Pharmacy, take mode, fees, revisit and trace days, diet and notes are
        // all skipped.
        if (medicamentVar.isRestoreMedicineFromPreview()) return;

        PrescriptionBean.PharmacyBean pharmacyBean = restoreRecipe.getPharmacy();

        // A pharmacy_id of 0 on the recipe means none was stored.
        Req.get(mActivity, RecipePresenter.class).getRecipeOpt(mActivity, UserConfig.getUserSessionId()
                , medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId()
                , String.valueOf(medicamentVar.getTurnType()), restoreRecipe.getPharmacy_id() == 0 ? selectedPharmacy.getPharmacy_id() : restoreRecipe.getPharmacy_id()  //如果处方上没有pharmacy_id，就用当前选中的药店
                , priceVersionResp.getFrom_channel_id(), recipeOptionsResp -> {
                    //去调用改变药店接口，更改table（和能改变的一些状态）
                    RecipeOptionsResp.PharmacyBean recipeOptionsPharmacy = ((RecipeOptionsResp) recipeOptionsResp).getPharmacy();
                    CalculatePricesResult.PharmacyListBean.DataBean pharmacy;
                    if (restoreRecipe.getPharmacy_id() == 0) {
                        //直接取渲染的药店名
                        pharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(selectedPharmacy.getPharmacy_id(), selectedPharmacy.getName()
                                , selectedPharmacy.getDosage_form(), selectedPharmacy.getDosage_form_specs());
                    } else {
                        pharmacy = new CalculatePricesResult.PharmacyListBean.DataBean(restoreRecipe.getPharmacy_id(), CommonUtil.nonNullCall(pharmacyBean, "", PrescriptionBean.PharmacyBean::getName)
                                , recipeOptionsPharmacy.getDosage_form(), recipeOptionsPharmacy.getDosage_form_specs());
                    }


                    // The list is replaced before changePharmacy so that getMedicinesJson sends
                    // the restored medicines, not the ones currently shown.
                    medicineListData.clear();
                    medicineListData.addAll(restoreRecipe.getMedicine());
                    notifyAdapterDataSetChanged();
                    final CalculatePricesResult.PharmacyListBean.DataBean finalPharmacy = pharmacy;
                    Req.get(mActivity, RecipePresenter.class).changePharmacy(mActivity, UserConfig.getUserSessionId()
                            , medicamentVar.getRecipeType(), pharmacy.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 1
                            , resp -> {
                                List<MedicineSelectedUnit> medicineResp2 = resp.getMedicine();
                                // Response items are matched to the restored medicines by
                                // medicine_id. is_otc is always copied from the restored entry.
                                // medicine_method is copied too, except when matchMethod is 4.
                                // Response items with no matching id keep their own values.
                                ConvertUtils.editList(medicineResp2, medicineListData
                                        , (origin, target) -> origin.getMedicine_id() == target.getMedicine_id()
                                        , (originList, targetList, originIndex, targetIndex) -> {
                                            if (matchMethod != 4) {
                                                ((MedicineSelectedUnit) originList.get(originIndex)).setMedicine_method(((MedicineSelectedUnit) targetList.get(targetIndex)).getMedicine_method());
                                            }
                                            ((MedicineSelectedUnit) originList.get(originIndex)).setIs_otc(((MedicineSelectedUnit) targetList.get(targetIndex)).getIs_otc());
                                        });
                                updateSelectedPharmacy(false, finalPharmacy, medicineResp2);
                        // Assigned inside the changePharmacy response, after
                        // updateSelectedPharmacy. The dose and days restore runs only when this
                        // callback receives "PharmacyUpdated", and then it clears itself. Any
                        // other type leaves it registered.
                        onCompleteCallback = type -> {
                            if ("PharmacyUpdated".equals(type)) {
                                int recipeType = medicamentVar.getIntRecipeType();
                                if (recipeType >= 1 && recipeType <= 6 || recipeType == 11) {//对于处方类型在这个范围的复原
                                    if (restoreRecipe != null) {
                                        // Without recommended medicines, types 1–6 and 11 get
                                        // daily amount and dose restored. With them, only types
                                        // 1–3 and 11 do.
                                        if (recommendMedicines == null) {
                                            medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));  //更新每日用量
                                            medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                            if (recipeType <= 3 || recipeType == 11) {
                                                dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                // dailyDaysId is at least 1. A value of 1 shows "每";
                                                // larger values show the number.
                                                medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                            }
                                            if (recipeType <= 5 || recipeType == 11) {
                                                // The same type 11 minimum of 14 as the focus
                                                // listener, applied to restored totals.
                                                if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                } else {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                }
                                                refreshMedicnePeripherals();
                                            }
                                        } else {
                                            if (recipeType <= 3 || recipeType == 11) {
                                                medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));  //更新每日用量
                                                medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                                } else {
                                                    medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                }
                                                refreshMedicnePeripherals();
                                            }
                                        }
                                        if (recipeType == 6) {
                                            //处理是否有糖尿病药
                                            hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                            ((RadioButton) medicinesArgsView.findViewById(hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative)).setChecked(true);
                                            //处理是否使用辅助材料
                                            List<IngredientsBean> accessoriesData = restoreRecipe.getIngredients();
                                            accessoriesList.addAll(accessoriesData);
                                            accessoriesAdapter.notifyDataSetChanged();
                                        }
                                        medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));  //变更剂型类型
                                        medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                        medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
                                        dosageFormSelection(false, false, false, true);
                                        // Type 11 also passes this check. A stored day count of 0
                                        // or less falls back to -1, so the days are recomputed
                                        // from the fields.
                                        if (recipeType >= 4) {
                                            int importedDays = restoreRecipe.getDays();
                                            if (importedDays > 0) setAvailableDays(importedDays);
                                            else setAvailableDays(-1);
                                        }
                                    }

                                    // The pharmacy change result is applied after the fields are
                                    // restored. On success the same pharmacy is selected again; a
                                    // failure is ignored.
                                    setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp2, new ResultCallback.ResultCallbackWithFailMsg() {
                                        @Override
                                        public void success(Object result) {
                                            updateSelectedPharmacy(false, finalPharmacy, medicineResp2);
                                        }

                                        @Override
                                        public void fail(String failMessage) {
                                        }
                                    });
                                }
                                onCompleteCallback = null;
                            }
                        };
                    });
                });
        // This runs synchronously, before either request above has answered. The dose and days
        // fields are filled later, in the callback.
        updateHowToTake(restoreRecipe.getTake_time());
        selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());      //更改take_mode的selectedItem名
        selectedItem.setSelTakeModeStr(restoreRecipe.getTake_mode_str());

        updateTakeMode();
        //对consultation的复原
        List<RecipeOptionsResp.FeeBean> enableFees = medicamentVar.getEnableFee();
        if (enableFees != null && medicamentVar.getEnableFee().size() > 0) {     //拿到对应存的ids
            List<String> feeIds = FeeUtil.getFeeIds(medicamentVar.getEnableFee(), recipeOptions.getFeeLimit() == 1);
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                    && medicamentVar.getIntRecipeType() != 7 && medicamentVar.getIntRecipeType() != 10 && restoreRecipe.getIs_merged().equals("1"));
            String feeContent = restoreRecipe.getConsultation_fee();
            for (int i = 0; i < feeIds.size(); i++) {
                // The fee is compared without decimals, e.g. "30.00" becomes "30". The first
                // matching index is selected. If nothing matches, the last slot is selected with
                // the raw fee text.
                String feeId = feeContent.contains(".") ? feeContent.substring(0, feeContent.indexOf(".")) : feeContent;  //把那个".00"去了
                if (feeId.equals(feeIds.get(i))) {
                    displaySelectedTip(i, "");
                    break;
                } else if (i == feeIds.size() - 1) {
                    displaySelectedTip(feeIds.size() - 1, feeContent);
                }
            }
        }
        //复诊/跟踪时间复原
        revisitedAt = getRevisitedOrTracedDay(restoreRecipe.getRevisited_week());
        tracedAt = getRevisitedOrTracedDay(restoreRecipe.getTraced_at());
        // Set type 2 means the user set the value. Otherwise 0 is stored as the user value.
        revisitAtSetByUser = restoreRecipe.getRevisited_set_type() == 2 ? revisitedAt : 0;
        tracedAtSetByUser = restoreRecipe.getTraced_set_type() == 2 ? tracedAt : 0;
        //处方是否可见、是否仅购买一次
        if (!isRestoreMedicine) {
            setVisiableChecked(ConvertUtils.getInt(restoreRecipe.getIs_visible()));
            setRecipePurchaseNumChecked(restoreRecipe.getBuy_only_once() == 1);
            // When global discount is off, the rate is "1", meaning no discount.
            globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ? restoreRecipe.getMed_discount_rate() : "1";//准备好药品的折扣率
            if (restoreRecipe.getDoc_sm_set_type() == 2) {
                doctorServiceMoneySetByUser = doctorServiceMoney = restoreRecipe.getDoctor_service_money();
                // A user-set amount of 0 is stored as -1, so it stays distinct from "not set by
                // the user" (0).
                if (doctorServiceMoney == 0) doctorServiceMoneySetByUser = -1;
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
            }
        }
        //对适应症的复原
        CaseInfo caseInfo = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
        frequentMedName = caseInfo != null ? caseInfo.getCommonName() : "";
        //对副食品（饮食建议）的复原
        String takeMethod = restoreRecipe.getTake_method();
        String[] selDrugDiet = null;
        if (takeMethod != null && !TextUtils.isEmpty(takeMethod)) {
            // Only one kind of separator is used per string, checked in this order: ASCII comma,
            // "、", full-width comma. For example, "a,b、c" gives ["a", "b、c"].
            if (takeMethod.contains(",")) {
                selDrugDiet = takeMethod.split(",");
            } else if (takeMethod.contains("、")) {
                selDrugDiet = takeMethod.split("、");
            } else if (takeMethod.contains("，")) {
                selDrugDiet = takeMethod.split("，");
            } else selDrugDiet = new String[]{takeMethod};
        }
        List<String> selDrugDietData = new ArrayList<>();
        if (selDrugDiet != null) {
            selDrugDietData.addAll(Arrays.asList(selDrugDiet));
        }
        setDrugDiet(selDrugDietData);
        //对其他注意事项的复原
        String addCondimentLabel = ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime()
                , ConvertUtils.join(",", selectedItem.getSelTakeMethod(), item -> item)), item -> !item.isEmpty(), item -> item);
        setDocNoteAndText(restoreRecipe.getNotes(), addCondimentLabel);
        setPharmacyRemark(restoreRecipe.getPharmacy_remark());
    }
}
