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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private BaseQuickAdapter medicineAdpt;
    private View medicinesArgsView;
    private ModulePatientInfoAi modulePatientInfo;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private CpdMedVar.SelectedItemCache selectedItem;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int mAreaId;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    /**
     * Returns the day count for a revisit or recheck node, or 0 when the text is null or empty.
     * For text like "7天后" only the part before "天后" is parsed, giving 7. Any other text is parsed
     * whole.
     */
    private int getRevisitedOrTracedDay(String revisitedOrTraced) {//复诊/复查 天数节点
        if (revisitedOrTraced == null || revisitedOrTraced.isEmpty()) return 0;
        if (revisitedOrTraced.contains("天后")) {
            return ConvertUtils.getInt(revisitedOrTraced.substring(0, revisitedOrTraced.indexOf("天后")));
        } else {
            return ConvertUtils.getInt(revisitedOrTraced);
        }
    }

    //checkStatus是否查询剂型配送状态，useDefaultSpec是否按规则设置默认规格，refreshPrice是否刷新药房价格
    private void dosageFormSelection(boolean refreshFlag, boolean checkStatus, boolean useDefaultSpec, boolean refreshPrice) {
        // Rebuilds the dosage-form chips for the selected pharmacy and stores the selected dosage
        // id, name, spec and yield in medicamentVar. It may run many times, so every step first
        // clears or resets what it rebuilds.
        if (medicinesArgsView == null) return;
        RelativeLayout rlDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);

        // Recipe types 7 to 10 have no spec row, so both of these stay null. Every later use of
        // them is null-checked.
        RelativeLayout rlSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);

        CalculatePricesResult.PharmacyListBean.DataBean pharmacy = selectedItem.getSelPharmacy();
        // A pharmacy id of 0 means no pharmacy is chosen. Both rows are hidden, and the method
        // returns before any chip or state is touched.
        if (pharmacy.getPharmacy_id() == 0) {
            rlDosage.setVisibility(View.GONE);
            if (rlSpec != null) rlSpec.setVisibility(View.GONE);
            return;
        }

        // Type 9 returns before the chips are rebuilt, so the row keeps whatever chips were last
        // built.
        if (medicamentVar.getIntRecipeType() == 9) return;

        // The pharmacy is read again at click time, not taken from the one captured here. The
        // brief dialog opens only when the server returns at least one brief.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v -> {
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(), medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), o -> {
                List<DosageFormBriefsResp.DosageFormBriefsBean> briefs = ((DosageFormBriefsResp) o).getDosage_form_briefs();
                if (briefs.size() > 0) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_dosage_desc).customEvent(dialog -> {
                        LinearLayout ll_dosage_desc = dialog.findViewById(R.id.ll_dosage_desc);
                        for (DosageFormBriefsResp.DosageFormBriefsBean bean : briefs) {
                            View item_dosage_desc = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                            ((TextView) item_dosage_desc.findViewById(R.id.tv_dosage_desc_name)).setText(bean.getName());
                            ((TextView) item_dosage_desc.findViewById(R.id.tv_dosage_desc_content)).setText(bean.getIntro());
                            ll_dosage_desc.addView(item_dosage_desc);
                        }
                    }).setDismissButton(new int[]{R.id.tv_got_it}).show(getChildFragmentManager(), "CompoundMedicamentAct");
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Without this, each call would add a second set of chips.
        llDosage.removeAllViews();
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> pharmacyList = pharmacy.getDosage_form_specs();
        // A null spec list is treated the same as an empty one.
        if (pharmacyList == null) pharmacyList = new ArrayList<>();

        rlDosage.setVisibility(pharmacyList.size() > 0 ? View.VISIBLE : View.GONE);

        if (pharmacyList.size() == 0) {
            medicamentVar.setDosageId(1);//若获取的剂型列表为空，默认剂型id为1
            medicamentVar.setSelDosageName("");//若获取的剂型列表为空，默认剂型名称为空
            medicamentVar.setSelDosageSpec("");//若获取的剂型列表为空，默认剂型规格为空
            // A fresh empty yield stops the previous dosage's yield from carrying over.
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }

        for (int i = 0; i < pharmacyList.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean bean = pharmacyList.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            String dosageName = bean.getNameX();
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(dosageName);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            List<String> specList = bean.getSpecs();
            // Only the chip at the selected index writes to medicamentVar, refreshes prices and
            // checks delivery status. The other chips only get a click listener.
            if (i == medicamentVar.getSelectedDosageIndex(pharmacyList)) {//当前选中的剂型
                tv.setChecked(true);
                medicamentVar.setDosageId(bean.getId());
                medicamentVar.setSelDosageName(bean.getNameX());
                this.yield = bean.getYield();
                // This runs after the dosage id is stored, so the price refresh uses the new
                // dosage.
                if (refreshPrice) refreshPharmacyPrice(refreshFlag, pharmacy);
                if (rlSpec != null) rlSpec.setVisibility(specList.isEmpty() ? View.GONE : View.VISIBLE);
                if (!specList.isEmpty()) {//判断剂型是否有规格，无则不需要设置默认值
                    setDefaultSpec(useDefaultSpec, specList, bean.getSpecs_rules(), llSpec);
                } else {
                    medicamentVar.setSelDosageSpec("");
                }
                if (checkStatus && medicamentVar.getIntRecipeType() != 9) { //判断剂型配送状态
                    // The area id falls back to 0 when recipeAddress is null. The dialog appears
                    // only for status "0" with a non-null pharmacy list. Any other reply changes
                    // nothing on this path.
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), pharmacy.getPharmacy_id(), bean.getId(), fromChannel.getFrom_channel_id(), mAreaId, (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), objects -> {
                        DosageFormStatusResp resp = (DosageFormStatusResp) objects;
                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                        if (resp.getStatus().equals("0") && pharmacies != null) {
                            selectAvailablePharmacy(bean, resp, pharmacies);
                        }
                    });
                }
            }
            // Tapping the chip that is already checked does nothing except tracking. For other
            // types, status "0" offers other pharmacies instead of switching. Any other status
            // switches the dosage locally.
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    if (medicamentVar.getIntRecipeType() == 9) {
                        switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), bean, tv, specList);
                    } else {
                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(), medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), bean.getId(), fromChannel.getFrom_channel_id(), mAreaId, (Integer) CommonUtil.nonNullCall(recipeAddress, 0, PrescriptionBean.RecipeAddressBean::getAddressAreaId), objects -> {
                            DosageFormStatusResp resp = (DosageFormStatusResp) objects;
                            List<DosageFormStatusResp.PharmaciesBean> pharmacies = resp.getPharmacies();
                            if (resp.getStatus().equals("0") && pharmacies != null) {
                                selectAvailablePharmacy(bean, resp, pharmacies);
                            } else {
                                switchDosage(llDosage, rlSpec, llSpec, selectedItem.getSelPharmacy(), bean, tv, specList);
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llDosage.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * A single spec is always selected, whatever the flag says. With more than one spec, nothing
     * is chosen unless the flag is true.
     */
    private void setDefaultSpec(boolean setDefaultSpec, List<String> specList, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRules, LinearLayout llSpec) {
        if (specList.size() == 1) {
            medicamentVar.setSelDosageSpec(specList.get(0));
        } else if (setDefaultSpec) {
            // A null rule set returns before refreshSpecView, so the spec chips are not rebuilt
            // here.
            if (specsRules == null) return;
            if (specsRules.getDefaultX() == null) {//规格置默认
                medicamentVar.setSelDosageSpec(specList.get(0));
            } else {
                if (specsRules.getType() == 1) {
                    medicamentVar.setSelDosageSpec(specsRules.getDefaultX());
                } else {
                    List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRules.getRules();
                    // Spec rule types other than 1 and 2, or type 2 with no rules, leave the
                    // stored spec unchanged.
                    if (specsRules.getType() == 2 && !rules.isEmpty()) {
                        int age = getAgeYear();
                        if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean bean;
                            for (int i = 0; i < rules.size(); i++) {
                                bean = rules.get(i);
                                // This picks the first rule whose quantity is at least the age.
                                // For quantities 3, 6 and 12, age 8 picks the third rule. If no
                                // rule matches, as with age 15, the first rule is used.
                                if (age <= bean.getQuantity()) {//规格根据年龄区间选择
                                    medicamentVar.setSelDosageSpec(bean.getValue());
                                    break;
                                } else if (i == rules.size() - 1) {
                                    medicamentVar.setSelDosageSpec(rules.get(0).getValue());
                                }
                            }
                        } else {
                            //无具体年龄时，选择最接近200ml的规格
                            int index = getDosageSpecByAge0(specList);
                            if (index != -1) {
                                medicamentVar.setSelDosageSpec(specList.get(index));
                            } else {
                                medicamentVar.setSelDosageSpec(specList.get(0));
                            }
                        }
                    }
                }
            }
        }
        // The checked chip comes from getSelectedSpecIndex, and refreshSpecView writes that spec
        // back.
        if (llSpec != null) refreshSpecView(llSpec, specList);
    }

    /**
     * 针对小儿处方的规格设置，返回最接近200ml的规格下标，无则返回-1
     */
    private int getDosageSpecByAge0(List<String> specs) {
        // Returns -1 for an empty list, and setDefaultSpec then falls back to index 0.
        if (CommonUtil.isEmpty(specs)) {
            return -1;
        }
        int minIndex = -1;
        // Starting at MAX_VALUE means the first parsable entry always becomes the first candidate.
        int oldNum = Integer.MAX_VALUE;
        try {
            for (int i = 0; i < specs.size(); i++) {
                String num1 = specs.get(i).replace("ml", "");
                int num2 = 200;//小儿中间的一个设定初始值
                int newNum = Math.abs(ConvertUtils.getInt(num1) - num2);
                // "<=" lets ties go to the later entry. For ["150ml","250ml"], both are 50 away
                // from 200, so the result is 1.
                if (newNum <= oldNum) {
                    oldNum = newNum;
                    minIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minIndex;
    }

    private int getAgeYear() {
        int age;
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            // Months are converted to whole years by integer division. 18 months gives 1, and 11
            // months gives 0.
            age = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            age = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
        return age;
    }

    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean bean, DosageFormStatusResp resp, List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null) return;
        // An empty list shows the no-pharmacy layout with only the message. The change button is
        // wired only when the list is non-empty.
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(pharmacies.size() > 0 ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage).customEvent(dialog -> {
            ((TextView) dialog.findViewById(R.id.tv_dosage_status_message)).setText(resp.getMessage());
            if (pharmacies.size() > 0) {
                RecyclerView rv_available_pharmacy_of_dosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                rv_available_pharmacy_of_dosage.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                rv_available_pharmacy_of_dosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                    @Override
                    protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                        helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                        helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());
                        helper.itemView.setOnClickListener(v -> {
                            // Selection is single: all entries are cleared before one is set. The
                            // flags live on the response beans themselves.
                            for (DosageFormStatusResp.PharmaciesBean pharmacyItem : pharmacies) {
                                pharmacyItem.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
                dialog.findViewById(R.id.tv_change_pharmacy).setOnClickListener(v -> {
                    for (int i = 0; i < pharmacies.size(); i++) {
                        DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmacies.get(i);
                        // The first selected pharmacy wins. The dosage chosen in the dialog is
                        // stored before the pharmacy switch, so onUserSetPharmacy sees it.
                        if (pharmaciesBean.isSelected()) {
                            dialog.dismiss();
                            if (bean != null) {
                                medicamentVar.setDosageId(bean.getId());
                                medicamentVar.setSelDosageName(bean.getNameX());
                                yield = bean.getYield();
                            }
                            onUserSetPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(), pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), 1);
                            break;
                        } else if (i == pharmacies.size() - 1) UiUtils.showToast("请选择要更换的药房");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }).setDismissButton(new int[]{R.id.tv_change_recipe_type}).show(getChildFragmentManager(), getClass().getSimpleName());
    }

    private void switchDosage(LinearLayout llDosage, RelativeLayout rlSpec, LinearLayout llSpec, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean bean, AppCompatCheckedTextView tv, List<String> specList) {
        // Every child of llDosage must be an AppCompatCheckedTextView, or this cast fails.
        for (int j = 0; j < llDosage.getChildCount(); j++) {
            AppCompatCheckedTextView tv1 = (AppCompatCheckedTextView) llDosage.getChildAt(j);
            tv1.setChecked(false);
        }
        tv.setChecked(true);
        medicamentVar.setDosageId(bean.getId());
        medicamentVar.setSelDosageName(bean.getNameX());
        this.yield = bean.getYield();
        // A dosage switch always refreshes prices, whatever the caller's flag.
        refreshPharmacyPrice(true, pharmacy);
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6)
            setAvailableDays(-1);
        if (rlSpec != null) rlSpec.setVisibility(specList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!specList.isEmpty()) {//判断剂型是否有规格，无则不需要设置默认值
            // Unlike the first build, a manual switch always applies the default-spec rules.
            setDefaultSpec(true, specList, bean.getSpecs_rules(), llSpec);
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    private void refreshSpecView(LinearLayout llSpec, List<String> specs) {
        llSpec.removeAllViews();
        for (int i = 0; i < specs.size(); i++) {
            String spec = specs.get(i);
            AppCompatCheckedTextView tv = new AppCompatCheckedTextView(mActivity);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            tv.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            tv.setText(spec);
            tv.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // When an index matches, the stored spec always matches the checked chip.
            if (i == medicamentVar.getSelectedSpecIndex(specs)) {
                tv.setChecked(true);
                medicamentVar.setSelDosageSpec(spec);
            }
            tv.setOnClickListener(v -> {
                if (!tv.isChecked()) {
                    for (int i1 = 0; i1 < llSpec.getChildCount(); i1++) {
                        AppCompatCheckedTextView tv1 = (AppCompatCheckedTextView) llSpec.getChildAt(i1);
                        tv1.setChecked(false);
                    }
                    tv.setChecked(true);
                    medicamentVar.setSelDosageSpec(spec);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llSpec.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    private void updateSelectedPharmacy(boolean hasPharmacy, CalculatePricesResult.PharmacyListBean.DataBean pharmacy, List<MedicineSelectedUnit> medicines) {
        // medicineListData is shared by both adapters. It is cleared first, so a recipe type
        // outside the listed cases leaves it empty but still refreshes prices.
        medicineListData.clear();
        List<MedicineSelectedUnit> medicineList = CommonUtil.formatList(medicines);
        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11": {
                setChnPatentMed(false);
                medicineListData.addAll(medicineList);
                // The adapters may not exist yet, so they are null-checked before notifying.
                if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();
            }
            break;
            case "7":
            case "8":
            case "9":
            case "10": {
                setChnPatentMed(true);
                medicineListData.addAll(medicineList);
                if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
            }
            break;
        }
        refreshPharmacyPrice(hasPharmacy, pharmacy);
        refreshMedicnePeripherals();
    }

}
