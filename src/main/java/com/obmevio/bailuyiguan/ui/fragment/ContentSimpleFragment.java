/*
 * Hosts a pager of up to three content pages that a radio group switches between. The recipe page
 * is always first, and the course and case pages are added according to flags fetched from the
 * server. The title list mTitles is shared by reference with the pager adapter, so its size is the
 * page count. setFragment rebuilds that list and the course_show flag, then pushes the flag to the
 * adapter and refreshes it. Radio checks move the pager and page changes check the matching
 * button, and the flags are fetched again on view creation and whenever the fragment is unhidden.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentContentSimpleBinding;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConsiliaDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ConsiliaPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalCoursesFragment;
import com.obmevio.bailuyiguan.mvp.ui.activity.PublicMedicalCaseFragment;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

// 书方页面
@SensorsDataFragmentTitle(title = "医生端APP-书方页")
public class ContentSimpleFragment extends BaseFragment2<FragmentContentSimpleBinding> {
    private AppFragPagerAdapter appFragPagerAdapter;
    /**
     * The titles are all empty strings; only the list's size matters, because the adapter holds
     * this same list and returns its size from getCount.
     */
    private final List<String> mTitles = new ArrayList<>();
    public boolean isParentFragmentVisible = true;
    /**
     * True when pager slot 1 holds the course page; when false, slot 1 holds the case page
     * instead.
     */
    private boolean course_show;

    @Override
    protected void initialView() {
        vb.rgSwitchContentType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_medical_courses) {
                // These indexes assume both optional pages exist. With courses hidden the count is
                // 2, so ViewPager clamps item 2 to 1, which is then the case page.
                vb.vpContentContainer.setCurrentItem(1);
            } else if (i == R.id.rb_medical_case) {
                vb.vpContentContainer.setCurrentItem(2);
            } else {
                vb.vpContentContainer.setCurrentItem(0);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });
        // The adapter must exist before the network callback reaches setFragment, which
        // dereferences appFragPagerAdapter.
        setAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getConsiliaData();
    }

    private void getConsiliaData() {
        Req.get(mActivity, ConsiliaPresenter.class).getConsiliaDataV3(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<ConsiliaDataResp>() {
            @Override
            public void success(ConsiliaDataResp data) {
                ConsiliaDataResp.ContentBean contentBean = data.getContent();
                setFragment(contentBean);
            }

            @Override
            public void fail(String missMesg) {
                setFragment(null);
            }
        });
    }

    /**
     * Example: course_show 1 and medical_case_show 0 give two titles, recipe then courses.
     * Course_show 0 and medical_case_show 1 give two titles, recipe then cases in slot 1.
     */
    private void setFragment(ConsiliaDataResp.ContentBean bean) {
        if (bean != null) {
            // The list is cleared before refilling so that repeated fetches on every unhide do not
            // grow the page count.
            mTitles.clear();
            mTitles.add("");
            // 课程是否开启展示
            if (bean.getCourse_show() == 1) {
                // Buttons are shown here and hidden again when a feature is turned off.
                vb.rbMedicalCourses.setVisibility(View.VISIBLE);
                mTitles.add("");
                course_show = true;
            } else {
                vb.rbMedicalCourses.setVisibility(View.GONE);
                course_show = false;
            }
            // 病例是否开启展示
            if (bean.getMedical_case_show() == 1) {
                vb.rbMedicalCase.setVisibility(View.VISIBLE);
                mTitles.add("");
            } else {
                vb.rbMedicalCase.setVisibility(View.GONE);
            }
        } else {
            vb.rbMedicalCourses.setVisibility(View.GONE);
            vb.rbMedicalCase.setVisibility(View.GONE);
            mTitles.clear();
            mTitles.add("");
        }
        // The flag must reach the adapter before notifyDataSetChanged, because getItem and
        // getItemId read it while pages are rebuilt.
        appFragPagerAdapter.setCourse_show(course_show);
        appFragPagerAdapter.notifyDataSetChanged();
        // The limit equals the page count, so all pages stay alive while swiping.
        vb.vpContentContainer.setOffscreenPageLimit(mTitles.size());
    }

    private void setAdapter() {
        appFragPagerAdapter = new AppFragPagerAdapter(getChildFragmentManager(), mTitles);
        vb.vpContentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                RadioButton childAt;
                // Mirrors the adapter's slot layout, where slot 1 is courses or cases depending on
                // course_show.
                if (position == 1) {
                    if (course_show) {
                        childAt = vb.rbMedicalCourses;
                    } else {
                        childAt = vb.rbMedicalCase;
                    }
                } else if (position == 2) {
                    childAt = vb.rbMedicalCase;
                } else {
                    childAt = vb.rbBookRecipe;
                }

                // Checking fires the group listener, which calls setCurrentItem for the same page,
                // so the pager does not move again.
                childAt.setChecked(true);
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
        isParentFragmentVisible = !hidden;
        if (!hidden) {
            getConsiliaData();
        }
    }

    /**
     * Maps slots to pages: 0 is the recipe page, 1 is courses or cases, and 2 is cases.
     */
    public class AppFragPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance as the outer mTitles, so changes made in setFragment change
         * getCount directly.
         */
        private final List<? extends CharSequence> mTitles;
        private boolean course_show;

        public void setCourse_show(boolean course_show) {
            this.course_show = course_show;
        }

        public AppFragPagerAdapter(FragmentManager fm, List<? extends CharSequence> mTitles) {
            super(fm);
            this.mTitles = mTitles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new DocProjectSimpleFrag();
            } else if (position == 1) {
                if (course_show) {
                    return new MedicalCoursesFragment();
                } else {
                    return new PublicMedicalCaseFragment();
                }
            } else if (position == 2) {
                return new PublicMedicalCaseFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        /**
         * FragmentPagerAdapter tags fragments by item id. Returning 2 for the case page in slot 1
         * gives it the same id as in slot 2 and keeps it distinct from the course page's id 1, so
         * toggling course_show never reuses the course fragment for cases.
         */
        @Override
        public long getItemId(int position) {
            if (position == 1 && !course_show) {
                return 2;
            }
            return position;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager remove and re-add every page on notifyDataSetChanged,
            // so slot contents follow the new course_show value.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected FragmentContentSimpleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContentSimpleBinding.inflate(inflater, container, false);
    }
}
