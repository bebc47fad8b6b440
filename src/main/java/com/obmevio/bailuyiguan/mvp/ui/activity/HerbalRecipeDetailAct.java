/*
 * Shows one herbal recipe. The recipe id from the extras is sent with the user session id to fetch
 * the recipe's details. The callback fills the three header texts and builds two tab pages, from
 * getSummary and getApplications, in a view pager linked to the tab strip. When the caller passes
 * importGstClassicRecipe as true, an import button appears. Tapping it loads the recipe by type
 * and id, then opens the conversion result screen with that response, the recipe type and the
 * pharmacy id. Nothing is requested when the activity has no extras.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HerbalRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.KbRecipesPresenter;
import com.obmevio.bailuyiguan.mvp.ui.fragment.CnHerbalMedicineDetailFrag;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ImageConversionResultAct;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HerbalRecipeDetailAct extends BaseActivity {

    //------------- UI -------------

    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_medicine_pinyin)
    TextView tvMedicinePinyin;
    @BindView(R.id.tv_medicine_desc)
    TextView tvMedicineDesc;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_medicine_content)
    ConsecutiveViewPager vpMedicineContent;
    @BindView(R.id.tv_import_gst_classic_recipe)
    TextView tvImportGstClassicRecipe;

    /**
     * Fixed tab titles; their count also sets the pager's offscreen page limit below.
     */
    private final List<String> mModuleName = Arrays.asList("概述", "应用");
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return "中药方剂";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_herbal_recipe_detail;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            // Missing keys read as 0 or false, so an absent recipeId sends 0 to the detail request
            // and leaves the import button hidden.
            int recipeId = mExtras.getInt("recipeId");
            int recipeType = mExtras.getInt("recipeType");
            int pharmacyId = mExtras.getInt("pharmacyId");
            mExtras.getInt("matchMethod");
            boolean importGstClassicRecipe = mExtras.getBoolean("importGstClassicRecipe");
            // 获取方剂详情
            Req.get(mActivity, KbRecipesPresenter.class)
                    .getHerbalRecipeDetail(mActivity, UserConfig.getUserSessionId(), recipeId, response -> {
                        HerbalRecipeDetailResp.RecipeBean recipe = ((HerbalRecipeDetailResp) response).getRecipe();
                        if (tvMedicineName != null) tvMedicineName.setText(recipe.getName());
                        if (tvMedicinePinyin != null) tvMedicinePinyin.setText(recipe.getChuchu());
                        if (tvMedicineDesc != null) tvMedicineDesc.setText(recipe.getGongxiao());
                        // One fragment per tab title, added in the same order as mModuleName.
                        mFragmentList.add(new CnHerbalMedicineDetailFrag().setContent(recipe.getSummary()));
                        mFragmentList.add(new CnHerbalMedicineDetailFrag().setContent(recipe.getApplications()));
                        AppFragPagerAdapter pagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
                        vpMedicineContent.setAdapter(pagerAdapter);
                        // With two titles the limit is 2, so both pages stay created and switching
                        // tabs never rebuilds a fragment.
                        vpMedicineContent.setOffscreenPageLimit(mModuleName.size());
                        // The tab strip is attached only after the adapter is set, because it
                        // reads the page titles from the pager's adapter.
                        tabs.setViewPager(vpMedicineContent);
                        // Visibility is decided only once the detail arrives, so until then the
                        // button keeps the visibility its layout gives it.
                        tvImportGstClassicRecipe.setVisibility(importGstClassicRecipe ? View.VISIBLE : View.GONE);
                        tvImportGstClassicRecipe.setOnClickListener(v -> {
                            // The double-brace ApiHashMap is an anonymous subclass whose
                            // initializer puts the two request keys before the map is sent.
                            Req.get(mActivity, KbRecipesPresenter.class).loadRecipe(new ApiHashMap() {{
                                put("recipe_type", recipeType);
                                put("recipe_id", recipeId);
                            }}, response2 -> {
                                Bundle param = new Bundle();
                                param.putInt("recipeType", recipeType);
                                param.putInt("pharmacyId", pharmacyId);
                                // The whole load response goes in as a Serializable extra, so its
                                // type must be serializable for the Bundle to carry it.
                                param.putSerializable("medicinesByNamesResp", response2);
                                startNewAct(ImageConversionResultAct.class, param);
                            });
                            // The tap is reported to analytics as soon as it is handled; the load
                            // above finishes later, in its own callback.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    });
        }
    }

}
