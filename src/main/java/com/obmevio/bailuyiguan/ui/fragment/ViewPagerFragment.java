/*
 * Turns the pager's setUserVisibleHint calls into paired onFragmentVisibleChange(true) and (false)
 * callbacks for subclasses, and passes visibility, view-creation, hide, pause and resume events to
 * the analytics tracking helper. rootView, hasCreateView and isFragmentVisible are shared across
 * these callbacks: a visible hint that arrives before the view exists is replayed from
 * onViewCreated, and false is reported only after true. rootView is never assigned here, so
 * setUserVisibleHint reports changes only once a subclass sets it.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class ViewPagerFragment extends Fragment {

    // 布局view
    protected View rootView;

    // 是否创建了View
    private boolean hasCreateView;

    // fragment是否可见
    private boolean isFragmentVisible;

    /**
     * 根据可见性回调 onFragmentVisibleChange
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With no view yet the hint is only tracked; onViewCreated later reads getUserVisibleHint
        // and replays a visible state.
        if (rootView == null) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        // Set once a hint meets an existing view, so onViewCreated will not fire a second visible
        // callback.
        hasCreateView = true;
        // Fragment可见时回调
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        // Fragment由可见变为不可见时回调
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    /**
     * Empty hook for subclasses; isVisible is true when the page becomes visible and false when it
     * stops being visible.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUserVisibleHint 在视图创建前调用时，在此补发可见回调
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 变量初始化
     */
    private void initVariable() {

        hasCreateView = false;
        isFragmentVisible = false;
    }

    /**
     * 隐藏/显示 回调
     * @param hidden 不可见为true
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }
}
