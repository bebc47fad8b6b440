/*
 * Lists medicine income log entries for one month in a paged, pull-to-refresh list, under a header
 * that shows the total income. The caller supplies the month and the total through chained setters
 * before the view is built. refreshLoad replaces the logs with page 1, and load-more appends the
 * next page of 20. Both the header total and each row amount show 0.00 unless the user's income
 * detail setting equals "显示".
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class RecipeIncomeFrag extends BaseFragment {


    /**
     * Sent with every log request; when it is null no refresh or load-more listener is attached,
     * although refreshLoad still runs from onFragmentVisibleChange.
     */
    private String currentMonth;
    private String specialficIncome;
    private String totalIncome;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private int page;

    /**
     * Backing list shared with the adapter: cleared and refilled on refresh, appended to on
     * load-more.
     */
    private final List<RewardLogsResp.MedicineLogBean> logs = new ArrayList<>();
    private Adpt adpt;

    public RecipeIncomeFrag setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
        return this;
    }

    public RecipeIncomeFrag setSpecialficIncome(String specialficIncome) {
        this.specialficIncome = specialficIncome;
        return this;
    }

    public RecipeIncomeFrag setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
        return this;
    }

    @Override
    protected void initialView() {

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));

        adpt = new Adpt(R.layout.item_current_month_income, logs);

        View headerView = UiUtils.inflateView(mActivity, R.layout.header_recipe_income_new, null);
        // Gives the header full width and a fixed dp_50 height.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_50)));
        ((TextView) headerView.findViewById(R.id.tv_total_income)).setText(UserConfig.getIncomeDetailStatus().equals("显示") ? totalIncome : "0.00");

        // The header total is read from totalIncome only once, here, so setTotalIncome must be
        // called before initialView.
        adpt.addHeaderView(headerView);
        // Keeps the header on screen even when the log list is empty.
        adpt.setHeaderAndEmpty(true);


        rvContent.setAdapter(adpt);

        if (currentMonth != null) {

            myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
            // ++page increments first, so after a refresh at page 1 the first scroll-end fetches
            // page 2.
            myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, RewardPresenter.class)
                    .getMedicineLog(UserConfig.getUserSessionId(), ++page, 20, currentMonth, resp -> {

                        logs.addAll(resp.getMedicine_log());
                        adpt.notifyDataSetChanged();

                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getMedicine_log().size());
                    }));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_current_month_income;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInitViewDoneInit) {

        // Loads only when isInitViewDoneInit is true; any other visibility change does nothing
        // here.
        if (isInitViewDoneInit) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        Req.get(mActivity, RewardPresenter.class)
                .getMedicineLog(UserConfig.getUserSessionId(), page = 1, 20, currentMonth, resp -> {

                    logs.clear();
                    logs.addAll(resp.getMedicine_log());
                    adpt.notifyDataSetChanged();

                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getMedicine_log().size());
                });
    }

    private class Adpt extends BaseQuickAdapter<RewardLogsResp.MedicineLogBean, BaseViewHolder> {

        /**
         * The list parameter is raw, but the only list passed in is logs, so its items are
         * MedicineLogBean.
         */
        Adpt(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, RewardLogsResp.MedicineLogBean bean) {
            helper.setText(R.id.tv_trans_no, String.format("流水号：%s", bean.getTrans_no()));
            helper.setText(R.id.tv_trans_title, bean.getTitle());
            // Applies the same "显示" check as the header, showing 0.00 otherwise.
            helper.setText(R.id.tv_trans_amount, UserConfig.getIncomeDetailStatus().equals("显示") ? bean.getTrans_amount() : "0.00");
            helper.setText(R.id.tv_trans_time, bean.getTrade_time());
            helper.setText(R.id.tv_trans_status, bean.getTrade_status());
        }
    }
}
