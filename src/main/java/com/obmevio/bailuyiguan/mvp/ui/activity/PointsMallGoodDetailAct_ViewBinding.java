/*
 * Binds the nine views of PointsMallGoodDetailAct by id and clears all of them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public class PointsMallGoodDetailAct_ViewBinding implements Unbinder {
    private PointsMallGoodDetailAct target;

    @UiThread
    public PointsMallGoodDetailAct_ViewBinding(PointsMallGoodDetailAct target) {
        // With no root given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointsMallGoodDetailAct_ViewBinding(PointsMallGoodDetailAct target, View source) {
        // The target is kept so unbind can later clear the same fields.
        this.target = target;

        // Each lookup requires the view to exist with the expected type; the quoted field name
        // identifies which field a failed lookup was for.
        target.bnrGoodImg = Utils.findRequiredViewAsType(source, R.id.bnr_good_img, "field 'bnrGoodImg'", Banner.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodIntegralStr = Utils.findRequiredViewAsType(source, R.id.tv_good_integral_str, "field 'tvGoodIntegralStr'", TextView.class);
        target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
        target.tvShippingAmountStr = Utils.findRequiredViewAsType(source, R.id.tv_shipping_amount_str, "field 'tvShippingAmountStr'", TextView.class);
        target.tvExchangeRules = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rules, "field 'tvExchangeRules'", TextView.class);
        target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'llGoodDetail'", LinearLayout.class);
        target.tvExchangeNow = Utils.findRequiredViewAsType(source, R.id.tv_exchange_now, "field 'tvExchangeNow'", TextView.class);
        target.wvGoodDetail = Utils.findRequiredViewAsType(source, R.id.wv_good_detail, "field 'wvGoodDetail'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsMallGoodDetailAct target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means any further unbind call fails at the check above.
        this.target = null;

        // Every bound field is reset to null so the activity holds no view references after
        // unbind.
        target.bnrGoodImg = null;
        target.tvGoodName = null;
        target.tvGoodIntegralStr = null;
        target.tvGoodDesc = null;
        target.tvShippingAmountStr = null;
        target.tvExchangeRules = null;
        target.llGoodDetail = null;
        target.tvExchangeNow = null;
        target.wvGoodDetail = null;
    }
}
