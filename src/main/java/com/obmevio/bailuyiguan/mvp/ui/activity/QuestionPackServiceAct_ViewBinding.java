/*
 * Connects the nine view fields of QuestionPackServiceAct to the views with matching ids in its
 * layout, and clears them again on unbind. Each lookup requires the view to exist with the
 * declared type; ButterKnife's findRequiredViewAsType throws when it doesn't.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class QuestionPackServiceAct_ViewBinding implements Unbinder {
    private QuestionPackServiceAct target;

    /**
     * Uses the activity window's decor view as the root for every lookup, so the activity's
     * content must already be set.
     */
    public QuestionPackServiceAct_ViewBinding(QuestionPackServiceAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionPackServiceAct_ViewBinding(QuestionPackServiceAct target, View source) {
        this.target = target;

        // The description strings are used only in the error raised when a view is missing or has
        // the wrong type.
        target.rlSelectAskPackageAmount = Utils.findRequiredViewAsType(source, R.id.rl_select_ask_package_amount, "field 'rlSelectAskPackageAmount'", LinearLayout.class);
        target.rlSelectAskPackageNum = Utils.findRequiredViewAsType(source, R.id.rl_select_ask_package_num, "field 'rlSelectAskPackageNum'", LinearLayout.class);
        target.rlSelectAskPackageExpireAt = Utils.findRequiredViewAsType(source, R.id.rl_select_ask_package_expire_at, "field 'rlSelectAskPackageExpireAt'", LinearLayout.class);
        target.tvAskPackageAmount = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_amount, "field 'tvAskPackageAmount'", TextView.class);
        target.tvAskPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_num, "field 'tvAskPackageNum'", TextView.class);
        target.tvAskPackageExpireAt = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_expire_at, "field 'tvAskPackageExpireAt'", TextView.class);
        target.tvAskPackageDesc = Utils.findRequiredViewAsType(source, R.id.tv_ask_package_desc, "field 'tvAskPackageDesc'", TextView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.cbAskPackage = Utils.findRequiredViewAsType(source, R.id.cb_ask_package, "field 'cbAskPackage'", CheckBox.class);
    }

    /**
     * Clearing the target first makes a second call fail with IllegalStateException rather than
     * clearing the bindings twice.
     */
    @Override
    public void unbind() {
        QuestionPackServiceAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls each field so the activity drops its references to the views.
        target.rlSelectAskPackageAmount = null;
        target.rlSelectAskPackageNum = null;
        target.rlSelectAskPackageExpireAt = null;
        target.tvAskPackageAmount = null;
        target.tvAskPackageNum = null;
        target.tvAskPackageExpireAt = null;
        target.tvAskPackageDesc = null;
        target.tvServiceName = null;
        target.cbAskPackage = null;
    }
}
