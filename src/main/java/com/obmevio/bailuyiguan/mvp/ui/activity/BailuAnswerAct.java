/*
 * Shows a paged, pull-to-refresh list of patient questions and a banner that appears only when a
 * count fetched from the server is above zero. initialData wires the adapter, the tap routing and
 * the refresh and load-more listeners onto the shared questions list and page counter. refreshLoad
 * reloads page 1 and replaces the list, and it runs on every onResume. Load-more increments page
 * and appends. A tap is routed by question_status: statuses 1 and 2 first ask the server whether
 * the question can be taken, while status 3 opens the details screen only when is_view is 1.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionNumResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BailuAnswerAct extends BaseActivity {

    /**
     * The tap handler indexes this list by adapter position, so its order must match the rows
     * shown. Loads therefore change it in place and then call notifyDataSetChanged.
     */
    private final List<PatientQuestionsResp.QuestionListBean> questions = new ArrayList<>();

    @BindView(R.id.ll_trace_notification)
    LinearLayout llTraceNotification;
    @BindView(R.id.rv_bailu_answer)
    RecyclerView rvBailuAnswer;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;

    private Adpt adpt;
    /**
     * Last requested page, counted from 1. refreshLoad sets it to 1 and each load-more
     * pre-increments it, so after one refresh and two load-mores the next request asks for page 4.
     */
    private int page;

    @Override
    protected int getLayout() {
        return R.layout.activity_bailu_answer;
    }

    @Override
    protected String getActTitle() {
        return "示例医馆快答";
    }

    @Override
    protected void initialData(Intent intent) {
        // The menu index passed to the callback is ignored; the entry only opens the rules page in
        // AppBrowser.
        UiUtils.addTitlebarMenu(this, "规则", (index) -> {
            new AppBrowser().open(mActivity, "https://api.app.example/mobile/quickAnswer/rule");
        });
        rvBailuAnswer.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_bailu_answer_content, questions);
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.empty_bailu_answer, null));//空视图
        // The clicked position is used directly as an index into questions, which relies on the
        // list and the adapter rows staying in step.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            PatientQuestionsResp.QuestionListBean quesBean = questions.get(position);
            int status = quesBean.getQuestion_status();
            // A status other than 1, 2 or 3 matches no case, so tapping such a row does nothing.
            switch (status) {
                case 1://待回答
                case 2://回答中
                    // The server's answer decides the next step. A status string of "0" shows the
                    // returned message in a dialog and stays on this screen. Any other status
                    // opens AnswerQuestionAct with the question id under the key answerId.
                    userPresenter.getQuestionStatus(mActivity, UserConfig.getUserSessionId(), quesBean.getId(), ret -> {
                        BaseResponse baseResp = (BaseResponse) ret;
                        if (baseResp.getStatus().equals("0")){
                            GroupManageDialog dialog = new GroupManageDialog(this);
                            dialog.setMessage(baseResp.getMessage())
                                    .setPositive("我知道了")
                                    .setSingle(true)
                                    .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // The positive button only closes the dialog, and the
                                            // negative callback does nothing.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onNegativeClick() {
                                        }
                                    })
                                    .show();
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("answerId", quesBean.getId());
                            startNewAct(AnswerQuestionAct.class, bundle);
                        }
                    });
                    break;
                case 3:// 已完成
                    // On a finished question, is_view equal to 1 opens AnswerDetailsAct with the
                    // id under answerId. Any other value only shows a toast saying another doctor
                    // has already answered.
                    int isView = quesBean.getIs_view();
                    if (isView == 1){
                        Bundle bundle = new Bundle();
                        bundle.putInt("answerId", quesBean.getId());
                        startNewAct(AnswerDetailsAct.class, bundle);
                    }else {
                        UiUtils.showToast("已有其他医生回答");
                    }
                    break;
            }

        });
        rvBailuAnswer.setAdapter(adpt);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more increments page before it sends the request, so the first load-more after a
        // refresh asks for page 2 with 20 items. The result is appended, and this batch's size is
        // passed to LoadResultUtils.hasMoreLoaded.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getPatientQuestions(mActivity, UserConfig.getUserSessionId(), 0, ++page, 20
                        , ret -> {
                            PatientQuestionsResp resp = (PatientQuestionsResp) ret;
                            questions.addAll(resp.getQuestion_list());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getQuestion_list().size());
                        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initialData never requests the list, so this resume-time reload is what loads the first
        // page. It also refreshes the statuses after returning from an answer or details screen.
        refreshLoad();
    }

    private void refreshLoad() {
        // A count above zero shows llTraceNotification, and zero or less hides it. The null check
        // covers a response that arrives after unbind has cleared the field.
        userPresenter.getTraceNum(mActivity, UserConfig.getUserSessionId(), ret -> {
            QuestionNumResp questionNumResp = (QuestionNumResp) ret;
            int traceNum = questionNumResp.getQuestion_num();
            if (llTraceNotification != null) {
                llTraceNotification.setVisibility(traceNum > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The assignment page = 1 inside the argument list resets the counter so that the next
        // load-more asks for page 2. The callback clears the list before adding the results, so a
        // refresh replaces the rows instead of appending to them.
        userPresenter.getPatientQuestions(mActivity, UserConfig.getUserSessionId(), 0, page = 1, 20
                , ret -> {
                    PatientQuestionsResp resp = (PatientQuestionsResp) ret;
                    questions.clear();
                    questions.addAll(resp.getQuestion_list());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getQuestion_list().size());
                });
    }

    /**
     * Both the banner and the my-answers text open MyAnswerAct.
     */
    @OnClick({R.id.ll_trace_notification, R.id.tv_my_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_trace_notification://动态
            case R.id.tv_my_answer://我的回答
                startNewAct(MyAnswerAct.class);
                break;
        }
    }

    /**
     * Binds each question's avatar, user name, creation time, name and type description, and
     * derives the status badge from question_status.
     */
    private class Adpt extends BaseQuickAdapter<PatientQuestionsResp.QuestionListBean, BaseViewHolder> {

        public Adpt(int layoutResId, List<PatientQuestionsResp.QuestionListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatientQuestionsResp.QuestionListBean item) {
            int status = item.getQuestion_status();
            AppImageLoader.loadImg(mActivity, item.getAvatar(), holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_patient_name, item.getUser_name());
            holder.setText(R.id.tv_question_time, item.getCreated_at());
            holder.setText(R.id.tv_question_content, item.getName());
            holder.setText(R.id.tv_type_desc, item.getType_desc());

            holder.setText(R.id.tv_answer_stat, status == 1 ? "我来解答" : status == 2 ? "回答中" : "已回答");
            holder.getView(R.id.tv_answer_stat).setBackgroundResource(status == 1
                    ? R.drawable.bg_shape_question_unanswered : status == 2
                    ? R.drawable.bg_shape_question_answering : R.drawable.bg_shape_question_answered);
        }
    }
}
