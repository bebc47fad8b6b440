/*
 * Shows one month's account log as a paged list under a header that holds a single income figure.
 * The month and income are set through the chained setters before the view is built, because
 * initialView sets nothing up while the month is null. A refresh, from a pull or from the fragment
 * becoming visible, resets page to 1 and replaces the contents of logs, while load-more advances
 * page and appends to it. The adapter renders straight from logs, so each change is followed by
 * notifyDataSetChanged.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.AccountLogResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ConsutingIncomeFrag extends BaseFragment {

    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;

    /**
     * Month filter sent with every account-log request; while it is null, initialView returns
     * without building the list.
     */
    private String currentMonth;
    private String specialficIncome;

    /**
     * Returns this so the month and income setters can be chained on a new instance.
     */
    public ConsutingIncomeFrag setCurrentMonth(String month){
        this.currentMonth = month;
        return this;
    }

    public ConsutingIncomeFrag setSpecialficIncome(String specialficIncome) {
        this.specialficIncome = specialficIncome;
        return this;
    }

    /**
     * Last page requested: refresh sets it to 1 and load-more pre-increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * Shared with the adapter, which reads it directly, so it is only cleared and refilled in
     * place.
     */
    private final List<AccountLogResp.AccountLogBean> logs = new ArrayList<>();

    private Adpt adpt;
    @Override
    protected void initialView() {
        if(currentMonth == null)
            return;
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_current_month_income, logs);
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_consulting_income, null);
        // The header is inflated without a parent, so it gets explicit params here: full width and
        // a fixed dp_50 height.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_50)));
        TextView tvSpecialficIncome = headerView.findViewById(R.id.tv_specialfic_income);
        // The real income is shown only when the income-detail status equals "显示", e.g. "128.50"
        // becomes "128.50元"; any other status shows "0.00元".
        tvSpecialficIncome.setText(UserConfig.getIncomeDetailStatus().equals("显示") ? String.format("%s元", specialficIncome) : "0.00元");
        adpt.addHeaderView(headerView);
        // Keeps the header on screen together with the adapter's empty view when logs has no rows.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener((rl) -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener((rl)-> Req.get(mActivity, AccountPresenter.class).getAccountLog(UserConfig.getUserSessionId(), ++page, 20, currentMonth, (AccountLogResp resp) -> {
            logs.addAll(resp.getAccount_log());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAccount_log().size());
        }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isViewVisible) {
        if(isViewVisible)
            refreshLoad();
    }

    private void refreshLoad(){
        Req.get(mActivity, AccountPresenter.class)
                .getAccountLog(UserConfig.getUserSessionId(), page = 1, 20, currentMonth, (AccountLogResp resp) -> {
                    logs.clear();
                    logs.addAll(resp.getAccount_log());
                    // adpt is still null when initialView returned early for a missing month.
                    if (adpt != null)
                        adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAccount_log().size());
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_current_month_income;
    }

    private class Adpt extends BaseQuickAdapter<AccountLogResp.AccountLogBean, BaseViewHolder>{

        Adpt(int layoutResId, List<AccountLogResp.AccountLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountLogResp.AccountLogBean item) {
            helper.setText(R.id.tv_trans_no, String.format("流水号：%s", item.getTrans_sn()));
            helper.setText(R.id.tv_trans_title, item.getTitle());
            helper.setText(R.id.tv_trans_amount, UserConfig.getIncomeDetailStatus().equals("显示") ? item.getAmount() : "0.00");
            helper.setText(R.id.tv_trans_time, item.getTrade_time());
            helper.setText(R.id.tv_trans_status, item.getTrade_status());
        }
    }
}
