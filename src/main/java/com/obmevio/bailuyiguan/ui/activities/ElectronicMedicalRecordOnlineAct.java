/*
 * Shows one disease-course medical record, fetched by the id in the launching intent, as a
 * read-only page. refreshLoad wires four attachment grids to empty lists and hides the scroll
 * view; the detail response then reaches updateData, which fills the text rows, hides the empty
 * ones and swaps the response lists into the grids. Tapping a text field or a segment of the
 * date/type/department line opens a copy popup. The save button asks for storage permission, hides
 * the grids and placeholders, captures the scroll view into the album after a short delay, then
 * restores them. Taps on grid items open a screen chosen by the item's type.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityElectronicMedicalRecordOnlineBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiseaseCoursePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.obmevio.bailuyiguan.ui.view.CopyPopup;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子病例-在线页面
 */
public class ElectronicMedicalRecordOnlineAct extends BaseActivity2<ActivityElectronicMedicalRecordOnlineBinding> {

    /**
     * Forwarded to the inquiry and trace detail screens opened from attachment taps.
     */
    private String patientId;
    /**
     * Defaults to 0 when the intent has no "diseaseCourseId" extra; it is the only key sent with
     * the detail request.
     */
    private int diseaseCourseId;

    /**
     * These four lists back the four grid adapters. They start empty, so the first setRecyclerView
     * calls hide every attachment section until data arrives.
     */
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> tongueImg = new ArrayList<>();
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> medicalImg = new ArrayList<>();
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentData = new ArrayList<>();
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> videoData = new ArrayList<>();

    private Adapter tonguePicAdapter, medicalPicAdapter, attachmentAdapter, videoAdapter;

    @Override
    protected void initialData(Intent intent) {
        // Hides the divider line inside the title bar.
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);

        // Both extras must be read before refreshLoad, because the request uses diseaseCourseId.
        patientId = intent.getStringExtra("patientId");
        diseaseCourseId = intent.getIntExtra("diseaseCourseId", 0);
        refreshLoad();
    }

    /**
     * Builds fresh adapters for the four grids, hides the page and requests the record. The
     * callback passes only the response's disease_course bean on to updateData.
     */
    private void refreshLoad() {
        setRecyclerView(vb.rvTongueFacePic, tonguePicAdapter = new Adapter(vb.rvTongueFacePic, tongueImg), vb.llTongueFacePic);
        setRecyclerView(vb.rvDiseaseHistoryMedicalCheckPic, medicalPicAdapter = new Adapter(vb.rvDiseaseHistoryMedicalCheckPic, medicalImg), vb.llDiseaseHistoryMedicalCheckPic);
        setRecyclerView(vb.rvMedicalRecordAttachment, attachmentAdapter = new Adapter(vb.rvMedicalRecordAttachment, attachmentData), vb.llMedicalRecordAttachment);
        setRecyclerView(vb.rvMedicalRecordVideo, videoAdapter = new Adapter(vb.rvMedicalRecordVideo, videoData), vb.llMedicalRecordVideo);

        // INVISIBLE keeps the layout in place but shows nothing until updateData makes it visible;
        // a null bean leaves the page hidden.
        vb.nsvRoot.setVisibility(View.INVISIBLE);

        Req.get(mActivity, DiseaseCoursePresenter.class).getDiseaseCourseDetail(mActivity, UserConfig.getUserSessionId(), diseaseCourseId, resp -> updateData(resp.getDisease_course()));
    }

    /**
     * Last touch position on the date line, written by its touch listener and used to place the
     * copy popup near the tapped span.
     */
    private int x = 0, y = 0;

    /**
     * Fills every section from one record bean, then registers the copy and save click listeners,
     * so none of them are active before a record arrives.
     */
    private void updateData(DiseaseCourseDetailResp.DiseaseCourseBean bean) {
        if (bean == null) return;

        vb.nsvRoot.setVisibility(View.VISIBLE);

        vb.tvMedicalClinicName.setText(String.format("%s病历", bean.getHospital()));
        vb.tvMedicalDiagnosisList.setText(bean.getTcm_diagnosis());
        vb.tvMedicalComplaint.setText(bean.getDiagnosis());
        vb.tvMedicalPresentIllnessHistory.setText(bean.getPresent_history());
        vb.tvMedicalAllergyHistory.setText(bean.getAllergy_history());
        vb.tvMedicalPastHistory.setText(bean.getPast_allergy_history());
        vb.tvMedicalPhysicalExam.setText(bean.getPhysical_examination());
        vb.tvMedicalDiagnosis.setText(bean.getTcm_diagnosis());
        vb.tvMedicalSyndrome.setText(bean.getTcm_syndrome());
        vb.tvMedicalTreatment.setText(bean.getSolution());
        vb.tvMedicalRecordTime.setText(bean.getDiagnosed_date());
        vb.tvMedicalCoatedTongue.setText(bean.getCoated_tongue());
        vb.tvMedicalWmDiagnosis.setText(bean.getWm_diagnosis());

        // Each row is shown only when its text is non-empty. An empty or null value hides the
        // whole row, not just its value view.
        vb.llMedicalDiagnosisList.setVisibility(!TextUtils.isEmpty(bean.getTcm_diagnosis()) ? View.VISIBLE : View.GONE);
        vb.llMedicalComplaint.setVisibility(!TextUtils.isEmpty(bean.getDiagnosis()) ? View.VISIBLE : View.GONE);
        vb.llMedicalPresentIllnessHistory.setVisibility(!TextUtils.isEmpty(bean.getPresent_history()) ? View.VISIBLE : View.GONE);
        vb.llMedicalPastHistory.setVisibility(!TextUtils.isEmpty(bean.getPast_allergy_history()) ? View.VISIBLE : View.GONE);
        vb.llMedicalPhysicalExam.setVisibility(!TextUtils.isEmpty(bean.getPhysical_examination()) ? View.VISIBLE : View.GONE);
        vb.llMedicalDiagnosis.setVisibility(!TextUtils.isEmpty(bean.getTcm_diagnosis()) ? View.VISIBLE : View.GONE);
        vb.llMedicalSyndrome.setVisibility(!TextUtils.isEmpty(bean.getTcm_syndrome()) ? View.VISIBLE : View.GONE);
        vb.llMedicalTreatment.setVisibility(!TextUtils.isEmpty(bean.getSolution()) ? View.VISIBLE : View.GONE);
        vb.llMedicalCoatedTongue.setVisibility(!TextUtils.isEmpty(bean.getCoated_tongue()) ? View.VISIBLE : View.GONE);
        vb.llMedicalWmDiagnosis.setVisibility(!TextUtils.isEmpty(bean.getWm_diagnosis()) ? View.VISIBLE : View.GONE);

        //医生电子签名图片
        String doctor_sign_img = bean.getDoctor_sign_img();
        // A signature image URL takes priority. Without one, the doctor name is shown as text,
        // falling back to the logged-in user's name when the record has no doctor name.
        if (!TextUtils.isEmpty(doctor_sign_img)) {
            vb.ivDoctorSign.setVisibility(View.VISIBLE);
            vb.tvDoctorSign.setVisibility(View.GONE);
            AppImageLoader.loadImg(mActivity, doctor_sign_img, vb.ivDoctorSign);
        } else {
            vb.ivDoctorSign.setVisibility(View.GONE);
            vb.tvDoctorSign.setVisibility(View.VISIBLE);
            vb.tvDoctorSign.setText(!TextUtils.isEmpty(bean.getDoctor_name()) ? bean.getDoctor_name() : UserConfig.getUserName());
        }

        vb.tvMedicalPatientName.setText(bean.getPatient_name());
        vb.tvMedicalPatientSex.setText(bean.getPatient_sex_desc());
        vb.tvMedicalPatientAge.setText(bean.getPatient_age());

        // If getDiagnosed_at returns null, replaceAll throws, and the catch leaves the date line
        // without text while the rest of the page still fills.
        try {
            //病历时间日期样式
            String datePri = String.format("日期：%s", bean.getDiagnosed_at().replaceAll("-", "/"));
            String typePri = String.format("类型：%s", bean.getDiagnosis_status_desc());
            String deptPri = String.format("科室：%s", bean.getHs_depart_name());
            // The three labels are joined with three spaces each. For example, if datePri is 10
            // characters long, typePri starts at offset 13.
            Spannable sp = new SpannableString(String.format("%s   %s   %s", datePri, typePri, deptPri));

            // datePri is at the start of the string, so this is 0. Each span covers exactly one
            // labelled segment, and the three spaces between segments stay unclickable.
            int dateIndex = sp.toString().indexOf(datePri);
            sp.setSpan(new PrivacyGuideSpan("#000000").setOnClickListener(v -> {
                // Copies only the raw value without its "日期：" label. x, y and the line count let
                // the popup appear near the touch point.
                showCopyPop(vb.tvMedicalDatetime, bean.getDiagnosed_at(), x, y, vb.tvMedicalDatetime.getLineCount());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }), dateIndex, dateIndex + datePri.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int typeIndex = sp.toString().indexOf(typePri);
            sp.setSpan(new PrivacyGuideSpan("#000000").setOnClickListener(v -> {
                showCopyPop(vb.tvMedicalDatetime, bean.getDiagnosis_status_desc(), x, y, vb.tvMedicalDatetime.getLineCount());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }), typeIndex, typeIndex + typePri.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int deptIndex = sp.toString().indexOf(deptPri);
            sp.setSpan(new PrivacyGuideSpan("#000000").setOnClickListener(v -> {
                showCopyPop(vb.tvMedicalDatetime, bean.getHs_depart_name(), x, y, vb.tvMedicalDatetime.getLineCount());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }), deptIndex, deptIndex + deptPri.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            vb.tvMedicalDatetime.setText(sp);
            //设置可以点击
            vb.tvMedicalDatetime.setMovementMethod(LinkMovementMethod.getInstance());
            vb.tvMedicalDatetime.setHighlightColor(Color.TRANSPARENT);
            // Returning false leaves the event unconsumed, so LinkMovementMethod still gets the
            // touch. The coordinates are recorded before the span's click handler reads them.
            vb.tvMedicalDatetime.setOnTouchListener((v, event) -> {
                x = (int) event.getX();
                y = (int) event.getY();
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //舌面照
        tongueImg = bean.getTongue_img();
        refreshList(tonguePicAdapter, tongueImg, vb.llTongueFacePic);

        //疾病史及检测图片
        medicalImg = bean.getMedical_img();
        refreshList(medicalPicAdapter, medicalImg, vb.llDiseaseHistoryMedicalCheckPic);

        //附件
        attachmentData = bean.getAttachment();
        refreshList(attachmentAdapter, attachmentData, vb.llMedicalRecordAttachment);

        //视频
        videoData = bean.getVideo_url();
        // Every video entry is marked type 7, so convert loads its cover image and a tap opens the
        // video player.
        ConvertUtils.list(videoData, video -> {
            video.setType(7);
            return false;
        });
        refreshList(videoAdapter, videoData, vb.llMedicalRecordVideo);

        // These views route to onClick, which offers to copy each view's whole text.
        vb.tvMedicalClinicName.setOnClickListener(this);
        vb.tvMedicalPatientName.setOnClickListener(this);
        vb.tvMedicalPatientSex.setOnClickListener(this);
        vb.tvMedicalPatientAge.setOnClickListener(this);
        vb.tvMedicalDiagnosisList.setOnClickListener(this);
        vb.tvMedicalComplaint.setOnClickListener(this);
        vb.tvMedicalPresentIllnessHistory.setOnClickListener(this);
        vb.tvMedicalPastHistory.setOnClickListener(this);
        vb.tvMedicalPhysicalExam.setOnClickListener(this);
        vb.tvMedicalDiagnosis.setOnClickListener(this);
        vb.tvMedicalSyndrome.setOnClickListener(this);
        vb.tvMedicalRecordTime.setOnClickListener(this);
        vb.tvMedicalTreatment.setOnClickListener(this);

        // Shows a rationale dialog first. The runtime request runs only after the user agrees
        // there. A refused grant sends the user to the app's permission settings page.
        vb.tvSaveToAlbum.setOnClickListener(v -> {
            String permissionDesc = "为了实现图片保存的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。";
            PermissionUtil.showPermissionDesc(mActivity, permissionDesc, agree -> {
                if (!agree) return;

                new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        LoadingDialog.show(mActivity);

                        // The placeholder views and all four attachment sections are removed so
                        // the saved image holds only the record text. The scroll view stays
                        // invisible on screen while this happens.
                        vb.nsvRoot.setVisibility(View.INVISIBLE);
                        vb.viewPlaceHolderTop.setVisibility(View.GONE);
                        vb.viewPlaceHolderBottom.setVisibility(View.GONE);
                        vb.viewPlaceHolderBottom2.setVisibility(View.GONE);
                        setRecyclerViewVisible(tonguePicAdapter, vb.llTongueFacePic, false);
                        setRecyclerViewVisible(medicalPicAdapter, vb.llDiseaseHistoryMedicalCheckPic, false);
                        setRecyclerViewVisible(attachmentAdapter, vb.llMedicalRecordAttachment, false);
                        setRecyclerViewVisible(videoAdapter, vb.llMedicalRecordVideo, false);

                        // The 200 ms delay lets the visibility changes be laid out before the
                        // scroll view is captured.
                        UiUtils.postTaskDelay(() -> {
                            UiUtils.saveNestedScrollView2Album(mActivity, vb.nsvRoot);

                            vb.nsvRoot.setVisibility(View.VISIBLE);
                            vb.viewPlaceHolderTop.setVisibility(View.VISIBLE);
                            vb.viewPlaceHolderBottom.setVisibility(View.VISIBLE);
                            vb.viewPlaceHolderBottom2.setVisibility(View.VISIBLE);
                            // Restoring through setRecyclerViewVisible(true) keeps sections with
                            // no items hidden instead of showing them blank.
                            setRecyclerViewVisible(tonguePicAdapter, vb.llTongueFacePic, true);
                            setRecyclerViewVisible(medicalPicAdapter, vb.llDiseaseHistoryMedicalCheckPic, true);
                            setRecyclerViewVisible(attachmentAdapter, vb.llMedicalRecordAttachment, true);
                            setRecyclerViewVisible(videoAdapter, vb.llMedicalRecordVideo, true);

                            LoadingDialog.dismiss();
                        }, 200);
                    } else {
                        PermissionPageUtils pageUtils = new PermissionPageUtils(mActivity);
                        pageUtils.jumpPermissionPage();
                    }
                });
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Four-column grid with 10dp white gaps and no line after the last row. The parent section is
     * hidden while the adapter is empty, which it is when called from refreshLoad.
     */
    private void setRecyclerView(RecyclerView recyclerView, Adapter adapter, View parent) {
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mActivity).setHorizontalSpan(R.dimen.dp_10).setVerticalSpan(R.dimen.dp_10).setColorResource(R.color.white).setShowLastLine(false).build());
        recyclerView.setAdapter(adapter);

        // adapter.getItemCount() depends on GeneralRvAdapter's count over the list passed to the
        // constructor.
        parent.setVisibility(adapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the adapter's data and redraws the whole grid. The section is then shown only if it
     * has at least one item.
     */
    private void refreshList(Adapter adapter, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> list, View parent) {
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();

        parent.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding always removes the section. Showing restores it only when its adapter has items.
     */
    private void setRecyclerViewVisible(Adapter adapter, View parent, boolean visible) {
        if (visible) {
            parent.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * With a null copy text, the popup copies the view's whole current text.
     */
    private void showCopyPop(TextView textView) {
        showCopyPop(textView, null);
    }

    /**
     * An empty copyText also falls back to the view's full text. The clip label is "medicalRecord"
     * in every case.
     */
    private void showCopyPop(TextView textView, String copyText) {
        CopyPopup popup = new CopyPopup(mActivity);
        popup.setItemClickListener(pos -> {
            popup.dismiss();
            if (TextUtils.isEmpty(copyText)) {
                UiUtils.copyText(mActivity, "medicalRecord", ConvertUtils.getString(textView));
            } else {
                UiUtils.copyText(mActivity, "medicalRecord", copyText);
            }
        });
        popup.showPopupWindow(textView);
        popup.show(textView);
    }

    /**
     * Same as the two-argument variant, but the popup is placed using the touch coordinates and
     * the text view's line count.
     */
    private void showCopyPop(TextView textView, String copyText, int x, int y, int lines) {
        CopyPopup popup = new CopyPopup(mActivity);
        popup.setItemClickListener(pos -> {
            popup.dismiss();
            if (TextUtils.isEmpty(copyText)) {
                UiUtils.copyText(mActivity, "medicalRecord", ConvertUtils.getString(textView));
            } else {
                UiUtils.copyText(mActivity, "medicalRecord", copyText);
            }
        });
        popup.showPopupWindow(textView);
        popup.show(textView, x, y, lines);
    }

    /**
     * Any registered TextView gets a copy popup for its whole text. The tracking call runs for
     * every click, TextView or not.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            showCopyPop((TextView) v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One adapter class serves all four grids and keeps its own RecyclerView so item sizes can be
     * computed from that grid's width.
     */
    private class Adapter extends GeneralRvAdapter<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> {
        private final RecyclerView recyclerView;

        public Adapter(RecyclerView recyclerView, List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> dataList) {
            super(dataList);
            this.recyclerView = recyclerView;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            // Sizes each cell for the 4-column grid, passing 3 × 10dp as the total gap for the
            // three spaces between four columns.
            UiUtils.setItemSize(recyclerView, vh.getConvertView(), UiUtils.getDimens(R.dimen.dp_10) * 3, 4);
            return vh;
        }

        @Override
        public int getLayoutId(int pos) {
            // Returns the add-attachment layout when the argument is 0, otherwise the
            // record-attachment layout. getItemViewType below supplies each item's type as the
            // view type.
            return pos == 0 ? R.layout.item_add_course_attachment : R.layout.item_medical_course_attachment;
        }

        @Override
        public void convert(VH holder, DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean item, int pos) {
            RoundedImageView iv_medical_course_attachment = (RoundedImageView) holder.getView(R.id.iv_medical_course_attachment);
            // Type 7 entries load their cover image and all others load their img URL into the
            // same image view.
            AppImageLoader.loadImg(mActivity, item.getType() == 7 ? item.getVideoCover() : item.getImg(), iv_medical_course_attachment);
            iv_medical_course_attachment.setOnClickListener(v -> {
                // The item's type picks the target screen. A type not listed here opens nothing,
                // but the click is still tracked.
                switch (item.getType()) {
                    case 1://问诊
                        Intent intent = new Intent(mActivity, CheckInquiryDetailsAct.class);
                        // The inquiry id arrives as a string and is converted to int. The trace
                        // and call screens get it as the original string.
                        intent.putExtra("inquiry_id", ConvertUtils.getInt(item.getId()));
                        intent.putExtra("targetId", patientId);
                        intent.putExtra("ignoreFyFormat", true);
                        startActivity(intent);
                        break;
                    case 2://追踪
                        Bundle bundle = new Bundle();
                        bundle.putString("inquiryTraceId", item.getId());
                        bundle.putString("patientId", patientId);
                        startNewAct(TraceInquiryDetailAct.class, bundle);
                        break;
                    case 3:
                        // Type 3 opens ShowNormalPre with the item id as an int under
                        // "medicineCaseId".
                        intent = new Intent(mActivity, ShowNormalPre.class);
                        intent.putExtra("medicineCaseId", ConvertUtils.getInt(item.getId()));
                        startActivity(intent);
                        break;
                    case 5://电话
                        intent = new Intent(mActivity, TelConsultationAct.class);
                        intent.putExtra("callId", item.getId());
                        startActivity(intent);
                        break;
                    case 6://视频
                        bundle = new Bundle();
                        bundle.putInt("orderId", ConvertUtils.getInt(item.getId()));
                        startNewAct(VideoInquiryDetailAct.class, bundle);
                        break;
                    case 7://视频
                        bundle = new Bundle();
                        // For type 7 entries, the playable video URL is read from the img field,
                        // while the cover comes from getVideoCover.
                        bundle.putString("videoUrl", item.getImg());
                        startNewAct(GstVideoMessagePlayerAct.class, bundle);
                        break;
                    case 4://图片
                        // Opens the image viewer over this grid's entries whose type is not 0,
                        // starting at the tapped item's adapter position. Each viewer entry gets
                        // an id from the current time plus a random int.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(getDataList(), imgData -> getDataList().get(imgData).getType() != 0, itemData -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), itemData.getImg(), false, "")), holder.getBindingAdapterPosition());
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The delete button from the shared item layout is hidden because this page is
            // read-only.
            holder.getView(R.id.tv_del_attachment).setVisibility(View.GONE);
        }

        @Override
        public int getItemViewType(int position) {
            // An item's type doubles as its view type, and getLayoutId maps it to a layout.
            return getDataList().get(position).getType();
        }
    }

    @Override
    protected ActivityElectronicMedicalRecordOnlineBinding getViewBinding() {
        return ActivityElectronicMedicalRecordOnlineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_patient_electronic_medical_record);
    }
}
