/*
 * Lists one category's inquiry questions in pages and lets a tap add or remove a question from the
 * host QuestionRepoAct's selectedQuestions. No selection flag is stored on the items. Instead,
 * each row's checkbox is computed at bind time by searching that shared list by id, so any redraw
 * shows the current selection. Refresh and view creation reload page one, and load-more appends
 * the next page. Both send a literal empty string as the keyword instead of the activity's
 * keyword.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.SelectQuestionPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionRepoAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every use of mActivity casts it to QuestionRepoAct, so the host must be that activity.
 */
public class SelectInquiryQuestionFragBak extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Last page requested. It is set to 1 by refreshLoad and pre-incremented by load-more.
     */
    private int page;
    private String categoryId;
    private OnCompleteCallback<Integer> onCompleteCallback;
    private BaseQuickAdapter adapter;
    private final List<InquiryQuestionResp.QuestionsBean> questions = new ArrayList<>();

    public SelectInquiryQuestionFragBak setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public SelectInquiryQuestionFragBak setSelectedItemChangedListener(OnCompleteCallback<Integer> onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_health_mall_goods;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<InquiryQuestionResp.QuestionsBean, BaseViewHolder>(R.layout.item_select_inquiry_question, questions) {
            @Override
            protected void convert(BaseViewHolder helper, final InquiryQuestionResp.QuestionsBean item) {
                ((TextView)helper.getView(R.id.tv_inquiry_question_content)).setText(item.getName());
                ((TextView)helper.getView(R.id.tv_inquiry_question_type)).setText(item.getType_str());
                // The row is checked when contains returns an index of 0 or more. This id search
                // over selectedQuestions runs again for every bound row.
                helper.setChecked(R.id.cb_selected_inquiry_question, ConvertUtils.contains(((QuestionRepoAct) mActivity).selectedQuestions, item, new ConvertUtils.ListComparator<InquiryQuestionResp.QuestionsBean, InquiryQuestionResp.QuestionsBean>() {
                    @Override
                    public boolean compare(InquiryQuestionResp.QuestionsBean first, InquiryQuestionResp.QuestionsBean second) {
                        return first.getId() == second.getId();
                    }

                    @Override
                    public boolean onCompare(InquiryQuestionResp.QuestionsBean first, InquiryQuestionResp.QuestionsBean second) {
                        // onCompare delegates to compare, so both callbacks apply the same id
                        // equality.
                        return compare(first, second);
                    }
                }) >= 0);
                helper.itemView.setOnClickListener(view -> {
                    // Finds the tapped question in the shared selection by id. A negative result
                    // means it is absent and gets appended; otherwise it is removed at that index.
                    int indexOfSelectedQuestion = ConvertUtils.contains(((QuestionRepoAct) mActivity).selectedQuestions, item.getId(), (questionsBean, questionId) -> questionsBean.getId() == questionId);

                    if (indexOfSelectedQuestion >= 0)
                        ((QuestionRepoAct) mActivity).selectedQuestions.remove(indexOfSelectedQuestion);
                    else
                        ((QuestionRepoAct) mActivity).selectedQuestions.add(item);

                    // Because nothing is stored on the item, redrawing all rows makes convert
                    // search the updated selection again.
                    notifyDataSetChanged();

                    if (onCompleteCallback != null)
                        onCompleteCallback.onComplete(0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        rvContent.setAdapter(adapter);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment asks for the page after the last one loaded. The keyword is the
            // literal empty string, not the activity's.
            Req.get(mActivity, SelectQuestionPresenter.class).getInquiryQuestions(UserConfig.getUserSessionId(), categoryId, "", ++page, resp -> {
                questions.addAll(resp.getQuestions());
                adapter.notifyDataSetChanged();

                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getQuestions().size());
            });
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isViewCreated) {
        // When the view has been created the list is fetched. Otherwise, and regardless of
        // isVisible, the rows are only redrawn so the checkboxes catch up with selection changes
        // made elsewhere.
        if (isViewCreated)
            refreshLoad();
        else
            adapter.notifyDataSetChanged();
    }

    public void refreshLoad() {
        // The page = 1 assignment inside the call resets the counter for later load-more requests.
        // Old rows are cleared only when the response arrives.
        Req.get(mActivity, SelectQuestionPresenter.class).getInquiryQuestions(UserConfig.getUserSessionId(), categoryId, "", page = 1, resp -> {
            questions.clear();
            questions.addAll(resp.getQuestions());
            adapter.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getQuestions().size());
        });
    }
}
