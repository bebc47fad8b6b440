/*
 * Fills a QuickInquiryAct's tab strip and pager fields by id from a root view, by default the
 * window's decor view, and nulls them on unbind. Each lookup throws if the view is missing or has
 * the wrong type. A second unbind also throws, because the first one cleared the stored target.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QuickInquiryAct_ViewBinding implements Unbinder {
  private QuickInquiryAct target;

  public QuickInquiryAct_ViewBinding(QuickInquiryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickInquiryAct_ViewBinding(QuickInquiryAct target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpQuickInquiry = Utils.findRequiredViewAsType(source, R.id.vp_quick_inquiry, "field 'vpQuickInquiry'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuickInquiryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpQuickInquiry = null;
  }
}
