/*
 * Lists the user's monthly income summaries page by page, below a header showing the total,
 * remaining and available amounts from the launch extras. Tapping a month opens the income log
 * list for that month, passing its month id, label, total and order count. The first page loads on
 * open and replaces the list, and load-more appends later pages. Both paths read and write the
 * monthIncomes list behind the adapter.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAccountMonthIncomesResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthMallMonthIncomesAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Holds the last page requested: refreshLoad sets it to 1 and each load-more raises it first.
     */
    private int page;

    private final List<UserAccountMonthIncomesResp.MonthIncomesBean> monthIncomes = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras, nothing is bound or loaded.
        if (mExtras == null) return;

        String totalIncome = mExtras.getString("totalIncome");
        // The keys are remainingAccount and availableAccount, so a caller must use these exact
        // names.
        String remainingAmount = mExtras.getString("remainingAccount");
        String availableAmount = mExtras.getString("availableAccount");

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_health_mall_month_incomes, monthIncomes);
        View header = UiUtils.inflateView(mActivity, R.layout.header_health_mall_month_incomes, null);
        ((TextView) header.findViewById(R.id.tv_total_income)).setText(totalIncome);
        ((TextView) header.findViewById(R.id.tv_remaining_amount)).setText(remainingAmount);
        ((TextView) header.findViewById(R.id.tv_available_amount)).setText(availableAmount);
        adpt.addHeaderView(header);
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's click position leaves out the header count, so it indexes monthIncomes
            // directly.
            UserAccountMonthIncomesResp.MonthIncomesBean monthIncome = monthIncomes.get(position);

            Bundle bundle = new Bundle();
            bundle.putString("currentMonth", monthIncome.getCurrent_month());
            bundle.putString("currentMonthStr", monthIncome.getCurrent_month_str());
            // The month's total goes under the todayIncome key, which the income list shows in its
            // header. Because a month label is also passed, that list captions it as cumulative
            // income.
            bundle.putString("todayIncome", monthIncome.getTotal_amount());
            // The order count is sent as text because the income list reads it with getString.
            bundle.putString("orderNum", String.valueOf(monthIncome.getOrder_num()));
            startNewAct(HealthMallIncomeListAct.class, bundle);
        });

        rvContent.setAdapter(adpt);
        // Pull-to-refresh is off, so page 1 is fetched only when the activity opens.
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            userPresenter.getUserAccountMonthIncomes(
                    UserConfig.getUserToken(),
                    ++page,
                    20,
                    result -> {
                        UserAccountMonthIncomesResp response = (UserAccountMonthIncomesResp) result;
                        monthIncomes.addAll(response.getMonth_incomes());
                        adpt.notifyDataSetChanged();
                        // Reports how many months this page returned to the refresh layout's
                        // load-more handling.
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, response.getMonth_incomes().size());
                    }
            );
        });

        refreshLoad();
    }

    private void refreshLoad() {
        userPresenter.getUserAccountMonthIncomes(
                UserConfig.getUserToken(),
                page = 1,
                20,
                result -> {
                    UserAccountMonthIncomesResp response = (UserAccountMonthIncomesResp) result;
                    // The list is cleared inside the callback, so the old rows remain until the
                    // response arrives.
                    monthIncomes.clear();
                    monthIncomes.addAll(response.getMonth_incomes());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, response.getMonth_incomes().size());
                }
        );
    }

    @Override
    protected String getActTitle() {
        return "全部收益";
    }

    @Override
    protected int getLayout() {
        // Reuses the income list's layout, which supplies the rv_content and my_refreshLayout
        // views that both activities bind.
        return R.layout.activity_health_mall_income_list;
    }

    private class Adpt extends BaseQuickAdapter<UserAccountMonthIncomesResp.MonthIncomesBean, BaseViewHolder> {

        Adpt(int layoutResId, List<UserAccountMonthIncomesResp.MonthIncomesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAccountMonthIncomesResp.MonthIncomesBean item) {
            // Each row shows the month label, that month's total and its check status text.
            helper.setText(R.id.tv_current_month_str, item.getCurrent_month_str());
            helper.setText(R.id.tv_total_amount, item.getTotal_amount());
            helper.setText(R.id.tv_check_status_str, item.getCheck_status_str());
        }
    }
}
