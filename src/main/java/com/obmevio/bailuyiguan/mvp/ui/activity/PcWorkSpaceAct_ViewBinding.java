/*
 * Connects PcWorkSpaceAct's three view fields to its layout and routes clicks on the copy text to
 * the activity's onClick. The scan row is bound as a plain field with no listener, since the
 * activity attaches its own in initialData. unbind therefore detaches only the copy listener
 * before clearing the fields, and it throws if called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PcWorkSpaceAct_ViewBinding implements Unbinder {
  private PcWorkSpaceAct target;

  /**
   * Retained only so unbind can remove its click listener.
   */
  private View tvCopySiteAddressView;

  public PcWorkSpaceAct_ViewBinding(PcWorkSpaceAct target) {
    // Searches under the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PcWorkSpaceAct_ViewBinding(final PcWorkSpaceAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy_site_address, "field 'tvCopySiteAddress' and method 'onClick'");
    target.tvCopySiteAddress = Utils.castView(view, R.id.tv_copy_site_address, "field 'tvCopySiteAddress'", TextView.class);
    tvCopySiteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.tvSiteAddress = Utils.findRequiredViewAsType(source, R.id.tv_site_address, "field 'tvSiteAddress'", TextView.class);
    target.tvScanQrcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_qrcode, "field 'tvScanQrcode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PcWorkSpaceAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopySiteAddress = null;
    target.tvSiteAddress = null;
    target.tvScanQrcode = null;

    tvCopySiteAddressView.setOnClickListener(null);
    tvCopySiteAddressView = null;
  }
}
