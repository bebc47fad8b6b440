/*
 * Shows one category's inquiry questions in a paged list where tapping a row adds or removes that
 * question from the host QuestionRepoAct's shared selectedQuestions list. Pull-to-refresh and
 * every time the fragment becomes visible reload page one, and load-more appends the next page.
 * Both kinds of request send the activity's current keyword. After each load, updateData copies
 * the shared selection onto each loaded question's selected flag, which is what the row checkbox
 * shows, so selections made elsewhere in the activity appear here.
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
 * mActivity is cast to QuestionRepoAct throughout, so this fragment must be hosted by that
 * activity or the casts throw ClassCastException.
 */
public class SelectInquiryQuestionFrag extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Last page requested. refreshLoad resets it to 1 and load-more pre-increments it, so the
     * first load-more asks for page 2.
     */
    private int page;
    private String categoryId;
    /**
     * Notified after every selection toggle. It may be null, in which case a toggle only updates
     * the list.
     */
    private OnCompleteCallback<Integer> onCompleteCallback;
    private BaseQuickAdapter adapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private final List<InquiryQuestionResp.QuestionsBean> questions = new ArrayList<>();

    /**
     * Returns this so setup calls can be chained. categoryId goes into every request, so set it
     * before the fragment loads.
     */
    public SelectInquiryQuestionFrag setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public SelectInquiryQuestionFrag setSelectedItemChangedListener(OnCompleteCallback<Integer> onCompleteCallback) {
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
                // The checkbox reads the item's own selected flag, which updateData and the click
                // handler keep in step with the activity's list.
                helper.setChecked(R.id.cb_selected_inquiry_question, item.isSelected());
                helper.itemView.setOnClickListener(view -> {
                    // Searches the shared selection by id. The result is used as a list index, and
                    // a negative value means the question is absent.
                    int indexOfSelectedQuestion = ConvertUtils.contains(((QuestionRepoAct) mActivity).selectedQuestions, item.getId(), (questionsBean, questionId) -> questionsBean.getId() == questionId);

                    if (indexOfSelectedQuestion >= 0)
                        ((QuestionRepoAct) mActivity).selectedQuestions.remove(indexOfSelectedQuestion);
                    else
                        ((QuestionRepoAct) mActivity).selectedQuestions.add(item);

                    // Example: a question not yet selected gives -1, so it is appended and flagged
                    // true; one found at index 2 is removed from that index and flagged false.
                    item.setSelected(indexOfSelectedQuestion < 0);
                    // Redraws every row, not just the tapped one, so the checkbox shows the new
                    // flag.
                    notifyDataSetChanged();

                    // Always reports 0, so listeners learn only that the selection changed.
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
            // The pre-increment makes the request ask for the page after the last one loaded; the
            // response is appended to the rows already shown.
            Req.get(mActivity, SelectQuestionPresenter.class).getInquiryQuestions(UserConfig.getUserSessionId(), categoryId, ((QuestionRepoAct) mActivity).getKeyword(), ++page, resp -> {
                questions.addAll(resp.getQuestions());
                updateData();

                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getQuestions().size());
            });
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isViewCreated) {
        // Only becoming visible is acted on. The fragment registers itself as the activity's
        // current one and reloads, picking up the latest keyword and selection.
        if (isVisible) {
            ((QuestionRepoAct) mActivity).currentFrag = this;
            refreshLoad();
        }
    }

    // Syncs the selected flag of the loaded questions with the activity's selection
    private void updateData() {
        // With a non-empty selection, loaded questions are compared with the selected ones;
        // otherwise every flag is cleared directly.
        if(((QuestionRepoAct) mActivity).selectedQuestions.size() > 0)
            ConvertUtils.contains(questions, ((QuestionRepoAct) mActivity).selectedQuestions, new ConvertUtils.ListComparator3<InquiryQuestionResp.QuestionsBean, InquiryQuestionResp.QuestionsBean>() {
                @Override
                public boolean onCompare(InquiryQuestionResp.QuestionsBean firstItem, InquiryQuestionResp.QuestionsBean secondItem) {
                    // Questions match on id alone, so a selected object kept from an earlier
                    // response still matches a newly loaded object with the same id.
                    return firstItem.getId() == secondItem.getId();
                }

                @Override
                public boolean onMatch(List<InquiryQuestionResp.QuestionsBean> firstList, List<InquiryQuestionResp.QuestionsBean> secondList, int firstItemIndex, int secondItemIndex){
                    firstList.get(firstItemIndex).setSelected(true);
                    return true;
                }

                @Override
                public void onCompareFinish(List<InquiryQuestionResp.QuestionsBean> firstList, List<InquiryQuestionResp.QuestionsBean> secondList, int firstItemIndex, int secondItemIndex) {
                    firstList.get(firstItemIndex).setSelected(false);
                }

                @Override
                public void onFinish() {
                    // The redraw happens in onFinish, after the comparison, rather than in onMatch
                    // for each match.
                    adapter.notifyDataSetChanged();
                }
            });
        else {
            // The callback clears the selected flag of each question it is handed, and the adapter
            // is redrawn right after.
            ConvertUtils.list(questions, item -> {item.setSelected(false); return false;});
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The page = 1 assignment inside the argument list resets the counter, so the next load-more
     * requests page 2. Old rows are cleared only in the callback, so they stay on screen until the
     * response arrives.
     */
    public void refreshLoad() {
        Req.get(mActivity, SelectQuestionPresenter.class).getInquiryQuestions(UserConfig.getUserSessionId(), categoryId, ((QuestionRepoAct) mActivity).getKeyword(), page = 1, resp -> {
            questions.clear();
            questions.addAll(resp.getQuestions());
            updateData();

            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getQuestions().size());
        });
    }
}
