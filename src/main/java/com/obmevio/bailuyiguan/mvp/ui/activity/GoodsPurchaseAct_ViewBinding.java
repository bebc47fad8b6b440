/*
 * Binds the purchase screen's views from the layout into the activity's fields with ButterKnife,
 * and later clears them. A constructor resolves each layout id under a root view, casts it to the
 * field's type and stores it. unbind() must be called at most once: it drops the activity
 * reference and nulls every field it had set. The fields this class writes and clears must be kept
 * in step with the activity's fields and the layout's ids.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Implements Unbinder so the owner can release all of these views through one call when the screen
 * is torn down.
 */
public class GoodsPurchaseAct_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); null afterwards, which is how a second unbind() is
     * detected.
     */
    private GoodsPurchaseAct target;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * layout; the content view must already be set or the required lookups fail.
     */
    public GoodsPurchaseAct_ViewBinding(GoodsPurchaseAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an error naming the listed field if the id is missing under source,
     * so a layout change that drops one of these ids fails here rather than later.
     */
    public GoodsPurchaseAct_ViewBinding(GoodsPurchaseAct target, View source) {
        this.target = target;

        target.tvRemainingPoints = Utils.findRequiredViewAsType(source, R.id.tv_remaining_points, "field 'tvRemainingPoints'", TextView.class);
        target.tvPurchaseNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name_mobile, "field 'tvPurchaseNameMobile'", TextView.class);
        target.tvPurchaseAddress = Utils.findRequiredViewAsType(source, R.id.tv_purchase_adress, "field 'tvPurchaseAddress'", TextView.class);
        target.tvChangeAddr = Utils.findRequiredViewAsType(source, R.id.tv_change_addr, "field 'tvChangeAddr'", TextView.class);
        target.tvNewAddr = Utils.findRequiredViewAsType(source, R.id.tv_neww_addr, "field 'tvNewAddr'", TextView.class);
        target.ivPurchaseGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_purchase_good_img, "field 'ivPurchaseGoodImg'", ImageView.class);
        target.tvPurchaseGoodName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_good_name, "field 'tvPurchaseGoodName'", TextView.class);
        target.tvPurchaseGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_purchase_good_desc, "field 'tvPurchaseGoodDesc'", TextView.class);
        target.tvPurchaseIntegralStr = Utils.findRequiredViewAsType(source, R.id.tv_purchase_integral_str, "field 'tvPurchaseIntegralStr'", TextView.class);
        target.ivPurchaseNumIncrease = Utils.findRequiredViewAsType(source, R.id.iv_purchase_num_increase, "field 'ivPurchaseNumIncrease'", ImageView.class);
        target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
        target.ivGoodNumReduce = Utils.findRequiredViewAsType(source, R.id.iv_good_num_reduce, "field 'ivGoodNumReduce'", ImageView.class);
        target.tvPurchaseExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_purchase_express_fee, "field 'tvPurchaseExpressFee'", TextView.class);
        target.tvPurchaseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_total_price, "field 'tvPurchaseTotalPrice'", TextView.class);
        target.tvFinalTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_total_price, "field 'tvFinalTotalPrice'", TextView.class);
        target.tvExchangeNow = Utils.findRequiredViewAsType(source, R.id.tv_exchange_now, "field 'tvExchangeNow'", TextView.class);
        target.tvAddrTitle = Utils.findRequiredViewAsType(source, R.id.tv_addr_title, "field 'tvAddrTitle'", TextView.class);
        // This field is looked up with the TextView type, so its id only has to resolve to a
        // TextView or a subclass of it.
        target.etMobileNumberTitle = Utils.findRequiredViewAsType(source, R.id.et_mobile_number_title, "field 'etMobileNumberTitle'", TextView.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        GoodsPurchaseAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind() call hits the guard above
        // and throws.
        this.target = null;

        target.tvRemainingPoints = null;
        target.tvPurchaseNameMobile = null;
        target.tvPurchaseAddress = null;
        target.tvChangeAddr = null;
        target.tvNewAddr = null;
        target.ivPurchaseGoodImg = null;
        target.tvPurchaseGoodName = null;
        target.tvPurchaseGoodDesc = null;
        target.tvPurchaseIntegralStr = null;
        target.ivPurchaseNumIncrease = null;
        target.tvPurchaseNum = null;
        target.ivGoodNumReduce = null;
        target.tvPurchaseExpressFee = null;
        target.tvPurchaseTotalPrice = null;
        target.tvFinalTotalPrice = null;
        target.tvExchangeNow = null;
        target.tvAddrTitle = null;
        target.etMobileNumberTitle = null;
        target.etMobileNumber = null;
    }
}
