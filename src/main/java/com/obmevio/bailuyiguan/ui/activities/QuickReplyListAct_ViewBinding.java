/*
 * Connects the add-quick-reply text view of QuickReplyListAct to its layout view, found under the
 * given source or under the window's decor view, and removes that link on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class QuickReplyListAct_ViewBinding implements Unbinder {
  private QuickReplyListAct target;

  public QuickReplyListAct_ViewBinding(QuickReplyListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickReplyListAct_ViewBinding(QuickReplyListAct target, View source) {
    this.target = target;

    target.tvAddQuickReply = Utils.findRequiredViewAsType(source, R.id.tv_add_quick_reply, "field 'tvAddQuickReply'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickReplyListAct target = this.target;
    // Unbinding works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddQuickReply = null;
  }
}
