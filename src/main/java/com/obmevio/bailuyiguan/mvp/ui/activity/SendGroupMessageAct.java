/*
 * Shows the group-message composer inside a single-page ViewPager and hands it the text and image
 * URL from the launch extras. initialData must read the extras before initFragment builds the
 * fragment. initFragment must fill the title and fragment lists before setViewPager hands those
 * lists to the adapter.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.SendGroupMessageFrag;
import com.obmevio.bailuyiguan.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SendGroupMessageAct extends BaseActivity {
    @BindView(R.id.vp_doc_release)
    ViewPager vpDocRelease;
    private String content;
    private String imageUrl;

    /**
     * Kept in step: each initFragment call adds one title here and one fragment below.
     */
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private SendGroupMessageFrag sendGroupMessageFrag;

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            // Missing keys default to empty strings. When there are no extras at all, both fields
            // stay null and reach the fragment as null.
            imageUrl = mExtras.getString("image_url", "");
            content = mExtras.getString("content", "");
        }

        initFragment();

        setViewPager();
    }

    public void initFragment() {
        mModuleName.add("群发消息");
        sendGroupMessageFrag = new SendGroupMessageFrag().setContent(content).setImageUrl(imageUrl);
        mFragmentList.add(sendGroupMessageFrag);
    }

    @Override
    protected String getActTitle() {
        return "群发消息";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_group_message;
    }

    private void setViewPager() {
        AppFragPagerAdapter appFragPagerAdapter = new
                AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpDocRelease.setAdapter(appFragPagerAdapter);
        // The limit equals the page count, here one, so every page is kept alive instead of being
        // torn down off screen.
        vpDocRelease.setOffscreenPageLimit(mFragmentList.size());
        vpDocRelease.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
