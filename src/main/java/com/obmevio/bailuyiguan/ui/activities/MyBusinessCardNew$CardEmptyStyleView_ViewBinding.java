/*
 * Binds the apply-now TextView of a CardEmptyStyleView by its id in the given source view, and
 * unbind clears that field again, following ButterKnife's Unbinder contract.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MyBusinessCardNew$CardEmptyStyleView_ViewBinding implements Unbinder {
  private MyBusinessCardNew.CardEmptyStyleView target;

  public MyBusinessCardNew$CardEmptyStyleView_ViewBinding(MyBusinessCardNew.CardEmptyStyleView target,
      View source) {
    this.target = target;

    target.tv_apply_now = Utils.findRequiredViewAsType(source, R.id.tv_apply_now, "field 'tv_apply_now'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBusinessCardNew.CardEmptyStyleView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_apply_now = null;
  }
}
