/*
 * Hosts the doctor-side content screen as a ViewPager of child fragments with a RadioGroup above
 * it, and keeps the two in step in both directions. Checking a radio button moves the pager, and
 * selecting a page checks the button that matches that page's fragment type. The fragment list
 * always starts with DocProjectFrag, then adds the courses and public-case pages only when their
 * UserConfig flags equal 1. onViewCreated fills that list and notifies the adapter, so setAdapter
 * (via initialView) must already have created the adapter by then. The container's hide/show state
 * is also exposed as a public flag.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.databinding.FragmentContentContainerBinding;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalCoursesFragment;
import com.obmevio.bailuyiguan.mvp.ui.activity.PublicMedicalCaseFragment;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SensorsDataFragmentTitle(title = "医生端APP-书方页")
public class ContentFragmentContainer extends BaseFragment2<FragmentContentContainerBinding> {

    /**
     * Built in setAdapter over the shared mFragmentList, so filling that list in onViewCreated and
     * then calling notifyDataSetChanged is enough to show the pages.
     */
    private AppFragPagerAdapter appFragPagerAdapter;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Three empty titles for the pager, one per possible page, because the tabs carry their own
     * labels.
     */
    private final List<String> mTitles = Arrays.asList("", "", "");
    // 书方页是否可见, DocProjectFrag 据此决定是否刷新消息数
    public boolean isParentFragmentVisible = true;

    @Override
    protected void initialView() {
        vb.rgSwitchContentType.setOnCheckedChangeListener((group, checkedId) -> {
            // Radio ids map to fixed pager indices: courses goes to 1, case goes to 2, and
            // anything else (the recipe button) goes to 0.
            vb.vpContentContainer.setCurrentItem(checkedId == R.id.rb_medical_courses ? 1 : checkedId == R.id.rb_medical_case ? 2 : 0);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        setAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DocProjectFrag is added first, so it is always at index 0 and is the page selected at
        // start.
        mFragmentList.add(new DocProjectFrag());
        if (UserConfig.getCourseShow() == 1) {
            mFragmentList.add(new MedicalCoursesFragment());
            vb.rbMedicalCourses.setVisibility(View.VISIBLE);
        }
        if (UserConfig.getMedicalCaseShow() == 1) {
            mFragmentList.add(new PublicMedicalCaseFragment());
            vb.rbMedicalCase.setVisibility(View.VISIBLE);
        }
        appFragPagerAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        //创建适配器
        appFragPagerAdapter = new AppFragPagerAdapter(getChildFragmentManager(), mFragmentList, mTitles);
        //设置ViewPager的缓存界面数
        vb.vpContentContainer.setOffscreenPageLimit(mFragmentList.size());
        //页面切换时同步选中对应的按钮
        vb.vpContentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button is chosen from the fragment type at this position, not from the
                // index. Example: with only DocProjectFrag and PublicMedicalCaseFragment present,
                // position 1 checks rbMedicalCase.
                Fragment selected = mFragmentList.get(position);
                (selected instanceof MedicalCoursesFragment ? vb.rbMedicalCourses : selected instanceof PublicMedicalCaseFragment ? vb.rbMedicalCase : vb.rbBookRecipe).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vb.vpContentContainer.setAdapter(appFragPagerAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept as the inverse of hidden, so it becomes false while a parent transaction hides this
        // container.
        isParentFragmentVisible = !hidden;
    }

    @Override
    protected FragmentContentContainerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContentContainerBinding.inflate(inflater, container, false);
    }
}
