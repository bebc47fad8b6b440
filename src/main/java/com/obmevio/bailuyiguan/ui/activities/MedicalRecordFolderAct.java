/*
 * Shows a searchable, paged list of medical course folders and lets the user create a folder or
 * open one for editing. refreshLoad is the single loading path. Pull-to-refresh, keyword edits and
 * successful edits reload page 1, while load-more requests the next page of 20 and appends it. The
 * inner adapter binds each folder's text fields and builds a strip of attachment thumbnails. A tap
 * on a thumbnail opens the detail screen that matches the attachment's type.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityMedicalRecordFolderBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ModifyMedCourseFolderAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class MedicalRecordFolderAct extends BaseActivity2<ActivityMedicalRecordFolderBinding> {

    @Override
    protected ActivityMedicalRecordFolderBinding getViewBinding() {
        return ActivityMedicalRecordFolderBinding.inflate(getLayoutInflater());
    }

    /**
     * Backing list shared with the adapter; refreshLoad changes it and then notifies the adapter.
     */
    private final List<DiseaseCourseDetailResp.DiseaseCourseBean> diseaseCourses = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected void initialData(Intent intent) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        vb.refreshView.rvContent.setLayoutManager(layoutManager);
        adpt = new Adpt(R.layout.item_medical_course_mngt, diseaseCourses);
        // The adapter shows this view while diseaseCourses is empty, for example when a search
        // matches nothing.
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.list_no_data, null));
        vb.refreshView.rvContent.setAdapter(adpt);
        vb.refreshView.myRefreshLayout.setOnRefreshListener(layout -> {
            refreshLoad(false);
        });
        // Load-more moves to the next page; refresh and keyword changes both go back to page 1.
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(layout -> {
            refreshLoad(true);
        });
        // Each keyword change starts a fresh page-1 search without the loading dialog.
        TextContentListener.addChangeListener(vb.searchableTitleBar.etSearchKeyword, (s, text) -> {
            refreshLoad(false);
        });
        vb.tvNewMedicalCourse.setOnClickListener(v -> {

            // Id 0 opens the edit screen for a new course; the list reloads only when that screen
            // returns RESULT_OK.
            RxActivityResult.on(mActivity)
                    .startIntent(new Intent(mActivity, ModifyMedCourseFolderAct.class).putExtra("diseaseCourseId", 0))
                    .subscribe(result -> {
                        if (result.resultCode() == RESULT_OK){
                            refreshLoad(false);
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The first load shows the loading dialog and fetches page 1.
        refreshLoad(true, false);
    }

    /**
     * 1-based page of the latest request; it is changed before the request is sent.
     */
    private int page;

    /**
     * Overload for user-driven reloads, which never show the loading dialog.
     */
    private void refreshLoad(boolean loadMore) {
        refreshLoad(false, loadMore);
    }

    private void refreshLoad(boolean isShowLoadDialog, boolean loadMore) {
        if (loadMore) page++;
        else page = 1;
        // Sends the current keyword with a page size of 20. The callback clears the list only on
        // refresh, so a load-more of page 3 appends rows 41 to 60 after the existing 40.
        Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseFolders(mActivity, isShowLoadDialog, UserConfig.getUserSessionId(), ConvertUtils.getString(vb.searchableTitleBar.etSearchKeyword), page, 20, resp -> {
            List<DiseaseCourseDetailResp.DiseaseCourseBean> list = ((DiseaseCourseResp) resp).getList();
            if (!loadMore) diseaseCourses.clear();
            diseaseCourses.addAll(list);
            adpt.notifyDataSetChanged();
            // Hands the count of rows received to the refresh layout, using the helper that
            // matches the action, load-more or refresh.
            if (loadMore) LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, list.size());
            else LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, list.size());
        });
    }


    @Override
    protected String getActTitle() {
        return getString(R.string.app_home_medical_record_folder);
    }

    private class Adpt extends BaseQuickAdapter<DiseaseCourseDetailResp.DiseaseCourseBean, BaseViewHolder> {

        /**
         * One shared size for every thumbnail: a 73dp square.
         */
        private final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_73), UiUtils.getDimens(R.dimen.dp_73));

        public Adpt(int layoutResId, List<DiseaseCourseDetailResp.DiseaseCourseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiseaseCourseDetailResp.DiseaseCourseBean item) {
            // Other positions are set back to 0, because a recycled view would otherwise keep the
            // first row's 13dp top margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.topMargin = helper.getBindingAdapterPosition() == 0 ? UiUtils.getDimens(R.dimen.dp_13) : 0;
            helper.itemView.setLayoutParams(params);

            // For this BaseViewHolder, true shows the view and false hides it. The edit label and
            // the treatment section show; the type labels and the recipe link are hidden.
            helper.setGone(R.id.tv_modify_course, true);
            helper.setGone(R.id.tv_electronic_type, false);
            helper.setGone(R.id.tv_outpatient_type, false);
            helper.setGone(R.id.cl_therapeutic_solutions, true);
            helper.setGone(R.id.rl_check_recipe, false);
            // Tapping the whole row opens the edit screen for this course and reloads page 1 when
            // that screen returns RESULT_OK.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RxActivityResult.on(mActivity)
                            .startIntent(new Intent(mActivity, ModifyMedCourseFolderAct.class).putExtra("diseaseCourseId", item.getId()))
                            .subscribe(result -> {
                                if (result.resultCode() == RESULT_OK){
                                    refreshLoad(false);
                                }
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The listener stays attached even though the label is hidden above; it opens the
            // online record with an empty patientId.
            helper.getView(R.id.tv_electronic_type).setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, ElectronicMedicalRecordOnlineAct.class);
                intent.putExtra("diseaseCourseId", item.getId());
                intent.putExtra("patientId", "");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            helper.setText(R.id.tv_course_date, String.format("%s %s %s", item.getDiagnosed_date(), item.getDiagnosed_day(), item.getDiagnosis_status_desc()));
            // copy so that rebinding the same item does not append the videos again
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment = new ArrayList<>(item.getAttachment());
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> videoList = item.getVideo_url();
            List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> imgAttachment = new ArrayList<>();
            // Tags each video bean in place as DISEASE_RECORD_VIDEO, so the thumbnail source and
            // the click switch below treat it as a video.
            ConvertUtils.list(videoList, bean -> {
                bean.setType(Constant.DISEASE_RECORD_VIDEO);
                return false;
            });
            // Videos follow the other attachments, so a course with 2 images and 1 video yields 3
            // thumbnails with the video last.
            attachment.addAll(videoList);
            boolean haveAttachment = !attachment.isEmpty();
            // The strip shows only when the course has at least one attachment or video.
            helper.setGone(R.id.hslv_medical_course_attachment, haveAttachment);
            if (haveAttachment) {
                LinearLayout ll = helper.getView(R.id.ll_medical_course_attachment);
                // Cleared first because a recycled row still holds the previous item's thumbnails.
                ll.removeAllViews();
                for (int i = 0; i < attachment.size(); i++) {
                    DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean bean = attachment.get(i);
                    RoundedImageView imageView = new RoundedImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setCornerRadius(UiUtils.getDimens(R.dimen.dp_2));
                    // Videos show their cover image; every other type loads from its img field.
                    AppImageLoader.loadImg(mActivity, bean.getType() == Constant.DISEASE_RECORD_VIDEO ? bean.getVideoCover() : bean.getImg(), imageView);
                    // Collects type-4 beans in attachment order. The loop has finished before any
                    // thumbnail can be tapped, so the viewer gets the full set.
                    if (bean.getType() == 4) {
                        //图
                        imgAttachment.add(bean);
                    }
                    imageView.setOnClickListener(v -> {
                        // Any type without a case opens nothing here and only records the click.
                        switch (bean.getType()) {
                            case 3:
                                //纯文本图片
                                Intent intent = new Intent(mActivity, ShowNormalPre.class);
                                intent.putExtra("medicineCaseId", ConvertUtils.getInt(bean.getId()));
                                startActivity(intent);
                                break;
                            case 4:
                                //正常图片
                                int clickPos = imgAttachment.indexOf(bean);
                                // Each viewer entry gets its id from the current time plus a
                                // random int.
                                CustomTransitionHelper.show(v, ConvertUtils.convertList(imgAttachment, it -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), it.getImg(), false, "")), clickPos == -1 ? 0 : clickPos);
                                break;
                            case 5:
                                //语音通话
                                Intent telConsultationAct = new Intent(mActivity, TelConsultationAct.class);
                                telConsultationAct.putExtra("callId", bean.getId());
                                MedicalRecordFolderAct.this.startActivity(telConsultationAct);
                                break;
                            case 6:
                                //视频
                                Bundle videoInquiryDetailAct = new Bundle();
                                videoInquiryDetailAct.putInt("orderId", ConvertUtils.getInt(bean.getId()));
                                startNewAct(VideoInquiryDetailAct.class, videoInquiryDetailAct);
                                break;
                            // As a case label, this constant is a compile-time value that differs
                            // from 3, 4, 5 and 6.
                            case Constant.DISEASE_RECORD_VIDEO://视频
                                //跳转视频播放
                                Bundle video = new Bundle();
                                // For video beans the playback URL is carried in the img field.
                                video.putString("videoUrl", bean.getImg());
                                startNewAct(GstVideoMessagePlayerAct.class, video);
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Each thumbnail is added with the shared 73dp square params.
                    ll.addView(imageView, lp);
                }

            }
            // trim requires diagnosis and solution to be non-null.
            helper.setText(R.id.tv_diagnosis, item.getDiagnosis().trim());
            helper.setText(R.id.tv_therapeutic_solutions, item.getSolution().trim());
            helper.setText(R.id.tv_patient_name_sex_age, String.format("%s  %s  %s", item.getPatient_name(), item.getPatient_sex_desc(), item.getPatient_age()));
            //text信息
            helper.setText(R.id.tv_current_disease, item.getPresent_history());
            helper.setText(R.id.tv_tcm_diagnosis, item.getTcm_diagnosis());
            helper.setText(R.id.tv_tcm_syndrome, item.getTcm_syndrome());
            //text信息-标题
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
}
