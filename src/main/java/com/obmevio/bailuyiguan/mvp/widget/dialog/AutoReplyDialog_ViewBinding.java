/*
 * Connects an AutoReplyDialog's three view fields to the views with matching ids inside a given
 * root view, and later clears them. The constructor fills the fields. unbind nulls the fields and
 * drops the dialog reference, so it may succeed only once.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AutoReplyDialog_ViewBinding implements Unbinder {
  private AutoReplyDialog target;

  public AutoReplyDialog_ViewBinding(AutoReplyDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here rather than
    // leaving a null field.
    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    target.rlAutoReplySave = Utils.findRequiredViewAsType(source, R.id.rl_auto_reply_save, "field 'rlAutoReplySave'", RelativeLayout.class);
    target.etAutoReplyContent = Utils.findRequiredViewAsType(source, R.id.et_auto_reply_content, "field 'etAutoReplyContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AutoReplyDialog target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.rlAutoReplySave = null;
    target.etAutoReplyContent = null;
  }
}
