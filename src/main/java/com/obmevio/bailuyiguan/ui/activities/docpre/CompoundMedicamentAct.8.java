package com.obmevio.bailuyiguan.ui.activities.docpre;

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

import butterknife.BindView;
import butterknife.OnClick;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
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
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {

    private ModulePatientInfo modulePatientInfo;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private View medicinesArgsView;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    private int mAreaId;
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private BaseQuickAdapter medicineAdpt;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    /**
     * Built up front so getFrom_channel_id can be called without a null check.
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private CpdMedVar.SelectedItemCache selectedItem;
    @BindView(R.id.ll_medicament_detail)
    LinearLayout llMedicamentDetail;
    @BindView(R.id.tv_view_medicament_detail)
    TextView tvViewMedicamentDetail;

    /**
     * 处理剂型和规格的选择
     *
     * @param updatePrice         是否需要请求价格
     * @param getDosageFromStatus true,获取剂型可用状态 | false,不获取
     * @param getSpec             true,设置默认规格  false,不设置默认规格
     * @param updateSelPharmacy   true,选中剂型时刷新药房价格 | false,不作处理
     */
    private void dosageFormSelection(boolean updatePrice, boolean getDosageFromStatus, boolean getSpec, boolean updateSelPharmacy) {
        if (medicinesArgsView == null) return;

        RelativeLayout rlListDosage = medicinesArgsView.findViewById(R.id.rl_list_medicament_dosage);
        LinearLayout llListDosage = medicinesArgsView.findViewById(R.id.ll_list_medicament_dosage);

        // Recipe types 7 to 10 get no spec views, so the spec row is never shown or redrawn for
        // them, though setDefaultSpec may still store a spec.
        RelativeLayout rlListSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.rl_list_medicament_spec);
        LinearLayout llListSpec = medicamentVar.isOneOf(7, 8, 9, 10) ? null : medicinesArgsView.findViewById(R.id.ll_list_medicament_spec);

        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        // Pharmacy id 0 means no pharmacy is selected: both rows are hidden and the stored dosage,
        // spec and yield are left untouched. selectedItem must already be set here.
        if (selPharmacy.getPharmacy_id() == 0) {
            rlListDosage.setVisibility(View.GONE);
            if (rlListSpec != null) rlListSpec.setVisibility(View.GONE);
            return;
        }

        // Type 9 stops after the pharmacy check, so no dosage buttons or description listener are
        // built for it on this pass.
        if (medicamentVar.getIntRecipeType() == 9) {
            return;
        }

        // The listener is replaced on each call and reads the pharmacy at click time, not the one
        // captured here.
        medicinesArgsView.findViewById(R.id.iv_dosage_desc).setOnClickListener(v -> {
            Req.get(mActivity, RecipePresenter.class).getDosageFormBriefs(mActivity, UserConfig.getUserSessionId(),
                    medicamentVar.getRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), e -> {
                        List<DosageFormBriefsResp.DosageFormBriefsBean> list = e.getDosage_form_briefs();
                        // An empty brief list shows no dialog.
                        if (list.size() > 0) {

                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_dosage_desc)
                                    .customEvent(dialog -> {
                                        LinearLayout llDosageDesc = dialog.findViewById(R.id.ll_dosage_desc);
                                        for (DosageFormBriefsResp.DosageFormBriefsBean briefsBean : list) {
                                            View view = UiUtils.inflateView(mActivity, R.layout.item_dosage_desc, null);
                                            TextView tvDosageDescName = view.findViewById(R.id.tv_dosage_desc_name);
                                            TextView tvDosageDescContent = view.findViewById(R.id.tv_dosage_desc_content);
                                            tvDosageDescName.setText(briefsBean.getName());
                                            tvDosageDescContent.setText(briefsBean.getIntro());

                                            llDosageDesc.addView(view);
                                        }
                                    }).setDismissButton(R.id.tv_got_it)
                                    .show(getSupportFragmentManager(), CompoundMedicamentAct.class.getSimpleName());
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cleared first so that repeated calls do not pile up duplicate dosage buttons.
        llListDosage.removeAllViews();

        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs = selPharmacy.getDosage_form_specs();
        // A null list is treated as empty.
        if (dosage_form_specs == null) dosage_form_specs = new ArrayList<>();
        rlListDosage.setVisibility(dosage_form_specs.size() > 0 ? View.VISIBLE : View.GONE);

        // With no dosage forms the dosage id falls back to 1, name and spec are cleared and yield
        // becomes an empty instance rather than null, so values from a previous pharmacy are not
        // kept.
        if (dosage_form_specs.size() == 0) {
            medicamentVar.setDosageId(1);
            medicamentVar.setSelDosageName("");
            medicamentVar.setSelDosageSpec("");
            yield = new RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean();
        }
        for (int i = 0; i < dosage_form_specs.size(); i++) {
            final RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean = dosage_form_specs.get(i);

            AppCompatCheckedTextView v = new AppCompatCheckedTextView(mActivity);
            String s = dosageFormSpecsBean.getNameX();
            v.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            v.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            v.setText(s);
            v.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            v.setGravity(Gravity.CENTER);
            v.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            List<String> specs = dosageFormSpecsBean.getSpecs();

            // Every dosage gets a button, but only the index chosen by getSelectedDosageIndex is
            // checked and copied into medicamentVar and yield.
            if (i == medicamentVar.getSelectedDosageIndex(dosage_form_specs)) {
                v.setChecked(true);
                medicamentVar.setDosageId(dosageFormSpecsBean.getId());
                medicamentVar.setSelDosageName(dosageFormSpecsBean.getNameX());
                yield = dosageFormSpecsBean.getYield();
                // The price is refreshed only after dosage id, name and yield have been updated,
                // so the request sees the new dosage.
                if (updateSelPharmacy) refreshPharmacyPrice(updatePrice, selPharmacy);
                if (rlListSpec != null) {
                    // specs must not be null, since isEmpty is called on it.
                    rlListSpec.setVisibility(!specs.isEmpty() ? View.VISIBLE : View.GONE);
                }
                if (!specs.isEmpty()) {
                    setDefaultSpec(getSpec, specs, dosageFormSpecsBean.getSpecs_rules(), llListSpec);

                } else {
                    medicamentVar.setSelDosageSpec("");
                }
                if (getDosageFromStatus && medicamentVar.getIntRecipeType() != 9) {
                    Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(),
                            medicamentVar.getIntRecipeType(), selPharmacy.getPharmacy_id(), dosageFormSpecsBean.getId(), fromChannel.getFrom_channel_id(),
                            mAreaId, CommonUtil.nonNullCall(recipeAddress, 0,
                                    PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                            e -> {
                                DosageFormStatusResp dosageFormStatusResp = e;
                                List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                                // Status "0" with a pharmacy list means this dosage form is not
                                // available here, and the user is offered other pharmacies. Any
                                // other status leaves the preselected dosage as is.
                                if (dosageFormStatusResp.getStatus().equals("0") && pharmacies != null) {
                                    selectAvailablePharmacy(dosageFormSpecsBean, dosageFormStatusResp, pharmacies);
                                }
                            });
                }
            }
            v.setOnClickListener(v1 -> {
                // Clicking the dosage that is already checked does nothing beyond tracking.
                if (!v.isChecked()) {
                    if (medicamentVar.getIntRecipeType() == 9) {
                        switchDosage(llListDosage, rlListSpec, llListSpec, selectedItem.getSelPharmacy(), dosageFormSpecsBean, v, specs);
                    } else {
                        Req.get(mActivity, PharmacyExpressPresenter.class).getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), medicamentVar.getTargetId(),
                                medicamentVar.getIntRecipeType(), selectedItem.getSelPharmacy().getPharmacy_id(), dosageFormSpecsBean.getId(), fromChannel.getFrom_channel_id(),
                                mAreaId, CommonUtil.nonNullCall(recipeAddress, 0,
                                        PrescriptionBean.RecipeAddressBean::getAddressAreaId),
                                e -> {
                                    DosageFormStatusResp dosageFormStatusResp = e;
                                    List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                                    // Only a status other than "0", or a missing list, switches
                                    // the dosage directly; status "0" defers the switch to the
                                    // pharmacy dialog.
                                    if (dosageFormStatusResp.getStatus().equals("0") && pharmacies != null) {
                                        selectAvailablePharmacy(dosageFormSpecsBean, dosageFormStatusResp, pharmacies);
                                    } else {
                                        // 切换剂型
                                        switchDosage(llListDosage, rlListSpec, llListSpec, selectedItem.getSelPharmacy(), dosageFormSpecsBean, v, specs);
                                    }
                                });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });

            // Every dosage button has the same fixed height and wraps its text width.
            llListDosage.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * 设置默认规格
     *
     * @param getSpec     true,设置默认规格
     * @param specs       规格列表
     * @param specsRules  默认规格规则
     * @param llListSpecs 规格列表布局
     */
    private void setDefaultSpec(boolean getSpec, List<String> specs,
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRules,
                                LinearLayout llListSpecs) {

        // A single spec is always taken, even when getSpec is false. With several specs and
        // getSpec false the current spec is kept.
        if (specs.size() == 1) {
            medicamentVar.setSelDosageSpec(specs.get(0));
        } else if (getSpec) {
            // No rules means an early return, so the spec list is not redrawn on this call.
            if (specsRules == null) return;
            if (specsRules.getDefaultX() == null) {
                // 默认规格为null, 选择第一个规格
                medicamentVar.setSelDosageSpec(specs.get(0));
            } else {
                // Type 1 takes the default as is. Type 2 picks by age. Any other type, or type 2
                // with an empty rule list, keeps the current spec.
                if (specsRules.getType() == 1) {
                    // 类型为 1, 使用默认规格
                    medicamentVar.setSelDosageSpec(specsRules.getDefaultX());
                } else {
                    List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRules.getRules();
                    if (specsRules.getType() == 2) {
                        if (!rules.isEmpty()) {
                            int ageYear = getAgeYear();
                            if (!TextUtils.isEmpty(modulePatientInfo.getPatientAgeNum())) {
                                // 类型为 规则 , 依据患者年龄选择
                                for (int i = 0; i < rules.size(); i++) {
                                    RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rulesBean = rules.get(i);
                                    // Rules are tried in list order and the first whose quantity
                                    // is at least the age in years wins, so the list order
                                    // decides. Example: quantities 3 and 12, age 5 gives the
                                    // second rule; age 20 matches none and falls back to the first
                                    // rule's value.
                                    if (ageYear <= rulesBean.getQuantity()) {
                                        medicamentVar.setSelDosageSpec(rulesBean.getValue());
                                        break;
                                    } else {
                                        if (i == rules.size() - 1) {
                                            // 不存在符合该年龄段的规则, 选择第一条规则的规格
                                            medicamentVar.setSelDosageSpec(rules.get(0).getValue());
                                        }
                                    }
                                }
                            } else {
                                // 无患者年龄 选择 最接近200ml的规格
                                int i = getDosageSpecByAge0(specs);
                                // -1 only comes back for an empty list or when the first entry
                                // fails to parse, so the first spec is the fallback.
                                if (i != -1) medicamentVar.setSelDosageSpec(specs.get(i));
                                else medicamentVar.setSelDosageSpec(specs.get(0));
                            }
                        }
                    }
                }
            }
        }
        if (llListSpecs != null) refreshSpecView(llListSpecs, specs);
    }

    /**
     * 按年龄选择规格  0岁最接近200ml
     */
    private int getDosageSpecByAge0(List<String> specs) {

        if (CommonUtil.isEmpty(specs)) return -1;
        int minValue = Integer.MAX_VALUE; // 最小的值
        int minIndex = -1; // 最小值的索引

        // 遍历列表，找出与目标值差距最小的元素
        try {
            for (int i = 0; i < specs.size(); i++) {
                // Strips "ml" and measures the distance from 200. Because of "<=", a tie goes to
                // the later entry: "150ml" and "250ml" both differ by 50, so index 1 wins.
                int value = Math.abs(ConvertUtils.getInt(specs.get(i).replace("ml", "")) - 200);
                if (value <= minValue) {
                    minValue = value;
                    minIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minIndex;
    }

    /**
     * 获取年龄
     */
    private int getAgeYear() {
        int ageYear;
        if ("月".equals(modulePatientInfo.getPatientAgeUnit())) {
            // Months are converted by integer division: 18 months gives 1, 11 months gives 0. Any
            // other unit is read as years.
            ageYear = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum()) / 12;
        } else {
            ageYear = ConvertUtils.getInt(modulePatientInfo.getPatientAgeNum());
        }
        return ageYear;
    }

    /**
     * 剂型不可用 进行处理
     */
    private void selectAvailablePharmacy(RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean,
                                         DosageFormStatusResp dosageFormStatusResp,
                                         List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        if (pharmacies == null) return;
        // The layout depends on whether any pharmacy is offered. The status message is shown
        // either way, and the empty layout only offers the dismiss button.
        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(pharmacies.size() > 0
                                ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(dialog -> {
                    TextView tvDosageStatusMessage = dialog.findViewById(R.id.tv_dosage_status_message);
                    tvDosageStatusMessage.setText(dosageFormStatusResp.getMessage());
                    if (pharmacies.size() > 0) {
                        // 展示可用药房列表
                        RecyclerView rvAvailablePharmacyOfDosage = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rvAvailablePharmacyOfDosage.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                        rvAvailablePharmacyOfDosage.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(
                                R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());

                                helper.itemView.setOnClickListener(v -> {
                                    // Clearing every flag before setting this one keeps at most
                                    // one pharmacy selected.
                                    for (DosageFormStatusResp.PharmaciesBean pharmaciesBean : pharmacies) {
                                        pharmaciesBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });
                        dialog.findViewById(R.id.tv_change_pharmacy).setOnClickListener(v -> {
                            // 更换药房
                            for (int i = 0; i < pharmacies.size(); i++) {
                                DosageFormStatusResp.PharmaciesBean pharmaciesBean = pharmacies.get(i);
                                if (pharmaciesBean.isSelected()) {
                                    dialog.dismiss();
                                    // Dosage id, name and yield are stored before
                                    // onUserSetPharmacy runs, so they already hold the clicked
                                    // dosage at that point.
                                    if (dosageFormSpecsBean != null) {
                                        medicamentVar.setDosageId(dosageFormSpecsBean.getId());
                                        medicamentVar.setSelDosageName(dosageFormSpecsBean.getNameX());
                                        yield = dosageFormSpecsBean.getYield();
                                    }
                                    onUserSetPharmacy(new CalculatePricesResult.PharmacyListBean.DataBean(pharmaciesBean.getPharmacy_id(), pharmaciesBean.getName(),
                                            pharmaciesBean.getDosage_form(), pharmaciesBean.getDosage_form_specs()), 1);
                                    break;
                                } else if (i == pharmacies.size() - 1) {
                                    UiUtils.showToast("请选择要更换的药房");
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                    }
                })
                .setDismissButton(R.id.tv_change_recipe_type)
                .show(getSupportFragmentManager(), getClass().getSimpleName());

    }

    /**
     * 切换剂型
     *
     * @param llListDosage       剂型列表
     * @param rlListSpec         规格宿主
     * @param llListSpec         规格列表
     * @param selPharmacy        选择的药房
     * @param dosageFormSpecsBean 剂型规格
     * @param v                  剂型View
     * @param specs              规格集合
     */
    private void switchDosage(LinearLayout llListDosage, RelativeLayout rlListSpec, LinearLayout llListSpec, CalculatePricesResult.PharmacyListBean.DataBean selPharmacy,
                              RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean,
                              AppCompatCheckedTextView v, List<String> specs) {
        // The cast holds because only AppCompatCheckedTextView children are added to this list.
        for (int j = 0; j < llListDosage.getChildCount(); j++) {
            AppCompatCheckedTextView child = (AppCompatCheckedTextView) llListDosage.getChildAt(j);
            child.setChecked(false);
        }
        v.setChecked(true);

        medicamentVar.setDosageId(dosageFormSpecsBean.getId());
        medicamentVar.setSelDosageName(dosageFormSpecsBean.getNameX());
        yield = dosageFormSpecsBean.getYield();
        // Switching always requests a new price, whatever the caller passed earlier.
        refreshPharmacyPrice(true, selPharmacy);
        // 处方类型 4、5、6 重置可用天数
        if (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6) {
            // -1 is passed to reset the available days for recipe types 4, 5 and 6.
            setAvailableDays(-1);
        }

        if (rlListSpec != null) {
            rlListSpec.setVisibility(specs.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (!specs.isEmpty()) {
            // A switch always applies the default spec rules, unlike the initial pass where
            // getSpec decides.
            setDefaultSpec(true, specs, dosageFormSpecsBean.getSpecs_rules(), llListSpec);
        } else {
            medicamentVar.setSelDosageSpec("");
        }
    }

    /**
     * 规格列表
     */
    private void refreshSpecView(LinearLayout llListSpec, List<String> specs) {
        llListSpec.removeAllViews();
        for (int i = 0; i < specs.size(); i++) {
            String s = specs.get(i);

            AppCompatCheckedTextView v = new AppCompatCheckedTextView(mActivity);
            v.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            v.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            v.setText(s);
            v.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_spec));
            v.setGravity(Gravity.CENTER);
            v.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);

            // The stored spec is rewritten to the entry that getSelectedSpecIndex picks, so the
            // checked view and medicamentVar agree.
            if (i == medicamentVar.getSelectedSpecIndex(specs)) {
                v.setChecked(true);
                medicamentVar.setSelDosageSpec(s);
            }
            v.setOnClickListener(v1 -> {
                if (!v.isChecked()) {
                    for (int j = 0; j < llListSpec.getChildCount(); j++) {
                        AppCompatCheckedTextView child = (AppCompatCheckedTextView) llListSpec.getChildAt(j);
                        child.setChecked(false);
                    }
                    v.setChecked(true);
                    medicamentVar.setSelDosageSpec(s);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });

            llListSpec.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    /**
     * 更新用户选择药房
     */
    private void updateSelectedPharmacy(boolean updatePrice, CalculatePricesResult.PharmacyListBean.DataBean pharmacy,
                                        List<MedicineSelectedUnit> medicineListData0) {
        // The shared list is cleared and refilled in place, so adapters holding this list see the
        // new items. Recipe types not listed below leave it empty.
        medicineListData.clear();

        List<MedicineSelectedUnit> list = CommonUtil.formatList(medicineListData0);

        switch (medicamentVar.getRecipeType()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "11":
                setChnPatentMed(false);
                medicineListData.addAll(list);

                if (medicineAdpt != null) {
                    medicineAdpt.notifyDataSetChanged();
                }
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                setChnPatentMed(true);
                medicineListData.addAll(list);

                if (chnPatentMedAdpt != null) {
                    chnPatentMedAdpt.notifyDataSetChanged();
                }
                break;
        }
        // Price and peripherals are refreshed after the list is filled, for every recipe type.
        refreshPharmacyPrice(updatePrice, pharmacy);
        refreshMedicnePeripherals();
    }

    /**
     * Only the adapter of the current recipe family is notified, using the same grouping as
     * updateSelectedPharmacy.
     */
    private void notifyAdapterDataSetChanged() {
        if (medicamentVar.isOneOf(1, 2, 3, 4, 5, 6, 11)) {
            if (medicineAdpt != null) medicineAdpt.notifyDataSetChanged();
        } else if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_view_medicament_detail)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_view_medicament_detail:
                llMedicamentDetail.setVisibility(llMedicamentDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The label follows the visibility that was just set.
                tvViewMedicamentDetail.setText(llMedicamentDetail.getVisibility() == View.VISIBLE ? "收起详情" : "查看详情");
                break;
        }
    }

    /**
     * 获取view的string, hasOption 为 true 且内容为空时返回0
     */
    private String getTextContent(TextView view, boolean hasOption) {
        String dayContent = ConvertUtils.getString(view);
        // For example, an empty view gives "0" when hasOption is true and "" when it is false.
        if (hasOption && TextUtils.isEmpty(dayContent)) {
            dayContent = "0";
        }
        return dayContent;
    }

    /**
     * Delegates with the third flag fixed to false.
     */
    private void adjustMedicines(List<MedicineSelectedUnit> d0, boolean checked) {
        adjustMedicines(d0, checked, false);
    }
}
