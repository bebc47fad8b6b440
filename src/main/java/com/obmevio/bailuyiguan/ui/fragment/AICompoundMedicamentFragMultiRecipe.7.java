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

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    // 是否设置自购处方
    private boolean createSelfPurchaseRecipe;
    // 是否显示收费项
    private boolean isFeeItemVisible;
    // 是否合并收费(1合并 2单独)
    private int isMergeFee = 2;
    private int skipSource;          // 上一个页面来源

    // 单次日剂量
    private double singleMedicineWeight = 0;
    // 换算后的日剂量单位Id
    private int dailyDaysId = 1;
    // 总剂量匹配模式
    private int matchMethod;
    // 恢复的处方
    private PrescriptionBean restoreRecipe;
    // 处方ID
    private int restoreRecipeId;
    // 重新编辑处方Id
    private int draftId;

    private boolean isTotalDoseRestoreFromPrevious;

    // 医生服务费
    protected int doctorServiceMoney;
    private int doctorServiceMoneySetByUser;
    private int revisitedAt;
    private int tracedAt;                // 随访天数

    // 默认收费项
    private RecipeOptionsResp.DefaultFeeBean defaultFee;

    private CpdMedVar.SelectedItemCache selectedItem;

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();

    private MedicamentComponent medicamentComponent;

    // 常用名称
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    private ModulePatientInfoAi modulePatientInfo;

    private int revisitAtSetByUser;
    private int tracedAtSetByUser;
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;
    private PriceVersionResp priceVersionResp = null;
    private List<MedicineSelectedUnit> recommendMedicines = null;
    private OnCompleteCallback onCompleteCallback = null;

    private int diseaseCourseId = 0;
    private AddAccessoriesAdapter accessoriesAdapter;

    private int hasDiabetes = 2;//糖尿病患者
    private View medicinesArgsView;

    /**
     * Wires the recalculation listeners by recipe type. Types 4 to 6 watch the daily dosage, dose
     * standard and total days fields. Every type except 6 to 10 also watches total dose, so type 6
     * gets only the first set.
     */
    private void addCalcultateListener() {
        final int type = medicamentVar.getIntRecipeType();
        if (type == 4 || type == 5 || type == 6) {
            TextContentListener.addChangeListener((v, s) -> {
                if (!s.isEmpty()) {
                    // An edit to total days passes -2 and any other field passes -1. Empty text is
                    // ignored, so clearing a field does not start a recalculation.
                    setAvailableDays(v == medicamentComponent.getEtTotalDays() ? -2 : -1);
                }
            }, new EditText[]{medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard(), medicamentComponent.getEtTotalDays()});
        }
        if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
            final EditText dosage = medicamentComponent.getEtTotalDose();

            dosage.setOnFocusChangeListener((v, hasFocus) -> {
                // While total dose is being restored, programmatic setText and focus changes must
                // not refresh prices or days.
                if (isTotalDoseRestoreFromPrevious) {
                    return;
                }
                // For type 11, a total dose that reads below 14 through ConvertUtils.getInt is
                // raised to 14 when the field loses focus.
                if (!hasFocus && medicamentVar.getIntRecipeType() == 11 && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
                    UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));// 最小总剂量为14
                }
                // The pharmacy price is refreshed only on focus loss with non-empty text, never on
                // each keystroke.
                if (!hasFocus && !ConvertUtils.getString(dosage).isEmpty()) {
                    refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                }
            });
            TextContentListener.addChangeListener(dosage, (view, content) -> {
                if (isTotalDoseRestoreFromPrevious) {
                    return;
                }
                // On each keystroke only the peripherals and available days are refreshed, and
                // only once a single weight (above 0) is known.
                if (!TextUtils.isEmpty(content) && singleMedicineWeight > 0) {
                    refreshMedicnePeripherals();
                    setAvailableDays(-1);
                }
            });
        }
    }

    // 参数：resetFee 是否根据处方配置刷新费用选择
    protected void medicamentSetting(BaseOptionsResp baseOptionsResp, boolean resetFee) {
        setVisiableChecked(ConvertUtils.getInt(baseOptionsResp.getIsVisible()));
        setRecipePurchaseNumChecked(baseOptionsResp.getBuy_only_once() == 1);

        defaultFee = baseOptionsResp.getDefault_fee();
        final RecipeOptionsResp.DefaultFeeBean feeBean = defaultFee;

        // Price version 1 reads price_one_fee_enabled and any other version reads fee_enabled. A
        // null default fee counts as 0, so the fee item is hidden.
        isFeeItemVisible = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                ? ((int) CommonUtil.nonNullCall(feeBean, 0, bean -> bean.getPrice_one_fee_enabled())) == 1
                : ((int) CommonUtil.nonNullCall(feeBean, 0, bean -> bean.getFee_enabled())) == 1;

        if (feeBean != null) {
            if (resetFee) {
                // This check is mirrored: version 2 tests fee_enabled and every other version
                // tests price_one_fee_enabled.
                if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? feeBean.getFee_enabled() == 2 : feeBean.getPrice_one_fee_enabled() == 2) {
                    feeBean.setFee(0);
                }
                if (isClinicRecipeApply()) {
                    feeBean.setFee(0);
                }
                feeBean.setFee(0);
                final String selMem = String.valueOf(feeBean.getFee());
                selectedItem.setSelFee(selMem);
            }
            // 处理默认收费项目合并收费
            final int isMergeDefaultFee = feeBean.getIs_merged();
            // The merge tip is set only for price version 1, types other than 7 and 10, and a
            // default fee marked is_merged 1. isMergeFee mirrors it as 1 for merged and 2 for
            // separate. When the default fee is null, both keep their previous values.
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 && medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10 && isMergeDefaultFee == 1);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }

        medicamentSettingWithServiceFee();
    }

    /**
     * Returns the number of days the prescription covers. Types 1 to 3 and 11 derive it from total
     * dose, types 4 to 6 read the total days field, and every other type returns 0. Both paths are
     * floored at 1.
     */
    private int getDays() {
        final int type = medicamentVar.getIntRecipeType();
        int days = 1;
        if (type != 11) {
            switch (type) {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                case 5:
                case 6:
                    return Math.max(1, ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));
                default:
                    return 0;
            }
        }
        try {
            // Days = total / (daily count / dailyDaysId), truncated and floored at 1. For example,
            // total 14 with daily count 2 gives 7 days when dailyDaysId is 1, and 14 days when
            // dailyDaysId is 2. The division is done in double, so a zero daily count raises no
            // ArithmeticException.
            days = Math.max(1, (int) (getNum() / ((double) getDailyNum() / dailyDaysId)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    private void medicamentSettingWithServiceFee() {
        initialDataWithServiceFee();
    }

    /**
     * Returns the id of the first daily-days option whose name matches exactly. Returns -1 when
     * the options are empty, the name is empty, or nothing matches.
     */
    private int getDailyDaysIdByName(String name) {
        if (!CollectionUtils.isEmpty(medicamentVar.getDailyDays()) && !TextUtils.isEmpty(name)) {
            for (RecipeOptionsResp.IngredientsBean.ChildBean iterator : medicamentVar.getDailyDays()) {
                if (TextUtils.equals(name, iterator.getName())) {
                    return iterator.getId();
                }
            }
        }
        return -1;
    }

    /**
     * 恢复处方内容
     */
    private void restoreContent(BaseOptionsResp baseOptionsResp, boolean isContinue) {
        // The currently selected pharmacy is the fallback whenever the restored recipe carries
        // pharmacy_id 0.
        final CalculatePricesResult.PharmacyListBean.DataBean oldPharmacy = selectedItem.getSelPharmacy();

        // With nothing to restore, the current pharmacy is reapplied as a fresh bean with an empty
        // medicine list.
        if (medicamentVar.getRestoreMedicineDetails() == null) {
            updateSelectedPharmacy(false
                    , new CalculatePricesResult.PharmacyListBean.DataBean(oldPharmacy.getPharmacy_id()
                            , oldPharmacy.getName()
                            , oldPharmacy.getDosage_form()
                            , oldPharmacy.getDosage_form_specs())
                    , new ArrayList<>());
            return;
        }

        final PrescriptionBean recipe = medicamentVar.getRestoreMedicineDetails().getPrescription();

        draftId = recipe.getDraftId();

        restoreRecipe = recipe;
        restoreRecipeId = recipe.getId();

        modulePatientInfo.restore(recipe, skipSource);
        showAddress(recipe.getRecipe_address());

        // Only pay_agent 1 sets the self-purchase flag. Any other value leaves it as it was.
        if (recipe.getPay_agent() == 1) { // 1-自购全款
            createSelfPurchaseRecipe = true;
        }

        setTvReviewRecipeVisibility();
        diseaseCourseId = recipe.getDisease_course_id();

        // A restore from preview stops here: patient info, address, review visibility and disease
        // course are restored, but medicines, dose fields, take mode, fees and notes are not.
        if (medicamentVar.isRestoreMedicineFromPreview()) {
            return;
        }

        final PrescriptionBean.PharmacyBean prePharmacy = recipe.getPharmacy();

        // This request is asynchronous. The take time, take mode, fee, follow-up and notes steps
        // below run before the response arrives, so they must not rely on the pharmacy change.
        Req.get(mActivity, RecipePresenter.class)
                .getRecipeOpt(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getRecipeType(),
                        medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()),
                        recipe.getPharmacy_id() == 0 ? oldPharmacy.getPharmacy_id() : recipe.getPharmacy_id(),
                        priceVersionResp.getFrom_channel_id(),
                        resp -> {
                            final RecipeOptionsResp optionsResp = (RecipeOptionsResp) resp;

                            final RecipeOptionsResp.PharmacyBean optionsPharmacy = optionsResp.getPharmacy();

                            final CalculatePricesResult.PharmacyListBean.DataBean origDataBean;
                            // Pharmacy id 0 keeps the current pharmacy. Otherwise the name comes
                            // from the recipe's pharmacy (empty when absent) and the dosage form
                            // and specs come from the options response.
                            if (restoreRecipe.getPharmacy_id() == 0) {
                                origDataBean = new CalculatePricesResult.PharmacyListBean.DataBean(
                                        oldPharmacy.getPharmacy_id(),
                                        oldPharmacy.getName(),
                                        oldPharmacy.getDosage_form(),
                                        oldPharmacy.getDosage_form_specs());
                            } else {
                                origDataBean = new CalculatePricesResult.PharmacyListBean.DataBean(
                                        restoreRecipe.getPharmacy_id(),
                                        CommonUtil.nonNullCall(prePharmacy, "", PrescriptionBean.PharmacyBean::getName),
                                        optionsPharmacy.getDosage_form(),
                                        optionsPharmacy.getDosage_form_specs());
                            }

                            // The restored medicines must be in the list before getMedicinesJson,
                            // so that the pharmacy change request prices them.
                            medicineListData.clear();
                            medicineListData.addAll(restoreRecipe.getMedicine());
                            notifyAdapterDataSetChanged();

                            Req.get(mActivity, RecipePresenter.class)
                                    .changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(),
                                            origDataBean.getPharmacy_id(), getMedicinesJson(),
                                            matchMethod, 2, 1
                                            , response -> {
                                                final List<MedicineSelectedUnit> medicineResp = response.getMedicine();
                                                // Medicines in the response are matched to the
                                                // restored ones by medicine_id. is_otc is always
                                                // copied over, and the usage method is copied too
                                                // unless match method is 4.
                                                ConvertUtils.editList(medicineResp, medicineListData, (first, second) -> first.getMedicine_id() == second.getMedicine_id(), (list1, list2, pos1, pos2) -> {
                                                    if (matchMethod != 4) {
                                                        list1.get(pos1).setMedicine_method(list2.get(pos2).getMedicine_method());
                                                    }
                                                    list1.get(pos1).setIs_otc(list2.get(pos2).getIs_otc());
                                                });
                                                updateSelectedPharmacy(false, origDataBean, medicineResp);
                                                // Dose fields are restored only after the pharmacy
                                                // update reports "PharmacyUpdated". The callback
                                                // then clears itself, so this happens once per
                                                // restore.
                                                onCompleteCallback = param -> {
                                                    if ("PharmacyUpdated".equals(param)) {
                                                        final int type = medicamentVar.getIntRecipeType();

                                                        // Dose fields are restored only for types 1 to 6 and
                                                        // 11.
                                                        if ((type >= 1 && type <= 6) || type == 11) {
                                                            if (restoreRecipe != null) {
                                                                // Without recommended medicines, every one of these
                                                                // types restores its dose fields. With
                                                                // recommendations, only types 1 to 3 and 11 do.
                                                                if (recommendMedicines == null) {
                                                                    medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                                    medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                                    if (type <= 3 || type == 11) {
                                                                        // A saved daily_days below 1 is treated as 1. The
                                                                        // label shows the number when it is above 1,
                                                                        // otherwise "每".
                                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                                    }
                                                                    if (type <= 5 || type == 11) {
                                                                        // Type 11 keeps its minimum total dose of 14 on
                                                                        // restore as well.
                                                                        if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));// 最小总剂量为14
                                                                        } else {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                                        }
                                                                        refreshMedicnePeripherals();
                                                                    }
                                                                } else {
                                                                    if ((type <= 3 || type == 11)) {
                                                                        medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                                                        medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                                                        dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                                                        medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");
                                                                        if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(14));// 最小总剂量为14
                                                                        } else {
                                                                            medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                                                        }
                                                                        refreshMedicnePeripherals();
                                                                    }
                                                                }
                                                                // A diabetes flag of 1 means yes and any other value
                                                                // is stored as 2. Saved accessories are appended to
                                                                // the existing list without clearing it.
                                                                if (type == 6) {
                                                                    hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                                                    ((RadioButton) medicinesArgsView.findViewById(hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative)).setChecked(true);
                                                                    final List<IngredientsBean> list = restoreRecipe.getIngredients();
                                                                    accessoriesList.addAll(list);
                                                                    accessoriesAdapter.notifyDataSetChanged();
                                                                }
                                                                medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
                                                                medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                                                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));
                                                                dosageFormSelection(false, false, false, true);

                                                                // For types 4 and up, a positive saved day count is
                                                                // applied directly. A zero or negative one triggers
                                                                // a recalculation through -1.
                                                                if (type >= 4) {
                                                                    final int days = restoreRecipe.getDays();
                                                                    if (days > 0) {
                                                                        setAvailableDays(days);
                                                                    } else {
                                                                        setAvailableDays(-1);
                                                                    }
                                                                }
                                                            }
                                                            // On success the pharmacy is applied again with the
                                                            // original bean and the response medicines. Failure
                                                            // is ignored.
                                                            setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                                                @Override
                                                                public void success(Object data) {
                                                                    updateSelectedPharmacy(false, origDataBean, medicineResp);
                                                                }

                                                                @Override
                                                                public void fail(String msg) {
                                                                }
                                                            });
                                                        }
                                                        onCompleteCallback = null;
                                                    }
                                                };
                                            });
                        });
        // This runs right away, before the pharmacy and medicine requests above complete.
        updateHowToTake(recipe.getTake_time());

        selectedItem.setSelTakeMode(recipe.getTake_mode());
        selectedItem.setSelTakeModeStr(recipe.getTake_mode_str());
        updateTakeMode();

        // The saved consultation fee is matched by its integer part against the fee ids. For
        // example, "30.00" matches id "30". The first match is selected with no custom text. With
        // no match, the last option is selected and given the raw fee as a custom amount. An empty
        // id list selects nothing.
        final List<RecipeOptionsResp.FeeBean> enableFee = medicamentVar.getEnableFee();
        if (enableFee != null && medicamentVar.getEnableFee().size() > 0) {
            List<String> feeData = FeeUtil.getFeeIds(medicamentVar.getEnableFee(), baseOptionsResp.getFeeLimit() == 1);
            medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
                    && medicamentVar.getIntRecipeType() != 7
                    && medicamentVar.getIntRecipeType() != 10 && recipe.getIs_merged().equals("1"));
            final String consultationFee = recipe.getConsultation_fee();
            for (int i = 0; i < feeData.size(); i++) {
                final String checkIsMoney = consultationFee.contains(".") ? consultationFee.substring(0, consultationFee.indexOf(".")) : consultationFee;
                if (checkIsMoney.equals(feeData.get(i))) {
                    displaySelectedTip(i, "");
                    break;
                }
                if (i == feeData.size() - 1) {
                    displaySelectedTip(feeData.size() - 1, consultationFee);
                }
            }
        }

        // A revisit or follow-up day counts as set by the user only when its set type is 2.
        // Otherwise the user value stays 0.
        revisitedAt = getRevisitedOrTracedDay(recipe.getRevisited_week());
        tracedAt = getRevisitedOrTracedDay(recipe.getTraced_at());
        revisitAtSetByUser = recipe.getRevisited_set_type() == 2 ? revisitedAt : 0;
        tracedAtSetByUser = recipe.getTraced_set_type() == 2 ? tracedAt : 0;

        // When continuing, visibility, the purchase limit, the discount rate and the doctor fee
        // are kept as they are now, not taken from the saved recipe.
        if (!isContinue) {
            setVisiableChecked(ConvertUtils.getInt(recipe.getIs_visible()));
            setRecipePurchaseNumChecked(recipe.getBuy_only_once() == 1);
            // The saved discount rate is used only when the global medicine discount is on;
            // otherwise it is "1".
            globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ? recipe.getMed_discount_rate() : "1";// 全局药品优惠未开启时，折扣默认为1
            if (recipe.getDoc_sm_set_type() == 2) {
                final int doctorMoney = recipe.getDoctor_service_money();
                // A user-set fee of 0 is stored as -1, keeping it apart from 0.
                doctorServiceMoneySetByUser = doctorMoney == 0 ? -1 : doctorMoney;
                doctorServiceMoney = doctorMoney;
                setDoctorMoneyReduction();
                updateDiscountAndTotalAmount();
            }
        }
        final CaseInfo caseInfo = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
        frequentMedName = caseInfo != null ? caseInfo.getCommonName() : "";
        String takeMethodStr = medicamentVar.getRestoreMedicineDetails().getPrescription().getTake_method();
        String[] takeMethodArray = null;
        // The separators are tried in order: ASCII comma, then 、, then full-width comma. Only the
        // first one found splits the text, so "A,B、C" gives "A" and "B、C". Text with none of them
        // becomes a single item.
        if (takeMethodStr != null && !TextUtils.isEmpty(takeMethodStr)) {
            if (takeMethodStr.contains(",")) {
                takeMethodArray = takeMethodStr.split(",");
            } else if (takeMethodStr.contains("、")) {
                takeMethodArray = takeMethodStr.split("、");
            } else if (takeMethodStr.contains("，")) {
                takeMethodArray = takeMethodStr.split("，");
            } else {
                takeMethodArray = new String[]{takeMethodStr};
            }
        }
        List<String> drugDiets = new ArrayList<>();
        if (takeMethodArray != null) {
            drugDiets.addAll(Arrays.asList(takeMethodArray));
        }
        setDrugDiet(drugDiets);

        // The note text joins the notes, take time and take methods with commas, skipping empty
        // parts.
        setDocNoteAndText(recipe.getNotes(), ConvertUtils.join(",", Arrays.asList(
                recipe.getNotes(),
                selectedItem.getSelTakeTime(),
                ConvertUtils.join(",", selectedItem.getSelTakeMethod(), o -> o)
        ), o -> !o.isEmpty(), o -> o));
        setPharmacyRemark(recipe.getPharmacy_remark());
    }

}
