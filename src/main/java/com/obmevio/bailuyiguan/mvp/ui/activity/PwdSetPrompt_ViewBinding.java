/*
 * Connects PwdSetPrompt's three views, each both as a field and as a click target, and releases
 * them in unbind. Every click calls onViewClicked with the clicked view, so the activity's switch
 * on view id chooses the action. The one-argument constructor searches under the window's decor
 * view; the two-argument form accepts any root.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PwdSetPrompt_ViewBinding implements Unbinder {
  private PwdSetPrompt target;

  private View view7f0a067e;

  private View view7f0a1738;

  private View view7f0a1124;

  public PwdSetPrompt_ViewBinding(PwdSetPrompt target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdSetPrompt_ViewBinding(final PwdSetPrompt target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps so the same view can be assigned to the
    // field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    view7f0a067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the exit button; all three listeners call the same method.
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'onViewClicked'");
    target.tvSetPwd = Utils.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
    view7f0a1738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_setting, "field 'tvCancelSetting' and method 'onViewClicked'");
    target.tvCancelSetting = Utils.castView(view, R.id.tv_cancel_setting, "field 'tvCancelSetting'", TextView.class);
    view7f0a1124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdSetPrompt target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.tvSetPwd = null;
    target.tvCancelSetting = null;

    // Each listener is removed and its stored view dropped, so no view keeps a reference to the
    // activity.
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a1738.setOnClickListener(null);
    view7f0a1738 = null;
    view7f0a1124.setOnClickListener(null);
    view7f0a1124 = null;
  }
}
