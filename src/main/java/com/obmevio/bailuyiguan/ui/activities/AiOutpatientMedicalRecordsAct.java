/*
 * Shows the AI assistant's outpatient medical record detail. One of two static start methods
 * launches it, keyed by record id or by visit id, and each packs its arguments into Intent extras.
 * initialData reads them back and sends the matching presenter request, and both success callbacks
 * pass the response to refreshData. refreshData fills the patient header and history fields, then
 * rebuilds the prescription cards. The medic_data_type read at launch decides which sections show
 * and whether prescriptions are filtered.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiMedicalRecordDetailResp;
import com.obmevio.bailuyiguan.databinding.ActivityAiOutpatientMedicalRecordsBinding;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.List;

/**
 * AI小助手 - 门诊病历详情
 */
public class AiOutpatientMedicalRecordsAct extends BaseActivity2<ActivityAiOutpatientMedicalRecordsBinding> {


    /**
     * Comes only from the launch extra, not from the response, so the header image depends on what
     * the caller passed.
     */
    private String patient_avatar;  // 用户头像

    /**
     * Value 1 selects the physical-exam layout and recipe_type filtering; any other value,
     * including the default 0, selects the tongue layout and shows every prescription.
     */
    private int medic_data_type;  // 病历类型

    /**
     * Sent only by the record-id request; it stays 0 when the screen is opened by visit id.
     */
    private int id; // 接口入参

    // 记录数据加载方式
    private int fromType;  // 1：按 visit_id 加载；0：按病历 id 加载

    /**
     * Sent only by the visit-id request; it is null when the screen is opened by record id.
     */
    private String visit_id;  // 接口入参


    /**
     * Opens the screen by medical record id, with fromType 0, so initialData calls
     * loadDataByMedicalRecordId.
     */
    public static void start(final Context context, int med_record_id, int medic_data_type, String patient_avatar) {
        Intent starter = new Intent(context, AiOutpatientMedicalRecordsAct.class);
        starter.putExtra("id", med_record_id);
        starter.putExtra("medic_data_type", medic_data_type);
        starter.putExtra("patient_avatar", patient_avatar);
        starter.putExtra("fromType", 0);
        context.startActivity(starter);
    }

    /**
     * Opens the screen by visit id, with fromType 1. No id or medic_data_type extra is added, so
     * both read back as 0 and the page uses the non-type-1 layout.
     */
    public static void start(final Context context, String visit_id, String patient_avatar) {
        Intent starter = new Intent(context, AiOutpatientMedicalRecordsAct.class);
        starter.putExtra("visit_id", visit_id);
        starter.putExtra("patient_avatar", patient_avatar);
        starter.putExtra("fromType", 1);
        context.startActivity(starter);
    }

    @Override
    protected void initialData(Intent intent) {
        // When mExtras is null, every field keeps its default: fromType 0, id 0, strings null. The
        // record-id request then runs with those values.
        if (null != mExtras) {
            id = mExtras.getInt("id");  // 是 int 类型
            medic_data_type = mExtras.getInt("medic_data_type");  // int
            patient_avatar = mExtras.getString("patient_avatar");  // String
            visit_id = mExtras.getString("visit_id");
            fromType = mExtras.getInt("fromType");
        }
        // Only fromType 1 selects the visit-id request; 0 or any other value falls through to the
        // record-id request.
        if (fromType == 1) {
            loadDataByVisitId();
        } else {
            loadDataByMedicalRecordId();
        }
    }

    private void loadDataByMedicalRecordId() {
        // Passes the session id, record id and medic_data_type; the response goes straight to
        // refreshData.
        Req.get(mActivity, AiPresenter.class).aiGetMedicalRecordDetailByPreId(UserConfig.getUserSessionId(),
                id, medic_data_type, new ResultCallback.ResultCallbackWithFailMsg<AiMedicalRecordDetailResp>() {
                    @Override
                    public void success(AiMedicalRecordDetailResp resp) {
                        refreshData(resp);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    private void loadDataByVisitId() {
        // Passes the session id and visit_id; the response is rendered by the same refreshData as
        // the record-id path.
        Req.get(mActivity, AiPresenter.class).aiGetMedicalRecordDetailByVisitId(UserConfig.getUserSessionId(),
                visit_id, new ResultCallback.ResultCallbackWithFailMsg<AiMedicalRecordDetailResp>() {
                    @Override
                    public void success(AiMedicalRecordDetailResp resp) {
                        refreshData(resp);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    private void refreshData(AiMedicalRecordDetailResp resp) {
        // A null response or null data leaves every view as inflated, with no partial fill.
        if (resp == null || resp.getData() == null) {
            return;
        }
        AiMedicalRecordDetailResp.DataBean data = resp.getData();
        if (data == null) {
            return;
        }
        // The placeholder color shows until the avatar image loads or when it cannot be loaded.
        AppImageLoader.loadImg(mActivity, patient_avatar, UiUtils.getColor(R.color.cl_E1E1E1), vb.ivPatientAvatar);

        vb.tvPatientName.setText(data.getPatient_name());
        vb.tvPatientAge.setText(data.getAge());
        vb.tvPatientSex.setText(GenderUtil.getGenderByCode(data.getSex()));
        // All history and diagnosis fields go through formatStringData, so empty values get the
        // same treatment as in the prescription sections below.
        vb.tvMedicalComplaint.setText(UiUtils.formatStringData(data.getComplaint()));
        vb.tvMedicalPresentIllnessHistory.setText(UiUtils.formatStringData(data.getHpi()));
        vb.tvBirthHistoryPregnancy.setText(UiUtils.formatStringData(data.getMlfo_history()));
        vb.tvTonguePicture.setText(UiUtils.formatStringData(data.getCoated_tongue()));
        vb.tvMedicalPastHistory.setText(UiUtils.formatStringData(data.getMedical_history()));
        vb.tvAllergyHistory.setText(UiUtils.formatStringData(data.getAllergy_history()));
        vb.tvFamilyHistory.setText(UiUtils.formatStringData(data.getFamily_history()));
        vb.tvMedicalPhysicalExam.setText(UiUtils.formatStringData(data.getPhysique_info()));

        // These two lines are exclusive: type 1 shows the physical exam and hides the tongue
        // section, and every other type does the reverse.
        vb.llMedicalPhysicalExam.setVisibility(medic_data_type == 1 ? View.VISIBLE : View.GONE);
        vb.llTonguePicture.setVisibility(medic_data_type == 1 ? View.GONE : View.VISIBLE);

        vb.tvTcmDiagnosis.setText(UiUtils.formatStringData(data.getTcm_diagnosis()));
        vb.tvTcmSyndrome.setText(UiUtils.formatStringData(data.getTcm_syndrome()));

        vb.tvWesternMedicineDiagnosis.setText(UiUtils.formatStringData(data.getWm_diagnosis()));
        vb.tvDoctorAdvice.setText(UiUtils.formatStringData(data.getNotes()));

        if (medic_data_type == 1) {
            // 可能返回多个处方，只显示其中recipe_type位于1-4范围的，底部内部view元素按照需求显示
            List<AiMedicalRecordDetailResp.DataBean.RecipeBean> recipe_detail = data.getRecipe_detail();
            // An empty or null list skips removeAllViews, so llRecipeRoot keeps whatever it
            // already contains.
            if (CollectionUtils.isNotEmpty(recipe_detail)) {
                vb.llRecipeRoot.removeAllViews();
                for (int i = 0; i < recipe_detail.size(); i++) {
                    AiMedicalRecordDetailResp.DataBean.RecipeBean obj = recipe_detail.get(i);
                    // recipe_type不在[1,4]范围，直接跳过
                    if (ConvertUtils.getInt(obj.getRecipe_type()) >= 5 ||
                            ConvertUtils.getInt(obj.getRecipe_type()) <= 0) {
                        continue;
                    }

                    // The card is inflated against llRecipeRoot and attached by the addView at the
                    // end of the loop.
                    View recipeView = UiUtils.inflateView(mActivity, R.layout.item_ai_outpatient_medical_records_recipe, vb.llRecipeRoot);
                    TextView tvRecipeTitle = (TextView) recipeView.findViewById(R.id.tv_recipe_title);
                    TextView tvDrugComposition = (TextView) recipeView.findViewById(R.id.tv_drug_composition);
                    TextView tvUsageAndDosage = (TextView) recipeView.findViewById(R.id.tv_usage_and_dosage);
                    TextView tvPrecautions = (TextView) recipeView.findViewById(R.id.tv_precautions);
                    TextView tvFeaturedDescription = (TextView) recipeView.findViewById(R.id.tv_featured_description);
                    LinearLayout llUsageAndDosage = (LinearLayout) recipeView.findViewById(R.id.ll_usage_and_dosage);
                    LinearLayout llPrecautions = (LinearLayout) recipeView.findViewById(R.id.ll_precautions);
                    LinearLayout llFeaturedDescription = (LinearLayout) recipeView.findViewById(R.id.ll_featured_description);

                    // 数据处理
                    tvRecipeTitle.setText(UiUtils.getStringEmpty(obj.getRecipe_name()));
                    tvUsageAndDosage.setText(UiUtils.getStringEmpty(obj.getTake_desc()));
                    tvPrecautions.setText(UiUtils.getStringEmpty(obj.getTake_method()));
                    tvFeaturedDescription.setText(UiUtils.getStringEmpty(obj.getRecipe_explain()));

                    // Each optional section is hidden when its raw field is empty, even though its
                    // text was already set above.
                    llUsageAndDosage.setVisibility(TextUtils.isEmpty(obj.getTake_desc()) ? View.GONE : View.VISIBLE);
                    llPrecautions.setVisibility(TextUtils.isEmpty(obj.getTake_method()) ? View.GONE : View.VISIBLE);
                    llFeaturedDescription.setVisibility(TextUtils.isEmpty(obj.getRecipe_explain()) ? View.GONE : View.VISIBLE);

                    List<IngredientsBean> ingredients = obj.getRecipe_detail();
                    if (CollectionUtils.isNotEmpty(ingredients)) {
                        // Builds an HTML string of name and dose pairs. For ingredients "A" 10g
                        // and "B" 5g it produces "A  10g", then the grey-font "  |  " span, then
                        // "B  5g".
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < ingredients.size(); j++) {
                            IngredientsBean ingredient = ingredients.get(j);
                            sb.append(ingredient.getName()).append("  ").append(ingredient.getDose());
                            // The separator goes only between entries, so the last ingredient has
                            // no trailing bar.
                            if (j != ingredients.size() - 1) {
                                String separator = "<font color=\"#E6E6E6\">  |  </font>";
                                sb.append(separator);
                            }
                        }

                        if (sb.length() > 0) {
                            // Html.fromHtml is needed so the font tag renders the separator grey
                            // instead of showing it as literal text.
                            tvDrugComposition.setText(Html.fromHtml(sb.toString()));
                        } else {
                            tvDrugComposition.setText(UiUtils.formatStringData(""));
                        }
                    } else {
                        tvDrugComposition.setText(UiUtils.formatStringData(""));
                    }

                    // Cards are appended in list order, so their on-screen order matches the
                    // server's order minus skipped recipes.
                    vb.llRecipeRoot.addView(recipeView);
                }
            }
        } else {
            // 有可能有返回多个处方，底部内部view元素按照需求显示
            List<AiMedicalRecordDetailResp.DataBean.RecipeBean> recipe_detail = data.getRecipe_detail();
            if (CollectionUtils.isNotEmpty(recipe_detail)) {
                vb.llRecipeRoot.removeAllViews();
                for (int i = 0; i < recipe_detail.size(); i++) {
                    AiMedicalRecordDetailResp.DataBean.RecipeBean obj = recipe_detail.get(i);
                    View recipeView = UiUtils.inflateView(mActivity, R.layout.item_ai_outpatient_medical_records_recipe, vb.llRecipeRoot);
                    TextView tvRecipeTitle = (TextView) recipeView.findViewById(R.id.tv_recipe_title);
                    TextView tvDrugComposition = (TextView) recipeView.findViewById(R.id.tv_drug_composition);
                    TextView tvUsageAndDosage = (TextView) recipeView.findViewById(R.id.tv_usage_and_dosage);
                    TextView tvPrecautions = (TextView) recipeView.findViewById(R.id.tv_precautions);
                    TextView tvFeaturedDescription = (TextView) recipeView.findViewById(R.id.tv_featured_description);
                    // 数据处理
                    tvRecipeTitle.setText(recipe_detail.size() == 1 ? "处方" : String.format("处方%s", i + 1));
                    // Here all three text sections stay visible, and formatStringData handles
                    // empty values instead of hiding the rows.
                    tvUsageAndDosage.setText(UiUtils.formatStringData(obj.getTake_desc()));
                    tvPrecautions.setText(UiUtils.formatStringData(obj.getTake_method()));
                    tvFeaturedDescription.setText(UiUtils.formatStringData(obj.getRecipe_explain()));

                    List<IngredientsBean> ingredients = obj.getRecipe_detail();
                    // The composition is built the same way as in the type-1 branch, with a grey
                    // bar between entries only.
                    if (CollectionUtils.isNotEmpty(ingredients)) {
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < ingredients.size(); j++) {
                            IngredientsBean ingredient = ingredients.get(j);
                            sb.append(ingredient.getName()).append("  ").append(ingredient.getDose());
                            if (j != ingredients.size() - 1) {
                                String separator = "<font color=\"#E6E6E6\">  |  </font>";
                                sb.append(separator);
                            }
                        }

                        if (sb.length() > 0) {
                            tvDrugComposition.setText(Html.fromHtml(sb.toString()));
                        } else {
                            tvDrugComposition.setText(UiUtils.formatStringData(""));
                        }

                    } else {
                        tvDrugComposition.setText(UiUtils.formatStringData(""));
                    }

                    // Every recipe produces one card, so the card count equals the list size.
                    vb.llRecipeRoot.addView(recipeView);
                }
            }
        }

    }

    @Override
    protected ActivityAiOutpatientMedicalRecordsBinding getViewBinding() {
        // Supplies the layout binding that the base class exposes as vb, which refreshData uses
        // for every view.
        return ActivityAiOutpatientMedicalRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        // Fixed title for both launch paths.
        return "门诊病历";
    }
}
