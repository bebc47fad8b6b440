/*
 * Wires the three buttons of NetworkTest1Act to its onClick and removes those listeners on unbind.
 * Each found button is kept in a field so unbind can reach it later.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class NetworkTest1Act_ViewBinding implements Unbinder {
  private NetworkTest1Act target;

  private View view7f0a0104;

  private View view7f0a0105;

  private View view7f0a0106;

  public NetworkTest1Act_ViewBinding(NetworkTest1Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the three anonymous listeners capture this parameter rather than the
   * field.
   */
  public NetworkTest1Act_ViewBinding(final NetworkTest1Act target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onClick'");
    view7f0a0104 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick,
    // which forwards the view to onClick for the id switch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "method 'onClick'");
    view7f0a0105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onClick'");
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Meant to run once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed explicitly since they still hold the captured activity after the
    // target field is cleared.
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a0105.setOnClickListener(null);
    view7f0a0105 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
