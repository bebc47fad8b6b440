/*
 * Lists the current user's opened red pockets for one activity id, under a header showing the
 * opened count and total amount. refreshLoad fetches the summary into the header and page 1 of the
 * logs, each with a page size of 20. The load-more listener fetches later pages. Both paths write
 * into the redPacketLogs list, which the adapter displays, and they share the page counter.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketSummaryResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RedpocketRecordAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;
    /**
     * The adapter is built over this same list instance, so the callbacks change the list and then
     * call notifyDataSetChanged; replacing the list object would detach it from the adapter.
     */
    private final List<OpenedRedPacketLogsResp.RedPacketLogsBean> redPacketLogs = new ArrayList<>();
    /**
     * Both header views live in the inflated header, not the bound layout, and stay null until
     * initialData creates it.
     */
    private TextView tvOpenedRedPocketNum;
    private TextView tvTotalRedPocketAmount;
    /**
     * Stays 0 when no extras are present or the key is missing, and is then sent as 0 in every
     * request.
     */
    private int activityId;

    @Override
    protected String getActTitle() {
        return "红包记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_redpocket_record;
    }

    @Override
    protected void initialData(Intent intent) {
        if (null != mExtras) {
            activityId = mExtras.getInt("activityId");
        }
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_red_pocket_record, redPacketLogs);
        View view = UiUtils.inflateView(mActivity, R.layout.header_redpocket_record, null);
        tvOpenedRedPocketNum = view.findViewById(R.id.tv_opened_red_pocket_num);
        tvTotalRedPocketAmount = view.findViewById(R.id.tv_total_red_pocket_amount);
        adpt.addHeaderView(view);
        // Keeps the header with its summary visible even when the list is empty.
        adpt.setHeaderAndEmpty(true);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request, so after a refresh (page 1) the first
            // load-more asks for page 2.
            userPresenter.getOpenedRedPacketLogs(UserConfig.getUserSessionId(), ++page, 20, activityId, o -> {
                OpenedRedPacketLogsResp resp = (OpenedRedPacketLogsResp) o;
                redPacketLogs.addAll(resp.getRed_packet_logs());
                adpt.notifyDataSetChanged();
                // The number of logs just received is passed on so the helper can close the
                // load-more state.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getRed_packet_logs().size());
            });
        });
        // The first load goes through the same path as pull-to-refresh.
        refreshLoad();
    }

    /**
     * Shared by refresh and load-more; only refreshLoad resets it to 1.
     */
    private int page;

    private void refreshLoad() {
        // The summary and log requests are independent, and nothing here depends on which one
        // answers first.
        userPresenter.getOpenedRedPacketSummary(UserConfig.getUserSessionId(), activityId, o -> {
            OpenedRedPacketSummaryResp.RedPacketSummaryBean bean = ((OpenedRedPacketSummaryResp) o).getRed_packet_summary();
            if (null != tvOpenedRedPocketNum) {
                tvOpenedRedPocketNum.setText(String.valueOf(bean.getOpened_num()));
            }
            if (null != tvTotalRedPocketAmount) {
                tvTotalRedPocketAmount.setText(bean.getOpened_amount());
            }
        });

        // Reset before the request, so any later load-more continues from page 2.
        page = 1;
        userPresenter.getOpenedRedPacketLogs(UserConfig.getUserSessionId(), page, 20, activityId, o -> {
            OpenedRedPacketLogsResp resp = (OpenedRedPacketLogsResp) o;
            // Clearing before adding makes a refresh replace the list instead of appending
            // duplicates.
            redPacketLogs.clear();
            redPacketLogs.addAll(resp.getRed_packet_logs());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getRed_packet_logs().size());
        });
    }

    private class Adpt extends BaseQuickAdapter<OpenedRedPacketLogsResp.RedPacketLogsBean, BaseViewHolder> {

        Adpt(int layout, List<OpenedRedPacketLogsResp.RedPacketLogsBean> data) {
            super(layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenedRedPacketLogsResp.RedPacketLogsBean item) {
            helper.setText(R.id.tv_red_pocket_name, item.getTitle());
            helper.setText(R.id.tv_red_pocket_amount, item.getRed_packet_amount_str());
            helper.setText(R.id.tv_red_pocket_time, item.getOpened_at());
            // The surprise label's visibility depends only on whether red_packet_type equals 2.
            helper.setGone(R.id.tv_surprise_red_pocket, item.getRed_packet_type() == 2);
        }
    }


}
