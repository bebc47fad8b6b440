/*
 * Shows all mall goods as tabs, one HealthMallGoodsFrag per category returned by
 * getGoodsCategories, in a ViewPager linked to a SlidingTabLayout. A sort switcher keeps the
 * public sort field up to date, and getSortRule turns it into a JSON rule. The search box opens
 * GoodsSearchAct only once categories have loaded.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsCategortiesResp;
import com.obmevio.bailuyiguan.mvp.ui.fragment.HealthMallGoodsFrag;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.GoodsSortRuleSwitcher;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AllGoodsAct extends BaseActivity {

    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_health_mall_goods)
    ViewPager vpHealthMallGoods;
    @BindView(R.id.switcher_goods_rule)
    public GoodsSortRuleSwitcher switcherGoodsRule;

    @Override
    protected int getLayout() {
        return R.layout.activity_all_goods;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Public and mutable. The switcher listener writes column and mode here, and getSortRule reads
     * the current rule.
     */
    public Sort sort = new AllGoodsAct.Sort();

    @Override
    protected void initialData(Intent savedInstanceState) {

        //监听排序规则切换
        switcherGoodsRule.addOnSortRuleChangeListener((switchSuccess, column, mode) -> {
            // switchSuccess is ignored; every callback overwrites both column and mode.
            sort.setColumn(column).setMode(mode);
        });
        // Called after the listener is added, so any change event it fires also updates sort.
        switcherGoodsRule.setDefault();

        //分类栏目接口
        userPresenter.getGoodsCategories(UserConfig.getUserToken(), resultBean -> {
            List<GoodsCategortiesResp.CategoriesBean> list = ((GoodsCategortiesResp) resultBean).getCategories();
            // list is iterated without a null check. Each category appends its name and fragment
            // at the same index, so tab titles line up with pages.
            for (GoodsCategortiesResp.CategoriesBean bean : list) {
                mModuleName.add(bean.getName());
                mFragmentList.add(new HealthMallGoodsFrag().setCategoryId(bean.getId()));
            }
            AppFragPagerAdapter fragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
            vpHealthMallGoods.setAdapter(fragPagerAdapter);
            // Keeps every category page alive; for example, five categories give a limit of 5.
            vpHealthMallGoods.setOffscreenPageLimit(list.size());
            tabs.setViewPager(vpHealthMallGoods);

            // The search click is wired only inside the category callback, so it does nothing
            // until categories load.
            tvGoodName.setOnClickListener(v -> {
                startNewAct(GoodsSearchAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    public static class Sort {
        private String column;
        private String mode;

        private String getColumn() {
            return column;
        }

        public Sort setColumn(String column) {
            this.column = column;
            return this;
        }

        private String getMode() {
            return mode;
        }

        public Sort setMode(String mode) {
            this.mode = mode;
            return this;
        }

        //组装为JSON形式的排序规则
        public String getSortRule() {
            // Column "price" and mode "asc" give {"price":"asc"}. Values are inserted without
            // escaping, and unset fields appear as "null".
            return String.format("{\"%s\":\"%s\"}", getColumn(), getMode());
        }
    }
}
