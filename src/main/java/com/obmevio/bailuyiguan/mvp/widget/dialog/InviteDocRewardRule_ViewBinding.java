/*
 * Attaches the close icon and the rules text view of the reward-rule layout to
 * InviteDocRewardRule, and detaches them on unbind.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InviteDocRewardRule_ViewBinding implements Unbinder {
    private InviteDocRewardRule target;

    public InviteDocRewardRule_ViewBinding(InviteDocRewardRule target, View source) {
        this.target = target;

        // Lookups throw with the field name when the id is missing or the view type differs.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.tvInviteRewardRules = Utils.findRequiredViewAsType(source, R.id.tv_invite_reward_rules, "field 'tvInviteRewardRules'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteDocRewardRule target = this.target;
        // A null target shows unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.tvInviteRewardRules = null;
    }
}
