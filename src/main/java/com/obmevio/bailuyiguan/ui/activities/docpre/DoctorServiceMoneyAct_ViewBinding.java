/*
 * Binds the views of a doctor service-fee screen into fields of DoctorServiceMoneyAct and releases
 * them again. The constructor looks up each id under a source view and assigns the typed result
 * straight into the activity's fields, so those fields must not be private; unbind then nulls the
 * same nine fields. The binding holds the activity from construction until unbind, and unbind may
 * succeed only once.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DoctorServiceMoneyAct_ViewBinding implements Unbinder {
    private DoctorServiceMoneyAct target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs or the lookups fail.
     */
    public DoctorServiceMoneyAct_ViewBinding(DoctorServiceMoneyAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public DoctorServiceMoneyAct_ViewBinding(DoctorServiceMoneyAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.cbDoctorServiceMoney = Utils.findRequiredViewAsType(source, R.id.cb_doctor_service_money, "field 'cbDoctorServiceMoney'", CheckBox.class);
        target.ctvServiceFeeContent = Utils.findRequiredViewAsType(source, R.id.ctv_service_fee_content, "field 'ctvServiceFeeContent'", TextView.class);
        target.ivServiceMoneyReduction = Utils.findRequiredViewAsType(source, R.id.iv_service_money_reduction, "field 'ivServiceMoneyReduction'", ImageView.class);
        target.tvServiceMoneyReductionContent = Utils.findRequiredViewAsType(source, R.id.tv_service_money_reduction_content, "field 'tvServiceMoneyReductionContent'", TextView.class);
        target.llItemServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_item_service_money, "field 'llItemServiceMoney'", ConstraintLayout.class);
        target.tvAmountPerDay = Utils.findRequiredViewAsType(source, R.id.tv_amount_per_day, "field 'tvAmountPerDay'", TextView.class);
        target.tvServiceMoneyDescContent = Utils.findRequiredViewAsType(source, R.id.tv_service_money_desc_content, "field 'tvServiceMoneyDescContent'", TextView.class);
        target.clServiceMoneyDesc = Utils.findRequiredViewAsType(source, R.id.cl_service_money_desc, "field 'clServiceMoneyDesc'", ConstraintLayout.class);
        target.tvRecipeDays = Utils.findRequiredViewAsType(source, R.id.tv_recipe_days, "field 'tvRecipeDays'", TextView.class);
    }

    @Override
    public void unbind() {
        DoctorServiceMoneyAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind hits the check above and throws.
        this.target = null;

        target.cbDoctorServiceMoney = null;
        target.ctvServiceFeeContent = null;
        target.ivServiceMoneyReduction = null;
        target.tvServiceMoneyReductionContent = null;
        target.llItemServiceMoney = null;
        target.tvAmountPerDay = null;
        target.tvServiceMoneyDescContent = null;
        target.clServiceMoneyDesc = null;
        target.tvRecipeDays = null;
    }
}
