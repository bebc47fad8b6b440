/*
 * Shows a paged list of income account logs for one month, or for today when no month label is
 * passed. The list sits under a header that shows the income and order count taken from the launch
 * extras. Each log is a type 0 row followed by its type 1 detail rows, which are shown by
 * expanding the groups. The first page loads on open through refreshLoad, which resets page to 1
 * and replaces the list. Load-more requests the next page and appends it, and both paths share the
 * accountLogs list that the adapter reads.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallAccountLogsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthMallIncomeListAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private String currentMonth;
    private String currentMonthStr;
    /**
     * This is true only when a non-empty month label was passed. It switches both the header
     * caption and the title between the month view and the today view.
     */
    private boolean isCurrentMonthExist;
    /**
     * Holds the last page requested: refreshLoad sets it to 1 and each load-more raises it before
     * sending, so load-more calls ask for pages 2, 3 and so on.
     */
    private int page;

    private final List<MultiItemEntity> accountLogs = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras, no adapter or listener is set up and no request is made.
        if (mExtras == null) return;

        currentMonth = mExtras.getString("currentMonth");
        currentMonthStr = mExtras.getString("currentMonthStr");
        isCurrentMonthExist = currentMonthStr != null && !currentMonthStr.isEmpty();

        String todayIncome = mExtras.getString("todayIncome");
        String orderNum = mExtras.getString("orderNum");

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(accountLogs);
        View header = UiUtils.inflateView(mActivity, R.layout.header_health_mall_income_list, null);
        ((TextView) header.findViewById(R.id.tv_income_today)).setText(todayIncome);
        ((TextView) header.findViewById(R.id.tv_item_income_today)).setText(isCurrentMonthExist ? "累计收益" : "今日收益");
        ((TextView) header.findViewById(R.id.tv_order_num)).setText(orderNum);
        adpt.addHeaderView(header);
        // Keeps the header visible alongside the empty view when there are no logs.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);
        // Pull-to-refresh is off, so the list reloads from page 1 only when the activity opens.
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            userPresenter.getAccountLogs(
                    UserConfig.getUserToken(),
                    currentMonth,
                    ++page,
                    20,
                    result -> {
                        HealthMallAccountLogsResp accountLogsResp = (HealthMallAccountLogsResp) result;
                        accountLogs.addAll(accountLogsResp.getLogs());
                        adpt.notifyDataSetChanged();
                        // Expands every group so the detail rows of newly appended logs are shown
                        // too.
                        adpt.expandAll();
                        // Passes the number of logs this page returned to the refresh layout's
                        // load-more handling.
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, accountLogsResp.getLogs().size());
                    }
            );
        });

        refreshLoad();
    }

    @Override
    protected String getActTitle() {
        // With a month label, the title is that label followed by 收益; otherwise it is the fixed
        // today-income text.
        return isCurrentMonthExist ? String.format("%s收益", currentMonthStr) : "今日收益";
    }

    private void refreshLoad() {
        userPresenter.getAccountLogs(
                UserConfig.getUserToken(),
                currentMonth,
                page = 1,
                20,
                result -> {
                    HealthMallAccountLogsResp accountLogsResp = (HealthMallAccountLogsResp) result;
                    // The list is cleared only inside the callback, so the old rows stay on screen
                    // until the new page arrives.
                    accountLogs.clear();
                    accountLogs.addAll(accountLogsResp.getLogs());
                    adpt.notifyDataSetChanged();
                    adpt.expandAll();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, accountLogsResp.getLogs().size());
                }
        );
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_mall_income_list;
    }

    private class Adpt extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public Adpt(List<MultiItemEntity> data) {
            super(data);
            // View type 0 is a log row and type 1 a detail row. convert casts each item to the
            // matching bean, so an entity's item type must agree with its class.
            addItemType(0, R.layout.item_health_mall_income_list_0);
            addItemType(1, R.layout.item_health_mall_income_list_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // The row's view type chooses both the cast and which text views are filled.
            switch (helper.getItemViewType()) {
                case 0:
                    HealthMallAccountLogsResp.AccountLogsBean logsBean = (HealthMallAccountLogsResp.AccountLogsBean) item;
                    helper.setText(R.id.tv_order_sn_and_trade_at, String.format("%s %s", logsBean.getTrans_sn(), logsBean.getTrade_at_str()));
                    helper.setText(R.id.tv_trade_type_str, logsBean.getTrade_type_str());
                    break;
                case 1:
                    HealthMallAccountLogsResp.AccountLogsBean.DetailsBean detailsBean = (HealthMallAccountLogsResp.AccountLogsBean.DetailsBean) item;
                    helper.setText(R.id.tv_title, detailsBean.getTitle());
                    helper.setText(R.id.tv_amount, detailsBean.getAmount());
                    helper.setText(R.id.tv_distributed_level_desc, detailsBean.getPlus_title());
                    helper.setText(R.id.tv_plus_amount, detailsBean.getPlus_amount());
                    break;
            }
        }


    }
}
