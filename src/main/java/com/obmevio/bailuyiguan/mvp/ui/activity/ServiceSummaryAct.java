/*
 * Shows the doctor's available balance in a header above one row per month of income. refreshLoad
 * sends two independent requests, one for the whole account and one for the month list up to the
 * current month, and they may complete in either order. The header buttons do nothing until their
 * data has arrived: the account for withdrawal and account details, and a matching month row for
 * this month's income. Month rows and the current-month button pass string fields of a month bean
 * to the detail screens through bundles.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.WholeAccountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeList;
import com.obmevio.bailuyiguan.mvp.mvp_p.AccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 服务总结: the doctor's income of each month up to this one; a month opens its details
 * (MonthlyIncomeDetailsAct). Its header shows the balance and opens withdrawal (SelectWithdrawalChannelAct), the
 * accounts (IncomeAccountDetailsAct) and this month's income (CurrentMonthIncomeAct). Reached from 我的 after the
 * gesture-lock check.
 */
public class ServiceSummaryAct extends BaseActivity {
    private RecyclerView rvContent;
    private SmartRefreshLayout myRefreshLayout;

    private Adpt adpt;
    private TextView tvAvailableAmount;
    /**
     * Null until the first account response arrives; the withdraw and account-details clicks
     * return early while it is null.
     */
    private WholeAccountResp account;
    /**
     * Handed to adpt once; refreshLoad refills it in place, so the adapter keeps working on the
     * same list.
     */
    private final List<RespOfGetMonthIncomeList.MonthIncomesBean> incomes = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        rvContent = findViewById(R.id.rv_content);
        myRefreshLayout = findViewById(R.id.my_refreshLayout);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_monthly_income_of_member, incomes);
        rvContent.setAdapter(adpt);
        // Inflated against rvContent without being attached, so its layout params fit the list;
        // addHeaderView then places it above the month rows.
        View header = getLayoutInflater().inflate(R.layout.header_service_summary_account, rvContent, false);
        tvAvailableAmount = header.findViewById(R.id.tv_available_amount);
        header.findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            if (account == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("balanceMoney", account.getAvailable_amount());
            bundle.putString("certificateName", account.getCertificate_name());
            startNewAct(SelectWithdrawalChannelAct.class, bundle);
        });
        header.findViewById(R.id.tv_account_details).setOnClickListener(v -> {
            // The org item is cast to Serializable for the bundle, so the object the getter
            // returns must implement Serializable at runtime or the cast throws.
            if (account == null || account.getOrg_item() == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("orgInfo", (Serializable) account.getOrg_item());
            startNewAct(IncomeAccountDetailsAct.class, bundle);
        });
        header.findViewById(R.id.tv_current_month_income).setOnClickListener(v -> {
            // 本月 = 列表中 current_month 为本月1日的一行
            String month = new SimpleDateFormat("yyyy-MM-01", Locale.CHINA).format(Calendar.getInstance().getTime());
            for (RespOfGetMonthIncomeList.MonthIncomesBean item : incomes) {
                if (month.equals(item.getCurrent_month())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentMonth", item.getCurrent_month());
                    bundle.putString("inquiryAmount", item.getInquiry_amount());
                    bundle.putString("rewardAmount", item.getReward_amount());
                    bundle.putString("totalAmount", item.getReal_total_amount());
                    startNewAct(CurrentMonthIncomeAct.class, bundle);
                    return;
                }
            }
        });
        // The header is added only once here; refreshLoad only swaps the rows, so the header and
        // its listeners survive refreshes.
        adpt.addHeaderView(header);
        // 各月一次返回, 只提供下拉刷新
        myRefreshLayout.setEnableLoadMore(false);
        myRefreshLayout.setOnRefreshListener(layout -> refreshLoad());
        refreshLoad();
    }

    private void refreshLoad() {
        // The account callback touches only the cached account and the balance text, so it does
        // not depend on the month request.
        Req.get(mActivity, AccountPresenter.class).getWholeAccount(UserConfig.getUserSessionId(), resp -> {
            account = resp;
            tvAvailableAmount.setText(resp.getAvailable_amount());
        });
        Calendar now = Calendar.getInstance();
        // Calendar 的月份从0开始
        Req.get(mActivity, AccountPresenter.class).getMonthIncomeList(UserConfig.getUserSessionId(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, resp -> {
                    // Clearing before adding replaces the rows instead of appending, and
                    // hasRefreshed receives this response's size.
                    incomes.clear();
                    incomes.addAll(resp.getMonth_incomes());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getMonth_incomes().size());
                });
    }

    @Override
    protected String getActTitle() {
        return "服务总结";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_income_detail;
    }

    /**
     * One month per row: total, consultation and medical income; its button opens the month.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetMonthIncomeList.MonthIncomesBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<RespOfGetMonthIncomeList.MonthIncomesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetMonthIncomeList.MonthIncomesBean item) {
            helper.setText(R.id.tv_month_name, item.getCurrent_month_str());
            helper.setText(R.id.tv_total_income, item.getReal_total_amount());//总收入
            helper.setText(R.id.tv_doctor_income, item.getInquiry_amount());//咨询收入
            helper.setText(R.id.tv_team_income, item.getReward_amount());//医事收入
            // The listener is set again on every bind, replacing the one from the row's previous
            // item, so a recycled row opens the month it now shows.
            helper.getView(R.id.tv_check_month_income).setOnClickListener(view -> {
                // MonthlyIncomeDetailsAct 读取 currentMonth ("yyyy-MM-01") 和 currentMonthStr
                Bundle bundle = new Bundle();
                bundle.putString("currentMonth", item.getCurrent_month());
                bundle.putString("currentMonthStr", item.getCurrent_month_str());
                startNewAct(MonthlyIncomeDetailsAct.class, bundle);
            });
        }
    }
}
