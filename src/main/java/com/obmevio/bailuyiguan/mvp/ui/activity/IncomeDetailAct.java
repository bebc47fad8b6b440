/*
 * Shows one member's income log entries for a given month as a paged list with pull-to-refresh and
 * load-more. The static start packs the member id and month into a Bundle, and initialData reads
 * them back, attaches an adapter backed by the shared incomes list, and runs the first load. A
 * refresh resets page to 1 and replaces the list. A load-more advances page and appends to the
 * list. Both request 20 entries through DoctorTeamPresenter, then notify the adapter and pass the
 * returned count to LoadResultUtils.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMemberIncomeLogs;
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
import java.util.List;

public class IncomeDetailAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Opens from the activity ActivityUtils reports as topmost; the bundle keys must match the
     * ones initialData reads.
     */
    public static void start(int memberId, String currentMonth) {
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", memberId);
        bundle.putString("currentMonth", currentMonth);
        UiUtils.startNewAct(ActivityUtils.getTopActivity(), IncomeDetailAct.class, bundle);
    }
    private int memberId;
    private String currentMonth;

    private Adpt adpt;
    /**
     * The adapter holds this same list instance, so callbacks mutate it in place and then call
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private final List<RespOfGetMemberIncomeLogs.IncomeLogsBean> incomes = new ArrayList<>();
    /**
     * Last page requested: 1 after a refresh, raised by one before each load-more.
     */
    private int page;

    @Override
    protected void initialData(Intent savedInstanceState) {
        memberId = mExtras.getInt("memberId");
        currentMonth = mExtras.getString("currentMonth");

        // The adapter is created only after memberId and currentMonth are set, because the refresh
        // listener and refreshLoad read those fields.
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_income_detail, incomes);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(layout -> {
            refreshLoad();
        });
        myRefreshLayout.setOnLoadMoreListener(layout -> {
            // The pre-increment means the first load-more after a refresh asks for page 2, then 3,
            // and so on, each with a page size of 20.
            Req.get(IncomeDetailAct.this, DoctorTeamPresenter.class).getMemberIncomeLogs(UserConfig.getUserSessionId(),
                    memberId, ++page, 20, currentMonth, resp -> {
                // New entries go after the existing ones; the count returned by this page, not the
                // list total, goes to hasMoreLoaded.
                incomes.addAll(resp.getIncome_logs());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getIncome_logs().size());
            });
        });
        // Fills the list once on setup, so no pull gesture is needed to see data.
        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(IncomeDetailAct.this, DoctorTeamPresenter.class).getMemberIncomeLogs(UserConfig.getUserSessionId(),
                memberId, page = 1, 20, currentMonth, resp -> {
            // Clearing first makes a refresh replace the list instead of appending duplicates.
            incomes.clear();
            incomes.addAll(resp.getIncome_logs());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getIncome_logs().size());
        });
    }

    @Override
    protected String getActTitle() {
        return "收入详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_income_detail;
    }

    /**
     * Binds each income log entry into the item_income_detail row layout.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMemberIncomeLogs.IncomeLogsBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<RespOfGetMemberIncomeLogs.IncomeLogsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMemberIncomeLogs.IncomeLogsBean item) {
            // Prefixes the transaction serial with a fixed label.
            helper.setText(R.id.tv_trans_sn, String.format("流水号：%s", item.getTrans_sn()));
            helper.setText(R.id.tv_trade_status, item.getTrade_status());
            helper.setText(R.id.tv_trans_title, item.getTitle());
            helper.setText(R.id.tv_total_amount, item.getTotal_amount());
            helper.setText(R.id.tv_trade_time, item.getTrade_time());
            // Puts the doctor and team amounts into one text view, each with its own label.
            helper.setText(R.id.tv_doctor_team_amount, String.format("个人:%s 团队:%s", item.getDoctor_amount(), item.getTeam_amount()));
        }
    }
}
