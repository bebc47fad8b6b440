/*
 * Supplies a ViewPager with a fixed list of fragments and a parallel list of titles through
 * FragmentPagerAdapter. getCount follows the fragment list, and titles are read at the same index,
 * so the titles list must have at least as many entries as there are fragments.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment页面适配器
 */

public class AppFragPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> mFragmentList;
    private final List<? extends CharSequence> mTitles;

    public AppFragPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<? extends CharSequence> titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragment list throws IndexOutOfBoundsException here.
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions beyond the list return null instead of throwing.
        if (position >= mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Delegates to the parent with no added behaviour.
        super.destroyItem(container, position, object);
    }
}
