/*
 * Binds the two settings checkboxes of ShowPatientCommentAct by id and type, and clears both
 * fields on unbind. After that, a second unbind throws instead of passing silently.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ShowPatientCommentAct_ViewBinding implements Unbinder {
  private ShowPatientCommentAct target;

  public ShowPatientCommentAct_ViewBinding(ShowPatientCommentAct target) {
    // Searches the window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPatientCommentAct_ViewBinding(ShowPatientCommentAct target, View source) {
    this.target = target;

    target.cbShowPatientComment = Utils.findRequiredViewAsType(source, R.id.cb_show_patient_comment, "field 'cbShowPatientComment'", CheckBox.class);
    target.cbMedCommentNoticeEnabled = Utils.findRequiredViewAsType(source, R.id.cb_med_comment_notice_enabled, "field 'cbMedCommentNoticeEnabled'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShowPatientCommentAct target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any closingPrompt call would fail when it reads the checkbox states.
    target.cbShowPatientComment = null;
    target.cbMedCommentNoticeEnabled = null;
  }
}
