/*
 * Shows a paged list of agreement recipes, lets the user mark one row as chosen, and gives that
 * choice to the host activity through getSelectedRecipe. When the fragment becomes visible with
 * needLoad set, it registers itself as the host's currentFrag and reloads page 1. Pulling up to
 * load more appends the next page to the same agreements list that the adapter reads. The empty
 * view offers to create a recipe: the user picks a recipe type, AgreementRecipeAct starts for a
 * result, and RESULT_OK reloads the list. The choice is kept only in each bean's selected flag.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.ui_interface.AvailableAgreementRecipe;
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

/**
 * Package : com.obmevio.bailuyiguan.mvp.ui.fragment
 */
public class AvailableAgreementRecipeFrag extends BaseFragment implements AvailableAgreementRecipe<AgreementRecipeListResp.AgreementRecipesBean> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rl_characteristic_service_settings)
    RelativeLayout rl_characteristic_service_settings;

    /**
     * Shared by reference with adpt, so both loaders change it in place and then notify the
     * adapter; swapping in a new list would leave the adapter showing stale data.
     */
    private final List<AgreementRecipeListResp.AgreementRecipesBean> agreements = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested. refreshLoad sets it to 1 and each load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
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
        adpt = new Adpt(R.layout.item_available_agreement_recipe, agreements);
        // Shown only while agreements is empty, and carries the button that starts newRecipe.
        View view = UiUtils.inflateView(mActivity, R.layout.agreement_recipe_intro, null);
        view.findViewById(R.id.tv_new_agreement_recipe).setOnClickListener(v -> {
            newRecipe();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adpt.setEmptyView(view);
        rvContent.setAdapter(adpt);
        // Pull-to-refresh is off, so page 1 reloads only on a visibility change or after a new
        // recipe returns RESULT_OK.
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Requests the next page with the same fixed arguments as refreshLoad and appends the
            // result. hasMoreLoaded receives the batch size to decide the footer state.
            Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeList(mActivity, UserConfig.getUserSessionId(),
                    ++page, 20, 4, 1,
                    response -> {
                        AgreementRecipeListResp resp = (AgreementRecipeListResp) response;
                        agreements.addAll(resp.getAgreement_recipes());
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getAgreement_recipes().size());
                    });

        });
        rl_characteristic_service_settings.setOnClickListener(v -> {
            startNewAct(AgreementRecipeSettingAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void newRecipe() {
        // The chosen type's recipe_type and dosage_form go to AgreementRecipeAct, with
        // isRestoreMedicine false.
        new UiBuilder().selectRecipeType(mActivity, 2, 1, "", true, (recipes, selectedPosition, resp) -> {
            RecipeTypeResp.RecipeTypesBean recipeType = recipes.get(selectedPosition);
            RxActivityResult.on(mActivity)
                    .startIntent(new Intent(mActivity, AgreementRecipeAct.class)
                            .putExtra("recipeType", recipeType.getRecipe_type())
                            .putExtra("isRestoreMedicine", false)
                            .putExtra("dosageForm", recipeType.getDosage_form()))
                    .subscribe(result -> {
                        // Only RESULT_OK reloads; any other result code leaves the list and page
                        // unchanged.
                        if (result.resultCode() == Activity.RESULT_OK)
                            refreshLoad();
                    });
        });
    }

    private void refreshLoad() {
        // page is set to 1 inside the argument list. The callback clears before refilling, which
        // drops earlier pages and every selected flag.
        Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeList(mActivity, UserConfig.getUserSessionId(),
                (page = 1), 20, 4, 1,
                response -> {
                    AgreementRecipeListResp resp = (AgreementRecipeListResp) response;
                    agreements.clear();
                    agreements.addAll(resp.getAgreement_recipes());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getAgreement_recipes().size());
                });
    }

    @Override
    public AgreementRecipeListResp.AgreementRecipesBean getSelectedRecipe() {
        for (int i = 0; i < agreements.size(); i++) {
            AgreementRecipeListResp.AgreementRecipesBean agreementRecipe = agreements.get(i);
            if (agreementRecipe.isSelected()) {
                return agreementRecipe;
            } else if (i == agreements.size() - 1) {
                UiUtils.showToast("请先选择可用的经验方");
            }
        }
        return null;
    }

    /**
     * Binds one bean per row, and the checked state of the select view mirrors isSelected.
     */
    private class Adpt extends BaseQuickAdapter<AgreementRecipeListResp.AgreementRecipesBean, BaseViewHolder> {
        public Adpt(int layoutResId, @Nullable List<AgreementRecipeListResp.AgreementRecipesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder h, AgreementRecipeListResp.AgreementRecipesBean agreementRecipe) {
            h.setText(R.id.tv_agreement_recipe_name, agreementRecipe.getName());
            h.setText(R.id.tv_agreement_recipe_status, agreementRecipe.getChecked_status_str());
            h.setText(R.id.tv_recipe_efficacy, agreementRecipe.getEfficacy());
            // deal_money is shown through String.valueOf, with no currency formatting.
            h.setText(R.id.tv_recipe_price, String.valueOf(agreementRecipe.getDeal_money()));
            AppImageLoader.loadImg(mActivity, agreementRecipe.getPublicized_tpl_url(), h.getView(R.id.iv_agreement_recipe_cover));
            h.setChecked(R.id.iv_select_available_agreement_recipe, agreementRecipe.isSelected());
            // Keeps a single selection: clear the flag on every bean, set this one, then redraw
            // the whole list so the old check mark disappears.
            h.itemView.setOnClickListener(v -> {
                for (AgreementRecipeListResp.AgreementRecipesBean agreement : agreements)
                    agreement.setSelected(false);
                agreementRecipe.setSelected(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
