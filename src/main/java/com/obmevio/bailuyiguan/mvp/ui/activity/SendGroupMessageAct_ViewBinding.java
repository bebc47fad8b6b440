/*
 * Connects and disconnects the activity's ViewPager field. The constructors look the view up by id
 * under the given root, which is the window's decor view by default, and unbind clears the field
 * again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SendGroupMessageAct_ViewBinding implements Unbinder {
    private SendGroupMessageAct target;

    public SendGroupMessageAct_ViewBinding(SendGroupMessageAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendGroupMessageAct_ViewBinding(SendGroupMessageAct target, View source) {
        this.target = target;

        target.vpDocRelease = Utils.findRequiredViewAsType(source, R.id.vp_doc_release, "field 'vpDocRelease'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SendGroupMessageAct target = this.target;
        // A second unbind call fails at once, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpDocRelease = null;
    }
}
