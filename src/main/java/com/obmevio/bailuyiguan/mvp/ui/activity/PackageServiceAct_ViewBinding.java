/*
 * Connects each view field of PackageServiceAct to its layout view by id, and clears those fields
 * again later. The constructors look up every id under the given root, which is the window's decor
 * view by default, and assign the cast view to the activity field. unbind sets the same fields
 * back to null and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * 包月服务页面视图绑定
 */
public class PackageServiceAct_ViewBinding implements Unbinder {
    /**
     * Held so that unbind knows which activity to clear; it is null after unbinding.
     */
    private PackageServiceAct target;

    public PackageServiceAct_ViewBinding(PackageServiceAct target) {
        // Uses the whole window as the search root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PackageServiceAct_ViewBinding(PackageServiceAct target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the helper fail,
        // and the quoted field name appears in its error message.
        target.cbPackageService = Utils.findRequiredViewAsType(source, R.id.cb_package_service, "field 'cbPackageService'", CheckBox.class);
        target.tvServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tvServiceAmount'", TextView.class);
        target.llServiceAmount = Utils.findRequiredViewAsType(source, R.id.ll_service_amount, "field 'llServiceAmount'", LinearLayout.class);
        target.tvImConsultationNum = Utils.findRequiredViewAsType(source, R.id.tv_im_consultation_num, "field 'tvImConsultationNum'", TextView.class);
        target.llImConsultationNum = Utils.findRequiredViewAsType(source, R.id.ll_im_consultation_num, "field 'llImConsultationNum'", LinearLayout.class);
        target.tvPhoneConsultationNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_consultation_num, "field 'tvPhoneConsultationNum'", TextView.class);
        target.llPhoneConsultationNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_consultation_num, "field 'llPhoneConsultationNum'", LinearLayout.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
        target.tvVideoConsultationNum = Utils.findRequiredViewAsType(source, R.id.tv_video_consultation_num, "field 'tvVideoConsultationNum'", TextView.class);
        target.llVideoConsultationNum = Utils.findRequiredViewAsType(source, R.id.ll_video_consultation_num, "field 'llVideoConsultationNum'", LinearLayout.class);
        target.tvVideoConsultation = Utils.findRequiredViewAsType(source, R.id.tv_video_consultation, "field 'tvVideoConsultation'", TextView.class);
    }

    @Override
    public void unbind() {
        PackageServiceAct target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views, and any use of them
        // after this point sees null.
        target.cbPackageService = null;
        target.tvServiceAmount = null;
        target.llServiceAmount = null;
        target.tvImConsultationNum = null;
        target.llImConsultationNum = null;
        target.tvPhoneConsultationNum = null;
        target.llPhoneConsultationNum = null;
        target.tvServiceName = null;
        target.tvServiceDesc = null;
        target.tvVideoConsultationNum = null;
        target.llVideoConsultationNum = null;
        target.tvVideoConsultation = null;
    }

}
