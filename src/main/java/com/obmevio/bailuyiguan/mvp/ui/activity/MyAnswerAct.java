/*
 * Lists questions for the current doctor, paged 20 at a time with pull-to-refresh and load-more,
 * and routes each tap by the question's status. The list reloads from page 1 on every onResume, so
 * coming back from an answer screen shows current statuses; initialData only sets up the adapter
 * and listeners. Status 1 or 2 sends a getQuestionStatus request before opening the answer screen.
 * Statuses 3 and 4 open the details screen only when is_view is 1.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientQuestionsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerAct extends BaseActivity {

    @BindView(R.id.rv_my_answer)
    RecyclerView rvMyAnswer;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The adapter reads this same list, so refresh and load-more change it in place instead of
     * replacing it.
     */
    private final List<PatientQuestionsResp.QuestionListBean> myQuestions = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested: onResume and refresh reset it to 1, and each load-more pre-increments
     * it before sending.
     */
    private int page;

    @Override
    protected void initialData(Intent intent) {
        rvMyAnswer.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_bailu_answer_content, myQuestions);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            PatientQuestionsResp.QuestionListBean questionListBean = myQuestions.get(position);

            // Any status other than 1 to 4 matches no case, so the tap does nothing.
            switch (questionListBean.getQuestion_status()) {
                case 1:
                case 2:
                    // The answer screen opens only when this status callback runs; the response
                    // itself is not read, only the question id.
                    userPresenter.getQuestionStatus(mActivity, UserConfig.getUserSessionId(),
                            questionListBean.getId(), response -> {
                        Bundle b = new Bundle();
                        b.putInt("answerId", questionListBean.getId());
                        startNewAct(AnswerQuestionAct.class, b);
                    });
                    break;
                // Status 3 opens the details screen when is_view is 1; otherwise a toast is shown
                // instead.
                case 3: {
                    if (questionListBean.getIs_view() == 1) {
                        Bundle b = new Bundle();
                        b.putInt("answerId", questionListBean.getId());
                        startNewAct(AnswerDetailsAct.class, b);
                    } else {
                        UiUtils.showToast("已有其他医生回答");
                    }

                    break;
                }
                // Status 4 with is_view other than 1 is ignored silently, unlike status 3, which
                // shows a toast.
                case 4: {
                    if (questionListBean.getIs_view() == 1) {
                        Bundle b = new Bundle();
                        b.putInt("answerId", questionListBean.getId());
                        startNewAct(AnswerDetailsAct.class, b);
                    }

                    break;
                }
            }
        });
        rvMyAnswer.setAdapter(adpt);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Appends the next page to the list; page is advanced before the request, so a refresh
        // followed by one load-more asks for pages 1 and 2.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getListByDoctorId(mActivity, UserConfig.getUserSessionId(), ++page, 20, response -> {
                    // The response arrives untyped and is cast; any other response type would
                    // raise ClassCastException here.
                    PatientQuestionsResp patientQuestionsResp = (PatientQuestionsResp) response;
                    myQuestions.addAll(patientQuestionsResp.getQuestion_list());
                    adpt.notifyDataSetChanged();

                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, ((PatientQuestionsResp) response).getQuestion_list().size());
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoad();
    }

    private void refreshLoad() {
        // page = 1 inside the call resets the counter, and the response replaces the list rather
        // than appending to it.
        userPresenter.getListByDoctorId(mActivity, UserConfig.getUserSessionId(), page = 1, 20, response -> {
            PatientQuestionsResp patientQuestionsResp = (PatientQuestionsResp) response;
            myQuestions.clear();
            myQuestions.addAll(patientQuestionsResp.getQuestion_list());
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(mRefreshLayout, ((PatientQuestionsResp) response).getQuestion_list().size());
        });
    }

    @Override
    protected String getActTitle() {
        return "我的回答";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_answer;
    }

    private class Adpt extends BaseQuickAdapter<PatientQuestionsResp.QuestionListBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<PatientQuestionsResp.QuestionListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatientQuestionsResp.QuestionListBean item) {
            int questionStatus = item.getQuestion_status();

            AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_patient_name, item.getUser_name());
            holder.setText(R.id.tv_question_time, item.getCreated_at());
            holder.setText(R.id.tv_question_content, item.getName());

            // isEmpty is called directly on the trace text, so it must be non-null; an empty value
            // hides its view.
            String traceQuestion = item.getTrace_question();
            holder.getView(R.id.tv_trace_content).setVisibility(traceQuestion.isEmpty() ? View.GONE : View.VISIBLE);
            if (!traceQuestion.isEmpty()) holder.setText(R.id.tv_trace_content, traceQuestion);

            holder.setText(R.id.tv_type_desc, item.getType_desc());
            // The two status labels are switched opposite ways, and only tv_myanswer_stat gets
            // text and colour here.
            holder.setGone(R.id.tv_answer_stat, false);
            holder.setGone(R.id.tv_myanswer_stat, true);
            // Status 4 gets the first label in the app's red; every other status gets the second
            // label in grey.
            holder.setText(R.id.tv_myanswer_stat, questionStatus == 4 ? "追问中" : "已回答");
            holder.setTextColor(R.id.tv_myanswer_stat, questionStatus == 4 ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#888888"));
        }
    }
}
