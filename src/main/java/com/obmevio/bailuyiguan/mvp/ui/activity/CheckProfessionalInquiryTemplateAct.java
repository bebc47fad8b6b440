/*
 * Shows a professional inquiry template: its name comes from the extras, and its questions are
 * fetched for the given template id and user session. When the response arrives, the callback
 * totals the questions. It then rebuilds the sample container with one inflated block per
 * category, each holding a vertical list of that category's questions numbered from one. The
 * views, extras and presenter used here are inherited from the base activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessQuestionsResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;

import java.util.List;

public class CheckProfessionalInquiryTemplateAct extends BaseCheckInquiryTemplateAct {

    @Override
    protected void loadData(int tplId) {
        // Without extras nothing is requested, so the name, count and sample list stay as they
        // were.
        if (mExtras != null) {
            tvInquiryName.setText(mExtras.getString("tplName"));
            userPresenter.getQuestions(mActivity, UserConfig.getUserSessionId(), tplId,
                    data -> {
                        List<FitnessQuestionsResp.FitnessBean> questInfos = ((FitnessQuestionsResp) data).getFitness();
                        // This counts the questions of all categories together. For example, 3
                        // categories with 4 questions each show 12.
                        int questionCount = 0;
                        for (FitnessQuestionsResp.FitnessBean questInfo : questInfos) {
                            // A category whose question list is null adds nothing to the total.
                            if (questInfo.getQuestions() != null) {
                                questionCount += questInfo.getQuestions().size();
                            }
                        }
                        tvInquiryQuesNum.setText(String.format("共%s题", questionCount));

                        // Clears earlier blocks first so that a second load replaces the samples
                        // instead of appending a duplicate set.
                        llInquirySampleContainer.removeAllViews();
                        for (FitnessQuestionsResp.FitnessBean questInfo : questInfos) {
                            View itemView = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_pro, null);
                            TextView tvInquiryQuestion = itemView.findViewById(R.id.tv_inquiry_sample_ques);
                            tvInquiryQuestion.setText(questInfo.getCategory_name());

                            RecyclerView rvInquiryOptions = itemView.findViewById(R.id.rv_inquiry_sample_opts);
                            rvInquiryOptions.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvInquiryOptions.setAdapter(new GeneralRvAdapter<FitnessQuestionsResp.FitnessBean.QuestionsBean>(questInfo.getQuestions()) {
                                // Adapter position is zero-based, so the first question shows as
                                // "1.text" and the third as "3.text". The row's root view is cast
                                // to TextView, so the row layout must have a TextView at its root.
                                @Override
                                public void convert(GeneralRvAdapter.VH holder, FitnessQuestionsResp.FitnessBean.QuestionsBean option, int position) {
                                    ((TextView) holder.itemView).setText(String.format("%s.%s", position + 1, option.getQuestion()));
                                }

                                @Override
                                public int getLayoutId(int viewType) {
                                    return R.layout.item_inquiry_pro_question;
                                }
                            });

                            // Blocks are added in the order the categories arrive in the response.
                            llInquirySampleContainer.addView(itemView);
                        }
                    });
        }
    }
}
