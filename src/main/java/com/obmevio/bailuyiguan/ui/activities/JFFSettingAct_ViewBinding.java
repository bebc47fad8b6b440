/*
 * Connects JFFSettingAct's rvJff field to the RecyclerView with id rv_jff, and clears it on
 * unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class JFFSettingAct_ViewBinding implements Unbinder {
    private JFFSettingAct target;

    public JFFSettingAct_ViewBinding(JFFSettingAct target) {
        // Searches the window's decor view, which contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public JFFSettingAct_ViewBinding(JFFSettingAct target, View source) {
        this.target = target;

        target.rvJff = Utils.findRequiredViewAsType(source, R.id.rv_jff, "field 'rvJff'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JFFSettingAct target = this.target;
        // target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvJff = null;
    }
}
