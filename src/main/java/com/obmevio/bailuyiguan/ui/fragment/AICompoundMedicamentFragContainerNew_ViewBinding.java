/*
 * Looks up the fragment's page views by resource id inside one source view and stores each in a
 * field of the fragment, then clears those fields again on unbind. The constructor does all
 * lookups with Utils.findRequiredViewAsType, which throws if an id is absent or its view is not
 * the requested class. The binder keeps the fragment only from construction until unbind, so
 * unbind works once per binder.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AICompoundMedicamentFragContainerNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; null means the bindings were already
     * cleared.
     */
    private AICompoundMedicamentFragContainerNew target;

    /**
     * Every id is searched inside source. If one lookup throws, the fields assigned before it stay
     * set and the rest keep their old values.
     */
    public AICompoundMedicamentFragContainerNew_ViewBinding(AICompoundMedicamentFragContainerNew target, View source) {
        this.target = target;

        // The quoted string names the field in the exception message when the lookup fails.
        target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRootView'", LinearLayout.class);
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
        target.llReviewRoot = Utils.findRequiredViewAsType(source, R.id.ll_review_root, "field 'llReviewRoot'", LinearLayout.class);
        target.llReviewStatus = Utils.findRequiredViewAsType(source, R.id.ll_review_status, "field 'llReviewStatus'", LinearLayout.class);
        target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
        target.llSaveEditRecipe = Utils.findRequiredViewAsType(source, R.id.ll_save_edit_recipe, "field 'llSaveEditRecipe'", LinearLayout.class);
        target.tvSaveEditRecipe = Utils.findRequiredViewAsType(source, R.id.tv_save_edit_recipe, "field 'tvSaveEditRecipe'", TextView.class);
        target.llDelAndRecreateRecipe = Utils.findRequiredViewAsType(source, R.id.ll_del_and_recreate_recipe, "field 'llDelAndRecreateRecipe'", LinearLayout.class);
        target.tvDelAndRecreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_del_and_recreate_recipe, "field 'tvDelAndRecreateRecipe'", TextView.class);
    }

    @Override
    public void unbind() {
        AICompoundMedicamentFragContainerNew target = this.target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binder no longer refers to the fragment.
        this.target = null;

        // Nulling these fields means the fragment holds no views after unbind; any later use of
        // them without a new binding fails with a null reference.
        target.nslMedicamentPage = null;
        target.llRootView = null;
        target.tvRefund = null;
        target.tvCompleteMedicament = null;
        target.llReviewRoot = null;
        target.llReviewStatus = null;
        target.tvReviewStatus = null;
        target.llSaveEditRecipe = null;
        target.tvSaveEditRecipe = null;
        target.llDelAndRecreateRecipe = null;
        target.tvDelAndRecreateRecipe = null;
    }
}
