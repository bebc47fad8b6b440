/*
 * Shows the user's shipping addresses and lets one be chosen: tapping a row posts
 * "ShopAddrSelected" with that row's addr_id on RxBus and closes the screen. The list loads on
 * start and reloads whenever an "addNewShopAddr" event arrives from the editor. The load-more
 * gesture replaces it again, since pull-to-refresh is turned off. addrs is the one list that both
 * loaders fill and the adapter renders. Each row's edit icon opens ShopAddrEditorAct for that
 * address.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrListResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopAddrListAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_add_addr)
    TextView tvAddAddr;

    private Adpt adpt;
    private final List<ShopAddrListResp.ListBean> addrs = new ArrayList<>();
    /**
     * Read from the extras and passed to getList on every load; it stays 0 without extras or the
     * key.
     */
    private int selectedId;


    @Override
    protected void initialData(Intent intent) {
        if (mExtras != null) {
            selectedId = mExtras.getInt("seletedId");
        }
        // Filtering on status means other BaseResponse events on the same bus are ignored.
        // Registering through addSubscription ties the subscription to the activity's subscription
        // handling.
        addSubscription(
                RxBus.get().toFlowable(BaseResponse.class).subscribe(res -> {
                    if (res.getStatus().equals("addNewShopAddr")) {
                        refreshLoad();
                    }
                })
        );
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds this same addrs list, which is why loads clear and refill it in place
        // instead of assigning a new list.
        adpt = new Adpt(R.layout.item_select_shop_addr, addrs);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The id is sent as a String, e.g. addr_id 12 becomes "12", so receivers must parse it
            // back.
            RxBus.get().post(new BaseResponse("ShopAddrSelected", String.valueOf(addrs.get(position).getAddr_id())));
            finish();
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setOnLoadMoreListener(layout ->
            userPresenter.getShopAddrList(UserConfig.getUserToken(), res -> {
                List<ShopAddrListResp.ListBean> lists = ((ShopAddrListResp) res).getList(selectedId);
                // The request returns the whole list, so load-more replaces it like refreshLoad.
                // Both notify the whole adapter.
                addrs.clear();
                addrs.addAll(lists);
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, lists.size());
            })
        );
        // Runs after the adapter is set, because the callback calls adpt.notifyDataSetChanged.
        refreshLoad();
    }

    private void refreshLoad() {
        userPresenter.getShopAddrList(UserConfig.getUserToken(), res -> {
            List<ShopAddrListResp.ListBean> lists =  ((ShopAddrListResp) res).getList(selectedId);
            addrs.clear();
            addrs.addAll(lists);
            adpt.notifyDataSetChanged();
            // Passes the row count so the layout can end its refresh state; load-more reports
            // through hasMoreLoaded instead.
            LoadResultUtils.hasRefreshed(myRefreshLayout, lists.size());
        });
    }

    @Override
    protected String getActTitle() {
        return "收货地址";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_addr_list;
    }


    @OnClick(R.id.tv_add_addr)
    public void onViewClicked() {
        startNewAct(ShopAddrEditorAct.class);
    }


    private class Adpt extends BaseQuickAdapter<ShopAddrListResp.ListBean, BaseViewHolder>  {
        Adpt(int layoutResId, List<ShopAddrListResp.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopAddrListResp.ListBean item) {
            helper.setImageDrawable(R.id.iv_selected_user_addr, UiUtils.getDrawable(item.isSelected() ? R.drawable.icon_choose1_sel: R.drawable.icon_expressaddress_nor));
            helper.setText(R.id.tv_consignee_and_mobile, String.format("%s %s", item.getConsignee(), item.getMobile()));
            // The default tag's visibility is tied to is_default being exactly 1.
            helper.setGone(R.id.tv_is_default, item.getIs_default() == 1);
            helper.getView(R.id.iv_edit_doctor_addr).setOnClickListener(v -> {
                // The "addrId" extra matches the key ShopAddrEditorAct reads, and a positive id
                // makes it load this address for editing.
                startActivity(new Intent(mActivity, ShopAddrEditorAct.class).putExtra("addrId", item.getAddr_id()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            helper.setText(R.id.tv_user_addr, item.getFull_desc());
        }
    }
}
