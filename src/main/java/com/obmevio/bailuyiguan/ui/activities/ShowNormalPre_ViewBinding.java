/*
 * Binds ShowNormalPre's three text views and its payment GridLayout to views in its layout, and
 * sets the fields back to null on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ShowNormalPre_ViewBinding implements Unbinder {
    private ShowNormalPre target;

    public ShowNormalPre_ViewBinding(ShowNormalPre target) {
        // This constructor searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShowNormalPre_ViewBinding(ShowNormalPre target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or its view has another type, so all four ids
        // must be in the layout.
        target.tvDoctorPrePayment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pre_payment, "field 'tvDoctorPrePayment'", TextView.class);
        target.tvScanQrcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_qrcode, "field 'tvScanQrcode'", TextView.class);
        target.tvSendToWechat = Utils.findRequiredViewAsType(source, R.id.tv_send_to_wechat, "field 'tvSendToWechat'", TextView.class);
        target.glRecipeDetailPayment = Utils.findRequiredViewAsType(source, R.id.gl_recipe_detail_payment, "field 'glRecipeDetailPayment'", GridLayout.class);
    }

    @Override
    public void unbind() {
        ShowNormalPre target = this.target;
        // Unbinding works only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDoctorPrePayment = null;
        target.tvScanQrcode = null;
        target.tvSendToWechat = null;
        target.glRecipeDetailPayment = null;
    }
}
