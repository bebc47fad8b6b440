/*
 * Shows the current user's point log as a paged list, under a header filled from four strings
 * passed in the launch extras. initialData builds the list, header and adapter, wires a load-more
 * listener, then calls refreshLoad to fetch page 1. Both response callbacks write into the shared
 * pointLogs list that the adapter displays, then notify it. The page field is shared too:
 * refreshLoad resets it to 1, and each load-more raises it by one before asking for that page.
 * Pull-to-refresh is turned off, so only load-more and the first load fetch data.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPointLogsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录
 */
public class PointLogAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Backing list handed to the adapter; it is changed in place so the adapter always sees the
     * current entries.
     */
    private final List<DoctorPointLogsResp.PointLogsBean> pointLogs = new ArrayList<>();
    private PointLogAct.Adpt adpt;
    /**
     * Number of the last page requested; it stays 0 until refreshLoad sets it to 1.
     */
    private int page;

    @Override
    protected void initialData(Intent intent) {
        // With no extras nothing is set up: no adapter, no header and no request.
        if (mExtras != null) {
            String pointNum = mExtras.getString("pointNum");
            String pointDesc = mExtras.getString("pointDesc");
            String remainPointNum = mExtras.getString("remainPointNum");
            String remainPointDesc = mExtras.getString("remainPointDesc");
            rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            adpt = new PointLogAct.Adpt(R.layout.item_point_log, pointLogs);
            // The header is inflated without a parent and filled with the four extra strings,
            // which may be null if a key is missing.
            View headerPointLog = UiUtils.inflateView(mActivity, R.layout.header_point_log, null);
            ((TextView) headerPointLog.findViewById(R.id.tv_point_num)).setText(pointNum);
            ((TextView) headerPointLog.findViewById(R.id.tv_point_desc)).setText(pointDesc);
            ((TextView) headerPointLog.findViewById(R.id.tv_remain_point_num)).setText(remainPointNum);
            ((TextView) headerPointLog.findViewById(R.id.tv_remain_point_desc)).setText(remainPointDesc);
            // The header takes the first adapter position, ahead of the log rows.
            adpt.addHeaderView(headerPointLog);
            adpt.setOnItemClickListener((adapter, view, position) -> {

            });
            rvContent.setAdapter(adpt);
            //设置刷新
            myRefreshLayout.setEnableRefresh(false);
            // The pre-increment runs before the request is sent, so after refreshLoad has set page
            // to 1 the first load-more asks for page 2, the next for page 3, and so on, 20 entries
            // each.
            myRefreshLayout.setOnLoadMoreListener(refreshlayout ->
                    userPresenter.getDoctorPointLogs(mActivity, UserConfig.getUserSessionId(),
                            ++page, 20, response -> {
                                DoctorPointLogsResp doctorPointLogsResp = (DoctorPointLogsResp) response;
                                pointLogs.addAll(doctorPointLogsResp.getPoint_logs());
                                adpt.notifyDataSetChanged();
                                // Passes the number of entries returned so the layout can finish
                                // its load-more state and judge whether more remain.
                                LoadResultUtils.hasMoreLoaded(myRefreshLayout, doctorPointLogsResp.getPoint_logs().size());
                            }));

            // Runs after adpt is assigned, because its callback calls notifyDataSetChanged on it.
            refreshLoad();
        }
    }

    /**
     * 初始化数据
     */
    private void refreshLoad() {
        // The assignment inside the argument list resets page to 1 and sends 1 as the page number
        // in one step.
        userPresenter.getDoctorPointLogs(mActivity, UserConfig.getUserSessionId(),
                page = 1, 20, response -> {
                    DoctorPointLogsResp doctorPointLogsResp = (DoctorPointLogsResp) response;
                    // Clearing before adding makes a reload replace the list rather than append to
                    // it.
                    pointLogs.clear();
                    pointLogs.addAll(doctorPointLogsResp.getPoint_logs());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, doctorPointLogsResp.getPoint_logs().size());
                });
    }

    @Override
    protected String getActTitle() {
        return "积分记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_point_log;
    }

    private class Adpt extends BaseQuickAdapter<DoctorPointLogsResp.PointLogsBean, BaseViewHolder> {
        Adpt(int layoutResId, List<DoctorPointLogsResp.PointLogsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorPointLogsResp.PointLogsBean item) {
            helper.setText(R.id.tv_point_log_name, item.getTitle());
            helper.setText(R.id.tv_point_log_time, item.getCreated_at());
            // Positive values get a leading "+", while negatives already print their "-": 5 shows
            // "+5", -3 shows "-3" and 0 shows "0".
            helper.setText(R.id.tv_point_log_desc, String.format("%s%s", (item.getPoint() > 0 ? "+" : ""), item.getPoint()));
        }
    }

}
