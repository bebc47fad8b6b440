/*
 * Lists the session user's custom agreement recipes in pages of 20, with pull-to-refresh and
 * load-more on the SmartRefreshLayout. initialView builds the adapter over the agreements list and
 * wires both listeners. refreshLoad runs on a pull and whenever the view becomes visible; it
 * resets page to 1 and replaces the list, while load-more advances page and appends. Both requests
 * go through AgreementRecipePresenter with the activity and the session id.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomAgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomAgreementRecipeFrag extends BaseFragment{

    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout) SmartRefreshLayout myRefreshLayout;

    /**
     * Backing list of the adapter; it is changed only in place, so the adapter keeps seeing the
     * same list.
     */
    private final List<CustomAgreementRecipeListResp.AgreementRecipesBean> agreements = new ArrayList<>();
    /**
     * Page number of the last request; after a refresh it is 1, so the next load-more asks for
     * page 2.
     */
    private int page;
    private Adpt adpt;

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_custom_agreement_recipe, agreements);
        adpt.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {

        });
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener((rl) -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener((rl)-> Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeList2(mActivity, UserConfig.getUserSessionId(), ++page, 20, (CustomAgreementRecipeListResp resp) -> {
            agreements.addAll(resp.getAgreement_recipes());
            adpt.notifyDataSetChanged();
            // Passes the number of rows in this page to the refresh layout's load-more handling.
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAgreement_recipes().size());
        }));
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isViewVisible) {
        // Reloading on each visible change brings the list back to page 1 when the user returns to
        // it.
        if(isViewVisible)
            refreshLoad();
    }

    private void refreshLoad(){
        Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeList2(mActivity, UserConfig.getUserSessionId(), page = 1, 20, (CustomAgreementRecipeListResp resp) -> {
            agreements.clear();
            agreements.addAll(resp.getAgreement_recipes());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAgreement_recipes().size());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_agreement_recipe;
    }

    private class Adpt extends BaseQuickAdapter<CustomAgreementRecipeListResp.AgreementRecipesBean, BaseViewHolder>{


        public Adpt(int layoutResId, List<CustomAgreementRecipeListResp.AgreementRecipesBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one recipe row: the price string, name, spec string and pharmacy each go into
         * their own TextView.
         */
        @Override
        protected void convert(BaseViewHolder helper, CustomAgreementRecipeListResp.AgreementRecipesBean item) {
            helper.setText(R.id.tv_agreement_recipe_status, item.getPrice_str());
            helper.setText(R.id.tv_agreement_recipe_name, item.getName());
            helper.setText(R.id.tv_agreement_recipe_spec, item.getSpec_str());
            helper.setText(R.id.tv_agreement_recipe_pharmacy, item.getPharmacy());
        }
    }
}
