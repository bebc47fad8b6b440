/*
 * Shows one month's reward log as a paged list, below a header that holds a separate income total.
 * initialView builds the adapter over the shared logs list and attaches refresh and load-more only
 * when a month is set. The first visibility change with isInit runs refreshLoad, which reloads
 * page 1, and load-more appends the next page of 20. The header total and the row amounts show
 * 0.00 unless the income-detail setting equals "显示".
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyReward.RewardLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RewardPresenter;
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

public class MedicalIncomeFrag extends BaseFragment {

    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private Adpt adpt;
    private String currentMonth;
    private String specialficIncome;
    private int page;
    /**
     * This list is handed to the adapter, and both loads change it in place and then notify, so it
     * must stay the same object the adapter holds.
     */
    private final List<RewardLogsResp.RewardLogBean> logs = new ArrayList<>();

    /**
     * These setters return this for chaining and must run before initialView, which reads both
     * fields there.
     */
    public MedicalIncomeFrag setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
        return this;
    }

    public MedicalIncomeFrag setSpecialficIncome(String specialficIncome) {
        this.specialficIncome = specialficIncome;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_current_month_income;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_current_month_income, logs);
        View header = UiUtils.inflateView(mActivity, R.layout.header_medical_income, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_50)));
        TextView tvSpecialficIncome = header.findViewById(R.id.tv_specialfic_income);
        // The header text is set once here, so later changes to the setting or to specialficIncome
        // are not shown.
        tvSpecialficIncome.setText(UserConfig.getIncomeDetailStatus().equals("显示") ? String.format("%s元", specialficIncome) : "0.00元");
        adpt.addHeaderView(header);
        // Keeps the header shown while the log list is empty.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);

        // Without a month, no refresh or load-more listener is attached, but refreshLoad still
        // runs on first show and passes null as the month.
        if (currentMonth != null) {
            myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
            myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                    Req.get(mActivity, RewardPresenter.class).getRewardLog(UserConfig.getUserSessionId(), ++page, 20, currentMonth, resp -> {
                        // Any failure while applying the page is printed, the page counter is
                        // stepped back and load-more finishes as failed. Rows already added stay
                        // in place.
                        try {
                            logs.addAll(resp.getReward_log());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getReward_log().size());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // With page at 2, the request asks for page 3; on failure page returns
                            // to 2, so the next load-more asks for page 3 again.
                            page--;
                            myRefreshLayout.finishLoadMore(false);
                        }
                    }));
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInit) {
        if (isInit) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // page is reset to 1 inside the call, so the next load-more asks for page 2; the old rows
        // are replaced only when the response arrives.
        Req.get(mActivity, RewardPresenter.class).getRewardLog(UserConfig.getUserSessionId(), page = 1, 20, currentMonth, resp -> {
            try {
                logs.clear();
                logs.addAll(resp.getReward_log());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getReward_log().size());
            } catch (Exception e) {
                e.printStackTrace();
                // Notifies even on failure because clear may already have emptied logs before the
                // exception.
                adpt.notifyDataSetChanged();
                myRefreshLayout.finishRefresh(false);
            }
        });
    }

    private class Adpt extends BaseQuickAdapter<RewardLogsResp.RewardLogBean, BaseViewHolder> {
        Adpt(int layoutResId, List<RewardLogsResp.RewardLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RewardLogsResp.RewardLogBean item) {
            helper.setText(R.id.tv_trans_no, String.format("流水号：%s", item.getTrans_no()));
            helper.setText(R.id.tv_trans_title, item.getTitle());
            // The setting is read each time a row is bound, so rebinding picks up its current
            // value.
            helper.setText(R.id.tv_trans_amount, UserConfig.getIncomeDetailStatus().equals("显示") ? item.getTrans_amount() : "0.00");
            helper.setText(R.id.tv_trans_time, item.getTrade_time());
            helper.setText(R.id.tv_trans_status, item.getTrade_status());
        }
    }
}
