/*
 * Shows and edits a conversion-rate setting and a choice between automatic conversion and no
 * automatic conversion when prescribing. When from_source is 0 the values come from the server
 * through DoctorPresenter.getRecipeConfig. When from_source is 1 they come from the extras that
 * startAction packs. Both paths end in setData, which fills the view and wires the controls; the
 * plus and minus buttons move the rate by a fixed step inside the min/max range. Save sends the
 * mode and rate to setRecipeConfig, returns them as result extras and then finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityMedicineNewStdConvertBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

/**
 * Description: 中药饮片新标准折算：折算比例设置
 */
public class MedicineNewStdConvertAct extends BaseActivity2<ActivityMedicineNewStdConvertBinding> {
    /**
     * Assigned only on the server path, inside the getRecipeConfig callback; save checks it for
     * null on that path and finishes without saving.
     */
    private RecipeConfigResp.ConfigBean config;
    private int from_source; // 0-从设置进入；1-从添加处方中的计算比例进入
    /**
     * n_convert_enabled : 1
     * n_convert_rate : 0.5
     * n_convert_min_rate : 0.3
     * n_convert_max_rate : 0.6
     */
    private int n_convert_enabled;
    /**
     * The rate currently shown in tvRateValue; the click handlers re-read it from that text before
     * each step.
     */
    private double n_convert_rate;
    private double n_convert_min_rate;
    private double n_convert_max_rate;
    private String convert_intro_url;

    /**
     * Rates travel as strings and are parsed in initialData. from_source is always 1 here, so the
     * activity never refetches from the server; the result extras use the same key names and
     * string form for the rate.
     */
    public static Intent startAction(Context context, int n_convert_enabled, String n_convert_rate, String n_convert_min_rate, String n_convert_max_rate, String convert_intro_url) {
        Intent intent = new Intent(context, MedicineNewStdConvertAct.class);
        intent.putExtra("n_convert_enabled", n_convert_enabled);
        intent.putExtra("n_convert_rate", n_convert_rate);
        intent.putExtra("n_convert_min_rate", n_convert_min_rate);
        intent.putExtra("n_convert_max_rate", n_convert_max_rate);
        intent.putExtra("convert_intro_url", convert_intro_url);
        intent.putExtra("from_source", 1);
        return intent;
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_recipe_setting_new_std_convert);
    }

    @Override
    protected ActivityMedicineNewStdConvertBinding getViewBinding() {
        return ActivityMedicineNewStdConvertBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent intent) {
        if (null != intent) {
            // A missing extra gives 0, so launching without startAction takes the server path.
            from_source = intent.getIntExtra("from_source", 0);
            if (from_source == 0) {
                //获取处方配置信息
                Req.get(mActivity, DoctorPresenter.class).getRecipeConfig(mActivity, UserConfig.getUserSessionId(), obj -> {
                    RecipeConfigResp recipeConfig = (RecipeConfigResp) obj;
                    config = recipeConfig.getConfig();
                    n_convert_enabled = config.getN_convert_enabled();

                    // Each default is assigned before its parse attempt, so a null or non-numeric
                    // value keeps the Constant default: Double.parseDouble throws on both and the
                    // catch swallows it.
                    n_convert_rate = Constant.n_convert_rate_default;
                    try {
                        n_convert_rate = Double.parseDouble(config.getN_convert_rate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    n_convert_min_rate = Constant.n_convert_min_rate_default;
                    try {
                        // The min and max come from the top-level response, while the enabled flag
                        // and the rate come from its nested config.
                        n_convert_min_rate = Double.parseDouble(recipeConfig.getN_convert_min_rate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    n_convert_max_rate = Constant.n_convert_max_rate_default;
                    try {
                        n_convert_max_rate = Double.parseDouble(recipeConfig.getN_convert_max_rate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    convert_intro_url = recipeConfig.getGranule_intro_url();
                    setData();
                });
            } else {
                // A missing extra gives 1, which selects automatic conversion.
                n_convert_enabled = intent.getIntExtra("n_convert_enabled", 1);

                n_convert_rate = Constant.n_convert_rate_default;
                try {
                    n_convert_rate = Double.parseDouble(intent.getStringExtra("n_convert_rate"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                n_convert_min_rate = Constant.n_convert_min_rate_default;
                try {
                    n_convert_min_rate = Double.parseDouble(intent.getStringExtra("n_convert_min_rate"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                n_convert_max_rate = Constant.n_convert_max_rate_default;
                try {
                    n_convert_max_rate = Double.parseDouble(intent.getStringExtra("n_convert_max_rate"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                convert_intro_url = intent.getStringExtra("convert_intro_url");
                setData();
            }
        }
    }

    /**
     * Runs only after the fields are filled, so the save menu and all listeners exist only once
     * data is ready. If n_convert_enabled is neither 1 nor 2, neither option is highlighted.
     */
    private void setData() {
        vb.tvRateValue.setText(String.valueOf(n_convert_rate));
        setBgUI(vb.llNewStdAutoDecrease, n_convert_enabled == 1);
        setBgUI(vb.llNewStdNotAutoDecrease, n_convert_enabled == 2);

        UiUtils.addTitlebarMenu(this, "保存", new AppClickCallback() {
            @Override
            public void onClick(int index) {
                save();
            }
        });
        //查看详情
        vb.tvNewStdUserGuide.setOnClickListener(v -> {
            new AppBrowser().open(mActivity, convert_intro_url, "新国标颗粒剂产品临床使用指引");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //比例-
        vb.ivDecreaseRate.setOnClickListener(v -> {
            try {
                // If the text does not parse, the field keeps its previous value and the step uses
                // that.
                n_convert_rate = Double.parseDouble(vb.tvRateValue.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (n_convert_rate > n_convert_min_rate) {
                // BigDecimal.valueOf keeps decimal steps exact: for a step of 0.1, adding it to
                // 0.2 as doubles gives 0.30000000000000004, which would then be shown, while
                // BigDecimal gives 0.3.
                n_convert_rate = BigDecimal.valueOf(n_convert_rate).subtract(BigDecimal.valueOf(Constant.n_convert_rate_step_default)).doubleValue();
            }
            // Clamps overshoot: with min 0.3, rate 0.35 and step 0.1, the subtraction gives 0.25,
            // which becomes 0.3. A rate already below min is raised to min.
            n_convert_rate = Math.max(n_convert_rate, n_convert_min_rate);
            vb.tvRateValue.setText(String.valueOf(n_convert_rate));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //比例+
        vb.ivIncreaseRate.setOnClickListener(v -> {
            try {
                n_convert_rate = Double.parseDouble(vb.tvRateValue.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (n_convert_rate < n_convert_max_rate) {
                n_convert_rate = BigDecimal.valueOf(n_convert_rate).add(BigDecimal.valueOf(Constant.n_convert_rate_step_default)).doubleValue();
            }
            // Same clamp upward: with max 0.6, rate 0.55 and step 0.1, the result 0.65 becomes
            // 0.6.
            n_convert_rate = Math.min(n_convert_rate, n_convert_max_rate);
            vb.tvRateValue.setText(String.valueOf(n_convert_rate));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //开方时自动折算
        vb.llNewStdAutoDecrease.setOnClickListener(v -> {
            // Tapping the option that is already selected only records the click; the mode and the
            // backgrounds stay as they are.
            if (vb.llNewStdAutoDecrease.isSelected()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            n_convert_enabled = 1;
            setBgUI(vb.llNewStdAutoDecrease, true);
            setBgUI(vb.llNewStdNotAutoDecrease, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //开方不自动折算
        vb.llNewStdNotAutoDecrease.setOnClickListener(v -> {
            if (vb.llNewStdNotAutoDecrease.isSelected()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            n_convert_enabled = 2;
            setBgUI(vb.llNewStdAutoDecrease, false);
            setBgUI(vb.llNewStdNotAutoDecrease, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The selected state set here is what the click handlers test with isSelected, so the drawable
     * and the stored mode stay in step.
     */
    private void setBgUI(LinearLayout layout, boolean selected) {
        layout.setSelected(selected);
        layout.setBackgroundResource(layout.isSelected() ? R.drawable.bg_shape_load_disease_course_sel : R.drawable.bg_shape_load_disease_course_nor);
    }

    private void save() {
        //点击保存时
        if (from_source == 0 && config == null) {
            finish();
            return;
        }
        // Only the session, mode and rate are sent; the min and max bounds stay local and are
        // never posted.
        Req.get(mActivity, DoctorPresenter.class).setRecipeConfig(new ApiHashMap() {{
            put("session_id", UserConfig.getUserSessionId());
            put("n_convert_enabled", n_convert_enabled);
            put("n_convert_rate", n_convert_rate);
        }}, obj -> {
            UiUtils.showToast(obj.getMessage());
            // The rate goes back as a string, the same form startAction accepts, so a caller can
            // pass the result straight into its next launch.
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("n_convert_enabled", n_convert_enabled)
                    .putExtra("n_convert_rate", String.valueOf(n_convert_rate)));
            finish();
        });
    }
}
