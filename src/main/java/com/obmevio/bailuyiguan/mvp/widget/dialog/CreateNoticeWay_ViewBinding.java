/*
 * Links a CreateNoticeWay's two option texts and close icon to the views with matching ids in a
 * root view. unbind later nulls those fields and the stored dialog. The target reference is the
 * only state, and clearing it makes a second unbind throw.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CreateNoticeWay_ViewBinding implements Unbinder {
  private CreateNoticeWay target;

  public CreateNoticeWay_ViewBinding(CreateNoticeWay target, View source) {
    this.target = target;

    // Each of the three lookups is required and fails on a missing id or a mismatched type, so a
    // constructor that completes leaves all three fields non-null.
    target.tvNoticeCreatewayRich = Utils.findRequiredViewAsType(source, R.id.tv_notice_createway_rich, "field 'tvNoticeCreatewayRich'", TextView.class);
    target.tvNoticeCreatewayLink = Utils.findRequiredViewAsType(source, R.id.tv_notice_createway_link, "field 'tvNoticeCreatewayLink'", TextView.class);
    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateNoticeWay target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields on a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeCreatewayRich = null;
    target.tvNoticeCreatewayLink = null;
    target.ivCloseDialog = null;
  }
}
