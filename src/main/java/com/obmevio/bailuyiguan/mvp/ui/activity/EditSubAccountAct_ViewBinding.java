/*
 * Binds EditSubAccountAct's name field and modify button to the views with matching ids, and on
 * unbind nulls both so they can be released with the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class EditSubAccountAct_ViewBinding implements Unbinder {
  private EditSubAccountAct target;

  public EditSubAccountAct_ViewBinding(EditSubAccountAct target) {
    // Binding from the decor view requires that the activity's layout is already in place, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditSubAccountAct_ViewBinding(EditSubAccountAct target, View source) {
    this.target = target;

    // Each lookup checks both presence and type and throws naming the field if either check fails.
    target.etSubAccountName = Utils.findRequiredViewAsType(source, R.id.et_sub_account_name, "field 'etSubAccountName'", EditText.class);
    target.tvModifySubAccountName = Utils.findRequiredViewAsType(source, R.id.tv_modify_sub_account_name, "field 'tvModifySubAccountName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSubAccountAct target = this.target;
    // Because target is set to null on the first call, any later call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSubAccountName = null;
    target.tvModifySubAccountName = null;
  }
}
