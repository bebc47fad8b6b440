/*
 * Switches the main screen of the simple activity among four tab fragments that share the fl_main
 * container. setSelectFrame opens one transaction, hides all fragments created so far, lets the
 * chosen tab's handler set the status bar colour and add or show its fragment, then commits with
 * state loss allowed and stores the index. Fragments are created on first selection and kept until
 * destroy removes them and clears the fields. getFragment and getCurShowFragment map an index back
 * to the kept instance.
 */
package com.obmevio.bailuyiguan;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.ui.fragment.ContentSimpleFragment;
import com.obmevio.bailuyiguan.ui.fragment.HomeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.OutpatientManageSimpleFragment2;

/**
 * 首页fragment管理类
 */
public class MainFragSimpleManager {
    /**
     * Indices differ from MainFragManager.Main: CONTENT is 2 and MINE is 3 here, so values from
     * one class's Main do not fit the other.
     */
    public static class Main {
        public static final int HOME = 0;
        public static final int OUTPATIENT_MANAGE = 1;
        public static final int CONTENT = 2;
        public static final int MINE = 3;
    }

    private static final String TAG = MainFragSimpleManager.class.getSimpleName();
    /**
     * -1 means nothing has been selected yet; getCurShowFragment returns null in that case.
     */
    private int mCurIndex = -1;

    /**
     * Holds the transaction begun by the latest setSelectFrame. destroy begins its own transaction
     * for its removals.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Null when the constructor got a null activity; destroy checks for that before beginning its
     * transaction.
     */
    private FragmentManager mFragmentManager;

    /**
     * Each stays null until its tab is first selected and again after destroy.
     */
    private HomeSimpleFrag mHomeFragment;// 首页
    private OutpatientManageSimpleFragment2 managementFragment; // 门诊管理
    private ContentSimpleFragment contentFragment; // 内容
    private MeSimpleFrag meFrag; //我的
    private MainSimpleActivity mainActivity;

    /**
     * Keeps the activity for status bar and floating-button calls and its fragment manager for
     * transactions; both stay null for a null activity.
     */
    public MainFragSimpleManager(MainSimpleActivity activity) {
        if (activity == null) {
            Log.i(TAG, "activity is null.");
            return;
        }
        mFragmentManager = activity.getSupportFragmentManager();
        this.mainActivity = activity;
    }


    /**
     * Looks up the kept fragment by index; null for a tab not yet created or an index below 0 or
     * above 3.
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
        // The handlers reach this transaction through the field, so it is set before they run.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Hides every created fragment so only the chosen one is visible after commit; e.g.
        // selecting 2 from 0 hides HomeSimpleFrag and, on a first visit, adds
        // ContentSimpleFragment.
        hideFragments(mFragmentTransaction, false);

        switch (selectFrag) {
            case Main.HOME:
                homeHandle(selectFrag);
                break;
            case Main.OUTPATIENT_MANAGE:
                managementHandle(selectFrag);
                break;
            case Main.CONTENT:
                contentHandler(selectFrag);
                break;
            case Main.MINE:
                mineHandle(selectFrag);
                break;
        }
        // Allows the commit after the activity has saved its state instead of throwing; the change
        // may then not be restored.
        mFragmentTransaction.commitAllowingStateLoss();
        mCurIndex = selectFrag;
        // With MINE equal to 3 here, the floating button is hidden only for index 3.
        UiUtils.showAiEasyFloat(mainActivity, selectFrag != Main.MINE);
    }

    /**
     * Home and outpatient tabs set the light grey status bar; content and mine set white.
     */
    private void homeHandle(int selectFrag) {
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.cl_F8F8F8), 0);
        // On first selection the new instance is added under the tag HomeSimpleFrag; afterwards
        // only a show is queued, keeping its state.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeSimpleFrag();
            if (mHomeFragment.isAdded()) {
                mFragmentTransaction.show(mHomeFragment);
            } else {
                mFragmentTransaction.add(R.id.fl_main, mHomeFragment, "HomeSimpleFrag");
            }
        } else {
            mFragmentTransaction.show(mHomeFragment);
        }
    }

    private void contentHandler(int selectFrag){
        StatusBarUtil.setColor(mainActivity, UiUtils.getColor(R.color.app_color_white), 0);
        if(contentFragment == null){
            contentFragment = new ContentSimpleFragment();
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
            meFrag = new MeSimpleFrag();
            if (meFrag.isAdded()) {
                mFragmentTransaction.show(meFrag);
            } else {
                mFragmentTransaction.add(R.id.fl_main, meFrag, "MeSimpleFrag");
            }
        } else {
            mFragmentTransaction.show(meFrag);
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
     * Queues a hide for each created fragment on the given transaction; it does not commit.
     */
    private void hideFragments(FragmentTransaction ft, boolean backStack) {
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (managementFragment != null) {
            ft.hide(managementFragment);
        }
        if(contentFragment != null){
            ft.hide(contentFragment);
        }
        if(meFrag != null){
            ft.hide(meFrag);
        }
        if (managementFragment != null) {
            ft.hide(managementFragment);
        }
    }

    /**
     * Removes the fragments in a transaction of its own. The fields are cleared, so the next
     * selection creates new fragment instances.
     */
    public void destroy() {
        // A new transaction because the one from setSelectFrame is already committed; with no
        // manager the field becomes null and the commit below raises an exception that the catch
        // logs.
        mFragmentTransaction = mFragmentManager != null ? mFragmentManager.beginTransaction() : null;
        if (mHomeFragment != null) {
            mFragmentTransaction.remove(mHomeFragment);
            mHomeFragment = null;
        }
        if(contentFragment != null){
            mFragmentTransaction.remove(contentFragment);
            contentFragment = null;
        }
        if(meFrag != null){
            mFragmentTransaction.remove(meFrag);
            meFrag = null;
        }
        if (managementFragment != null) {
            mFragmentTransaction.remove(managementFragment);
            managementFragment = null;
        }

        // Failures are only logged, and the fields are already cleared, so a later setSelectFrame
        // builds new instances regardless.
        try {
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "destroy commitAllowingStateLoss Exception " + e.toString());
        }
    }
}
