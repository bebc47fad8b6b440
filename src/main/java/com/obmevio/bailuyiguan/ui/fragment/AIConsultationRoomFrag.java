/*
 * Builds a tabbed pager of nine status filters for the AI consultation room. Each tab hosts an
 * AIConsultationRoomChildFrag whose "status" argument is its tab index. setAdapter fills the
 * shared title list, builds the adapter over it, configures and binds the pager and tab strip,
 * then opens the second tab.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.databinding.FragmentAiConsultationRoomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  AI 看诊室
 * */
public class AIConsultationRoomFrag extends BaseFragment2<FragmentAiConsultationRoomBinding> {
    private AppFragPagerAdapter appFragPagerAdapter;
    /**
     * The same list instance is handed to AppFragPagerAdapter, so its order fixes both the tab
     * labels and the status code each page receives.
     */
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected void initialView() {
        setAdapter();
    }

    private void setAdapter() {
        // Clearing first keeps a repeated call from appending a second set of nine titles.
        mTitles.clear();
        mTitles.add("全部");
        mTitles.add("待审核");
        mTitles.add("超时未审核");
        mTitles.add("已审核");
        mTitles.add("已退费");
        mTitles.add("未购买");
        mTitles.add("已购买");
        mTitles.add("AI未开方");
        mTitles.add("AI随访");

        appFragPagerAdapter = new AppFragPagerAdapter(getChildFragmentManager(), mTitles);
        // The limit equals the tab count, so all nine child pages stay attached once created
        // instead of being destroyed when the user swipes away.
        vb.vpContentContainer.setOffscreenPageLimit(mTitles.size());

        // Every callback is empty, so tab changes trigger nothing here beyond what the pager and
        // the tab strip do themselves.
        vb.vpContentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vb.vpContentContainer.setAdapter(appFragPagerAdapter);
        // The tab strip is bound after the adapter is set, so it attaches to a pager that already
        // has its nine pages.
        vb.tabs.setViewPager(vb.vpContentContainer);
        // Index 1 is "待审核", so the screen opens on that tab rather than on "全部".
        vb.vpContentContainer.setCurrentItem(1);
    }

    public class AppFragPagerAdapter extends FragmentPagerAdapter {
        /**
         * This is the outer fragment's list, not a copy, so changes made there show up here.
         */
        private final List<? extends CharSequence> mTitles;

        public AppFragPagerAdapter(FragmentManager fm, List<? extends CharSequence> titles) {
            super(fm);
            this.mTitles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount bounds the pager to the list size, so this null return is reached only when
            // the pager asks for a position past it.
            if (position >= mTitles.size()) return null;

            AIConsultationRoomChildFrag appFrag = new AIConsultationRoomChildFrag();
            Bundle bundle = new Bundle();
            // The tab index itself is the status code, stored as a boxed Integer; for example
            // "已审核" at index 3 gives its child status 3.
            bundle.putSerializable("status",position);
            appFrag.setArguments(bundle);
            return appFrag;
        }


        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            super.destroyItem(container, position, object);
        }

    }
    @Override
    protected FragmentAiConsultationRoomBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAiConsultationRoomBinding.inflate(inflater,container,false);
    }
}
