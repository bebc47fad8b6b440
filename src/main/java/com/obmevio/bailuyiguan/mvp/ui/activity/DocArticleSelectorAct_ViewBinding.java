/*
 * Butter Knife binding that fills the activity's container field from its view tree and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind works
 * only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DocArticleSelectorAct_ViewBinding implements Unbinder {
  private DocArticleSelectorAct target;

  @UiThread
  public DocArticleSelectorAct_ViewBinding(DocArticleSelectorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocArticleSelectorAct_ViewBinding(DocArticleSelectorAct target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocArticleSelectorAct target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
