package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {

    @BindView(R.id.cl_medicine_discount)
    ConstraintLayout clMedicineDiscount;
    @BindView(R.id.ctv_medicament_fee_content)
    TextView ctvMedicamentFeeContent;
    @BindView(R.id.iv_service_fee_intro)
    ImageView ivServiceFeeIntro;
    @BindView(R.id.iv_set_recipe_setting_visibility)
    AppCheckedImageView ivSetRecipeSettingVisibility;
    @BindView(R.id.ll_detail_plus_money)
    LinearLayout llDetailPlusMoney;
    @BindView(R.id.ll_item_plus_money)
    ConstraintLayout llItemPlusMoney;
    @BindView(R.id.ll_item_service_money)
    ConstraintLayout llItemServiceMoney;
    @BindView(R.id.ll_medicines_discount)
    LinearLayout llMedicinesDiscount;
    @BindView(R.id.ll_recipe_setting)
    LinearLayout llRecipeSetting;
    @BindView(R.id.ll_revisit_and_trace)
    LinearLayout llRevisitAndTrace;
    @BindView(R.id.rg_medicament_visibility)
    RadioGroup rgMedicamentVisibility;
    @BindView(R.id.rg_recipe_purchase_num)
    RadioGroup rgRecipePurchaseNum;
    @BindView(R.id.tv_medicine_discount_amount)
    TextView tvMedicineDiscountAmount;
    @BindView(R.id.tv_medicine_discount_rate)
    TextView tvMedicineDiscountRate;
    @BindView(R.id.tv_no_medicine_discount)
    TextView tvNoMedicineDiscount;
    @BindView(R.id.tv_patient_tip)
    TextView tvPatientTip;
    @BindView(R.id.tv_revisit_and_trace_text)
    TextView tvRevisitAndTraceText;
    @BindView(R.id.tv_service_fee_prompt_b)
    TextView tvServiceFeePromptB;

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private MedicamentComponent medicamentComponent;
    private String globeMedDiscountRate;
    private int globeMedicineDiscountEnabled;
    private RecipeOptionsResp.DefaultFeeBean defaultFee;
    protected int doctorServiceMoney;
    private int sysDefaultDoctorServiceMoney;
    private boolean showServiceFee;
    private List<String> serviceMoneyOptions = new ArrayList<>();
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private double singleMedicineWeight = 0.0;
    private int dailyDaysId = 1;

    //是否合并计价  1:合并计价；2：非合并计价
    private int isMergeFee = 2;
    private int isPreDtlsPatientReadable = 1;
    //1：仅可购买一次；2：可多次购买
    private int selectedPurchaseNum = 2;

    //服务费Enabled
    private boolean serviceMoneyEnabled = true;
    private int revisitedAt;
    private int tracedAt;
    /**
     * 0 means the user has not confirmed a value, and the dialog falls back to its estimate.
     */
    private int revisitAtSetByUser;
    private int tracedAtSetByUser;

    private boolean isFeeItemVisible;


    private CpdMedVar.SelectedItemCache selectedItem;
    private boolean isTotalDoseRestoreFromPrevious;
    

    /**
     * Types 4 to 6 recount available days from dosage and days; the other types outside 6 to 10
     * recount from the total dose.
     */
    private void addCalcultateListener() {
        int intRecipeType = medicamentVar.getIntRecipeType();

        // 每日用量、单次用量、天数改变时重新计算可用天数
        if (intRecipeType == 4
                || intRecipeType == 5
                || intRecipeType == 6) {
            TextContentListener.addChangeListener(
                    (editText, latest) -> {
                        // Empty text is skipped so that clearing a field while typing does not
                        // trigger a recalculation.
                        if (!latest.isEmpty()) {
                            // The argument tells an edit of the total-days field (-2) apart from
                            // an edit of the daily or single dosage (-1).
                            setAvailableDays(editText == medicamentComponent.getEtTotalDays() ? -2 : -1);
                        }
                    },
                    medicamentComponent.getEtDosagePerday(),
                    medicamentComponent.getEtDoseStandard(), medicamentComponent.getEtTotalDays());
        }

        // Types 6 to 10 get no total-dose listeners.
        if (medicamentVar.isNot(6, 7, 8, 9, 10)) {
            EditText tvTotalDose = medicamentComponent.getEtTotalDose();
            tvTotalDose.setOnFocusChangeListener((view, hasFocus) -> {
                // While the previous total dose is being restored, focus and text changes must not
                // refresh prices or recalculate days.
                if (isTotalDoseRestoreFromPrevious) return;

                if (!hasFocus) {
                    if (medicamentVar.getIntRecipeType() == 11) {
                        // For recipe type 11 the total dose is raised to at least 14 on leaving
                        // the field. This runs before the refresh below, so the price uses the
                        // corrected value.
                        if (ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDose())) < 14)
                            UiUtils.setEditTextSelection(medicamentComponent.getEtTotalDose(), String.valueOf(14));
                    }
                    if (!ConvertUtils.getString(tvTotalDose).isEmpty()) {
                        refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                    }
                }
            });

            TextContentListener.addChangeListener(tvTotalDose, (et, latest) -> {
                if (isTotalDoseRestoreFromPrevious) {
                    return;
                }
                if (!TextUtils.isEmpty(latest)) {
                    // singleMedicineWeight starts at 0, so total-dose edits recalculate nothing
                    // until a weight is known.
                    if (singleMedicineWeight > 0) {
                        refreshMedicnePeripherals();
                        setAvailableDays(-1);
                    }
                }
            });
        }
    }

    //药品默认设置
    protected void medicamentSetting(BaseOptionsResp baseOptionsResp, boolean enableFee) {
        // 展开、收起
        ivSetRecipeSettingVisibility.setOnClickListener(v -> {
            // Checked means collapsed: the settings panel is hidden and the down arrow is shown.
            ivSetRecipeSettingVisibility.setChecked(!ivSetRecipeSettingVisibility.isChecked());
            ivSetRecipeSettingVisibility.setImageResource(ivSetRecipeSettingVisibility.isChecked() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
            llRecipeSetting.setVisibility(ivSetRecipeSettingVisibility.isChecked() ? View.GONE : View.VISIBLE);
        });

        // 复诊和跟诊
        if (medicamentVar.isOneOf(7, 8, 9, 10)) {
            // Types 7 to 10 get no day estimate, so the entry invites the user to set the days.
            tvRevisitAndTraceText.setText("去设置");
        }
        // Type 9 hides revisit and follow-up entirely.
        llRevisitAndTrace.setVisibility(medicamentVar.isOneOf(9) ? View.GONE : View.VISIBLE);
        llRevisitAndTrace.setOnClickListener(v -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.content_adjust_revisit_and_trace)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        TextView tvRevisit = dialog.findViewById(R.id.tv_revisit_date);
                        TextView tvtrace = dialog.findViewById(R.id.tv_trace_date);
                        dialog.findViewById(R.id.iv_revisit_reduce).setOnClickListener(v12 -> {
                            int revisitTime = ConvertUtils.getInt((String) tvRevisit.getTag());
                            // Decrease stops at 1 and increase has no upper bound. Starting from
                            // "无" (tag 0), only increase changes it, to 1.
                            if (revisitTime > 1) {
                                revisitTime--;
                                tvRevisit.setText(String.format("%s天后", revisitTime));
                                tvRevisit.setTag(String.valueOf(revisitTime));
                            }
                        });
                        dialog.findViewById(R.id.iv_revisit_increase).setOnClickListener(v1 -> {
                            int revisitTime = ConvertUtils.getInt((String) tvRevisit.getTag());
                            revisitTime++;
                            tvRevisit.setText(String.format("%s天后", revisitTime));
                            tvRevisit.setTag(String.valueOf(revisitTime));
                        });
                        dialog.findViewById(R.id.iv_trace_reduce).setOnClickListener(v13 -> {
                            int traceTime = ConvertUtils.getInt((String) tvtrace.getTag());
                            if (traceTime > 1) {
                                traceTime--;
                                tvtrace.setText(String.format("%s天后", traceTime));
                                tvtrace.setTag(String.valueOf(traceTime));
                            }
                        });
                        dialog.findViewById(R.id.iv_trace_increase).setOnClickListener(v14 -> {
                            int traceTime = ConvertUtils.getInt((String) tvtrace.getTag());
                            traceTime++;
                            tvtrace.setText(String.format("%s天后", traceTime));
                            tvtrace.setTag(String.valueOf(traceTime));
                        });

                        // 估算服用天数，部分处方类型不估算（为0）
                        int estimatedDays = medicamentVar.isOneOf(7, 8, 9, 10)
                                ? 0 :
                                (medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6) ?
                                        ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtTotalDays(), true)) :
                                        (int) Math.ceil(ConvertUtils.getDouble(ConvertUtils.getString(medicamentComponent.getEtTotalDose(), true)) * dailyDaysId /
                                                ConvertUtils.getInt(ConvertUtils.getString(medicamentComponent.getEtDosagePerday(), true)));
                        // Without a user value the estimate is shown, or "无" when it is 0. For
                        // example, total dose 7, dailyDaysId 1 and 2 per day give ceil(3.5) = 4
                        // days.
                        tvRevisit.setText(revisitAtSetByUser == 0 ? estimatedDays == 0 ? "无" : String.format("%s天后", estimatedDays) : String.format("%s天后", revisitAtSetByUser));
                        // The default follow-up is half the estimate plus one, using integer
                        // division, so both 4 and 5 days give 3.
                        tvtrace.setText(tracedAtSetByUser == 0 ? (estimatedDays == 0 ? "无" : String.format("%s天后", (estimatedDays / 2 + 1))) : String.format("%s天后", tracedAtSetByUser));

                        // The tag holds the plain day count that the +/- buttons and confirm read,
                        // while the text only displays it, so both must be set together.
                        tvRevisit.setTag(String.valueOf(revisitAtSetByUser == 0 ? estimatedDays : revisitAtSetByUser));
                        // revisitedAt and tracedAt take the shown values as soon as the dialog
                        // opens, even if it is then cancelled.
                        revisitedAt = Integer.parseInt((String) tvRevisit.getTag());
                        tvtrace.setTag(String.valueOf(tracedAtSetByUser == 0 ? (estimatedDays == 0 ? 0 : estimatedDays / 2 + 1) : tracedAtSetByUser));
                        tracedAt = Integer.parseInt((String) tvtrace.getTag());

                        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v15 -> {
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v16 -> {
                            // Confirm also stores the user-set fields. Once nonzero they override
                            // the estimate the next time the dialog opens, while a confirmed 0
                            // falls back to the estimate.
                            revisitedAt = revisitAtSetByUser = ConvertUtils.getInt((String) tvRevisit.getTag());
                            tracedAt = tracedAtSetByUser = ConvertUtils.getInt((String) tvtrace.getTag());
                            tvRevisitAndTraceText.setText("已设置");
                            dialog.dismiss();
                        });
                    })
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });

        // 对患者中心是否可见
        setVisiableChecked(ConvertUtils.getInt(baseOptionsResp.getIsVisible()));
        rgMedicamentVisibility.setOnCheckedChangeListener(((group, checkedId) -> {
            // 2 marks the prescription as hidden from patients, 1 as visible.
            isPreDtlsPatientReadable = checkedId == R.id.rb_invisible ? 2 : 1;
        }));

        //设置处方可购买次数
        setRecipePurchaseNumChecked(baseOptionsResp.getBuy_only_once() == 1);
        rgRecipePurchaseNum.setOnCheckedChangeListener((group, checkedId) ->
                selectedPurchaseNum = checkedId == R.id.rb_recipe_simple_purchase ? 1 : 2);

        //设置处方特殊折扣
        OptionsResp.MedicineDiscountBean medicine_discount = baseOptionsResp.getMedicine_discount();

        // Without discount data both bounds default to "1", the rate that shows the no-discount
        // label.
        final String medDiscountMinRate = CommonUtil.nonNullCall(medicine_discount, "1"
                , OptionsResp.MedicineDiscountBean::getMed_discount_min_rate);
        final String medDiscountMaxRate = CommonUtil.nonNullCall(medicine_discount, "1"
                , OptionsResp.MedicineDiscountBean::getMed_discount_max_rate);

        // The discount row and rate labels show only when the global discount switch is 1.
        clMedicineDiscount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);
        clMedicineDiscount.setOnClickListener(v -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.layout_medicine_discount_setting)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent((dialog, dialogView) -> {
                        RecyclerView rvDiscount = dialogView.findViewById(R.id.rv_medicine_discount_setting);
                        rvDiscount.setLayoutManager(new LinearLayoutManager(dialogView.getContext()));
                        List<String> coefficientList = MedicineDiscountUtil.getCoefficientList(medDiscountMinRate, medDiscountMaxRate);
                        rvDiscount.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doctor_service_money_setting, coefficientList) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                helper.setText(R.id.tv_doctor_service_money_amount, MedicineDiscountUtil.getCoefficientText(item));
                                helper.setTextColor(R.id.tv_doctor_service_money_amount, Color.parseColor(item.equals(globeMedDiscountRate) ? "#D65F4C" : "#666666"));
                                helper.itemView.setOnClickListener(v -> {
                                    globeMedDiscountRate = item;
                                    // Rate "1" means no discount, so only the no-discount label
                                    // shows.
                                    tvNoMedicineDiscount.setVisibility(item.equals("1") ? View.VISIBLE : View.GONE);
                                    tvMedicineDiscountRate.setVisibility(item.equals("1") ? View.GONE : View.VISIBLE);
                                    tvMedicineDiscountAmount.setVisibility(item.equals("1") ? View.GONE : View.VISIBLE);

                                    // The price is recalculated with the new rate before the
                                    // dialog closes, so selectedItem must already be set.
                                    refreshPharmacyPrice(true, selectedItem.getSelPharmacy());
                                    dialog.dismiss();
                                });
                            }
                        });
                        // The list scrolls so the selected rate sits about four rows below the
                        // top. Both max calls keep the position at 0 or above.
                        rvDiscount.scrollToPosition(Math.max(0, Math.max(0, ConvertUtils.contains(coefficientList, globeMedDiscountRate, (str1, str2) -> str1.equals(str2))) - 4));
                    }).setDismissButton(R.id.tv_dismiss_dialog)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });

        tvNoMedicineDiscount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.GONE : View.VISIBLE);
        tvMedicineDiscountRate.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);
        tvMedicineDiscountAmount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);

        //设置处方默认加工费
        defaultFee = baseOptionsResp.getDefault_fee();
        // Price version 1 reads price_one_fee_enabled and other versions read fee_enabled. A null
        // defaultFee counts as 0 and hides the fee item.
        isFeeItemVisible = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ?
                CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getPrice_one_fee_enabled) == 1 :
                CommonUtil.nonNullCall(defaultFee, 0, RecipeOptionsResp.DefaultFeeBean::getFee_enabled) == 1;
        // A source channel with plus_money_enabled 2 hides the fee row whatever the fee flags say.
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getPlus_money_enabled() == 2) {
            llItemPlusMoney.setVisibility(View.GONE);
        } else {
            llItemPlusMoney.setVisibility(isFeeItemVisible ? View.VISIBLE : View.GONE);
        }
        if (isFeeItemVisible) {
            llItemPlusMoney.setOnClickListener(view -> {
                showFeeSelector();
            });
        }

        if (defaultFee != null) {
            if (enableFee) {
                // A fee flag of 2 zeroes the fee. It uses the same per-version flag as above, with
                // the test order reversed.
                if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2 ? defaultFee.getFee_enabled() == 2 : defaultFee.getPrice_one_fee_enabled() == 2) {
                    defaultFee.setFee(0);
                }

                //诊所处方申请不收加工费
                if (isClinicRecipeApply()) {
                    defaultFee.setFee(0);
                }

                // Both zeroings above must come first so that the selection, the fee text and the
                // patient tip all carry the same final fee.
                String fee = String.valueOf(defaultFee.getFee());
                selectedItem.setSelFee(fee);
                ctvMedicamentFeeContent.setText(String.format("%s元", fee));
                tvPatientTip.setText(String.format("%s", fee));
            }
            int is_merged = defaultFee.getIs_merged();
            tvServiceFeePromptB.setVisibility(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 ? (is_merged == 1 ? View.VISIBLE : View.GONE) : View.GONE);
            // The merge tip needs price version 1, merged fees and a type other than 7 or 10.
            // isMergeFee follows it and stays 2 when defaultFee is null.
            medicamentVar.setMergeTip(
                    UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 1 &&
                            medicamentVar.getIntRecipeType() != 7 &&
                            medicamentVar.getIntRecipeType() != 10 &&
                            is_merged == 1);
            isMergeFee = medicamentVar.isMergeTip() ? 1 : 2;
        }

        llMedicinesDiscount.setVisibility(baseOptionsResp.getDiscount().getPercent() == null ? View.GONE : View.VISIBLE);
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getPlus_money_enabled() == 2) {
            llDetailPlusMoney.setVisibility(View.GONE);
        } else {
            llDetailPlusMoney.setVisibility(isFeeItemVisible ? View.VISIBLE : View.GONE);
        }
        //设置服务费
        medicamentSettingWithServiceFee();
    }

    /**
     * Day count passed to the service-fee screen, worked out by recipe type.
     */
    private int getDays() {
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 2:
            case 3:
            case 11: {
                int days = 1;
                try {
                    // Days = total / (daily amount / dailyDaysId), truncated and at least 1. For
                    // example, 10 / (3 / 1) = 3.33 gives 3, and with dailyDaysId 2 it is 10 / 1.5
                    // = 6.67, which gives 6.
                    days = Math.max(1, (int) (getNum() / ((double) getDailyNum() / dailyDaysId)));   //至少1天
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return days;
            }
            case 4:
            case 5:
            case 6: {
                // Types 4 to 6 take the total-days field directly, at least 1, and other types
                // give 0.
                return Math.max(1, ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)));
            }
            default:
                return 0;
        }
    }

    /**
     * 设置服务费
     */
    private void medicamentSettingWithServiceFee() {
        // showServiceFee is checked only after initialDataWithServiceFee runs, so that call must
        // stay first.
        initialDataWithServiceFee();
        if (showServiceFee) {
            llItemServiceMoney.setOnClickListener(v -> {
                final Bundle bundle = new Bundle();
                bundle.putSerializable("serviceMoneyOptions", (Serializable) serviceMoneyOptions);
                bundle.putSerializable("sysDefaultDoctorServiceMoney", sysDefaultDoctorServiceMoney);
                bundle.putSerializable("doctorServiceMoney", doctorServiceMoney);
                bundle.putString("medicinePrice", selectedItem.getSelPharmacy().getMedicine_price());
                // getDays is evaluated at tap time, so the service-fee screen sees the current
                // dose inputs.
                bundle.putInt("days", getDays());
                bundle.putBoolean("serviceMoneyEnabled", serviceMoneyEnabled);
                startNewAct(DoctorServiceMoneyAct.class, bundle);
            });

            ivServiceFeeIntro.setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_service_fee_intro)
                        .setOutsideClickable(true)
                        .setDismissButton(R.id.tv_have_read)
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            });
        }
    }

}
