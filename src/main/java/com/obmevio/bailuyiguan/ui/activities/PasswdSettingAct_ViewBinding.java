/*
 * Binds the views of PasswdSettingAct for ButterKnife: it finds the cancel icon, the new and
 * confirm password fields and the complete button, and stores them on the activity. Clicks on the
 * cancel icon and the complete button both go to target.onViewClicked through debouncing
 * listeners. The two clickable views are also kept here, so unbind can clear the activity's fields
 * and detach the listeners.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PasswdSettingAct_ViewBinding implements Unbinder {
    private PasswdSettingAct target;

    /**
     * Keeps the cancel icon's view so unbind can remove its click listener. The number in the name
     * is used as it stands.
     */
    private View view2131361834;
    /**
     * Keeps the complete button's view for the same detach step in unbind.
     */
    private View view2131362930;

    public PasswdSettingAct_ViewBinding(PasswdSettingAct target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PasswdSettingAct_ViewBinding(final PasswdSettingAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a missing view fails at
        // bind time rather than later as a null.
        view = Utils.findRequiredView(source, R.id.iv_cancel_passwd_setting, "field 'ivCancelPasswdSetting' and method 'onViewClicked'");
        target.ivCancelPasswdSetting = Utils.castView(view, R.id.iv_cancel_passwd_setting, "field 'ivCancelPasswdSetting'", ImageView.class);
        view2131361834 = view;
        // DebouncingOnClickListener drops a second click that comes in right after the first, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_new_passwd, "field 'etNewPasswd'", EditText.class);
        target.etConfirmNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_passwd, "field 'etConfirmNewPasswd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_complete_setting, "field 'tvCompleteSetting' and method 'onViewClicked'");
        target.tvCompleteSetting = Utils.castView(view, R.id.tv_complete_setting, "field 'tvCompleteSetting'", TextView.class);
        view2131362930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PasswdSettingAct target = this.target;
        // Clearing target before anything else means a second unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCancelPasswdSetting = null;
        target.etNewPasswd = null;
        target.etConfirmNewPasswd = null;
        target.tvCompleteSetting = null;

        // Removing the listeners stops the views holding the anonymous listeners, which hold the
        // activity.
        view2131361834.setOnClickListener(null);
        view2131361834 = null;
        view2131362930.setOnClickListener(null);
        view2131362930 = null;
    }
}
