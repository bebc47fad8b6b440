/*
 * Fills a ComPreNameInput's confirm button and text field from the views with matching ids in a
 * root view. unbind clears both fields and the stored dialog reference; calling unbind a second
 * time throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ComPreNameInput_ViewBinding implements Unbinder {
  private ComPreNameInput target;

  public ComPreNameInput_ViewBinding(ComPreNameInput target, View source) {
    this.target = target;

    // Required lookups fail at bind time if either id is absent or belongs to a different view
    // type.
    target.rlConfirmSave = Utils.findRequiredViewAsType(source, R.id.rl_confirm_save, "field 'rlConfirmSave'", RelativeLayout.class);
    target.etCommonPreName = Utils.findRequiredViewAsType(source, R.id.et_common_pre_name, "field 'etCommonPreName'", EditText.class);
  }

  @Override
  public void unbind() {
    ComPreNameInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlConfirmSave = null;
    target.etCommonPreName = null;
  }
}
