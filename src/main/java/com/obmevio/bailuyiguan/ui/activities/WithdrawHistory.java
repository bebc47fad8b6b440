/*
 * Shows the user's withdrawal log as a paged list with pull-to-refresh and load-more. Each resume
 * and each pull reloads page 1 and replaces the shared list. Load-more appends the next page to
 * that same list. The adapter renders the list directly, so every change is followed by
 * notifyDataSetChanged. Requests go through WithdrawPresenter with the session id and a page size
 * of 20, and each result's row count is passed to LoadResultUtils together with the refresh
 * layout.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.RespOfGetWithdrawalLog;
import com.obmevio.bailuyiguan.mvp.mvp_p.WithdrawPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** 提现记录 */
public class WithdrawHistory extends BaseActivity {

	private StringBuilder localSign;
	private String textKey;
	private long mTimeStamp;
	private TextView title;
    private AppTitlebar titleBar;
    private String currentMonth;
    private Adpt adpt;

    /**
     * Backing list held by reference by the adapter; it is only cleared or appended to, never
     * reassigned, so the adapter keeps seeing every update.
     */
    private final List<RespOfGetWithdrawalLog.WithdrawalLogBean> withdrawalLogBeans = new ArrayList<>();

    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means coming back from another screen shows fresh data
        // starting from page 1.
        refreshLoad();
    }

    @Override
	protected String getActTitle() {
		return "提现记录";
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_withdraw_history;
	}

    @Override
    public void initialData(Intent mIntent) {

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // item_account_log serves as the row layout; Adpt fills five of its text views per entry.
        adpt = new Adpt(R.layout.item_account_log, withdrawalLogBeans);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(this::onRefresh);
        myRefreshLayout.setOnLoadMoreListener(this::onLoad);
    }

    /**
     * Pages are 1-based. Refresh resets to 1 and load-more advances it once the next page arrives.
     */
    private int page = 1;

    private void refreshLoad() {

        // Resetting the counter keeps a later load-more in step with the list. For example, after
        // pages 1 to 3 have loaded, a refresh makes the next load-more ask for page 2 again.
        page = 1;
        Req.get(mActivity, WithdrawPresenter.class).getWithdrawalLog(UserConfig.getUserSessionId(), 1, 20, o -> {
            // The clear happens inside the callback, so the old rows stay visible until page 1
            // arrives.
            withdrawalLogBeans.clear();
            withdrawalLogBeans.addAll(o.getWithdrawal_log());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, o.getWithdrawal_log().size());
        });

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshLoad();
    }

    private void onLoad(RefreshLayout refreshLayout) {
        // Requests the page after the last one loaded; the counter advances only once it arrives.
        final int nextPage = page + 1;
        Req.get(mActivity, WithdrawPresenter.class).getWithdrawalLog(UserConfig.getUserSessionId(), nextPage, 20, o -> {
            page = nextPage;
            // New rows follow the existing ones; with 20 rows per page, page 3 fills positions 40
            // to 59.
            withdrawalLogBeans.addAll(o.getWithdrawal_log());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, o.getWithdrawal_log().size());
        });
    }

    private class Adpt extends BaseQuickAdapter<RespOfGetWithdrawalLog.WithdrawalLogBean, BaseViewHolder> {
        public Adpt(int layoutResId, List<RespOfGetWithdrawalLog.WithdrawalLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetWithdrawalLog.WithdrawalLogBean item) {
            // Each value is shown exactly as the bean gives it, with no formatting of the amount
            // or the time.
            helper.setText(R.id.tv_trans_no, item.getTrans_sn());
            helper.setText(R.id.tv_act_title, item.getTitle());
            helper.setText(R.id.tv_trade_time, item.getTrade_time());
            helper.setText(R.id.tv_trans_amount, item.getAmount());
            helper.setText(R.id.tv_trade_status, item.getTrade_status());
        }
    }
}
