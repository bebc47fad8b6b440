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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    private ModulePatientInfoAiNew modulePatientInfo;
    private View medicinesArgsView;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private BaseQuickAdapter medicineAdpt;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    private int mAreaId;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private CpdMedVar.SelectedItemCache selectedItem;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    /**
     * Returns 0 for null or empty input. A value with the "天后" suffix is parsed from the text
     * before it, so "7天后" gives 7; any other text is parsed whole.
     */
    private int getRevisitedOrTracedDay(String revisit_day) {
        if (revisit_day == null || revisit_day.isEmpty()) {
            return 0;
        }
        if (revisit_day.contains("天后"))
            return ConvertUtils.getInt(revisit_day.substring(0, revisit_day.indexOf("天后")));
        return ConvertUtils.getInt(revisit_day);
    }

    /**
     * Rebuilds the dosage-form chips for the selected pharmacy. isFirst also triggers a price
     * refresh, isCheckStatus asks the server whether the preselected form is available, and
     * isSetDefaultSpec lets the spec rules pick a spec when there are several.
     */
    private void dosageFormSelection(boolean isRefreshData, boolean isCheckStatus, boolean isSetDefaultSpec, boolean isFirst) {
        if (medicinesArgsView == null) return;
        RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);

        // The spec row views are null when isOneOf(7, 8, 9, 10) holds, so every later use of
        // rlSpec and llSpec must check for null.
        RelativeLayout rlSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);
        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();

        // Pharmacy id 0 means no pharmacy is chosen, so both rows are hidden and nothing is built.
        if (selPharmacy.getPharmacy_id() == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null) rlSpec.setVisibility(View.GONE);
            return;
        }

        // Recipe type 9 stops here, so the dosage and spec rows keep whatever they showed before.
        if (medicamentVar.getIntRecipeType() == 9) return;

        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v -> {
            Req.get(mActivity, RecipePresenter.class)
                    .getDosageFormBriefs(mActivity,
                            UserConfig.getUserSessionId(),
                            medicamentVar.getRecipeType(),
                            selectedItem.getSelPharmacy().getPharmacy_id(),
                            o -> {
                                List<DosageFormBriefsResp.DosageFormBriefsBean> listDosageFormBriefs = ((DosageFormBriefsResp) o).getDosage_form_briefs();
                                // The description dialog opens only when the server returns at
                                // least one brief.
                                if (listDosageFormBriefs.size() > 0) {
                                    new AppSimpleDialogBuilder()
                                            .setThemeResId(R.style.CustomScaleDialog)
                                            .setContentViewId(R.layout.layout_dosage_desc)
                                            .customEvent(dialog -> {
                                                LinearLayout llDosageDesc = dialog.findViewById(R.id.ll_dosage_desc);
                                                for (DosageFormBriefsResp.DosageFormBriefsBean dosageFormBriefsBean : listDosageFormBriefs) {
                                                    View itemDosageDesc = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                                                    TextView tv_name = itemDosageDesc.findViewById(R.id.tv_dosage_desc_name);
                                                    tv_name.setText(dosageFormBriefsBean.getName());
                                                    TextView tv_intro = itemDosageDesc.findViewById(R.id.tv_dosage_desc_content);
                                                    tv_intro.setText(dosageFormBriefsBean.getIntro());
                                                    llDosageDesc.addView(itemDosageDesc);
                                                }
                                            })
                                            .setDismissButton(new int[]{R.id.tv_got_it})
                                            .show(getChildFragmentManager(), "CompoundMedicamentAct");
                                }
                            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cleared before rebuilding so repeated calls do not stack duplicate chips.
        llDosage.removeAllViews();

        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> specifics = selPharmacy.getDosage_form_specs();
        // A missing spec list is treated as empty.
        if (specifics == null) specifics = new ArrayList<>();
        rlDosage.setVisibility(specifics.size() > 0 ? View.VISIBLE : View.GONE);
        // With no forms offered, the selection falls back to dosage id 1, empty names and an empty
        // yield, so later price and spec logic never sees the previous pharmacy's form.
        if (specifics.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            medicamentVar.setSelDosageSpec("");
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }

        for (int i = 0; i < specifics.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean spBean = specifics.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            String text = spBean.getNameX();
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(text);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            List<String> spec = spBean.getSpecs();
            // Only the chip at the stored selected index is checked, and its id, name and yield
            // become the current selection.
            if (i == medicamentVar.getSelectedDosageIndex(specifics)) {
                // 初始化本地数据
                tv.setChecked(true);
                medicamentVar.setDosageId(spBean.getId());
                medicamentVar.setSelDosageName(spBean.getNameX());
                yield = spBean.getYield();

                // 计算价格
                if (isFirst) {
                    refreshPharmacyPrice(isRefreshData, selPharmacy);
                }
                if (rlSpec != null) rlSpec.setVisibility(spec.isEmpty() ? View.GONE : View.VISIBLE);
                if (!spec.isEmpty()) {
                    setDefaultSpec(isSetDefaultSpec, spec, spBean.getSpecs_rules(), llSpec);
                } else {
                    medicamentVar.setSelDosageSpec("");
                }

                // The server status check runs only for the preselected chip. Status "0" with a
                // pharmacy list offers to move to another pharmacy instead of keeping this form.
                if (isCheckStatus && medicamentVar.getIntRecipeType() != 9) {
                    Req.get(mActivity, PharmacyExpressPresenter.class)
                            .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                                    medicamentVar.getTargetId(),
                                    medicamentVar.getIntRecipeType(),
                                    selPharmacy.getPharmacy_id(),
                                    spBean.getId(), fromChannel.getFrom_channel_id(), mAreaId, (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                                List<DosageFormStatusResp.PharmaciesBean> pharmaciesBeanList = dosageFormStatusResp.getPharmacies();
                                if (dosageFormStatusResp.getStatus().equals("0") && pharmaciesBeanList != null) {
                                    selectAvailablePharmacy(spBean, dosageFormStatusResp, pharmaciesBeanList);
                                }
                            });
                }
            }

            // Tapping the chip that is already checked does nothing. The pharmacy is read again at
            // tap time, so a pharmacy changed after this build is used.
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    if (medicamentVar.getIntRecipeType() == 9) {
                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), spBean, tv, spec);
                    } else {
                        Req.get(mActivity, PharmacyExpressPresenter.class)
                                .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(),
                                        medicamentVar.getTargetId(),
                                        medicamentVar.getIntRecipeType(),
                                        selectedItem.getSelPharmacy().getPharmacy_id(),
                                        spBean.getId(), fromChannel.getFrom_channel_id(), mAreaId, (Integer) CommonUtil.nonNullCall(recipeAddress,0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), o -> {
                                    DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                                    List<DosageFormStatusResp.PharmaciesBean> pharmaciesBeanList = dosageFormStatusResp.getPharmacies();
                                    // When the form is unavailable here, the pharmacy dialog takes
                                    // over and the form is not switched locally. Otherwise the
                                    // chip is switched at once.
                                    if (dosageFormStatusResp.getStatus().equals("0") && pharmaciesBeanList != null) {
                                        selectAvailablePharmacy(spBean, dosageFormStatusResp, pharmaciesBeanList);
                                    } else {
                                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), spBean, tv, spec);
                                    }
                                });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llDosage.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    private void setDefaultSpec(boolean isSetSpec, List<String> spec, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean objSpecRUles, LinearLayout llSpec) {
        // A single spec is always selected, even when isSetSpec is false.
        if (spec.size() == 1) { // 一个规格直接默认选中
            medicamentVar.setSelDosageSpec(spec.get(0));
        } else if (isSetSpec) {  // 计算规则
            // With no rules, this returns before refreshSpecView, so the spec chips are not
            // rebuilt.
            if (objSpecRUles == null) return;
            if (objSpecRUles.getDefaultX() == null) {
                medicamentVar.setSelDosageSpec(spec.get(0));
            } else if (objSpecRUles.getType() == 1) {
                medicamentVar.setSelDosageSpec(objSpecRUles.getDefaultX());
            } else {
                List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = objSpecRUles.getRules();
                // Type 2 picks the first rule whose quantity is at least the age in years. With
                // quantities 6 and 12, age 8 gives the second rule. If no rule matches, the first
                // rule is used, so age 20 also gives the first rule. Other types leave the spec
                // unchanged.
                if (objSpecRUles.getType() == 2 && !rules.isEmpty()) {
                    int nAge = getAgeYear();
                    if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                        for (int i = 0; i < rules.size(); i++) {
                            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rule = rules.get(i);
                            if (nAge <= rule.getQuantity()) {
                                medicamentVar.setSelDosageSpec(rule.getValue());
                                break;
                            } else if (i == rules.size() - 1) {
                                medicamentVar.setSelDosageSpec(rules.get(0).getValue());
                            }
                        }
                    } else {
                        // Without an age, the spec closest to 200 ml is chosen.
                        int nIdx = getDosageSpecByAge0(spec);
                        if (nIdx != -1) {
                            medicamentVar.setSelDosageSpec(spec.get(nIdx));
                        } else {
                            medicamentVar.setSelDosageSpec(spec.get(0));
                        }
                    }
                }
            }
        }

        // refreshSpecView checks the chip at getSelectedSpecIndex and writes its text back, so
        // that index decides the final spec.
        if (llSpec != null) refreshSpecView(llSpec, spec);
    }

    /**
     * Returns the index of the spec whose number, after "ml" is removed, is nearest 200. Returns
     * -1 for an empty list. Because of the <= comparison, a tie goes to the later entry: ["100ml",
     * "300ml"] gives 1.
     */
    private int getDosageSpecByAge0(List<String> spec) {
        if (CommonUtil.isEmpty(spec)) return -1;
        int nIdx = -1;
        int min = Integer.MAX_VALUE;
        try {
            for (int i = 0; i < spec.size(); i++) {
                String value = spec.get(i);
                int distance = Math.abs(ConvertUtils.getInt(value.replace("ml", "")) - 200);
                if (distance <= min) {
                    nIdx = i;
                    min = distance;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nIdx;
    }

    /**
     * Ages in months use integer division: 18 months gives 1 and 11 months gives 0.
     */
    private int getAgeYear() {
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            return ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
    }

    /**
     * An empty list shows the no-pharmacy layout with only the server message. A non-empty list
     * shows a pickable list of pharmacies.
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean spBean, DosageFormStatusResp dosageFormStatusResp, List<DosageFormStatusResp.PharmaciesBean> pharmaciesBeanList) {
        if (pharmaciesBeanList == null) return;
        new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(pharmaciesBeanList.size() > 0 ?
                        R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(dialog -> {
                    TextView tv_dosage_status_message = dialog.findViewById(R.id.tv_dosage_status_message);
                    tv_dosage_status_message.setText(dosageFormStatusResp.getMessage());
                    if (pharmaciesBeanList.size() > 0) {
                        RecyclerView rv_available_pharmacy_of_dosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rv_available_pharmacy_of_dosage.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                        rv_available_pharmacy_of_dosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage,
                                pharmaciesBeanList) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());
                                // Selection is exclusive: every item is cleared before the tapped
                                // one is marked.
                                helper.itemView.setOnClickListener(v -> {
                                    for (DosageFormStatusResp.PharmaciesBean pharmaciesBean : pharmaciesBeanList) {
                                        pharmaciesBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });
                        TextView tv_change_pharmacy = dialog.findViewById(R.id.tv_change_pharmacy);
                        tv_change_pharmacy.setOnClickListener(v -> {
                            // The toast shows only when the loop reaches the last entry without
                            // finding a selection. The first selected pharmacy is applied and the
                            // loop stops.
                            for (int i = 0; i < pharmaciesBeanList.size(); i++) {
                                DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmaciesBeanList.get(i);
                                if (!pharmaciesBean.isSelected()) {
                                    if (i == pharmaciesBeanList.size() - 1) {
                                        UiUtils.showToast("请选择要更换的药房");
                                    }
                                } else {
                                    dialog.dismiss();
                                    // The chosen form is adopted before the pharmacy changes, so
                                    // the new pharmacy is priced with this form.
                                    if (spBean != null) {
                                        medicamentVar.setDosageId(spBean.getId());
                                        medicamentVar.setSelDosageName(spBean.getNameX());
                                        yield = spBean.getYield();
                                    }
                                    onUserSetPharmacy(
                                            new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(),
                                                    pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), 1);
                                    break;
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                })
                .setDismissButton(new int[]{R.id.tv_change_recipe_type})
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Checks the tapped chip, adopts its form and recomputes the price and spec.
     */
    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec, CalculatePricesResult.PharmacyListBean.DataBean selPharmacy,
                              RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean spBean, AppCompatCheckedTextView tv, List<String> spec) {
        for (int i = 0; i < llDosage.getChildCount(); i++) {
            // This cast relies on llDosage holding only the chips added by dosageFormSelection.
            AppCompatCheckedTextView item = (AppCompatCheckedTextView) llDosage.getChildAt(i);
            item.setChecked(false);
        }
        tv.setChecked(true);
        medicamentVar.setDosageId(spBean.getId());
        medicamentVar.setSelDosageName(spBean.getNameX());
        yield = spBean.getYield();

        refreshPharmacyPrice(true, selPharmacy);

        int intType = medicamentVar.getIntRecipeType();
        // Recipe types 4, 5 and 6 recompute available days after a form change.
        if (intType == 4 || intType == 5 || intType == 6) {
            setAvailableDays(-1);
        }

        if (rlSpec != null) rlSpec.setVisibility(spec.isEmpty() ? View.GONE : View.VISIBLE);

        if (!spec.isEmpty()) {
            // A manual switch always applies the spec rules, unlike the initial build.
            setDefaultSpec(true, spec, spBean.getSpecs_rules(), llSpec);
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    /**
     * Rebuilds the spec chips. Only one chip is checked at a time, and the checked text is always
     * mirrored into medicamentVar.
     */
    private void refreshSpecView(LinearLayout llSpec, List<String> spec) {
        llSpec.removeAllViews();
        for (int i = 0; i < spec.size(); i++) {
            String text = spec.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(text);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (i == medicamentVar.getSelectedSpecIndex(spec)) {
                tv.setChecked(true);
                medicamentVar.setSelDosageSpec(text);
            }
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    for (int j = 0; j < llSpec.getChildCount(); j++) {
                        AppCompatCheckedTextView item = (AppCompatCheckedTextView) llSpec.getChildAt(j);
                        item.setChecked(false);
                    }
                    tv.setChecked(true);
                    medicamentVar.setSelDosageSpec(text);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llSpec.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * Replaces the medicine list with the given selection and refreshes the adapter for the recipe
     * type. Other types leave the list empty. The price and the related views are refreshed last.
     */
    private void updateSelectedPharmacy(boolean isRefreshAmount, CalculatePricesResult.PharmacyListBean.DataBean itemFirstPharmacy, List<MedicineSelectedUnit> selectedDataList) {
        // 选中指定药房后更新状态
        medicineListData.clear();
        // The list is cleared before formatList reads selectedDataList, so the caller must not
        // pass medicineListData itself.
        List<MedicineSelectedUnit> listSelTemp = CommonUtil.formatList(selectedDataList);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(listSelTemp);
                // The adapter may not exist yet, and the list is still updated for when it is
                // created.
                if (medicineAdpt != null)
                    medicineAdpt.notifyDataSetChanged();
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(listSelTemp);
                if (chnPatentMedAdpt != null)
                    chnPatentMedAdpt.notifyDataSetChanged();
                break;
        }
        refreshPharmacyPrice(isRefreshAmount, itemFirstPharmacy);
        refreshMedicnePeripherals();
    }
}
