/*
 * Binds the purchase screen's views to the fields of a RecipePurchaseAct instance and later
 * releases them. Construction resolves thirty views by layout id from a source view, checks each
 * one's type, and assigns it to a target field covering address, delivery options, price
 * breakdown, package options and the buy action. unbind() nulls the same thirty fields and drops
 * the target reference, which makes a second call fail. Binding must happen after the target's
 * layout exists and before any of these fields are read.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * The target reference is held only between construction and unbind(); its null state marks
 * bindings as already cleared.
 */
public class RecipePurchaseAct_ViewBinding implements Unbinder {
    private RecipePurchaseAct target;

    /**
     * Uses the target's window decor view as the search root, so the content layout must be in
     * place before this constructor is called.
     */
    public RecipePurchaseAct_ViewBinding(RecipePurchaseAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below either returns a view of the requested class or throws with the quoted
     * field description in the message; no field is left null by a successful construction.
     */
    public RecipePurchaseAct_ViewBinding(RecipePurchaseAct target, View source) {
        this.target = target;

        target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
        target.tvUserNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_name_and_phone, "field 'tvUserNameAndPhone'", TextView.class);
        target.tvUserRegion = Utils.findRequiredViewAsType(source, R.id.tv_user_region, "field 'tvUserRegion'", TextView.class);
        target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rl_address_content, "field 'rlAddressContent'", RelativeLayout.class);
        // The delivery option list must be a RecyclerView in the layout for this cast check to
        // succeed.
        target.rvExpressProviders = Utils.findRequiredViewAsType(source, R.id.rv_express_providers, "field 'rvExpressProviders'", RecyclerView.class);
        target.tvRecipePrice = Utils.findRequiredViewAsType(source, R.id.tv_recipe_price, "field 'tvRecipePrice'", TextView.class);
        target.tvRecipeTip = Utils.findRequiredViewAsType(source, R.id.tv_recipe_tip, "field 'tvRecipeTip'", TextView.class);
        target.llRecipeTip = Utils.findRequiredViewAsType(source, R.id.ll_recipe_tip, "field 'llRecipeTip'", LinearLayout.class);
        target.tvRecipeProcessingCost = Utils.findRequiredViewAsType(source, R.id.tv_recipe_processing_cost, "field 'tvRecipeProcessingCost'", TextView.class);
        target.tvRecipeExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_recipe_express_cost, "field 'tvRecipeExpressCost'", TextView.class);
        target.llRecipeExpressCost = Utils.findRequiredViewAsType(source, R.id.ll_recipe_express_cost, "field 'llRecipeExpressCost'", LinearLayout.class);
        // The field name and the layout id differ here: tvReplaceAddr is filled from
        // tv_modify_addr, so renaming that id in the layout requires changing this line, not a
        // lookup by the field's own name.
        target.tvReplaceAddr = Utils.findRequiredViewAsType(source, R.id.tv_modify_addr, "field 'tvReplaceAddr'", TextView.class);
        target.rlRecipeDetail = Utils.findRequiredViewAsType(source, R.id.rl_recipe_detail, "field 'rlRecipeDetail'", RelativeLayout.class);
        target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
        target.tvFinalAmount = Utils.findRequiredViewAsType(source, R.id.tv_final_amount, "field 'tvFinalAmount'", TextView.class);
        target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        target.tvMedicineDiscountDetail = Utils.findRequiredViewAsType(source, R.id.tv_medicine_discount_detail, "field 'tvMedicineDiscountDetail'", TextView.class);
        target.llRecipeProcessingCost = Utils.findRequiredViewAsType(source, R.id.ll_recipe_processing_cost, "field 'llRecipeProcessingCost'", LinearLayout.class);
        target.llPriceItem = Utils.findRequiredViewAsType(source, R.id.ll_price_item, "field 'llPriceItem'", LinearLayout.class);
        target.tvRecipePriceDetailVisibility = Utils.findRequiredViewAsType(source, R.id.tv_recipe_price_detail_visibility, "field 'tvRecipePriceDetailVisibility'", TextView.class);
        // AppCheckedImageView is a widget from this app, so the view with this id must be declared
        // as that class (or a subclass) rather than a plain ImageView.
        target.ivRecipePriceDetailVisibility = Utils.findRequiredViewAsType(source, R.id.iv_recipe_price_detail_visibility, "field 'ivRecipePriceDetailVisibility'", AppCheckedImageView.class);
        target.llSetRecipePriceDetailVisibility = Utils.findRequiredViewAsType(source, R.id.ll_set_recipe_price_detail_visibility, "field 'llSetRecipePriceDetailVisibility'", LinearLayout.class);
        // The package-related fields use underscore names, and they are bound by exactly the same
        // required, type-checked lookup as the camel-case fields above.
        target.ll_package_fee_root = Utils.findRequiredViewAsType(source, R.id.ll_package_fee_root, "field 'll_package_fee_root'", LinearLayout.class);
        target.rl_package_info = Utils.findRequiredViewAsType(source, R.id.rl_package_info, "field 'rl_package_info'", RelativeLayout.class);
        // Like the price-detail toggle icon, the package check icon must be an AppCheckedImageView
        // in the layout.
        target.iv_package_check = Utils.findRequiredViewAsType(source, R.id.iv_package_check, "field 'iv_package_check'", AppCheckedImageView.class);
        target.tv_package_name = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tv_package_name'", TextView.class);
        target.tv_package_desc = Utils.findRequiredViewAsType(source, R.id.tv_package_desc, "field 'tv_package_desc'", TextView.class);
        target.tv_package_amount = Utils.findRequiredViewAsType(source, R.id.tv_package_amount, "field 'tv_package_amount'", TextView.class);
        target.tv_package_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_package_fee_amount, "field 'tv_package_fee_amount'", TextView.class);
        target.tv_package_fee_title = Utils.findRequiredViewAsType(source, R.id.tv_package_fee_title, "field 'tv_package_fee_title'", TextView.class);
    }

    @Override
    public void unbind() {
        // Works through a local copy so the instance field can be cleared before the target's
        // fields are reset.
        RecipePurchaseAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the reference to null before nulling the views ensures a repeated unbind()
        // throws at the check above.
        this.target = null;

        // Resets the same thirty fields the constructor assigned, in the same order, so the target
        // stops referencing these views; any field added to the constructor must be added here
        // too.
        target.llAddAddress = null;
        target.tvUserNameAndPhone = null;
        target.tvUserRegion = null;
        target.rlAddressContent = null;
        target.rvExpressProviders = null;
        target.tvRecipePrice = null;
        target.tvRecipeTip = null;
        target.llRecipeTip = null;
        target.tvRecipeProcessingCost = null;
        target.tvRecipeExpressCost = null;
        target.llRecipeExpressCost = null;
        target.tvReplaceAddr = null;
        target.rlRecipeDetail = null;
        target.tvAllAmount = null;
        target.tvFinalAmount = null;
        target.tvBuyNow = null;
        target.tvMedicineDiscountDetail = null;
        target.llRecipeProcessingCost = null;
        target.llPriceItem = null;
        target.tvRecipePriceDetailVisibility = null;
        target.ivRecipePriceDetailVisibility = null;
        target.llSetRecipePriceDetailVisibility = null;
        // The underscore-named package fields are cleared along with the rest, matching their
        // assignment in the constructor.
        target.ll_package_fee_root = null;
        target.rl_package_info = null;
        target.iv_package_check = null;
        target.tv_package_name = null;
        target.tv_package_desc = null;
        target.tv_package_amount = null;
        target.tv_package_fee_amount = null;
        target.tv_package_fee_title = null;
    }
}
