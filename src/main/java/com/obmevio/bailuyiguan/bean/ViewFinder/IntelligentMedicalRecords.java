/*
 * Renders a generated medical record (complaint, present history, past history) into a FrameLayout
 * that the caller supplies, then wires refresh, copy and feedback actions on it. The constructor
 * inflates one binding, and every refresh reuses those same views. The full refreshMedicalRecords
 * overload always clears the container. When the record is enabled and non-null, it picks one of
 * three states and re-adds the root view: still generating (the record serializes to "{}"),
 * content, or "cannot generate" (all three texts blank). fromSource == 1 selects the call
 * endpoints and a bordered background, and any other value selects the inquiry endpoints. Network
 * callbacks write into the passed response object and then re-run the refresh, or they update the
 * feedback views in place.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.databinding.LayoutIntelligentMedicalRecordsBinding;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.IntelligentMedicalRecordsFeedbackDialog;
import com.obmevio.bailuyiguan.ui.view.CopyPopup;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 功能描述：智能病历
 * <p>
 */
public class IntelligentMedicalRecords {

    /**
     * Used as the Context for inflation, requests, toasts, copying and the fragment manager, so it
     * must outlive the pending callbacks.
     */
    private FragmentActivity mActivity;
    /**
     * Created once in the constructor and shared by every refresh, so each call overwrites the
     * visibility, texts and listeners set by the previous call.
     */
    private LayoutIntelligentMedicalRecordsBinding vb;

    /**
     * initView must run here because every refresh dereferences vb. Its returned root view is
     * ignored.
     */
    public IntelligentMedicalRecords(FragmentActivity activity) {
        mActivity = activity;
        initView();
    }

    private View initView() {
        vb = LayoutIntelligentMedicalRecordsBinding.inflate(mActivity.getLayoutInflater());
        return vb.getRoot();
    }

    /**
     * Passes "" for both feedbackResult and remark, so the feedback row always starts at the
     * neutral question with both buttons shown.
     */
    public void refreshMedicalRecords(FrameLayout flIntelligentMedicalRoot, IntelligentMedicalRecordsResp medical_record_result, int medical_record_enable, int currentPageInquiryId, int fromSource) {
        refreshMedicalRecords(flIntelligentMedicalRoot, medical_record_result, medical_record_enable, currentPageInquiryId, "", "", fromSource);
    }

    /**
     * Forwards fromSource 0, so this overload always uses the inquiry endpoints and the borderless
     * background.
     */
    public void refreshMedicalRecords(FrameLayout flIntelligentMedicalRoot, IntelligentMedicalRecordsResp medical_record_result, int medical_record_enable, int currentPageInquiryId, String feedbackResult, String remark) {
        refreshMedicalRecords(flIntelligentMedicalRoot, medical_record_result, medical_record_enable, currentPageInquiryId, feedbackResult, remark, 0);
    }

    public void refreshMedicalRecords(FrameLayout flIntelligentMedicalRoot, IntelligentMedicalRecordsResp medical_record_result,
                                      int medical_record_enable, int currentPageInquiryId, String feedbackResult, String remark, int fromSource) {
        // This runs before the enable check. With medical_record_enable != 1 or a null record the
        // container is left empty and nothing is re-added.
        flIntelligentMedicalRoot.removeAllViews();
        if (medical_record_enable == 1 && medical_record_result != null) {
            // Gson output of "{}" means no field was written at all, which is treated as "still
            // generating". A record with empty-string fields serializes them as "" and falls
            // through to the else branch instead.
            if (TextUtils.equals("{}", ConvertUtils.getGson().toJson(medical_record_result))) {
                vb.clMedicalRecordInfo.setVisibility(View.GONE);
                vb.llProceedRefresh.setVisibility(View.VISIBLE);
                vb.tvRefresh.setVisibility(View.VISIBLE);
                vb.tvTips.setText("生成中，请耐心等待");
                vb.tvMedicalRecordCopyAll.setVisibility(View.GONE);
                vb.tvMedicalRecordRecreate.setVisibility(View.GONE);
                vb.llMedicalRecordFeedback.setVisibility(View.GONE);
                vb.wvMedicalRecordSourceFrom.setVisibility(View.GONE);

                /**
                 * 一键刷新
                 */
                vb.llProceedRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with fromSource 1 the result is read from resp.getCall(),
                        // otherwise from resp.getInquiry(). A null response or a null nested
                        // object leaves the current UI unchanged.
                        if (fromSource == 1) {
                            Req.get(mActivity, InquiryPresenter.class)
                                    .getCallMedicalRecordResult(
                                            mActivity,
                                            UserConfig.getUserSessionId(),
                                            currentPageInquiryId,
                                            resp -> {
                                                if (resp != null) {
                                                    IntelligentMedicalRecordsResp call = resp.getCall();
                                                    if (call != null) {
                                                        // The three texts are copied into the caller's
                                                        // object rather than replacing it. That way it no
                                                        // longer serializes to "{}", and the recursive
                                                        // refresh shows content or the cannot-generate
                                                        // state. The recursion goes through the
                                                        // five-argument overload, so any earlier feedback
                                                        // text is reset to the prompt.
                                                        medical_record_result.setComplaint(call.getComplaint());
                                                        medical_record_result.setPresent_history(call.getPresent_history());
                                                        medical_record_result.setPast_history(call.getPast_history());
                                                        refreshMedicalRecords(flIntelligentMedicalRoot, medical_record_result, medical_record_enable, currentPageInquiryId, fromSource);
                                                    }
                                                }
                                            }
                                    );
                        } else {
                            Req.get(mActivity, InquiryPresenter.class)
                                    .getMedicalRecord(
                                            mActivity,
                                            UserConfig.getUserSessionId(),
                                            currentPageInquiryId,
                                            resp -> {
                                                if (resp != null) {
                                                    IntelligentMedicalRecordsResp inquiry = resp.getInquiry();
                                                    if (inquiry != null) {
                                                        medical_record_result.setComplaint(inquiry.getComplaint());
                                                        medical_record_result.setPresent_history(inquiry.getPresent_history());
                                                        medical_record_result.setPast_history(inquiry.getPast_history());
                                                        refreshMedicalRecords(flIntelligentMedicalRoot, medical_record_result, medical_record_enable, currentPageInquiryId, fromSource);
                                                    }
                                                }
                                            }
                                    );
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Content is shown when at least one of the three texts is non-empty. For example,
                // a record with only a past history still shows, with the other two fields filled
                // by UiUtils.getStringEmpty.
                if (isMedicalRecordNotEmpty(medical_record_result)) {
                    vb.clMedicalRecordInfo.setVisibility(View.VISIBLE);
                    vb.llProceedRefresh.setVisibility(View.GONE);
                    vb.tvDiagnosis.setText(UiUtils.getStringEmpty(medical_record_result.getComplaint()));
                    vb.tvCurrentDisease.setText(UiUtils.getStringEmpty(medical_record_result.getPresent_history()));
                    vb.tvMedicalPastHistory.setText(UiUtils.getStringEmpty(medical_record_result.getPast_history()));
                    vb.llMedicalRecordFeedback.setVisibility(View.VISIBLE);

                    vb.tvMedicalRecordRecreate.setVisibility(View.GONE);//不开放重新生成按钮
                    vb.tvMedicalRecordCopyAll.setVisibility(View.VISIBLE);

                    /**
                     * 处理来源(就是copyrights)
                     */
                    if (!TextUtils.isEmpty(medical_record_result.getCopyrights())) {
                        vb.wvMedicalRecordSourceFrom.setVisibility(View.VISIBLE);
                        vb.wvMedicalRecordSourceFrom.getSettings().setTextZoom(100);
                        JSHookAop.loadDataWithBaseURL(vb.wvMedicalRecordSourceFrom, null, medical_record_result.getCopyrights(), "text/html", "UTF-8", null);
                        vb.wvMedicalRecordSourceFrom.loadDataWithBaseURL(null, medical_record_result.getCopyrights(), "text/html", "UTF-8", null);
                    } else {
                        vb.wvMedicalRecordSourceFrom.setVisibility(View.GONE);
                    }

                    /**
                     * 反馈:有已有反馈记录的样式
                     */
                    if (TextUtils.equals("准确", feedbackResult)) {
                        vb.tvMedicalRecordFeedbackText.setText("感谢您的反馈！本次生成结果【准确】");
                        vb.tvFeedbackY.setVisibility(View.GONE);
                        vb.tvFeedbackN.setVisibility(View.GONE);
                    } else if (TextUtils.equals("不准确", feedbackResult)) {
                        vb.tvMedicalRecordFeedbackText.setText("感谢您的反馈！本次生成结果【不准确】");
                        vb.tvFeedbackY.setVisibility(View.GONE);
                        vb.tvFeedbackN.setVisibility(View.GONE);
                    } else {
                        vb.tvMedicalRecordFeedbackText.setText("智能病历结果是否准确？");
                        vb.tvFeedbackY.setVisibility(View.VISIBLE);
                        vb.tvFeedbackN.setVisibility(View.VISIBLE);
                    }

                    /**
                     * 准确
                     */
                    vb.tvFeedbackY.setOnClickListener(v -> {
                        //提交反馈
                        submitMedicalRecordFeedback(currentPageInquiryId, "准确", "", fromSource);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    /**
                     * 不准确
                     */
                    vb.tvFeedbackN.setOnClickListener(v -> {
                        // The dialog supplies the remark. Cancelling submits nothing, so the
                        // buttons stay visible.
                        FragmentManager supportFragmentManager = mActivity.getSupportFragmentManager();
                        new IntelligentMedicalRecordsFeedbackDialog()
                                .setClick(new IntelligentMedicalRecordsFeedbackDialog.DialogClickCallback() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog, String remark) {
                                        //提交反馈
                                        submitMedicalRecordFeedback(currentPageInquiryId, "不准确", remark, fromSource);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                })
                                .show(supportFragmentManager, "IntelligentMedicalRecordsFeedbackDialog");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    /**
                     * 重新生成 目前不开放改按钮
                     */
                    vb.tvMedicalRecordRecreate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    /**
                     * 复制全部
                     */
                    vb.tvMedicalRecordCopyAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is built from the object at click time, joining the
                            // non-empty parts with "\n". Example: complaint "A", empty present
                            // history, past history "B" gives "主诉：A\n既往史：B". When all three are
                            // empty nothing is copied.
                            StringBuilder sb = new StringBuilder();
                            if (!TextUtils.isEmpty(medical_record_result.getComplaint())) {
                                sb.append("主诉：").append(medical_record_result.getComplaint());
                            }
                            if (!TextUtils.isEmpty(medical_record_result.getPresent_history())) {
                                sb.append(sb.length() > 0 ? "\n" : "").append("现病史：").append(medical_record_result.getPresent_history());
                            }
                            if (!TextUtils.isEmpty(medical_record_result.getPast_history())) {
                                sb.append(sb.length() > 0 ? "\n" : "").append("既往史：").append(medical_record_result.getPast_history());
                            }
                            if (sb.length() > 0) {
                                UiUtils.copyText(mActivity, "intelligentMedicalRecord", sb.toString());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    //主诉复制
                    vb.tvDiagnosis.setOnClickListener(view -> {
                        // Copies the text currently displayed in the TextView, which can differ
                        // from the raw record field after getStringEmpty.
                        showCopyPop(vb.tvDiagnosis);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    //现病史复制
                    vb.tvCurrentDisease.setOnClickListener(view -> {
                        showCopyPop(vb.tvCurrentDisease);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    //既往病史
                    vb.tvMedicalPastHistory.setOnClickListener(view -> {
                        showCopyPop(vb.tvMedicalPastHistory);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });


                } else {

                    // Reached when the record is non-empty as JSON but all three texts are blank.
                    // The tips row is shown without the refresh label.
                    vb.clMedicalRecordInfo.setVisibility(View.GONE);
                    vb.llProceedRefresh.setVisibility(View.VISIBLE);
                    vb.tvRefresh.setVisibility(View.GONE);
                    vb.tvTips.setText("根据问诊单内容，无法生成结果");
                    vb.tvMedicalRecordCopyAll.setVisibility(View.GONE);
                    vb.tvMedicalRecordRecreate.setVisibility(View.GONE);
                    vb.llMedicalRecordFeedback.setVisibility(View.GONE);
                    vb.wvMedicalRecordSourceFrom.setVisibility(View.GONE);
                }
            }
            // Styling is applied in both the generating and content states, so it follows the
            // fromSource value of the latest call.
            vb.clContentRoot.setBackgroundResource(fromSource == 1 ? R.drawable.shape_bg_white_radius_stroke_ebebeb_12 : R.drawable.shape_bg_white_radius_12);
            int padding = fromSource == 1 ? UiUtils.getDimens(R.dimen.dp_05) : 0;
            vb.clContentRoot.setPadding(padding, padding, padding, padding);
            vb.clMedicalRecordRoot.setVisibility(View.VISIBLE);
            // The same view instance is re-added on each call. The earlier removeAllViews detaches
            // it only when the same container is passed, and adding a view that is still attached
            // to another parent throws IllegalStateException.
            flIntelligentMedicalRoot.addView(vb.clMedicalRecordRoot);


        }
    }


    /**
     * Sends the chosen result and remark to the call or inquiry feedback endpoint, depending on
     * fromSource. On a non-null response it shows the server message and reuses result in the
     * thank-you text, for example "不准确" gives "感谢您的反馈！本次生成结果【不准确】". It then hides both buttons. A
     * null response changes nothing. The outcome is kept only in the views, so a later refresh
     * shows whatever feedbackResult the caller passes.
     */
    private void submitMedicalRecordFeedback(int currentPageInquiryId, String result, String remark, int fromSource) {
        if (fromSource == 1) {
            Req.get(mActivity, InquiryPresenter.class)
                    .inquiryCallMedicalRecordFeedback(
                            mActivity,
                            UserConfig.getUserSessionId(),
                            currentPageInquiryId,
                            result,
                            remark,
                            resp -> {
                                if (resp != null) {
                                    UiUtils.showToast(resp.getMessage());
                                    vb.tvMedicalRecordFeedbackText.setText(String.format("感谢您的反馈！本次生成结果【%s】", result));

                                    vb.tvFeedbackY.setVisibility(View.GONE);
                                    vb.tvFeedbackN.setVisibility(View.GONE);
                                }
                            }
                    );
        } else {
            Req.get(mActivity, InquiryPresenter.class)
                    .inquiryMedicalRecordFeedback(
                            mActivity,
                            UserConfig.getUserSessionId(),
                            currentPageInquiryId,
                            result,
                            remark,
                            resp -> {
                                if (resp != null) {
                                    UiUtils.showToast(resp.getMessage());
                                    vb.tvMedicalRecordFeedbackText.setText(String.format("感谢您的反馈！本次生成结果【%s】", result));

                                    vb.tvFeedbackY.setVisibility(View.GONE);
                                    vb.tvFeedbackN.setVisibility(View.GONE);
                                }
                            }
                    );
        }
    }

    /**
     * Any item click dismisses the popup and copies the whole text of the TextView under the
     * "medicalRecord" label. The position is not checked.
     */
    private void showCopyPop(TextView textView) {
        CopyPopup copyPopup = new CopyPopup(mActivity);
        copyPopup.setItemClickListener(position -> {
            copyPopup.dismiss();
            UiUtils.copyText(mActivity, "medicalRecord", ConvertUtils.getString(textView));
        });
        copyPopup.showPopupWindow(textView);
        copyPopup.show(textView);
    }


    /**
     * Null-safe. It returns true when at least one of complaint, present history or past history
     * is non-empty.
     */
    private static boolean isMedicalRecordNotEmpty(IntelligentMedicalRecordsResp intelligentMedicalRecordsResp) {
        return intelligentMedicalRecordsResp != null && (!TextUtils.isEmpty(intelligentMedicalRecordsResp.getComplaint())
                || !TextUtils.isEmpty(intelligentMedicalRecordsResp.getPresent_history())
                || !TextUtils.isEmpty(intelligentMedicalRecordsResp.getPast_history()));
    }

    /**
     * This check is stricter than refreshMedicalRecords: it needs the record enabled and at least
     * one non-empty text. It returns false for the generating ("{}") and cannot-generate states,
     * which refreshMedicalRecords still displays.
     */
    public static boolean isShowMedicalRecord(int medical_record_enable, IntelligentMedicalRecordsResp medical_record_result) {
        return medical_record_enable == 1 && isMedicalRecordNotEmpty(medical_record_result);
    }
}
