/*
 * Shows the signed-in user's mall profile. Each time the screen resumes, it requests the profile
 * with the stored user token. The callback fills the avatar, the name, a four-column grid of
 * order-status entries, today's and total income figures and the balance fields. The same callback
 * also sets every click listener, so the tap targets only respond after the first response
 * arrives, and each later response sets them again. Taps open the order list for one status, the
 * daily or monthly income screens, or the WeChat withdrawal screen, each getting values from that
 * response through a Bundle.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallUserProfileResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.HealthMallWechatWithdrawAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HealthMallUserProfileAct extends BaseActivity {
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.rv_order_categories)
    RecyclerView rvOrderCategories;
    @BindView(R.id.tv_order_today)
    TextView tvOrderToday;
    @BindView(R.id.tv_income_today)
    TextView tvIncomeToday;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_amount_available)
    TextView tvAmountAvailable;
    @BindView(R.id.tv_withdraw_via_wechat)
    TextView tvWithdrawViaWechat;
    /**
     * A plain View used only as a tap area that opens today's income list; this class sets no
     * content on it.
     */
    @BindView(R.id.view_income_today)
    View viewIncomeToday;
    @BindView(R.id.view_income_total)
    View viewIncomeTotal;

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_mall_user_profile;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initialData refreshes every figure whenever the user comes
        // back to this screen from any activity it started.
        setProfile();
    }

    private void setProfile() {
        userPresenter.getProfile(UserConfig.getUserToken(), response -> {
            // The presenter hands back a general response that is cast here, so it must deliver a
            // HealthMallUserProfileResp or a ClassCastException is thrown on the UI callback.
            HealthMallUserProfileResp profileResp = (HealthMallUserProfileResp) response;
            // 用户信息
            HealthMallUserProfileResp.UserBean user = profileResp.getUser();
            AppImageLoader.loadImg(mActivity, user.getHead_img(), ivDoctorAvatar);
            tvDoctorName.setText(user.getName());
            // 订单状态列表
            List<HealthMallUserProfileResp.OrderStatusListBean> orderStatusList = profileResp.getOrder_status_list();
            // A new four-column layout manager and a new adapter are installed on every response,
            // replacing the previous ones rather than updating their data.
            rvOrderCategories.setLayoutManager(new GridLayoutManager(mActivity, 4));
            rvOrderCategories.setAdapter(new BaseQuickAdapter<HealthMallUserProfileResp.OrderStatusListBean, BaseViewHolder>(R.layout.item_order_category, orderStatusList) {
                @Override
                protected void convert(BaseViewHolder helper, HealthMallUserProfileResp.OrderStatusListBean item) {
                    AppImageLoader.loadImg(mActivity, item.getImg(), ((ImageView) helper.getView(R.id.iv_category_img)));
                    helper.setText(R.id.tv_category_name, item.getTitle());
                    helper.itemView.setOnClickListener(v -> {
                        Bundle params = new Bundle();
                        // The tapped entry's status id travels as orderStatusId, so the order list
                        // opens on that category.
                        params.putInt("orderStatusId", item.getOrder_status());
                        startNewAct(AllShopOrderAct.class, params);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            // 今日收益
            HealthMallUserProfileResp.DayIncomeBean dayIncome = profileResp.getDay_income();
            tvOrderToday.setText(dayIncome.getOrder_num());
            tvIncomeToday.setText(dayIncome.getTotal_amount());
            // 总收益
            HealthMallUserProfileResp.AccountBean account = profileResp.getAccount();
            tvIncomeTotal.setText(account.getTotal_amount());
            tvOrderTotal.setText(account.getOrder_num());
            tvBuyNum.setText(account.getBuy_user_num());
            tvAccountBalance.setText(account.getRemain_amount());
            // Kept in a local so both the text view and the listeners below use this response's
            // value.
            String availableAmount = account.getAvailable_amount();
            tvAmountAvailable.setText(availableAmount);
            viewIncomeToday.setOnClickListener(v -> {
                Bundle param = new Bundle();
                // Both month fields are sent empty; only today's amount and the order count come
                // from the response, the count turned into a string with String.valueOf.
                param.putString("currentMonth", "");
                param.putString("currentMonthStr", "");
                param.putString("todayIncome", dayIncome.getTotal_amount());
                param.putString("orderNum", String.valueOf(dayIncome.getOrder_num()));
                startNewAct(HealthMallIncomeListAct.class, param);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewIncomeTotal.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The monthly income screen gets the total, remaining and available amounts
                // exactly as the server sent them.
                bundle.putString("totalIncome", account.getTotal_amount());
                bundle.putString("remainingAccount", account.getRemain_amount());
                bundle.putString("availableAccount", availableAmount);
                startNewAct(HealthMallMonthIncomesAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvWithdrawViaWechat.setOnClickListener(v -> {
                // Withdrawal goes ahead only when frozen_status equals 1; any other value shows a
                // toast and opens nothing.
                if (account.getFrozen_status() == 1) {
                // 只有账户状态是可用的，才可以正常提现到微信
                    Bundle params = new Bundle();
                    // A null or empty available amount is sent as "0.00", so the withdrawal screen
                    // never gets a blank balance; for example "" becomes "0.00", while "12.50"
                    // passes through unchanged.
                    params.putString("balanceMoney", (availableAmount == null || availableAmount.isEmpty()) ? "0.00" : availableAmount);
                    startNewAct(HealthMallWechatWithdrawAct.class, params);
                } else {
                    UiUtils.showToast("账户不可用");
                }
                // The click is reported to analytics in both branches, after the status check.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

}
