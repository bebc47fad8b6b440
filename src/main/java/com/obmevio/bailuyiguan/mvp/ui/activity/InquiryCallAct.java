/*
 * Shows the doctor's phone-consultation orders as a paged, searchable list and opens a call screen
 * for orders that are not finished. initialData wires up the list, the pull-to-refresh and
 * load-more handlers and the search box. onResume and the search key both call refreshLoad, which
 * reloads page 1, while load-more appends the next page of 20. All handlers share the page counter
 * and mInquiryCallList, which the adapter reads directly, so each change to that list is followed
 * by notifyDataSetChanged. Clearing the search text empties the list and turns off load-more.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

/**
 * 电话问诊列表
 */
public class InquiryCallAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Last page requested. refreshLoad resets it to 1 and load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
     */
    private int page;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private Adpt adpt;
    private View emptyView;

    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    /**
     * Backing list handed to the adapter by reference. It is changed in place rather than
     * replaced, so the adapter always sees the current rows.
     */
    private final List<InquiryCallListResp.CallListBean> mInquiryCallList = new ArrayList<>();

    @Override
    protected void initialData(Intent mIntentData) {

        UiUtils.addTitlebarMenu(this, "历史记录", s -> startNewAct(InquiryCallRecordAct.class));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rvContent.setLayoutManager(linearLayoutManager);
        adpt = new Adpt(R.layout.item_inquiry_call, mInquiryCallList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // Status 4 (ended) and 5 (refunded) are ignored, so only orders below 4 open
            // TelConsultationAct, which gets the call id as a string extra.
            if (mInquiryCallList.get(position).getOrder_status() < 4) {//已结束的电话不能再问诊
                InquiryCallListResp.CallListBean call = mInquiryCallList.get(position);
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, TelConsultationAct.class)
                                .putExtra("callId", String.valueOf(call.getCall_id())))
                        .subscribe(result -> result.resultCode());
            }
        });
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Appends the next 20 results for the current keyword to the existing rows and passes the
        // returned count to LoadResultUtils for the load-more footer.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity, UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, resp -> {
            List<InquiryCallListResp.CallListBean> callList = resp.getCall_list();
            mInquiryCallList.addAll(callList);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, callList.size());
        }));

        //增加输入改变监听器
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (editable, text) -> {
            // Load-more is allowed only while a keyword is entered. When the text becomes empty,
            // the empty view's children and all rows are removed, and the list stays blank until
            // the next refresh.
            myRefreshLayout.setEnableLoadMore(!text.isEmpty());
            if (text.isEmpty()) {
                FrameLayout emptyView = (FrameLayout) adpt.getEmptyView();
                if (emptyView != null) {
                    emptyView.removeAllViews();
                }
                mInquiryCallList.clear();
                adpt.notifyDataSetChanged();
            }
        });
        //增加搜索键监听器
        TextContentListener.addSearchListener(searchableTitleBar.etSearchKeyword, text -> refreshLoad());
    }


    @Override
    protected void onResume() {
        super.onResume();
        //需要刷新页面的
        refreshLoad();
    }


    private void refreshLoad() {
        // Sets page to 1 inside the call and replaces all rows with the first page. It then builds
        // the empty view: a keyword such as "abc" selects the no-search-result layout, and no
        // keyword selects the no-reservation layout.
        Req.get(mActivity, InquiryCallPresenter.class).getInquiryList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 1, resp -> {
            mInquiryCallList.clear();
            List<InquiryCallListResp.CallListBean> callList = resp.getCall_list();
            mInquiryCallList.addAll(callList);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, callList.size());
            emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(searchableTitleBar.etSearchKeyword).length() > 0 ? R.layout.list_no_search_result : R.layout.list_no_reservation_patient, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            LoadResultUtils.setEmptyView(callList.size(), adpt, emptyView);
        });
    }

    @Override
    protected String getActTitle() {
        return "电话问诊列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_call;
    }

    private class Adpt extends BaseQuickAdapter<InquiryCallListResp.CallListBean, BaseViewHolder> {

        Adpt(int layoutResId, List<InquiryCallListResp.CallListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InquiryCallListResp.CallListBean item) {
            // Name, sex and age are joined with single spaces into one label.
            helper.setText(R.id.tv_patient_name, String.format("%s %s %s", item.getPatient_name(), item.getPatient_sex(), item.getPatient_age()));

            int orderStatus = item.getOrder_status();
            // Maps status 5 to refunded, 4 to ended, 3 to accepted and any other value to not
            // accepted. The label is disabled from 4 upward, which matches the click rule in
            // initialData.
            helper.setText(R.id.tv_process_inquiry_call, orderStatus == 5 ? "已退款" : orderStatus == 4 ? "已结束" : orderStatus == 3 ? "已接诊" : "未接诊");
            helper.getView(R.id.tv_process_inquiry_call).setEnabled(orderStatus < 4);

            String appointedAt = item.getAppointed_at();
            // A null or empty appointment time shows the not-yet-scheduled text after the prefix.
            helper.setText(R.id.tv_call_inquiry_status, String.format("预约时间：%s", appointedAt == null || appointedAt.isEmpty() ? "暂未预约" : appointedAt));
        }
    }
}
