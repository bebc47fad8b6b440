/*
 * Assigns DoctorRelease's tab, pager and button fields from the layout and forwards clicks on the
 * new-release button to onViewClicked. unbind clears those fields and the listener.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DoctorRelease_ViewBinding implements Unbinder {
  private DoctorRelease target;

  private View viewIvNewRelease;

  @UiThread
  public DoctorRelease_ViewBinding(DoctorRelease target) {
    // The one-argument form looks views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorRelease_ViewBinding(final DoctorRelease target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpDocRelease = Utils.findRequiredViewAsType(source, R.id.vp_doc_release, "field 'vpDocRelease'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_new_release, "field 'ivNewRelease' and method 'onViewClicked'");
    target.ivNewRelease = Utils.castView(view, R.id.iv_new_release, "field 'ivNewRelease'", ImageView.class);
    // Kept so unbind can remove the click listener.
    viewIvNewRelease = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorRelease target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpDocRelease = null;
    target.ivNewRelease = null;

    viewIvNewRelease.setOnClickListener(null);
    viewIvNewRelease = null;
  }
}
