/*
 * Lets the user pick a reduction rate for converting a Chinese herbal prescription to the
 * new-standard granule form, and previews the resulting weight and per-dose price. The builder
 * setters supply the rate range, original weight, original price, guide URL and callback before
 * the dialog is shown. initViewAndData builds the option list, renders one selectable chip per
 * option in a FlexboxLayout and wires the buttons. rateSelect is the shared state: chip clicks
 * update it and call calculateDose, and confirm turns it into a number for the callback, with 不减量
 * meaning a rate of 1.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogMedicineNewStdConvertBinding;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 中药换算
 */
public class MedicineNewStdConvertDialog extends AppDialogVbFrag<DialogMedicineNewStdConvertBinding> {
    /**
     * The options list steps from n_convert_min_rate. initViewAndData resets n_convert_rate to the
     * min rate and advances it in place.
     */
    private double n_convert_rate = 0.3, n_convert_min_rate = 0.30, n_convert_max_rate = 0.6;
    /**
     * These are the bases that calculateDose multiplies by the selected rate. The "current" labels
     * show them unscaled.
     */
    private int weightOrigin = 400;
    private int priceOrigin = 200;
    /**
     * Holds the text of the selected chip, either a rate such as "0.3" or 不减量. It starts as the
     * last option.
     */
    private String rateSelect;
    private DialogClickCallback appClickCallback;
    private String convert_intro_url;

    public MedicineNewStdConvertDialog setN_convert_min_rate(String n_convert_min_rate) {
        // A string that fails to parse, including null, is caught and keeps the previous value, so
        // bad input leaves the default range in place.
        try {
            this.n_convert_min_rate = Double.parseDouble(n_convert_min_rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public MedicineNewStdConvertDialog setN_convert_max_rate(String n_convert_max_rate) {
        try {
            this.n_convert_max_rate = Double.parseDouble(n_convert_max_rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public MedicineNewStdConvertDialog setWeightOrigin(int weightOrigin) {
        this.weightOrigin = weightOrigin;
        return this;
    }

    public MedicineNewStdConvertDialog setPriceOrigin(int priceOrigin) {
        this.priceOrigin = priceOrigin;
        return this;
    }

    public MedicineNewStdConvertDialog setConvert_intro_url(String convert_intro_url) {
        this.convert_intro_url = convert_intro_url;
        return this;
    }

    public MedicineNewStdConvertDialog setAppClickCallback(DialogClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
        return this;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected DialogMedicineNewStdConvertBinding getViewBinding() {
        return DialogMedicineNewStdConvertBinding.inflate(getLayoutInflater());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        //初始化数据
        List<String> rateList = new ArrayList<>();
        // The list always starts with the minimum. Because every step is clamped by Math.min, the
        // loop exits with the last numeric entry equal to the maximum. If the maximum is not above
        // the minimum, the do-while still runs once and yields just min, max, 不减量.
        rateList.add(String.valueOf(n_convert_min_rate));
        n_convert_rate = n_convert_min_rate;
        do {
            // BigDecimal.valueOf adds the decimal forms so the labels stay tidy. Plain doubles
            // would give, for example, 0.1 + 0.2 = 0.30000000000000004 as chip text.
            n_convert_rate = BigDecimal.valueOf(n_convert_rate).add(BigDecimal.valueOf(Constant.n_convert_rate_step_default)).doubleValue();
            n_convert_rate = Math.min(n_convert_rate, n_convert_max_rate);
            rateList.add(String.valueOf(n_convert_rate));
        } while (n_convert_rate < n_convert_max_rate);
        //不减量
        rateList.add("不减量");
        // The default selection is 不减量, which matches the chip marked selected below when i is the
        // last index.
        rateSelect = rateList.get(rateList.size() - 1);
        vb.tvCurrentWeight.setText(String.format("%s g", weightOrigin));
        vb.tvCurrentPrice.setText(String.format("%s元/剂", priceOrigin));
        // Runs once here so the target labels show the unreduced values before any click.
        calculateDose();
        FlexboxLayout.LayoutParams mLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_25));
        mLayoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_3);
        mLayoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_3);
        vb.flexStdConvert.removeAllViews();
        for (int i = 0; i < rateList.size(); i++) {
            String rate = rateList.get(i);
            View view = UiUtils.inflateView(dialog.getContext(), R.layout.item_new_std_convert_medicines, null);
            TextView tv_item_content = view.findViewById(R.id.tv_item_content);
            tv_item_content.setText(rate);
            setRateSelectUI(tv_item_content, i == rateList.size() - 1);
            tv_item_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the chip that is already selected only tracks the click, so exactly
                    // one chip stays selected.
                    if (tv_item_content.isSelected()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Clears every chip before selecting this one, so the single selection holds
                    // without remembering which chip was selected before.
                    for (int j = 0; j < vb.flexStdConvert.getChildCount(); j++) {
                        TextView textView = (TextView) vb.flexStdConvert.getChildAt(j);
                        setRateSelectUI(textView, false);
                    }
                    setRateSelectUI(tv_item_content, true);
                    rateSelect = rate;
                    calculateDose();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            vb.flexStdConvert.addView(view, mLayoutParams);
        }

        vb.tvNewStdUserGuide.setOnClickListener((v) -> {
            // Opens the URL given to setConvert_intro_url in AppBrowser, titled with the guide
            // name.
            new AppBrowser().open(mActivity, this.convert_intro_url, "新国标颗粒剂产品临床使用指引");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.tvCancel.setOnClickListener((v) -> {
            dialog.dismiss();
            if (this.appClickCallback != null) {
                this.appClickCallback.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvConfirm.setOnClickListener((v) -> {
            double select_rate = 1.0;
            try {
                // A value that fails to parse leaves select_rate at 1.0, the same result as 不减量.
                select_rate = TextUtils.equals("不减量", rateSelect) ? 1 : Double.parseDouble(rateSelect);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            if (this.appClickCallback != null) {
                this.appClickCallback.onConfirmClick(dialog, select_rate);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * The click handler reads the selection through View.isSelected. The text colour and
     * background switch together with it.
     */
    private void setRateSelectUI(TextView tv_item_content, boolean selected) {
        tv_item_content.setSelected(selected);
        tv_item_content.setTextColor(UiUtils.getColor(selected ? R.color.white : R.color.cl_333333));
        tv_item_content.setBackgroundResource(selected ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_979797_radius_dp8);
    }

    /**
     * Scales both originals by the selected rate and truncates toward zero with int casts. For
     * example, weight 400 at rate 0.5 gives 200 g, weight 333 gives 166 g from 166.5, and price
     * 200 gives 100. Html.fromHtml colours only the target price number.
     */
    private void calculateDose() {
        //计算显示
        double temp_rate = 1.0;
        try {
            temp_rate = TextUtils.equals("不减量", rateSelect) ? 1 : Double.parseDouble(rateSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int targetWeight = (int) (weightOrigin * temp_rate);
        int targetPrice = (int) (priceOrigin * temp_rate);

        vb.tvTargetWeight.setText(String.format("%s g", targetWeight));
        vb.tvTargetPrice.setText(Html.fromHtml(String.format("<font color=\"#D65F4C\">%s</font>元/剂", targetPrice)));
    }

    @Override
    protected View[] getClickComponents() {
        return new View[0];
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected float getWidthRate() {
        return 0.8f;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected boolean isRelativeDistance() {
        return false;
    }

    public interface DialogClickCallback {
        void onCancelClick();

        void onConfirmClick(Dialog dialog, double rate);
    }

}
