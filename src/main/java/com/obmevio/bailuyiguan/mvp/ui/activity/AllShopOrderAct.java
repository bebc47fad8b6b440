/*
 * Shows shop orders as one tab per order status. Setup reads the requested status from the extras
 * and asks the presenter for the status list. In that callback it builds a titled
 * ShopOrderListFrag for each status, wires them into the ViewPager and tab strip, then moves to
 * the tab whose status equals the requested one.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OrderStatusListResp;
import com.obmevio.bailuyiguan.mvp.ui.fragment.ShopOrderListFrag;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllShopOrderAct extends BaseActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;

    @BindView(R.id.vp_al_shop_order)
    ViewPager vpAlShopOrder;
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    public int currentOrderStatus;

    @Override
    protected String getActTitle() {
        return "全部订单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_all_shop_order;
    }

    @Override
    protected void initialData(Intent mBundle) {
        // With no extras nothing is requested, and the pager stays without an adapter.
        if (mExtras!=null) {
            // Bundle.getInt gives 0 when the key is absent, so a missing id selects a tab only if
            // some status is 0.
            final int orderStatusId = mExtras.getInt("orderStatusId");
            userPresenter.getOrderStatusList(UserConfig.getUserToken(), baseRes -> {
                OrderStatusListResp orderStatusListResp = (OrderStatusListResp)baseRes;
                List<OrderStatusListResp.OrderStatusListBean> order_status_list = orderStatusListResp.getOrder_status_list();
                // Titles and fragments are appended in the same order, so title i and page i
                // always describe the same status.
                for (OrderStatusListResp.OrderStatusListBean statusBean : order_status_list) {
                    mModuleName.add(statusBean.getTitle());
                    mFragmentList.add(new ShopOrderListFrag().setOrderStatus(statusBean.getOrder_status()));
                }
                AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
                vpAlShopOrder.setAdapter(adapter);
                // The limit equals the number of statuses, so every order page stays alive when
                // switching tabs instead of being rebuilt.
                vpAlShopOrder.setOffscreenPageLimit(order_status_list.size());
                tabs.setViewPager(vpAlShopOrder);

                // 选中传入状态对应的标签页
                for(int i=0;i<order_status_list.size();i++){
                    if(order_status_list.get(i).getOrder_status()==orderStatusId) {
                        vpAlShopOrder.setCurrentItem(i);
                        break;
                    }
                }
            });
        }

    }



}
