/*
 * Gives typed, ready-made references to the views of the fragment_home_simple layout so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves all sixteen required child views by id in a fixed order and calls the private
 * constructor only when every lookup succeeded. All fields are final and set once, so a binding
 * never changes after it is returned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

/**
 * Only bind creates instances, so any binding a caller holds has every field pointing at a view
 * that existed in the tree passed to bind.
 */
public final class FragmentHomeSimpleBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerAct;

  @NonNull
  public final ConstraintLayout clDoctorBar;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RoundedImageView ivDoctorinfo;

  @NonNull
  public final ImageView ivSignImg;

  @NonNull
  public final LinearLayout llDoctorTags;

  @NonNull
  public final RecyclerView rvHomeRecentVisits;

  @NonNull
  public final TextView tvNoCertification;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDoctorPoint;

  @NonNull
  public final View viewGetStart;

  @NonNull
  public final View viewGuideFeature;

  @NonNull
  public final View viewHeight10;

  @NonNull
  public final View viewHomeFragMask;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Private, so the only route to an instance is bind, which supplies a non-null view for every
   * parameter after checking each lookup.
   */
  private FragmentHomeSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerAct,
      @NonNull ConstraintLayout clDoctorBar, @NonNull IndicatorView indicatorView,
      @NonNull RoundedImageView ivDoctorinfo, @NonNull ImageView ivSignImg,
      @NonNull LinearLayout llDoctorTags, @NonNull RecyclerView rvHomeRecentVisits,
      @NonNull TextView tvNoCertification, @NonNull TextView tvSwitchAccount,
      @NonNull TextView tvUserName, @NonNull View viewDoctorPoint, @NonNull View viewGetStart,
      @NonNull View viewGuideFeature, @NonNull View viewHeight10, @NonNull View viewHomeFragMask,
      @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.bannerAct = bannerAct;
    this.clDoctorBar = clDoctorBar;
    this.indicatorView = indicatorView;
    this.ivDoctorinfo = ivDoctorinfo;
    this.ivSignImg = ivSignImg;
    this.llDoctorTags = llDoctorTags;
    this.rvHomeRecentVisits = rvHomeRecentVisits;
    this.tvNoCertification = tvNoCertification;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvUserName = tvUserName;
    this.viewDoctorPoint = viewDoctorPoint;
    this.viewGetStart = viewGetStart;
    this.viewGuideFeature = viewGuideFeature;
    this.viewHeight10 = viewHeight10;
    this.viewHomeFragMask = viewHomeFragMask;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not resolved against a container,
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that LayoutInflater returns the layout root rather than
    // parent; parent is still passed so the root's layout params are generated for it. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already inside parent before bind runs, so a missing
    // child leaves the added view in place while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSimpleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // id failed.
    int id;
    // Each failed lookup breaks out of this block; success returns from inside it, so the code
    // after the block runs only on failure. Example: if banner_act is found but cl_doctor_bar is
    // not, id holds R.id.cl_doctor_bar at the break.
    missingId: {
      id = R.id.banner_act;
      Banner bannerAct = ViewBindings.findChildViewById(rootView, id);
      if (bannerAct == null) {
        break missingId;
      }

      id = R.id.cl_doctor_bar;
      ConstraintLayout clDoctorBar = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorBar == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_doctorinfo;
      RoundedImageView ivDoctorinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorinfo == null) {
        break missingId;
      }

      id = R.id.iv_sign_img;
      ImageView ivSignImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImg == null) {
        break missingId;
      }

      id = R.id.ll_doctor_tags;
      LinearLayout llDoctorTags = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorTags == null) {
        break missingId;
      }

      id = R.id.rv_home_recent_visits;
      RecyclerView rvHomeRecentVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecentVisits == null) {
        break missingId;
      }

      id = R.id.tv_no_certification;
      TextView tvNoCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCertification == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_doctor_point;
      View viewDoctorPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctorPoint == null) {
        break missingId;
      }

      id = R.id.view_get_start;
      View viewGetStart = ViewBindings.findChildViewById(rootView, id);
      if (viewGetStart == null) {
        break missingId;
      }

      id = R.id.view_guide_feature;
      View viewGuideFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideFeature == null) {
        break missingId;
      }

      id = R.id.view_height_10;
      View viewHeight10 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight10 == null) {
        break missingId;
      }

      id = R.id.view_home_frag_mask;
      View viewHomeFragMask = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeFragMask == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentHomeSimpleBinding((ConstraintLayout) rootView, bannerAct, clDoctorBar,
          indicatorView, ivDoctorinfo, ivSignImg, llDoctorTags, rvHomeRecentVisits,
          tvNoCertification, tvSwitchAccount, tvUserName, viewDoctorPoint, viewGetStart,
          viewGuideFeature, viewHeight10, viewHomeFragMask, vpHome);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the first missing view in lookup order, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
