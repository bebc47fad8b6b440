/*
 * Wires MyInquirySettingsAct to its layout. It looks up each @BindView field by id and casts it to
 * the field's type. It routes clicks on the three @OnClick views to onViewClicked through
 * debouncing listeners, which drop clicks that arrive in quick succession. unbind reverses all of
 * this: it nulls the activity's fields, detaches the listeners and drops the held views, and it
 * may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyInquirySettingsAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind fails.
   */
  private MyInquirySettingsAct target;

  /**
   * The click-target views are held here so that unbind can remove their listeners.
   */
  private View view7f0a1069;

  private View view7f0a1541;

  private View view7f0a14cf;

  @UiThread
  public MyInquirySettingsAct_ViewBinding(MyInquirySettingsAct target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInquirySettingsAct_ViewBinding(final MyInquirySettingsAct target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the id is absent or the view
    // has another type, so layout and field must stay in sync.
    target.cbDefaultSendInquiry = Utils.findRequiredViewAsType(source, R.id.cb_default_send_inquiry, "field 'cbDefaultSendInquiry'", CheckBox.class);
    target.cbInquiryForceFill = Utils.findRequiredViewAsType(source, R.id.cb_inquiry_force_fill, "field 'cbInquiryForceFill'", CheckBox.class);
    target.rvInquiryList = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_list, "field 'rvInquiryList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // tvCreateInquiry is both a bound field and a click target; the other two click targets are
    // only looked up for their listeners.
    view = Utils.findRequiredView(source, R.id.tv_create_inquiry, "field 'tvCreateInquiry' and method 'onViewClicked'");
    target.tvCreateInquiry = Utils.castView(view, R.id.tv_create_inquiry, "field 'tvCreateInquiry'", TextView.class);
    view7f0a1069 = view;
    // All three listeners forward the clicked view, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSwitchInquiryTime = Utils.findRequiredViewAsType(source, R.id.rg_switch_inquiry_time, "field 'rgSwitchInquiryTime'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_to_set, "method 'onViewClicked'");
    view7f0a1541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_default_trace_inquiry, "method 'onViewClicked'");
    view7f0a14cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInquirySettingsAct target = this.target;
    // Guards against a double unbind, since the fields and views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDefaultSendInquiry = null;
    target.cbInquiryForceFill = null;
    target.rvInquiryList = null;
    target.mRefreshLayout = null;
    target.tvCreateInquiry = null;
    target.rgSwitchInquiryTime = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable through them.
    view7f0a1069.setOnClickListener(null);
    view7f0a1069 = null;
    view7f0a1541.setOnClickListener(null);
    view7f0a1541 = null;
    view7f0a14cf.setOnClickListener(null);
    view7f0a14cf = null;
  }
}
