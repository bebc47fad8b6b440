/*
 * Binds the delete icon and the option text box of an answer-option row to the row holder's
 * fields. unbind clears both, so the holder stops referring to the views.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AnsOptsMakerAdpt$VH_ViewBinding implements Unbinder {
  private AnsOptsMakerAdpt.VH target;

  @UiThread
  public AnsOptsMakerAdpt$VH_ViewBinding(AnsOptsMakerAdpt.VH target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks the id or holds a view of another type.
    target.ivAnsOptsDel = Utils.findRequiredViewAsType(source, R.id.iv_ans_opts_del, "field 'ivAnsOptsDel'", ImageView.class);
    target.etAnsOpts = Utils.findRequiredViewAsType(source, R.id.et_ans_opts, "field 'etAnsOpts'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnsOptsMakerAdpt.VH target = this.target;
    // A second unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnsOptsDel = null;
    target.etAnsOpts = null;
  }
}
