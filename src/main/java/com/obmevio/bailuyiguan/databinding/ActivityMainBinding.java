/*
 * Gives typed access to fourteen child views of the activity_main layout under a ConstraintLayout
 * root. They are a FrameLayout, four RadioButtons, a RadioGroup, two TextViews, an AppViewPager
 * and five plain Views. inflate builds the view tree from the layout, and bind resolves each id in
 * the listed order, creating the holder only when all are found. Any missing id, or a root of
 * another type, throws, so every field of a returned binding is set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbProject;

  @NonNull
  public final RadioGroup rgMain;

  /**
   * Declared as plain View despite the tv prefix, so bind accepts any view class under
   * tv_center_line and callers get only the View API.
   */
  @NonNull
  public final View tvCenterLine;

  @NonNull
  public final View tvInquiryCenterLine;

  @NonNull
  public final TextView tvSubAccountUnreadMsgNum;

  @NonNull
  public final TextView tvUnreadMsgNum;

  /**
   * view1 to view3 come from the ids view_1 to view_3; the field names drop the underscore.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The view found under vp_main must be an AppViewPager, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppViewPager vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMain,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMe, @NonNull RadioButton rbOrder,
      @NonNull RadioButton rbProject, @NonNull RadioGroup rgMain, @NonNull View tvCenterLine,
      @NonNull View tvInquiryCenterLine, @NonNull TextView tvSubAccountUnreadMsgNum,
      @NonNull TextView tvUnreadMsgNum, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull AppViewPager vpMain) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.rbHome = rbHome;
    this.rbMe = rbMe;
    this.rbOrder = rbOrder;
    this.rbProject = rbProject;
    this.rgMain = rgMain;
    this.tvCenterLine = tvCenterLine;
    this.tvInquiryCenterLine = tvInquiryCenterLine;
    this.tvSubAccountUnreadMsgNum = tvSubAccountUnreadMsgNum;
    this.tvUnreadMsgNum = tvUnreadMsgNum;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // object bind receives. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Fourteen lookups run from fl_main to vp_main, and the first null result breaks out. With
    // both rb_me and view_2 missing, the message names only rb_me.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_me;
      RadioButton rbMe = ViewBindings.findChildViewById(rootView, id);
      if (rbMe == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rb_project;
      RadioButton rbProject = ViewBindings.findChildViewById(rootView, id);
      if (rbProject == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.tv_center_line;
      // A View-typed lookup never fails on class; only a missing id makes it null.
      View tvCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_center_line;
      View tvInquiryCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_sub_account_unread_msg_num;
      TextView tvSubAccountUnreadMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_num;
      TextView tvUnreadMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp_main;
      AppViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout root has a different class.
      return new ActivityMainBinding((ConstraintLayout) rootView, flMain, rbHome, rbMe, rbOrder,
          rbProject, rgMain, tvCenterLine, tvInquiryCenterLine, tvSubAccountUnreadMsgNum,
          tvUnreadMsgNum, view1, view2, view3, vpMain);
    }
    // id still holds the first view id that was not found, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
