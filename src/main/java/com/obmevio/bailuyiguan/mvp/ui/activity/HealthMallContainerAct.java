/*
 * Hosts the health mall as two pages in a view pager that stays in step with a bottom navigation
 * bar, under a red status bar and a fixed title. Setup runs in order: the fragment and title lists
 * are filled, the pager adapter is built from them, and then the navigation listener is attached.
 * Tapping a menu item moves the pager, and a page change checks the matching menu item. The page
 * listener is attached only while the activity is resumed.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.HealthMallFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.HealthMallUserProfileFrag;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HealthMallContainerAct extends BaseActivity {

    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    /**
     * The index in these lists is the pager position, and onPageSelected uses that same index into
     * the bottom menu, so the page order must match the menu item order.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, UiUtils.getColor(R.color.app_text_color_red), 0);
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        initFragment();
        setViewPager();
        bottomNavListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is paired with the removal in onPause, so the listener is registered at most once
        // per resume.
        vpMain.addOnPageChangeListener(mPageChangeListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        vpMain.removeOnPageChangeListener(mPageChangeListener);
    }

    ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The page position is used directly as the menu item index, so page 1 checks the
            // second menu item.
            bottomNavigationView.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 初始化主界面的fragment
     */
    private void initFragment() {
        mFragmentList.add(new HealthMallFrag());
        mFragmentList.add(new HealthMallUserProfileFrag());
        mTitles.add(UiUtils.getString(R.string.mall_bottom_nav_features));
        mTitles.add(UiUtils.getString(R.string.mall_bottom_nav_me));
    }

    /**
     * 设置viewPager
     */
    private void setViewPager() {
        AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        // With only two pages, a limit of 2 keeps both pages in memory, so switching tabs does not
        // rebuild either page's views.
        vpMain.setOffscreenPageLimit(2);
        vpMain.setAdapter(adapter);
    }

    /**
     * 底部nav监听
     */
    private void bottomNavListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            //切换fragment
            switch (item.getItemId()) {
                case R.id.tab_nav_main:
                    vpMain.setCurrentItem(0);
                    break;

                case R.id.tab_nav_knowledge_base:
                    vpMain.setCurrentItem(1);
                    break;
            }
            // Analytics tracking runs on every tap, whichever case matched.
            SensorsDataAutoTrackHelper.trackMenuItem(HealthMallContainerAct.this, item);
            // Returning true lets the bar show the tapped item as selected, even for ids that
            // match no case above.
            return true;
        });
    }

    @Override
    protected String getActTitle() {
        return "养生商城";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_mall_container;
    }

}
