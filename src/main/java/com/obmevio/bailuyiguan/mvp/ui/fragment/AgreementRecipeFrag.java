/*
 * Shows the signed-in user's agreement recipes as a paged, pull-to-refresh list and lets them open
 * one, create a new one or open the settings screen. refreshLoad fetches page 1 and replaces the
 * list contents, while the load-more listener asks for the next page and appends to it. Both write
 * into the same agreements list that the adapter was built on, so notifyDataSetChanged is enough
 * to redraw. A reload also runs on the first visible load, after an RxBus status event, and when
 * the new-recipe screen returns RESULT_OK.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeSettingAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class AgreementRecipeFrag extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rl_characteristic_service_settings)
    RelativeLayout rl_characteristic_service_settings;

    /**
     * Backing list shared with adpt. It is only cleared and refilled, never reassigned, so the
     * adapter keeps pointing at the live data and click positions index straight into it.
     */
    private final List<AgreementRecipeListResp.AgreementRecipesBean> agreements = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested. refreshLoad sets it to 1, and each load-more pre-increments it, so
     * after one refresh and two load-mores it is 3.
     */
    private int page;
    private final UiBuilder uiBuilder = new UiBuilder();

    @Override
    protected int getLayout() {
        return R.layout.fragment_agreement_recipe;
    }

    @Override
    protected void initialView() {
        this.rvContent.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.adpt = new Adpt(R.layout.item_agreement_recipe, this.agreements);
        // Positions match agreements because the adapter wraps that same list. The detail request
        // is sent first, and the detail screen opens with the recipe id only inside its success
        // callback, which the response itself is not passed to.
        this.adpt.setOnItemClickListener((holder, view, i) -> {
            AgreementRecipeListResp.AgreementRecipesBean bean = this.agreements.get(i);
            Req.get(this.mActivity, AgreementRecipePresenter.class)
                    .getAgreementRecipeDetail(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(),
                            bean.getId(), 0, resp -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("recipeId", bean.getId());
                        startNewAct(AgreementRecipeDetailAct.class, bundle);
                    });
        });
        // Shown by the adapter whenever the list is empty, and its button starts the same
        // new-recipe flow as elsewhere.
        View empty = UiUtils.inflateView(this.mActivity, R.layout.agreement_recipe_intro,  null);
        empty.findViewById(R.id.tv_new_agreement_recipe).setOnClickListener(v -> {
            newRecipe();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.adpt.setEmptyView(empty);

        this.rvContent.setAdapter(this.adpt);
        this.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increments page before the request, so after a refresh this asks for page 2 with
        // size 20. The result is appended, and its size goes to LoadResultUtils.hasMoreLoaded with
        // the layout.
        this.myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(this.mActivity, AgreementRecipePresenter.class)
                        .getAgreementRecipeList(this.mActivity, UserConfig.getUserSessionId(), ++this.page,
                                20, 0, 1, o -> {
                            AgreementRecipeListResp resp = (AgreementRecipeListResp) o;
                            this.agreements.addAll(resp.getAgreement_recipes());
                            this.adpt.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(this.myRefreshLayout,
                                    resp.getAgreement_recipes().size());
                        }));
        // Any BaseResponse posted on RxBus whose status equals "AgreementRecipe" reloads the list
        // from page 1.
        this.addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            if (response.getStatus().equals("AgreementRecipe"))
                refreshLoad();
        }));
        // A second subscription on the same event stream, reloading from page 1 when the status is
        // "refreshAgreementRecipeDetail".
        this.addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            if (response.getStatus().equals("refreshAgreementRecipeDetail"))
                refreshLoad();
        }));
        rl_characteristic_service_settings.setOnClickListener(v -> {
            startNewAct(AgreementRecipeSettingAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Lets the user pick a recipe type, then starts AgreementRecipeAct with that type's
     * recipe_type and dosage_form and isRestoreMedicine false. The list reloads only when that
     * screen finishes with RESULT_OK, so a cancelled creation leaves it untouched.
     */
    private void newRecipe() {
        this.uiBuilder.selectRecipeType(this.mActivity, 2, 1, "", true,
                (list, i, resp) -> {
            RecipeTypeResp.RecipeTypesBean bean = list.get(i);
            RxActivityResult.on(this.mActivity).startIntent(new Intent(this.mActivity, AgreementRecipeAct.class)
                    .putExtra("recipeType", bean.getRecipe_type()).putExtra("isRestoreMedicine", false)
                    .putExtra("dosageForm", bean.getDosage_form())).subscribe(result -> {
                if (result.resultCode() == Activity.RESULT_OK)
                    refreshLoad();
            });
        });
    }

    /**
     * Only the first time the fragment becomes visible triggers a load. Later visibility changes
     * keep the current list until a refresh or event.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstLoad) {
        if (isFirstLoad)
            refreshLoad();
    }

    /**
     * The assignment page = 1 inside the argument list resets paging before the request goes out.
     * The callback clears agreements before adding the new page, so a refresh never duplicates
     * rows, and the size goes to LoadResultUtils.hasRefreshed.
     */
    private void refreshLoad() {

        Req.get(this.mActivity, AgreementRecipePresenter.class)
                .getAgreementRecipeList(this.mActivity, UserConfig.getUserSessionId(), this.page = 1,
                        20, 0, 1, o -> {
                    AgreementRecipeListResp resp = (AgreementRecipeListResp) o;
                    this.agreements.clear();
                    this.agreements.addAll(resp.getAgreement_recipes());
                    this.adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(this.myRefreshLayout,
                            resp.getAgreement_recipes().size());
                });
    }

    /**
     * Inner class so it can reach the fragment's mActivity for image loading.
     */
    private class Adpt extends BaseQuickAdapter<AgreementRecipeListResp.AgreementRecipesBean, BaseViewHolder> {

        public Adpt(int layoutResId, List<AgreementRecipeListResp.AgreementRecipesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgreementRecipeListResp.AgreementRecipesBean item) {
            helper.setText(R.id.tv_agreement_recipe_name, item.getName());
            helper.setText(R.id.tv_agreement_recipe_status, item.getChecked_status_str());
            helper.setText(R.id.tv_recipe_efficacy, item.getEfficacy());
            // deal_money is shown through String.valueOf, with no currency or decimal formatting.
            helper.setText(R.id.tv_recipe_price, String.valueOf(item.getDeal_money()));
            AppImageLoader.loadImg(AgreementRecipeFrag.this.mActivity, item.getPublicized_tpl_url(),
                    helper.getView(R.id.iv_agreement_recipe_cover));
        }
    }
}
