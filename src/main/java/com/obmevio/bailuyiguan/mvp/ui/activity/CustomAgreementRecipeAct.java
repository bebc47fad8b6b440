/*
 * Screen for issuing an agreement recipe to a patient: it reads a recipe id and a connect type
 * from the launch extras, fetches the recipe's options, and only then builds three section holders
 * over included layouts and fills them from the response. Info covers patient details and disease
 * search, AgreementMedicament the medicine, dosage and quantity-priced total, and
 * AgreementMedicamentExtra the diet, doctor-note and pharmacy-remark extras. The complete button
 * is wired inside the same response callback; on tap it validates Info, then AgreementMedicament,
 * and sends all their values in one request.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppEdittextDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.PatientInfoUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.DragDietSelector;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomAgreementRecipeAct extends BaseActivity {
    @BindView(R.id.nsl_medicament_page)
    NestedScrollView nslMedicamentPage;
    /**
     * Gets its click listener from this class only inside the options callback in initialData, so
     * it has no submit action until the response arrives.
     */
    @BindView(R.id.tv_complete_medicament)
    TextView tvCompleteMedicament;

    /**
     * The three holders are local to the response callback; the submit listener captures them,
     * which is how it later reads their views and selections.
     */
    @Override
    protected void initialData(Intent bundle) {
        // Without extras no request is made, so no holder is built and the complete button never
        // gets its listener.
        if (mExtras != null) {
            // Bundle returns 0 for a missing int key and null for a missing string key, and those
            // values are passed on to both requests unchanged.
            int recipeId = mExtras.getInt("recipeId");
            String connectType = mExtras.getString("targetId");
            Req.get(mActivity, AgreementRecipePresenter.class)
                    .getAgreementRecipeOptions(UserConfig.getUserSessionId(), recipeId, connectType, response -> {
                        AgreementRecipeOptionsResp.AgreementRecipeBean bean = response.getAgreement_recipe();
                        AgreementRecipeOptionsResp.MedicineBean medicine = response.getMedicine();
                        List<String> takeMethod = response.getTake_method();
                        AgreementRecipeOptionsResp.PatientBean patient = response.getPatient();
                        // android.R.id.content is the activity's content root; each holder is
                        // bound to its own included section under it, so each holder's lookups are
                        // confined to that section.
                        View view = findViewById(android.R.id.content);
                        Info info = new Info(view.findViewById(R.id.view_patient_info), mActivity);
                        // The deal money becomes the unit price for every total the medicament
                        // holder computes.
                        AgreementMedicament medicament = new AgreementMedicament(view.findViewById(R.id.view_patient_agreement_medicament), bean.getDeal_money());
                        // The take-method list may be null or empty; the extras holder checks both
                        // before opening the diet picker.
                        AgreementMedicamentExtra medicamentExtra = new AgreementMedicamentExtra(view.findViewById(R.id.view_patient_agreement_medicament_extra), takeMethod, mActivity);

                        info.etPatientName.setText(patient.getName());
                        // The response gives sex as a code; GenderUtil turns it into display text
                        // here and back into a code on submit.
                        info.etPatientSexDesc.setText(GenderUtil.getGenderByCode(patient.getSex()));
                        info.etPatientAge.setText(patient.getAge());
                        info.tvPatientAgeUnit.setText(patient.getAge_unit());

                        medicament.tvAgreementRecipeName.setText(medicine.getMedicine_name());
                        medicament.tvAgreementRecipePrice.setText(medicine.getPrice_str());
                        medicament.tvAgreementRecipeSpec.setText(medicine.getSpec_str());
                        medicament.tvAgreementRecipePharmacy.setText(medicine.getPharmacy_name());

                        medicament.etDoseUnit.setText(medicine.getUnit());

                        // Starts the total at the unit price, matching the holder's initial
                        // quantity of 1.
                        medicament.tvTotalPrice.setText(String.valueOf(bean.getDeal_money()));

                        tvCompleteMedicament.setOnClickListener(v -> {
                            // The && short-circuits, so medicament checks and their toasts run
                            // only after every patient check passes; a failed check sends nothing.
                            if (info.isChecked() && medicament.isChecked()) {
                                // Quantity, times per day and dose are parsed with
                                // Integer.parseInt; age goes as one string from getAgeResult, e.g.
                                // 30 and 岁 become 30岁; sex is converted back to its code; and the
                                // selected take methods pass through ConvertUtils with a comma
                                // delimiter.
                                Req.get(mActivity, AgreementRecipePresenter.class).sendRecipe(UserConfig.getUserSessionId(),
                                        recipeId, connectType,
                                        Integer.parseInt(ConvertUtils.getString(medicament.tvPurchaseNum, true)),
                                        ConvertUtils.getString(info.etPatientComplaint),
                                        ConvertUtils.getString(info.etDiseaseName),
                                        Integer.parseInt(ConvertUtils.getString(medicament.etDosagePerday, true)),
                                        Integer.parseInt(ConvertUtils.getString(medicament.etDoseStandard, true)),
                                        ConvertUtils.getString(info.etPatientName),
                                        GenderUtil.getCodeByGender(ConvertUtils.getString(info.etPatientSexDesc)),
                                        info.getAgeResult(),
                                        ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(medicamentExtra.selectedTakemethods, ",")),
                                        ConvertUtils.getString(medicamentExtra.ctvDocNote),
                                        ConvertUtils.getString(medicamentExtra.ctvPharmacyRemark),
                                        response1 -> {
                                            // On success the server's message is toasted and
                                            // ActivityCollector is asked to finish screens by the
                                            // available-recipe list class and this class.
                                            UiUtils.showToast(response1.getMessage());
                                            ActivityCollector.finishActivityByClass(AvailableAgreementRecipeAct.class, getClass());
                                        });
                            }
                            // The click is tracked whether or not validation passed.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    });

        }
    }

    /**
     * Holder for the patient section: binds its views, then installs the disease-search dialog,
     * sex picker and age-unit picker; its validation and combined age string are read by the
     * activity's submit listener.
     */
    static class Info {
        @BindView(R.id.tv_start_classic_recipe_system)
        TextView tvStartClassicRecipeSystem;
        @BindView(R.id.et_patient_name)
        EditText etPatientName;
        @BindView(R.id.et_patient_sex_desc)
        ImageTextView etPatientSexDesc;
        @BindView(R.id.et_patient_age)
        EditText etPatientAge;
        @BindView(R.id.tv_patient_age_unit)
        ImageTextView tvPatientAgeUnit;
        @BindView(R.id.ll_patient_info)
        LinearLayout llPatientInfo;
        @BindView(R.id.et_patient_complaint)
        EditText etPatientComplaint;
        @BindView(R.id.et_disease_name)
        TextView etDiseaseName;
        @BindView(R.id.civ_remind_patient)
        AppCheckedImageView civRemindPatient;
        @BindView(R.id.rv_hospital_medical_record)
        RecyclerView rvMedicalHistoryImgs;
        @BindView(R.id.et_patient_mobile_phone)
        EditText etPatientMobilePhone;
        /**
         * Needed for the fragment manager that shows the dialogs and as the context for requests
         * and the results list.
         */
        private final AppCompatActivity appCompatActivity;
        private final UserPresenter userPresenter = new UserPresenter(null);
        /**
         * Held as a field so the confirm button and result-row clicks inside the dialog can
         * dismiss it; replaced each time the disease field is tapped.
         */
        private AppSimpleDialogBuilder recipeDiseaseDialog;
        /**
         * Set by both confirm and row selection to the disease text written into the field.
         */
        private String selectedContent;

        /**
         * Binding must come before setup, because setup attaches listeners to the bound fields.
         */
        Info(View view, AppCompatActivity mActivity) {
            ButterKnife.bind(this, view);
            this.appCompatActivity = mActivity;
            setup();
        }

        /**
         * Holds the most recent result adapter so emptying the search box can clear the list it
         * shows.
         */
        private BaseQuickAdapter adapter;

        /**
         * Concatenates age and unit with no separator, e.g. 3 and 岁 give 3岁.
         */
        private String getAgeResult() {
            return ConvertUtils.getString(etPatientAge) + ConvertUtils.getString(tvPatientAgeUnit);
        }

        private void setup() {

            // Each tap builds a fresh bottom dialog with a search box; typed text can be confirmed
            // as free text, or a server match picked from the list.
            etDiseaseName.setOnClickListener(v -> {
                recipeDiseaseDialog = new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.content_recipe_disease)
                        .setOutsideClickable(true)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setShowKeyboard(true)
                        .setDispatchTouchEvent(false)
                        .customEvent(dialog -> {
                            EditText etSearchDiseases = (EditText) dialog.findViewById(R.id.et_search_recipe_disease);
                            // The box starts with the current disease and the cursor at its end,
                            // so the doctor can edit it rather than retype it.
                            etSearchDiseases.requestFocus();
                            etSearchDiseases.setText(ConvertUtils.getString(etDiseaseName));
                            etSearchDiseases.setSelection(etSearchDiseases.length());
                            dialog.findViewById(R.id.tv_confirm_recipe_disease).setOnClickListener(v14 -> {
                                selectedContent = ConvertUtils.getString(etSearchDiseases);
                                etDiseaseName.setText(selectedContent);
                                recipeDiseaseDialog.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v14);
                            });
                            RecyclerView rvRecipeDisease = (RecyclerView) dialog.findViewById(R.id.rv_recipe_diseases);
                            rvRecipeDisease.setLayoutManager(new LinearLayoutManager(appCompatActivity));
                            // Every non-empty change fires a new disease query and installs a new
                            // adapter with its results, so the list shows whichever response is
                            // applied last.
                            TextContentListener.addChangeListener(etSearchDiseases, (charSequence, content) -> {
                                if (!content.isEmpty()) {
                                    Req.get(appCompatActivity, RecipePresenter.class)
                                            .getRecipeDiseases(UserConfig.getUserSessionId(), content, response -> {
                                                List<RecipeDiseasesResp.DiseasesBean> diseasesBeans = response.getDiseases();
                                                rvRecipeDisease.setAdapter((adapter = new BaseQuickAdapter<RecipeDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_recipe_disease, diseasesBeans) {
                                                    @Override
                                                    protected void convert(BaseViewHolder helper, RecipeDiseasesResp.DiseasesBean item) {
                                                        helper.setText(R.id.tv_recipe_disease, item.getName());
                                                        // Choosing a row overrides any typed text with the
                                                        // disease name and closes the dialog.
                                                        helper.itemView.setOnClickListener(v1 -> {
                                                            selectedContent = item.getName();
                                                            etDiseaseName.setText(item.getName());
                                                            recipeDiseaseDialog.dismiss();

                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                        });
                                                    }
                                                }));
                                            });
                                } else {
                                    // 隐藏结果数据
                                    if (adapter != null) {
                                        // Clearing the data list and notifying empties the visible
                                        // results without a request; before any response there is
                                        // no adapter and nothing to clear.
                                        adapter.getData().clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        });
                recipeDiseaseDialog.show(appCompatActivity.getSupportFragmentManager(), getClass().getSimpleName());


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            // Sex options come from PatientInfoUtil; the chosen index is looked up again in a
            // freshly fetched list and shown as text.
            etPatientSexDesc.setOnClickListener(v -> {
                new UiBuilder().showIosOptions(appCompatActivity, PatientInfoUtil.getSexDesc(), i
                        -> etPatientSexDesc.setText((CharSequence) PatientInfoUtil.getSexDesc().get(i)));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Choosing an age unit also limits how many characters the age box accepts.
            tvPatientAgeUnit.setOnClickListener(v -> {
                new UiBuilder().showIosOptions(appCompatActivity, PatientInfoUtil.getAgeUnit(), i ->
                        setAgeUnitAttr(tvPatientAgeUnit, etPatientAge, PatientInfoUtil.getAgeUnit().get(i)));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        /**
         * Only the unit 岁 allows three characters, e.g. 100; any other unit caps the box at two.
         */
        private void setAgeUnitAttr(TextView tvPatientAgeUnit, EditText etPatientAge, String s) {
            tvPatientAgeUnit.setText(s);
            boolean selectYear = "岁".equals(s);
            etPatientAge.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectYear ? 3 : 2)});
        }

        /**
         * Checks fields in a fixed order and stops at the first failure, toasting its message:
         * name, sex, age and unit both present, age above zero, then disease. Only the name and
         * age failures also raise the keyboard on the offending box.
         */
        private boolean isChecked() {
            if (ConvertUtils.getString(etPatientName).isEmpty()) {
                ToastUtil.showToast("患者姓名不能为空");
                KeyboardUtils.showSoftInput(etPatientName);
                return false;
            }
            if (ConvertUtils.getString(etPatientSexDesc).isEmpty()) {
                ToastUtil.showToast("患者性别不能为空");
                return false;
            }
            if (ConvertUtils.getString(etPatientAge).isEmpty() ||
                    ConvertUtils.getString(tvPatientAgeUnit).isEmpty()) {
                ToastUtil.showToast("患者年龄不能为空");
                KeyboardUtils.showSoftInput(etPatientAge);
                return false;
            }
            // Reached only once age text is present, so this catches inputs such as 0 or 00.
            if (Integer.parseInt(ConvertUtils.getString(etPatientAge, true)) <= 0) {
                ToastUtil.showToast("患者年龄不能为0");
                KeyboardUtils.showSoftInput(etPatientAge);
                return false;
            }
            if (ConvertUtils.getString(etDiseaseName).isEmpty()){
                ToastUtil.showToast("中医辨病不能为空");
                return false;
            }
            return true;
        }

    }

    /**
     * Holder for the medicine section: shows the medicine details, keeps a purchase quantity in
     * tag and recomputes the total as unit price times quantity whenever the stepper or the
     * quantity box changes.
     */
    static class AgreementMedicament {
        @BindView(R.id.tv_agreement_recipe_price)
        TextView tvAgreementRecipePrice;
        @BindView(R.id.tv_agreement_recipe_name)
        TextView tvAgreementRecipeName;
        @BindView(R.id.tv_agreement_recipe_spec_text)
        TextView tvAgreementRecipeSpecText;
        @BindView(R.id.tv_agreement_recipe_spec)
        TextView tvAgreementRecipeSpec;
        @BindView(R.id.tv_agreement_recipe_pharmacy_text)
        TextView tvAgreementRecipePharmacyText;
        @BindView(R.id.tv_agreement_recipe_pharmacy)
        TextView tvAgreementRecipePharmacy;
        @BindView(R.id.et_dosage_perday)
        EditText etDosagePerday;
        @BindView(R.id.et_dose_standard)
        EditText etDoseStandard;
        @BindView(R.id.et_dose_unit)
        TextView etDoseUnit;
        @BindView(R.id.ll_dose_info)
        LinearLayout llDoseInfo;
        @BindView(R.id.iv_num_increase)
        ImageView ivNumIncrease;
        @BindView(R.id.tv_purchase_num)
        EditText tvPurchaseNum;
        @BindView(R.id.iv_num_reduce)
        ImageView ivNumReduce;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        /**
         * Unit price from the response's deal money; boxed, so it is unboxed at each
         * multiplication.
         */
        private final Double dealMoney;
        /**
         * Current purchase quantity; starts at 1, is moved by the stepper, and is overwritten from
         * the quantity box on every edit, becoming 0 when the box is emptied.
         */
        private int tag = 1;

        AgreementMedicament(View view, Double dealMoney) {
            ButterKnife.bind(this, view);
            this.dealMoney = dealMoney;
            setup();
        }

        private void setup() {

            // Increment has no upper bound; it writes the new count into the box, moves the cursor
            // to the end, and reprices. For a unit price of 12.5 and tag going from 2 to 3 the
            // total shows 37.5; #.## keeps at most two decimals and drops trailing zeros, so 12.0
            // times 2 shows 24.
            ivNumIncrease.setOnClickListener(v -> {
                tag++;
                tvPurchaseNum.setText(String.valueOf(tag));
                tvPurchaseNum.setSelection(ConvertUtils.getString(tvPurchaseNum).length());
                // 价格*数量，保留两位
                tvTotalPrice.setText(String.format("%s", new DecimalFormat("#.##").format(dealMoney * tag)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Decrement only acts above 1, so it cannot take the count below 1.
            ivNumReduce.setOnClickListener(v -> {
                if (tag > 1) {
                    tag--;
                    tvPurchaseNum.setText(String.valueOf(tag));
                    tvPurchaseNum.setSelection(ConvertUtils.getString(tvPurchaseNum).length());
                    // 价格*数量，保留两位
                    tvTotalPrice.setText(String.format("%s", new DecimalFormat("#.##").format(dealMoney * tag)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Typed edits drive the same state: an empty box sets tag and the total to 0,
            // otherwise the box text is parsed as the new quantity and the total recomputed from
            // it.
            TextContentListener.addChangeListener(tvPurchaseNum, (charSequence, content) -> {
                if (content.isEmpty()) {
                    tag = 0;
                    tvTotalPrice.setText("0");
                    return;
                }
                tag = Integer.parseInt(ConvertUtils.getString(tvPurchaseNum));
                // 价格*数量，保留两位
                tvTotalPrice.setText(String.format("%s", new DecimalFormat("#.##").format(dealMoney * Integer.parseInt(ConvertUtils.getString(tvPurchaseNum)))));
            });
        }

        /**
         * Validates in order and returns at the first failure: times per day and dose per time
         * must be present and positive, then the quantity box must be non-empty and positive. An
         * empty box, which is how tag reaches 0, is rejected here.
         */
        private boolean isChecked() {
            if (ConvertUtils.getString(etDosagePerday).isEmpty()) {
                UiUtils.showToast("每日次数不能为空");
                return false;
            }
            if (ConvertUtils.getString(etDoseStandard).isEmpty()) {
                UiUtils.showToast("每次剂量不能为空");
                return false;
            }

            // 每日次数和每次剂量不能为0
            if (Integer.parseInt(ConvertUtils.getString(etDosagePerday, true)) <= 0) {
                UiUtils.showToast("每日次数不能为0");
                return false;
            }
            if (Integer.parseInt(ConvertUtils.getString(etDoseStandard, true)) <= 0) {
                UiUtils.showToast("每次剂量不能为0");
                return false;
            }

            // 总计数量
            String string = ConvertUtils.getString(tvPurchaseNum);
            if (!string.isEmpty()) {
                if (Integer.parseInt(string) <= 0) {
                    UiUtils.showToast("总计数量必须大于0");
                    return false;
                }
            } else {
                UiUtils.showToast("数量不能为空");
                return false;
            }
            return true;
        }

    }

    /**
     * Holder for the extras: opens a multi-select diet picker over the server's take methods and
     * text dialogs for the doctor note and pharmacy remark, keeping the picked methods in
     * selectedTakemethods for the submit listener.
     */
    static class AgreementMedicamentExtra {
        private final List<String> takeMethod;
        private final AppCompatActivity appCompatActivity;
        @BindView(R.id.ctv_drug_diet)
        AppCompatCheckedTextView ctvDrugDiet;
        @BindView(R.id.ll_drug_diet)
        LinearLayout llDrugDiet;
        @BindView(R.id.ctv_doc_note)
        AppCompatCheckedTextView ctvDocNote;
        @BindView(R.id.ll_doc_note)
        LinearLayout llDocNote;
        @BindView(R.id.ctv_pharmacy_remark)
        AppCompatCheckedTextView ctvPharmacyRemark;
        @BindView(R.id.ll_pharmacy_remark)
        LinearLayout llPharmacyRemark;
        /**
         * Starts empty and is replaced wholesale by each picker result; the activity joins it with
         * commas on submit.
         */
        private List<String> selectedTakemethods = new ArrayList<>();

        AgreementMedicamentExtra(View view, List<String> takeMethod, AppCompatActivity mActivity) {
            ButterKnife.bind(this, view);
            this.takeMethod = takeMethod;
            this.appCompatActivity = mActivity;
            setup();
        }

        private void setup() {
            llDrugDiet.setOnClickListener(v -> {
                // With no take-method list the click is still tracked but nothing opens; an empty
                // list likewise opens nothing.
                if (takeMethod == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (takeMethod.size() > 0) {
                    DragDietSelector fragment = new DragDietSelector();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("taboosList", (Serializable) takeMethod);
                    // The picker gets a copy of the current selection, so changes it makes to that
                    // list do not alter this holder's list until the callback hands back a result.
                    bundle.putSerializable("choosedTaboosList", new ArrayList<>(selectedTakemethods));
                    fragment.setArguments(bundle);
                    fragment.show(appCompatActivity.getSupportFragmentManager(), getClass().getSimpleName());
                    // The lambda parameter shadows the field; it is the picker's result, which
                    // setDrugDiet then stores.
                    fragment.setOnClickLitener(selectedTakemethods -> {
                        fragment.dismiss();
                        setDrugDiet(selectedTakemethods);
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The dialog opens with the current note; only the positive button writes the edited
            // text back, so dismissing any other way keeps the old value.
            llDocNote.setOnClickListener(v -> {
                new AppEdittextDialog().setTitle("医生嘱咐")
                        .setContent(ConvertUtils.getString(ctvDocNote))
                        .setHint("请填写您的医嘱")
                        .setPos("确认").setClickCallback((which, content) -> {
                    if (which == R.id.tv_dialog_pos) {
                        ctvDocNote.setText(content);
                    }
                }).show(appCompatActivity.getSupportFragmentManager(), "DoctorNotes");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Same flow as the doctor note, kept in the pharmacy remark view under its own
            // fragment tag.
            llPharmacyRemark.setOnClickListener(v -> {
                new AppEdittextDialog().setTitle("药房备注")
                        .setContent(ConvertUtils.getString(ctvPharmacyRemark))
                        .setHint("请填写您的药房备注").setPos("确认")
                        .setClickCallback((which, content) -> {
                            if (which == R.id.tv_dialog_pos) {
                                ctvPharmacyRemark.setText(content);
                            }
                        }).show(appCompatActivity.getSupportFragmentManager(), "PharmacyRemark");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Stores the picker result as the new selection and shows it joined with 、, or blank text
         * when the result is null or empty.
         */
        private void setDrugDiet(List<String> selectedTakemethods) {
            this.selectedTakemethods = selectedTakemethods;
            if (selectedTakemethods != null && selectedTakemethods.size() > 0) {
                ctvDrugDiet.setText(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedTakemethods, "、")));
            } else {
                ctvDrugDiet.setText("");
            }
        }

    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_custom_agreement_recipe;
    }

    /**
     * Returns true to opt into the base activity's touch dispatch handling.
     */
    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    /**
     * Title the base activity shows for this screen.
     */
    @Override
    protected String getActTitle() {
        return "定制方开具";
    }
}
