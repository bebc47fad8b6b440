/*
 * Shows two tabbed pages, patient comments and patient gifts, in a ViewPager driven by a
 * SlidingTabLayout. initialData first fills parallel lists of titles and fragments, then hands
 * both lists to an adapter and links the tab bar to the pager.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.PatientCommentFrag;
import com.obmevio.bailuyiguan.ui.fragment.PatientGiftFrag;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
* 患者评价与感谢
*/
public class PatientCommentAct extends BaseActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_patient_comment)
    ViewPager vpPatientComment;

    private List<String> mModuleName = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_comment;
    }

    @Override
    protected void initialData(Intent mIntent) {
        // Must come before setViewPager, since the adapter is built from the lists this fills.
        initFragment();
        setViewPager();
    }

    /**
     * Fragment = 评价 + 感谢
     */
    public void initFragment() {
        // Titles and fragments are paired by position, so index 0 is comments and index 1 is
        // gifts; both lists must keep the same length and order, and each call appends again.
        mModuleName.add("患者评价");
        mModuleName.add("患者感谢");
        mFragmentList.add(new PatientCommentFrag());
        mFragmentList.add(new PatientGiftFrag());
    }

    /**
     * viewpager设置
     */
    private void setViewPager() {
        AppFragPagerAdapter pagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpPatientComment.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        vpPatientComment.setOffscreenPageLimit(2);
        //关联标签与viewpager
        tabs.setViewPager(vpPatientComment);
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
