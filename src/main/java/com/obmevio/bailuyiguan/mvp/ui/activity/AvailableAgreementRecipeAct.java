/*
 * Shows a pager with one "整方" tab of AvailableAgreementRecipeFrag and, on confirm, sends the
 * selected recipe with the targetId from the extras to the screen that matches its type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AppFragPagerAdapter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomAgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.ui.fragment.AvailableAgreementRecipeFrag;
import com.obmevio.bailuyiguan.mvp.ui.ui_interface.AvailableAgreementRecipe;
import com.obmevio.bailuyiguan.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AvailableAgreementRecipeAct extends BaseActivity {
    /**
     * Parallel lists: the title at each index labels the fragment at the same index in the
     * adapter.
     */
    private final List<String> mModuleName = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.vp_agreement_recipe)
    ViewPager vpAgreementRecipe;
    /**
     * Public and never assigned in this class; while it is null, confirm does nothing.
     */
    public AvailableAgreementRecipe currentFrag;
    /**
     * Taken from the extras and passed unchanged to the next screen.
     */
    private String targetId;


    @Override
    protected String getActTitle() {
        return "可用经验方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_available_agreement_recipe;
    }

    @Override
    protected void initialData(Intent intent) {
        if (mExtras != null) {
            targetId = mExtras.getString("targetId");
        }
        // The lists must be filled before the adapter is built from them.
        initFragment();
        setViewPager();
    }

    public void initFragment() {
        mModuleName.add("整方");
        mFragmentList.add(new AvailableAgreementRecipeFrag());
    }

    /**
     * 设置ViewPager相关
     */
    private void setViewPager() {
        if (vpAgreementRecipe == null) {
            return;
        }
        AppFragPagerAdapter fragPagerAdapter = new AppFragPagerAdapter(getSupportFragmentManager(), mFragmentList, mModuleName);
        vpAgreementRecipe.setAdapter(fragPagerAdapter);

    }


    @OnClick(R.id.tv_confirm_send)
    public void onViewClicked() {
        if (currentFrag != null) {
            // The selection's type picks the destination: a standard recipe is passed whole as a
            // Serializable to AgreementRecipeNumAct, a custom one only by id to
            // CustomAgreementRecipeAct; any other type or null is ignored.
            Object selectedRecipe = currentFrag.getSelectedRecipe();
            if (selectedRecipe != null) {
                if (selectedRecipe instanceof AgreementRecipeListResp.AgreementRecipesBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", targetId);
                    bundle.putSerializable("recipe", (AgreementRecipeListResp.AgreementRecipesBean) selectedRecipe);
                    startNewAct(AgreementRecipeNumAct.class, bundle);
                }
                if (selectedRecipe instanceof CustomAgreementRecipeListResp.AgreementRecipesBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", targetId);
                    bundle.putInt("recipeId", ((CustomAgreementRecipeListResp.AgreementRecipesBean) selectedRecipe).getId());
                    startNewAct(CustomAgreementRecipeAct.class, bundle);
                }
            }

        }
    }
}
