/*
 * Shows the follow-up feedback list in two tabs, awaiting reply and replied, each backed by a page
 * set to reply status 1 or 2. initialData builds the pages and binds them to the pager and tab
 * strip. It then listens on the app event bus for a count of items awaiting reply, and writes that
 * count into the first tab's title.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.databinding.ActivityCurativeEffectFollowUpBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.fragment.CurativeEffectFollowUpFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 复诊随访 待回复、已回复
 */

public class CurativeEffectFollowUpAct extends BaseActivity2<ActivityCurativeEffectFollowUpBinding> {
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initialData(Intent intentData) {
        initFragment();
        setViewPager();

        // Only events with status "WaitFeedbackReply" whose message object is an Integer update
        // the tab; all other events are ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(response -> {
                    if (TextUtils.equals("WaitFeedbackReply", response.getStatus())) {
                        if (response.getMessage_obj() instanceof Integer)
                            updateTab((Integer) response.getMessage_obj());
                    }
                }));
    }

    /**
     * 初始化Fragment数据
     */
    public void initFragment() {
        mModuleName.add("待回复");
        mModuleName.add("已回复");

        // Status 1 backs the 待回复 tab and status 2 the 已回复 tab; the order here matches the title
        // order above.
        CurativeEffectFollowUpFrag waitReplyFrag = new CurativeEffectFollowUpFrag()
                .setReplyStatus(1);
        CurativeEffectFollowUpFrag alreadyReplyFrag = new CurativeEffectFollowUpFrag()
                .setReplyStatus(2);
        mFragmentList.add(waitReplyFrag);
        mFragmentList.add(alreadyReplyFrag);
    }

    private void setViewPager() {
        AppFragPagerAdapter importAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        //viewPager加载adapter
        vb.vp.setAdapter(importAdapter);
        // The limit equals the page count, two here, so neither page is torn down when switching
        // tabs.
        vb.vp.setOffscreenPageLimit(mFragmentList.size());
        //TabLayout 加载viewpager
        vb.tabs.setViewPager(vb.vp);
    }

    /**
     * A count of 3 gives 待回复(3), while zero or a negative count restores the plain title. Any
     * exception from looking up or setting the title view is printed and swallowed.
     */
    private void updateTab(int count) {
        try {
            vb.tabs.getTitleView(0).setText(count > 0 ? String.format("待回复(%s)", count) : "待回复");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_outpatient_curative_effect_follow_up);
    }

    @NonNull
    @Override
    protected ActivityCurativeEffectFollowUpBinding getViewBinding() {
        return ActivityCurativeEffectFollowUpBinding.inflate(getLayoutInflater());
    }
}
