/*
 * Shows a read-only preview of a template fetched by id: the loadData override requests details
 * through InquiryTplPresenter with the current session id and, in the callback, fills the
 * inherited name, question-count and container views. The container is rebuilt section by section,
 * each section getting a sub-title row followed by its questions. Only choice questions (types 1
 * and 2) produce rows; questions of any other type are numbered but add no view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FyInquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;

/**
 * 查看问诊单模板
 */
public class CheckFyInquiryTemplateAct extends BaseCheckInquiryTemplateAct {

    @Override
    protected void loadData(int tplId) {
        // All view updates happen inside the callback passed to the presenter, not in the body of
        // loadData itself.
        Req.get(mActivity, InquiryTplPresenter.class)
                .getFyInquiryTplDetails(mActivity, UserConfig.getUserSessionId(), tplId, fyInquiryTemplateDetailsResp -> {
                    FyInquiryTemplateDetailsResp.InquiryDetailBean inquiryDetailBean = fyInquiryTemplateDetailsResp.getInquiry_detail();
                    tvInquiryName.setText(inquiryDetailBean.getName());
                    tvInquiryQuesNum.setText(String.format("共%s题", inquiryDetailBean.getQuestion_num()));

                    // Clearing first means a repeated load replaces the previous rows instead of
                    // appending a second copy.
                    llInquirySampleContainer.removeAllViews();

                    // 动态添加子标题和题目
                    for (int i = 0; i < inquiryDetailBean.getContent().size(); i++) {
                        FyInquiryTemplateDetailsResp.InquiryDetailBean.ContentBean contentBean = inquiryDetailBean.getContent().get(i);
                        // Each section's sub-title is its own inflated row placed ahead of that
                        // section's questions, so the container reads as heading, questions,
                        // heading, questions.
                        View fySubTitle = UiUtils.inflateView(mActivity, R.layout.item_fy_ai_inquiry_template_sub_title, null);
                        TextView fyAiTemplateSubTitle = (TextView) fySubTitle.findViewById(R.id.tv_fy_ai_template_sub_title);
                        fyAiTemplateSubTitle.setText(contentBean.getClassX());
                        llInquirySampleContainer.addView(fySubTitle);

                        for (int j = 0; j < contentBean.getQuestions().size(); j++) {
                            FyInquiryTemplateDetailsResp.InquiryDetailBean.ContentBean.QuestionsBean questionsBean = contentBean.getQuestions().get(j);
                            // Numbering uses j + 1, so it restarts at 1 under every sub-title.
                            // Example: j = 0, title 头痛, type description 单选 gives 1.头痛（单选）.
                            SpannableString spannableString = new SpannableString(String.format("%s.%s（%s）", j + 1, questionsBean.getTitle(), questionsBean.getTypeDesc()));
                            // contentStartIndex is the length of the number-and-title prefix, and
                            // the next value holds the length of the bracketed type text; in the
                            // example both are 4, so the span covers indices 4 to 8, the whole
                            // （单选） tail.
                            int contentStartIndex = String.format("%s.%s", j + 1, questionsBean.getTitle()).length();
                            int typeDescStartIndex = String.format("（%s）", questionsBean.getTypeDesc()).length();
                            // AbsoluteSizeSpan with dip set to true sizes that tail at 13 dp; the
                            // exclusive-exclusive flag keeps text inserted at either end outside
                            // the span.
                            spannableString.setSpan(new AbsoluteSizeSpan(13, true), contentStartIndex, contentStartIndex + typeDescStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Only types 1 and 2 have a case; any other type falls through the
                            // switch and adds nothing to the container.
                            switch (questionsBean.getType()) {
                                case 1:
                                case 2:
                                    View inquirySampleOptionals = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_optional, null);
                                    TextView tvInquirySampleOptionalQues = (TextView) inquirySampleOptionals.findViewById(R.id.tv_inquiry_sample_ques);
                                    tvInquirySampleOptionalQues.setText(spannableString);
                                    RecyclerView rvInquiryOpts = (RecyclerView) inquirySampleOptionals.findViewById(R.id.rv_inquiry_sample_opts);
                                    // Options are laid out two per row.
                                    rvInquiryOpts.setLayoutManager(new GridLayoutManager(mActivity, 2));
                                    rvInquiryOpts.setAdapter(new GeneralRvAdapter<String>(questionsBean.getOptions()) {
                                        @Override
                                        public int getLayoutId(int i) {
                                            // Type 1 picks the single-choice item layout, and the
                                            // only other type reaching here, 2, picks the
                                            // multi-choice one.
                                            return questionsBean.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                                        }

                                        @Override
                                        public void convert(VH holder, String s, int position) {
                                            holder.setText(R.id.tv_inquiry_option_name, s);
                                        }
                                    });
                                    llInquirySampleContainer.addView(inquirySampleOptionals);
                                    break;
                            }
                        }
                    }
                });
    }
}
