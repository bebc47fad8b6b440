/*
 * Binds the views of VideoInquiryListAct1 from a view tree into its five annotated fields, and
 * clears them again. A view that is missing or has the wrong type fails inside
 * Utils.findRequiredViewAsType. unbind may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoInquiryListAct1_ViewBinding implements Unbinder {
  private VideoInquiryListAct1 target;

  /**
   * With no source view given, the lookup uses the activity window's decor view.
   */
  public VideoInquiryListAct1_ViewBinding(VideoInquiryListAct1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored so that unbind can clear the same activity's fields later.
   */
  public VideoInquiryListAct1_ViewBinding(VideoInquiryListAct1 target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    target.tvEnterVideoRoom = Utils.findRequiredViewAsType(source, R.id.tv_enter_video_room, "field 'tvEnterVideoRoom'", TextView.class);
    target.llEnterVideoRoom = Utils.findRequiredViewAsType(source, R.id.ll_enter_video_room, "field 'llEnterVideoRoom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoInquiryListAct1 target = this.target;
    // A second unbind throws, because the target reference is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
    target.tvEnterVideoRoom = null;
    target.llEnterVideoRoom = null;
  }
}
