/*
 * Binds the seven view fields of ExclusiveConsultantAct to views found by id in a layout, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument one searches whatever root is passed, so that root must already hold the
 * inflated layout. The fields stay usable until unbind runs; after that the activity's references
 * are null and this binding is spent.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExclusiveConsultantAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value afterwards marks the binding as cleared.
   */
  private ExclusiveConsultantAct target;

  public ExclusiveConsultantAct_ViewBinding(ExclusiveConsultantAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExclusiveConsultantAct_ViewBinding(ExclusiveConsultantAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view found is not of the given class. Every one of these ids must therefore exist in the
    // layout with a matching view type.
    target.wvExclusiveConsultant = Utils.findRequiredViewAsType(source, R.id.wv_exclusive_consultant, "field 'wvExclusiveConsultant'", WebView.class);
    target.ivExclusiveConsultantAvatar = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_consultant_avatar, "field 'ivExclusiveConsultantAvatar'", CircleImageView.class);
    target.tvExclusiveConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_consultant_name, "field 'tvExclusiveConsultantName'", TextView.class);
    target.tvExclusiveConsultantWorkingTime = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_consultant_working_time, "field 'tvExclusiveConsultantWorkingTime'", TextView.class);
    target.tvExclusiveConsultantDesc = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_consultant_desc, "field 'tvExclusiveConsultantDesc'", TextView.class);
    target.clExclusiveConsultant = Utils.findRequiredViewAsType(source, R.id.cl_exclusive_consultant, "field 'clExclusiveConsultant'", ConstraintLayout.class);
    target.tvContactConsultant = Utils.findRequiredViewAsType(source, R.id.tv_contact_consultant, "field 'tvContactConsultant'", TextView.class);
  }

  @Override
  public void unbind() {
    ExclusiveConsultantAct target = this.target;
    // this.target is cleared before the fields are nulled. A second unbind call therefore fails at
    // this check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvExclusiveConsultant = null;
    target.ivExclusiveConsultantAvatar = null;
    target.tvExclusiveConsultantName = null;
    target.tvExclusiveConsultantWorkingTime = null;
    target.tvExclusiveConsultantDesc = null;
    target.clExclusiveConsultant = null;
    target.tvContactConsultant = null;
  }
}
