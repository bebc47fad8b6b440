/*
 * Binds the activity_doctor_point layout to typed fields, so callers reach its thirteen child
 * views without repeated lookups. An instance comes from either inflate overload or from bind on
 * an already inflated tree. The one-argument inflate delegates to the three-argument one, which
 * always ends in bind. bind resolves each child by ID and hands them all to the private
 * constructor. It throws rather than return a partly filled object, and getRoot returns the
 * LinearLayout root unchanged.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

public final class ActivityDoctorPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentThanks;

  @NonNull
  public final ImageView ivPennantWall;

  @NonNull
  public final ImageView ivRedeemGift;

  @NonNull
  public final LinearLayout llTodayPoints;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvPointLog;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final View viewCommentThanks;

  @NonNull
  public final View viewPennantWall;

  @NonNull
  public final View viewRedeemGift;

  @NonNull
  public final ViewPager vpLevelList;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so each field
   * holds a view and the NonNull annotations hold.
   */
  private ActivityDoctorPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentThanks, @NonNull ImageView ivPennantWall,
      @NonNull ImageView ivRedeemGift, @NonNull LinearLayout llTodayPoints,
      @NonNull RelativeLayout rlReturn, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelName,
      @NonNull TextView tvPointLog, @NonNull TextView tvPointNum, @NonNull View viewCommentThanks,
      @NonNull View viewPennantWall, @NonNull View viewRedeemGift, @NonNull ViewPager vpLevelList) {
    this.rootView = rootView;
    this.ivCommentThanks = ivCommentThanks;
    this.ivPennantWall = ivPennantWall;
    this.ivRedeemGift = ivRedeemGift;
    this.llTodayPoints = llTodayPoints;
    this.rlReturn = rlReturn;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelName = tvLevelName;
    this.tvPointLog = tvPointLog;
    this.tvPointNum = tvPointNum;
    this.viewCommentThanks = viewCommentThanks;
    this.viewPennantWall = viewPennantWall;
    this.viewRedeemGift = viewRedeemGift;
    this.vpLevelList = vpLevelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so inflate returns the layout's own
    // root rather than the parent; the parent only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_doctor_point, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false, so that
    // path never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorPointBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each search, and a null result breaks out of this block to the throw below;
    // the return at its end runs only when all thirteen views exist. Check order decides which ID
    // is reported: if tv_level_desc and vp_level_list are both absent, tv_level_desc is named and
    // vp_level_list is never searched.
    missingId: {
      id = R.id.iv_comment_thanks;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another class under this ID throws ClassCastException instead of reaching the error below.
      ImageView ivCommentThanks = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentThanks == null) {
        break missingId;
      }

      id = R.id.iv_pennant_wall;
      ImageView ivPennantWall = ViewBindings.findChildViewById(rootView, id);
      if (ivPennantWall == null) {
        break missingId;
      }

      id = R.id.iv_redeem_gift;
      ImageView ivRedeemGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemGift == null) {
        break missingId;
      }

      id = R.id.ll_today_points;
      LinearLayout llTodayPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTodayPoints == null) {
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_point_log;
      TextView tvPointLog = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLog == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.view_comment_thanks;
      View viewCommentThanks = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentThanks == null) {
        break missingId;
      }

      id = R.id.view_pennant_wall;
      View viewPennantWall = ViewBindings.findChildViewById(rootView, id);
      if (viewPennantWall == null) {
        break missingId;
      }

      id = R.id.view_redeem_gift;
      View viewRedeemGift = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemGift == null) {
        break missingId;
      }

      id = R.id.vp_level_list;
      ViewPager vpLevelList = ViewBindings.findChildViewById(rootView, id);
      if (vpLevelList == null) {
        break missingId;
      }

      return new ActivityDoctorPointBinding((LinearLayout) rootView, ivCommentThanks, ivPennantWall,
          ivRedeemGift, llTodayPoints, rlReturn, tvLevelDesc, tvLevelName, tvPointLog, tvPointNum,
          viewCommentThanks, viewPennantWall, viewRedeemGift, vpLevelList);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
