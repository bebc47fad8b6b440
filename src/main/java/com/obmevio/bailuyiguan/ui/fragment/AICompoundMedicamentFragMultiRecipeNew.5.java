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

/**
 * Covers medicament setup, price and fee handling, and restoring a previously saved
 * prescription into the form.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment  {
  protected int doctorServiceMoney;
  private int draftId;

  private final CpdMedVar medicamentVar = new CpdMedVar();
  private final List<IngredientsBean> accessoriesList = new ArrayList<>();
  private View medicinesArgsView;
  private AddAccessoriesAdapter accessoriesAdapter;
  private boolean isFeeItemVisible;
  private MedicamentComponent medicamentComponent;
  private RecipeOptionsResp.DefaultFeeBean defaultFee;
  private CpdMedVar.SelectedItemCache selectedItem;
  private PriceVersionResp priceVersionResp;
  private List<MedicineSelectedUnit> recommendMedicines;
  private String frequentMedName = "";

  private boolean createSelfPurchaseRecipe;
  private String globeMedDiscountRate;
  private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
  private int revisitedAt;
  private int tracedAt;
  private int tracedAtSetByUser;
  private int revisitAtSetByUser;

  private int doctorServiceMoneySetByUser;


  private int isMergeFee = 2;
  private double singleMedicineWeight = 0;
  private boolean isTotalDoseRestoreFromPrevious;
  private int dailyDaysId = 1;
  private int diseaseCourseId;
  private int hasDiabetes = 2;
  private int matchMethod;
  private int globeMedicineDiscountEnabled;
  private OnCompleteCallback onCompleteCallback;
  private PrescriptionBean restoreRecipe;
  private int restoreRecipeId;


  /**
   * Types 4-6 recompute days from per-day dose, standard and total days. Types outside 6-10 also
   * reprice when total dose loses focus.
   */
  private void addCalcultateListener() {
    int recipeType = medicamentVar.getIntRecipeType();
    if (recipeType == 4 || recipeType == 5 || recipeType == 6) {
      TextContentListener.addChangeListener((text, content) -> {
        if (!content.isEmpty()) {
          // The total-days field reports -2 and the other two fields report -1, so
          // setAvailableDays can tell which input changed.
          setAvailableDays(text == medicamentComponent.getEtTotalDays() ? -2 : -1);
        }
      }, new EditText[]{medicamentComponent.getEtDosagePerday(), medicamentComponent.getEtDoseStandard(),
              medicamentComponent.getEtTotalDays()});
    }
    if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
      EditText etTotalDose = medicamentComponent.getEtTotalDose();
      etTotalDose.setOnFocusChangeListener((view, hasFocus) -> {
        // Both total-dose listeners stay silent while a previous total dose is being restored, so
        // filling the field triggers no repricing.
        if (isTotalDoseRestoreFromPrevious) {
          return;
        }
        // total dose has a minimum of 14 for this recipe type
        if (!hasFocus && medicamentVar.getIntRecipeType() == 11
                && ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14) {
          UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
        }
        if (!hasFocus && !ConvertUtils.getString(etTotalDose).isEmpty()) {
          refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
        }
      });
      TextContentListener.addChangeListener(etTotalDose, (text, content) -> {
        if (isTotalDoseRestoreFromPrevious) {
          return;
        }
        // Peripherals and days are only recomputed once a single medicine weight is known.
        if (!TextUtils.isEmpty(content) && singleMedicineWeight > 0.0) {
          refreshMedicnePeripherals();
          setAvailableDays(-1);
        }
      });
    }
  }

  /**
   * restore content
   *
   * @param dataEntity
   */
  protected void medicamentSetting(BaseOptionsResp dataEntity,boolean isRestore) {
    setVisiableChecked(ConvertUtils.getInt(dataEntity.getIsVisible()));
    setRecipePurchaseNumChecked(dataEntity.getBuy_only_once() == 1);
    defaultFee = dataEntity.getDefault_fee();
    // Price version 1 reads price_one_fee_enabled and other versions read fee_enabled. A missing
    // default fee counts as 0, so the fee item is hidden.
    isFeeItemVisible = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ?
            CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getPrice_one_fee_enabled) == 1
            :
            CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getFee_enabled) == 1;
    if (defaultFee != null) {

      if (isRestore) {
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2
                ? defaultFee.getFee_enabled() == 2
                : defaultFee.getPrice_one_fee_enabled() == 2) {
          defaultFee.setFee(0);
        }
        if (isClinicRecipeApply()) {
          defaultFee.setFee(0);
        }
        defaultFee.setFee(0);
        // The selected fee is seeded from the default fee only when restoring.
        String defaultFeeStr = String.valueOf(defaultFee.getFee());
        selectedItem.setSelFee(defaultFeeStr);
      }

      int is_merged = defaultFee.getIs_merged();
      // The merge tip applies only under price version 1, for types other than 7 and 10, when the
      // fee is merged. isMergeFee mirrors it as 1 or 2.
      medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
              && medicamentVar.getIntRecipeType() != 7
              && medicamentVar.getIntRecipeType() != 10
              && is_merged == 1);
      isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
    }

    medicamentSettingWithServiceFee();
  }
  /**
   * Types 1-3 and 11 derive days from the total dose, types 4-6 read the total-days field, and all
   * others give 0.
   */
  private int getDays() {
    int days = 1;
    switch (medicamentVar.getIntRecipeType()) {
      case 1:
      case 2:
      case 3:
      case 11:
        try {
          // Days are the total dose divided by the dose used per day, where the daily number is
          // spread over dailyDaysId days. For example, 14 doses at 2 every day give 7 days, and at
          // 2 every 2 days give 14. The result is never below 1, and a failing getter leaves it at
          // 1.
          days = Math.max(1, (int) (getNum() / ((double) getDailyNum() / dailyDaysId)));
        } catch (Exception e) {
          e.printStackTrace();
        }
        return days;
      case 4:
      case 5:
      case 6:
        return Math.max(1,ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));

      default:
        return 0;
    }
  }



  private void medicamentSettingWithServiceFee() {
    initialDataWithServiceFee();
  }

  private int getDailyDaysIdByName(String name) {
    int id = -1;
    // Returns -1 when the list or name is empty or nothing matches; the first match wins.
    if (!CollectionUtils.isEmpty(medicamentVar.getDailyDays()) && !TextUtils.isEmpty(name)) {
      for (RecipeOptionsResp.IngredientsBean.ChildBean dailyDay : medicamentVar.getDailyDays()) {
        if (TextUtils.equals(name, dailyDay.getName())) {
          id = dailyDay.getId();
          break;
        }
      }
    }

    return id;
  }
  /**
   * restore medicine info
   *
   * @param baseOptionsResp
   */
  private void restoreContent(BaseOptionsResp baseOptionsResp, boolean isRestore) {
    CalculatePricesResult.PharmacyListBean.DataBean selPharmacyBean = selectedItem.getSelPharmacy();
    // Without saved details, the current pharmacy is only reselected with an empty medicine list.
    if (medicamentVar.getRestoreMedicineDetails() == null) {
      updateSelectedPharmacy(false, new CalculatePricesResult.PharmacyListBean.DataBean(selPharmacyBean.getPharmacy_id(), selPharmacyBean.getName(), selPharmacyBean.getDosage_form(), selPharmacyBean.getDosage_form_specs()), new ArrayList<>());
      return;
    }
    restoreRecipe = medicamentVar.getRestoreMedicineDetails().getPrescription();
    draftId = this.restoreRecipe.getDraftId();
    restoreRecipeId = this.restoreRecipe.getId();
    showAddress(restoreRecipe.getRecipe_address());

    if (restoreRecipe.getPay_agent() == 1) {
      createSelfPurchaseRecipe = true;
    }
    diseaseCourseId = restoreRecipe.getDisease_course_id();
    // Coming from preview keeps the ids, address, pay agent and course captured above, and skips
    // the option reload and the rest of the form.
    if (medicamentVar.isRestoreMedicineFromPreview()) {
      return;
    }

    PrescriptionBean.PharmacyBean pharmacy = restoreRecipe.getPharmacy();
    // A restored pharmacy id of 0 means none was saved, so the currently selected pharmacy is
    // used.
    Req.get(mActivity, RecipePresenter.class)
            .getRecipeOpt(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getRecipeType(), medicamentVar.getDosageId(), String.valueOf(medicamentVar.getTurnType()), restoreRecipe.getPharmacy_id() == 0 ? selPharmacyBean.getPharmacy_id() : restoreRecipe.getPharmacy_id(), priceVersionResp.getFrom_channel_id(), result -> {
              RecipeOptionsResp data = (RecipeOptionsResp) result;
              RecipeOptionsResp.PharmacyBean selPharmacy = data.getPharmacy();
              CalculatePricesResult.PharmacyListBean.DataBean tempChangeSelMedicine = restoreRecipe.getPharmacy_id() != 0 ? new CalculatePricesResult.PharmacyListBean.DataBean(restoreRecipe.getPharmacy_id(), CommonUtil.nonNullCall(pharmacy, "", temp -> temp.getName()), selPharmacy.getDosage_form(), selPharmacy.getDosage_form_specs()) : new CalculatePricesResult.PharmacyListBean.DataBean(selPharmacyBean.getPharmacy_id(), selPharmacyBean.getName(), selPharmacyBean.getDosage_form(), selPharmacyBean.getDosage_form_specs());

              // The list must be filled before getMedicinesJson() below, so the pharmacy change
              // request carries the restored medicines.
              medicineListData.clear();
              medicineListData.addAll(restoreRecipe.getMedicine());
              notifyAdapterDataSetChanged();

              CalculatePricesResult.PharmacyListBean.DataBean dataBeans = tempChangeSelMedicine;
              Req.get(mActivity, RecipePresenter.class)
                      .changePharmacy(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), tempChangeSelMedicine.getPharmacy_id(), getMedicinesJson(), matchMethod, 2, 1, response -> {
                        List<MedicineSelectedUnit> medicineResp = response.getMedicine();
                        // Response items are matched to the restored ones by medicine id. is_otc
                        // is always copied back; the medicine method is copied only when
                        // matchMethod is not 4.
                        ConvertUtils.editList(medicineResp, medicineListData, (unit, other) -> unit.getMedicine_id() == other.getMedicine_id(), (respList, dataList, respIdx, dataIdx) -> {
                          if (matchMethod != 4) {
                            ((MedicineSelectedUnit) respList.get(respIdx)).setMedicine_method(((MedicineSelectedUnit) dataList.get(dataIdx)).getMedicine_method());
                          }
                          ((MedicineSelectedUnit) respList.get(respIdx)).setIs_otc(((MedicineSelectedUnit) dataList.get(dataIdx)).getIs_otc());
                        });
                        updateSelectedPharmacy(false, dataBeans, medicineResp);

                        // This callback is stored rather than run here. It fires only when
                        // "PharmacyUpdated" arrives and then clears itself, so the restored doses
                        // are applied once, after the pharmacy switch lands. Other values leave it
                        // in place.
                        onCompleteCallback = cbBean -> {
                          if ("PharmacyUpdated".equals(cbBean)) {
                            // This reads as (1 to 6) or 11, because && binds tighter than ||.
                            if (medicamentVar.getIntRecipeType() >= 1 && medicamentVar.getIntRecipeType() <= 6 || medicamentVar.getIntRecipeType() == 11) {
                              /*换药恢复日剂量*/
                              if (restoreRecipe != null) {
                                // When recommended medicines exist, only types 1-3 and 11 get
                                // their dose fields restored; types 4 and 5 keep what is shown.
                                if (recommendMedicines == null) {
                                  medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
                                  medicamentComponent.getEtDoseStandard().setText(String.valueOf(restoreRecipe.getRestoreDailyDose()));
                                  if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                    // A stored daily_days below 1 counts as 1, and 1 shows the
                                    // fixed label instead of a number.
                                    dailyDaysId = Math.max(restoreRecipe.getDaily_days(), 1);
                                    medicamentComponent.getTvDailyDays().setText(dailyDaysId > 1 ? String.format("%s", dailyDaysId) : "每");

                                  }
                                  if (medicamentVar.getIntRecipeType() <= 5 || medicamentVar.getIntRecipeType() == 11) {
                                    // Type 11 keeps the same floor of 14 that the focus listener
                                    // enforces.
                                    if (medicamentVar.getIntRecipeType() == 11 && restoreRecipe.getNum() < 14) {
                                      medicamentComponent.getEtTotalDose().setText(String.valueOf(14));
                                    } else {
                                      medicamentComponent.getEtTotalDose().setText(String.valueOf(restoreRecipe.getNum()));
                                    }
                                    refreshMedicnePeripherals();
                                  }
                                } else if (medicamentVar.getIntRecipeType() <= 3 || medicamentVar.getIntRecipeType() == 11) {
                                  medicamentComponent.getEtDosagePerday().setText(String.valueOf(restoreRecipe.getDaily_num()));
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

                                if (medicamentVar.getIntRecipeType() == 6) {
                                  hasDiabetes = restoreRecipe.getHas_diabetes() == 1 ? 1 : 2;
                                  medicinesArgsView.<RadioButton>findViewById(hasDiabetes == 1 ? R.id.rb_diabetes_positive : R.id.rb_diabetes_negative).setChecked(true);

                                  List<IngredientsBean> ingredients = restoreRecipe.getIngredients();
                                  accessoriesList.addAll(ingredients);
                                  accessoriesAdapter.notifyDataSetChanged();
                                }
                                medicamentVar.setDosageId(restoreRecipe == null ? 1 : restoreRecipe.getDosage_form(selectedItem.getSelPharmacy()));
                                medicamentVar.setSelDosageName(restoreRecipe == null ? "" : restoreRecipe.getMedicine_pack(selectedItem.getSelPharmacy()));
                                medicamentVar.setSelDosageSpec(restoreRecipe == null ? "" : restoreRecipe.getSpec(selectedItem.getSelPharmacy()));

                                dosageFormSelection(false, false, false, true);
                                // Types 4 and up restore their stored day count; a count of 0 or
                                // less falls back to the -1 mode.
                                if (medicamentVar.getIntRecipeType() >= 4) {
                                  int days = restoreRecipe.getDays();
                                  if (days > 0) {
                                    setAvailableDays(days);
                                  } else {
                                    setAvailableDays(-1);
                                  }
                                }
                              }
                              setResultOfChangePharmacy(selectedItem.getSelPharmacy(), medicineResp, new ResultCallback.ResultCallbackWithFailMsg() {
                                @Override
                                public void success(Object dataEntity) {
                                  updateSelectedPharmacy(false, dataBeans, medicineResp);
                                }

                                @Override
                                public void fail(String failMsg) {

                                }
                              });
                            }
                            onCompleteCallback = null;
                          }
                        };
                      });
            });

    // These steps run right away, before either request above has answered.
    updateHowToTake(restoreRecipe.getTake_time());
    selectedItem.setSelTakeMode(restoreRecipe.getTake_mode());
    selectedItem.setSelTakeModeStr(restoreRecipe.getTake_mode_str());
    updateTakeMode();

    List<RecipeOptionsResp.FeeBean> feeBeanList = medicamentVar.getEnableFee();
    if (feeBeanList != null && medicamentVar.getEnableFee().size() > 0) {
      List<String> feeIdList = FeeUtil.getFeeIds(medicamentVar.getEnableFee(), baseOptionsResp.getFeeLimit() == 1);
      medicamentVar.setMergeTip(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1
              && medicamentVar.getIntRecipeType() != 7
              && medicamentVar.getIntRecipeType() != 10
              && restoreRecipe.getIs_merged().equals("1"));
      String feeIdStr = restoreRecipe.getConsultation_fee();
      // If no fee id matches, the last iteration selects the last entry and passes the raw fee
      // string. For example, "30.50" is compared as "30". An empty id list selects nothing.
      for (int i = 0; i < feeIdList.size(); i++) {
        // compare the integer part of the fee against each fee id
        if ((feeIdStr.contains(".") ? feeIdStr.substring(0, feeIdStr.indexOf(".")) : feeIdStr).equals(feeIdList.get(i))) {
          displaySelectedTip(i, "");
          break;
        }
        if (i == feeIdList.size() - 1) {
          displaySelectedTip(feeIdList.size() - 1, feeIdStr);
        }
      }
    }
    revisitedAt = getRevisitedOrTracedDay(restoreRecipe.getRevisited_week());
    tracedAt = getRevisitedOrTracedDay(restoreRecipe.getTraced_at());
    // Set type 2 marks a user-chosen day; otherwise the user value stays 0.
    this.revisitAtSetByUser = restoreRecipe.getRevisited_set_type() == 2 ? this.revisitedAt : 0;
    this.tracedAtSetByUser = restoreRecipe.getTraced_set_type() == 2 ? this.tracedAt : 0;
    if (!isRestore) {
      setVisiableChecked(ConvertUtils.getInt(restoreRecipe.getIs_visible()));
      setRecipePurchaseNumChecked(restoreRecipe.getBuy_only_once() == 1);
      // With the global discount off, the rate is fixed at "1".
      globeMedDiscountRate = globeMedicineDiscountEnabled == 1 ? restoreRecipe.getMed_discount_rate() : "1";
      if (restoreRecipe.getDoc_sm_set_type() == 2) {
        int tmpDocSMoney = restoreRecipe.getDoctor_service_money();
        // A user-set amount of 0 is stored as -1 so it differs from the field's default 0, while
        // doctorServiceMoney keeps the real 0.
        doctorServiceMoneySetByUser = tmpDocSMoney == 0 ? -1 : tmpDocSMoney;
        doctorServiceMoney = tmpDocSMoney;
        setDoctorMoneyReduction();
        updateDiscountAndTotalAmount();
      }
    }
    CaseInfo commonBean = medicamentVar.getRestoreMedicineDetails().getCaseInfo();
    frequentMedName = (commonBean == null ? "" : commonBean.getCommonName());

    String drugDiet = restoreRecipe.getTake_method();
    String[] drugList = null;
    // take_method is comma-separated; a single value becomes a one-item list, and null or empty
    // gives an empty list.
    if (drugDiet != null && !TextUtils.isEmpty(drugDiet)) {
      if (drugDiet.contains(",")) {
        drugList = drugDiet.split(",");
      } else {
        drugList = new String[]{drugDiet};
      }
    }
    List<String> drugDitaList = new ArrayList<>();
    if (drugList != null) {
      drugDitaList.addAll(Arrays.asList(drugList));
    }
    setDrugDiet(drugDitaList);

    // Notes, take time and the comma-joined take methods are joined with empty parts dropped. For
    // example, "A", "" and x,y give "A,x,y".
    String docNote = ConvertUtils.join(",", Arrays.asList(restoreRecipe.getNotes(), selectedItem.getSelTakeTime(), ConvertUtils.join(",", selectedItem.getSelTakeMethod(), drugName -> drugName)), drugName -> !drugName.isEmpty(), drugName -> drugName);
    setDocNoteAndText(restoreRecipe.getNotes(), docNote);
    setPharmacyRemark(restoreRecipe.getPharmacy_remark());

  }
}
