package com.obmevio.bailuyiguan.ui.fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormBriefsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * 合成处方页
 */
public class AICompoundMedicamentFrag extends BaseFragment
{




    /**
     * Holds the current recipe type and the dosage and spec selection read throughout this class.
     */
    private final                                          CpdMedVar                                                 medicamentVar           = new CpdMedVar();

    /**
     * Must be set before dosageFormSelection runs, since its pharmacy is read without a null
     * check.
     */
    private CpdMedVar.SelectedItemCache selectedItem;

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();


    private int mAreaId;

    /**
     * While this is null, dosageFormSelection does nothing.
     */
    private View                                                      medicinesArgsView;










    /**
     * Starts as an empty bean, so its channel id can be read before any options are loaded.
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;


    private ModulePatientInfoAi modulePatientInfo;

    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private BaseQuickAdapter                                          medicineAdpt;


    /**
     * Empty or null input gives 0. Text such as "7天后" is cut at "天后" and gives 7; anything else is
     * parsed as a whole.
     */
    private int getRevisitedOrTracedDay(String commonDoseList) {
        if (commonDoseList == null || commonDoseList.isEmpty()) return 0;
        if (commonDoseList.contains("天后")) {
            return ConvertUtils.getInt(commonDoseList.substring(0, commonDoseList.indexOf("天后")));
        }
        return ConvertUtils.getInt(commonDoseList);
    }

    private void dosageFormSelection(boolean forceLoadImg,boolean isFromSelected,boolean isDefaultSpec,boolean refreshSpec){



        if(null==medicinesArgsView)return;


        final RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);
        // Recipe types 7 to 10 have no spec row. rlSpec and llSpec are then null, and every later
        // use checks for that.
        RelativeLayout rlSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);


        final CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        // A pharmacy id of 0 hides the dosage and spec rows and returns before any listener or
        // button is built.
        if (selPharmacy.getPharmacy_id() == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null) rlSpec.setVisibility(View.GONE);
            return;
        }
        // Type 9 stops after the pharmacy check, so the dosage row keeps its previous buttons and
        // visibility.
        if (medicamentVar.getIntRecipeType() == 9){
            return;
        }

        // The listener is replaced on every call. The brief dialog opens only when the server
        // returns at least one entry.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v->{
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), o -> {
                DosageFormBriefsResp resp = (DosageFormBriefsResp) o;
                List<DosageFormBriefsResp.DosageFormBriefsBean> dosageFormBriefs = resp.getDosage_form_briefs();
                if (dosageFormBriefs.size() > 0) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_dosage_desc).customEvent(dialog->{
                        LinearLayout ll_dosage_desc = dialog.findViewById(R.id.ll_dosage_desc);
                        for (DosageFormBriefsResp.DosageFormBriefsBean dosageFormBriefsBean : dosageFormBriefs) {
                            View view = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);

                            TextView tv_dosage_desc_name = view.findViewById(R.id.tv_dosage_desc_name);
                            tv_dosage_desc_name.setText(dosageFormBriefsBean.getName());


                            TextView tv_dosage_desc_content = view.findViewById(R.id.tv_dosage_desc_content);
                            tv_dosage_desc_content.setText(dosageFormBriefsBean.getIntro());

                            ll_dosage_desc.addView(view);
                        }

                    }).setDismissButton(new int[]{R.id.tv_got_it}).show(getChildFragmentManager(), "CompoundMedicamentAct");

                }
            });
        });
        // Views are cleared before rebuilding so repeated calls do not stack duplicate buttons.
        llDosage.removeAllViews();
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageFormSpecs = selPharmacy.getDosage_form_specs();
        // A null list from the pharmacy is treated as empty.
        final List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageSpecs = dosageFormSpecs == null ? new ArrayList<>() : dosageFormSpecs;
        rlDosage.setVisibility(dosageSpecs.size() > 0 ? View.VISIBLE : View.GONE);

        // With no dosage forms, the dosage id falls back to 1, name and spec are cleared, and
        // yield is replaced by an empty bean so the previous pharmacy's yield does not carry over.
        if (dosageSpecs.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            medicamentVar.setSelDosageSpec("");
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }

        for (int i = 0; i < dosageSpecs.size(); i++) {
            final RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosage = dosageSpecs.get(i);
            final AppCompatCheckedTextView btn = new AppCompatCheckedTextView(mActivity);
            String name = dosage.getNameX();
            btn.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            btn.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            btn.setText(name);
            btn.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            List<String> specs = dosage.getSpecs();


            // Only the button at this index is checked and written into medicamentVar. If no index
            // matches, nothing is checked and the stored dosage fields stay as they were.
            final int selectedDosageIndex = medicamentVar.getSelectedDosageIndex(dosageSpecs);
            if(i==selectedDosageIndex){
                btn.setChecked(true);

                medicamentVar.setDosageId(dosage.getId());
                medicamentVar.setSelDosageName(dosage.getNameX());
                yield=dosage.getYield();
                // The price is refreshed only when refreshSpec is set, and only for the checked
                // dosage.
                if(refreshSpec){
                    refreshPharmacyPrice(forceLoadImg,selPharmacy);
                }

                if (rlSpec != null) rlSpec.setVisibility(!specs.isEmpty() ? View.VISIBLE : View.GONE);

                if (!specs.isEmpty()) {
                    setDefaultSpec(isDefaultSpec, specs, dosage.getSpecs_rules(), llSpec);
                } else {
                    medicamentVar.setSelDosageSpec("");
                }

                // When the call comes from a selection, availability is checked for the
                // preselected dosage. Status "0" with a pharmacy list opens the pharmacy choice;
                // any other reply changes nothing here.
                if(isFromSelected && medicamentVar.getIntRecipeType() != 9) {
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                            medicamentVar.getTargetId(),
                            medicamentVar.getIntRecipeType(), selPharmacy.getPharmacy_id(),
                            dosage.getId(), fromChannel.getFrom_channel_id(), mAreaId,
                            CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                DosageFormStatusResp response = (DosageFormStatusResp) o;

                                List<DosageFormStatusResp.PharmaciesBean> pharmacies = response.getPharmacies();
                                if (response.getStatus().equals("0") && pharmacies != null) {
                                    selectAvailablePharmacy(dosage, response, pharmacies);
                                }
                            });

                }
            }

            // Clicking the already checked button does nothing. Otherwise the server is asked
            // first. Status "0" with a list opens the pharmacy dialog and leaves this dosage
            // unswitched until a pharmacy is confirmed there. Any other reply switches locally.
            btn.setOnClickListener(v -> {

                if(!btn.isChecked()){

                    if( medicamentVar.getIntRecipeType()==9){
                        switchDosage(llDosage,rlSpec,llSpec,selectedItem.getSelPharmacy(),dosage,btn,specs);

                    }else {

                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                                medicamentVar.getTargetId(),
                                medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(),
                                dosage.getId(), fromChannel.getFrom_channel_id(), mAreaId,
                                CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                    DosageFormStatusResp response = (DosageFormStatusResp) o;

                                    List<DosageFormStatusResp.PharmaciesBean> pharmacies = response.getPharmacies();
                                    if (response.getStatus().equals("0") && pharmacies != null) {
                                        selectAvailablePharmacy(dosage, response, pharmacies);
                                    } else {
                                        switchDosage(llDosage,rlSpec,llSpec,selectedItem.getSelPharmacy(),dosage,btn,specs);

                                    }
                                });
                    }

                }


            });
            // Every dosage button is as wide as its text and dp_26 high.
            llDosage.addView(btn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));

        }

    }


    /**
     * 获取默认剂量，根据剂量的设定规则
     *
     * @param isDefault    是否默认明确规格
     * @param specs        规格选项
     * @param specsRules   剂量的设定规则
     * @param llSpec       本身就要加载控件
     */
    private void setDefaultSpec(boolean isDefault, List<String> specs, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRules, LinearLayout llSpec) {
        // A single spec is always selected, whatever isDefault says. With several specs and
        // isDefault false, the stored spec is kept and only the view is rebuilt.
        if (specs.size() == 1) {
            medicamentVar.setSelDosageSpec(specs.get(0));
        } else if (isDefault) {
            // Without spec rules nothing is chosen, and the spec row is not rebuilt either,
            // because this returns before refreshSpecView runs.
            if (specsRules == null) return;
            if (specsRules.getDefaultX() == null) {
                medicamentVar.setSelDosageSpec(specs.get(0));
            } else {
                // Type 1 uses the default value as given, even if it is not among specs. Types
                // other than 1 and 2 set nothing.
                if (specsRules.getType() == 1) {
                    medicamentVar.setSelDosageSpec(specsRules.getDefaultX());
                } else {
                    List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRules.getRules();
                    if (specsRules.getType() == 2 && !rules.isEmpty()) {
                        int ageYear = getAgeYear();
                        // With a known age, rules are checked in list order and the first whose
                        // quantity is at least the age in years wins. For example, age 5 with
                        // quantities 3, 6 and 12 picks the rule for 6. If no rule matches, the
                        // first rule's value is used.
                        if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                            for (int i = 0; i < rules.size(); i++) {
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rulesBean = rules.get(i);
                                if (ageYear <= rulesBean.getQuantity()) {
                                    medicamentVar.setSelDosageSpec(rulesBean.getValue());
                                    break;
                                }
                                if(i==rules.size()-1) {
                                    medicamentVar.setSelDosageSpec(rules.get(0).getValue());

                                }
                            }
                        } else {
                            // With no age entered, the spec whose number is closest to 200 is
                            // taken. The first spec is the fallback.
                            int index = getDosageSpecByAge0(specs);
                            if (index != -1) {
                                medicamentVar.setSelDosageSpec(specs.get(index));
                            } else {
                                medicamentVar.setSelDosageSpec(specs.get(0));
                            }
                        }
                    }
                }
            }
        }

        if (llSpec != null) {
            refreshSpecView(llSpec, specs);
        }
    }

    private int getDosageSpecByAge0(List<String> specs) {
        if (CommonUtil.isEmpty(specs)) {
            return -1;
        }
        // The "ml" suffix is stripped and each spec is parsed as a whole number. Because the
        // comparison is <=, ties go to the later entry: "100ml" and "300ml" are both 100 away, so
        // index 1 wins. For a non-empty list the first entry always passes the comparison, so -1
        // comes only from an empty list or an exception.
        int age0Dosage = 200;
        int index = -1;
        try {
            int smallestDosage = Integer.MAX_VALUE;
            for (int i = 0; i < specs.size(); i++) {
                int dosage = ConvertUtils.getInt(specs.get(i).replace("ml", ""));
                int difference = Math.abs(dosage - age0Dosage);
                if (difference <= smallestDosage) {
                    smallestDosage = difference;
                    index = i;
                }
            }
            return index;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return index;
    }

    private int getAgeYear() {
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            // Integer division: an age of 18 months counts as 1 year, and 11 months counts as 0.
            // Any unit other than months is read as years.
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
    }

    /**
     * The layout depends on whether any pharmacy is offered, and the server message is shown in
     * both. With an empty list, only the message and the dismiss button remain.
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosage, DosageFormStatusResp response, List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null) return;

        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(pharmacies.size() > 0 ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(v -> {

                    TextView tv_dosage_status_message = v.findViewById(R.id.tv_dosage_status_message);
                    tv_dosage_status_message.setText(response.getMessage());

                    if (pharmacies.size() > 0) {
                        RecyclerView rv_available_pharmacy_of_dosage = v.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rv_available_pharmacy_of_dosage.setLayoutManager(new LinearLayoutManager(v.getContext()));
                        rv_available_pharmacy_of_dosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());

                                // Selection is exclusive: every entry is cleared before the tapped
                                // one is marked.
                                helper.itemView.setOnClickListener(o->{
                                    for (DosageFormStatusResp.PharmaciesBean pharmacy : pharmacies) {
                                        pharmacy.setSelected(false);
                                    }

                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                });
                            }
                        });

                        // The first selected pharmacy wins. The dosage is stored before
                        // onUserSetPharmacy so the new pharmacy starts with it. The toast fires
                        // only after the last entry is checked and none is selected.
                        v.findViewById(R.id.tv_change_pharmacy).setOnClickListener(view -> {
                            for (int i = 0; i < pharmacies.size(); i++) {
                                DosageFormStatusResp.PharmaciesBean pharmacy = pharmacies.get(i);

                                if (pharmacy.isSelected()) {
                                    v.dismiss();
                                    if (dosage != null) {
                                        medicamentVar.setDosageId(dosage.getId());
                                        medicamentVar.setSelDosageName(dosage.getNameX());
                                        yield = dosage.getYield();
                                    }
                                    onUserSetPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getDosage_form(), pharmacy.getDosage_form_specs()), 1);

                                    break;
                                } else {
                                    if (i == pharmacies.size() - 1) {
                                        UiUtils.showToast("请选择要更换的药房");
                                    }
                                }
                            }
                        });
                    }
                })
                .setDismissButton(new int[]{R.id.tv_change_recipe_type})
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Every child of llDosage is cast to AppCompatCheckedTextView; only such buttons are added to
     * it. The price is always force-refreshed here, and the spec default is reapplied with
     * isDefault true.
     */
    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec,CalculatePricesResult.PharmacyListBean.DataBean selPharmacy,RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosage,AppCompatCheckedTextView checkedTextView,List<String> specs){
        for (int j = 0; j < llDosage.getChildCount(); j++) {
            AppCompatCheckedTextView child = (AppCompatCheckedTextView) llDosage.getChildAt(j);
            child.setChecked(false);
        }
        checkedTextView.setChecked(true);
        medicamentVar.setDosageId(dosage.getId());
        medicamentVar.setSelDosageName(dosage.getNameX());
        yield=dosage.getYield();
        refreshPharmacyPrice(true,selPharmacy);
        int intRecipeType = medicamentVar.getIntRecipeType();
        // Only types 4, 5 and 6 reset the available days when the dosage changes.
        if (intRecipeType==4 || intRecipeType==5 || intRecipeType==6) {
            setAvailableDays(-1);
        }


        if (rlSpec != null) rlSpec.setVisibility(!specs.isEmpty() ? View.VISIBLE : View.GONE);
        if (!specs.isEmpty()) {
            setDefaultSpec(true, specs, dosage.getSpecs_rules(), llSpec);

        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }



    /**
     * The row is rebuilt from scratch. The checked button is the index medicamentVar reports, and
     * that spec is written back.
     */
    private void refreshSpecView(LinearLayout llSpec, List<String> specss) {
        llSpec.removeAllViews();
        for (int i = 0; i < specss.size(); i++) {
            final String spec = specss.get(i);
            final AppCompatCheckedTextView btn = new AppCompatCheckedTextView(mActivity);
            btn.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            btn.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            btn.setText(spec);
            btn.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            if (i == medicamentVar.getSelectedSpecIndex(specss)) {
                btn.setChecked(true);
                medicamentVar.setSelDosageSpec(spec);
            }

            btn.setOnClickListener(v -> {
                // Clicking the checked spec does nothing; otherwise the choice is exclusive.
                if (!btn.isChecked()) {
                    for (int j = 0; j < llSpec.getChildCount(); j++) {
                        AppCompatCheckedTextView child = (AppCompatCheckedTextView) llSpec.getChildAt(j);
                        child.setChecked(false);
                    }
                    btn.setChecked(true);
                    medicamentVar.setSelDosageSpec(spec);
                }
            });
            llSpec.addView(btn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }


    /**
     * 选中药房后刷新药品列表及价格
     * @param isPharmacyChanged     药房是否改变
     * @param dataPharmacy          选择的药房
     * @param pharmacyFormDialog    药品列表
     */
    private void updateSelectedPharmacy(boolean isPharmacyChanged, CalculatePricesResult.PharmacyListBean.DataBean dataPharmacy, List<MedicineSelectedUnit> pharmacyFormDialog) {
        // The shared list is cleared and refilled in place rather than replaced, and the matching
        // adapter is notified. Recipe types outside 1 to 11 leave it empty but still refresh the
        // price.
        medicineListData.clear();
        pharmacyFormDialog = CommonUtil.formatList(pharmacyFormDialog);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(pharmacyFormDialog);
                if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();

                break;
            case "7":
            case "8":
            case "9":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(pharmacyFormDialog);
                if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
                break;
        }


        // Prices are refreshed only after the list has been refilled.
        refreshPharmacyPrice(isPharmacyChanged, dataPharmacy);

        refreshMedicnePeripherals();

    }






}
