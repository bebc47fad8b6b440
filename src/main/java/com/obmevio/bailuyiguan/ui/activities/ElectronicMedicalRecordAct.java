/*
 * Shows one patient's outpatient medical record, loaded by deal id and patient phone, with its
 * text fields, attachment thumbnails, doctor signature and prescription list. initialData reads
 * the intent extras, hides the root and calls refreshLoad, whose callback fills every view once
 * non-null data arrives. Most field views open a copy popup on click, while the date, type and
 * department line uses clickable spans that place the popup at the last touch point, which a touch
 * listener stores in x and y. Tapping a prescription's revisit button runs getRecipeDetail, which
 * opens ImportOfflineRecipeAct; an RxBus event later returns the chosen medicines, and they are
 * passed on to CompoundMedicamentAct.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ClinicRecipeAdapter;
import com.obmevio.bailuyiguan.databinding.ActivityElectronicMedicalRecordBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicalDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.GstRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfflineRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.view.CopyPopup;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElectronicMedicalRecordAct extends BaseActivity2<ActivityElectronicMedicalRecordBinding> {

    private String deal_id;
    private String patient_phone;
    /**
     * Prescription row whose child view was tapped last; the RxBus handler reads its user id, so
     * it must be set before the selected-medicines event arrives or the event is ignored.
     */
    private MedicalDetailResp.RecipeDataDTO record;
    /**
     * Holds the latest getRecipeDetail response, stored even when null; the RxBus handler writes
     * the selected medicines into its recipe and converts it for CompoundMedicamentAct.
     */
    private OfflineRecipeDetailResp recipeDetailResp;
    /**
     * x and y hold the last touch position inside tvMedicalDatetime, updated on every touch, and
     * are read when a span on that view opens the copy popup.
     */
    private int x = 0;
    private int y = 0;

    @Override
    protected void initialData(Intent intent) {
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);
        deal_id = intent.getStringExtra("deal_id");
        patient_phone = intent.getStringExtra("patient_phone");
        // The content stays hidden until the callback receives a non-null record, so an empty
        // response leaves a blank page rather than a page of empty fields.
        vb.nsvRoot.setVisibility(View.GONE);
        refreshLoad();
    }

    private void refreshLoad() {
        // Everything below runs in the response callback, with re.getData() as the record; a null
        // record returns early and leaves the views untouched.
        Req.get(mActivity, OmoV5Presenter.class).getMedicDetail(String.valueOf(deal_id)
                , patient_phone, re -> {
                    List<MedicalDetailResp.RecipeDataDTO> recipe_data;
                    MedicalDetailResp recipe = re.getData();
                    if (null == recipe) return;
                    vb.nsvRoot.setVisibility(View.VISIBLE);
                    // If the clinic name already contains the fixed clinic prefix it only gets the
                    // record suffix; otherwise the prefix is added as well, so the prefix never
                    // appears twice.
                    vb.tvMedicalClinicName.setText(String.format(recipe.getClinic_name().contains("示例医馆") ? "%s门诊病历" : "示例医馆%s门诊病历", recipe.getClinic_name()));  // 门诊名称
                    vb.tvMedicalDiagnosisList.setText(recipe.getChecktitel());                                  // 检查/检验
                    vb.tvMedicalComplaint.setText(recipe.getComplaint());                                       // 主诉
                    vb.tvMedicalPresentIllnessHistory.setText(recipe.getNow_his());                             // 现病史
                    vb.tvMedicalAllergyHistory.setText(recipe.getAll_his());                                    // 过敏史
                    vb.tvMedicalPastHistory.setText(recipe.getPast_his());                                      // 既往史
                    vb.tvMedicalEpidemiologicalHistory.setText(recipe.getEpidemiology_his());                   // 流行病学史
                    vb.tvMedicalPhysicalExam.setText(recipe.getPhysique_check());                               // 体格检查
                    vb.tvMedicalDiagnosis.setText(recipe.getDiagnose());                                        // 诊断
                    vb.tvMedicalSyndrome.setText(recipe.getZx_diagnose());                                      // 证候
                    vb.tvMedicalDeal.setText(recipe.getProcess());                                              // 处置
                    // The treatment field is always cleared here and its row always hidden below,
                    // whatever the response holds.
                    vb.tvMedicalTreatment.setText("");                                                          // 治疗
                    vb.tvMedicalRecordTime.setText(TimeUtil.getyMdCn(CommonUtil.formatString2Long(recipe.getCreate_time())));  // 病历时间

                    // Each row is shown only when its field is non-empty; TextUtils.isEmpty treats
                    // null and "" alike, so a missing field hides its whole row.
                    vb.llMedicalDiagnosisList.setVisibility(!TextUtils.isEmpty(recipe.getChecktitel()) ? View.VISIBLE : View.GONE);  // 检查/检验
                    vb.llMedicalComplaint.setVisibility(!TextUtils.isEmpty(recipe.getComplaint()) ? View.VISIBLE : View.GONE);   // 主诉
                    vb.llMedicalPresentIllnessHistory.setVisibility(!TextUtils.isEmpty(recipe.getNow_his()) ? View.VISIBLE : View.GONE);    // 现病史
                    vb.llMedicalAllergyHistory.setVisibility(!TextUtils.isEmpty(recipe.getAll_his()) ? View.VISIBLE : View.GONE); // 过敏史
                    vb.llMedicalPastHistory.setVisibility(!TextUtils.isEmpty(recipe.getPast_his()) ? View.VISIBLE : View.GONE);         // 既往史
                    vb.llMedicalEpidemiologicalHistory.setVisibility(!TextUtils.isEmpty(recipe.getEpidemiology_his()) ? View.VISIBLE : View.GONE);  // 流行病学史
                    vb.llMedicalPhysicalExam.setVisibility(!TextUtils.isEmpty(recipe.getPhysique_check()) ? View.VISIBLE : View.GONE);    // 体格检查
                    vb.llMedicalDiagnosis.setVisibility(!TextUtils.isEmpty(recipe.getDiagnose()) ? View.VISIBLE : View.GONE);           // 诊断
                    vb.llMedicalSyndrome.setVisibility(!TextUtils.isEmpty(recipe.getZx_diagnose()) ? View.VISIBLE : View.GONE);         // 证候
                    vb.llMedicalDeal.setVisibility(!TextUtils.isEmpty(recipe.getProcess()) ? View.VISIBLE : View.GONE);                 // 处置
                    vb.llMedicalTreatment.setVisibility(View.GONE);                                              // 治疗

                    // 附件
                    List<String> listUrl = new ArrayList<>();
                    // listUrl starts empty, so when img_url is empty the visibility check after
                    // this block hides the attachment row.
                    String img_url = recipe.getImg_url();
                    if (!TextUtils.isEmpty(img_url)) {
                        // The pipe is escaped because split takes a regex; "a.jpg|b.jpg" gives two
                        // URLs, while "||" gives an empty array because trailing empty strings are
                        // dropped, and the length check then skips the grid.
                        String[] img_urls = img_url.split("\\|");
                        if (img_urls.length > 0) {
                            listUrl = CommonUtil.formatList(Arrays.asList(img_urls));
                            setRecyclerView(vb.rvMedicalRecordAttachment, new Adapter(vb.rvMedicalRecordAttachment, listUrl));
                        }
                    }
                    // Visibility follows the list returned by formatList, not the raw split
                    // result.
                    vb.llMedicalRecordAttachment.setVisibility(!CommonUtil.isEmpty(listUrl) ? View.VISIBLE : View.GONE);

                    // 签名
                    String doctor_sign = recipe.getDoctor_sign();
                    // A signature URL is shown as an image; without one the current user's name is
                    // shown as text instead.
                    if (!TextUtils.isEmpty(doctor_sign)) {
                        vb.ivDoctorSign.setVisibility(View.VISIBLE);
                        vb.tvDoctorSign.setVisibility(View.GONE);
                        AppImageLoader.loadImg(mActivity, doctor_sign, vb.ivDoctorSign);
                    } else {
                        vb.ivDoctorSign.setVisibility(View.GONE);
                        vb.tvDoctorSign.setVisibility(View.VISIBLE);
                        vb.tvDoctorSign.setText(UserConfig.getUserName());
                    }

                    // The list is assigned inside the condition; with no prescriptions neither the
                    // adapter nor the RxBus subscription below is set up.
                    if (!CommonUtil.isEmpty(recipe_data = recipe.getRecipe_data())) {
                        vb.rvMedicalCourse.setLayoutManager(new WrapContentLinearLayoutManager(this));
                        ClinicRecipeAdapter clinicRecipeAdapter = new ClinicRecipeAdapter(R.layout.item_recipe_record_with_clinic, recipe_data);
                        vb.rvMedicalCourse.setAdapter(clinicRecipeAdapter);
                        // A row click opens the offline prescription detail, passing that row's
                        // recipe id and user id.
                        clinicRecipeAdapter.setOnItemClickListener((adapter, view, position) -> {
                            MedicalDetailResp.RecipeDataDTO pop = clinicRecipeAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", pop.getRecipe_id());
                            bundle.putString("userId", pop.getUser_id());
                            startNewAct(OfflineRecipeDetailAct.class, bundle);
                        });
                        clinicRecipeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            // record is updated on any child click, but only the revisit button
                            // goes on to fetch the prescription detail.
                            record = clinicRecipeAdapter.getData().get(position);
                            if (view.getId() == R.id.tv_revisit_recipe) {
                                getRecipeDetail(record.getRecipe_id(), record.getUser_id());
                            }
                        });
                        // The subscription is added each time this callback runs with
                        // prescriptions; it reacts only to the selected-medicines status carrying
                        // this screen's source code, so events from other import flows are
                        // ignored.
                        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
                            if (response.getStatus().equals("selectedOfflineRecipeMedicines") && Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_ELECTRONIC_MEDICAL_RECORD == response.getSource()) {
                                // All three must exist: record comes from the revisit tap,
                                // recipeDetailResp from getRecipeDetail, and recipe from this
                                // callback.
                                if (null != record && null != recipeDetailResp && null != recipe) {
                                    Req.get(mActivity, GstRecipePresenter.class).getChatPatient(UserConfig.getUserSessionId(), record.getUser_id(), recipe.getPatient_name(), chatPatientResp -> {
                                        ChatPatientResp.PatientBean patient = chatPatientResp.getPatient();
                                        // A linked patient counts only when its id is non-empty;
                                        // otherwise an empty patient id is passed and the flag
                                        // after it is true.
                                        boolean hasRelatePatient = patient != null && !TextUtils.isEmpty(patient.getId());
                                        // The event's message object replaces the recipe's
                                        // medicines before the recipe is converted and handed on.
                                        recipeDetailResp.getRecipe().setMedicines2((List) response.getMessage_obj());
                                        CompoundMedicamentAct.startAction(mActivity, false, 4, String.valueOf(recipeDetailResp.getRecipe().getRecipe_type()), hasRelatePatient ? patient.getId() : ""
                                                , !hasRelatePatient, true, 0, 0, recipeDetailResp.convertToOnlineRecipeDetailsResp(), recipeDetailResp.getRecipe().getUser_id());
                                    });
                                }
                            }
                        }));
                    }
                    vb.tvMedicalPatientName.setText(recipe.getPatient_name());
                    vb.tvMedicalPatientSex.setText(recipe.getSex());
                    vb.tvMedicalPatientAge.setText(recipe.getAge());

                    // Any exception while building the spans is printed and skipped, so the click
                    // listeners set after the catch are still attached.
                    try {
                        String time = String.format("日期：%s", TimeUtil.getyMdBias(CommonUtil.formatString2Long(recipe.getCreate_time())));
                        String registRecord = String.format("类型：%s", recipe.showRegistRecord());
                        String department = String.format("科室：%s", recipe.getDepartment());
                        // The three labelled parts are joined by three spaces each, and every span
                        // below covers exactly one part, found with indexOf in the combined
                        // string.
                        Spannable spannable = new SpannableString(String.format("%s   %s   %s", time, registRecord, department));
                        int indexTime = spannable.toString().indexOf(time);
                        spannable.setSpan(new PrivacyGuideSpan("#000000").setOnClickListener(v -> {
                            // The popup copies only the formatted date, without its label, and is
                            // placed at the stored touch point using the view's line count.
                            showCopyPop(vb.tvMedicalDatetime, TimeUtil.getyMdBias(CommonUtil.formatString2Long(recipe.getCreate_time())), x, y, vb.tvMedicalDatetime.getLineCount());
                        }), indexTime, indexTime + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int indexRegistRecord = spannable.toString().indexOf(registRecord);
                        spannable.setSpan(new PrivacyGuideSpan("#000000").setOnClickListener(v -> {
                            showCopyPop(vb.tvMedicalDatetime, recipe.showRegistRecord(), x, y, vb.tvMedicalDatetime.getLineCount());
                        }), indexRegistRecord, indexRegistRecord + registRecord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int indexDepartment = spannable.toString().indexOf(department);
                        spannable.setSpan(new PrivacyGuideSpan("#000000").setOnClickListener(v -> {
                            showCopyPop(vb.tvMedicalDatetime, recipe.getDepartment(), x, y, vb.tvMedicalDatetime.getLineCount());
                        }), indexDepartment, indexDepartment + department.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vb.tvMedicalDatetime.setText(spannable);
                        // LinkMovementMethod makes the span clicks work; the transparent highlight
                        // removes the press background on the tapped span.
                        vb.tvMedicalDatetime.setMovementMethod(LinkMovementMethod.getInstance());
                        vb.tvMedicalDatetime.setHighlightColor(Color.TRANSPARENT);
                        vb.tvMedicalDatetime.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Returning false lets the event reach LinkMovementMethod, so x
                                // and y are already set when the span's click handler runs.
                                x = (int) event.getX();
                                y = (int) event.getY();
                                return false;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each of these views opens a copy popup through onClick that copies the
                    // view's full text.
                    vb.tvMedicalClinicName.setOnClickListener(this);
                    vb.tvMedicalPatientName.setOnClickListener(this);
                    vb.tvMedicalPatientSex.setOnClickListener(this);
                    vb.tvMedicalPatientAge.setOnClickListener(this);
                    vb.tvMedicalDiagnosisList.setOnClickListener(this);
                    vb.tvMedicalComplaint.setOnClickListener(this);
                    vb.tvMedicalPresentIllnessHistory.setOnClickListener(this);
                    vb.tvMedicalAllergyHistory.setOnClickListener(this);
                    vb.tvMedicalPastHistory.setOnClickListener(this);
                    vb.tvMedicalEpidemiologicalHistory.setOnClickListener(this);
                    vb.tvMedicalPhysicalExam.setOnClickListener(this);
                    vb.tvMedicalDiagnosis.setOnClickListener(this);
                    vb.tvMedicalSyndrome.setOnClickListener(this);
                    vb.tvMedicalDeal.setOnClickListener(this);
                    vb.tvMedicalRecordTime.setOnClickListener(this);
                });
    }

    private void setRecyclerView(RecyclerView rv, Adapter adapter) {
        // Attachments are laid out four per row with 10dp gaps; the adapter sizes its cells to the
        // same four columns.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        rv.setAdapter(adapter);
    }

    // 获取处方详情
    private void getRecipeDetail(int id, String user_id) {
        // A recipe type of 0 only shows a toast; any other type opens the import screen, and the
        // source code passed there is the one the RxBus handler checks for.
        Req.get(mActivity, GstRecipePresenter.class).getRecipeDetail(UserConfig.getUserSessionId(), id, user_id, re -> {
            recipeDetailResp = re;
            if (recipeDetailResp != null && recipeDetailResp.getRecipe() != null) {
                OfflineRecipeDetailResp.RecipeBean recipe = recipeDetailResp.getRecipe();
                if (recipe.getRecipe_type() == 0) {
                    UiUtils.showToast("检验和其他类型的处方不支持使用在线开方");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recipeType", recipe.getRecipe_type());
                    bundle.putInt("pharmacyId", 0);
                    bundle.putInt("match_method", 0);
                    bundle.putSerializable("offlineRecipeDetailResp", recipeDetailResp);
                    bundle.putInt("source_from", Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_ELECTRONIC_MEDICAL_RECORD);
                    startNewAct(ImportOfflineRecipeAct.class, bundle);
                }
            }
        });
    }

    private void showCopyPop(TextView textView) {
        showCopyPop(textView, null);
    }

    /**
     * A null or empty copyTxt makes the popup copy the text view's whole content instead.
     */
    private void showCopyPop(TextView textView, String copyTxt) {
        final CopyPopup popup = new CopyPopup(mActivity);
        popup.setItemClickListener(index -> {
            popup.dismiss();
            if (TextUtils.isEmpty(copyTxt)) {
                UiUtils.copyText(mActivity, "medicalRecord", ConvertUtils.getString(textView));
            } else {
                UiUtils.copyText(mActivity, "medicalRecord", copyTxt);
            }
        });
        popup.showPopupWindow(textView);
        popup.show(textView);
    }

    /**
     * Same as the two-argument form, but the popup is placed at the given touch point within the
     * view's line count.
     */
    private void showCopyPop(TextView textView, String copyTxt, int x, int y, int maxLine) {
        final CopyPopup popup = new CopyPopup(mActivity);
        popup.setItemClickListener(index -> {
            popup.dismiss();
            if (TextUtils.isEmpty(copyTxt)) {
                UiUtils.copyText(mActivity, "medicalRecord", ConvertUtils.getString(textView));
            } else {
                UiUtils.copyText(mActivity, "medicalRecord", copyTxt);
            }
        });
        popup.showPopupWindow(textView);
        popup.show(textView, x, y, maxLine);
    }

    @Override
    public void onClick(View v) {
        // Only TextViews get the copy popup; clicks from other views do nothing.
        if (v instanceof TextView) {
            showCopyPop((TextView) v);
        }
    }

    private class Adapter extends GeneralRvAdapter<String> {

        private final RecyclerView recyclerView;

        public Adapter(RecyclerView recyclerView, List<String> list) {
            super(list);
            this.recyclerView = recyclerView;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewtype) {
            VH vh = super.onCreateViewHolder(parent, viewtype);
            // The cell size is computed from the RecyclerView for four columns with three 10dp
            // gaps, matching the grid decoration.
            UiUtils.setItemSize(recyclerView, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_10) * 3, 4);
            return vh;
        }

        @Override
        public void convert(VH helper, String item, int position) {
            RoundedImageView iv = (RoundedImageView) helper.getView(R.id.iv_medical_course_attachment);
            AppImageLoader.loadImg(mActivity, item, iv);
            iv.setOnClickListener(v -> {
                // Tapping a thumbnail opens the viewer over all attachments, starting at this
                // item's position; each entry's id is the current time plus a random int.
                CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), it -> {
                    return new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), it, false, "");
                }), helper.getBindingAdapterPosition());
            });
        }

        @LayoutRes
        @Override
        public int getLayoutId(int viewtype) {
            return R.layout.item_medical_clinic_attachment;
        }
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_patient_electronic_medical_record);
    }

    @Override
    protected ActivityElectronicMedicalRecordBinding getViewBinding() {
        return ActivityElectronicMedicalRecordBinding.inflate(getLayoutInflater());
    }

}
