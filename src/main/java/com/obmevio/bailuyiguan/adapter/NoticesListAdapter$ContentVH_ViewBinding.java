/*
 * Wires the seven view fields of a notice content-row holder to the views in its row layout, and
 * clears them again. The constructor looks up each id in the row's view tree and casts it, and it
 * fails if a view is missing or has another type. unbind must come after the constructor and may
 * be called only once.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class NoticesListAdapter$ContentVH_ViewBinding implements Unbinder {
  private NoticesListAdapter.ContentVH target;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
   * another class. The quoted field name is used only in that message.
   */
  public NoticesListAdapter$ContentVH_ViewBinding(NoticesListAdapter.ContentVH target, View source) {
    this.target = target;

    target.tvCreatedDay = Utils.findRequiredViewAsType(source, R.id.tv_created_day, "field 'tvCreatedDay'", TextView.class);
    target.tvCreatedDate = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'tvCreatedDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoticesImgs = Utils.findRequiredViewAsType(source, R.id.ll_notices_imgs, "field 'llNoticesImgs'", LinearLayout.class);
    target.tvSendDesc = Utils.findRequiredViewAsType(source, R.id.tv_send_desc, "field 'tvSendDesc'", TextView.class);
    target.tvDeleteNotice = Utils.findRequiredViewAsType(source, R.id.tv_delete_notice, "field 'tvDeleteNotice'", TextView.class);
    target.tvEditNotice = Utils.findRequiredViewAsType(source, R.id.tv_edit_notice, "field 'tvEditNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticesListAdapter.ContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedDay = null;
    target.tvCreatedDate = null;
    target.tvContent = null;
    target.llNoticesImgs = null;
    target.tvSendDesc = null;
    target.tvDeleteNotice = null;
    target.tvEditNotice = null;
  }
}
