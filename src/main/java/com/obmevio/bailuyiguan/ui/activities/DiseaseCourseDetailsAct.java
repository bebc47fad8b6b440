/*
 * Shows the disease-course record for one deal. It fetches the medical detail by deal_id and
 * patient_phone, fills a header with visit, patient and diagnosis text, and lists the detail's
 * recipes below it. Tapping the header opens the electronic medical record, and tapping a recipe
 * row opens its offline detail. The revisit button chains several steps: it fetches the recipe,
 * starts ImportOfflineRecipeAct tagged with this screen's source code, and waits for an RxBus
 * event carrying the chosen medicines. It then looks up the chat patient and opens
 * CompoundMedicamentAct. The fields record, recipeDetailResp and medicalDetail are filled by
 * earlier steps and read by the bus handler.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ClinicRecipeAdapter;
import com.obmevio.bailuyiguan.databinding.ActivityDiseaseCourseDetailsBinding;
import com.obmevio.bailuyiguan.databinding.HeaderOutpatientInquiryRecordBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicalDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.GstRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfflineRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DiseaseCourseDetailsAct extends BaseActivity2<ActivityDiseaseCourseDetailsBinding> {

    /**
     * Sent to getMedicDetail and forwarded unchanged to ElectronicMedicalRecordAct; read from the
     * launching intent.
     */
    private String deal_id;

    private HeaderOutpatientInquiryRecordBinding headerBinding;

    /**
     * Stays null until a load returns data; the bus handler refuses to act while it is null.
     */
    private MedicalDetailResp medicalDetail;

    private ClinicRecipeAdapter adpt;

    /**
     * The same list object is handed to the adapter, so it is updated in place rather than
     * replaced.
     */
    private List<MedicalDetailResp.RecipeDataDTO> records = new ArrayList<>();

    private View emptyView;

    /**
     * Last recipe fetched by the revisit button; its medicines are overwritten when the import
     * screen reports back.
     */
    private OfflineRecipeDetailResp recipeDetailResp;

    /**
     * Row whose revisit button was tapped last; the bus handler uses its user id.
     */
    private MedicalDetailResp.RecipeDataDTO record;
    private String patient_phone;

    @Override
    protected void initialData(Intent intent) {
        // Hides the divider under the title bar.
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);
        deal_id = intent.getStringExtra("deal_id");
        patient_phone = intent.getStringExtra("patient_phone");
        vb.refreshView.rvContent.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adpt = new ClinicRecipeAdapter(R.layout.item_recipe_record_with_clinic, records);
        headerBinding = HeaderOutpatientInquiryRecordBinding.inflate(getLayoutInflater());
        // Hidden until refreshLoad receives non-null data, so an empty header never shows.
        headerBinding.getRoot().setVisibility(View.GONE);
        headerBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ElectronicMedicalRecordAct.class);
                intent.putExtra("deal_id", String.valueOf(deal_id));
                intent.putExtra("patient_phone", patient_phone);
                startActivity(intent);
            }
        });
        adpt.addHeaderView(headerBinding.getRoot());
        // Lets the header stay visible while the empty view is shown.
        adpt.setHeaderAndEmpty(true);
        vb.refreshView.rvContent.setAdapter(adpt);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            MedicalDetailResp.RecipeDataDTO recipe1 = records.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", recipe1.getRecipe_id());
            bundle.putString("userId", recipe1.getUser_id());
            startNewAct(OfflineRecipeDetailAct.class, bundle);
        });

        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored in a field, not a local, because the RxBus callback runs later, after the
            // import screen returns.
            record = records.get(position);
            if (view.getId() == R.id.tv_revisit_recipe) {
                Req.get(mActivity, GstRecipePresenter.class).getRecipeDetail(UserConfig.getUserSessionId(), record.getRecipe_id(), record.getUser_id(), resp -> {
                    recipeDetailResp = resp;
                    if (resp != null && resp.getRecipe() != null) {
                        OfflineRecipeDetailResp.RecipeBean recipe = resp.getRecipe();
                        // A recipe_type of 0 gets a toast and stops here, so no import screen
                        // opens.
                        if (recipe.getRecipe_type() == 0) {
                            UiUtils.showToast("检验和其他类型的处方不支持使用在线开方");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("recipeType", recipe.getRecipe_type());
                        // pharmacyId and match_method are both passed as 0.
                        bundle.putInt("pharmacyId", 0);
                        bundle.putInt("match_method", 0);
                        bundle.putSerializable("offlineRecipeDetailResp", resp);
                        // Tags the import so the event coming back can be matched to this screen;
                        // events carrying another source are ignored below.
                        bundle.putInt("source_from", Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_DISEASE_COURSE_DETAILS);
                        startNewAct(ImportOfflineRecipeAct.class, bundle);
                    }
                });
            }
        });

        // Listens for every BaseResponse posted on the bus and filters it by status and source.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            String status = baseResponse.getStatus();
            // Proceeds only after both a successful load (medicalDetail) and a revisit fetch
            // (record, recipeDetailResp), and only for this screen's source code.
            if (status.equals("selectedOfflineRecipeMedicines") &&
                    Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_DISEASE_COURSE_DETAILS == baseResponse.getSource() && record != null && recipeDetailResp != null && medicalDetail != null) {
                Req.get(mActivity, GstRecipePresenter.class).getChatPatient(UserConfig.getUserSessionId(), record.getUser_id(), medicalDetail.getPatient_name(), resp -> {
                    ChatPatientResp.PatientBean patient = resp.getPatient();
                    // If no patient or no patient id comes back, an empty id and flag 1 are
                    // passed; otherwise the real id and flag 0.
                    boolean isAddPatient = patient == null || TextUtils.isEmpty(patient.getId());
                    // The selected medicines replace the recipe's list before it is converted to
                    // the online form passed on.
                    recipeDetailResp.getRecipe().setMedicines2((List) baseResponse.getMessage_obj());
                    CompoundMedicamentAct.startAction(mActivity, false, 4, String.valueOf(recipeDetailResp.getRecipe().getRecipe_type()), isAddPatient? "": patient.getId(), isAddPatient ? 1 : 0, true, 0, 0, recipeDetailResp.convertToOnlineRecipeDetailsResp(), recipeDetailResp.getRecipe().getUser_id());
                });
            }
        }));

        // Inflated with a null parent, so layout params are set by hand to give it full width.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_recipe_clinic, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.refreshView.myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.c_f6f5f4));
        // Pull-to-refresh reruns the same single request.
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // First load happens as soon as setup ends.
        refreshLoad();
    }


    /**
     * Requests the whole detail in one call. On success it fills the header and replaces the
     * recipe list, then decides on the empty view.
     */
    private void refreshLoad() {
        Req.get(mActivity, OmoV5Presenter.class).getMedicDetail(String.valueOf(deal_id), patient_phone, resp -> {
            // All data comes in one response, so the refresh always ends with no more data to
            // load.
            vb.refreshView.myRefreshLayout.finishRefreshWithNoMoreData();
            MedicalDetailResp data = resp.getData();
            if (null != data) {
                medicalDetail = data;
                headerBinding.getRoot().setVisibility(View.VISIBLE);
                // create_time is turned into a long once per use; both the date text and the
                // weekday come from that same value.
                String week = TimeUtils.getChineseWeek(CommonUtil.formatString2Long(medicalDetail.getCreate_time()));
                headerBinding.tvInquiryTime.setText(String.format("%s  %s  %s", TimeUtil.getyMdCn(CommonUtil.formatString2Long(medicalDetail.getCreate_time())), week, medicalDetail.showRegistRecord()));
                headerBinding.tvHospitalName.setText(String.format("【机构】%s", medicalDetail.getClinic_name()));
                headerBinding.tvPatientNameSexAge.setText(String.format("%s  %s  %s", medicalDetail.getPatient_name(), medicalDetail.getSex(), medicalDetail.getAge()));
                headerBinding.tvDiagnosis.setText(medicalDetail.getComplaint());
                headerBinding.tvCurrentDisease.setText(medicalDetail.getNow_his());
                headerBinding.tvTcmDiagnosis.setText(medicalDetail.getDiagnose());
                headerBinding.tvTcmSyndrome.setText(medicalDetail.getZx_diagnose());

                // Clearing first keeps a reload from appending duplicates.
                records.clear();
                records.addAll(medicalDetail.getRecipe_data());
                adpt.notifyDataSetChanged();
            }
            // Runs even when data is null, so a failed first load shows the empty view under the
            // hidden header.
            LoadResultUtils.setEmptyView(records.size(), adpt, emptyView);
        });
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_patient_disease_course_details);
    }

    @Override
    protected ActivityDiseaseCourseDetailsBinding getViewBinding() {
        return ActivityDiseaseCourseDetailsBinding.inflate(getLayoutInflater());
    }


}
