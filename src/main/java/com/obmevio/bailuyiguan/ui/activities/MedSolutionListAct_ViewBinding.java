/*
 * Looks up the views MedSolutionListAct needs by id, casts each one to its field's type and stores
 * it in the activity's fields, then nulls those fields on unbind. Every lookup is required, so
 * findRequiredViewAsType throws if an id is missing from the searched tree. The one-argument
 * constructor therefore works only once the activity's layout is in place.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MedSolutionListAct_ViewBinding implements Unbinder {
    private MedSolutionListAct target;

    public MedSolutionListAct_ViewBinding(MedSolutionListAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that holds these ids. The lookups below do not depend on one another,
     * so their order does not matter.
     */
    public MedSolutionListAct_ViewBinding(MedSolutionListAct target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
        target.rbOnlineRecipe = Utils.findRequiredViewAsType(source, R.id.rb_online_recipe, "field 'rbOnlineRecipe'", RadioButton.class);
        target.rbOfflineRecipe = Utils.findRequiredViewAsType(source, R.id.rb_offline_recipe, "field 'rbOfflineRecipe'", RadioButton.class);
        target.rgRecipeCategory = Utils.findRequiredViewAsType(source, R.id.rg_recipe_category, "field 'rgRecipeCategory'", RadioGroup.class);
        // The id is et_search_bar but the field type is TextView; because EditText extends
        // TextView, an EditText in the layout satisfies this cast.
        target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.et_search_bar, "field 'tvSearchBar'", TextView.class);
        target.llSearchPrompt = Utils.findRequiredViewAsType(source, R.id.ll_search_prompt, "field 'llSearchPrompt'", LinearLayout.class);
        target.rvCreatedRecipeTypeFilter = Utils.findRequiredViewAsType(source, R.id.rv_created_recipe_type_filter, "field 'rvCreatedRecipeTypeFilter'", RecyclerView.class);
        // The online pager comes from id vp_med_solution rather than an id matching the field
        // name, so the layout id is what must stay stable.
        target.vpMedOnlineSolution = Utils.findRequiredViewAsType(source, R.id.vp_med_solution, "field 'vpMedOnlineSolution'", NoScrollViewPager.class);
        target.vpMedOfflineSolution = Utils.findRequiredViewAsType(source, R.id.vp_med_offline_solution, "field 'vpMedOfflineSolution'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MedSolutionListAct target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views once bindings are
        // released.
        target.tabs = null;
        target.rbOnlineRecipe = null;
        target.rbOfflineRecipe = null;
        target.rgRecipeCategory = null;
        target.tvSearchBar = null;
        target.llSearchPrompt = null;
        target.rvCreatedRecipeTypeFilter = null;
        target.vpMedOnlineSolution = null;
        target.vpMedOfflineSolution = null;
    }
}
