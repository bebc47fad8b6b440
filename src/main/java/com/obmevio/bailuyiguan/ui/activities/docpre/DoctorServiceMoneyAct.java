/*
 * Lets the doctor turn the service fee on or off, pick its amount from a bottom-sheet list, and
 * see how it compares with the system default and with the medicine price. The starting values
 * come from the intent extras. The fee tiers are fetched from the server once, and only then does
 * tapping the fee row open the picker. getLevel, updateLevel and setDoctorMoneyReduction redraw
 * the text from the shared serviceMoneyData. That object is posted on RxBus as
 * "updateServiceMoneyData" when an amount is picked and again on every exit.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetServiceAmountLevels;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class DoctorServiceMoneyAct extends BaseActivity {

    /**
     * Enabled state on entry, kept so that leaving with the fee turned off can restore
     * isManualUpdate in appTitleReturnEvent.
     */
    private boolean initServiceMoneyEnabled;


    @BindView(R.id.cb_doctor_service_money) CheckBox cbDoctorServiceMoney;
    @BindView(R.id.ctv_service_fee_content) TextView ctvServiceFeeContent;
    @BindView(R.id.ll_item_service_money) ConstraintLayout llItemServiceMoney;
    @BindView(R.id.cl_service_money_desc) ConstraintLayout clServiceMoneyDesc;
    @BindView(R.id.tv_amount_per_day) TextView tvAmountPerDay;
    @BindView(R.id.tv_recipe_days) TextView tvRecipeDays;
    @BindView(R.id.tv_service_money_desc_content) TextView tvServiceMoneyDescContent;
    @BindView(R.id.iv_service_money_reduction) ImageView ivServiceMoneyReduction;
    @BindView(R.id.tv_service_money_reduction_content) TextView tvServiceMoneyReductionContent;

    /**
     * Baseline for the reduction message; the reduction is this minus the chosen amount.
     */
    private int sysDefaultDoctorServiceMoney;
    /**
     * Payload shared by every handler here and posted on RxBus under the key
     * "updateServiceMoneyData".
     */
    private final ServiceMoneyData serviceMoneyData = new ServiceMoneyData();
    /**
     * Fee tiers from the server; null until getServiceAmountLevels answers.
     */
    private List<RespOfGetServiceAmountLevels.LevelsBean> levels;
    private double medicinePrice;
    private int days;

    /**
     * isManualUpdate is set to true when the doctor picks an amount or toggles the checkbox.
     */
    public static class ServiceMoneyData {
        public int doctorServiceMoney;
        public boolean serviceMoneyEnabled;
        public boolean isManualUpdate;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The option strings are compared as text with the current amount, so "30" matches 30 but
        // "30.0" does not.
        final List<String> options = (List<String>) mExtras.getSerializable("serviceMoneyOptions");
        sysDefaultDoctorServiceMoney = mExtras.getInt("sysDefaultDoctorServiceMoney");
        serviceMoneyData.doctorServiceMoney = mExtras.getInt("doctorServiceMoney");
        medicinePrice = ConvertUtils.getDouble(mExtras.getString("medicinePrice"));
        days = mExtras.getInt("days");
        serviceMoneyData.serviceMoneyEnabled = mExtras.getBoolean("serviceMoneyEnabled");
        initServiceMoneyEnabled = serviceMoneyData.serviceMoneyEnabled;
        cbDoctorServiceMoney.setChecked(serviceMoneyData.serviceMoneyEnabled);
        llItemServiceMoney.setVisibility(serviceMoneyData.serviceMoneyEnabled ? View.VISIBLE : View.GONE);

        // By the time this runs the checkbox already holds the new state, and updateLevel reads it
        // from there. A toggle only updates local state; the result is posted on exit.
        cbDoctorServiceMoney.setOnCheckedChangeListener((v, isChecked) -> {
            llItemServiceMoney.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            updateLevel();
            serviceMoneyData.serviceMoneyEnabled = isChecked;
            serviceMoneyData.isManualUpdate = true;
        });
        ctvServiceFeeContent.setText(String.format("%s元",
                serviceMoneyData.doctorServiceMoney));
        setDoctorMoneyReduction();
        // levels is still null on the first call, so the request goes out and updateLevel runs in
        // its callback.
        if (levels == null) {
            Req.get(mActivity, RecipePresenter.class).getServiceAmountLevels(UserConfig.getUserSessionId(), (levels) -> {
                this.levels = levels.getLevels();
                updateLevel();
                // The row listener is set only after the tiers arrive, so taps made before the
                // response open nothing.
                llItemServiceMoney.setOnClickListener(v -> {
                    // A null or empty option list leaves the row tappable but without any effect.
                    if (options != null && options.size() > 0) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_doctor_service_money_setting)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent((dialog, layoutView) -> {
                                    RecyclerView rvList = layoutView.findViewById(R.id.rv_doctor_service_money_setting);
                                    rvList.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doctor_service_money_setting, options) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, String item) {
                                            helper.setText(R.id.tv_doctor_service_money_amount, item);
                                            // The current amount is shown in the highlight colour
                                            // and every other option in grey.
                                            helper.setTextColor(R.id.tv_doctor_service_money_amount, Color.parseColor(item.equals(String.valueOf(serviceMoneyData.doctorServiceMoney)) ? "#D65F4C" : "#666666"));
                                            helper.itemView.setOnClickListener(v -> {
                                                // Picking an option updates the fee label and the
                                                // reduction text, recomputes the tier, and posts the
                                                // data at once instead of waiting for exit.
                                                serviceMoneyData.doctorServiceMoney = ConvertUtils.getInt(item);
                                                ctvServiceFeeContent.setText(String.format("%s元", serviceMoneyData.doctorServiceMoney));
                                                setDoctorMoneyReduction();
                                                serviceMoneyData.isManualUpdate = true;
                                                dialog.dismiss();
                                                updateLevel();
                                                RxBus.get().post(new BaseResponse("updateServiceMoneyData", serviceMoneyData));
                                            });
                                        }
                                    });
                                    // Scrolls to four rows before the current option, clamped at
                                    // zero, so the selection sits partway down the list; a match
                                    // at position 6 scrolls to 2, and no match (a negative
                                    // position) scrolls to the top.
                                    rvList.scrollToPosition(Math.max(0, Math.max(0, ConvertUtils.contains(options, serviceMoneyData.doctorServiceMoney, (option, amount) -> option.equals(String.valueOf(amount)))) - 4));
                                })
                                .setDismissButton(new int[]{R.id.tv_dismiss_dialog})
                                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
                    }
                });
            });
        } else {
            updateLevel();
        }
    }

    // Ratio of the service money to the medicine price, rounded to two decimals
    private double getLevel() {
        // For example, a fee of 30 against a medicine price of 200 gives 0.15. A price of zero or
        // less gives 0 and avoids dividing by zero.
        return medicinePrice > 0 ? Math.round(serviceMoneyData.doctorServiceMoney / medicinePrice * 100) / 100d : 0d;
    }

    /**
     * Picks the tier for the current ratio and, if the fee is enabled, fills in the per-day
     * amount, the day count and that tier's description.
     */
    private void updateLevel() {
        final double level = getLevel();
        // A tier matches when its start is below the ratio and its end is at or above it, so a
        // ratio equal to a start belongs to the tier below.
        int index = ConvertUtils.contains(levels, (Object) null, (levelsBean, v1) -> {
            return level > levelsBean.getStart_rate() && level <= levelsBean.getEnd_rate();
        });
        // A positive fee that fits no tier falls back to the first tier, as long as any tiers
        // exist.
        if (index < 0 && serviceMoneyData.doctorServiceMoney > 0 && levels != null && !levels.isEmpty()) index = 0;
        boolean check = cbDoctorServiceMoney.isChecked();
        clServiceMoneyDesc.setVisibility(index >= 0 && check ? View.VISIBLE : View.GONE);
        // When the fee is disabled the panel is hidden and its text is left as it was.
        if (!check) return;
        if (index >= 0) {
            RespOfGetServiceAmountLevels.LevelsBean bean = levels.get(index);
            tvAmountPerDay.setText(getAmountPerDay());
            tvRecipeDays.setText(String.format("元/天，服务%s天", days));
            // The tier's description lines are joined with <br>, and each highlight substring is
            // wrapped in a red font tag before the HTML is parsed.
            tvServiceMoneyDescContent.setText(Html.fromHtml(ConvertUtils.join("<br>", bean.getDesc(), desc -> {
                // A one-element array serves as a mutable holder, since the lambda cannot reassign
                // a local variable. String.replace wraps every occurrence of each highlight.
                final String[] descString = new String[]{desc.getText()};
                ConvertUtils.list(desc.getHighlights(), (hl) -> {
                    descString[0] = descString[0].replace(hl, String.format("<font color=\"#D55F4C\">%s</font>", hl));
                    return false;
                });
                return descString[0];
            })));
        }
    }

    private String getAmountPerDay() {
        // The per-day amount is shown with at most two decimals; for example, 50 over 7 days is
        // shown as "7.14", and 60 over 6 days as "10".
        return new DecimalFormat("#.##").format(serviceMoneyData.doctorServiceMoney / ((double) days));
    }

    private void setDoctorMoneyReduction() {
        // For example, with a default of 50 and a chosen fee of 30 the reduction is 20, which
        // brings up the icon, the padding and the message with 20 shown twice. A reduction of zero
        // or less shows the plain advice text instead.
        int doctorMoneyReduction = getDoctorMoneyReduction();
        ivServiceMoneyReduction.setVisibility(doctorMoneyReduction > 0 ? View.VISIBLE : View.GONE);
        tvServiceMoneyReductionContent.setPadding(doctorMoneyReduction > 0 ? UiUtils.getDimens(R.dimen.dp_9) : 0, 0, 0, 0);
        tvServiceMoneyReductionContent.setText(doctorMoneyReduction > 0 ? Html.fromHtml(String.format("您的服务费减少<font color=\"#D65F4C\">%s</font>元，为患者优惠<font color=\"#D65F4C\">%s</font>元", doctorMoneyReduction, doctorMoneyReduction)) : "请根据患者病情酌情收取");
    }

    /**
     * Positive when the chosen fee is below the system default, negative when it is above.
     */
    private int getDoctorMoneyReduction() {
        return sysDefaultDoctorServiceMoney - serviceMoneyData.doctorServiceMoney;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_service_money;
    }

    @Override
    protected String getActTitle() {
        return "医事服务和诊后管理";
    }

    @Override
    public void appTitleReturnEvent() {
        // Leaving with the fee disabled posts an amount of zero. It counts as a manual change only
        // if the fee was enabled on entry.
        if (!cbDoctorServiceMoney.isChecked()) {
            serviceMoneyData.doctorServiceMoney = 0;
            serviceMoneyData.isManualUpdate = initServiceMoneyEnabled;
        }
        // The data is posted on every exit, even when nothing changed.
        RxBus.get().post(new BaseResponse("updateServiceMoneyData", serviceMoneyData));
        super.appTitleReturnEvent();
    }

    @Override
    public void onBackPressed() {
        // The system back button goes through the same path, so it also posts the result.
        appTitleReturnEvent();
    }
}
