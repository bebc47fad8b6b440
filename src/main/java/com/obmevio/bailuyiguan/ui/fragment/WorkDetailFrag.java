/*
 * Lists one month's transaction records in one of two categories, chosen by a radio group: account
 * records from AccountPresenter and medicine records from RewardPresenter. Each category has its
 * own list and adapter, and isInquiryRec decides which adapter sits on the RecyclerView and which
 * presenter is called. refreshLoad sets the shared page to 1 and replaces the active list with the
 * first 20 records, and loadMore raises the page and appends. Loads start on first visibility, on
 * pull-to-refresh or load-more, when the category changes, and on notifyChanged after the host
 * sets the month.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.AccountLogResp;
import com.obmevio.bailuyiguan.bean.MyReward.RewardLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AccountPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RewardPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MonthlyIncomeDetailsAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailFrag extends BaseFragment implements MonthlyIncomeDetailsAct.Observer {

    @BindView(R.id.rb_inquiry_rec)
    RadioButton rbInquiryRec;  //咨询服务记录
    @BindView(R.id.rv_service_rec)
    RadioButton rvServiceRec;
    /**
     * Its checked id drives isInquiryRec, the adapter shown and the presenter used.
     */
    @BindView(R.id.rg_switch_work_category)
    RadioGroup rgSwitchWorkCategory;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    //账户服务记录还是药品服务记录 true是账户服务记录
    private boolean isInquiryRec = true;

    /**
     * Sent as the month of every record request; it stays null until setCurrentMonth is called.
     */
    private String currentMonth;
    private AccountLogAdapter accountLogAdapter;
    private MedicineLogAdapter medicineLogAdapter;
    /**
     * Both lists are final and owned by their adapters; loads clear or extend them in place.
     */
    private final List<AccountLogResp.AccountLogBean> accountLogs = new ArrayList<>();
    private final List<RewardLogsResp.MedicineLogBean> medicineLogs = new ArrayList<>();
    /**
     * One counter for both categories. refreshLoad sets it to 1 and loadMore raises it before
     * sending, so a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page;

    @Override
    public void setCurrentMonth(String currentMonth) {
        // Only stores the month; the host must call notifyChanged to reload with it.
        this.currentMonth = currentMonth;
    }

    @Override
    public void notifyChanged() {
        // The reload goes through UiUtils.postTaskDelay with a delay of 200 instead of running
        // inside the host's call.
        UiUtils.postTaskDelay(this::refreshLoad, 200);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_work_detail;
    }

    @Override
    protected void initialView() {
        // Both adapters are built once and share the item_work_rec layout, so a category switch
        // only swaps adapters, and the list that is not shown keeps its last rows.
        accountLogAdapter = new AccountLogAdapter(R.layout.item_work_rec, accountLogs);
        medicineLogAdapter = new MedicineLogAdapter(R.layout.item_work_rec, medicineLogs);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The account adapter is attached first to match the initial true value of isInquiryRec.
        rvContent.setAdapter(accountLogAdapter);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad();
        });
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        rgSwitchWorkCategory.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rb_inquiry_rec selects medicine records.
            isInquiryRec = checkedId == R.id.rb_inquiry_rec ? true : false;
            // The adapter is swapped before the reload so the fresh rows land in the adapter that
            // is visible.
            rvContent.setAdapter(isInquiryRec ? accountLogAdapter : medicineLogAdapter);
            refreshLoad();
            // Reports the radio group change to the Sensors Data tracking helper.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    /**
     * Builds a new centred grey "暂无数据" TextView on each call, with a white background, full width
     * and top and bottom padding from dimens, for use as the adapter's empty view.
     */
    private View getEmptyView() {
        TextView tv = new TextView(mActivity);
        tv.setText("暂无数据");
        tv.setTextColor(Color.parseColor("#7E7E7E"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(0, UiUtils.getDimens(R.dimen.dp_144), 0, UiUtils.getDimens(R.dimen.dp_203));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setBackgroundColor(0xffffffff);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        // Only the first visibility loads; later data changes come through notifyChanged, refresh
        // or a category switch.
        if (isFirstVisible) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        if (isInquiryRec) {  //账户服务记录
            Req.get(mActivity, AccountPresenter.class)
                    .getAccountLog(
                            UserConfig.getUserSessionId(),
                            page = 1,
                            20,
                            currentMonth,
                            response -> {
                                // A null record list throws and is caught; the rows are cleared
                                // and the refresh is finished.
                                try {
                                    List<AccountLogResp.AccountLogBean> datas = response.getAccount_log();
                                    accountLogs.clear();
                                    accountLogs.addAll(datas);
                                    accountLogAdapter.notifyDataSetChanged();
                                    // The row count goes to hasRefreshed and then to setEmptyView,
                                    // which also gets a fresh placeholder view.
                                    LoadResultUtils.hasRefreshed(myRefreshLayout, datas.size());
                                    LoadResultUtils.setEmptyView(datas.size(), accountLogAdapter, getEmptyView());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    accountLogs.clear();
                                    accountLogAdapter.notifyDataSetChanged();
                                    // Passing false ends the refresh as unsuccessful.
                                    myRefreshLayout.finishRefresh(false);
                                }
                            }
                    );
        } else {    //药品服务记录
            Req.get(mActivity, RewardPresenter.class)
                    .getMedicineLog(
                            UserConfig.getUserSessionId(),
                            page = 1,
                            20,
                            currentMonth,
                            response -> {
                                // Mirrors the account branch: a null medicine list throws and is
                                // caught, the rows are cleared and the refresh ends as failed.
                                try {
                                    List<RewardLogsResp.MedicineLogBean> datas = response.getMedicine_log();
                                    medicineLogs.clear();
                                    medicineLogs.addAll(datas);
                                    medicineLogAdapter.notifyDataSetChanged();
                                    LoadResultUtils.hasRefreshed(myRefreshLayout, datas.size());
                                    LoadResultUtils.setEmptyView(datas.size(), medicineLogAdapter, getEmptyView());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    medicineLogs.clear();
                                    medicineLogAdapter.notifyDataSetChanged();
                                    myRefreshLayout.finishRefresh(false);
                                }
                            }
                    );
        }
    }

    private void loadMore() {
        if (isInquiryRec) {         //账户服务记录
            Req.get(mActivity, AccountPresenter.class)
                    .getAccountLog(
                            UserConfig.getUserSessionId(),
                            ++page,
                            20,
                            currentMonth,
                            response -> {
                                // Appends to the rows already shown instead of clearing, and
                                // hasMoreLoaded gets only this page's count, for example 20 for a
                                // full page.
                                accountLogs.addAll(response.getAccount_log());
                                accountLogAdapter.notifyDataSetChanged();
                                LoadResultUtils.hasMoreLoaded(myRefreshLayout, response.getAccount_log().size());
                            }
                    );
        } else {    //药品服务记录
            Req.get(mActivity, RewardPresenter.class)
                    .getMedicineLog(
                            UserConfig.getUserSessionId(),
                            ++page,
                            20,
                            currentMonth,
                            response -> {
                                // Appends the medicine page to the existing rows and reports only
                                // this page's count.
                                medicineLogs.addAll(response.getMedicine_log());
                                medicineLogAdapter.notifyDataSetChanged();
                                LoadResultUtils.hasMoreLoaded(myRefreshLayout, response.getMedicine_log().size());
                            }
                    );
        }
    }

    /**
     * 账户服务记录 的adpt
     */
    private class AccountLogAdapter extends BaseQuickAdapter<AccountLogResp.AccountLogBean, BaseViewHolder> {

        AccountLogAdapter(int layoutResId, List<AccountLogResp.AccountLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountLogResp.AccountLogBean item) {
            // Shows the serial number after a "流水号:" prefix, the trade time, the title and the
            // amount followed by "元".
            helper.setText(R.id.tv_trans_no, String.format("流水号:%s", item.getTrans_sn()));
            helper.setText(R.id.tv_trans_time, item.getTrade_time());
            helper.setText(R.id.tv_trans_title, item.getTitle());
            helper.setText(R.id.tv_trans_amount, String.format("%s元", item.getAmount()));
        }
    }

    /**
     * 药品服务记录 的adpt
     */
    private class MedicineLogAdapter extends BaseQuickAdapter<RewardLogsResp.MedicineLogBean, BaseViewHolder> {
        MedicineLogAdapter(int layoutResId, List<RewardLogsResp.MedicineLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RewardLogsResp.MedicineLogBean item) {
            // Fills the same view ids as the account rows, but reads trans_no and trans_amount,
            // the medicine bean's names for the serial number and the amount.
            helper.setText(R.id.tv_trans_no, String.format("流水号:%s", item.getTrans_no()));
            helper.setText(R.id.tv_trans_time, item.getTrade_time());
            helper.setText(R.id.tv_trans_title, item.getTitle());
            helper.setText(R.id.tv_trans_amount, String.format("%s元", item.getTrans_amount()));
        }
    }
}
