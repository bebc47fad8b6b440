/*
 * Hosts a tabbed pager for choosing a recipe source when creating a common recipe, with tab titles
 * and pages built from two parallel lists. onCreate copies the launch extras into fields.
 * initialData then builds the pages from those fields and binds them to the pager and the tab
 * strip. Every page gets the same recipe type, pharmacy id and medicine flag.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.fragment.CreateCommonRecipeClassicPreFragment;
import com.obmevio.bailuyiguan.ui.fragment.CreateCommonRecipeCommonPreFragment;
import com.obmevio.bailuyiguan.ui.fragment.ImportGstClassicRecipeFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 新建常用方
 */

public class CreateCommonRecipeImportSwitcher extends BaseActivity {
    private SlidingTabLayout mTabs;
    private ViewPager vpPreImport;
    private String recipeType;
    private String patientId;
    private int pharmacyId;
    private boolean hasMedicine;
    private AppFragPagerAdapter importAdapter;
    /**
     * 模块名称
     */
    private List<String> mModuleName;
    /**
     * Kept in step with mModuleName, so the page at index i carries the title at index i.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are copied into fields before super.onCreate runs, so they are already set for
        // any work it starts.
        Intent bundle = getIntent();
        Bundle bundle1 = bundle.getExtras();
        // The int extra is stored as text so it can be compared with the string codes in
        // initFragment; a missing key reads as 0, giving "0".
        recipeType = String.valueOf(bundle1.getInt("recipeType"));
        patientId = bundle1.getString("patientId", "");
        pharmacyId = bundle1.getInt("pharmacyId");
        hasMedicine = bundle1.getBoolean("hasMedicine");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pre_import_switcher;
    }

    @Override
    public void initialData(Intent savedInstanceState) {
        mTabs = findViewById(R.id.tabs);
        vpPreImport = findViewById(R.id.vp_pre_import);
        initFragment();
        setViewPager();
    }


    /**
     * 初始化Fragment数据
     */
    private void initFragment() {
        mModuleName = new ArrayList<>();
        mModuleName.add("常用方");
        CreateCommonRecipeCommonPreFragment createCommonRecipeCommonPreFragment = new CreateCommonRecipeCommonPreFragment();
        createCommonRecipeCommonPreFragment.setParams(recipeType, pharmacyId, hasMedicine);
        mFragmentList.add(createCommonRecipeCommonPreFragment);

        // Recipe types "7" and "10" get only the 常用方 page. Every other type gets three pages, in
        // the order 常用方, 经典方, 方剂.
        if (!"7".equals(recipeType) && !"10".equals(recipeType)) {
            mModuleName.add("经典方");
            CreateCommonRecipeClassicPreFragment classicPreFragment = new CreateCommonRecipeClassicPreFragment();
            classicPreFragment.setParams(recipeType, pharmacyId, hasMedicine);
            mFragmentList.add(classicPreFragment);

            mModuleName.add("方剂");
            ImportGstClassicRecipeFragment importGstClassicRecipeFragment = new ImportGstClassicRecipeFragment();
            importGstClassicRecipeFragment.setParams(recipeType, pharmacyId, hasMedicine);
            mFragmentList.add(importGstClassicRecipeFragment);
        }

    }

    private void setViewPager() {
        // The adapter takes both lists together, so titles and pages must be added in matching
        // order before this call.
        importAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        //viewPager加载adapter
        vpPreImport.setAdapter(importAdapter);
        //TabLayout 加载viewpager
        mTabs.setViewPager(vpPreImport);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down hides the keyboard, through the helper and with the focused view. The
        // event is then passed on unchanged, so normal touch handling still happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), CreateCommonRecipeImportSwitcher.this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
