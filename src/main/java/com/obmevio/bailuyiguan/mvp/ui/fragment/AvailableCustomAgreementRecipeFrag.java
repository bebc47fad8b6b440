/*
 * Lists custom agreement recipes page by page and lets the user choose one, following the same
 * flow as the non-custom list but through getAgreementRecipeList2, which takes only a page and a
 * second number. When the fragment becomes visible with needLoad set, it registers itself as the
 * host's currentFrag and reloads page 1. Load-more appends later pages to the list the adapter
 * shares. The choice is stored in each bean's selected flag and read back by getSelectedRecipe.
 * There is no empty view and no settings row.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomAgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.ui_interface.AvailableAgreementRecipe;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Package : com.obmevio.bailuyiguan.mvp.ui.fragment
 * Describe :  自定义的经验方
 */
public class AvailableCustomAgreementRecipeFrag extends BaseFragment implements AvailableAgreementRecipe<CustomAgreementRecipeListResp.AgreementRecipesBean> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Shared with adpt by reference, so it is changed in place and never reassigned.
     */
    private final List<CustomAgreementRecipeListResp.AgreementRecipesBean> agreements = new ArrayList<>();
    private Adpt adpt;
    /**
     * Reset to 1 on refresh and pre-incremented on each load-more, so the first load-more after a
     * refresh asks for page 2.
     */
    private int page;


    @Override
    protected int getLayout() {
        return R.layout.fragment_agreement_recipe;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean needLoad) {
        ((AvailableAgreementRecipeAct) mActivity).currentFrag = this;
        if (needLoad) refreshLoad();
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_available_custom_agreement_recipe, agreements);
        rvContent.setAdapter(adpt);
        // Pull-to-refresh is disabled; page 1 reloads only through this fragment's visibility
        // callback.
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Appends the next page; hasMoreLoaded gets the returned count to decide whether more
            // pages remain.
            Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeList2(mActivity, UserConfig.getUserSessionId(),
                    ++page, 20,
                    response -> {
                        // The callback's response is already typed, so no cast is needed here.
                        CustomAgreementRecipeListResp resp = response;
                        agreements.addAll(resp.getAgreement_recipes());
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAgreement_recipes().size());
                    });

        });
    }

    private void refreshLoad() {
        // Sets page to 1, then replaces the whole list, which also clears any earlier selection.
        Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeList2(mActivity, UserConfig.getUserSessionId(),
                (page = 1), 20,
                response -> {
                    CustomAgreementRecipeListResp resp = response;
                    agreements.clear();
                    agreements.addAll(resp.getAgreement_recipes());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAgreement_recipes().size());
                });
    }

    @Override
    public CustomAgreementRecipeListResp.AgreementRecipesBean getSelectedRecipe() {
        for (int i = 0; i < agreements.size(); i++) {
            CustomAgreementRecipeListResp.AgreementRecipesBean agreement = agreements.get(i);
            if (agreement.isSelected()) {
                return agreement;
            } else if (i == agreements.size() - 1) {
                UiUtils.showToast("请先选择可用的经验方");
            }
        }
        return null;
    }

    private class Adpt extends BaseQuickAdapter<CustomAgreementRecipeListResp.AgreementRecipesBean, BaseViewHolder> {
        public Adpt(int layoutResId, @Nullable List<CustomAgreementRecipeListResp.AgreementRecipesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder h, CustomAgreementRecipeListResp.AgreementRecipesBean agreement) {

            h.setText(R.id.tv_agreement_recipe_status, agreement.getPrice_str());
            h.setText(R.id.tv_agreement_recipe_name, agreement.getName());
            h.setText(R.id.tv_agreement_recipe_spec, agreement.getSpec_str());
            h.setText(R.id.tv_agreement_recipe_pharmacy, agreement.getPharmacy());
            h.setChecked(R.id.iv_select_available_agreement_recipe, agreement.isSelected());
            // Tapping a row clears every flag, sets this one, and redraws all rows so exactly one
            // check mark is shown.
            h.itemView.setOnClickListener(v -> {
                for (CustomAgreementRecipeListResp.AgreementRecipesBean item : agreements)
                    item.setSelected(false);
                agreement.setSelected(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
