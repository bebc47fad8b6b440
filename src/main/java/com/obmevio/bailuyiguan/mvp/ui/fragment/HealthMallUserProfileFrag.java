/*
 * Shows a health-mall user's profile page. The first time the fragment becomes visible, it asks
 * the user presenter for the profile using the stored user token. The callback fills in the avatar
 * and name, a four-column grid of order-status categories, today's figures and the account totals.
 * The same callback sets click handlers that open the order, income and withdrawal screens,
 * passing values from the response in Bundles. The matching view binding class assigns the
 * annotated view fields and later sets them back to null.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallUserProfileResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllShopOrderAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallIncomeListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallMonthIncomesAct;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.HealthMallWechatWithdrawAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HealthMallUserProfileFrag extends BaseFragment {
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
    @BindView(R.id.view_income_today)
    View viewIncomeToday;
    @BindView(R.id.view_income_total)
    View viewIncomeTotal;

    /**
     * Nothing is prepared here; all view setup waits for the profile callback, because the adapter
     * and listeners depend on response data.
     */
    @Override
    protected void initialView() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_health_mall_user_profile;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        // Loads only on the first visible change, so later visits keep showing the first response
        // without fetching again.
        if (isFirstVisible) {
            setProfile();
        }
    }

    private void setProfile() {
        // The callback result arrives untyped and is cast to HealthMallUserProfileResp; any other
        // result type throws ClassCastException at this point.
        userPresenter.getProfile(UserConfig.getUserToken(), result -> {
                    final HealthMallUserProfileResp resp = (HealthMallUserProfileResp) result;
                    HealthMallUserProfileResp.UserBean user = resp.getUser();
                    AppImageLoader.loadImg(mActivity, user.getHead_img(), ivDoctorAvatar);
                    tvDoctorName.setText(user.getName());

                    List<HealthMallUserProfileResp.OrderStatusListBean> orderStatusList = resp.getOrder_status_list();
                    // Four tiles per row: with 5 statuses, the grid shows 4 tiles on the first row
                    // and 1 on the second. The layout manager and adapter are replaced each time
                    // this callback runs.
                    rvOrderCategories.setLayoutManager(new GridLayoutManager(mActivity, 4));
                    rvOrderCategories.setAdapter(new BaseQuickAdapter<HealthMallUserProfileResp.OrderStatusListBean, BaseViewHolder>(R.layout.item_order_category, orderStatusList) {
                        @Override
                        protected void convert(BaseViewHolder holder, HealthMallUserProfileResp.OrderStatusListBean bean) {
                            AppImageLoader.loadImg(mActivity, bean.getImg(), (ImageView) holder.getView(R.id.iv_category_img));
                            holder.setText(R.id.tv_category_name, bean.getTitle());
                            // Each tile opens the order list for its own status, passed under the
                            // key orderStatusId.
                            holder.itemView.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderStatusId", bean.getOrder_status());
                                startNewAct(AllShopOrderAct.class, bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }
                    });

                    // The day-income and account beans are held in locals so the click listeners
                    // below capture the values from this response.
                    HealthMallUserProfileResp.DayIncomeBean todayIncome = resp.getDay_income();
                    tvOrderToday.setText(todayIncome.getOrder_num());
                    tvIncomeToday.setText(todayIncome.getTotal_amount());

                    HealthMallUserProfileResp.AccountBean account = resp.getAccount();
                    tvIncomeTotal.setText(account.getTotal_amount());
                    tvOrderTotal.setText(account.getOrder_num());
                    tvBuyNum.setText(account.getBuy_user_num());
                    tvAccountBalance.setText(account.getRemain_amount());
                    String availableAmount = account.getAvailable_amount();
                    tvAmountAvailable.setText(availableAmount);

                    // Today's view passes empty month values together with today's total and order
                    // count.
                    viewIncomeToday.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentMonth", "");
                        bundle.putString("currentMonthStr", "");
                        bundle.putString("todayIncome", todayIncome.getTotal_amount());
                        bundle.putString("orderNum", String.valueOf(todayIncome.getOrder_num()));
                        startNewAct(HealthMallIncomeListAct.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // Opens the monthly income screen with the totals captured from this response,
                    // not read again at click time.
                    viewIncomeTotal.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("totalIncome", account.getTotal_amount());
                        bundle.putString("remainingAccount", account.getRemain_amount());
                        bundle.putString("availableAccount", availableAmount);
                        startNewAct(HealthMallMonthIncomesAct.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // Withdrawal opens only when frozen status equals 1; any other value shows a
                    // toast and starts nothing. The click is tracked in both cases.
                    tvWithdrawViaWechat.setOnClickListener(view -> {
                        if (account.getFrozen_status() == 1) {
                            Bundle bundle = new Bundle();
                            // A null or empty available amount is sent as "0.00": for example, ""
                            // becomes "0.00", while "12.50" is passed unchanged.
                            bundle.putString("balanceMoney", availableAmount == null || availableAmount.isEmpty() ? "0.00" : availableAmount);
                            startNewAct(HealthMallWechatWithdrawAct.class, bundle);
                        } else {
                            UiUtils.showToast("账户不可用");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
        );
    }
}
