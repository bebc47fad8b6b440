/*
 * Shows a list screen whose pager holds one tab, plus a title-bar button that starts creating a
 * new recipe. When the screen is set up, initialData first adds the button, then fills two
 * parallel lists of tab titles and fragments and hands them to the pager adapter. Tapping the
 * button opens a recipe-type chooser. The chosen type then launches AgreementRecipeAct with a
 * Bundle describing it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.ui.fragment.AgreementRecipeFrag;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AgreementRecipeListAct extends BaseActivity {

    @BindView(R.id.vp_agreement_recipe)
    ViewPager vpAgreementRecipe;
    private TextView saveBtn;


    /**
     * Appends one title and its fragment at the same index of the two lists, so they stay the same
     * length. Calling it again would add a second, duplicate tab.
     */
    public void initFragment() {
        mModuleName.add("整方");
        mFragmentList.add(new AgreementRecipeFrag());
    }

    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    private final UiBuilder uiBuilder = new UiBuilder();

    private void setViewPager() {
        // Returns without attaching an adapter when the pager field was never bound.
        if (vpAgreementRecipe == null) {
            return;
        }
        AppFragPagerAdapter adapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpAgreementRecipe.setAdapter(adapter);
    }

    private void newRecipe() {

        // The callback takes the entry at position from the chooser's list and passes its recipe
        // type and dosage form on. isRestoreMedicine is always false on this path.
        uiBuilder.selectRecipeType(mActivity, 2, 1, "",
                true, (list, position, response) -> {
                    RecipeTypeResp.RecipeTypesBean recipeTypeRespBean = list.get(position);

                    Bundle mBundle = new Bundle();
                    mBundle.putString("recipeType", recipeTypeRespBean.getRecipe_type());
                    mBundle.putBoolean("isRestoreMedicine", false);
                    mBundle.putInt("dosageForm", recipeTypeRespBean.getDosage_form());
                    startNewAct(AgreementRecipeAct.class, mBundle);

                });
    }

    @Override
    protected void initialData(Intent intent) {
        RelativeLayout container = findViewById(R.id.rl_act_titlebar_menu_container);
        saveBtn = new TitlebarMenuContent(mActivity, "新建", true).getView();
        // Starts the new-recipe flow first, then reports the click to the analytics helper.
        saveBtn.setOnClickListener(v -> {
            newRecipe();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        container.addView(saveBtn);

        // The adapter is built from the two lists, so they must be filled before setViewPager
        // runs.
        initFragment();
        setViewPager();
    }

    @Override
    protected String getActTitle() {
        return "经验方列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement_recipe_list;
    }
}
