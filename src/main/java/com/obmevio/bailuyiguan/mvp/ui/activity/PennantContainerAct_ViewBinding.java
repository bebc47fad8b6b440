/*
 * Finds PennantContainerAct's tab strip and pager by id and stores them on the activity. unbind
 * clears both fields and throws if the binding was already cleared.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PennantContainerAct_ViewBinding implements Unbinder {
  private PennantContainerAct target;

  public PennantContainerAct_ViewBinding(PennantContainerAct target) {
    // Looks the views up under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PennantContainerAct_ViewBinding(PennantContainerAct target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpPennantContainer = Utils.findRequiredViewAsType(source, R.id.vp_pennant_container, "field 'vpPennantContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PennantContainerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tabs = null;
    target.vpPennantContainer = null;
  }
}
