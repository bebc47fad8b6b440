/*
 * Shows two QuickInquiryFrag pages under a sliding tab strip. The second page is flagged with
 * setMyInquiry(true), and the tab titles are added in matching order. initialData first fills the
 * title and fragment lists, then builds the pager adapter from them. When the activity receives a
 * new intent, it refreshes currentFrag, if one has been set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.QuickInquiryFrag;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class QuickInquiryAct extends BaseActivity {

  @BindView(R.id.tabs)
  SlidingTabLayout tabs;
  @BindView(R.id.vp_quick_inquiry)
  ViewPager vpQuickInquiry;

  private final List<String> mModuleName = new ArrayList<>();
  private final List<Fragment> mFragmentList = new ArrayList<>();
  /**
   * Null until assigned elsewhere; while it is null, onNewIntent refreshes nothing.
   */
  public QuickInquiryFrag currentFrag;

  @Override
  protected int getLayout() {
    return R.layout.activity_quick_inquiry;
  }

  @Override
  protected String getActTitle() {
    return "快速问诊";
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (currentFrag != null) {
      currentFrag.refreshLoad();
    }
  }

  @Override
  protected void initialData(Intent intent) {
    initFragment();
    setViewPager();
  }

  public void initFragment() {
    // Titles and fragments are appended in the same order, so index 0 and index 1 of each list
    // describe the same page.
    mModuleName.add("快速问诊订单");
    mModuleName.add("我的接诊");
    mFragmentList.add(new QuickInquiryFrag());
    mFragmentList.add(new QuickInquiryFrag().setMyInquiry(true));
  }

  private void setViewPager() {
    // If the pager view is missing, no adapter is set and the tabs stay unlinked.
    if (vpQuickInquiry == null) {
      return;
    }
    AppFragPagerAdapter pagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
    vpQuickInquiry.setAdapter(pagerAdapter);
    // A limit of 2 covers both pages, so neither fragment is destroyed when switching tabs.
    vpQuickInquiry.setOffscreenPageLimit(2);
    tabs.setViewPager(vpQuickInquiry);
  }
}
