/*
 * Shows a pull-to-refresh list of prescriptions awaiting review and sends a tap on a row to the
 * matching detail screen. initialView builds an adapter over the unreviewedRecipes list.
 * refreshLoad refills that same list object from getReviewListV3, then notifies the adapter,
 * closes the refresh, sets the empty view and reports the new count to an optional Listener. It
 * runs on every pull and on each resume after the first. setUnreviewedRecipes replaces the list
 * reference, so it belongs before initialView; refreshLoad relies on the adapter sharing the list
 * it mutates.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReviewMultiRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ShowNoConfirmPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核处方的列表fragment
 *
 */
public class UnreviewedRecipesFrag extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private BaseQuickAdapter<ReviewListResp.ListBean, BaseViewHolder> adapter;
    /**
     * Rows shown by the adapter; refreshLoad clears and refills this object rather than
     * reassigning it, so the adapter keeps seeing the current rows.
     */
    private List<ReviewListResp.ListBean> unreviewedRecipes = new ArrayList<>();
    private View emptyView;
    private Listener listener;
    /**
     * The passed list must be non-null and mutable, because refreshLoad calls clear and addAll on
     * it; returns this for chaining.
     */
    public UnreviewedRecipesFrag setUnreviewedRecipes(List<ReviewListResp.ListBean> unreviews){
        unreviewedRecipes =unreviews;
        return this;
    };
    @Override
    protected int getLayout() {
        return R.layout.fragment_unreviewd_recipes;
    }

    @Override
    protected void initialView() {
        // convert runs on every bind, so each bound row gets a fresh click listener capturing its
        // current bean.
        adapter = new BaseQuickAdapter<ReviewListResp.ListBean, BaseViewHolder>(R.layout.item_unreviewed_recipe, unreviewedRecipes) {
            @Override
            protected void convert(BaseViewHolder holder, ReviewListResp.ListBean bean) {
                holder.setText(R.id.tv_unreviewed_recipe_create_at, bean.getCreated_at());
                holder.setText(R.id.tv_doctor_name, bean.getTitle());
                // A positive account_id labels the row with that account's name as the entering
                // assistant; zero or negative gives the photo-return label.
                holder.setText(R.id.tv_unreviewed_recipe_creator, bean.getAccount_id() > 0
                        ? String.format("助理：%s录入", bean.getAccount_name())
                        : "拍照开方回传" );
                holder.itemView.setOnClickListener(view -> {
                    // A negative id opens nothing, but the tap is still tracked below; an id of 0
                    // still opens a screen.
                    if (bean.getId() >= 0) {
                        // A positive collection_id marks a group of prescriptions fetched together
                        // and shown in PreviewRecipeAct; otherwise the single case opens in
                        // ShowNoConfirmPre by its id.
                        if (bean.getCollection_id()>0){
                            int collection_id= bean.getCollection_id();
                            Req.get(mActivity, RecipePresenter.class)
                                    .getReviewMultiRecipes(mActivity,
                                            UserConfig.getUserSessionId(),
                                            collection_id,(ReviewMultiRecipesResp resp) -> {
                                                // Clearing first keeps recipes from an earlier
                                                // preview out of the manager before this
                                                // collection's recipes are stored.
                                                PreviewRecipeAct.PreviewRecipeManager.clear();
                                                // Walks the converted recipe details and stores each
                                                // in the preview manager together with its case save
                                                // time.
                                                ConvertUtils.list(resp.toOnlineRecipeDetailsResp(), recipe -> {
                                                    PreviewRecipeAct.PreviewRecipeManager.updatePreviewRecipe(recipe, recipe.getCaseInfo().getSave_time());
                                                    return false;
                                                });

                                                ActivityCollector.finishActivityByClass(PreviewRecipeAct.class, CompoundMedicamentAct.class);

                                                Bundle bundle = new Bundle();
                                                bundle.putInt("collectionId",collection_id);// 传递集合id
                                                bundle.putBoolean("reviewRecipe",true);

                                                startNewAct(PreviewRecipeAct.class, bundle);
                                            });

                        }else {
                            Intent intent = new Intent(mActivity, ShowNoConfirmPre.class);
                            intent.putExtra("medicineCaseId", bean.getId());
                            mActivity.startActivity(intent);
                        }
                    }
                    // Tracking runs on every tap, including taps on rows with a negative id that
                    // open nothing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adapter);
        // Inflated once and reused; setEmptyView attaches it only when a refresh returns zero
        // rows.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_recipe,null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // refreshLoad sends no page argument and replaces the whole list, so only pull-to-refresh
        // is offered.
        myRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onNotFirstResume() {
        refreshLoad();
    }

    /**
     * Uses the session id. For example, a response with 3 rows replaces the list with those 3
     * rows, and hasRefreshed marks no more data because 3 is below 20. The empty view is left
     * alone because the count is not zero, and the listener receives onReviewListUpdate(3).
     */
    private void refreshLoad() {
        Req.get(mActivity, RecipePresenter.class)
                .getReviewListV3(mActivity, UserConfig.getUserSessionId(), (ReviewListResp resp) -> {
                    unreviewedRecipes.clear();
                    unreviewedRecipes.addAll(resp.getList());
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getList().size());
                    LoadResultUtils.setEmptyView(unreviewedRecipes.size(), adapter, emptyView);
                    if (listener != null) {
                        listener.onReviewListUpdate(unreviewedRecipes.size());
                    }
                });

    }

    /**
     * Optional; while it is null, refreshLoad skips the count callback.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onReviewListUpdate(int size);
    }
}
