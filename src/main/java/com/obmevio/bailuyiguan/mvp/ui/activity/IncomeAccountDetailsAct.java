/*
 * Lists the organisations from the "orgInfo" extra that have a positive available amount, one row
 * each with name and amount. Refresh and load-more are turned off because the list is fixed when
 * the screen opens.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyInCome.WholeAccountResp;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 收入账户 账户详情
 */
public class IncomeAccountDetailsAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;

    @Override
    protected String getActTitle() {
        return "账户详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_income_account_details;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras the method returns before any adapter is set.
        if (null == mExtras) return;
        // The extra may be absent; the isNotEmpty check below leaves the list empty in that case.
        List<WholeAccountResp.OrgItemBean> list = (List<WholeAccountResp.OrgItemBean>) mExtras.getSerializable("orgInfo");
        List<WholeAccountResp.OrgItemBean> ll = new ArrayList<>();
        //过滤金额为负数或者为0
        if (CollectionUtils.isNotEmpty(list)) {
            for (WholeAccountResp.OrgItemBean bean : list) {
                // Amounts are strings parsed here, e.g. "0.00" and "-5" are dropped and "12.50" is
                // kept.
                if (ConvertUtils.getDouble(bean.getAvailable_amount()) > 0) {
                    ll.add(bean);
                }
            }
        }

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_income_account_details, ll);
        rvContent.setAdapter(adpt);
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Plain row adapter over the filtered list.
     */
    private class Adpt extends BaseQuickAdapter<WholeAccountResp.OrgItemBean, BaseViewHolder> {

        Adpt(int layoutResId, List<WholeAccountResp.OrgItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WholeAccountResp.OrgItemBean item) {
            helper.setText(R.id.tv_hospital_name, item.getOrg_name());
            // Shows the amount string as received, without reformatting.
            helper.setText(R.id.tv_account_balance_amount, item.getAvailable_amount());

        }
    }
}
