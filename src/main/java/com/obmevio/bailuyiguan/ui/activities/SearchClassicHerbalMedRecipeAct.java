/*
 * Searches classic herbal recipes by the keyword typed into the title bar's search field, shows
 * them in a paged list, and opens the recipe detail screen when an item is tapped. The search
 * field's change listener drives everything. A non-empty keyword enables pull-to-refresh and
 * load-more and requests the first page. An empty keyword clears the list and turns both off. The
 * refresh and load-more paths share page and recipeList: refreshLoad sets page to 1 and replaces
 * the list, while load-more advances page and appends to it.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicHerbalMedRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.KbRecipesPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.HerbalRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchClassicHerbalMedRecipeAct extends BaseActivity {
    @BindView(R.id.rv_common_solution_list)
    RecyclerView rvCommonSolutionList; // 方案列表
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout; // 加载更多
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar; // 搜索的entryTitle

    private Adpt adpt; // 方案适配器
    /**
     * Starts at 0 as the int default and is only meaningful after refreshLoad sets it to 1;
     * load-more pre-increments it, so the first load-more after a refresh asks for page 2.
     */
    private int page; // 加载更多的页码
    /**
     * The adapter is built over this same list instance, so it is cleared and refilled in place
     * and then notifyDataSetChanged redraws it; swapping in a new list would detach it from the
     * adapter.
     */
    private final List<ClassicHerbalMedRecipesResp.RecipesBean> recipeList = new ArrayList<>(); // 搜索的数据

    @Override
    protected String getActTitle() {
        return "搜索方剂";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_classic_herbal_med_recipe;
    }

    @Override
    public void initialData(Intent intent) {
        // 处理数据列表
        rvCommonSolutionList.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_classic_recipe_arrow, recipeList);
        // 单击条目跳转到方剂详情，携带方剂id以及传入的药方类型、药房id和导入标志
        adpt.setOnItemClickListener((adapter1, view1, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes recipeList directly, which holds because the adapter's data is
            // that list.
            bundle.putInt("recipeId", recipeList.get(position).getId());
            // Without extras only recipeId is sent; with extras, any missing key arrives as 0 or
            // false because Bundle getters default that way.
            if (mExtras != null) {
                bundle.putInt("recipeType", mExtras.getInt("recipeType"));
                bundle.putInt("pharmacyId", mExtras.getInt("pharmacyId"));
                bundle.putBoolean("importGstClassicRecipe", mExtras.getBoolean("importGstClassicRecipe"));
            }
            startNewAct(HerbalRecipeDetailAct.class, bundle);
        });
        rvCommonSolutionList.setAdapter(adpt);

        // 下拉刷新，上拉加载更多
        mRefreshLayout.setEnableRefresh(false);
        // Both gestures stay disabled until a non-empty keyword is typed, so no paging request can
        // run on an empty search.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // The keyword is read again when the user loads more, and the result is appended with a
        // page size of 20, e.g. page 2 returns items 21 to 40.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, KbRecipesPresenter.class).getClassicHerbalMedRecipes(UserConfig.getUserSessionId(), ++page, 20,
                ConvertUtils.getString(searchableTitleBar.etSearchKeyword), 0, resp -> {
                    List<ClassicHerbalMedRecipesResp.RecipesBean> recipes = resp.getRecipes();
                    recipeList.addAll(recipes);
                    adpt.notifyDataSetChanged();
                    // The number of items returned is handed to LoadResultUtils to finish the
                    // load-more gesture.
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, recipes.size());
                }));

        // 搜索框变化
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (beforeText, afterText) -> {
            mRefreshLayout.setEnableRefresh(!afterText.isEmpty());
            mRefreshLayout.setEnableLoadMore(!afterText.isEmpty());
            // Clearing the field leaves page unchanged; the next non-empty keyword goes through
            // refreshLoad, which resets it.
            if (afterText.isEmpty()) {
                recipeList.clear();
                adpt.notifyDataSetChanged();
            } else {
                // Every edit fires a request, so typing "ab" sends one for "a" and one for "ab";
                // refreshLoad discards the one whose keyword is out of date.
                refreshLoad();
            }
        });
    }

    /**
     * 方案适配器
     */
    private class Adpt extends BaseQuickAdapter<ClassicHerbalMedRecipesResp.RecipesBean, BaseViewHolder> {

        Adpt(int layoutResId, List<ClassicHerbalMedRecipesResp.RecipesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassicHerbalMedRecipesResp.RecipesBean bean) {
            helper.setText(R.id.tv_classic_recipe_name, bean.getName());
            helper.setText(R.id.tv_classic_recipe_desc, bean.getChuchu());
        }
    }

    /**
     * 点击空白区域，收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the start of a touch tries to hide the keyboard, and the event is still passed to
        // super so lists and buttons receive it as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    private void refreshLoad() {
        // The keyword is captured before the request so the callback can compare it with the
        // field's text when the response arrives.
        final String keyword = ConvertUtils.getString(searchableTitleBar.etSearchKeyword);
        // page = 1 resets paging, and the result replaces the list instead of appending to it.
        // A result whose keyword no longer matches the search box is dropped.
        Req.get(mActivity, KbRecipesPresenter.class).getClassicHerbalMedRecipes(UserConfig.getUserSessionId(), page = 1, 20,
                keyword, 0, resp -> {
                    // For example, a response for "a" that arrives after the field reads "ab"
                    // returns here and leaves the list alone.
                    if (!keyword.equals(ConvertUtils.getString(searchableTitleBar.etSearchKeyword))) {
                        return;
                    }
                    List<ClassicHerbalMedRecipesResp.RecipesBean> recipes = resp.getRecipes();
                    recipeList.clear();
                    recipeList.addAll(recipes);
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, recipes.size());
                });
    }
}
