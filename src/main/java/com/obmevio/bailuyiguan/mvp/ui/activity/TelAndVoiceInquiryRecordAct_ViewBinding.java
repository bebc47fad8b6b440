/*
 * Looks up the activity's list view and refresh layout in a given root view, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TelAndVoiceInquiryRecordAct_ViewBinding implements Unbinder {
  private TelAndVoiceInquiryRecordAct target;

  public TelAndVoiceInquiryRecordAct_ViewBinding(TelAndVoiceInquiryRecordAct target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TelAndVoiceInquiryRecordAct_ViewBinding(TelAndVoiceInquiryRecordAct target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent or of
    // another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TelAndVoiceInquiryRecordAct target = this.target;
    // A second unbind throws, since the target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
