/*
 * Shows created prescription lists split into an online and an offline category, with a horizontal
 * recipe-type filter above both. initialData chains three presenter calls: recipe types build the
 * filter and the offline pager, the review list may add an unreviewed tab, and the status counts
 * then add three status tabs before the online pager is tied to the tab strip. The online title
 * and fragment lists grow in step, so a tab index always matches its page index. mCurBuyStatus
 * follows the checked radio button and is handed to the search screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedSolutionStatusCount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetSearchRecipeTypes;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.MedSolutionListFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.UnreviewedRecipesFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class MedSolutionListAct extends BaseActivity {
    @BindView(R.id.et_search_bar)
    TextView tvSearchBar;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_med_solution)
    NoScrollViewPager vpMedOnlineSolution;

    @BindView(R.id.rb_online_recipe)
    RadioButton rbOnlineRecipe;
    @BindView(R.id.rb_offline_recipe)
    RadioButton rbOfflineRecipe;
    @BindView(R.id.rg_recipe_category)
    RadioGroup rgRecipeCategory;
    @BindView(R.id.rv_created_recipe_type_filter)
    RecyclerView rvCreatedRecipeTypeFilter;
    @BindView(R.id.vp_med_offline_solution)
    NoScrollViewPager vpMedOfflineSolution;
    @BindView(R.id.ll_search_prompt)
    LinearLayout llSearchPrompt;

    @Override
    protected int getLayout() {
        return R.layout.activity_medication_solution_list;
    }

    /**
     * Tab titles for the online pager, appended in the same order as onlineRecipeFragList so index
     * i in each list describes the same page.
     */
    private final List<String> onlineRecipeTitleList = new ArrayList<>();
    /**
     * Online pages: an optional UnreviewedRecipesFrag first, then the three MedSolutionListFrag
     * pages added by initFragment.
     */
    private final List<Fragment> onlineRecipeFragList = new ArrayList<>();
    /**
     * Holds the single offline MedSolutionListFrag; merged with the online list whenever a recipe
     * type is pushed to the fragments.
     */
    private final List<Fragment> offlineRecipeFragList = new ArrayList<>();
    /**
     * 0 while the online category is checked and -1 for offline; it starts at 0 before any radio
     * change and is passed to the search screen as buyType.
     */
    private int mCurBuyStatus;

    @Override
    public void initialData(Intent intent) {

        // Search runs in a separate screen, scoped to whichever category is checked at the moment
        // of the tap.
        tvSearchBar.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putInt("buyType", mCurBuyStatus);
            startNewAct(SearchCreatedRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rgRecipeCategory.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_online_recipe:
                    mCurBuyStatus = 0;
                    tabs.setVisibility(View.VISIBLE);
                    vpMedOnlineSolution.setVisibility(View.VISIBLE);
                    vpMedOfflineSolution.setVisibility(View.GONE);
                    // Guards the lookup while the pages are still loading: with an empty list,
                    // size 0 gives -1, which fails against current item 0. The filter is hidden on
                    // the unreviewed page, matching onPageSelected.
                    if (onlineRecipeFragList.size() - 1 >= vpMedOnlineSolution.getCurrentItem()) {
                        rvCreatedRecipeTypeFilter.setVisibility(onlineRecipeFragList.get(vpMedOnlineSolution.getCurrentItem()).getClass() != UnreviewedRecipesFrag.class ? View.VISIBLE : View.GONE);
                    }
                    break;
                case R.id.rb_offline_recipe:
                    // Offline has one page and no tabs, so the filter is always shown here.
                    mCurBuyStatus = -1;
                    tabs.setVisibility(View.GONE);
                    vpMedOnlineSolution.setVisibility(View.GONE);
                    vpMedOfflineSolution.setVisibility(View.VISIBLE);
                    rvCreatedRecipeTypeFilter.setVisibility(View.VISIBLE);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // The rest of the screen is built inside this callback, so neither pager has an adapter
        // until the recipe types arrive.
        Req.get(mActivity, RecipePresenter.class).getSearchRecipeTypes(UserConfig.getUserSessionId(), res -> {
            List<RespOfGetSearchRecipeTypes.RecipeTypesBean> types = res.getRecipeTypes();
            int defSelRecipeType = 0;
            // An empty or missing type list throws here; the exception is only printed, and recipe
            // type 0 is then used for every fragment.
            try {
                //指定选择第一个
                types.get(0).setSelected(true);
                //选中的配置单类型
                defSelRecipeType = types.get(0).getRecipe_type();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Effectively-final copy so the nested lambdas below can capture it.
            int finalDefSelRecipeType = defSelRecipeType;
            rvCreatedRecipeTypeFilter.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
            rvCreatedRecipeTypeFilter.setAdapter(new BaseQuickAdapter<RespOfGetSearchRecipeTypes.RecipeTypesBean, BaseViewHolder>(R.layout.item_created_recipe_type_filter, types) {

                // Binding the selected chip also pushes its recipe type into every
                // MedSolutionListFrag. A selection change therefore takes effect through the
                // notifyDataSetChanged rebind, not in the click handler.
                @Override
                protected void convert(BaseViewHolder helper, RespOfGetSearchRecipeTypes.RecipeTypesBean item) {
                    helper.setText(R.id.tv_created_recipe_type_filter_name, item.getName());
                    helper.setTextColor(R.id.tv_created_recipe_type_filter_name, Color.parseColor(item.isSelected() ? "#FFFFFF" : "#757575"));
                    helper.setBackgroundRes(R.id.tv_created_recipe_type_filter_name, item.isSelected() ? R.drawable.bg_shape_red_radius_dp12 : R.drawable.shape_bg_white_radius_12);

                    if (item.isSelected()) {
                        //点击的row是当前选中的,则刷新下面Frag
                        List<Fragment> mergeFrag = new ArrayList<>();
                        mergeFrag.addAll(onlineRecipeFragList);
                        mergeFrag.addAll(offlineRecipeFragList);
                        for (Fragment fragment : mergeFrag) {
                            if (fragment instanceof MedSolutionListFrag) {
                                ((MedSolutionListFrag) fragment).setRecipeType(item.getRecipe_type());
                            }
                        }
                        // The filter binding refreshes currentFrag only when it is non-null; the
                        // other pages receive the new type through setRecipeType.
                        if (currentFrag != null)
                            currentFrag.refreshLoad();
                    }
                    helper.getView(R.id.tv_created_recipe_type_filter_name).setOnClickListener(v -> {

                        // Clears every flag before setting this one, so exactly one chip is
                        // selected afterwards; the rebind then runs the refresh above.
                        if (!item.isSelected()) {
                            //如果已经是选中,则忽略
                            for (RespOfGetSearchRecipeTypes.RecipeTypesBean typesBean : types) {
                                typesBean.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            // Sent after the filter is set up. The unreviewed tab has to be added here, before
            // initFragment runs, so that it sits at index 0.
            Req.get(mActivity, RecipePresenter.class).getReviewList(mActivity, UserConfig.getUserSessionId(), res1 -> {
                List<ReviewListResp.ListBean> list = res1.getList();
                // The filter is hidden only when unreviewed items exist and online is checked,
                // because the online pager then opens on the unreviewed page.
                rvCreatedRecipeTypeFilter.setVisibility(list.isEmpty() || rbOfflineRecipe.isChecked() ? View.VISIBLE : View.GONE);
                if (!list.isEmpty()) {
                    //添加到待确认
                    onlineRecipeTitleList.add(String.format("待确认(%s)", list.size()));
                    UnreviewedRecipesFrag unreviewedRecipesFrag = new UnreviewedRecipesFrag().setUnreviewedRecipes(list);
                    // Rewrites tab 0 only while its text still starts with the unreviewed prefix.
                    // For example, a count that drops from 3 to 2 turns the title into 待确认(2).
                    unreviewedRecipesFrag.setListener(newCount -> {
                        //重新格式化标题
                        TextView titleView = tabs.getTitleView(0);
                        if (titleView.getText().toString().startsWith("待确认")) {
                            titleView.setText(String.format("待确认(%s)", newCount));
                        }
                    });
                    onlineRecipeFragList.add(unreviewedRecipesFrag);
                }

                //获取线上配置单列表数据
                Req.get(mActivity, RecipePresenter.class).getCountByStatusV3(mActivity, UserConfig.getUserSessionId(), "0", res2 -> {
                    // Adds the status pages after any unreviewed page, then builds the pager
                    // adapter over the filled lists.
                    initFragment(res2, finalDefSelRecipeType);
                    setViewPager();
                });
            });

            //初始化线下配置单列表数据
            offlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(defSelRecipeType).setBuyStatus(-1).setShowLoading(true).setRefreshLoadMoreEnable(true));
            // The single title only fills the adapter's title list; the tab strip is bound to the
            // online pager, not to this one.
            vpMedOfflineSolution.setAdapter(new AppFragPagerAdapter(getSupportFragmentManager(), offlineRecipeFragList, Collections.singletonList("123")));
        });

    }

    /**
     * Appends three titles and three fragments in matching order: 未购 with buy status 2, 已购 with 1,
     * and 全部 with no buy status set. The counts come straight from the response, so 4, 6 and 10
     * give 未购(4), 已购(6) and 全部(10).
     */
    public void initFragment(MedSolutionStatusCount res, int recipeType) {
        onlineRecipeTitleList.add(String.format("未购(%s)", res.getUnbuy_count()));
        onlineRecipeTitleList.add(String.format("已购(%s)", res.getBuy_count()));
        onlineRecipeTitleList.add(String.format("全部(%s)", res.getCount()));
        onlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setBuyStatus(2).setShowLoading(true).setRefreshLoadMoreEnable(true));
        onlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setBuyStatus(1).setShowLoading(true).setRefreshLoadMoreEnable(true));
        onlineRecipeFragList.add(new MedSolutionListFrag().setRecipeType(recipeType).setShowLoading(true).setRefreshLoadMoreEnable(true));
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    /**
     * Has to run after initFragment so the adapter sees every online page; it returns early when
     * the bound pager is null.
     */
    private void setViewPager() {
        if (vpMedOnlineSolution == null) {
            return;
        }
        AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), onlineRecipeFragList, onlineRecipeTitleList);
        vpMedOnlineSolution.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive off-screen, so switching tabs
        // does not recreate the fragments.
        vpMedOnlineSolution.setOffscreenPageLimit(onlineRecipeFragList.size());
        vpMedOnlineSolution.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same index guard as in the radio handler; the filter is hidden on the unreviewed
                // page and shown on the others.
                if (onlineRecipeFragList.size() - 1 >= position) {
                    rvCreatedRecipeTypeFilter.setVisibility(onlineRecipeFragList.get(position).getClass() == UnreviewedRecipesFrag.class ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bound after the adapter is set, because the tab strip reads the page titles from that
        // adapter.
        tabs.setViewPager(vpMedOnlineSolution);
    }

    /**
     * Page that is refreshed after a recipe-type change; the filter binding checks it for null
     * first.
     */
    public MedSolutionListFrag currentFrag;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard at the start of each touch, then dispatches the event as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), MedSolutionListAct.this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
