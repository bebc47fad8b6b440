/*
 * Shows the pre-diagnosis inquiry for one visit. onCreate reads the visit parameters from the
 * arguments. The first time the fragment becomes visible, refreshData requests the inquiry data
 * through AiPresenter using the session id and visit id. A successful response fills in the
 * patient details, the tongue image and status, a grid of exam images and a list of questions and
 * answers, then hides the flRoot placeholder and shows the nsvRoot content. A failure or empty
 * response goes to showEmptyView, which does the reverse swap.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.databinding.FragAiInquiryBinding;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AiInquiryFrag extends BaseFragment2<FragAiInquiryBinding> {

    /**
     * Set from the "params" argument in onCreate and stays null without arguments, in which case
     * refreshData sends no request and neither container is toggled.
     */
    private AiStartCompoundMedicamentParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //问诊
            params = (AiStartCompoundMedicamentParams) getArguments().getSerializable("params");
        }
    }

    @Override
    protected void initialView() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser, boolean isFirst) {
        super.onFragmentVisibleChange(isVisibleToUser, isFirst);
        // Only the first visible delivery loads data, so later visibility changes do not refetch
        // or rebind the views.
        if (isVisibleToUser && isFirst) {
            refreshData();
        }
    }

    private void refreshData() {
        // The request needs the visit id from params, so without them the method returns and
        // leaves the layout as inflated.
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class).aiGetPreDiagnosisInfo(UserConfig.getUserSessionId(), params.getVisit_id(),
                new ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp>() {

                    @Override
                    public void fail(String msg) {
                        // The failure message is ignored, so a failed request shows the same
                        // placeholder as an empty response.
                        showEmptyView();
                    }

                    @Override
                    public void success(AiInquiryResp aiInquiryResp) {
                        // A null response or a response without a data body is handled exactly
                        // like a failure.
                        if (aiInquiryResp == null || aiInquiryResp.getData() == null) {
                            showEmptyView();
                            return;
                        }
                        AiInquiryResp.DataBean data = aiInquiryResp.getData();
                        //数据展示
                        vb.tvInquiryPatientSex.setText(data.getPatientSexDesc());
                        vb.tvInquiryPatientAge.setText(data.getPatientAgeDesc());
                        vb.tvPatientHeight.setText(String.format("%scm", data.getPatientHeight()));
                        vb.tvPatientWeight.setText(String.format("%skg", data.getPatientWeight()));
                        vb.tvInquiryComplaint.setText(UiUtils.formatStringData(data.getMainComplaintText()));
                        //舌象
                        vb.tvTongueImageStatus.setText(data.showTongueAnalysisStatus());
                        // Status value 2 selects the gold text colour and the passed icon, and
                        // every other value selects red text and the unpassed icon. Both lines
                        // test the same value so the colour and the icon always agree.
                        vb.tvTongueImageStatus.setTextColor(UiUtils.getColor(data.getTongueAnalysisStatus() == 2 ? R.color.cl_C59C63 : R.color.app_text_color_red));
                        vb.ivTongueImageStatus.setBackgroundResource(data.getTongueAnalysisStatus() == 2 ? R.mipmap.icon_passed : R.mipmap.icon_unpassed);
                        // With no tongue image URL, the image view is neither loaded nor given a
                        // click listener.
                        if (!TextUtils.isEmpty(data.getTongueImage())) {
                            AppImageLoader.loadImgRound(mActivity, UiUtils.formatWebUrl(data.getTongueImage()), vb.ivTongueImage, UiUtils.getDimens(R.dimen.dp_10));
                            vb.ivTongueImage.setOnClickListener(v -> {
                                List<ImageViewerData> imageData = new ArrayList<>();
                                // The viewer gets a one-item list opened at index 0. Its id is the
                                // current time plus a random int, so repeated opens get differing
                                // ids.
                                imageData.add(new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), UiUtils.formatWebUrl(data.getTongueImage()), false, ""));
                                CustomTransitionHelper.show(v, imageData, 0);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                        //检查图
                        if (CollectionUtils.isNotEmpty(data.getCaseFileUrlList())) {
                            vb.rvInquiryExamImage.setVisibility(View.VISIBLE);
                            vb.tvInquiryExamImageEmpty.setVisibility(View.GONE);
                            // Spacing is 6dp both ways in white, and setShowLastLine(false) is
                            // passed to the decoration builder.
                            vb.rvInquiryExamImage.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                                    .setHorizontalSpan(R.dimen.dp_6)
                                    .setVerticalSpan(R.dimen.dp_6)
                                    .setColorResource(R.color.white)
                                    .setShowLastLine(false)
                                    .build());
                            // The grid has four columns, so for example six images fill one row of
                            // four and a second row of two.
                            vb.rvInquiryExamImage.setLayoutManager(new GridLayoutManager(mActivity, 4));
                            vb.rvInquiryExamImage.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_ai_simple, data.getCaseFileUrlList()) {
                                @Override
                                protected void convert(BaseViewHolder holder, String s) {
                                    ImageView itemView = (ImageView) holder.itemView;
                                    AppImageLoader.loadImgRound(mActivity, UiUtils.formatWebUrl(s), itemView, UiUtils.getDimens(R.dimen.dp_10));
                                    itemView.setOnClickListener(v -> {
                                                // Clicking any cell opens the viewer with every
                                                // adapter item converted to a viewer entry, starting
                                                // at the clicked cell's binding position, so the
                                                // user can swipe through all exam images from there.
                                                CustomTransitionHelper.show(
                                                        v,
                                                        ConvertUtils.convertList(getData(), it -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), UiUtils.formatWebUrl(it), false, "")),
                                                        holder.getBindingAdapterPosition()
                                                );
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                    );
                                }
                            });
                        } else {
                            vb.rvInquiryExamImage.setVisibility(View.GONE);
                            vb.tvInquiryExamImageEmpty.setVisibility(View.VISIBLE);
                        }
                        //问诊问题
                        if (CollectionUtils.isNotEmpty(data.getDiagnosisConfigQuestion())) {
                            vb.rvInquiryQuestion.setVisibility(View.VISIBLE);
                            vb.tvInquiryQuestionEmpty.setVisibility(View.GONE);
                            vb.rvInquiryQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
                            vb.rvInquiryQuestion.setAdapter(new InquiryQuestionAdpt(R.layout.item_ai_inquiry_question, data.getDiagnosisConfigQuestion()));
                        } else {
                            vb.rvInquiryQuestion.setVisibility(View.GONE);
                            vb.tvInquiryQuestionEmpty.setVisibility(View.VISIBLE);
                        }
                        //页面刷新
                        vb.flRoot.setVisibility(View.GONE);
                        vb.nsvRoot.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Any earlier children of flRoot are removed first, so repeated calls leave a single
     * placeholder, which fills the width and wraps its height.
     */
    private void showEmptyView() {
        View emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.flRoot.removeAllViews();
        vb.flRoot.addView(emptyView);
        vb.flRoot.setVisibility(View.VISIBLE);
        vb.nsvRoot.setVisibility(View.GONE);
    }

    @Override
    protected FragAiInquiryBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the returned root is handed back to the fragment
        // machinery rather than added to the container here.
        return FragAiInquiryBinding.inflate(inflater, container, false);
    }

    /**
     * Binds each question row to its question text and the answer text produced by showAnswerText.
     */
    private class InquiryQuestionAdpt extends BaseQuickAdapter<AiInquiryResp.DataBean.DiagnosisConfigQuestionBean, BaseViewHolder> {

        InquiryQuestionAdpt(int layoutResId, List<AiInquiryResp.DataBean.DiagnosisConfigQuestionBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiInquiryResp.DataBean.DiagnosisConfigQuestionBean item) {
            helper.setText(R.id.tv_item_inquiry_question, item.getQuestion());
            helper.setText(R.id.tv_item_inquiry_answer, item.showAnswerText());
            // The divider is hidden only on the last row: with three questions, positions 0 and 1
            // show it and position 2 hides it.
            helper.setVisible(R.id.view_dividing_line, helper.getBindingAdapterPosition() != getItemCount() - 1);
        }
    }

}
