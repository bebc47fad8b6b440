/*
 * Shows the detail screen of one video consultation order and lets the doctor act on it. Each
 * onResume calls reloadData, which fetches the order by the "orderId" extra and rebuilds the
 * screen in the callback: status label, doctor and patient, the panel for the order's
 * video_status, the filled questionnaire with images, AI labels and smart record, and the click
 * handlers. Those handlers book a time, start a call through videoCall, end or refund the order,
 * invite the patient to fill the questionnaire, or go from the import popup to selectRecipeType
 * and the prescription screen. A prescription that returns RESULT_OK for CREATE_RECIPE closes this
 * screen, and a single bus subscription sends matching status-change events to the server.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.IntelligentMedicalRecords;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallVideoInquiryQuestionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.ui.adapter.CallVideoInquiryDetailAdpt;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.RxPubLibBus;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoInquiryDetailAct extends BaseActivity {
    @BindView(R.id.tv_thanks_for_tongue_feedback)
    TextView tvThanksForTongueFeedback;
    @BindView(R.id.tv_feedback_y)
    TextView tvFeedbackY;
    @BindView(R.id.tv_feedback_n)
    TextView tvFeedbackN;
    @BindView(R.id.tv_tongue_feedback_text)
    TextView tvTongueFeedbackText;
    @BindView(R.id.iv_video_inquiry_detail_phone)
    ImageView ivVideoInquiryDetailPhone;
    @BindView(R.id.ll_refunded)
    LinearLayout llRefunded;
    @BindView(R.id.ll_call_completed)
    LinearLayout llCallCompleted;
    @BindView(R.id.tv_refunded_desc)
    TextView tvRefundedDesc;
    @BindView(R.id.tv_refunded_time)
    TextView tvRefundedTime;
    @BindView(R.id.tv_completed_desc)
    TextView tvCompletedDesc;
    @BindView(R.id.tv_completed_call_action)
    AppCompatCheckedTextView tvCompletedCallAction;
    @BindView(R.id.cl_ai_analysis)
    ConstraintLayout clAiAnalysis;
    @BindView(R.id.tv_call_action)
    AppCompatCheckedTextView tvCallAction;
    @BindView(R.id.ll_pre_call)
    ConstraintLayout clPreCall;
    @BindView(R.id.tv_pre_call_desc)
    TextView tvPreCallDesc;
    @BindView(R.id.tv_reverse_consultation)
    TextView tvReverseConsultation;
    @BindView(R.id.tv_call_intro)
    TextView tvCallIntro;
    @BindView(R.id.rb_general_inquiry)
    RadioButton rbGeneralInquiry;
    @BindView(R.id.rl_customsolutions)
    LinearLayout rlCustomsolutions;
    @BindView(R.id.tv_inquiry_call_status)
    TextView tvInquiryCallStatus;
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_inquiry_waiting)
    TextView tvInquiryWaiting;
    @BindView(R.id.tv_inquiry_patient_name)
    TextView tvInquiryPatientName;
    @BindView(R.id.tv_inquiry_detail_fill_time)
    TextView tvInquiryDetailFillTime;
    @BindView(R.id.tv_patient_name_sex_age)
    TextView tvPatientNameSexAge;
    @BindView(R.id.tv_check_medical_records)
    TextView tvCheckMedicalRecords;
    @BindView(R.id.tv_disease_desc)
    TextView tvDiseaseDesc;
    @BindView(R.id.cl_video_inquiry_history)
    ConstraintLayout clVideoInquiryHistory;
    @BindView(R.id.cl_inquiry_detail)
    ConstraintLayout clInquiryDetail;
    @BindView(R.id.ll_inquiry_empty)
    LinearLayout llInquiryEmpty;
    @BindView(R.id.tv_start_conversation)
    TextView tvStartConversation;
    @BindView(R.id.tv_create_recipe)
    TextView tvCreateRecipe;
    @BindView(R.id.tv_invite_fill_inquiry)
    TextView tvInviteFillInquiry;
    @BindView(R.id.tv_video_inquiry_patient_name)
    TextView tvVideoInquiryPatientName;
    @BindView(R.id.tv_video_inquiry_num)
    TextView tvVideoInquiryNum;
    @BindView(R.id.ll_past_medical_history)
    LinearLayout llPastMedicalHistory;
    @BindView(R.id.tv_disease_history)
    TextView tvDiseaseHistory;
    @BindView(R.id.ll_tongue_coating)
    LinearLayout llTongueCoating;
    @BindView(R.id.ll_tongue_img)
    LinearLayout llTongueCoatingPic;
    @BindView(R.id.ll_tongue_feedback)
    LinearLayout llTongueFeedback;
    @BindView(R.id.ll_disease_history_img)
    LinearLayout llMedicalRecordPic;
    @BindView(R.id.ll_medical_record)
    LinearLayout llMedicalRecord;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.flex_ai_analysis)
    FlexboxLayout flexAiAnalysis;
    /**
     * Holds the comma-joined summary built by InquiryUtil.getSimpleInquiry from the questionnaire
     * answers. tvCopyAnswerSummary copies its text, so the copy button and this view always share
     * the same content.
     */
    @BindView(R.id.tv_answer_summary)
    TextView tvAbnormalItems;
    @BindView(R.id.tv_copy_answer_summary)
    TextView tvCopyAnswerSummary;
    @BindView(R.id.tv_normal_items)
    TextView tvNormalItems;
    @BindView(R.id.rv_inquiry_simple_pic)
    RecyclerView rvInquirySimplePic;
    @BindView(R.id.cl_inquiry_simple_details)
    ConstraintLayout clInquirySimpleDetails;
    @BindView(R.id.rv_usual_inquiry)
    RecyclerView rvUsualInquiry;
    @BindView(R.id.fl_intelligent_medical_root)
    FrameLayout flIntelligentMedicalRoot;
    @BindView(R.id.rg_switch_inquiry_type)
    RadioGroup rgSwitchInquiryType;

    /**
     * Detail of the last successful load, replaced on every reload. Click lambdas such as the
     * history row and the invite button read it when clicked, so they see the newest load and not
     * the one present when they were set.
     */
    private VideoDetailResp.VideoDetailBean videoDetail;
    /**
     * Guards the RxPubLibBus subscription in reloadData. reloadData runs on every onResume, and
     * without this flag each return to the screen would add one more subscriber and send the same
     * status update to the server several times.
     */
    private boolean statusSubscribed;

    /**
     * Requests the order detail and rebuilds the whole screen in the response callback. Most views
     * are reset on each call: lists are cleared before they are filled, and panels are hidden
     * before the matching one is shown. This makes repeated calls from onResume replace the old
     * content instead of adding to it.
     */
    private void reloadData() {
        // With no extras there is no order to load. The screen keeps its layout defaults, and the
        // bus subscription below is also skipped.
        if (mExtras == null) {
            return;
        }

        // Bundle.getInt returns 0 when the key is missing, so an absent "orderId" sends a request
        // for order "0".
        int orderId = mExtras.getInt("orderId");

        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                .getVideoDetail(UserConfig.getUserSessionId(), String.valueOf(orderId), resp -> {
                    videoDetail = resp.getVideo_detail();

                    // 1. 状态外观（颜色|描述）
                    tvInquiryCallStatus.setText(videoDetail.getVideo_status_str());
                    // Only status 2 gets the grey label. Statuses 1, 3 and any other value get the
                    // red one. The label text comes from the server in video_status_str.
                    tvInquiryCallStatus.setBackground(UiUtils.getDrawable(videoDetail.getVideo_status() == 2 ? R.drawable.icon_label_grey : R.drawable.icon_label_red));

                    // 2. 医生|患者信息
                    VideoDetailResp.VideoDetailBean.DoctorBean doctorBean = videoDetail.getDoctor();
                    AppImageLoader.loadImg(mActivity, doctorBean.getAvatar_url(), ivDoctorAvatar);
                    tvDoctorName.setText(doctorBean.getName());
                    VideoDetailResp.VideoDetailBean.PatientBean patientBean = videoDetail.getPatient();
                    AppImageLoader.loadImg(mActivity, patientBean.getAvatar(), ivPatientAvatar);
                    tvPatientName.setText(patientBean.getName());
                    // The waiting hint depends on room_status and not on video_status. It can
                    // appear together with any of the three status panels.
                    tvInquiryWaiting.setVisibility(videoDetail.getRoom_status() == 1 ? View.VISIBLE : View.GONE);
                    // The call intro shows only for status 1 and the refund time only for status
                    // 3, matching the panels the switch below shows.
                    tvCallIntro.setVisibility(videoDetail.getVideo_status() == 1 ? View.VISIBLE : View.GONE);
                    tvRefundedTime.setVisibility(videoDetail.getVideo_status() == 3 ? View.VISIBLE : View.GONE);
                    // All three panels are hidden before the switch. Exactly one becomes visible
                    // for statuses 1, 2 and 3, and a status outside these leaves all three hidden.
                    clPreCall.setVisibility(View.GONE);
                    llCallCompleted.setVisibility(View.GONE);
                    llRefunded.setVisibility(View.GONE);

                    // Status 1 is the pending consultation (booking, calling, ending), 2 is
                    // completed (call again), and 3 is refunded (refund time only).
                    switch (videoDetail.getVideo_status()) {
                        case 1:
                            // 3.1 待看诊
                            if (videoDetail.getAppointed_from() != 3) {
                                UiUtils.addTitlebarMenu(mActivity, "结束", v -> new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                        .setContentViewId(R.layout.layout_finish_video_inquiry)
                                        .setOutsideClickable(true)
                                        .addUiClickListener((id, dlg) -> {
                                            // A new presenter is created for each click inside the
                                            // dialog. It is detached when the dialog is dismissed,
                                            // through the listener set at the end of this lambda.
                                            InquiryVideoOrderPresenter videoOrderPresenter = new InquiryVideoOrderPresenter();

                                            // Ending and refunding each call the server and then
                                            // close the screen. tv_continue_service is registered
                                            // as a click id but reaches the default branch, so it
                                            // does nothing here.
                                            switch (id) {
                                                case R.id.tv_finish_service: {
                                                    videoOrderPresenter.endVideo(mActivity, UserConfig.getUserSessionId(), String.valueOf(orderId), origResp -> {
                                                        UiUtils.showToast(origResp.getMessage());
                                                        // Posts "VideoInquiryStatusChanged" on RxBus before
                                                        // finish so that subscribers to this tag learn of
                                                        // the ended or refunded order.
                                                        RxBus.get().post(new BaseResponse("VideoInquiryStatusChanged"));
                                                        finish();
                                                    });
                                                }
                                                break;
                                                case R.id.tv_finish_service_refund: {
                                                    videoOrderPresenter.refundVideo(mActivity, UserConfig.getUserSessionId(), String.valueOf(orderId), origResp -> {
                                                        UiUtils.showToast(origResp.getMessage());
                                                        RxBus.get().post(new BaseResponse("VideoInquiryStatusChanged"));
                                                        finish();
                                                    });
                                                }
                                                break;
                                                default:
                                                    break;
                                            }
                                            // The dismiss listener is set after the click is
                                            // handled. The presenter therefore stays attached
                                            // while the endVideo or refundVideo request started
                                            // just above is running.
                                            dlg.setOnDismissListener(dialog -> videoOrderPresenter.detachView());
                                        }, R.id.tv_finish_service, R.id.tv_finish_service_refund, R.id.tv_continue_service)
                                        .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "FinishVideoInquiry"));
                            }
                            clPreCall.setVisibility(View.VISIBLE);
                            // Shows the booked time when is_appointed is true, and the
                            // not-yet-booked text otherwise.
                            tvPreCallDesc.setText(videoDetail.getIs_appointed() ? String.format("预约时间：%s", videoDetail.getAppointed_at()) : "暂未预约时间");

                            // The picker options come from the same response. If the server sent
                            // none, tapping the booking button does nothing.
                            VideoDetailResp.OptionsBean optionsBean = resp.getOptions();
                            tvReverseConsultation.setOnClickListener(vv -> {
                                if (optionsBean == null) {
                                    return;
                                }
                                // The picker is rebuilt on each tap and kept in reverseVideoPkv so
                                // the select callback and the custom commit button can reach it.
                                // The assignment finishes before either callback can run.
                                reverseVideoPkv = PickViewUtil.generatePickByCustomView(this, optionsBean.getDate(), optionsBean.getDays(), optionsBean.getTimes(), (options1, options2, options3) -> {
                                    reverseVideoPkv.dismiss();
                                    // options1 picks a date group and options2 picks a child of
                                    // that group. Together with options3 they give the time from
                                    // the nested times list.
                                    VideoDetailResp.OptionsBean.DateBean dateBean = optionsBean.getDate().get(options1);
                                    VideoDetailResp.OptionsBean.DateBean.ChildrenBean childrenBean = dateBean.getChildren().get(options2);
                                    String time;
                                    // times is indexed times[options1][options2][options3]. An
                                    // index out of range or a null level throws here, which shows
                                    // the server-data toast and saves nothing.
                                    try {
                                        time = optionsBean.getTimes().get(options1).get(options2).get(options3);
                                    } catch (Exception e) {
                                        ToastUtil.showToast("服务器数据异常，请稍后再试");
                                        return;
                                    }
                                    String date = dateBean.getId();
                                    // The sent value joins the date id, the child id and the time.
                                    // For date id "x-y", child id "z" and time "t", the result is
                                    // "x-y-z t".
                                    String appointedAt = String.format("%s-%s %s", date, childrenBean.getId(), time);

                                    Req.get(mActivity, InquiryVideoOrderPresenter.class)
                                            .saveVideoAppointedAt(mActivity, UserConfig.getUserSessionId(), orderId, appointedAt,
                                                    appointResp -> {
                                                        // The label keeps only the part of the date id after
                                                        // its last '-'. For the example above it shows "y-z
                                                        // t", not the full "x-y-z t".
                                                        tvPreCallDesc.setText(String.format("预约时间：%s %s", date.substring(date.lastIndexOf("-") + 1) + "-" + childrenBean.getId(), time));
                                                        tvReverseConsultation.setText("修改看诊时间");
                                                    });
                                }, R.layout.pv_reverse_consultation, view -> {
                                    TextView tvTitle = view.findViewById(R.id.tv_pv_title);
                                    tvTitle.setText("预约视频看诊时间");
                                    TextView tvContent = view.findViewById(R.id.tv_pv_content);
                                    // Html.fromHtml colours only the inserted phrase with the
                                    // given red and leaves the rest of the sentence unchanged.
                                    tvContent.setText(Html.fromHtml(String.format("选定预约时间后，系统将在您约定的时间<font color=\"#D65F4C\">%s</font>，请按时接诊，向患者发起视频看诊。", "提前5分钟通知患者")));
                                    TextView tvCommit = view.findViewById(R.id.tv_pv_commit);
                                    // The commit button dismisses the picker and calls returnData,
                                    // which fires the select callback above. That callback reads
                                    // the chosen indexes and saves the appointment.
                                    tvCommit.setOnClickListener(vvv -> {
                                        reverseVideoPkv.dismiss();
                                        reverseVideoPkv.returnData();
                                    });
                                }, 0);
                            });
                            // The booking button text depends on is_appointed. After a save, the
                            // callback above changes it to the edit text without a reload.
                            tvReverseConsultation.setText(videoDetail.getIs_appointed() ? "修改看诊时间" : "预约看诊时间");

                            // Both the pending and the completed panel start the call through
                            // videoCall with the same orderId.
                            tvCallAction.setOnClickListener(v -> {
                                videoCall(orderId);
                            });
                            tvCallIntro.setText("超过预约时间24小时将自动退款");
                            break;
                        case 2:
                            // 3.2 已完成
                            llCallCompleted.setVisibility(View.VISIBLE);
                            tvCompletedDesc.setText("视频看诊已完成");
                            tvCompletedCallAction.setOnClickListener(v -> {
                                videoCall(orderId);
                            });
                            break;
                        case 3:
                            // 3.3 已退款
                            llRefunded.setVisibility(View.VISIBLE);
                            tvRefundedDesc.setText("本次咨询已退款");
                            tvRefundedTime.setText(String.format("退款时间：%s", videoDetail.getRefund_at()));
                            break;
                    }

                    // 4.0 问诊记录
                    tvVideoInquiryPatientName.setText(String.format("%s的视频看诊记录", patientBean.getName()));
                    // A null record list counts as 0, and the history row is hidden for both null
                    // and empty lists.
                    tvVideoInquiryNum.setText(String.format("共%s条记录", videoDetail.getRecords() == null ? 0 : videoDetail.getRecords().size()));
                    clVideoInquiryHistory.setVisibility(videoDetail.getRecords() == null || videoDetail.getRecords().size() == 0 ? View.GONE : View.VISIBLE);
                    clVideoInquiryHistory.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        // The records are passed as one Serializable extra to
                        // VideoInquiryRecordAct, so the list instance must implement Serializable
                        // or the cast fails.
                        bundle.putSerializable("records", (Serializable) videoDetail.getRecords());
                        startNewAct(VideoInquiryRecordAct.class, bundle);
                    });

                    // 4.1 问诊详情
                    VideoDetailResp.VideoDetailBean.InquiryBean inquiryBean = videoDetail.getInquiry();
                    // An empty inquiry name means no questionnaire was filled. The detail block is
                    // hidden, and everything inside the following if is skipped, so none of its
                    // views or listeners are updated on that load.
                    clInquiryDetail.setVisibility(TextUtils.isEmpty(inquiryBean.getName()) ? View.GONE : View.VISIBLE);

                    if (!TextUtils.isEmpty(inquiryBean.getName())) {
                        // 填写时间
                        tvInquiryDetailFillTime.setText(String.format("填写时间：%s", inquiryBean.getCreated_at()));
                        // 信息 - 姓名 性别 年龄 身高 体重
                        tvInquiryPatientName.setText(inquiryBean.getName());
                        // The four values are joined with single spaces, so a null part appears as
                        // the text "null".
                        tvPatientNameSexAge.setText(String.format("%s %s %s %s", inquiryBean.getSex_desc(), inquiryBean.getAge(), inquiryBean.getHeight(), inquiryBean.getWeight()));
                        // 查看病例
                        tvCheckMedicalRecords.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("patientId", patientBean.getId());
                            startNewAct(PatientArchivesAct.class, bundle);
                        });
                        // 疾病描述
                        tvDiseaseDesc.setText(inquiryBean.getComplaint());
                        // 复制
                        tvCopyText.setOnClickListener(v -> {
                            UiUtils.copyText(mActivity, "diseaseDesc", ConvertUtils.getString(tvDiseaseDesc));
                        });

                        // 既往史
                        boolean ifPast = inquiryBean.getMedical_history() != null && !inquiryBean.getMedical_history().isEmpty();
                        llPastMedicalHistory.setVisibility(ifPast ? View.VISIBLE : View.GONE);
                        if (ifPast) {
                            tvDiseaseHistory.setText(inquiryBean.getMedical_history());
                        }

                        // 舌苔图
                        boolean ifDiseaseImg = inquiryBean.getDisease_img() != null && inquiryBean.getDisease_img().size() > 0;
                        llTongueCoating.setVisibility(ifDiseaseImg ? View.VISIBLE : View.GONE);
                        if (ifDiseaseImg) {
                            List<String> disease_img = inquiryBean.getDisease_img();
                            llTongueCoatingPic.removeAllViews();
                            final int width = ScreenUtil.dip2px(mActivity, 74);
                            // Each image is 74dp wide (converted to pixels above) and -1
                            // (MATCH_PARENT) high within the strip.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, -1);
                            for (int j = 0; j < disease_img.size(); j++) {
                                ImageView imageView = new ImageView(mActivity);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                final int position = j;
                                imageView.setOnClickListener(v -> {
                                    // Tapping an image opens the viewer on the whole list,
                                    // starting at that image's index. Each entry gets an id made
                                    // of the current time plus a random int.
                                    CustomTransitionHelper.show(v, ConvertUtils.convertList(disease_img, item -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), item, false, "")), position);
                                });
                                AppImageLoader.loadImg(mActivity, disease_img.get(j), imageView);
                                llTongueCoatingPic.addView(imageView, lp);
                            }
                        }

                        // AI分析
                        List<String> foodBeans = inquiryBean.getTongue_labels();
                        // Each tongue label becomes a chip in the flexbox. The box is hidden when
                        // CommonUtil.isEmpty reports no labels, and cleared before it is filled
                        // again.
                        clAiAnalysis.setVisibility(CommonUtil.isEmpty(foodBeans) ? View.GONE : View.VISIBLE);
                        if (!CommonUtil.isEmpty(foodBeans)) {
                            flexAiAnalysis.removeAllViews();
                            // -2 is WRAP_CONTENT, so chip width follows the text while height
                            // stays at dp_26. The margins space the chips in rows.
                            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(-2, UiUtils.getDimens(R.dimen.dp_26));
                            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_6);
                            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_6);
                            for (String foodBean : foodBeans) {
                                TextView textView = new TextView(mActivity);
                                textView.setText(foodBean);
                                textView.setTextColor(UiUtils.getColor(R.color.white));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                textView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_cfb99a_radius_dp4));
                                textView.setPadding(UiUtils.getDimens(R.dimen.dp_7), 0, UiUtils.getDimens(R.dimen.dp_7), 0);
                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                flexAiAnalysis.addView(textView, lp);
                            }
                        }
                        // 反馈
                        tvFeedbackY.setOnClickListener(v -> saveFeedback(inquiryBean.getId(), "准确"));
                        tvFeedbackN.setOnClickListener(v -> saveFeedback(inquiryBean.getId(), "不准确"));
                        // The feedback row shows only when tongue_feedback_enabled is 1. Any other
                        // value hides it.
                        llTongueFeedback.setVisibility(inquiryBean.getTongue_feedback_enabled() == 1 ? View.VISIBLE : View.GONE);

                        // 病历图
                        boolean ifMedicalRecord = inquiryBean.getDisease_img_2() != null && inquiryBean.getDisease_img_2().size() > 0;
                        llMedicalRecord.setVisibility(ifMedicalRecord ? View.VISIBLE : View.GONE);
                        if (ifMedicalRecord) {
                            List<String> disease_img_2 = inquiryBean.getDisease_img_2();
                            llMedicalRecordPic.removeAllViews();
                            final int width = ScreenUtil.dip2px(mActivity, 74);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, -1);
                            for (int j = 0; j < disease_img_2.size(); j++) {
                                ImageView imageView = new ImageView(mActivity);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                final int position = j;
                                imageView.setOnClickListener(v -> {
                                    CustomTransitionHelper.show(v, ConvertUtils.convertList(disease_img_2, item -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), item, false, "")), position);
                                });
                                AppImageLoader.loadImg(mActivity, disease_img_2.get(j), imageView);
                                llMedicalRecordPic.addView(imageView, lp);
                            }
                        }

                        // 问卷
                        rgSwitchInquiryType.setOnCheckedChangeListener((group, checkedId) -> {
                            rvUsualInquiry.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.GONE : View.VISIBLE);
                            clInquirySimpleDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.VISIBLE : View.GONE);
                            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        });

                        // 常规问卷
                        rvUsualInquiry.setLayoutManager(new LinearLayoutManager(mActivity));
                        // The full questionnaire list shows every question through
                        // CallVideoInquiryDetailAdpt and is rebuilt with a new adapter on each
                        // reload.
                        rvUsualInquiry.setAdapter(new CallVideoInquiryDetailAdpt(inquiryBean.getQuestion()).setContext(mActivity));

                        // 简洁问卷
                        tvAbnormalItems.setText(ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiryBean.getQuestion(), item -> item)), item1 -> item1));
                        tvCopyAnswerSummary.setOnClickListener(v -> {
                            UiUtils.copyText(mActivity, "answerSummary", ConvertUtils.getString(tvAbnormalItems));
                        });
                        // The second line joins the selected options that pass the check: an
                        // option is kept only if it contains "无", "正常" or "没有".
                        tvNormalItems.setText(ConvertUtils.join("，",
                                InquiryUtil.getSelectedOptions(ConvertUtils.convertList(inquiryBean.getQuestion(), item -> item)),
                                item1 -> item1.contains("无") || item1.contains("正常") || item1.contains("没有"),
                                item2 -> item2));

                        // 问卷图片
                        if (rvInquirySimplePic.getItemDecorationCount() == 0) {
                            rvInquirySimplePic.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                                    .setHorizontalSpan(R.dimen.dp_8)
                                    .setVerticalSpan(R.dimen.dp_6)
                                    .setColorResource(R.color.app_color_white)
                                    .setShowLastLine(false)
                                    .build());
                        }
                        rvInquirySimplePic.setLayoutManager(new GridLayoutManager(mActivity, 4));
                        // The filter gets an index into the question list. Only questions whose
                        // type is "4" are kept, and each one gives its image list.
                        List<List<String>> lists = ConvertUtils.convertList(inquiryBean.getQuestion(),
                                filter -> "4".equals(inquiryBean.getQuestion().get(filter).getType()),
                                CallVideoInquiryQuestionBean::getImgs);
                        // The image lists are flattened into one list in question order, which
                        // feeds the 4-column grid.
                        List<String> list = ConvertUtils.modifyObjByList(lists, new ArrayList<>(), (item, accumulate) -> accumulate.addAll(item));
                        ConvertUtils.join("，", ConvertUtils.convertList(lists, item -> ConvertUtils.join("，", item, item1 -> item1)), item2 -> item2);
                        rvInquirySimplePic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_inquiry_detail, list) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder helper, String item) {
                                ImageView imageView = (ImageView) helper.itemView;
                                AppImageLoader.loadImg(mActivity, item, imageView);
                                imageView.setOnClickListener(v -> {
                                    // The viewer gets every image in the adapter and opens at the
                                    // tapped item's binding position.
                                    CustomTransitionHelper.show(v, ConvertUtils.convertList(getData(), item1 -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), item1, false, "")), helper.getBindingAdapterPosition());
                                });
                            }
                        });

                        // 智能病历
                        IntelligentMedicalRecordsResp medicalRecordBean = inquiryBean.getMedical_record_result();
                        int medical_record_enable = inquiryBean.getMedical_record_enable();
                        // A new IntelligentMedicalRecords is created on each reload. It fills
                        // flIntelligentMedicalRoot from the record result, the enable flag, the
                        // inquiry id, and the saved accuracy and feedback.
                        IntelligentMedicalRecords medicalRecords = new IntelligentMedicalRecords(mActivity);
                        medicalRecords.refreshMedicalRecords(flIntelligentMedicalRoot, medicalRecordBean, medical_record_enable, inquiryBean.getId(), inquiryBean.getMedical_record_accuracy(), inquiryBean.getMedical_record_feedback());
                    }

                    // The invite prompt shows only when no questionnaire was filled and
                    // appointed_from is not 3.
                    llInquiryEmpty.setVisibility(TextUtils.isEmpty(inquiryBean.getName()) && videoDetail.getAppointed_from() != 3 ? View.VISIBLE : View.GONE);
                    // 4.2 邀请填写问诊单
                    tvInviteFillInquiry.setOnClickListener(v -> {
                        // The invite fetches the message content from the server and sends it as a
                        // rich message in a private conversation with the patient. It then opens
                        // that conversation and closes both this screen and CompoundMedicamentAct.
                        Req.get(mActivity, InquiryVideoOrderPresenter.class).getVideoInquiryMsg(mActivity, UserConfig.getUserSessionId(), String.valueOf(orderId), videoDetail.getPatient().getId(), t -> {
                            RichContentMessage richContentMessage = RichContentMessage.obtain(t.getMsg_title(), t.getContent(), t.getImg(), t.getUrl());
                            Message message = Message.obtain(videoDetail.getPatient().getId(), Conversation.ConversationType.PRIVATE, richContentMessage);
                            RCUtils.sendCustomMessage(message, null, null);
                            ToastUtil.showToast("邀请成功");
                            RCUtils.startConversation(mActivity, patientBean.getId(), patientBean.getName());
                            ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class, VideoInquiryDetailAct.class);
                        });
                    });

                    // 操作（发消息|开处方）
                    rlCustomsolutions.setVisibility(videoDetail.getVideo_status() == 3 ? View.GONE : View.VISIBLE);
                    // 1. 发消息、开处方
                    tvStartConversation.setOnClickListener(v -> {
                        RCUtils.startConversation(mActivity, videoDetail.getPatient().getId());
                    });
                    tvCreateRecipe.setOnClickListener(v -> {
                        // showMedicalRecord decides whether the popup offers the intelligent record.
                        boolean showMedicalRecord = IntelligentMedicalRecords.isShowMedicalRecord(inquiryBean.getMedical_record_enable(), inquiryBean.getMedical_record_result());
                        new UiBuilder().showImportInquiryPop(mActivity, showMedicalRecord, index -> {
                            // && binds tighter than ||. With showMedicalRecord, index 0 imports the medical
                            // record and index 1 the questionnaire. Without showMedicalRecord, index 0 imports
                            // the questionnaire. Any other index imports neither.
                            boolean importQuestionnaire = index == 0 && !showMedicalRecord || index == 1 && showMedicalRecord;
                            boolean importMedicalRecord = index == 0 && showMedicalRecord;
                            // The two flags decide what is copied into the prescription and
                            // whether a skip source is set.
                            selectRecipeType(inquiryBean, patientBean, importQuestionnaire, importMedicalRecord);
                        });
                    });
                });

        // The flag is set before subscribing, so later calls to reloadData skip this block.
        if (!statusSubscribed) {
            statusSubscribed = true;
            addSubscription(RxPubLibBus.get().toFlowable(BasePubLibResponse.class).subscribe(basePubLibResponse -> {
                // Only events with this exact status string are acted on. message2 and message1 go
                // to updateVideoStatus in that order, and the response is ignored.
                if (basePubLibResponse.getStatus().equals("statusChangedFromVideoInquiryDetailAct")) {
                    Req.get(mActivity, InquiryVideoOrderPresenter.class)
                            .updateVideoStatus(UserConfig.getUserSessionId(), basePubLibResponse.getMessage2(), basePubLibResponse.getMessage1(),
                                    response -> { });
                }
            }));
        }
    }

    /**
     * Request code for the prescription screen. onActivityResult closes this screen only for this
     * code.
     */
    private static final int CREATE_RECIPE = 1136;
    /**
     * The booking picker that was last built. The click lambdas in reloadData replace it on each
     * tap.
     */
    private OptionsPickerView reverseVideoPkv;

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so changes made on other screens, such as a
        // finished call or a booking, show up when the user comes back.
        reloadData();
    }

    /**
     * 选择开方类型
     */
    private void selectRecipeType(VideoDetailResp.VideoDetailBean.InquiryBean inquiryBean, VideoDetailResp.VideoDetailBean.PatientBean patientBean, boolean ifInquiry, boolean ifMedicalRecordResult) {
        // The callback receives the type list, the chosen index and a response. The chosen entry's
        // recipe_type decides which screen opens.
        new UiBuilder().selectRecipeType(mActivity, 1, 2, patientBean.getId(), false, (list, index, response) -> {
            // Types "1" to "11" all open the new-prescription screen. "100" opens the agreement
            // recipes, and any other value only shows an unsupported toast.
            switch (list.get(index).getRecipe_type()) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "9":
                case "10":
                case "11": {
                    // Leftover state from an earlier preview is cleared before a new prescription
                    // starts.
                    PreviewRecipeAct.PreviewRecipeManager.clear();
                    RecipeTypeResp.RecipeTypesBean recipeTypesBean = list.get(index);
                    IntelligentMedicalRecordsResp medicalRecordBean = inquiryBean.getMedical_record_result();
                    Intent intent = new Intent(mActivity, CompoundMedicamentAct.class);
                    intent.putExtra("isNewlyCreated", true);
                    intent.putExtra("recipeType", recipeTypesBean.getRecipe_type());
                    intent.putExtra("targetId", patientBean.getId());

                    intent.putExtra("turnType", 0);

                    // isRestoreMedicine is true only when the response is non-null and has a
                    // prescription. A null response gives false.
                    intent.putExtra("isRestoreMedicine", CommonUtil.nonNullCall(response, false, prescription -> prescription.getPrescription() != null));
                    intent.putExtra("restoreMedicineDetails", response);

                    intent.putExtra("inquiryId", 0);
                    intent.putExtra("dosageForm", recipeTypesBean.getDosage_form());

                    // When the medical record is imported, the chief complaint and present illness
                    // come from the record result. Otherwise they come from the questionnaire
                    // complaint and the simple-inquiry summary joined with commas. Name, sex, age
                    // and image arrays always come from the questionnaire.
                    ImportInquiry2Recipe inquiry2Recipe = new ImportInquiry2Recipe()
                            .setName(inquiryBean.getName())
                            .setSex(inquiryBean.getSex())
                            .setAge(inquiryBean.getAge_num())
                            .setAge_unit(inquiryBean.getAge_unit())
                            .setChiefComplaint(ifMedicalRecordResult ? medicalRecordBean.getComplaint() : inquiryBean.getComplaint())
                            .setHistoryOfPresentIllness(ifMedicalRecordResult ? medicalRecordBean.getPresent_history() : ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiryBean.getQuestion(), item -> item)), s -> s))
                            .setTongueCoatingAndFaceImages(inquiryBean.getDisease_img_arr())
                            .setMedicalRecordAndDiagnosticTestImages(inquiryBean.getDisease_img_2_arr());
                    intent.putExtra("importInquiry2Recipe", inquiry2Recipe);

                    // skipSource is set only when the popup chose one of the imports. A choice
                    // that imports neither leaves it out.
                    if (ifInquiry || ifMedicalRecordResult) {
                        intent.putExtra("skipSource", Constant.SOURCE_CODE_CREATE_RECIPE_FROM_VIDEO_CONSULTATION);
                    }
                    // Started for a result, so a successful prescription returns RESULT_OK and
                    // closes this screen.
                    startActivityForResult(intent, CREATE_RECIPE);
                }
                break;
                case "100": { // 协定方
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", patientBean.getId());
                    // The agreement-recipe screen gets only the patient id and is not started for
                    // a result.
                    UiUtils.startNewAct(mActivity, AvailableAgreementRecipeAct.class, bundle);
                }
                break;
                default: {
                    UiUtils.showToast("不支持的开方类型");
                }
                break;
            }
        });
    }

    /**
     * Sends the chosen accuracy for the inquiry. On success it shows that value, hides both
     * buttons and shows the thanks text, so each load allows only one answer.
     */
    private void saveFeedback(int inquiryId, String accuracy) {
        Req.get(mActivity, InquiryPresenter.class)
                .tongueFeedback(UserConfig.getUserSessionId(), inquiryId, accuracy, resp -> {
                    tvTongueFeedbackText.setText(String.format("舌象分析反馈：%s", accuracy));
                    tvFeedbackY.setVisibility(View.GONE);
                    tvFeedbackN.setVisibility(View.GONE);
                    tvThanksForTongueFeedback.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Starts a call only for an advanced user and only when no floating audio or video window is
     * showing. It then has the server create the video room and opens RTCActivity with the
     * returned values.
     */
    private void videoCall(int orderId) {
        // UserConfig.isAdvancedUser(true) decides the gate. On false the method returns with no
        // request.
        if (!UserConfig.isAdvancedUser(true)) return;
        if (EasyFloat.isShow("audioChatFloat")) {
            UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
            return;
        }
        if (EasyFloat.isShow("videoChatFloat")) {
            UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
            return;
        }

        Req.get(mActivity, InquiryVideoOrderPresenter.class)
                .createVideo(UserConfig.getUserSessionId(), String.valueOf(orderId), 0, resp -> {
                    CreateVideoResp.PatientBean patient = resp.getPatient();
                    String videoId = String.valueOf(resp.getVideo_id());
                    String userId = resp.getUser_id();
                    String sign_str = resp.getSign_str();
                    String roomId = String.valueOf(resp.getRoom_id());
                    long serviceTime = resp.getWait_time();
                    long videoTime = resp.getVideo_time();
                    int endVideoTime = resp.getRemind_time();
                    // The extend-time options are passed to the launcher as Serializable, which
                    // relies on the returned list implementing it.
                    Serializable extendTimeOptions = (Serializable) resp.getExtend_time_options();
                    int videoInitiator = resp.getVideo_initiator();
                    // A missing patient object gives null for avatar, name, sex, age and id
                    // instead of failing. The call still starts.
                    String patientAvatar = patient == null ? null : patient.getAvatar();
                    String patientName = patient == null ? null : patient.getName();
                    RTCLauncher.start(RTCActivity.class,
                            videoId,
                            userId,
                            sign_str,
                            roomId,
                            serviceTime,
                            videoTime,
                            endVideoTime,
                            extendTimeOptions,
                            videoInitiator,
                            "FromVideoInquiryDetailAct",
                            patientAvatar,
                            patientName,
                            resp.getCancel_time(),
                            patient == null ? null : patient.getSex(),
                            patient == null ? null : patient.getAge(),
                            resp.getAppointed_time_slot(),
                            patient == null ? null : patient.getId(),
                            0,
                            false,
                            false,
                            false,
                            false);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must match. Any other request code or a cancelled prescription leaves
        // this screen open.
        if (resultCode == RESULT_OK && requestCode == CREATE_RECIPE) {
            finish();
        }
    }

    @Override
    protected String getActTitle() {
        return "视频看诊";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_inquiry_detail;
    }

    /**
     * Nothing is read here. reloadData reads the order id from mExtras on each resume instead.
     */
    @Override
    protected void initialData(Intent intent) {

    }
}
