/*
 * Shows the user's created prescriptions in two categories, online and offline, picked with a
 * radio group; each category has a horizontal recipe-type filter row above a tabbed pager of
 * lists. The recipe types are fetched once into recipeTypes, and loadData reuses them for
 * whichever category is shown. setOnlineData and setOfflineData each build their filter and pager
 * once, guarded by their adapter field. The online path fetches pending reviews and then status
 * counts, so any "待确认" tab comes before the 未购/已购/全部 tabs. Picking a filter chip sets its recipe
 * type on every list fragment of the visible category and refreshes the current one.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.obmevio.bailuyiguan.databinding.ActivityHistoricalPrescriptionBinding;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedSolutionStatusCount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetSearchRecipeTypes;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.MedSolutionListFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.UnreviewedRecipesFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HistoricalPrescriptionAct extends BaseActivity2<ActivityHistoricalPrescriptionBinding> {
    //"未购","已购","全部"
    private final List<String> onlineRecipeTitleList = new ArrayList<>();
    /**
     * Paired index by index with onlineRecipeTitleList. It may hold an UnreviewedRecipesFrag at
     * index 0, followed by three MedSolutionListFrag.
     */
    private final List<Fragment> onlineRecipeFragList = new ArrayList<>();
    /**
     * Paired index by index with offlineRecipeFragList. When built, both hold exactly three
     * entries.
     */
    private final List<String> offlineRecipeTitleList = new ArrayList<>();
    private final List<Fragment> offlineRecipeFragList = new ArrayList<>();
    /**
     * Also passed to each list fragment through setOnlineType, and read by loadData when a
     * category is chosen.
     */
    public int onlineType = 0;//0线上处方  -1线下处方
    /**
     * Type of the first chip at build time, handed to newly created fragments. setOfflineData
     * overwrites it with the first type that survives its filter.
     */
    private int recipeType = 0;
    /**
     * Shared cache of the server's recipe types for both categories; an empty list means they have
     * not been loaded, or the server returned none.
     */
    private List<RespOfGetSearchRecipeTypes.RecipeTypesBean> recipeTypes = new ArrayList<>();
    private List<RespOfGetSearchRecipeTypes.RecipeTypesBean> recipeTypesOnline = new ArrayList<>();
    private List<RespOfGetSearchRecipeTypes.RecipeTypesBean> recipeTypesOffline = new ArrayList<>();
    /**
     * A non-null adapter marks the online category as already built; setOnlineData returns early
     * on it.
     */
    private Adpt adpt;
    private Adpt adptOffline;
    /**
     * Read here only to refresh the visible list after a filter change; while null, the change is
     * stored on the fragments without a reload.
     */
    public MedSolutionListFrag currentFragOnline, currentFragOffline;

    @Override
    protected String getActTitle() {
        // A title is shown only for offline-only users; everyone else sees no title text.
        return (UserConfig.isOnlyOfflineDoctor()) ?
                getString(R.string.app_recipe_historical_prescription) : "";
    }

    @Override
    protected ActivityHistoricalPrescriptionBinding getViewBinding() {
        return ActivityHistoricalPrescriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent intent) {
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);

        // The search screen always opens with buyType 0, whichever category or tab is active.
        vb.searchView.etSearchBar.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("buyType", 0);
            startNewAct(SearchCreatedRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Switching category toggles the two containers and calls loadData. This builds the chosen
        // category the first time; after that the adapter guard makes it a no-op.
        vb.rgRecipeCategory.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_online_recipe) {
                onlineType = 0;
                vb.llOnlineRecipe.setVisibility(View.VISIBLE);
                vb.llOfflineRecipe.setVisibility(View.GONE);
                loadData(onlineType);
            } else {
                onlineType = -1;
                vb.llOnlineRecipe.setVisibility(View.GONE);
                vb.llOfflineRecipe.setVisibility(View.VISIBLE);
                loadData(onlineType);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // Offline-only users are forced into the offline category and the radio group is hidden,
        // so the online pager is never built. The containers are toggled here by hand because the
        // change listener does not fire.
        if (UserConfig.isOnlyOfflineDoctor()) {
            onlineType = -1;
            vb.llOnlineRecipe.setVisibility(View.GONE);
            vb.llOfflineRecipe.setVisibility(View.VISIBLE);
            vb.rgRecipeCategory.setVisibility(View.GONE);
        }

        loadData(onlineType);
    }

    /**
     * The cache check in both branches looks at recipeTypes. If the server returned no types,
     * every call fetches again. The callback uses the onlineType captured at call time, not the
     * field.
     */
    private void loadData(int onlineType) {
        if (onlineType == 0) {
            if (!recipeTypes.isEmpty()) {
                setOnlineData();
                return;
            }
        } else {
            if (!recipeTypes.isEmpty()) {
                setOfflineData();
                return;
            }
        }
        Req.get(mActivity, RecipePresenter.class).getSearchRecipeTypes(UserConfig.getUserSessionId(), resp -> {
            recipeTypes = resp.getRecipeTypes();
            // A null response becomes an empty list, so later isEmpty checks and the online copy
            // do not fail.
            if (recipeTypes == null) recipeTypes = new ArrayList<>();

            try {
                // Example: types [1, 2, 11] mark type 1 as selected and set recipeType to 1.
                if (!CommonUtil.isEmpty(recipeTypes)) {
                    recipeTypes.get(0).setSelected(true);
                    recipeType = recipeTypes.get(0).getRecipe_type();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (onlineType == -1)
                setOfflineData();
            else
                setOnlineData();
        });
    }

    private void setOnlineData() {
        //防止重复初始化页面
        if (adpt != null) return;
        // These are the same bean objects as in recipeTypes, so the selected flag set in loadData
        // shows in the online filter, and clicks here change the cached beans.
        recipeTypesOnline.clear();
        recipeTypesOnline.addAll(recipeTypes);
        vb.rvCreatedRecipeTypeFilter.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        adpt = new Adpt(R.layout.item_created_recipe_type_filter, recipeTypesOnline);
        vb.rvCreatedRecipeTypeFilter.setAdapter(adpt);

        //添加待确认处方列表（开在"未购"Tab前）
        Req.get(mActivity, RecipePresenter.class).getReviewListV3(mActivity, UserConfig.getUserSessionId(), resp -> {
            List<ReviewListResp.ListBean> reviews = resp.getList();
            // When reviews are pending, tab 0 is the unreviewed list, so the type filter starts
            // hidden; with none, it is shown.
            vb.rvCreatedRecipeTypeFilter.setVisibility(reviews.isEmpty() ? View.VISIBLE : View.GONE);
            if (!reviews.isEmpty()) {
                // Example: three pending reviews give the title "待确认(3)".
                onlineRecipeTitleList.add(String.format("待确认(%s)", reviews.size()));
                UnreviewedRecipesFrag unreviewedFrag = new UnreviewedRecipesFrag().setUnreviewedRecipes(reviews);
                // The listener rewrites tab 0's count only while that tab still starts with "待确认",
                // so a 未购 tab in that position is left alone.
                unreviewedFrag.setListener(unreviewedSize -> {
                    TextView tabView = vb.tabs.getTitleView(0);
                    if (tabView.getText().toString().startsWith("待确认")) {
                        tabView.setText(String.format("待确认(%s)", unreviewedSize));
                    }
                });
                onlineRecipeFragList.add(unreviewedFrag);
            }

            //"未购","已购","全部"
            Req.get(mActivity, RecipePresenter.class).getCountByStatusV3(mActivity, UserConfig.getUserSessionId(), "1", medSolutionStatusCount -> {
                // Status "1" asks for online counts and the offline path uses "2". The pager is
                // set only after both responses, so the unreviewed tab, when present, is already
                // first in the lists.
                initFragment(medSolutionStatusCount, recipeType, 0);
                setViewPager(0);
            });
        });
    }

    private void setOfflineData() {
        //防止重复初始化页面
        if (adptOffline != null) return;
        recipeTypesOffline.clear();
        // Types with recipe_type 10 or more are dropped. The rest are copied into new beans, so
        // offline selection is independent of the online and cached beans. Example: [1, 2, 11]
        // becomes [1, 2] with 1 selected.
        try {
            if (!CommonUtil.isEmpty(recipeTypes)) {
                for (RespOfGetSearchRecipeTypes.RecipeTypesBean recipeTypesBean : recipeTypes) {
                    //recipe_type 大于等于 10 的类型不显示
                    if (recipeTypesBean.getRecipe_type() >= 10)
                        continue;
                    recipeTypesOffline.add(new RespOfGetSearchRecipeTypes.RecipeTypesBean(recipeTypesBean.getRecipe_type(),recipeTypesBean.getName()));
                }
                if (recipeTypesOffline.size() > 0) {
                    recipeTypesOffline.get(0).setSelected(true);
                    recipeType = recipeTypesOffline.get(0).getRecipe_type();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The offline filter uses its own RecyclerView and adapter, so both categories keep their
        // chip state when the user switches.
        vb.rvOffline.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        adptOffline = new Adpt(R.layout.item_created_recipe_type_filter, recipeTypesOffline);
        vb.rvOffline.setAdapter(adptOffline);

        //"未购","已购","全部"
        Req.get(mActivity, RecipePresenter.class).getCountByStatusV3(mActivity, UserConfig.getUserSessionId(), "2", medSolutionStatusCount -> {
            // The fragments are created with recipeType as set a few lines above: the first
            // offline type, or the earlier value if none survived.
            initFragment(medSolutionStatusCount, recipeType, -1);
            setViewPager(-1);
        });
    }

    /**
     * Appends three titles and three fragments in a fixed order: buy status 2 for 未购, 1 for 已购,
     * none for 全部. The tab position is what ties each title to its filter. Example: an unbuy count
     * of 5 gives "未购(5)". Calling it twice for a category would duplicate the tabs; the adapter
     * guards prevent this.
     */
    public void initFragment(MedSolutionStatusCount medSolutionStatusCount, int recipeType, int onlineType) {
        if (onlineType == 0) {
            onlineRecipeTitleList.add(String.format("未购(%s)", medSolutionStatusCount.getUnbuy_count()));
            onlineRecipeTitleList.add(String.format("已购(%s)", medSolutionStatusCount.getBuy_count()));
            onlineRecipeTitleList.add(String.format("全部(%s)", medSolutionStatusCount.getCount()));
            onlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setBuyStatus(2).setShowLoading(true).setRefreshLoadMoreEnable(true).setOnlineType(onlineType));
            onlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setBuyStatus(1).setShowLoading(true).setRefreshLoadMoreEnable(true).setOnlineType(onlineType));
            onlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setShowLoading(true).setRefreshLoadMoreEnable(true).setOnlineType(onlineType));
        } else {
            offlineRecipeTitleList.add(String.format("未购(%s)", medSolutionStatusCount.getUnbuy_count()));
            offlineRecipeTitleList.add(String.format("已购(%s)", medSolutionStatusCount.getBuy_count()));
            offlineRecipeTitleList.add(String.format("全部(%s)", medSolutionStatusCount.getCount()));
            offlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setBuyStatus(2).setShowLoading(true).setRefreshLoadMoreEnable(true).setOnlineType(onlineType));
            offlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setBuyStatus(1).setShowLoading(true).setRefreshLoadMoreEnable(true).setOnlineType(onlineType));
            offlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setShowLoading(true).setRefreshLoadMoreEnable(true).setOnlineType(onlineType));
        }
    }

    private void setViewPager(int onlineType) {
        if (onlineType == 0) {
            AppFragPagerAdapter fragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), onlineRecipeFragList, onlineRecipeTitleList);
            vb.vpMedSolution.setAdapter(fragPagerAdapter);
            // The limit equals the tab count, so every tab's fragment is kept alive instead of
            // being recreated. This keeps them matching the instances in the fragment lists that
            // the filter updates.
            vb.vpMedSolution.setOffscreenPageLimit(onlineRecipeTitleList.size());
            vb.tabs.setViewPager(vb.vpMedSolution);
            vb.vpMedSolution.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Hides the type filter while the unreviewed tab is shown, since that list
                    // ignores recipe type; the size check guards positions without a backing
                    // fragment.
                    if (onlineRecipeFragList.size() - 1 >= position)
                        vb.rvCreatedRecipeTypeFilter.setVisibility(
                                onlineRecipeFragList.get(position).getClass() == UnreviewedRecipesFrag.class ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            // The offline pager has no page listener, because the offline lists never include an
            // unreviewed tab.
            AppFragPagerAdapter fragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), offlineRecipeFragList, offlineRecipeTitleList);
            vb.vpMedOfflineSolution.setAdapter(fragPagerAdapter);
            vb.vpMedOfflineSolution.setOffscreenPageLimit(offlineRecipeTitleList.size());
            vb.tabsOffline.setViewPager(vb.vpMedOfflineSolution);
        }
    }

    /**
     * Serves both filter rows. The checked state of rbOnlineRecipe decides which category's
     * selection and fragments it acts on.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetSearchRecipeTypes.RecipeTypesBean, BaseViewHolder> {
        Adpt(int layoutResId, @Nullable List<RespOfGetSearchRecipeTypes.RecipeTypesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetSearchRecipeTypes.RecipeTypesBean item) {
            helper.setText(R.id.tv_created_recipe_type_filter_name, item.getName());
            helper.setTextColor(R.id.tv_created_recipe_type_filter_name,
                    Color.parseColor(item.isSelected() ? "#FFFFFF" : "#757575"));
            helper.setBackgroundRes(R.id.tv_created_recipe_type_filter_name,
                    item.isSelected() ? R.drawable.bg_shape_red_radius_dp12 : R.drawable.shape_bg_white_radius_12);
            // This runs on every bind of the selected chip, including the first layout before any
            // fragments exist. The empty-list check covers that case.
            if (item.isSelected()) {
                if (vb.rbOnlineRecipe.isChecked()) {
                    if (onlineRecipeFragList.isEmpty()) return;
                    for (Fragment onlineFragment : onlineRecipeFragList) {
                        if (onlineFragment instanceof MedSolutionListFrag) ((MedSolutionListFrag) onlineFragment).setRecipeType(item.getRecipe_type());
                    }
                    if (currentFragOnline != null) currentFragOnline.refreshLoad();
                } else {
                    if (offlineRecipeFragList.isEmpty()) return;
                    for (Fragment offlineFragment : offlineRecipeFragList) {
                        if (offlineFragment instanceof MedSolutionListFrag) ((MedSolutionListFrag) offlineFragment).setRecipeType(item.getRecipe_type());
                    }
                    if (currentFragOffline != null) currentFragOffline.refreshLoad();
                }
            }

            // A click on an unselected chip clears every flag in the visible category and marks
            // this one. notifyDataSetChanged then rebinds the row, and the selected branch above
            // sets the type on the fragments and refreshes. Clicking the chip already selected
            // only records the click.
            helper.getView(R.id.tv_created_recipe_type_filter_name).setOnClickListener(v -> {
                if (!item.isSelected()) {
                    if (vb.rbOnlineRecipe.isChecked()) {
                        for (RespOfGetSearchRecipeTypes.RecipeTypesBean bean : recipeTypesOnline) {
                            bean.setSelected(false);
                        }
                    } else {
                        for (RespOfGetSearchRecipeTypes.RecipeTypesBean bean : recipeTypesOffline) {
                            bean.setSelected(false);
                        }
                    }
                    item.setSelected(true);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard at the start of each touch, then dispatches the event as usual so
        // child views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
