/*
 * Lists a team's monthly income for the current calendar year in a pull-to-refresh list. start
 * puts the team id into a bundle and opens the screen from the top activity. initialData reads the
 * id back, connects the RecyclerView to an adapter built over the incomes list, and runs the first
 * load. Every load, whether first or pulled, replaces the whole list with the months the server
 * returns and reports the row count to the refresh layout.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomes;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 团队收入: the team's income of each month of this year, from the team detail's income card.
 */
public class DeptTeamIncomeListAct extends BaseActivity {
    private RecyclerView rvContent;
    private SmartRefreshLayout myRefreshLayout;

    /**
     * Launches from whatever activity is on top, with the team id under "teamId".
     */
    public static void start(int teamId) {
        // The key "teamId" must match the one initialData reads from mExtras; Bundle.getInt yields
        // 0 for a missing key.
        Bundle bundle = new Bundle();
        bundle.putInt("teamId", teamId);
        UiUtils.startNewAct(ActivityUtils.getTopActivity(), DeptTeamIncomeListAct.class, bundle);
    }

    private int teamId;
    private Adpt adpt;
    /**
     * Handed to adpt at construction; refreshLoad clears and refills this same list rather than
     * assigning a new one, then notifies the adapter.
     */
    private final List<RespOfGetMonthIncomes.MonthIncomesBean> incomes = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        teamId = mExtras.getInt("teamId");
        rvContent = findViewById(R.id.rv_content);
        myRefreshLayout = findViewById(R.id.my_refreshLayout);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_dept_team_income, incomes);
        rvContent.setAdapter(adpt);
        // 一年的月份一次返回, 只提供下拉刷新
        myRefreshLayout.setEnableLoadMore(false);
        myRefreshLayout.setOnRefreshListener(layout -> refreshLoad());
        // Loads once on entry; after that, loads come only from pull-to-refresh, since load-more
        // is switched off.
        refreshLoad();
    }

    /**
     * The year is read from the device clock at each call, so a refresh made after New Year
     * fetches the new year's months.
     */
    private void refreshLoad() {
        // fee_type 0: 不区分收入类型
        Req.get(mActivity, DoctorTeamPresenter.class).getMonthIncomes(UserConfig.getUserSessionId(), teamId, 0,
                Calendar.getInstance().get(Calendar.YEAR), resp -> {
                    // Clearing before adding replaces the old rows instead of appending, so
                    // pulling twice never duplicates a month; an empty response leaves an empty
                    // list, and hasRefreshed receives that response's size.
                    incomes.clear();
                    incomes.addAll(resp.getMonth_incomes());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getMonth_incomes().size());
                });
    }

    @Override
    protected String getActTitle() {
        return "团队收入";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dept_team_income_list;
    }

    /**
     * One month per row: the month and the team's income from its members.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMonthIncomes.MonthIncomesBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<RespOfGetMonthIncomes.MonthIncomesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMonthIncomes.MonthIncomesBean item) {
            // Both values are strings from the response and are shown as they are, with no
            // formatting here.
            helper.setText(R.id.tv_month_name, item.getCurrent_month_str());
            helper.setText(R.id.tv_month_income, item.getMember_amount());
        }
    }
}
