/*
 * Shows one month's income breakdown. On the first visibility callback flagged as initial, and 200
 * ms after each notifyChanged(), it requests the month's income detail for the session user. It
 * then fills in the total, inquiry, service and reward figures, with the inquiry items in a
 * three-column grid. A checkable inquiry total toggles the grid. The month is whatever
 * setCurrentMonth() last stored, so it should be set before a load runs.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeDetail;
import com.obmevio.bailuyiguan.mvp.mvp_p.AccountPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MonthlyIncomeDetailsAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.AbstractMap;

/**
 * The host activity drives this fragment through its Observer interface: it sets the month, then
 * signals a change.
 */
public class IncomeDetailFrag extends BaseFragment implements MonthlyIncomeDetailsAct.Observer {

    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_inquiry_income)
    ExtAppCompatCheckedTextView tvInquiryIncome;
    @BindView(R.id.tv_service_income)
    TextView tvServiceIncome;
    @BindView(R.id.tv_reward_income)
    TextView tvRewardIncome;
    @BindView(R.id.rv_inquiry_income)
    RecyclerView rvInquiryIncome;

    /**
     * Sent unchanged with every request. If nothing has set it yet, the request carries null.
     */
    private String currentMonth;

    @Override
    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    @Override
    public void notifyChanged() {
        // Reloads 200 ms after the notification rather than immediately. Rapid repeated
        // notifications each schedule their own reload.
        UiUtils.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                refreshLoad();
            }
        }, 200);
    }

    @Override
    protected void initialView() {
        // Checking the inquiry total collapses the item grid, and unchecking it shows the grid
        // again.
        tvInquiryIncome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rvInquiryIncome.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInitZero) {
        // Only the callback flagged isInitZero loads data. Later visibility changes do not
        // refresh, so newer data arrives only through notifyChanged().
        if (isInitZero) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // The callback assumes the response has a month_income with an inquiry part. A missing
        // part throws a NullPointerException, which the catch below absorbs.
        Req.get(mActivity, AccountPresenter.class).getMonthIncomeDetail(UserConfig.getUserSessionId(), currentMonth, resp -> {
            // Any exception stops the filling partway, so views set before the failing line show
            // new data and those after keep their old text.
            try {
                RespOfGetMonthIncomeDetail.MonthIncomeBean monthIncome = resp.getMonth_income();
                // Appends the yuan sign to the raw amount, so "120.50" becomes "120.50元".
                tvTotalIncome.setText(String.format("%s元", monthIncome.getTotal_amount()));
                RespOfGetMonthIncomeDetail.MonthIncomeBean.InquiryBean inquiryBean = monthIncome.getInquiry();
                tvInquiryIncome.setText(inquiryBean.getTotal_service_amount());
                // A fresh layout manager and adapter are built on each refresh, replacing the
                // previous ones.
                rvInquiryIncome.setLayoutManager(new GridLayoutManager(mActivity, 3));
                // Each entry's key is shown as the item type and its value as the income, in a
                // grid three cells wide.
                rvInquiryIncome.setAdapter(new BaseQuickAdapter<AbstractMap.SimpleEntry<String, String>, BaseViewHolder>(R.layout.item_inquiry_income_detail, monthIncome.getInquiryList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, AbstractMap.SimpleEntry<String, String> simpleEntry) {
                        holder.setText(R.id.tv_inquiry_item_type, simpleEntry.getKey());
                        holder.setText(R.id.tv_inquiry_item_income, simpleEntry.getValue());

                    }
                });
                // When performance_status is 2, the reward amount is shown; for any other status,
                // such as 1, the status text is shown instead.
                tvServiceIncome.setText(monthIncome.getPerformance_status() == 2 ? monthIncome.getPerformance_reward() : monthIncome.getPerformance_status_str());
                tvRewardIncome.setText(monthIncome.getReward_amount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_income_detail;
    }
}
