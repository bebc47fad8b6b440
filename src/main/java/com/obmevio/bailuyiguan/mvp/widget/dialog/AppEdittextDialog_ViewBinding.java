/*
 * Binds four views of an AppEdittextDialog from a source view into the dialog's fields on
 * construction, and clears those fields again in unbind.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AppEdittextDialog_ViewBinding implements Unbinder {
  private AppEdittextDialog target;

  @UiThread
  public AppEdittextDialog_ViewBinding(AppEdittextDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails here, at construction,
    // rather than leaving a null field.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.etDialogContent = Utils.findRequiredViewAsType(source, R.id.et_dialog_content, "field 'etDialogContent'", EditText.class);
    target.tvDialogNeg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_neg, "field 'tvDialogNeg'", TextView.class);
    target.tvDialogPos = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pos, "field 'tvDialogPos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEdittextDialog target = this.target;
    // A second unbind call therefore throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's references to the bound views.
    target.tvDialogTitle = null;
    target.etDialogContent = null;
    target.tvDialogNeg = null;
    target.tvDialogPos = null;
  }
}
