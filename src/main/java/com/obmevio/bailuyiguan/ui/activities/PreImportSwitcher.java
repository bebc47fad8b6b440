/*
 * Shows a tabbed pager of recipe import sources. onCreate copies the intent extras into fields.
 * initialData then finds the tab strip and pager and builds the fragment list, with a matching
 * list of tab titles, from those fields. Both lists go to an adapter that is attached to the
 * pager, and the pager is linked to the tab strip. Which tabs appear depends on isAgreementRecipe
 * and recipeType, and each touch-down also passes through the keyboard helper.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.ClassicPreFragment;
import com.obmevio.bailuyiguan.ui.fragment.CommonPreFragment;
import com.obmevio.bailuyiguan.ui.fragment.HistoryPreFragment;
import com.obmevio.bailuyiguan.ui.fragment.ImportGstClassicRecipeFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 导入处方
 */
public class PreImportSwitcher extends BaseActivity {
    /**
     * Copied from the intent extras in onCreate and forwarded to the fragments. recipeType holds
     * the extra's int as text, so an absent extra gives "0" and 7 gives "7".
     */
    private String recipeType;
    private int pharmacyId;
    private boolean hasMedicine;
    private boolean isAgreementRecipe;
    private String userId;
    private String patientId;

    /**
     * Final and only ever appended to, so initFragment must run only once. Its order has to match
     * mModuleName, which supplies the title for the fragment at the same index.
     */
    private final List<Fragment> mFragmentList= new ArrayList<>();
    private List<String> mModuleName;
    private ViewPager vpPreImport;
    private SlidingTabLayout mTabs;
    private AppFragPagerAdapter importAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Missing int and boolean extras read as 0 and false, and missing strings fall back to the
        // given defaults. The fields are set before super.onCreate, so they already hold values
        // for any setup the base class runs during that call.
        Bundle bundle = getIntent().getExtras();
        recipeType = String.valueOf(bundle.getInt("recipeType"));
        patientId = bundle.getString("patientId", "");
        pharmacyId = bundle.getInt("pharmacyId");
        hasMedicine = bundle.getBoolean("hasMedicine");
        isAgreementRecipe = bundle.getBoolean("isAgreementRecipe");
        userId = bundle.getString("userId", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pre_import_switcher;
    }

    @Override
    public void initialData(Intent intent) {
        // Both views must be found before initFragment runs, because it may set padding on mTabs.
        mTabs = findViewById(R.id.tabs);
        vpPreImport = findViewById(R.id.vp_pre_import);
        initFragment();
        setViewPager();
    }

    /**
     * Adds tabs in a fixed order. The 历史方 tab appears only when isAgreementRecipe is false, and
     * the 常用方 tab always appears. The 经典方 and 方剂 tabs appear only when recipeType is not "7". That
     * gives one to four tabs; for example, an agreement recipe of type 7 shows only 常用方.
     */
    private void initFragment() {
        mModuleName = new ArrayList<>();
        //历史方
        if (!isAgreementRecipe) {
            mModuleName.add("历史方");
            HistoryPreFragment historyPreFragment = new HistoryPreFragment();
            historyPreFragment.setParams(recipeType, patientId, pharmacyId, hasMedicine);
            historyPreFragment.setUserId(userId);
            mFragmentList.add(historyPreFragment);
        }

        // 常用方
        mModuleName.add("常用方");
        CommonPreFragment commonPreFragment = new CommonPreFragment();
        commonPreFragment.setParams(recipeType, pharmacyId, hasMedicine);
        mFragmentList.add(commonPreFragment);

        if (!"7".equals(recipeType)) {
            // 经典方
            mModuleName.add("经典方");
            ClassicPreFragment classicPreFragment = new ClassicPreFragment();
            classicPreFragment.setParams(recipeType, pharmacyId, hasMedicine);
            mFragmentList.add(classicPreFragment);

            //方剂
            mModuleName.add("方剂");
            ImportGstClassicRecipeFragment importGstClassicRecipeFragment = new ImportGstClassicRecipeFragment();
            importGstClassicRecipeFragment.setParams(recipeType, pharmacyId, hasMedicine);
            mFragmentList.add(importGstClassicRecipeFragment);
        }
        // Only the four-tab case passes this check, which happens when isAgreementRecipe is false
        // and recipeType is not "7". That case gets tab padding 10.
        if(mModuleName.size() > 3) {
            mTabs.setTabPadding(10);
        }
    }

    private void setViewPager() {
        // The adapter is set on the pager before the tab strip is linked, because SlidingTabLayout
        // reads the pager's adapter to build its tabs.
        importAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpPreImport.setAdapter(importAdapter);
        mTabs.setViewPager(vpPreImport);
    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of each gesture triggers the keyboard check, and the focused view may be
        // null when nothing has focus. The event is always passed on to super afterwards, so
        // hiding the keyboard never consumes a touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            UtilHelpers.hideKeyboard(ev, currentFocus, this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
