/*
 * Lets a doctor view and edit prescribing defaults. These cover visibility and reminder toggles,
 * default pharmacies, dosage form, recipe type, prescribing mode, new-standard granule conversion
 * and default dosage amounts. initialData labels the toggle rows, then fetches the config for the
 * current session. Only inside that response are values shown, row click handlers attached and
 * configLoaded set, as the final step. Pickers and dialogs write the user's choices into fields or
 * straight into views. The title back action and the system back button both route to save(),
 * which posts every setting in one request and closes the screen when the response arrives.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.UsualDoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.UsualPharmacyRemarkAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * Desc 开方设置
 */
public class MedicineServiceSetting extends BaseActivity {

    /**
     * The toggles below are checked when their loaded config flag is 1, and save() writes 1 for
     * checked and 2 for unchecked, except the multi-recipe payment toggle.
     */
    @BindView(R.id.cb_recipe_visible)
    CheckBox cbRecipeVisible;
    @BindView(R.id.cb_revisit_remind)
    CheckBox cbRevisitRemind;
    @BindView(R.id.cb_autosend_trace_inquiry)
    CheckBox cbAutosendTraceInquiry;
    @BindView(R.id.tv_default_yp_pharmacy)
    TextView tvDefaultYpPharmacy;
    @BindView(R.id.ll_default_yp_pharmacy)
    LinearLayout llDefaultYpPharmacy;
    @BindView(R.id.tv_default_recipe_type)
    TextView tvDefaultRecipeType;
    @BindView(R.id.cb_img_show)
    CheckBox cbImgShow;
    @BindView(R.id.ll_default_recipe_type)
    LinearLayout llDefaultRecipeType;
    @BindView(R.id.tv_default_yp_recipe_type)
    TextView tvDefaultYpRecipeType;
    @BindView(R.id.ll_default_yp_recipe_type)
    LinearLayout llDefaultYpRecipeType;
    @BindView(R.id.tv_default_kl_pharmacy)
    TextView tvDefaultKlPharmacy;
    @BindView(R.id.ll_default_kl_pharmacy)
    LinearLayout llDefaultKlPharmacy;
    @BindView(R.id.ll_set_doctor_notes)
    LinearLayout llSetDoctorNotes;
    @BindView(R.id.ll_set_pharmacy_remark)
    LinearLayout llSetPharmacyRemark;
    /**
     * The default dosage inputs are filled from the config and sent back by save() as their
     * current text.
     */
    @BindView(R.id.et_total_dose)
    EditText etTotalDose;
    /**
     * Filled from a popup list rather than typed; its text is what save() sends as
     * default_daily_str.
     */
    @BindView(R.id.tv_daily_days)
    TextView tvDailyDays;
    @BindView(R.id.tv_daily_days_name)
    TextView tvDailyName;
    @BindView(R.id.et_dosage_perday)
    EditText etDosePerDay;
    @BindView(R.id.et_dose_standard)
    EditText etDoseStandard;
    @BindView(R.id.cb_is_review)
    CheckBox cbIsReview;
    @BindView(R.id.cb_multiple_recipe)
    CheckBox cbMultipleRecipe;
    /**
     * Inverted relative to the other toggles: checked when the loaded multi_recipe_alone_sale is
     * 2, and save() writes 2 when checked and 1 otherwise.
     */
    @BindView(R.id.cb_multiple_recipe_payment)
    CheckBox cbMultipleRecipePayment;
    /**
     * Shows the loaded n_convert_enabled only; save() sends the n_convert_enabled field, which the
     * conversion sub-screen can change.
     */
    @BindView(R.id.cb_convert_to_new_std)
    CheckBox cbConvertToNewStd;
    @BindView(R.id.iv_weight_convert_example_img)
    ImageView ivWeightConvertExampleImg;
    @BindView(R.id.rl_convert_to_new_std)
    RelativeLayout rlConvertToNewStd;
    /**
     * Shows the name of the committed prescribing mode, or "去设置" when the loaded code matches no
     * option.
     */
    @BindView(R.id.tv_recipe_creating_mode)
    TextView tvRecipeCreatingMode;
    @BindView(R.id.rl_recipe_creating_mode)
    LinearLayout rlRecipeCreatingMode;


    private int ypPyId;  //饮片药房ID
    private int klPyId;  //颗粒剂默认药房ID
    private int ypDosageForm; //饮片默认剂型

    /**
     * Starts from the loaded config and changes when the user picks from the recipe type list.
     * save() converts it to an int.
     */
    private String defaultRecipeType;

    /**
     * Rebuilt on every click of its row so the wheel starts at the current id, and kept in a field
     * so the picker's own callbacks can dismiss it.
     */
    private OptionsPickerView defaultYpPharmacyPicker;
    private OptionsPickerView defaultKlPharmacyPicker;

    /**
     * Committed prescribing mode; the mode dialog edits a copy and writes here only when the user
     * confirms.
     */
    private int makeRecipeCode;

    /**
     * Stays false until the config callback finishes, so save() never posts the zero and null
     * field values that exist before loading.
     */
    private boolean configLoaded;

    /*新国标相关*/
    private int n_convert_enabled;
    /**
     * The rate strings are held as received and handed to the conversion screen unchanged; the min
     * and max come from the response rather than the config bean and are never saved.
     */
    private String n_convert_rate;
    private String n_convert_min_rate;
    private String n_convert_max_rate;

    @Override
    protected void initialData(Intent intent) {
        // Each toggle row includes a shared layout with a tv_subtitle_name view, so the label is
        // found inside the row's container and set here.
        TextView recipeVisible = findViewById(R.id.layout_recipe_visible).findViewById(R.id.tv_subtitle_name);
        recipeVisible.setText("购药前患者可查看方案详情");

        TextView revisitRemind = findViewById(R.id.layout_revisit_remind).findViewById(R.id.tv_subtitle_name);
        revisitRemind.setText("复诊提醒发送");

        TextView autosendTraceInquiry = findViewById(R.id.layout_autosend_trace_inquiry).findViewById(R.id.tv_subtitle_name);
        autosendTraceInquiry.setText("用药随访单自动发送");

        TextView imgShow = findViewById(R.id.layout_cb_img_show).findViewById(R.id.tv_subtitle_name);
        imgShow.setText("拍照开方隐藏方案照片");

        TextView is_review = findViewById(R.id.layout_is_review).findViewById(R.id.tv_subtitle_name);
        is_review.setText("拍照开方默认回传");

        TextView multiple_recipe = findViewById(R.id.layout_multiple_recipe).findViewById(R.id.tv_subtitle_name);
        multiple_recipe.setText("开方可开具多张处方");

        TextView multiple_recipe_payment = findViewById(R.id.layout_multiple_recipe_payment).findViewById(R.id.tv_subtitle_name);
        multiple_recipe_payment.setText("多处方不可单独支付");

        TextView default_pharmacy = findViewById(R.id.layout_default_pharmacy).findViewById(R.id.tv_subtitle_name);
        default_pharmacy.setText("开方时默认使用药房");

        TextView convert_to_new_std = findViewById(R.id.layout_convert_to_new_std).findViewById(R.id.tv_subtitle_name);
        convert_to_new_std.setText("授权新国标颗粒自动转换剂量");

        // All remaining setup happens in this callback; before the response arrives, the rows have
        // no click listeners and tapping them does nothing.
        DoctorPresenter presenter = Req.get(mActivity, DoctorPresenter.class);
        presenter.getRecipeConfig(mActivity, UserConfig.getUserSessionId(), baseRes -> {
            RecipeConfigResp recipeConfigResp = (RecipeConfigResp) baseRes;
            RecipeConfigResp.ConfigBean configBean = recipeConfigResp.getConfig();
            makeRecipeCode = configBean.getMake_recipe_mode();
            List<RecipeConfigResp.MakeRecipeModeOptionsBean> make_recipe_mode_options = recipeConfigResp.getMake_recipe_mode_options();
            // contains yields the index of an option whose mode equals the code, or a negative
            // value; e.g. code 2 with options of modes 1 and 2 gives 1, while an unknown code
            // gives -1 and the "去设置" label.
            int index = ConvertUtils.contains(make_recipe_mode_options, makeRecipeCode, (bean, mode) -> mode.equals(bean.getMode()));

            tvRecipeCreatingMode.setText(index < 0 ? "去设置" : make_recipe_mode_options.get(index).getName());

            rlRecipeCreatingMode.setOnClickListener(v -> {
                // A one-element array lets the adapter and button lambdas change the pending
                // choice, which starts at the committed mode; closing through iv_dismiss simply
                // drops it.
                int[] makeRecipeCodeTmp = {makeRecipeCode};
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).setContentViewId(R.layout.layout_choose_recipe_mode).setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(false)
                        .customEvent((DialogFragment fragment, Dialog view) -> {
                            RecyclerView rv_recipe_mode = UiUtils.getView(RecyclerView.class, view, R.id.rv_recipe_mode);
                            rv_recipe_mode.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                            rv_recipe_mode.setAdapter(new BaseQuickAdapter<RecipeConfigResp.MakeRecipeModeOptionsBean, BaseViewHolder>(R.layout.item_recipe_mode, make_recipe_mode_options) {
                                @Override
                                protected void convert(BaseViewHolder holder, RecipeConfigResp.MakeRecipeModeOptionsBean option) {
                                    holder.setText(R.id.tv_mode_name, option.getName());
                                    // The icon and highlighted background follow only the pending
                                    // choice, so after a tap notifyDataSetChanged rebinds every
                                    // item and the mark moves.
                                    holder.setGone(R.id.iv_selected_mode, makeRecipeCodeTmp[0] == option.getMode());
                                    holder.itemView.setBackground(makeRecipeCodeTmp[0] == option.getMode() ? UiUtils.getDrawable(R.drawable.bg_shape_f8f8f8_radius_dp8) : null);
                                    holder.setText(R.id.tv_mode_desc, option.getDesc());
                                    Glide.with(mActivity).asGif().load(option.getImg()).into((ImageView) holder.getView(R.id.iv_mode_img));
                                    holder.itemView.setOnClickListener(v1 -> {
                                        // Rebinding is skipped when the tapped mode is already the
                                        // pending one.
                                        if (makeRecipeCodeTmp[0] != option.getMode()) {
                                            makeRecipeCodeTmp[0] = option.getMode();
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            });

                            view.findViewById(R.id.tv_switch_mode).setOnClickListener(view1 -> {
                                // Confirms only if the pending mode is one of the options. It may
                                // not be when the loaded code matched none, and then the dialog
                                // stays open with a toast.
                                int index3 = ConvertUtils.contains(make_recipe_mode_options, null, (bean, obj) -> bean.getMode() == makeRecipeCodeTmp[0]);
                                if (index3 >= 0) {
                                    RecipeConfigResp.MakeRecipeModeOptionsBean defMode1 = make_recipe_mode_options.get(index3);
                                    makeRecipeCode = defMode1.getMode();
                                    tvRecipeCreatingMode.setText(defMode1.getName());
                                    fragment.dismiss();
                                } else {
                                    UiUtils.showToast("请选择开方模式");
                                }
                            });
                        })
                        .setDismissButton(new int[]{R.id.iv_dismiss})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            });
            // Loaded flags set the toggle states; e.g. is_visible 1 checks the box, and any other
            // value leaves it unchecked.
            cbRecipeVisible.setChecked(configBean.getIs_visible() == 1);
            cbRevisitRemind.setChecked(configBean.getSend_revisit_enabled() == 1);
            cbAutosendTraceInquiry.setChecked(configBean.getSend_trace_enabled() == 1);
            cbImgShow.setChecked(configBean.getImg_show() == 1);
            cbIsReview.setChecked(configBean.getIs_review() == 1);
            cbMultipleRecipe.setChecked(configBean.getMulti_recipe_enabled() == 1);
            cbMultipleRecipePayment.setChecked(configBean.getMulti_recipe_alone_sale() == 2);
            cbConvertToNewStd.setChecked(configBean.getN_convert_enabled() == 1);

            AppImageLoader.loadImg(mActivity, recipeConfigResp.getWeight_convert_example_img(), ivWeightConvertExampleImg);

            String ypPyName = configBean.getYp_py_name();
            String klPyName = configBean.getKl_py_name();
            // The dosage form name is resolved against the list of forms, since the config itself
            // carries the form id.
            String ypDosageFormName = configBean.getYp_dosage_form_name(recipeConfigResp.getYp_dosage_forms());

            // An empty name means nothing is set: the row shows "去设置" in the unselected colour,
            // and a later pick switches it to the selected colour.
            tvDefaultYpPharmacy.setText(ypPyName.isEmpty() ? "去设置" : ypPyName);
            tvDefaultYpPharmacy.setTextColor(UiUtils.getColor(ypPyName.isEmpty() ? R.color.indicator_unselected_color : R.color.indicator_selected_color));

            List<RecipeConfigResp.RecipeTypeOptionsBean> recipe_type_options = recipeConfigResp.getRecipe_type_options();
            // Options hold recipe_type as text while the default is a number, so the number is
            // turned into text first; a default of 3 matches the option whose recipe_type is "3".
            int index2 = ConvertUtils.contains(recipe_type_options, configBean.getRecipe_type_default(), (recipeTypeOptionsBean, integer) -> String.valueOf(integer).equals(recipeTypeOptionsBean.getRecipe_type()));
            tvDefaultRecipeType.setText(index2 < 0 ? "去设置" : recipe_type_options.get(index2).getName());
            tvDefaultRecipeType.setTextColor(UiUtils.getColor(index2 < 0 ? R.color.indicator_unselected_color : R.color.indicator_selected_color));
            // Kept even when no option matched, so save() sends the loaded value back unchanged
            // unless the user picks another type.
            defaultRecipeType = String.valueOf(configBean.getRecipe_type_default());

            tvDefaultYpRecipeType.setText(ypDosageFormName.isEmpty() ? "去设置" : ypDosageFormName);
            tvDefaultYpRecipeType.setTextColor(UiUtils.getColor(ypDosageFormName.isEmpty() ? R.color.indicator_unselected_color : R.color.indicator_selected_color));

            tvDefaultKlPharmacy.setText(klPyName.isEmpty() ? "去设置" : klPyName);
            tvDefaultKlPharmacy.setTextColor(UiUtils.getColor(klPyName.isEmpty() ? R.color.indicator_unselected_color : R.color.indicator_selected_color));

            // Ids start at their loaded values, so settings the user leaves alone are posted back
            // as they were.
            ypPyId = configBean.getYp_py_id();
            klPyId = configBean.getKl_py_id();
            ypDosageForm = configBean.getYp_dosage_form();

            List<RecipeConfigResp.YpPharmaciesBean> yp_pharmacies = recipeConfigResp.getYp_pharmacies();

            llDefaultYpPharmacy.setOnClickListener(v -> {
                // The select callback maps the wheel position to yp_pharmacies and stores its id;
                // the start position comes from getYpPositionById with the id current at click
                // time.
                defaultYpPharmacyPicker = PickViewUtil.generatePickByCustomView(mActivity, yp_pharmacies, (options1, option2, options3) -> {
                    defaultYpPharmacyPicker.dismiss();
                    RecipeConfigResp.YpPharmaciesBean pharmaciesBean = yp_pharmacies.get(options1);
                    ypPyId = pharmaciesBean.getId();
                    tvDefaultYpPharmacy.setText(pharmaciesBean.getNameValue());
                    tvDefaultYpPharmacy.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                }, R.layout.pv_consultation_amount, pvCustomLayout -> {
                    TextView tv_pv_title = pvCustomLayout.findViewById(R.id.tv_pv_title);
                    tv_pv_title.setText("选择饮片默认药房");
                    // The custom commit button dismisses and calls returnData, which delivers the
                    // current wheel position to the select callback above; that callback dismisses
                    // again and applies the pharmacy.
                    pvCustomLayout.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                        defaultYpPharmacyPicker.dismiss();
                        defaultYpPharmacyPicker.returnData();
                    });
                }, recipeConfigResp.getYpPositionById(ypPyId));
            });

            llDefaultRecipeType.setOnClickListener(v -> {
                // Labels are built from recipe_type_options in order, so the tapped index maps
                // straight back to the same list.
                new UiBuilder().showIosOptions(mActivity,
                        ConvertUtils.convertList(recipe_type_options, RecipeConfigResp.RecipeTypeOptionsBean::getName),
                        index1 -> {
                            RecipeConfigResp.RecipeTypeOptionsBean item = recipe_type_options.get(index1);
                            // Stores the option's recipe_type text; save() converts it to an int.
                            defaultRecipeType = item.getRecipe_type();
                            tvDefaultRecipeType.setText(item.getName());
                            tvDefaultRecipeType.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                        });
            });

            List<RecipeConfigResp.YpPharmaciesBean> yp_dosage_forms = recipeConfigResp.getYp_dosage_forms();
            llDefaultYpRecipeType.setOnClickListener(v -> {
                // Labels come from getYp_dosage_str_forms, but the item is read from
                // getYp_dosage_forms by the same index, so both lists must share order and length.
                new UiBuilder().showIosOptions(mActivity, recipeConfigResp.getYp_dosage_str_forms(), index1 -> {
                    RecipeConfigResp.YpPharmaciesBean yp = yp_dosage_forms.get(index1);
                    ypDosageForm = yp.getId();
                    tvDefaultYpRecipeType.setText(yp.getName());
                    tvDefaultYpRecipeType.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                });
            });

            List<RecipeConfigResp.KlPharmaciesBean> kl_pharmacies = recipeConfigResp.getKl_pharmacies();
            llDefaultKlPharmacy.setOnClickListener(v -> {
                // Same flow as the decoction pharmacy picker, but over kl_pharmacies, storing
                // klPyId and starting at getKlPositionById.
                defaultKlPharmacyPicker = PickViewUtil.generatePickByCustomView(mActivity, kl_pharmacies, (options1, option2, options3) -> {
                    defaultKlPharmacyPicker.dismiss();
                    RecipeConfigResp.KlPharmaciesBean pharmaciesBean = kl_pharmacies.get(options1);
                    klPyId = pharmaciesBean.getId();
                    tvDefaultKlPharmacy.setText(pharmaciesBean.getName());
                    tvDefaultKlPharmacy.setTextColor(UiUtils.getColor(R.color.indicator_selected_color));
                }, R.layout.pv_consultation_amount, pvCustomLayout -> {
                    TextView tv_pv_title = pvCustomLayout.findViewById(R.id.tv_pv_title);
                    tv_pv_title.setText("选择颗粒剂默认药房");
                    pvCustomLayout.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                        defaultKlPharmacyPicker.dismiss();
                        defaultKlPharmacyPicker.returnData();
                    });
                }, recipeConfigResp.getKlPositionById(klPyId));
            });

            // These sub-screens are opened without waiting for a result; nothing here changes when
            // they return.
            llSetDoctorNotes.setOnClickListener(v -> {
                startNewAct(UsualDoctorNotesAct.class);
            });

            llSetPharmacyRemark.setOnClickListener(v -> {
                startNewAct(UsualPharmacyRemarkAct.class);
            });

            /*新国标转换*/
            n_convert_enabled = configBean.getN_convert_enabled();
            // The conversion values live in fields so the sub-screen can update them and save()
            // can send them.
            n_convert_rate = configBean.getN_convert_rate();
            n_convert_min_rate = recipeConfigResp.getN_convert_min_rate();
            n_convert_max_rate = recipeConfigResp.getN_convert_max_rate();

            // The sub-screen receives the current values, the allowed range and the intro url.
            // Only RESULT_OK with data updates anything: a missing enabled extra keeps the old
            // value, while the rate takes whatever string extra comes back.
            rlConvertToNewStd.setOnClickListener(v -> {
                RxActivityResult.on(mActivity).
                        startIntent(MedicineNewStdConvertAct.startAction(mActivity, n_convert_enabled, n_convert_rate, n_convert_min_rate, n_convert_max_rate, recipeConfigResp.getGranule_intro_url()))
                        .subscribe(result -> {
                            if (result.resultCode() == RESULT_OK && result.data() != null) {
                                n_convert_enabled = result.data().getIntExtra("n_convert_enabled", n_convert_enabled);
                                n_convert_rate = result.data().getStringExtra("n_convert_rate");
                            }
                        });
            });

            /*默认用量*/
            etTotalDose.setText(String.valueOf(configBean.getDefault_total_dose()));
            // Each default amount is shown as text through String.valueOf.
            tvDailyDays.setText(String.valueOf(configBean.getDefault_daily_str()));
            etDosePerDay.setText(String.valueOf(configBean.getDefault_daily_num()));
            etDoseStandard.setText(String.valueOf(configBean.getDefault_daily_dose()));

            tvDailyDays.setOnClickListener(v -> {
                // The popup, anchored on the value, lists the daily-days options from the loaded
                // config; picking one changes only the displayed text, which save() reads back
                // later.
                UiUtils.showPop(mActivity, tvDailyDays, recipeConfigResp.getConfig().getDailyDays(), dayBean -> {
                    tvDailyDays.setText(dayBean.getName());
                });
            });

            tvDailyName.setOnClickListener(v -> {
                // Tapping the label opens the same popup by simulating a click on the value.
                tvDailyDays.performClick();
            });
            // Set last, so save() posts only once every field above holds loaded values.
            configLoaded = true;
        });
    }

    /**
     * Posts all settings in one request, reading toggles and texts from the views and ids, mode
     * and conversion values from the fields.
     */
    private void save() {
        // Before the config loads, leaving just closes the screen without a request.
        if (!configLoaded) {
            finish();
            return;
        }
        DoctorPresenter presenter = Req.get(mActivity, DoctorPresenter.class);
        presenter.setRecipeConfig(new ApiHashMap() {{
            put("session_id", UserConfig.getUserSessionId());
            put("only_once", 1);
            // Toggles are encoded as 1 for checked and 2 for unchecked.
            put("is_visible", cbRecipeVisible.isChecked() ? 1 : 2);
            put("send_trace_enabled", cbAutosendTraceInquiry.isChecked() ? 1 : 2);
            put("yp_py_id", ypPyId);
            put("kl_py_id", klPyId);
            put("img_show", cbImgShow.isChecked() ? 1 : 2);
            put("send_revisit_enabled", cbRevisitRemind.isChecked() ? 1 : 2);
            put("is_review", cbIsReview.isChecked() ? 1 : 2);
            put("yp_dosage_form", ypDosageForm);
            put("multi_recipe_enabled", cbMultipleRecipe.isChecked() ? 1 : 2);
            // Inverted encoding, mirroring how the checkbox was loaded: checked sends 2.
            put("multi_recipe_alone_sale", cbMultipleRecipePayment.isChecked() ? 2 : 1);
            // Taken from the field, not cbConvertToNewStd, so the value returned by the conversion
            // screen is what gets stored.
            put("n_convert_enabled", n_convert_enabled);
            put("n_convert_rate", n_convert_rate);
            put("make_recipe_mode", makeRecipeCode);
            // defaultRecipeType holds text, either from the loaded number or an option's
            // recipe_type, and is turned back into a number here.
            put("recipe_type_default", ConvertUtils.getInt(defaultRecipeType));
            // Dosage defaults are sent as the raw text of their views.
            put("default_total_dose", ConvertUtils.getString(etTotalDose));
            put("default_daily_num", ConvertUtils.getString(etDosePerDay));
            put("default_daily_dose", ConvertUtils.getString(etDoseStandard));
            put("default_daily_str", ConvertUtils.getString(tvDailyDays));
        }}, response -> {
            // The screen closes only inside this callback, after showing the server's message.
            UiUtils.showToast(response.getMessage());
            finish();
        });
    }

    @Override
    public void appTitleReturnEvent() {
        // The title bar's back action saves too, so both exits share the same path.
        save();
    }

    /**
     * Back does not call super. Leaving always goes through save(), and once the config has
     * loaded the screen closes only from the save response.
     */
    @Override
    public void onBackPressed() {
        save();
    }


    @Override
    protected String getActTitle() {
        return "开方设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_service_setting;
    }
}
