/*
 * Binds the eight step views of an AfterSalesServiceProgressView.ViewHolder from a source view
 * tree and later clears them. The constructor looks up each view by resource id and fails with a
 * message naming the field if one is missing or has the wrong type. unbind releases every
 * reference and may run only once per binding, because a second call finds no target and throws.
 */
package com.obmevio.bailuyiguan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AfterSalesServiceProgressView$ViewHolder_ViewBinding implements Unbinder {
  private AfterSalesServiceProgressView.ViewHolder target;

  public AfterSalesServiceProgressView$ViewHolder_ViewBinding(
      AfterSalesServiceProgressView.ViewHolder target, View source) {
    this.target = target;

    target.tvProgressIndex1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_index_1, "field 'tvProgressIndex1'", TextView.class);
    target.tvProgressText1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_text_1, "field 'tvProgressText1'", TextView.class);
    // The connector lines are fetched as plain View with no type check, since the holder only sets
    // their background color.
    target.view12 = Utils.findRequiredView(source, R.id.view_1_2, "field 'view12'");
    target.tvProgressIndex2 = Utils.findRequiredViewAsType(source, R.id.tv_progress_index_2, "field 'tvProgressIndex2'", TextView.class);
    target.tvProgressText2 = Utils.findRequiredViewAsType(source, R.id.tv_progress_text_2, "field 'tvProgressText2'", TextView.class);
    target.view23 = Utils.findRequiredView(source, R.id.view_2_3, "field 'view23'");
    target.tvProgressIndex3 = Utils.findRequiredViewAsType(source, R.id.tv_progress_index_3, "field 'tvProgressIndex3'", TextView.class);
    target.tvProgressText3 = Utils.findRequiredViewAsType(source, R.id.tv_progress_text_3, "field 'tvProgressText3'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSalesServiceProgressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.tvProgressIndex1 = null;
    target.tvProgressText1 = null;
    target.view12 = null;
    target.tvProgressIndex2 = null;
    target.tvProgressText2 = null;
    target.view23 = null;
    target.tvProgressIndex3 = null;
    target.tvProgressText3 = null;
  }
}
