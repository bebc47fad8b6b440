/*
 * Shows how a follow-up works before it is sent: fetches the intro through DoctorTracePresenter
 * and fills the explanation with the delay in hours. One sample view per question is added to the
 * container: types 1 and 2 as a three-column option grid, type 3 as a question with its
 * placeholder prompt, and any other type adds nothing. The photo upload question is labelled last
 * using question_num.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedIntroResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;

import java.util.List;

public class TraceIntroAct extends BaseActivity {
    @BindView(R.id.tv_trace_intro)
    TextView tvTraceIntro;
    @BindView(R.id.tv_trace_name)
    TextView tvTraceName;
    @BindView(R.id.tv_trace_content_num)
    TextView tvTraceContentNum;
    @BindView(R.id.ll_inquiry_trace_container)
    LinearLayout llInquiryTraceContainer;
    @BindView(R.id.tv_uploadimg_title)
    TextView tvUploadimgTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_trace_intro;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        Req.get(mActivity, DoctorTracePresenter.class).getTracedIntro(mActivity, UserConfig.getUserSessionId(), data -> {
            TracedIntroResp resp = (TracedIntroResp) data;
            TracedIntroResp.InquiryBean inquiry = resp.getInquiry();
            // The trace_intro resource is a format string filled with delay_hour and then read as
            // HTML.
            tvTraceIntro.setText(Html.fromHtml(String.format(UiUtils.getString(R.string.trace_intro), resp.getDelay_hour())));
            tvTraceName.setText(inquiry.getName());
            tvTraceContentNum.setText(String.format("共%s题目", inquiry.getQuestion_num()));
            List<TracedIntroResp.InquiryBean.ContentBean> content = inquiry.getContent();
            // Questions are numbered i + 1 by position, so the third entry reads "3.Title（desc）",
            // and skipped types still use up a number.
            for (int i = 0; i < content.size(); i++) {
                TracedIntroResp.InquiryBean.ContentBean contentBean = content.get(i);
                switch (contentBean.getType()) {
                    case 1:// 单选
                    case 2:
                        View inquiryRecorded = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_optional, null);
                        ((TextView) inquiryRecorded.findViewById(R.id.tv_inquiry_sample_ques)).setText(String.format("%s.%s（%s）", i + 1, contentBean.getTitle(), contentBean.getTypeDesc()));
                        RecyclerView rvInquiryOpts = inquiryRecorded.findViewById(R.id.rv_inquiry_sample_opts);
                        // Options are laid out three per row.
                        rvInquiryOpts.setLayoutManager(new GridLayoutManager(mActivity, 3));
                        rvInquiryOpts.setAdapter(new GeneralRvAdapter<String>(contentBean.getOptions()) {
                            @Override
                            public int getLayoutId(int position) {
                                // Type 1 uses the single-choice option layout and type 2 the
                                // multi-choice one.
                                return contentBean.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                            }

                            @Override
                            public void convert(VH holder, String s, int position) {
                                holder.setText(R.id.tv_inquiry_option_name, s);
                            }
                        });
                        llInquiryTraceContainer.addView(inquiryRecorded);
                        break;
                    case 3:// 文本输入
                        View inquiryWritable = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_writable, null);
                        ((TextView) inquiryWritable.findViewById(R.id.tv_inquiry_sample_ques)).setText(String.format("%s.%s（%s）", i + 1, contentBean.getTitle(), contentBean.getTypeDesc()));
                        ((TextView) inquiryWritable.findViewById(R.id.rv_inquiry_sample_prompt)).setText(contentBean.getPlaceholder());
                        llInquiryTraceContainer.addView(inquiryWritable);
                        break;
                }

            }
            // The photo question's number is question_num itself, e.g. 5 gives "5.".
            tvUploadimgTitle.setText(String.format("%s.请上传舌苔舌底照片。（上传图片）", inquiry.getQuestion_num()));
        });
    }

    @Override
    protected String getActTitle() {
        return "随访说明";
    }
}
