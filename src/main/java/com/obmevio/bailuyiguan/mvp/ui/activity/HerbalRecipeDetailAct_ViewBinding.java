/*
 * Connects the detail screen's views to its fields by looking each one up by id and assigning it:
 * three text labels, a sliding tab strip, a consecutive-scroll view pager and an import label. The
 * constructor fills every field, and unbind() later sets them all back to null. A binding can be
 * unbound only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class HerbalRecipeDetailAct_ViewBinding implements Unbinder {
    private HerbalRecipeDetailAct target;

    /**
     * Searches the activity's whole window, starting from its decor view, so the content view must
     * already be set before this runs.
     */
    public HerbalRecipeDetailAct_ViewBinding(HerbalRecipeDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails if the id is missing or the view has the wrong type, and the quoted field
     * name is used in that error message.
     */
    public HerbalRecipeDetailAct_ViewBinding(HerbalRecipeDetailAct target, View source) {
        this.target = target;

        target.tvMedicinePinyin = Utils.findRequiredViewAsType(source, R.id.tv_medicine_pinyin, "field 'tvMedicinePinyin'", TextView.class);
        target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
        target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
        target.vpMedicineContent = Utils.findRequiredViewAsType(source, R.id.vp_medicine_content, "field 'vpMedicineContent'", ConsecutiveViewPager.class);
        target.tvImportGstClassicRecipe = Utils.findRequiredViewAsType(source, R.id.tv_import_gst_classic_recipe, "field 'tvImportGstClassicRecipe'", TextView.class);
    }

    @Override
    public void unbind() {
        HerbalRecipeDetailAct target = this.target;
        // Setting target to null before clearing the fields makes a second unbind() throw rather
        // than silently do nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMedicinePinyin = null;
        target.tvMedicineName = null;
        target.tvMedicineDesc = null;
        target.tabs = null;
        target.vpMedicineContent = null;
        target.tvImportGstClassicRecipe = null;
    }
}
