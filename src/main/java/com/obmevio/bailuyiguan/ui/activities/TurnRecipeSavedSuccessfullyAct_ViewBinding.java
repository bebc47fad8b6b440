/*
 * Looks up five text views of a TurnRecipeSavedSuccessfullyAct by resource id and writes them into
 * its fields, and unbind nulls the same fields. Construction must come first, and unbind may be
 * called just once because it drops its own reference to the activity.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class TurnRecipeSavedSuccessfullyAct_ViewBinding implements Unbinder {
    private TurnRecipeSavedSuccessfullyAct target;

    @UiThread
    public TurnRecipeSavedSuccessfullyAct_ViewBinding(TurnRecipeSavedSuccessfullyAct target) {
        // When no narrower root is supplied, the lookups search the full window hierarchy via the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnRecipeSavedSuccessfullyAct_ViewBinding(TurnRecipeSavedSuccessfullyAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, naming the field
        // in the message.
        target.tvSendSuccess = Utils.findRequiredViewAsType(source, R.id.tv_send_success, "field 'tvSendSuccess'", TextView.class);
        target.tvGetMedicineDetails = Utils.findRequiredViewAsType(source, R.id.tv_get_medicine_details, "field 'tvGetMedicineDetails'", TextView.class);
        target.tvContinueCreateRecipeForThisPatient = Utils.findRequiredViewAsType(source, R.id.tv_continue_create_recipe_for_patient, "field 'tvContinueCreateRecipeForThisPatient'", TextView.class);
        target.tvContinueFormula = Utils.findRequiredViewAsType(source, R.id.tv_continue_formula, "field 'tvContinueFormula'", TextView.class);
        target.tvReturnToHomepage = Utils.findRequiredViewAsType(source, R.id.tv_return_to_homepage, "field 'tvReturnToHomepage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnRecipeSavedSuccessfullyAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before clearing the fields makes a repeated call hit the check
        // above.
        this.target = null;

        target.tvSendSuccess = null;
        target.tvGetMedicineDetails = null;
        target.tvContinueCreateRecipeForThisPatient = null;
        target.tvContinueFormula = null;
        target.tvReturnToHomepage = null;
    }
}
