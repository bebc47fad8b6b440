/*
 * Binds ChooseNoticeTplAct's list and refresh layout, and sends taps on the submit view to
 * onViewClicked. The submit view has no field in the activity, so it is kept here; unbind needs it
 * to remove the click listener it set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseNoticeTplAct_ViewBinding implements Unbinder {
  private ChooseNoticeTplAct target;

  private View tvSubmitSelectedOne;

  public ChooseNoticeTplAct_ViewBinding(ChooseNoticeTplAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseNoticeTplAct_ViewBinding(final ChooseNoticeTplAct target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_selected_one, "method 'onViewClicked'");
    tvSubmitSelectedOne = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a quick double tap
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseNoticeTplAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;

    // The anonymous listener holds the final target, so removing it drops that reference along
    // with the view.
    tvSubmitSelectedOne.setOnClickListener(null);
    tvSubmitSelectedOne = null;
  }
}
