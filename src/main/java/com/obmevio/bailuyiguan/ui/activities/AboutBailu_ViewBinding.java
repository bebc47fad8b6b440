/*
 * Binds the AboutBailu screen's version-name TextView into its field, looked up in the window's
 * decor view by default, and clears it on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AboutBailu_ViewBinding implements Unbinder {
  private AboutBailu target;

  public AboutBailu_ViewBinding(AboutBailu target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutBailu_ViewBinding(AboutBailu target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_version_name or it is not a TextView.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutBailu target = this.target;
    // A second unbind call fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
  }
}
