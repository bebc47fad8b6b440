/*
 * Wires the order-detail screen's views into the fields of a RecipeOrderDetailAct instance and
 * later releases them. The constructor looks up each view by its layout id inside a source view,
 * checks its type, and stores it in the matching field of the target. unbind() reverses this by
 * setting the same eighteen fields back to null and dropping its own reference to the target, so
 * binding must come first and unbinding may happen only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The reference to the target is non-null from construction until unbind(), and unbind() uses its
 * null state to tell whether the bindings were already cleared.
 */
public class RecipeOrderDetailAct_ViewBinding implements Unbinder {
    private RecipeOrderDetailAct target;

    /**
     * Searches the target's window decor view, so the target's layout must already be attached to
     * its window before this constructor runs, or the lookups below will not find their ids.
     */
    public RecipeOrderDetailAct_ViewBinding(RecipeOrderDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the view with the given id under source and casts it to the stated class;
     * a missing id or a view of another type fails with an exception whose message includes the
     * quoted field description.
     */
    public RecipeOrderDetailAct_ViewBinding(RecipeOrderDetailAct target, View source) {
        this.target = target;

        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvShippingPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_shipping_pharmacy, "field 'tvShippingPharmacy'", TextView.class);
        target.tvConsigneeAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_and_mobile, "field 'tvConsigneeAndMobile'", TextView.class);
        target.tvOrderRegion = Utils.findRequiredViewAsType(source, R.id.tv_order_region, "field 'tvOrderRegion'", TextView.class);
        // The progress list is bound as a RecyclerView, so the layout element with this id must be
        // a RecyclerView or one of its subclasses.
        target.rvExpressProgress = Utils.findRequiredViewAsType(source, R.id.rv_express_progress, "field 'rvExpressProgress'", RecyclerView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvOrderCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_order_created_at, "field 'tvOrderCreatedAt'", TextView.class);
        target.tvRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recipe_title, "field 'tvRecipeTitle'", TextView.class);
        // The avatar must be a RoundedImageView in the layout for the type check to pass.
        target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
        target.tvPatientNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_sex_age, "field 'tvPatientNameSexAge'", TextView.class);
        target.tvRecipeContent = Utils.findRequiredViewAsType(source, R.id.tv_recipe_content, "field 'tvRecipeContent'", TextView.class);
        target.tvPharmacyAndService = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_and_service, "field 'tvPharmacyAndService'", TextView.class);
        target.tvGetRecipeDetail = Utils.findRequiredViewAsType(source, R.id.tv_get_recipe_detail, "field 'tvGetRecipeDetail'", TextView.class);
        target.tvPaidDate = Utils.findRequiredViewAsType(source, R.id.tv_paid_date, "field 'tvPaidDate'", TextView.class);
        target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.tvOrderStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_order_status_2, "field 'tvOrderStatus2'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the fields can still be nulled through the local after
        // the instance's own reference is cleared.
        RecipeOrderDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any second call to unbind() fail at the null check
        // above instead of repeating the work.
        this.target = null;

        // Nulls exactly the fields the constructor set, in the same order, so the target no longer
        // holds these views after unbinding.
        target.tvExpressName = null;
        target.tvOrderStatus = null;
        target.tvShippingPharmacy = null;
        target.tvConsigneeAndMobile = null;
        target.tvOrderRegion = null;
        target.rvExpressProgress = null;
        target.tvOrderSn = null;
        target.tvOrderCreatedAt = null;
        target.tvRecipeTitle = null;
        target.ivDoctorAvatar = null;
        target.tvPatientNameSexAge = null;
        target.tvRecipeContent = null;
        target.tvPharmacyAndService = null;
        target.tvGetRecipeDetail = null;
        target.tvPaidDate = null;
        target.tvPaymentName = null;
        target.tvOrderAmount = null;
        target.tvOrderStatus2 = null;
    }
}
