/*
 * Lists the user's withdrawal records in pages of 20 inside a pull-to-refresh layout. The activity
 * owns one list, and the adapter displays that same list, so each load changes it and then calls
 * notifyDataSetChanged. A refresh resets the page counter to 1 and replaces the rows. Load-more
 * increments the counter first and appends the next page. Both pass the number of rows received to
 * a helper that updates the refresh layout's state.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalLogsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthMallWithdrawLogsAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;
    /**
     * Shared with the adapter by reference, so clear and addAll here change what the list shows
     * once the adapter is notified.
     */
    private final List<WithdrawalLogsResp.WithdrawalLogsBean> withdrawLogs = new ArrayList<>();
    /**
     * The last page requested; it starts at 0 and refreshLoad sets it to 1 before any load-more
     * can run.
     */
    private int page;

    @Override
    protected String getActTitle() {
        return "提现记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_mall_withdraw_logs;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_withdraw_log, withdrawLogs);
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // The pre-increment sends the next page number: after a refresh page is 1, so the first
        // load-more asks for page 2 and leaves page at 2.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
            userPresenter.getWithdrawalLogs(UserConfig.getUserToken(), ++page, 20, response -> {
                WithdrawalLogsResp resp = (WithdrawalLogsResp) response;
                withdrawLogs.addAll(resp.getWithdrawal_logs());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getWithdrawal_logs().size());
            })
        );
        // The first load runs after the adapter and listeners are in place, so its callback can
        // notify adpt and update the refresh layout.
        refreshLoad();
    }

    private void refreshLoad() {
        // page = 1 both resets the counter and passes 1 as the page argument.
        userPresenter.getWithdrawalLogs(UserConfig.getUserToken(), page = 1, 20, response -> {
            WithdrawalLogsResp resp = (WithdrawalLogsResp) response;
            withdrawLogs.clear();
            withdrawLogs.addAll(resp.getWithdrawal_logs());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getWithdrawal_logs().size());
        });
    }

    private class Adpt extends BaseQuickAdapter<WithdrawalLogsResp.WithdrawalLogsBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<WithdrawalLogsResp.WithdrawalLogsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalLogsResp.WithdrawalLogsBean item) {
            helper.setText(R.id.tv_trade_at_str, item.getTrade_at_str());
            helper.setText(R.id.tv_trade_status_str, item.getTrade_status_str());
            // Appends the account name after a hyphen only when it is non-empty: title "T" with
            // account "A" shows "T-A", and with an empty account shows just "T".
            helper.setText(R.id.tv_title_account_name, String.format("%s%s", item.getTitle(), item.getAccount_name().isEmpty() ? "" : "-" + item.getAccount_name()));
            helper.setText(R.id.tv_trade_amount, item.getAmount());
        }
    }
}
