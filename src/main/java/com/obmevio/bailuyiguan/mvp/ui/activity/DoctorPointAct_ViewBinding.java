/*
 * Generated binding that looks up the six view fields of DoctorPointAct by id and attaches click
 * listeners to three views, all routed to onViewClicked. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set already. unbind clears the fields
 * and listeners, and throws if it is called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DoctorPointAct_ViewBinding implements Unbinder {
  private DoctorPointAct target;

  private View viewRedeemGift;

  private View viewPennantWall;

  private View viewCommentThanks;

  public DoctorPointAct_ViewBinding(DoctorPointAct target) {
    // Uses the whole window hierarchy as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorPointAct_ViewBinding(DoctorPointAct target, View source) {
    this.target = target;

    View view;
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
    target.llTodayPoints = Utils.findRequiredViewAsType(source, R.id.ll_today_points, "field 'llTodayPoints'", LinearLayout.class);
    target.tvPointLog = Utils.findRequiredViewAsType(source, R.id.tv_point_log, "field 'tvPointLog'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tvLevelDesc'", TextView.class);
    target.vpLevelList = Utils.findRequiredViewAsType(source, R.id.vp_level_list, "field 'vpLevelList'", ViewPager.class);
    // findRequiredView throws if the id is absent from source, so the layout must contain all
    // three click targets.
    view = Utils.findRequiredView(source, R.id.view_redeem_gift, "method 'onViewClicked'");
    viewRedeemGift = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before it has
    // re-enabled itself, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pennant_wall, "method 'onViewClicked'");
    viewPennantWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comment_thanks, "method 'onViewClicked'");
    viewCommentThanks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorPointAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointNum = null;
    target.llTodayPoints = null;
    target.tvPointLog = null;
    target.tvLevelName = null;
    target.tvLevelDesc = null;
    target.vpLevelList = null;

    // Detaching the listeners means a later tap on these views no longer reaches the cleared
    // activity.
    viewRedeemGift.setOnClickListener(null);
    viewRedeemGift = null;
    viewPennantWall.setOnClickListener(null);
    viewPennantWall = null;
    viewCommentThanks.setOnClickListener(null);
    viewCommentThanks = null;
  }
}
