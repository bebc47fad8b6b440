/*
 * Does the same binding for link rows. It fills six view fields of a link-row holder from its
 * layout, with a title view in place of the content text and image strip. unbind nulls them again.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class NoticesListAdapter$LinkVH_ViewBinding implements Unbinder {
  private NoticesListAdapter.LinkVH target;

  public NoticesListAdapter$LinkVH_ViewBinding(NoticesListAdapter.LinkVH target, View source) {
    this.target = target;

    target.tvCreatedDay = Utils.findRequiredViewAsType(source, R.id.tv_created_day, "field 'tvCreatedDay'", TextView.class);
    target.tvCreatedDate = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'tvCreatedDate'", TextView.class);
    target.tvLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_title, "field 'tvLinkTitle'", TextView.class);
    target.tvSendDesc = Utils.findRequiredViewAsType(source, R.id.tv_send_desc, "field 'tvSendDesc'", TextView.class);
    target.tvDeleteNotice = Utils.findRequiredViewAsType(source, R.id.tv_delete_notice, "field 'tvDeleteNotice'", TextView.class);
    target.tvEditNotice = Utils.findRequiredViewAsType(source, R.id.tv_edit_notice, "field 'tvEditNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticesListAdapter.LinkVH target = this.target;
    // A second unbind throws, because the first one already set target to null. The holder's
    // fields are cleared after target is dropped, so neither object keeps view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedDay = null;
    target.tvCreatedDate = null;
    target.tvLinkTitle = null;
    target.tvSendDesc = null;
    target.tvDeleteNotice = null;
    target.tvEditNotice = null;
  }
}
