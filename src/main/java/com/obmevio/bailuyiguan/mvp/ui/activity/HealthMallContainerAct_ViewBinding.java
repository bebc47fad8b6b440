/*
 * Binds the mall container's view pager and bottom navigation bar from a root view into the
 * activity's fields, and clears them on unbind. A lookup throws if either id is absent or has a
 * different view type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HealthMallContainerAct_ViewBinding implements Unbinder {
    private HealthMallContainerAct target;

    public HealthMallContainerAct_ViewBinding(HealthMallContainerAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public HealthMallContainerAct_ViewBinding(HealthMallContainerAct target, View source) {
        this.target = target;

        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        HealthMallContainerAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target first makes a second unbind throw rather than clear the fields
        // again.
        this.target = null;

        target.vpMain = null;
        target.bottomNavigationView = null;
    }
}
