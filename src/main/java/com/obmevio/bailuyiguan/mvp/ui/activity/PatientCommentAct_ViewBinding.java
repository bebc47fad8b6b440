/*
 * Binds the tab bar and pager of PatientCommentAct by id and clears them on unbind.
 * PatientCommentAct.setViewPager uses both fields, so they must be bound before it runs.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PatientCommentAct_ViewBinding implements Unbinder {
  private PatientCommentAct target;

  public PatientCommentAct_ViewBinding(PatientCommentAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if either id is missing or names a view of the wrong class.
   */
  public PatientCommentAct_ViewBinding(PatientCommentAct target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpPatientComment = Utils.findRequiredViewAsType(source, R.id.vp_patient_comment, "field 'vpPatientComment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PatientCommentAct target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpPatientComment = null;
  }
}
