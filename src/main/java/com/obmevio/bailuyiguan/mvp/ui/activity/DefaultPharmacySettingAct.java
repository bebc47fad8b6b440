/*
 * Loads the doctor's prescription config, shows four current defaults (饮片 pharmacy, prescription
 * type, 中药 dosage form, 颗粒 pharmacy) and lets each be changed through a wheel picker or an option
 * list. The loaded ids are copied into fields, each picker writes its choice into its field and
 * its label, and nothing is sent until the user leaves. Back and the title button both call save,
 * which posts the four fields and closes after the response. When the config never loaded, save
 * closes without a request.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp.KlPharmaciesBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp.RecipeTypeOptionsBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp.YpPharmaciesBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 默认药房 & 开方类型设置
 */
public class DefaultPharmacySettingAct extends BaseActivity {
    /**
     * Chosen prescription type kept as a string: first the config's int turned into text, later
     * the picked option's recipe_type. save converts it back to an int.
     */
    private String defaultRecipeType;
    /**
     * Set when the config arrives; save treats null as nothing loaded.
     */
    private RecipeConfigResp.ConfigBean config;
    @BindView(R.id.ll_default_yp_pharmacy)
    LinearLayout llDefaultYpPharmacy;
    @BindView(R.id.ll_default_yp_recipe_type)
    LinearLayout llDefaultYpRecipeType;
    @BindView(R.id.ll_default_recipe_type)
    LinearLayout llDefaultRecipeType;
    @BindView(R.id.ll_default_kl_pharmacy)
    LinearLayout llDefaultKlPharmacy;
    @BindView(R.id.tv_default_yp_pharmacy)
    TextView tvDefaultYpPharmacy;
    @BindView(R.id.tv_default_yp_recipe_type)
    TextView tvDefaultYpRecipeType;
    @BindView(R.id.tv_default_recipe_type)
    TextView tvDefaultRecipeType;
    @BindView(R.id.tv_default_kl_pharmacy)
    TextView tvDefaultKlPharmacy;
    /**
     * Kept in fields so the confirm button and the select callback reach the picker built by the
     * latest click.
     */
    private OptionsPickerView defaultYpPharmacyPicker;
    private OptionsPickerView defaultKlPharmacyPicker;
    /**
     * Working selections, seeded from config in the load callback and sent unchanged by save
     * unless a picker replaced them.
     */
    private int ypPyId;
    private int klPyId;
    private int ypDosageForm;

    @Override
    protected void initialData(Intent args) {
        // The subtitle view sits inside an included layout, so it is looked up within that
        // container rather than on the whole activity.
        TextView tv_subtitle_name = findViewById(R.id.layout_default_pharmacy).findViewById(R.id.tv_subtitle_name);
        tv_subtitle_name.setText("开方时默认使用药房");
        Req.get(mActivity, DoctorPresenter.class)
                .getRecipeConfig(mActivity, UserConfig.getUserSessionId(),
                        o -> {
                            RecipeConfigResp completeData = (RecipeConfigResp) o;
                            config = completeData.getConfig();
                            String yp_py_name = config.getYp_py_name();
                            String kl_py_name = config.getKl_py_name();
                            // This local shadows the field of the same name: it holds the display
                            // name, while the field, set below through this.ypDosageForm, holds
                            // the id.
                            String ypDosageForm = config.getYp_dosage_form_name(completeData.getYp_dosage_forms());
                            //显示默认值
                            //饮片药房
                            tvDefaultYpPharmacy.setText(yp_py_name.isEmpty() ? "去设置" : yp_py_name);
                            tvDefaultYpPharmacy.setTextColor(UiUtils.getColor(yp_py_name.isEmpty() ? R.color.indicator_unselected_color : R.color.indicator_selected_color));
                            //开方类型
                            List<RecipeTypeOptionsBean> recipeTypes = completeData.getRecipe_type_options();
                            // Finds the option whose recipe_type string equals the config default
                            // as text, so a default of 3 matches an option with recipe_type "3". A
                            // negative position means none matched and the prompt is shown.
                            int position = ConvertUtils.contains(recipeTypes, config.getRecipe_type_default(), (recipeTypeOptionsBean, integer) -> String.valueOf(integer).equals(recipeTypeOptionsBean.getRecipe_type()));
                            tvDefaultRecipeType.setText(position < 0 ? "去设置" : recipeTypes.get(position).getName());
                            tvDefaultRecipeType.setTextColor(UiUtils.getColor(position < 0 ? R.color.indicator_unselected_color : R.color.indicator_selected_color));
                            //中药剂型
                            tvDefaultYpRecipeType.setText(ypDosageForm.isEmpty() ? "去设置" : ypDosageForm);
                            tvDefaultYpRecipeType.setTextColor(UiUtils.getColor(ypDosageForm.isEmpty() ? R.color.indicator_unselected_color : R.color.indicator_selected_color));
                            //颗粒药房
                            tvDefaultKlPharmacy.setText(!kl_py_name.isEmpty() ? kl_py_name : "去设置");
                            tvDefaultKlPharmacy.setTextColor(UiUtils.getColor(!kl_py_name.isEmpty() ? R.color.indicator_selected_color : R.color.indicator_unselected_color));

                            ypPyId = config.getYp_py_id();
                            klPyId = config.getKl_py_id();
                            this.ypDosageForm = config.getYp_dosage_form();
                            defaultRecipeType = String.valueOf(config.getRecipe_type_default());
                            List<YpPharmaciesBean> yp_pharmacies = completeData.getYp_pharmacies();
                            llDefaultYpPharmacy.setOnClickListener(v -> {
                                // A new picker is built on each tap, opening at the position of
                                // the current ypPyId so a choice made earlier in this visit is
                                // preselected.
                                defaultYpPharmacyPicker = PickViewUtil.generatePickByCustomView(
                                        mActivity, yp_pharmacies,
                                        (options1, option2, options3) -> {
                                            defaultYpPharmacyPicker.dismiss();
                                            YpPharmaciesBean item = yp_pharmacies.get(options1);
                                            ypPyId = item.getId();
                                            tvDefaultYpPharmacy.setText(item.getNameValue());
                                            tvDefaultYpPharmacy.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                                        },
                                        R.layout.pv_consultation_amount, pickerView -> {
                                            ((TextView) pickerView.findViewById(R.id.tv_pv_title)).setText("选择饮片默认药房");
                                            // The custom confirm button dismisses the picker and
                                            // calls returnData, which passes the wheel position to
                                            // the select callback above as options1.
                                            pickerView.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                                                defaultYpPharmacyPicker.dismiss();
                                                defaultYpPharmacyPicker.returnData();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                        },
                                        completeData.getYpPositionById(ypPyId));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            llDefaultRecipeType.setOnClickListener(v -> {
                                new UiBuilder()
                                        .showIosOptions(mActivity, ConvertUtils.convertList(recipeTypes, RecipeTypeOptionsBean::getName),
                                                selectIndex -> {
                                                    RecipeTypeOptionsBean recipeTypeOptionsBean = recipeTypes.get(selectIndex);
                                                    // Stores recipe_type, not the name, because save
                                                    // sends this value as the type id.
                                                    defaultRecipeType = recipeTypeOptionsBean.getRecipe_type();
                                                    tvDefaultRecipeType.setText(recipeTypeOptionsBean.getName());
                                                    tvDefaultRecipeType.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            List<YpPharmaciesBean> ypDosageForms = completeData.getYp_dosage_forms();
                            llDefaultYpRecipeType.setOnClickListener(v -> {
                                // Labels come from getYp_dosage_str_forms while the chosen index
                                // is read from getYp_dosage_forms, so the two lists must line up
                                // entry for entry.
                                new UiBuilder()
                                        .showIosOptions(mActivity, completeData.getYp_dosage_str_forms(),
                                                selectIndex -> {
                                                    YpPharmaciesBean recipeTypeOptionsBean = ypDosageForms.get(selectIndex);
                                                    this.ypDosageForm = recipeTypeOptionsBean.getId();
                                                    tvDefaultYpRecipeType.setText(recipeTypeOptionsBean.getName());
                                                    tvDefaultYpRecipeType.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            List<KlPharmaciesBean> kl_pharmacies = completeData.getKl_pharmacies();
                            llDefaultKlPharmacy.setOnClickListener(v -> {
                                // Same flow as the 饮片 picker but over the 颗粒 pharmacies, opening
                                // at klPyId's position and showing getName instead of
                                // getNameValue.
                                defaultKlPharmacyPicker = PickViewUtil.generatePickByCustomView(
                                        mActivity, kl_pharmacies,
                                        (options1, option2, options3) -> {
                                            defaultKlPharmacyPicker.dismiss();
                                            KlPharmaciesBean item = kl_pharmacies.get(options1);
                                            klPyId = item.getId();
                                            tvDefaultKlPharmacy.setText(item.getName());
                                            tvDefaultKlPharmacy.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                                        },
                                        R.layout.pv_consultation_amount, pickerView -> {
                                            ((TextView) pickerView.findViewById(R.id.tv_pv_title)).setText("选择颗粒剂默认药房");
                                            pickerView.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                                                defaultKlPharmacyPicker.dismiss();
                                                defaultKlPharmacyPicker.returnData();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            });
                                        },
                                        completeData.getKlPositionById(klPyId));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_default_pharmacy_setting;
    }

    @Override
    protected String getActTitle() {
        return "默认药房";
    }

    @Override
    public void appTitleReturnEvent() {
        save();
    }

    @Override
    public void onBackPressed() {
        save();
    }

    /**
     * Posts the four working fields as the new config. config stays null until the load callback
     * runs, so leaving before then closes without a request.
     */
    private void save() {
        if (config == null) {
            finish();
            return;
        }
        try {
            // The anonymous ApiHashMap fills itself in an instance initializer. Any exception
            // thrown while building or sending the request is printed and the screen still closes.
            Req.get(mActivity, DoctorPresenter.class).setRecipeConfig(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    put("yp_py_id", ypPyId);
                    put("kl_py_id", klPyId);
                    put("yp_dosage_form", ypDosageForm);
                    // Converts the string type back to an int, so "2" is sent as 2.
                    put("recipe_type_default", ConvertUtils.getInt(defaultRecipeType));
                }
            }, o -> {
                // When the request is sent, the screen is finished only here, after the response
                // arrives.
                UiUtils.showToast(o.getMessage());
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
