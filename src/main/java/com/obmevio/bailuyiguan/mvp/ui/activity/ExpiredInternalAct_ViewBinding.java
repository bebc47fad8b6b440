/*
 * Binds the six view fields of ExpiredInternalAct to views found by id, and nulls them on unbind.
 * These are the two clickable rows plus their titles and value texts. Without a root argument, the
 * lookup searches the activity window's decor view, so the content layout must already be set when
 * this runs.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ExpiredInternalAct_ViewBinding implements Unbinder {
  private ExpiredInternalAct target;

  public ExpiredInternalAct_ViewBinding(ExpiredInternalAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpiredInternalAct_ViewBinding(ExpiredInternalAct target, View source) {
    this.target = target;

    // If any id is absent from the layout, or is bound to a view of another class, this lookup
    // throws and names the quoted field.
    target.tvExpireInternalTitle = Utils.findRequiredViewAsType(source, R.id.tv_expire_internal_title, "field 'tvExpireInternalTitle'", TextView.class);
    target.tvExpireInternalDesc = Utils.findRequiredViewAsType(source, R.id.tv_expire_internal_desc, "field 'tvExpireInternalDesc'", TextView.class);
    target.tvExpireInternal = Utils.findRequiredViewAsType(source, R.id.tv_expire_internal, "field 'tvExpireInternal'", TextView.class);
    target.llExpireInternal = Utils.findRequiredViewAsType(source, R.id.ll_expire_internal, "field 'llExpireInternal'", LinearLayout.class);
    target.tvServiceInternal = Utils.findRequiredViewAsType(source, R.id.tv_service_internal, "field 'tvServiceInternal'", TextView.class);
    target.llServiceInternal = Utils.findRequiredViewAsType(source, R.id.ll_service_internal, "field 'llServiceInternal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpiredInternalAct target = this.target;
    // target is nulled before the fields. A repeated unbind therefore fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpireInternalTitle = null;
    target.tvExpireInternalDesc = null;
    target.tvExpireInternal = null;
    target.llExpireInternal = null;
    target.tvServiceInternal = null;
    target.llServiceInternal = null;
  }
}
