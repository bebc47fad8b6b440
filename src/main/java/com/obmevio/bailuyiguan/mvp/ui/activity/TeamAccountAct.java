/*
 * Shows the current session's team sub-accounts as a paged list, fetched through
 * DoctorSubAccountPresenter 20 at a time, under a fixed header, with a titlebar "添加" entry that
 * opens AddTeamAccountAct. initialData must run first: it subscribes to RxBus, builds the adapter,
 * attaches the refresh and load-more listeners, then makes the first load. Both load paths write
 * into the shared accounts list that the adapter holds, and page records the last page requested,
 * so a refresh resets it and each load-more advances it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorSubAccountPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

// 医生团队账号
public class TeamAccountAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Last page number requested. refreshLoad sets it to 1 and load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * The adapter is built on this very list, so rows change only by editing it and then calling
     * notifyDataSetChanged; being final keeps that shared reference fixed.
     */
    private final List<SubAccountsResp.AccountsBean> accounts = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected String getActTitle() {
        return "医生团队账号";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_team_account;
    }

    @Override
    protected void initialData(Intent bundle) {
        // Any BaseResponse posted on RxBus whose status equals "TeamAccountChanged" reloads the
        // list from page 1. The call is made on the status, so a posted event with a null status
        // would throw here.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(systemEvent -> {
            if(systemEvent.getStatus().equals("TeamAccountChanged"))
                refreshLoad();
        }));

        UiUtils.addTitlebarMenu(this, "添加", __ -> startNewAct(AddTeamAccountAct.class));

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_team_account, accounts);

        View headerView = UiUtils.inflateView(mActivity, R.layout.header_team_account, null);
        adpt.addHeaderView(headerView);
        // Keeps the header shown even when the list is empty and the adapter's empty view is
        // displayed.
        adpt.setHeaderAndEmpty(true);

        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(__ -> refreshLoad());
        // Appends the next page: ++page raises the counter before the request, so successive
        // load-mores send 2, 3, 4 and so on.
        myRefreshLayout.setOnLoadMoreListener(__ ->
            Req.get(mActivity, DoctorSubAccountPresenter.class).
                    getSubAccounts(UserConfig.getUserSessionId(), ++page, 20, response -> {
                SubAccountsResp resp = (SubAccountsResp) response;
                accounts.addAll(resp.getAccounts());
                adpt.notifyDataSetChanged();
                // Reports how many items this page returned so the layout can end its load-more
                // state.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAccounts().size());
            })
        );

        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, DoctorSubAccountPresenter.class).
                getSubAccounts(UserConfig.getUserSessionId(), page = 1, 20, response -> {
            SubAccountsResp resp = (SubAccountsResp) response;
            // Clearing before adding makes a refresh replace the rows instead of appending a
            // second copy.
            accounts.clear();
            accounts.addAll(resp.getAccounts());
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAccounts().size());
        });
    }

    private class Adpt extends BaseQuickAdapter<SubAccountsResp.AccountsBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<SubAccountsResp.AccountsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SubAccountsResp.AccountsBean account) {
            holder.setText(R.id.tv_bind_at, String.format("绑定时间：%s", account.getBind_at()));
            holder.setText(R.id.tv_team_account_name, account.getName());
            holder.setText(R.id.tv_team_account_phone, account.getMobile());
            holder.setText(R.id.tv_team_account_level, account.getAccount_level_str());
            // Only bind_status 1 gets the "管理" label; any other status leaves the cell blank.
            holder.setText(R.id.tv_team_account_bind_status, account.getBind_status() == 1 ? "管理" : "");

            // The listener is set again on every bind, so a recycled holder always acts on the
            // account now shown. A tap on a blank cell does nothing because the status is checked
            // again.
            holder.getView(R.id.tv_team_account_bind_status).setOnClickListener(v -> {
                if(account.getBind_status() == 1) {
                    Bundle bundle = new Bundle();
                    // putSerializable requires AccountsBean to be Serializable; EditTeamAccountAct
                    // receives the account under the key "account".
                    bundle.putSerializable("account", account);
                    startNewAct(EditTeamAccountAct.class, bundle);
                }
            });
        }
    }
}
