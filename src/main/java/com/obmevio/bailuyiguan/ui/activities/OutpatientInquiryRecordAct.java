/*
 * Shows one consultation record, identified by the extras "deal_id" and "patient_phone". A header
 * holds the visit time, clinic, patient and diagnosis, and a list below it holds that visit's
 * prescriptions. refreshLoad fetches the medical detail, fills the header and replaces records.
 * Tapping a row opens the prescription detail, and the revisit button fetches that offline
 * prescription and opens ImportOfflineRecipeAct, tagged with this screen's source code. When an
 * RxBus event "selectedOfflineRecipeMedicines" arrives carrying the same source code, the
 * subscription looks up the chat patient and opens CompoundMedicamentAct with the chosen
 * medicines. The fields record, recipeDetailResp and medicalDetail link these callbacks, and all
 * three must be set before the bus event has any effect.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ClinicRecipeAdapter;
import com.obmevio.bailuyiguan.databinding.ActivityOutpatientInquiryRecordBinding;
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

public class OutpatientInquiryRecordAct extends BaseActivity2<ActivityOutpatientInquiryRecordBinding> {

    private String deal_id;
    private String patient_phone;
    /**
     * The adapter holds this list, so refreshLoad refills this same instance rather than assigning
     * a new list.
     */
    private List<MedicalDetailResp.RecipeDataDTO> records = new ArrayList<>();
    private ClinicRecipeAdapter adpt;
    private View emptyView;
    /**
     * Row whose revisit button was tapped last. The bus subscription reads it when the import
     * screen reports back.
     */
    private MedicalDetailResp.RecipeDataDTO record;
    /**
     * Prescription detail fetched for that row. It is assigned even when the response is null,
     * which makes the bus subscription do nothing.
     */
    private OfflineRecipeDetailResp recipeDetailResp;
    private HeaderOutpatientInquiryRecordBinding headerBinding;
    /**
     * Latest loaded consultation detail. It supplies the patient name for the chat-patient lookup
     * and stays null until a load succeeds.
     */
    private MedicalDetailResp medicalDetail;

    @Override
    protected void initialData(Intent intent) {
        // Hides the divider line under the title bar.
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);

        deal_id = intent.getStringExtra("deal_id");
        patient_phone = intent.getStringExtra("patient_phone");
        vb.refreshView.rvContent.setLayoutManager(new WrapContentLinearLayoutManager(OutpatientInquiryRecordAct.this));
        adpt = new ClinicRecipeAdapter(R.layout.item_recipe_record_with_clinic, records);

       headerBinding = HeaderOutpatientInquiryRecordBinding.inflate(getLayoutInflater());
        // The header starts hidden and is shown only once refreshLoad gets a non-null detail.
        headerBinding.getRoot().setVisibility(View.GONE);

        // Tapping the header opens the electronic medical record for the same deal id and phone.
        headerBinding.getRoot().setOnClickListener(v -> {

            Intent intent1 = new Intent(mActivity, ElectronicMedicalRecordAct.class);
            intent1.putExtra("deal_id", String.valueOf(deal_id));
            intent1.putExtra("patient_phone", patient_phone);
            startActivity(intent1);
        });

        adpt.addHeaderView(headerBinding.getRoot());
        // Lets the header stay visible alongside the empty view when there are no prescriptions.
        adpt.setHeaderAndEmpty(true);
        vb.refreshView.rvContent.setAdapter(adpt);

        adpt.setOnItemClickListener((adapter, view, position) -> {
            MedicalDetailResp.RecipeDataDTO dto = records.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", dto.getRecipe_id());
            bundle.putString("userId", dto.getUser_id());
            startNewAct(OfflineRecipeDetailAct.class, bundle);
        });

        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            record = records.get(position);
            int id = view.getId();
            // Only the revisit button is handled; clicks on any other child view are ignored.
            if (id == R.id.tv_revisit_recipe) {
                Req.get(mActivity, GstRecipePresenter.class)
                        .getRecipeDetail(UserConfig.getUserSessionId(), record.getRecipe_id(), record.getUser_id()
                                , recipeDetailResp -> {
                                    this.recipeDetailResp = recipeDetailResp;
                                    if (recipeDetailResp != null) {
                                        if (recipeDetailResp.getRecipe() != null) {
                                            OfflineRecipeDetailResp.RecipeBean recipe = recipeDetailResp.getRecipe();
                                            // Recipe type 0 is rejected with a toast saying
                                            // inspection and other prescription types cannot be
                                            // used for online prescribing, and no screen is
                                            // opened.
                                            if (0 == recipe.getRecipe_type()) {
                                                UiUtils.showToast("检验和其他类型的处方不支持使用在线开方");
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("recipeType", recipe.getRecipe_type());
                                            bundle.putInt("pharmacyId", 0);
                                            bundle.putInt("match_method", 0);
                                            bundle.putSerializable("offlineRecipeDetailResp", recipeDetailResp);
                                            // This source code is echoed back on the bus event,
                                            // which lets the subscription below ignore events sent
                                            // for other screens.
                                            bundle.putInt("source_from", Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_OUTPATIENT_INQUIRY_RECORD);
                                            startNewAct(ImportOfflineRecipeAct.class, bundle);
                                        }
                                    }
                                });
            }
        });



        // Reacts to the import screen's result. The status must be
        // "selectedOfflineRecipeMedicines" and the source must be this screen's code; anything
        // else is ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            if (baseResponse.getStatus().equals("selectedOfflineRecipeMedicines")) {
                if (Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_OUTPATIENT_INQUIRY_RECORD == baseResponse.getSource()) {
                    // An event that arrives before a record has loaded or before a revisit tap has
                    // fetched a detail is dropped without feedback.
                    if (null != record && null != recipeDetailResp && medicalDetail != null) {
                        Req.get(mActivity, GstRecipePresenter.class)
                                .getChatPatient(UserConfig.getUserSessionId(), record.getUser_id(), medicalDetail.getPatient_name(),
                                        chatPatientResp -> {
                                            ChatPatientResp.PatientBean patient = chatPatientResp.getPatient();
                                            // A patient counts as bound locally only if the lookup
                                            // returns a patient with a non-empty id. In that case
                                            // the id and the flag 0 are passed; otherwise an empty
                                            // id and the flag 1 are passed.
                                            boolean isLocalBound = null != patient && !TextUtils.isEmpty(patient.getId());
                                            // The selected medicines arrive as the event's message
                                            // object and are stored on the held prescription
                                            // through a raw List cast before it is converted for
                                            // the online prescription screen.
                                            recipeDetailResp.getRecipe().setMedicines2((List) baseResponse.getMessage_obj());
                                            CompoundMedicamentAct.startAction(mActivity,
                                                    false,
                                                    4,
                                                    String.valueOf(recipeDetailResp.getRecipe().getRecipe_type()),
                                                    isLocalBound ? patient.getId() : "",
                                                    isLocalBound ? 0 : 1,
                                                    true,
                                                    0,
                                                    0,
                                                    recipeDetailResp.convertToOnlineRecipeDetailsResp(),
                                                    recipeDetailResp.getRecipe().getUser_id());
                                        });
                    }
                }
            }
        }));

        // Empty view shown by LoadResultUtils when records has no items.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_recipe_clinic, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        vb.refreshView.myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.c_f6f5f4));
        // There is no load-more; each refresh reloads the whole record.
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());

        refreshLoad();

    }

    private void refreshLoad() {
        Req.get(mActivity, OmoV5Presenter.class)
                .getMedicDetail(String.valueOf(deal_id), patient_phone,
                        response -> {
                            // A single response holds all the data, so the refresh always ends in
                            // the no-more-data state.
                            vb.refreshView.myRefreshLayout.finishRefreshWithNoMoreData();
                            medicalDetail = response.getData();
                            if (medicalDetail != null) {
                                headerBinding.getRoot().setVisibility(View.VISIBLE);
                                // create_time is converted to a long once for the weekday name and
                                // again for the date text.
                                String weekName = TimeUtils.getChineseWeek(CommonUtil.formatString2Long(medicalDetail.getCreate_time()));

                                headerBinding.tvInquiryTime.setText(String.format("%s  %s  %s",
                                        TimeUtil.getyMdCn(CommonUtil.formatString2Long(medicalDetail.getCreate_time())),
                                        weekName,
                                        medicalDetail.showRegistRecord()));

                                headerBinding.tvHospitalName.setText(String.format("【机构】%s", medicalDetail.getClinic_name()));

                                headerBinding.tvPatientNameSexAge.setText(String.format("%s  %s  %s",
                                        medicalDetail.getPatient_name(),
                                        medicalDetail.getSex(),
                                        medicalDetail.getAge()));

                                headerBinding.tvDiagnosis.setText(medicalDetail.getComplaint());
                                headerBinding.tvCurrentDisease.setText(medicalDetail.getNow_his());
                                headerBinding.tvTcmDiagnosis.setText(medicalDetail.getDiagnose());
                                headerBinding.tvTcmSyndrome.setText(medicalDetail.getZx_diagnose());

                                // Replaces, rather than appends to, the earlier prescriptions so
                                // that repeated refreshes do not duplicate rows.
                                records.clear();
                                records.addAll(medicalDetail.getRecipe_data());
                                adpt.notifyDataSetChanged();
                            }
                            // This runs even when the detail is null. In that case records keeps
                            // its earlier contents, and the empty view reflects that size.
                            LoadResultUtils.setEmptyView(records.size(), adpt, emptyView);
                        });
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_patient_inquiry_record);
    }

    @Override
    protected ActivityOutpatientInquiryRecordBinding getViewBinding() {
        return ActivityOutpatientInquiryRecordBinding.inflate(getLayoutInflater());
    }
}
