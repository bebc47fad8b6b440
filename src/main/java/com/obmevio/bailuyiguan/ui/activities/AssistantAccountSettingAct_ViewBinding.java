/*
 * Connects the two settings rows of AssistantAccountSettingAct to its onViewClicked and releases
 * them again. Both rows share one handler, and unbind clears their listeners and the stored
 * references.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AssistantAccountSettingAct_ViewBinding implements Unbinder {
  private AssistantAccountSettingAct target;

  private View view7f0a0d20;

  private View view7f0a0cf9;

  public AssistantAccountSettingAct_ViewBinding(AssistantAccountSettingAct target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssistantAccountSettingAct_ViewBinding(final AssistantAccountSettingAct target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails immediately if the row is not in the layout, naming the method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.rl_default_fee, "method 'onViewClicked'");
    view7f0a0d20 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_block_patient, "method 'onViewClicked'");
    view7f0a0cf9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the rows no longer call back into the activity.
    view7f0a0d20.setOnClickListener(null);
    view7f0a0d20 = null;
    view7f0a0cf9.setOnClickListener(null);
    view7f0a0cf9 = null;
  }
}
