/*
 * Shows a read-only preview of the follow-up questionnaire. loadData fetches it through
 * InquiryTplPresenter and rebuilds one sample view per question, choosing the layout by question
 * type. A "refreshTraceInquiryTpl" bus event reloads the preview. The edit button opens
 * TracedInquiryFactoryAct with TPL_ID.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The name, count and sample-container views come from BaseOtherCheckInquiryTemplateAct. This
 * class adds only the edit button.
 */
public class CheckTraceInquiryTemplateAct extends BaseOtherCheckInquiryTemplateAct {
    @BindView(R.id.tv_edit_trace_inquiry_tpl)
    TextView tvEditTraceInquiryTpl;

    /**
     * Used both as the id for reloads and as the tplId handed to the editor.
     */
    private static final int TPL_ID = 88;

    @Override
    protected String getActTitle() {
        return "随访单设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trace_inquiry_tpl;
    }

    @Override
    protected void initialData(Intent intent) {
        // Base setup runs first, then the refresh subscription is added on top of it.
        super.initialData(intent);
        // Another screen can post this status to force a reload after the template changes.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(s -> {
            if (s.getStatus().equals("refreshTraceInquiryTpl")) {
                loadData(TPL_ID);
            }
        }));
    }

    @Override
    protected void loadData(int tplId) {
        // The request is keyed by the user session id, so the fetched questionnaire does not
        // depend on the tplId argument.
        Req.get(mActivity, InquiryTplPresenter.class).getTracedInquiry(mActivity, UserConfig.getUserSessionId(), result -> {
            TracedInquiryResp.InquiryDetailBean detail = result.getInquiry_detail();
            tvInquiryName.setText(detail.getName());
            // Shows the question count, for example "(共5题)" for five questions.
            tvInquiryQuesNum.setText(String.format("(共%s题)", detail.getContent().size()));
            // Clearing first keeps repeated reloads from stacking duplicate question views.
            llInquirySampleContainer.removeAllViews();
            for (int i = 0; i < detail.getContent().size(); i++) {
                InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean inquiryContent = detail.getContent().get(i);
                int index = i + 1;
                // Numbering is 1-based, so the second question renders as "2.<title>（<typeDesc>）".
                SpannableString title = new SpannableString(String.format("%s.%s（%s）", index, inquiryContent.getTitle(), inquiryContent.getTypeDesc()));
                String placeholder = inquiryContent.getPlaceholder();
                // 1单选，2多选，3填写，4图片
                switch (inquiryContent.getType()) {
                    // Single- and multiple-choice questions share one layout with a two-column
                    // options grid. Only the row layout differs by type.
                    case 1:
                    case 2:
                        View view1 = UiUtils.inflateView(mActivity, R.layout.item_trace_inquiry_sample_optional, null);
                        ((TextView) view1.findViewById(R.id.tv_inquiry_sample_ques)).setText(title);
                        RecyclerView rvOpts = view1.findViewById(R.id.rv_inquiry_sample_opts);
                        rvOpts.setLayoutManager(new GridLayoutManager(mActivity, 2));
                        rvOpts.setAdapter(new GeneralRvAdapter<String>(inquiryContent.getOptions()) {
                            @Override
                            public int getLayoutId(int position) {
                                return inquiryContent.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                            }

                            @Override
                            public void convert(VH holder, String s, int position) {
                                holder.setText(R.id.tv_inquiry_option_name, s);
                            }
                        });
                        llInquirySampleContainer.addView(view1);
                        break;
                    case 3:
                        View view2 = UiUtils.inflateView(mActivity, R.layout.item_trace_inquiry_sample_writable, null);
                        TextView tvQues2 = view2.findViewById(R.id.tv_inquiry_sample_ques);
                        TextView rvPrompt2 = view2.findViewById(R.id.rv_inquiry_sample_prompt);
                        tvQues2.setText(title);
                        // A non-empty placeholder is shown as "示例：<placeholder>". An empty one
                        // leaves the prompt blank but visible.
                        rvPrompt2.setText(TextUtils.isEmpty(placeholder) ? "" : String.format("示例：%s", placeholder));
                        llInquirySampleContainer.addView(view2);
                        break;
                    case 4:
                        View view3 = UiUtils.inflateView(mActivity, R.layout.item_trace_inquiry_sample_pic, null);
                        ((TextView) view3.findViewById(R.id.tv_inquiry_sample_ques)).setText(title);
                        // For picture questions, the prompt is hidden entirely when there is no
                        // placeholder.
                        view3.findViewById(R.id.rv_inquiry_sample_prompt).setVisibility(TextUtils.isEmpty(placeholder) ? View.GONE : View.VISIBLE);
                        ((TextView) view3.findViewById(R.id.rv_inquiry_sample_prompt)).setText(placeholder);
                        llInquirySampleContainer.addView(view3);
                        break;
                    // Unknown types add no view, but they still count in the question total and
                    // keep their number in the sequence.
                    default:
                        break;
                }
            }
            // The edit listener is set again on every load. It always opens the editor with
            // TPL_ID.
            tvEditTraceInquiryTpl.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("tplId", TPL_ID);
                startNewAct(TracedInquiryFactoryAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

}
