/*
 * Wires OfficialReleaseRepo's tab strip, view pager and send-article text view to its fields, and
 * routes clicks on that text view to onViewClicked. The constructor does every lookup up front.
 * unbind reverses this once, nulling the fields and removing the click listener.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OfficialReleaseRepo_ViewBinding implements Unbinder {
  private OfficialReleaseRepo target;

  private View view7f0a14a5;

  public OfficialReleaseRepo_ViewBinding(OfficialReleaseRepo target) {
    // With no explicit root, lookups search the activity window's decor view, so all three ids
    // must be in its content.
    this(target, target.getWindow().getDecorView());
  }

  public OfficialReleaseRepo_ViewBinding(final OfficialReleaseRepo target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpOfficialRepo = Utils.findRequiredViewAsType(source, R.id.vp_official_repo, "field 'vpOfficialRepo'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_article, "field 'tvSendArticle' and method 'onViewClicked'");
    target.tvSendArticle = Utils.castView(view, R.id.tv_send_article, "field 'tvSendArticle'", TextView.class);
    // The view is kept so unbind can detach the listener after the target fields are nulled.
    view7f0a14a5 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfficialReleaseRepo target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpOfficialRepo = null;
    target.tvSendArticle = null;

    view7f0a14a5.setOnClickListener(null);
    view7f0a14a5 = null;
  }
}
