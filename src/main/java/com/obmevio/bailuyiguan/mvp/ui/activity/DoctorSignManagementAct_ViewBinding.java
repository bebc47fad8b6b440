/*
 * Looks up three views by id and stores them in fields of a DoctorSignManagementAct, then clears
 * those fields on unbind. The one-argument constructor searches the activity window's decor view,
 * and the other searches a given view; unbind must follow binding and works once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DoctorSignManagementAct_ViewBinding implements Unbinder {
    private DoctorSignManagementAct target;

    public DoctorSignManagementAct_ViewBinding(DoctorSignManagementAct target) {
        // The decor view holds the activity's layout, so this constructor presumes the content
        // view is already set.
        this(target, target.getWindow().getDecorView());
    }

    public DoctorSignManagementAct_ViewBinding(DoctorSignManagementAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or its view is not the given class,
        // and the quoted field name goes into that error.
        target.ivHandwriteSignTitle = Utils.findRequiredViewAsType(source, R.id.iv_handwrite_sign_title, "field 'ivHandwriteSignTitle'", TextView.class);
        target.ivHandwriteSign = Utils.findRequiredViewAsType(source, R.id.iv_handwrite_sign, "field 'ivHandwriteSign'", ImageView.class);
        target.tvHandwriteSign = Utils.findRequiredViewAsType(source, R.id.tv_handwrite_sign, "field 'tvHandwriteSign'", TextView.class);
    }

    @Override
    public void unbind() {
        DoctorSignManagementAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above instead of repeating.
        this.target = null;

        target.ivHandwriteSignTitle = null;
        target.ivHandwriteSign = null;
        target.tvHandwriteSign = null;
    }
}
