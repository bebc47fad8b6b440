/*
 * Shows one fitness test result. It reads a fitnessId from the launch extras, asks the user
 * presenter for that test's detail under the current session, and fills the screen inside the
 * callback. Category scores become bars in a horizontal list, and each content category becomes a
 * card of question and answer rows appended to llTestResult. Nothing is filled in when the extras
 * are missing or the response carries no fitness object.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessTestDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FitnessTestResutlAct extends BaseActivity {

    @BindView(R.id.tv_test_time)
    TextView tvCreatedAt; // 测试时间

    @BindView(R.id.tv_your_physicque_item)
    TextView tvYourPhysicqueItem;
    @BindView(R.id.tv_your_physicque)
    TextView tvFitnessDesc;
    @BindView(R.id.tv_your_physicque_desc)
    TextView tvFitnessIntro;
    @BindView(R.id.rv_fitness_result)
    RecyclerView rvFitnessResult;
    @BindView(R.id.ll_test_result)
    LinearLayout llTestResult;

    @Override
    protected String getActTitle() {
        return "体质测试结果";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fitness_test_resutl;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras no request is sent, and the screen keeps whatever its layout shows by
        // default.
        if (mExtras != null) {
            // Bundle.getInt returns 0 when the key is absent, so the request then goes out with id
            // 0.
            int fitnessId = mExtras.getInt("fitnessId");

            // The callback's response is cast to FitnessTestDetailResp, so the presenter must
            // deliver that type for this request.
            userPresenter.getFitnessTestDetail(mActivity, UserConfig.getUserSessionId(), fitnessId, resp -> {
                FitnessTestDetailResp.FitnessBean fitnessTestDetail = ((FitnessTestDetailResp) resp).getFitness();
                if (fitnessTestDetail != null) {
                    tvCreatedAt.setText(String.format("测试时间:%s", fitnessTestDetail.getCreated_at()));
                    tvFitnessDesc.setText(fitnessTestDetail.getFitness_desc());
                    tvFitnessIntro.setText(fitnessTestDetail.getIntro());

                    // Each score item gets one bar, whose height comes from its category score,
                    // and a label below it with the category name.
                    BaseQuickAdapter<FitnessTestDetailResp.FitnessBean.ScoreBean, BaseViewHolder> adapter1 = new BaseQuickAdapter<FitnessTestDetailResp.FitnessBean.ScoreBean, BaseViewHolder>(R.layout.item_fitness_test_score, fitnessTestDetail.getScore()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, FitnessTestDetailResp.FitnessBean.ScoreBean data) {
                            View view = holder.getView(R.id.view_test_score_column);
                            // Posting waits until the view has been laid out, so getWidth returns
                            // its measured width rather than 0. The new params keep that width and
                            // take their height from dp2Px of the score.
                            view.post(() -> {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getWidth(), UiUtils.dp2Px(data.getCategory_score()));
                                // Anchoring each bar to the parent's bottom makes all bars rise
                                // from a shared baseline.
                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                view.setLayoutParams(params);
                            });

                            holder.setText(R.id.tv_test_score_column_name, data.getCategory_name());
                        }
                    };
                    rvFitnessResult.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                    rvFitnessResult.setAdapter(adapter1);

                    List<FitnessTestDetailResp.FitnessBean.ContentBean> content = fitnessTestDetail.getContent();

                    // When content is null, only the score chart and the header texts are shown.
                    if (content != null) {
                        for (int i = 0; i < content.size(); i++) {
                            // category >>
                            FitnessTestDetailResp.FitnessBean.ContentBean categoryBean = content.get(i);

                            // The card is inflated with no parent, so its layout params are
                            // supplied when it is added to llTestResult below.
                            LinearLayout categoryLayout = (LinearLayout) UiUtils.inflateView(mActivity, R.layout.item_fitness_test_categoty, null);
                            ((TextView) categoryLayout.findViewById(R.id.tv_fitness_name_score)).setText(String.format("%s  %s分", categoryBean.getCategory_name(), categoryBean.getCategory_score()));

                            // category question
                            List<FitnessTestDetailResp.FitnessBean.ContentBean.QuestionsBean> questions = categoryBean.getQuestions();
                            // Every question adds two rows to the card, the question and then its
                            // answer, in list order.
                            for (FitnessTestDetailResp.FitnessBean.ContentBean.QuestionsBean questionsBean : questions) {
                                LinearLayout questionLayout = (LinearLayout) UiUtils.inflateView(mActivity, R.layout.item_fitness_test_categoty_question, null);
                                ((TextView) questionLayout.findViewById(R.id.tv_fitness_category_question)).setText(questionsBean.getQuestion());
                                categoryLayout.addView(questionLayout);

                                // category question answer
                                LinearLayout answerLayout = (LinearLayout) UiUtils.inflateView(mActivity, R.layout.item_fitness_test_categoty_answer, null);
                                ((TextView) answerLayout.findViewById(R.id.tv_fitness_category_answer)).setText(questionsBean.getAnswer());
                                categoryLayout.addView(answerLayout);
                            }

                            // Each card fills the width. Its side margins come from dp_15 and its
                            // top and bottom margins from dp_5, with the right and bottom values
                            // copied from the left and top.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.leftMargin = UiUtils.getDimens(R.dimen.dp_15);
                            lp.rightMargin = lp.leftMargin;
                            lp.topMargin = UiUtils.getDimens(R.dimen.dp_5);
                            lp.bottomMargin = lp.topMargin;
                            // Cards are appended after anything llTestResult already holds, so
                            // they keep the order of the content list.
                            llTestResult.addView(categoryLayout, lp);
                        }
                    }
                }
            });
        }
    }

}
