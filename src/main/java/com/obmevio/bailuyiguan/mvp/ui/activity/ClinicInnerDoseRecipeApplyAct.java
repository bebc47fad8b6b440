/*
 * Shows one in-hospital preparation prescription application, loaded by the id passed in the
 * intent, and lets the doctor reject it or turn it into a prescription. initialData reads the id,
 * sets up the medicine list, then calls refreshData, which fills in patient details, case images
 * and medicine rows and wires the two action buttons. Rejecting goes through a text-input dialog
 * to updateApplyRepresentationStatus, which redraws the buttons for status 3 and posts the change
 * on RxBus. Confirming builds a prescription draft with convertToOnlineRecipeDetailsResp and opens
 * CompoundMedicamentAct with it. refreshOperateByStatus maps a status code to the buttons'
 * visibility, text, colour and enabled state.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.ApplyRepresentationDetailsResp.DataBean.ApplyInfoBean;
import com.obmevio.bailuyiguan.bean.Prescription.ApplyRepresentationDetailsResp.DataBean.ApplyInfoBean.MedicineDiagnosisBean;
import com.obmevio.bailuyiguan.bean.Prescription.ApplyRepresentationDetailsResp.DataBean.ApplyInfoBean.MedicineDiagnosisBean.MedicineBean;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.UpdateApplyRepresentationReq;
import com.obmevio.bailuyiguan.databinding.ActivityClinicInnerDoseRecipeApplyBinding;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean.DiseaseImgBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonInputDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 院内制剂处方申请详情
 */
public class ClinicInnerDoseRecipeApplyAct extends BaseActivity2<ActivityClinicInnerDoseRecipeApplyBinding> {
    /**
     * Id of the application being shown, read from the "extra_id" intent extra. It is used both to
     * load the details and to update the status. Bundle.getInt gives 0 when the key is absent.
     */
    private int extra_id;
    /**
     * Adapter for the medicine rows. It is created empty in initialData and filled by refreshData
     * through setNewData.
     */
    private RecipeAdpt recipeAdpt;

    @Override
    protected ActivityClinicInnerDoseRecipeApplyBinding getViewBinding() {
        return ActivityClinicInnerDoseRecipeApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent intent) {
        // All setup sits inside the null check, so an intent without extras leaves the list
        // without an adapter and never requests data.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extra_id = extras.getInt("extra_id");
            vb.rvMedicalCategory.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            recipeAdpt = new RecipeAdpt(new ArrayList<>());
            vb.rvMedicalCategory.setAdapter(recipeAdpt);
            refreshData();
        }
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_recipe_in_hospital_preparations_apply);
    }

    private void refreshData() {
        // The callback returns early, leaving the screen unchanged, when the response, its data or
        // its apply_info is missing.
        Req.get(mActivity, RecipePresenter.class).getApplyRepresentationDetails(mActivity, UserConfig.getUserSessionId(), extra_id, (resp) -> {
            if (resp == null || resp.getData() == null || resp.getData().getApply_info() == null) {
                return;
            }
            ApplyInfoBean applyInfo = resp.getData().getApply_info();
            // The loaded bean is stamped with the requested id, because
            // convertToOnlineRecipeDetailsResp later reads bean.getId() as the represcription id.
            applyInfo.setId(extra_id);
            vb.tvApplyingNum.setText(applyInfo.getReprescription_sn());
            vb.tvApplyingDate.setText(applyInfo.getCreated_at_str());
            vb.tvPatientName.setText(applyInfo.getName());
            vb.tvPatientInfo.setText(String.format("%s %s", applyInfo.getSex_desc(), applyInfo.getAge())); // 患者信息
            vb.tvBriefMedicalHistoryDetails.setText(applyInfo.getMedical_history()); // 简要病史
            vb.tvDrugAllergiesHistoryDetails.setText(applyInfo.getDrug_allergy_history()); // 药物过敏史
            vb.tvDrugAllergiesHistoryDetails.setVisibility(applyInfo.showDrugAllergyHistory() ? View.VISIBLE : View.GONE);
            vb.tvDrugAllergiesHistory.setVisibility(applyInfo.showDrugAllergyHistory() ? View.VISIBLE : View.GONE);
            // The case-material heading shows when there are images or when doc_missing is 2. In
            // the doc_missing 2 case the image grid is hidden and the confirmation text is shown
            // in its place.
            vb.tvMedicalInformation.setVisibility(applyInfo.showDiseaseImg() || applyInfo.getDoc_missing() == 2 ? View.VISIBLE : View.GONE); // 病例资料
            if (applyInfo.getDoc_missing() == 2) {
                vb.rvMedicalInformation.setVisibility(View.GONE);
                vb.tvMedicalInfoLostConfirmDesc.setVisibility(View.VISIBLE);
            } else {
                if (applyInfo.showDiseaseImg()) {
                    // 病例资料图片
                    setRecyclerView(vb.rvMedicalInformation, new Adapter(vb.rvMedicalInformation, applyInfo.getDisease_img()));
                    vb.rvMedicalInformation.setVisibility(View.VISIBLE);
                } else {
                    vb.rvMedicalInformation.setVisibility(View.GONE);
                }
                vb.tvMedicalInfoLostConfirmDesc.setVisibility(View.GONE);
            }

            // 更新操作按钮
            refreshOperateByStatus(applyInfo.getStatusX());
            // These listeners are set again on every refresh and capture this response's
            // applyInfo. The rejection sends status 3 together with whatever reason text the
            // dialog returns.
            vb.tvNotApproveAction.setOnClickListener(v -> { // 3. 不通过
                new CommonInputDialog()
                        .setTitle("审核不过原因")
                        .setInputHint("请输入审核不过原因")
                        .setAppClickCallback(new CommonInputDialog.DialogClickCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String data) {
                                updateApplyRepresentationStatus(extra_id, 3, data);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        })
                        .show(getSupportFragmentManager(), "CommonInputDialog");
                // Each click is also reported to the auto-tracking helper, because lambda
                // listeners are set by hand here.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            vb.tvConfirmRecipeAction.setOnClickListener(v -> { // status 为 1 时开方
                // refreshOperateByStatus disables this button for any status other than 1, and a
                // disabled view gets no clicks. This check adds a second guard based on the status
                // that was loaded.
                if (applyInfo.getStatusX() == 1) {
                    createRecipe(applyInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 刷新列表
            List<MedicineDiagnosisBean> medicine_diagnosis = applyInfo.getMedicine_diagnosis();
            // An empty or null diagnosis list changes neither the count text nor the adapter, so
            // the rows and count from any earlier load stay on screen.
            if (CollectionUtils.isNotEmpty(medicine_diagnosis)) {
                vb.tvMedicineCategory.setText(Html.fromHtml(String.format("共<font color=\"#D65F4C\"> %s </font>种", applyInfo.getTotal_num())));
                recipeAdpt.setNewData(medicine_diagnosis);
            }
        });
    }

    // 更新申请处方状态
    private void updateApplyRepresentationStatus(int id, int status, String data) {
        // On success the buttons are redrawn from the requested status, not from anything read
        // back from the response. The RxBus event, tagged "updateApplyRepresentationStatus",
        // carries the id and the new status so that other subscribers can update their copies.
        Req.get(mActivity, RecipePresenter.class).updateApplyRepresentationStatus(mActivity, UserConfig.getUserSessionId(), id, status, data, (resp) -> {
            refreshOperateByStatus(status);
            RxBus.get().post(new BaseResponse("updateApplyRepresentationStatus", new UpdateApplyRepresentationReq(id, status)));
        });
    }

    /*
     * 创建电子处方
     */
    private void createRecipe(ApplyInfoBean bean) {
        // The converted draft is passed with the recipe type "10", which also appears in
        // setRecipe_type in the conversion, and the patient id from the application.
        CompoundMedicamentAct.startAction(mActivity, false, 4, "10", bean.getPatient_id(), 0, true, 0, 0, convertToOnlineRecipeDetailsResp(bean), "");
    }

    /**
     * Builds an editable prescription draft from the application. Patient name, sex, age and id
     * are copied. Indications become the complaint, medical and allergy history go into present
     * history, case images are carried over, and the application id is used as represcription_id.
     * Most other fields are zero or empty defaults.
     */
    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp(ApplyInfoBean bean) {
        String disease = "";
        // 适应症
        List<MedicineDiagnosisBean> medicineDiagnosis = bean.getMedicine_diagnosis();
        if (!CollectionUtils.isEmpty(medicineDiagnosis)) {
            StringBuilder sb = new StringBuilder();
            for (MedicineDiagnosisBean item : medicineDiagnosis) {
                // Indications are joined with ";" and a trailing ";" is kept. For example, ["a",
                // "b", "a"] gives "a;b;". The duplicate check compares whole entries, so an
                // indication contained in one already added is still added. With no indications,
                // the complaint stays "".
                if (CollectionUtils.isNotEmpty(item.getIndications())) {
                    for (String s : item.getIndications()) {
                        if (!TextUtils.isEmpty(s) && !(";" + sb).contains(";" + s + ";")) {
                            sb.append(s).append(";");
                        }
                    }
                }
            }
            disease = sb.toString();
        }

        // The case info is marked as new, with inquiry id 0 and an empty doctor id, and is stamped
        // with the current time in milliseconds as its save time.
        return new OnlineRecipeDetailsResp().setCaseInfo(new CaseInfo().setInquiry_id(0).setIs_common(2).setCommonName("").setDoctor_id("").setSave_time(System.currentTimeMillis()))
                .setPrescription(new PrescriptionBean()
                        .setDraftId(0)
                        .setRecipe_type("10")
                        .setPatient_id(bean.getPatient_id())
                        .setName(bean.getName())
                        .setSex(bean.getSex_desc())
                        .setAge(bean.getAge())
                        .setMobile("")
                        .setNotes("")
                        .setNum(0)
                        .setDays(0)
                        .setTake_method("")
                        .setMedicine_num(0)
                        .setMedicine_weight("0")
                        .setTake_time("")
                        .setDaily_num(0)
                        .setDaily_dose(0)
                        .setPharmacy_id(0)
                        .setTurn_type(0)
                        .setIs_merged("")
                        .setIs_visible("")
                        .setCreated_at("")
                        .setRevisited_at("")
                        .setRevisited_week("")
                        .setTraced_at("")
                        .setMedicine_pack("")
                        .setId(0)
                        .setPage_type(0)
                        .setDoctor_name("")
                        .setDosage_form(0)
                        .setTotal_weight("")
                        .setPharmacy(new PrescriptionBean.PharmacyBean()
                                .setName("")
                                .setProcess_price("0")
                                .setMedicine_price("0")
                                .setConsultation_fee("0")
                                .setTotal_price("0")
                                .setDiscount_show(0)
                                .setDiscount_percent("0")
                                .setDiscount("0")
                                .setAddress(""))
                        .setIngredients(new ArrayList<>())
                        .setMedicine(ConvertUtils.convertList(withMedicine(bean.getMedicine_diagnosis()), item -> {
                            // Only diagnoses that have a medicine reach this mapper, because
                            // withMedicine filters the list first, so medicine is not null here.
                            ApplyInfoBean.MedicineDiagnosisBean.MedicineBean medicine = item.getMedicine();
                            MedicineSelectedUnit unit = new MedicineSelectedUnit();
                            unit.setMedicine_id(medicine.getMedicine_id());
                            unit.setMedicine_name(medicine.getMedicine_name());
                            unit.setMedicine_method(medicine.getMedicine_method());
                            // The prescribed quantity becomes the first dose slot as text, so a
                            // num of 3 gives "3". The weight slot is left empty and the item is
                            // marked as not lacking stock.
                            unit.setDoseSlot1(String.valueOf(item.getNum()));
                            unit.setWeightSlot1("");
                            unit.setUnit(medicine.getUnit());
                            unit.setIs_lack(0);
                            unit.setPer_dose_days(medicine.getPer_dose_days());
                            unit.setPrice(medicine.getPrice());
                            unit.setUnit(medicine.getUnit());
                            unit.setSpec_str(medicine.getSpec_str());
                            unit.setMedicine_indication(item.getMedicineIndication());
                            return unit;
                        }))
                        .setPlus_money_enabled(HomeFrag.plusMoneyEnabled)
                        .setPrice_version(UserConfig.getPriceVersion())
                        .setDoctor_service_money(0)
                        .setSpec("")
                        .setClassical_recipe_id(0)
                        .setDaily_days(0)
                        .setPharmacy_remark("")
                        .setTake_mode(0)
                        .setTake_mode_str("")
                        .setComplaint(disease)
                        .setDisease("")
                        .setDisease_desc("")
                        .setPresent_history(CommonUtil.formatStringAddAll(bean.getMedical_history(), bean.getDrug_allergy_history()))
                        .setDisease_img(bean.getDisease_img())
                        .setArea_id(0)
                        .setImg(new ArrayList<>())
                        .setBuy_only_once(0)
                        .setPay_agent(2)
                        .setDisease_course_id(0)
                        .setDoctor_service_discount(0)
                        .setType("0")
                        .setHas_diabetes(0)
                        .setMed_discount_rate("1")
                        .setIs_apply_represcription(2)
                        .setReprescription_id(bean.getId()));
    }

    // 仅保留含药品信息的诊断项
    private List<MedicineDiagnosisBean> withMedicine(List<MedicineDiagnosisBean> list) {
        // A null list passes through as null rather than becoming an empty list.
        if (list == null) {
            return null;
        }
        List<MedicineDiagnosisBean> result = new ArrayList<>();
        for (MedicineDiagnosisBean item : list) {
            // Diagnosis items without a medicine are dropped while the original order is kept. For
            // example, [A(med), B(null), C(med)] gives [A, C].
            if (item.getMedicine() != null) {
                result.add(item);
            }
        }
        return result;
    }

    // 刷新按钮
    private void refreshOperateByStatus(int status) {
        // 更新操作按钮
        vb.tvConfirmRecipeAction.setEnabled(status == 1); // status = 1 可以点击
        // Status 1 shows both the reject and confirm buttons in the active red style. Statuses
        // 2/4, 3 and 5/6 hide the reject button and show a white, disabled label with red text.
        // For example, after a rejection the status is 3 and the label reads 已拒绝.
        if (status == 1) {
            vb.llAgreementRecipeAction.setVisibility(View.VISIBLE);
            vb.tvNotApproveAction.setVisibility(View.VISIBLE);
            vb.tvConfirmRecipeAction.setVisibility(View.VISIBLE);
            vb.tvConfirmRecipeAction.setBackgroundResource(R.drawable.shape_bg_red_radius_6);
            vb.tvConfirmRecipeAction.setText("确认患者情况并开方");
            vb.tvConfirmRecipeAction.setTextColor(getResources().getColor(R.color.white));
        } else if (status == 2 || status == 4) { // 已确认并开具处方
            vb.llAgreementRecipeAction.setVisibility(View.VISIBLE);
            vb.tvNotApproveAction.setVisibility(View.GONE);
            vb.tvConfirmRecipeAction.setVisibility(View.VISIBLE);
            vb.tvConfirmRecipeAction.setBackgroundResource(R.drawable.shape_bg_white_radius_6);
            vb.tvConfirmRecipeAction.setText("已确认并开具处方");
            vb.tvConfirmRecipeAction.setTextColor(getResources().getColor(R.color.app_text_color_red));
        } else if (status == 3) { // 已拒绝
            vb.llAgreementRecipeAction.setVisibility(View.VISIBLE);
            vb.tvNotApproveAction.setVisibility(View.GONE);
            vb.tvConfirmRecipeAction.setVisibility(View.VISIBLE);
            vb.tvConfirmRecipeAction.setBackgroundResource(R.drawable.shape_bg_white_radius_6);
            vb.tvConfirmRecipeAction.setText("已拒绝");
            vb.tvConfirmRecipeAction.setTextColor(getResources().getColor(R.color.app_text_color_red));
        } else if (status == 5 || status == 6) { // 已取消
            vb.llAgreementRecipeAction.setVisibility(View.VISIBLE);
            vb.tvNotApproveAction.setVisibility(View.GONE);
            vb.tvConfirmRecipeAction.setVisibility(View.VISIBLE);
            vb.tvConfirmRecipeAction.setBackgroundResource(R.drawable.shape_bg_white_radius_6);
            vb.tvConfirmRecipeAction.setText("已取消");
            vb.tvConfirmRecipeAction.setTextColor(getResources().getColor(R.color.app_text_color_red));
        } else {
            // Unknown status codes hide the whole action row.
            vb.llAgreementRecipeAction.setVisibility(View.GONE);
        }
    }

    private void setRecyclerView(RecyclerView view, Adapter adapter) {
        // Case images are laid out in a four-column grid with 5dp white gaps, and the last row has
        // no bottom line.
        view.setLayoutManager(new GridLayoutManager(mActivity, 4));
        view.addItemDecoration(new GridItemDecoration.Builder(mActivity).setHorizontalSpan(R.dimen.dp_5)
                .setVerticalSpan(R.dimen.dp_5).setColorResource(R.color.white).setShowLastLine(false).build());
        view.setAdapter(adapter);
    }

    /**
     * Binds one prescribed medicine per row: name, quantity, unit, spec, unit price, line total,
     * total days of use and indication.
     */
    private class RecipeAdpt extends BaseQuickAdapter<MedicineDiagnosisBean, BaseViewHolder> {

        RecipeAdpt(List<MedicineDiagnosisBean> list) {
            super(R.layout.item_chn_patent_med_inner_dose_recipe_apply, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineDiagnosisBean mBean) {
            MedicineBean medicine = mBean.getMedicine();
            // A row whose diagnosis has no medicine is left with whatever its layout already holds
            // and is not filled in.
            if (medicine == null) {
                return;
            }

            helper.setText(R.id.tv_chn_patent_med_name, medicine.getMedicine_name());

            helper.setGone(R.id.tv_lack_flag, false);

            helper.setText(R.id.tv_chn_patent_med_num, String.valueOf(mBean.getNum()));

            helper.setText(R.id.tv_chn_patent_med_unit, medicine.getUnit());

            helper.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s", medicine.getSpec_str()));

            helper.setText(R.id.tv_chn_patent_med_single_price, String.format("单价：%s元/%s", CommonUtil.formatDouble2Price2(medicine.getPrice()), medicine.getUnit()));

            // The line total is the unit price, parsed as a double, times the quantity. For
            // example, a price of "12.5" with num 2 gives 25.0, which is then formatted as a price
            // with 元 appended.
            String priceDesc = String.format("%s元", CommonUtil.formatDouble2Price2(String.valueOf(ConvertUtils.getDouble(medicine.getPrice()) * mBean.getNum())));
            helper.setText(R.id.tv_chn_patent_med_total_price, priceDesc);
            // The number of days is worked out by the medicine bean from the quantity, so it
            // changes together with num.
            helper.setText(R.id.tv_chn_patent_med_total_days, String.format("共%s天", medicine.getTotalUseDays(mBean.getNum())));

            // Whether the indication line shows depends only on whether the indication text is
            // empty. Its text is set in either case.
            helper.setGone(R.id.tv_chn_patent_med_indication, !TextUtils.isEmpty(mBean.getMedicineIndication()));
            helper.setText(R.id.tv_chn_patent_med_indication, String.format("适应症：%s", mBean.getMedicineIndication()));
        }
    }

    /**
     * 病例资料图片展示
     */
    private class Adapter extends GeneralRvAdapter<DiseaseImgBean> {
        /**
         * The grid this adapter fills, kept so that each item can be sized from the grid's width.
         */
        private final RecyclerView recyclerView;

        public Adapter(RecyclerView recyclerView, List<DiseaseImgBean> dataList) {
            super(dataList);
            this.recyclerView = recyclerView;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vHolder = super.onCreateViewHolder(parent, viewType);
            // Each new cell is sized from the grid using three 10dp gaps and a column count of 4,
            // matching the four-column layout manager.
            UiUtils.setItemSize(recyclerView, vHolder.getConvertView(), UiUtils.getDimens(R.dimen.dp_10) * 3, 4);
            return vHolder;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_medical_clinic_attachment;
        }

        @Override
        public void convert(VH vHolder, DiseaseImgBean dBean, int position) {
            RoundedImageView ivClinicAttachment = (RoundedImageView) vHolder.getView(R.id.iv_medical_course_attachment);
            AppImageLoader.loadImg(mActivity, dBean.getImg(), ivClinicAttachment);

            ivClinicAttachment.setOnClickListener(ivClinicAttachmentV -> {
                // A viewer list is built from every image in the adapter, not only the tapped one.
                // Each entry gets an id from the current time plus a random int, and the viewer
                // opens at the tapped cell's position.
                List<ImageViewerData> list = ConvertUtils.convertList(getDataList(), e -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), e.getImg(), false, ""));
                CustomTransitionHelper.show(ivClinicAttachmentV, list, vHolder.getBindingAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(ivClinicAttachmentV);
            });
        }
    }
}
