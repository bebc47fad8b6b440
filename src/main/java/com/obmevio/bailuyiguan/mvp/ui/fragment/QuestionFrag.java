/*
 * Lists quick questions in one of two modes chosen by setMyAnswerPage. One mode shows the doctor's
 * own answers, fetched by page number; the other shows open questions, fetched with a pair of
 * cursor ids that the server returns with each batch. refreshLoad restarts from page 1, or from
 * cursors 0 and 0, and replaces the list, while load-more appends to it; both modes share the
 * questions list the adapter renders. The list reloads each time the fragment becomes visible and
 * on each resume after the first. In open-question mode, a row's answer button checks the
 * question's status with the server before opening MyQuickAnswerAct.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionsResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyQuickAnswerAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速问答
 */
public class QuestionFrag extends BaseFragment {
    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;

    private Adpt adpt;
    /**
     * Read on every load and every row bind, so this one flag selects both the request and which
     * row controls are shown.
     */
    private boolean isMyAnswerPage;
    /**
     * page drives the answer-list mode. wQuestionId and rQuestionId are cursors for the
     * open-question mode: each response overwrites them and the next load-more sends them back.
     */
    private int page, wQuestionId, rQuestionId;
    private final List<QuickQuestionsResp.QuestionsBean> questions = new ArrayList<>();

    public QuestionFrag setMyAnswerPage(boolean myAnswerPage) {
        isMyAnswerPage = myAnswerPage;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_quick_inquiry;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_quick_question, questions);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isMyAnswerPage) {
                userPresenter.getQuickAnswers(UserConfig.getUserSessionId(), ++page, 20, resp -> {
                    questions.addAll(resp.getQuestions());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getQuestions().size());
                });
            } else {
                // Sends the cursors saved from the previous response instead of a page number,
                // then stores the new cursors before appending, so each load-more continues where
                // the last batch ended.
                userPresenter.getQuestions(UserConfig.getUserSessionId(), wQuestionId, rQuestionId, resp -> {
                    wQuestionId = resp.getW_question_id();
                    rQuestionId = resp.getR_question_id();
                    questions.addAll(resp.getQuestions());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getQuestions().size());
                });
            }
        });
    }

    @Override
    public void onNotFirstResume() {
        refreshLoad();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        if (isVisible) refreshLoad();
    }

    public void refreshLoad() {
        if (isMyAnswerPage) {
            userPresenter.getQuickAnswers(UserConfig.getUserSessionId(), page = 1, 20, resp -> {
                questions.clear();
                questions.addAll(resp.getQuestions());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getQuestions().size());
            });
        } else {
            // Every open-question refresh posts a setQuickQuestionNum event on the RxBus; the
            // answer-list mode posts none.
            RxBus.get().post(new BaseResponse("setQuickQuestionNum"));
            // Cursors 0 and 0 request the first batch; the returned cursors are kept for the next
            // load-more.
            userPresenter.getQuestions(UserConfig.getUserSessionId(), 0, 0, resp -> {
                wQuestionId = resp.getW_question_id();
                rQuestionId = resp.getR_question_id();
                questions.clear();
                questions.addAll(resp.getQuestions());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getQuestions().size());
            });
        }
    }

    private class Adpt extends BaseQuickAdapter<QuickQuestionsResp.QuestionsBean, BaseViewHolder> {
        public Adpt(int layoutResId, List<QuickQuestionsResp.QuestionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, QuickQuestionsResp.QuestionsBean bean) {
            AppImageLoader.loadImg(mActivity, bean.getAvatar(), (ImageView) holder.getView(R.id.iv_patient_avatar));
            // The avatar is shown only when question_from is 1.
            holder.setGone(R.id.iv_patient_avatar, bean.getQuestion_from() != 1);
            holder.setText(R.id.tv_patient_name, bean.getName());
            // The creation date appears only in the answer-list mode.
            holder.setGone(R.id.tv_create_at, !isMyAnswerPage);
            holder.setText(R.id.tv_create_at, bean.getCreated_at());
            final TextView tvQuestionStatus = UiUtils.getView(TextView.class, holder.itemView, R.id.tv_question_status);
            tvQuestionStatus.setVisibility(isMyAnswerPage ? View.VISIBLE : View.GONE);
            if (isMyAnswerPage) {
                tvQuestionStatus.setText(bean.getCheck_status_str());
                // Color.parseColor throws IllegalArgumentException if the server's color string
                // cannot be parsed.
                tvQuestionStatus.setTextColor(Color.parseColor(bean.getCheck_status_color()));
                final Drawable drawable = UiUtils.getDrawable(bean.getCheck_status_drawable());
                // A compound drawable needs bounds before setCompoundDrawables, or it draws at
                // zero size; here it is 14dp square.
                drawable.setBounds(0, 0, UiUtils.getDimens(R.dimen.dp_14), UiUtils.getDimens(R.dimen.dp_14));
                tvQuestionStatus.setCompoundDrawables(drawable, null, null, null);
            }
            holder.setText(R.id.tv_question_content, bean.getContent());
            final LinearLayout llArticleImg = UiUtils.getView(LinearLayout.class, holder.itemView, R.id.ll_article_img);
            llArticleImg.setVisibility(bean.getDisease_img().size() > 0 ? View.VISIBLE : View.GONE);
            if (bean.getDisease_img().size() > 0) {
                // Rows are recycled, so thumbnails from an earlier binding are removed before this
                // question's images are added.
                llArticleImg.removeAllViews();
                for (String s : bean.getDisease_img()) {
                    final RoundedImageView imageView = new RoundedImageView(mActivity);
                    imageView.setCornerRadiusDimen(R.dimen.dp_4);
                    // Each image URL is stored as a view tag under the tv_disease id and read back
                    // for loading.
                    imageView.setTag(R.id.tv_disease, s);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppImageLoader.loadImg(mActivity, (String) imageView.getTag(R.id.tv_disease), imageView);
                    UiUtils.setItemSize(llArticleImg, imageView, UiUtils.getDimens(R.dimen.dp_11) * 3, 4);
                    llArticleImg.addView(imageView);
                }
            }
            final TextView tvRemainingImg = UiUtils.getView(TextView.class, holder.itemView, R.id.tv_remaining_img);
            // The count label shows only above 4 images. For example, 6 images show it as 共6张 (6
            // in total), while 4 images hide it. The text is set in every case.
            tvRemainingImg.setVisibility(bean.getDisease_img().size() > 4 ? View.VISIBLE : View.GONE);
            tvRemainingImg.setText(String.format("共%s张", bean.getDisease_img().size()));
            holder.setText(R.id.tv_quick_question_type, bean.getQuestion_type_str());
            final TextView tvQuestionAnsweredOrAnswering = UiUtils.getView(TextView.class, holder.itemView, R.id.tv_question_answered_or_answering);
            final View tvAnswerQuestion = holder.getView(R.id.tv_answer_question);
            // Outside the answer-list mode, question_status 2 shows 回答中 (being answered), 3 shows
            // 已解答 (answered), and 1 shows the answer button instead; any other value shows
            // neither.
            tvQuestionAnsweredOrAnswering.setVisibility(
                !isMyAnswerPage && (bean.getQuestion_status() == 2 || bean.getQuestion_status() == 3) ?
                    View.VISIBLE : View.GONE);
            tvQuestionAnsweredOrAnswering.setText(
                bean.getQuestion_status() == 2 ? "回答中" :
                    bean.getQuestion_status() == 3 ? "已解答" : "");
            tvAnswerQuestion.setVisibility(!isMyAnswerPage && bean.getQuestion_status() == 1 ?
                View.VISIBLE : View.GONE);
            final View tvCheckMyAnswer = holder.getView(R.id.tv_check_my_answer);
            tvCheckMyAnswer.setVisibility(isMyAnswerPage ? View.VISIBLE : View.GONE);

            if (isMyAnswerPage) {
                // Listeners are reassigned on every bind, so a recycled row always acts on its
                // current bean.
                tvCheckMyAnswer.setOnClickListener(v -> {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("questionId", bean.getId());
                    startNewAct(MyQuickAnswerAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                tvAnswerQuestion.setOnClickListener(v -> {
                    // is_answerer 3 stops here with a toast saying another doctor has already
                    // answered, and no status request is made.
                    if (bean.getIs_answerer() == 3) {
                        UiUtils.showToast("该问题已有其他医生解答");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // MyQuickAnswerAct opens only when the status request calls back, while the
                    // click is tracked at once either way.
                    userPresenter.getQuickQuestionStatus(UserConfig.getUserSessionId(), bean.getId(), resp -> {
                        final Bundle bundle = new Bundle();
                        bundle.putInt("questionId", bean.getId());
                        startNewAct(MyQuickAnswerAct.class, bundle);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }
}
