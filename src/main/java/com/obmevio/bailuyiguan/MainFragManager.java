/*
 * Switches the main screen among five tab fragments that share the fl_main container, creating
 * each on first use and keeping it attached afterwards. setSelectFrame opens a transaction, hides
 * every fragment created so far, then lets one per-tab handler set the status bar colour and
 * either add a new instance or show the kept one, before committing with state loss allowed and
 * recording the index. getFragment and getCurShowFragment read the same fields back by index.
 * destroy removes whatever was created and nulls the fields, so a later selection starts over with
 * new instances.
 */
package com.obmevio.bailuyiguan;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFragmentContainer;
import com.obmevio.bailuyiguan.ui.fragment.ContentFragmentContainer;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;
import com.obmevio.bailuyiguan.ui.fragment.OutpatientManageSimpleFragment2;

/**
 * 首页fragment管理类
 */
public class MainFragManager {
    /**
     * Tab indices accepted by setSelectFrame, getFragment and getCurShowFragment; a value outside
     * 0 to 4 matches no case in any of their switches.
     */
    public static class Main {
        public static final int HOME = 0;
        public static final int OUTPATIENT_MANAGE = 1;
        public static final int CONSULTATION = 2;
        public static final int CONTENT = 3;
        public static final int MINE = 4;
    }

    private static final String TAG = MainFragManager.class.getSimpleName();
    /**
     * Index of the tab committed last; -1 until setSelectFrame first runs, which
     * getCurShowFragment treats as nothing shown.
     */
    private int mCurIndex = -1;

    /**
     * Holds the transaction begun by the latest setSelectFrame. destroy begins a new one for its
     * removals.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Taken from the activity in the constructor; left null when the activity passed in is null.
     */
    private FragmentManager mFragmentManager;

    /**
     * Each tab fragment is null until its handler first creates it and again after destroy;
     * hideFragments and destroy skip the null ones.
     */
    private HomeFrag mHomeFragment;// 首页
    private OutpatientManageSimpleFragment2 managementFragment; // 门诊管理
    private ConsultationFragmentContainer consultationFragment; // 询问
    private ContentFragmentContainer contentFragment; // 内容
    private MeFrag meFrag; //我的
    private MainActivity mainActivity;

    /**
     * Keeps the activity for the status bar and floating-button calls and its support fragment
     * manager for the transactions; with a null activity both fields stay null.
     */
    public MainFragManager(MainActivity activity) {
        if (activity == null) {
            Log.i(TAG, "activity is null.");
            return;
        }
        mFragmentManager = activity.getSupportFragmentManager();
        this.mainActivity = activity;
    }


    /**
     * Returns the kept fragment for the given tab index, or null when that tab has not been
     * created yet or the index matches no tab, e.g. 7.
     */
    public Fragment getFragment(int selectFrag){
        Fragment shouldHideFragment = null;
        switch (selectFrag) {
            case Main.HOME:
                shouldHideFragment = mHomeFragment;
                break;
            case Main.OUTPATIENT_MANAGE:
                shouldHideFragment = managementFragment;
                break;
            case Main.CONSULTATION:
                shouldHideFragment = consultationFragment;
                break;
            case Main.CONTENT:
                shouldHideFragment = contentFragment;
                break;
            case Main.MINE:
                shouldHideFragment = meFrag;
                break;
        }
        return shouldHideFragment;
    }

    /**
     * 获取当前显示的fragment
     */
    public BaseFragment getCurShowFragment() {
        // Before any selection no tab is current, so null is returned without a lookup.
        if (mCurIndex == -1) {
            return null;
        }
        BaseFragment shouldHideFragment = null;
        switch (mCurIndex) {
            case Main.HOME:
                shouldHideFragment = mHomeFragment;
                break;
            case Main.OUTPATIENT_MANAGE:
                shouldHideFragment = managementFragment;
                break;
            case Main.CONSULTATION:
                shouldHideFragment = consultationFragment;
                break;
            case Main.CONTENT:
                shouldHideFragment = contentFragment;
                break;
            case Main.MINE:
                shouldHideFragment = meFrag;
                break;
        }
        return shouldHideFragment;
    }

    /**
     * 选择显示的fragment
     */
    public void setSelectFrame(int selectFrag) {
        // A fresh transaction per selection; the handlers below queue their add or show on this
        // same transaction through the field, so it must be set before they run.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Hiding every existing fragment first leaves only the chosen one visible after commit,
        // e.g. going from tab 0 to tab 4 hides HomeFrag and adds or shows MeFrag in one commit.
        hideFragments(mFragmentTransaction, false);

        switch (selectFrag) {
            case Main.HOME:
                homeHandle(selectFrag);
                break;
            case Main.OUTPATIENT_MANAGE:
                managementHandle(selectFrag);
                break;
            case Main.CONSULTATION:
                consultationHandle(selectFrag);
                break;
            case Main.CONTENT:
                contentHandler(selectFrag);
                break;
            case Main.MINE:
                mineHandle(selectFrag);
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, where a plain commit would throw; the change may then be lost if the state is
        // restored.
        mFragmentTransaction.commitAllowingStateLoss();
        // Recorded even for an index no case matched, in which case getCurShowFragment later
        // returns null.
        mCurIndex = selectFrag;
        // The floating AI button is shown on every tab except MINE, so it is hidden only when
        // selectFrag is 4.
        UiUtils.showAiEasyFloat(mainActivity, selectFrag != Main.MINE);
    }

    /**
     * Home and outpatient tabs use the light grey status bar colour; content, mine and
     * consultation use white.
     */
    private void homeHandle(int selectFrag) {
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.cl_F8F8F8), 0);
        // First visit adds the new instance under a fixed tag; later visits only show the kept
        // instance, so its state survives tab switches.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFrag();
            if (mHomeFragment.isAdded()) {
                mFragmentTransaction.show(mHomeFragment);
            } else {
                mFragmentTransaction.add(R.id.fl_main, mHomeFragment, "HomeFragment");
            }
        } else {
            mFragmentTransaction.show(mHomeFragment);
        }
    }

    private void managementHandle(int selectFrag) {
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.cl_F8F8F8), 0);
        if (managementFragment == null) {
            managementFragment = new OutpatientManageSimpleFragment2();
            if (managementFragment.isAdded()) {
                mFragmentTransaction.show(managementFragment);
            } else {
                mFragmentTransaction.add(R.id.fl_main, managementFragment, "OutpatientManagementFragment");
            }
        } else {
            mFragmentTransaction.show(managementFragment);
        }
    }

    /**
     * Follows the same create-then-add or show pattern as the home handler, with a white status
     * bar and its own tag.
     */
    private void contentHandler(int selectFrag){
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.app_color_white), 0);
        if(contentFragment == null){
            contentFragment = new ContentFragmentContainer();
            if (contentFragment.isAdded()) {
                mFragmentTransaction.show(contentFragment);
            } else {
                mFragmentTransaction.add(R.id.fl_main, contentFragment, "ContentFragment");
            }
        }else{
            mFragmentTransaction.show(contentFragment);
        }
    }


    private void mineHandle(int selectFrag) {
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.app_color_white), 0);
        if (meFrag == null) {
            meFrag = new MeFrag();
            if (meFrag.isAdded()) {
                mFragmentTransaction.show(meFrag);
            } else {
                mFragmentTransaction.add(R.id.fl_main, meFrag, "MeFragment");
            }
        } else {
            mFragmentTransaction.show(meFrag);
        }
    }


    private void consultationHandle(int selectFrag) {
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.app_color_white), 0);
        if (consultationFragment == null) {
            consultationFragment = new ConsultationFragmentContainer();
            if (consultationFragment.isAdded()) {
                mFragmentTransaction.show(consultationFragment);
            } else {
                mFragmentTransaction.add(R.id.fl_main, consultationFragment, "ConsultationFragment");
            }
        } else {
            mFragmentTransaction.show(consultationFragment);
        }
    }

    /**
     * Queues a hide for each fragment created so far on the given transaction; committing is left
     * to the caller.
     */
    private void hideFragments(FragmentTransaction ft, boolean backStack) {
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (managementFragment != null) {
            ft.hide(managementFragment);
        }
        if (consultationFragment != null) {
            ft.hide(consultationFragment);
        }
        if(contentFragment != null){
            ft.hide(contentFragment);
        }
        if(meFrag != null){
            ft.hide(meFrag);
        }
    }

    /**
     * Queues the removals on a new transaction. The fields are cleared, so the next selection
     * creates new fragment instances.
     */
    public void destroy() {
        // Begins its own transaction because the one left from setSelectFrame has already been
        // committed.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mHomeFragment != null) {
            mFragmentTransaction.remove(mHomeFragment);
            mHomeFragment = null;
        }
        if (managementFragment != null) {
            mFragmentTransaction.remove(managementFragment);
            managementFragment = null;
        }
        if (consultationFragment != null) {
            mFragmentTransaction.remove(consultationFragment);
            consultationFragment = null;
        }
        if(contentFragment != null){
            mFragmentTransaction.remove(contentFragment);
            contentFragment = null;
        }
        if(meFrag != null){
            mFragmentTransaction.remove(meFrag);
            meFrag = null;
        }

        // A commit failure here is logged rather than thrown, so teardown carries on; the fields
        // are already null either way.
        try {
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "destroy commitAllowingStateLoss Exception " + e.toString());
        }
    }
}
