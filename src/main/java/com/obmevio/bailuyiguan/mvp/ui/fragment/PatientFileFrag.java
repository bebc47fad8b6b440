/*
 * Shows a patient's disease-course records as a paged list, loaded through DiseaseCoursePresenter,
 * and lets the user add, edit or open them. A refresh resets the page to 1 and replaces the list.
 * Load-more moves to the next page and appends to it. When an edit screen returns RESULT_OK,
 * refreshLoad(true) merges the course passed back under the DataHolder keys "diseaseCourse" and
 * "diseaseCourseOp" into the fresh page, then clears both keys; onDestroy clears them too. The
 * host sets the patient fields through chained setters, and these must run before initialView,
 * because that method reads patientId to choose the empty view. The inner adapter renders each
 * course and adds attachment thumbnails whose clicks open a screen chosen by attachment type.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ModifyMedCourseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.CheckInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.DiseaseCourseDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.ElectronicMedicalRecordAct;
import com.obmevio.bailuyiguan.ui.activities.ElectronicMedicalRecordOnlineAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.DataHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * Implements the host's manager interface so the archive activity can configure the fragment
 * through setters and ask it to reload.
 */
public class PatientFileFrag extends BaseFragment implements PatientArchivesAct.PatientArchiveFragmentManager {
    @BindView(R.id.rv_medical_course)
    RecyclerView rvMedicalCourse;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private final List<DiseaseCourseDetailResp.DiseaseCourseBean> diseaseCourses = new ArrayList<>();
    /**
     * Page cursor shared by both loaders: refreshLoad sets it to 1 and load-more pre-increments
     * it, so after a refresh the next load-more requests page 2.
     */
    private int page;
    @BindView(R.id.tv_new_medical_course)
    TextView tvNewMedicalCourse;
    @BindView(R.id.rl_new_medical_course)
    RelativeLayout rlNewMedicalCourse;
    /**
     * An empty patientId hides the new-course button and selects the "no medical record" empty
     * view instead of the course intro.
     */
    private String patientId;
    private String patientName;
    private String patientSex;
    private String patientAge;
    private String patientAgeUnit;
    private String gstPatientId;
    private String patientMobile;

    @Override
    protected int getLayout() {
        return R.layout.fragment_patient_file;
    }

    @Override
    protected void initialView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvMedicalCourse.setLayoutManager(manager);
        // adpt is assigned only here, so the refresh and load-more callbacks rely on initialView
        // having run first.
        adpt = new Adpt(R.layout.item_medical_course_mngt, diseaseCourses);
        // The empty view is chosen once, from whatever patientId held at this moment; a later
        // setPatientId does not swap it.
        if (!TextUtils.isEmpty(patientId)) {
            adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.bg_course_intro, null));
        } else {
            adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.list_no_patient_medical_record, null));
        }
        rvMedicalCourse.setAdapter(adpt);
        // Pull-to-refresh reloads page 1 without merging any DataHolder handoff.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(false));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pages hold 20 items; ++page advances the cursor before the request is sent.
            Req.get(mActivity, DiseaseCoursePresenter.class)
                    .getDiseaseCourseV3(mActivity, UserConfig.getUserSessionId(), patientId, gstPatientId, ++page, 20,
                            o -> {
                                DiseaseCourseResp response = (DiseaseCourseResp) o;
                                // New rows are appended after the rows already loaded, and nothing
                                // is deduplicated.
                                diseaseCourses.addAll(response.getList());
                                adpt.notifyDataSetChanged();
                                // Passes the number of rows this page returned to the
                                // refresh-layout helper.
                                LoadResultUtils.hasMoreLoaded(mRefreshLayout, response.getList().size());
                            });
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isInit, boolean isVisible) {
        // Every time the fragment becomes visible it reloads from page 1, whether or not this is
        // the first show; isInit is not consulted.
        if (isVisible) {
            refreshLoad(false);
        }
    }

    /**
     * isResult is true only when called from an editor's RESULT_OK callback, which makes the
     * DataHolder merge run.
     */
    private void refreshLoad(boolean isResult) {
        try {
            rlNewMedicalCourse.setVisibility(!TextUtils.isEmpty(patientId) ? View.VISIBLE : View.GONE);
            // The page = 1 assignment inside the argument list both resets the cursor and sends 1
            // as the page.
            Req.get(mActivity, DiseaseCoursePresenter.class)
                    .getDiseaseCourseV3(mActivity, UserConfig.getUserSessionId(), patientId, gstPatientId, page = 1, 20, o -> {
                        try {
                            // This local deliberately shadows the field: the merge edits the
                            // server page first, and the result is then copied into the adapter's
                            // list.
                            List<DiseaseCourseDetailResp.DiseaseCourseBean> diseaseCourses = ((DiseaseCourseResp) o).getList();
                            // The adapter's list is emptied before refilling, so a response
                            // replaces the earlier pages rather than adding to them.
                            PatientFileFrag.this.diseaseCourses.clear();
                            if (isResult) {
                                // Apply the course change handed back through DataHolder
                                DiseaseCourseDetailResp.DiseaseCourseBean diseaseCourse = (DiseaseCourseDetailResp.DiseaseCourseBean) DataHolder.getInstance().getData("diseaseCourse");
                                String diseaseCourseOp = (String) DataHolder.getInstance().getData("diseaseCourseOp");
                                // The handoff is applied only when both the op string and the bean
                                // are present; otherwise the server page is shown unchanged.
                                if (!TextUtils.isEmpty(diseaseCourseOp) && diseaseCourse != null) {
                                    // Delete removes the first row whose id matches; if the course
                                    // is not on page 1, nothing changes.
                                    if (TextUtils.equals("deleteCourse", diseaseCourseOp)) {
                                        if (!diseaseCourses.isEmpty()) {
                                            int index = -1;
                                            for (int i = 0; i < diseaseCourses.size(); i++) {
                                                // Ids are compared with ==, so the ids are compared
                                                // as primitive values.
                                                if (diseaseCourse.getId() == diseaseCourses.get(i).getId()) {
                                                    index = i;
                                                    break;
                                                }
                                            }
                                            if (index != -1) {
                                                diseaseCourses.remove(index);
                                            }
                                        }
                                    } else if (TextUtils.equals("addCourse", diseaseCourseOp) || TextUtils.equals("updateCourse", diseaseCourseOp)) {
                                        if (!diseaseCourses.isEmpty()) {
                                            int index = -1;
                                            for (int i = 0; i < diseaseCourses.size(); i++) {
                                                if (diseaseCourse.getId() == diseaseCourses.get(i).getId()) {
                                                    index = i;
                                                    break;
                                                }
                                            }
                                            if (index != -1) {
                                                diseaseCourses.set(index, diseaseCourse);
                                            } else {
                                                diseaseCourses.add(0, diseaseCourse);
                                            }
                                        } else {
                                            diseaseCourses.add(0, diseaseCourse);
                                        }
                                    }
                                    // Both keys are cleared after use, so a later result refresh
                                    // cannot apply the same change twice.
                                    DataHolder.getInstance().setData("diseaseCourse", null);
                                    DataHolder.getInstance().setData("diseaseCourseOp", null);
                                }
                            }
                            PatientFileFrag.this.diseaseCourses.addAll(diseaseCourses);
                            adpt.notifyDataSetChanged();
                            // Reports the size of the merged page, not the raw server count.
                            LoadResultUtils.hasRefreshed(mRefreshLayout, diseaseCourses.size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the course editor for a new record. It passes the patient details and recordOp but no
     * diseaseCourseId, and reloads with the merge only on RESULT_OK.
     */
    @OnClick(R.id.tv_new_medical_course)
    public void onViewClicked() {
        RxActivityResult.on(this)
                .startIntent(new Intent(mActivity, ModifyMedCourseAct.class)
                        .putExtra("patientId", patientId)
                        .putExtra("patientName", patientName)
                        .putExtra("patientSex", patientSex)
                        .putExtra("patientAge", patientAge)
                        .putExtra("patientAgeUnit", patientAgeUnit)
                        .putExtra("recordOp", true)
                        .putExtra("gstPatientId", gstPatientId))
                .subscribe(result -> {
                    if (result.resultCode() == Activity.RESULT_OK) {
                        refreshLoad(true);
                    }
                });
    }

    /**
     * Stays null until initialView runs.
     */
    private Adpt adpt;

    /**
     * Each setter stores its value and returns this, so the host can chain the calls; the values
     * are used later by refreshLoad and the intents.
     */
    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientName(String patientName) {
        this.patientName = patientName;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientSex(String patientSex) {
        this.patientSex = patientSex;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientAgeUnit(String patientAgeUnit) {
        this.patientAgeUnit = patientAgeUnit;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setGstPatientId(String gstPatientId) {
        this.gstPatientId = gstPatientId;
        return this;
    }

    @Override
    public PatientArchivesAct.PatientArchiveFragmentManager setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
        return this;
    }

    /**
     * Lets the host activity trigger a page-1 reload without the merge.
     */
    @Override
    public void onRefresh() {
        refreshLoad(false);
    }

    /**
     * Binds one disease course per row. Rows with clinic_id > 0 are clinic records, and rows with
     * clinic_id <= 0 are editable courses; the two kinds show different controls and open
     * different screens.
     */
    private class Adpt extends BaseQuickAdapter<DiseaseCourseDetailResp.DiseaseCourseBean, BaseViewHolder> {
        Adpt(int layoutResId, List<DiseaseCourseDetailResp.DiseaseCourseBean> data) {
            super(layoutResId, data);
        }

        /**
         * One square layout-params object sized dp_73, shared by every thumbnail added in every
         * row.
         */
        private final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_73), UiUtils.getDimens(R.dimen.dp_73));

        @Override
        protected void convert(BaseViewHolder helper, DiseaseCourseDetailResp.DiseaseCourseBean item) {
            // Each setGone call makes the view visible when its condition holds and hides it
            // otherwise. The modify label, the treatment section and the online-record label
            // appear for editable courses, while the outpatient tag and the prescription row
            // appear for clinic records.
            helper.setGone(R.id.tv_modify_course, item.getClinic_id() <= 0);
            helper.setGone(R.id.tv_outpatient_type, item.getClinic_id() > 0);
            helper.setGone(R.id.cl_therapeutic_solutions, item.getClinic_id() <= 0);
            helper.setGone(R.id.rl_check_recipe, item.getClinic_id() > 0);
            // Fills in the prescription count from getGst_recipe_num.
            helper.setText(R.id.tv_recipe_num, String.format("共开具 %s 张处方", item.getGst_recipe_num()));
            helper.setGone(R.id.tv_electronic_type, item.getClinic_id() <= 0);
            // Tapping a row opens the electronic record for a clinic course. For an editable
            // course it opens the editor with its diseaseCourseId, followed by a merged reload on
            // RESULT_OK.
            helper.itemView.setOnClickListener(v -> {
                if (item.getClinic_id() > 0) {
                    Intent intent = new Intent(mActivity, ElectronicMedicalRecordAct.class);
                    intent.putExtra("deal_id", String.valueOf(item.getId()));
                    intent.putExtra("patient_phone", item.getUser_id());
                    startActivity(intent);
                } else {
                    // The result is observed through the host activity, not the fragment, unlike
                    // onViewClicked.
                    RxActivityResult.on(mActivity)
                            .startIntent(new Intent(mActivity, ModifyMedCourseAct.class)
                                    .putExtra("patientId", patientId)
                                    .putExtra("diseaseCourseId", item.getId())
                                    .putExtra("gstPatientId", gstPatientId)
                                    .putExtra("recordOp", true))
                            .subscribe(result -> {
                                if (result.resultCode() == Activity.RESULT_OK) {
                                    refreshLoad(true);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The prescription row is visible only for clinic records and opens their details by
            // deal id.
            helper.getView(R.id.rl_check_recipe).setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, DiseaseCourseDetailsAct.class);
                intent.putExtra("deal_id", String.valueOf(item.getId()));
                intent.putExtra("patient_phone", item.getUser_id());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            helper.setText(R.id.tv_course_date, String.format("%s %s %s", item.getDiagnosed_date(), item.getDiagnosed_day(), item.getDiagnosis_status_desc()));
            helper.getView(R.id.tv_electronic_type).setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, ElectronicMedicalRecordOnlineAct.class);
                intent.putExtra("diseaseCourseId", item.getId());
                intent.putExtra("patientId", patientId);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Copies the attachment list, so appending videos below does not grow the item's own
            // list across rebinds.
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachments = new ArrayList<>(item.getAttachment());
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> videoUrls = item.getVideo_url();
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> images = new ArrayList<>();
            // Videos are shown among the attachments with type 10000
            ConvertUtils.list(videoUrls, videoUrl -> {
                // This changes each video bean in place, so the item's video list keeps the video
                // type on later binds.
                videoUrl.setType(Constant.DISEASE_RECORD_VIDEO);
                return false;
            });
            //noinspection ConstantConditions
            attachments.addAll(videoUrls);
            // The horizontal strip is hidden when the course has neither attachments nor videos.
            boolean isShowLv = !attachments.isEmpty();
            helper.setGone(R.id.hslv_medical_course_attachment, isShowLv);
            if (isShowLv) {
                LinearLayout ll = helper.getView(R.id.ll_medical_course_attachment);
                // Recycled rows still hold the previous item's thumbnails, so they are removed
                // before rebuilding.
                ll.removeAllViews();
                for (int i = 0, j = attachments.size(); i < j; i++) {
                    DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachment = attachments.get(i);
                    RoundedImageView imageView = new RoundedImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setCornerRadius(UiUtils.getDimens(R.dimen.dp_2));
                    // Videos show their cover image; every other type loads getImg.
                    AppImageLoader.loadImg(mActivity, attachment.getType() == Constant.DISEASE_RECORD_VIDEO ? attachment.getVideoCover() : attachment.getImg(), imageView);
                    // Only type 4 (image) attachments are gathered, in display order. Clicks
                    // happen after the loop has finished, so each click sees the full list.
                    if (attachment.getType() == 4) {
                        images.add(attachment);
                    }
                    imageView.setOnClickListener(v -> {
                        switch (attachment.getType()) {
                            case 4:// 图片
                                // The position among images only, not among all attachments.
                                // Example: with [video, image A, image B], tapping B opens the
                                // viewer at 1; the fallback of 0 guards a missing match.
                                int index = images.indexOf(attachment);
                                // Each viewer entry gets an id made from the current time plus a
                                // random int.
                                CustomTransitionHelper.show(v,
                                        ConvertUtils.convertList(images, it -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), it.getImg(), false, "")),
                                        index == -1 ? 0 : index);
                                break;
                            case 1://问诊
                                Intent intent = new Intent(mActivity, CheckInquiryDetailsAct.class);
                                intent.putExtra("inquiry_id", ConvertUtils.getInt(attachment.getId()));
                                intent.putExtra("targetId", patientId);
                                intent.putExtra("ignoreFyFormat", true);
                                startActivity(intent);
                                break;
                            case 2:// 随访
                                Bundle bundle = new Bundle();
                                bundle.putString("inquiryTraceId", String.valueOf(attachment.getId()));
                                bundle.putString("patientId", patientId);
                                UiUtils.startNewAct(mActivity, TraceInquiryDetailAct.class, bundle);
                                break;
                            // For video attachments, getImg carries the playback URL passed to the
                            // player.
                            case Constant.DISEASE_RECORD_VIDEO:
                                bundle = new Bundle();
                                bundle.putString("videoUrl", attachment.getImg());
                                startNewAct(GstVideoMessagePlayerAct.class, bundle);
                                break;
                            case 5: // 电话问诊
                                intent = new Intent(mActivity, TelConsultationAct.class);
                                intent.putExtra("callId", attachment.getId());
                                startActivity(intent);
                                break;
                            case 6: // 视频问诊
                                bundle = new Bundle();
                                // The id is converted with ConvertUtils.getInt for the int extra.
                                bundle.putInt("orderId", ConvertUtils.getInt(attachment.getId()));
                                startNewAct(VideoInquiryDetailAct.class, bundle);
                                break;
                            case 3: // 处方
                                intent = new Intent(mActivity, ShowNormalPre.class);
                                intent.putExtra("medicineCaseId", ConvertUtils.getInt(attachment.getId()));
                                startActivity(intent);
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    ll.addView(imageView, lp);
                }
            }
            // The diagnosis and solution text is trimmed for display. The visibility checks below
            // test the untrimmed strings, so whitespace-only text still shows its title.
            helper.setText(R.id.tv_diagnosis, item.getDiagnosis().trim());
            helper.setText(R.id.tv_therapeutic_solutions, item.getSolution().trim());
            helper.setText(R.id.tv_patient_name_sex_age, String.format("%s  %s  %s", item.getPatient_name(), item.getPatient_sex_desc(), item.getPatient_age()));
            helper.setText(R.id.tv_current_disease, item.getPresent_history());
            helper.setText(R.id.tv_tcm_diagnosis, item.getTcm_diagnosis());
            helper.setText(R.id.tv_tcm_syndrome, item.getTcm_syndrome());
            // Each section title and its text are hidden together when the text is empty.
            helper.setGone(R.id.tv_diagnosis_title, !TextUtils.isEmpty(item.getDiagnosis()));
            helper.setGone(R.id.tv_diagnosis, !TextUtils.isEmpty(item.getDiagnosis()));
            helper.setGone(R.id.tv_current_disease_title, !TextUtils.isEmpty(item.getPresent_history()));
            helper.setGone(R.id.tv_current_disease, !TextUtils.isEmpty(item.getPresent_history()));
            helper.setGone(R.id.tv_tcm_diagnosis_title, !TextUtils.isEmpty(item.getTcm_diagnosis()));
            helper.setGone(R.id.tv_tcm_diagnosis, !TextUtils.isEmpty(item.getTcm_diagnosis()));
            helper.setGone(R.id.tv_tcm_syndrome_title, !TextUtils.isEmpty(item.getTcm_syndrome()));
            helper.setGone(R.id.tv_tcm_syndrome, !TextUtils.isEmpty(item.getTcm_syndrome()));
        }
    }

    /**
     * Clears the handoff keys when the fragment is destroyed, so a change left unmerged is not
     * applied by a later instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DataHolder.getInstance().setData("diseaseCourse", null);
        DataHolder.getInstance().setData("diseaseCourseOp", null);
    }
}
