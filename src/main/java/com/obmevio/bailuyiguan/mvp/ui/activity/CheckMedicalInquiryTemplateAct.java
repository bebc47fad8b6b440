/*
 * Shows a medical scale as a read-only sample: loadData asks the inherited userPresenter for the
 * scale by id with the current session id and, in the callback, fills the inherited name,
 * question-count and container views. Questions are numbered across the list and rendered by type
 * as choice grids, fill-in prompts or picture prompts, with the bracketed type text both shrunk
 * and greyed. After the questions a footer shows the calculation formula, and then one row per
 * score explanation is appended when that list is present.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;

/**
 * 查看医学量表模板
 */
public class CheckMedicalInquiryTemplateAct extends BaseCheckInquiryTemplateAct {

    @Override
    protected void loadData(int tplId) {
        // The scale data comes from getMedical_scale rather than an inquiry detail, though its
        // content items still use the InquiryDetailBean.ContentBean type.
        userPresenter.getMedicalScaleDetail(mActivity, UserConfig.getUserSessionId(), tplId, inquiryTemplateDetailsResp -> {
            final InquiryTemplateDetailsResp.MedicalScaleBean mMedicalScaleBean = inquiryTemplateDetailsResp.getMedical_scale();
            tvInquiryName.setText(mMedicalScaleBean.getName());
            tvInquiryQuesNum.setText(String.format("共%s题", mMedicalScaleBean.getQuestion_num()));

            // Clearing first lets a repeated load replace the preview instead of appending a
            // second copy.
            llInquirySampleContainer.removeAllViews();
            for (int i = 0; i < mMedicalScaleBean.getContent().size(); i++) {
                InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean inquiryContent = mMedicalScaleBean.getContent().get(i);
                // Example: i = 0, title 年龄, type description 单选 gives 1.年龄（单选）; the prefix length
                // 4 and bracket length 4 put both spans below on indices 4 to 8.
                SpannableString spannableString = new SpannableString(String.format("%s.%s（%s）", i + 1, inquiryContent.getTitle(), inquiryContent.getTypeDesc()));
                int contentStartIndex = String.format("%s.%s", i + 1, inquiryContent.getTitle()).length();
                int typeDescStartIndex = String.format("（%s）", inquiryContent.getTypeDesc()).length();
                spannableString.setSpan(new AbsoluteSizeSpan(13, true), contentStartIndex, contentStartIndex + typeDescStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span on the same range turns the bracketed type text grey (#999999)
                // on top of the 13 dp size.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), contentStartIndex, contentStartIndex + typeDescStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Types without a case add no row but still advance the question number.
                switch (inquiryContent.getType()) {
                    case 1:
                    case 2:
                        // 单选题或者多选题
                        View inquirySampleOptionals = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_optional, null);
                        TextView tvInquirySampleOptionalQues = (TextView) inquirySampleOptionals.findViewById(R.id.tv_inquiry_sample_ques);
                        tvInquirySampleOptionalQues.setText(spannableString);
                        RecyclerView rvInquiryOpts = (RecyclerView) inquirySampleOptionals.findViewById(R.id.rv_inquiry_sample_opts);
                        // Two options per row; type 1 uses the single-choice item layout and type
                        // 2 the multi-choice one.
                        rvInquiryOpts.setLayoutManager(new GridLayoutManager(mActivity, 2));
                        rvInquiryOpts.setAdapter(new GeneralRvAdapter<String>(inquiryContent.getOptions()) {
                            @Override
                            public int getLayoutId(int i) {
                                return inquiryContent.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                            }

                            @Override
                            public void convert(VH holder, String s, int position) {
                                holder.setText(R.id.tv_inquiry_option_name, s);
                            }
                        });
                        llInquirySampleContainer.addView(inquirySampleOptionals);
                        break;
                    case 3:
                        // 填空题
                        View inquirySampleWriteable = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_writable, null);
                        TextView tvInquirySampleWriteableQues = (TextView) inquirySampleWriteable.findViewById(R.id.tv_inquiry_sample_ques);
                        TextView tvInquirySampleWriteablePrompt = (TextView) inquirySampleWriteable.findViewById(R.id.rv_inquiry_sample_prompt);
                        tvInquirySampleWriteableQues.setText(spannableString);
                        // The fill-in prompt is set straight from the placeholder with no
                        // emptiness check, so it stays visible even when blank.
                        tvInquirySampleWriteablePrompt.setText(inquiryContent.getPlaceholder());
                        llInquirySampleContainer.addView(inquirySampleWriteable);
                        break;
                    case 4:
                        // 图片题
                        View inquirySamplePic = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_pic, null);
                        TextView tvInquirySamplePicQues = (TextView) inquirySamplePic.findViewById(R.id.tv_inquiry_sample_ques);
                        tvInquirySamplePicQues.setText(spannableString);
                        // A null or empty placeholder hides the picture prompt with GONE.
                        inquirySamplePic.findViewById(R.id.rv_inquiry_sample_prompt).setVisibility(TextUtils.isEmpty(inquiryContent.getPlaceholder()) ? View.GONE : View.VISIBLE);
                        TextView tvInquirySamplePicPrompt = (TextView) inquirySamplePic.findViewById(R.id.rv_inquiry_sample_prompt);
                        tvInquirySamplePicPrompt.setText(inquiryContent.getPlaceholder());
                        llInquirySampleContainer.addView(inquirySamplePic);
                        break;
                }
            }

            // 添加计算公式
            View medicalInquirySampleFooter = UiUtils.inflateView(mActivity, R.layout.item_medicial_inquiry_sample_footer, null);
            TextView tvMedicalInquirySampleFooterFormula = UiUtils.getView(TextView.class, medicalInquirySampleFooter, R.id.tv_calc_formula);
            tvMedicalInquirySampleFooterFormula.setText(mMedicalScaleBean.getCalc_formula());
            llInquirySampleContainer.addView(medicalInquirySampleFooter);

            // 添加评分解释
            if (mMedicalScaleBean.getScore_explain() == null) return;
            for (InquiryTemplateDetailsResp.MedicalScaleBean.ScoreExplainBean scoreExplainBean : mMedicalScaleBean.getScore_explain()) {
                View scoreExplain = UiUtils.inflateView(mActivity, R.layout.item_score_explain, null);
                TextView tvScoreExplainDesc = UiUtils.getView(TextView.class, scoreExplain, R.id.tv_score_explain_desc);
                // Each row joins the description and score result with two spaces, e.g. 轻度 and
                // 0-4分 give 轻度  0-4分.
                tvScoreExplainDesc.setText(String.format("%s  %s", scoreExplainBean.getDesc(), scoreExplainBean.getScore_result()));
                llInquirySampleContainer.addView(scoreExplain);
            }
        });
    }
}
