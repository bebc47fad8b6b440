/*
 * Hosts two swipeable tabs, patient-given pennants and clinic pennants, each backed by its own
 * fragment. initialData first fills the parallel title and fragment lists, then hands both lists
 * to the pager adapter and links the tab strip to the pager.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.ClinicPennantFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.PennantFromPatientFrag;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 锦旗
 */
public class PennantContainerAct extends BaseActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_pennant_container)
    ViewPager vpPennantContainer;

    /**
     * The title at index i belongs to the fragment at index i in mFragmentList, so both lists must
     * be filled in the same order.
     */
    private List<String> mModuleName = new ArrayList<>();//模块名称
    private List<Fragment> mFragmentList = new ArrayList<>();//fragment列表

    @Override
    protected void initialData(Intent savedInstanceState) {
        initFragment();
        setViewPager();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pennant_container;
    }

    /**
     * Appends rather than replaces, so each call adds another pair of titles and fragments.
     */
    public void initFragment() {
        mModuleName.add("患者赠送");
        mModuleName.add("医馆锦旗");
        mFragmentList.add(new PennantFromPatientFrag());
        mFragmentList.add(new ClinicPennantFrag());
    }

    private void setViewPager() {
        // If the pager was not bound, setup stops here and the tab strip is never linked.
        if (vpPennantContainer == null) {
            return;
        }
        AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpPennantContainer.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        vpPennantContainer.setOffscreenPageLimit(2);
        tabs.setViewPager(vpPennantContainer);
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
