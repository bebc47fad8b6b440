/*
 * Shows a paged, searchable list of phone-consultation orders, and lets the user open the ones
 * still in progress. Each time the screen resumes, and whenever the user refreshes or submits a
 * search, refreshLoad asks InquiryCallPresenter for page 1 and replaces the list. Load-more asks
 * for the following page and appends to it. The adapter reads mInquiryCallList directly, so every
 * change to that list is followed by notifyDataSetChanged. The page counter is shared by both
 * paths, and only refreshLoad resets it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryCallPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class InquiryCallRecordAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * Handed to the adapter as its backing data, so it is cleared and filled in place rather than
     * replaced; a new list instance would leave the adapter showing the old one.
     */
    private final List<InquiryCallListResp.CallListBean> mInquiryCallList = new ArrayList<>();
    private Adpt adpt;
    private View emptyView;

    /**
     * Last page number requested; refreshLoad sets it to 1 and each load-more raises it by one
     * before sending, so after a refresh the first load-more asks for page 2.
     */
    private int page;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_call;
    }

    @Override
    protected String getActTitle() {
        return "电话问诊记录";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_inquiry_call, mInquiryCallList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // Only orders with a status below 4 open the consultation screen; rows at 4 or higher
            // ignore taps, which matches the disabled state the adapter gives them.
            if (mInquiryCallList.get(position).getOrder_status() < 4) {
                InquiryCallListResp.CallListBean bean = mInquiryCallList.get(position);
                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, TelConsultationAct.class)
                        .putExtra("callId", String.valueOf(bean.getCall_id())))
                        .subscribe(result -> {
                            // A successful result reloads from page 1; coming back to this screen
                            // also runs onResume, which reloads as well.
                            if (result.resultCode() == Activity.RESULT_OK) {
                                refreshLoad();
                            }
                        });
            }
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Appends the next page (20 rows, same keyword and type 2 as a refresh) and lets
        // LoadResultUtils end the load-more state from the returned row count.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity, UserConfig.getUserSessionId(),
                    ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                    2, resp -> {
                        mInquiryCallList.addAll(resp.getCall_list());
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getCall_list().size());
                    });

        });
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (keyword, s) -> {
            // Load-more is allowed only while a keyword is present; clearing the keyword empties
            // the list and strips the placeholder view without issuing a new request.
            myRefreshLayout.setEnableLoadMore(!s.isEmpty());
            if (s.isEmpty()) {
                // The cast assumes the adapter's empty-view holder is a FrameLayout; it is null
                // until an empty view has been set.
                FrameLayout frameLayout = (FrameLayout) adpt.getEmptyView();
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                }
                mInquiryCallList.clear();
                adpt.notifyDataSetChanged();
            }
        });
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, s -> refreshLoad());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoad();
    }

    /**
     * Resets to page 1 and swaps the whole list for the response, then finishes the refresh
     * animation and decides on the placeholder from the row count.
     */
    private void refreshLoad() {
        Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity,
                UserConfig.getUserSessionId(), page = 1,
                20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword),
                2, resp -> {
                    mInquiryCallList.clear();
                    mInquiryCallList.addAll(resp.getCall_list());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getCall_list().size());
                    // A new placeholder is inflated on every response: the no-search-result layout
                    // when a keyword is typed, otherwise the no-records layout.
                    emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ?
                            R.layout.list_no_search_result : R.layout.list_no_reservation_record_patient, null);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    LoadResultUtils.setEmptyView(resp.getCall_list().size(), adpt, emptyView);
                });
    }

    private class Adpt extends BaseQuickAdapter<InquiryCallListResp.CallListBean, BaseViewHolder> {

        public Adpt(int layoutResId, @Nullable List<InquiryCallListResp.CallListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Fills one row: patient name, sex and age joined by spaces, a status label, whether the
         * status view is enabled, and the appointment time.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder holder, InquiryCallListResp.CallListBean bean) {
            holder.setText(R.id.tv_patient_name, String.format("%s %s %s", bean.getPatient_name(),
                    bean.getPatient_sex(), bean.getPatient_age()));
            // The label defaults to the not-yet-seen text; status 3 gives accepted, 4 gives ended,
            // and 5 or above gives refunded. For example, status 1 keeps the default and stays
            // enabled, while status 6 shows refunded and is disabled.
            String text = "未接诊";
            if (bean.getOrder_status() == 4) {
                text = "已结束";
            } else if (bean.getOrder_status() == 3) {
                text = "已接诊";
            } else if (bean.getOrder_status() >= 5) {
                text = "已退款";
            }
            holder.setText(R.id.tv_process_inquiry_call, text);
            holder.getView(R.id.tv_process_inquiry_call).setEnabled(bean.getOrder_status() < 4);
            String appointedAt = bean.getAppointed_at();
            // A null or empty appointment time shows a not-yet-booked placeholder instead of an
            // empty value.
            holder.setText(R.id.tv_call_inquiry_status, String.format("预约时间：%s", appointedAt == null || appointedAt.isEmpty() ? "暂未预约" : appointedAt));
        }
    }
}
