/*
 * Binds the fragment_home_simple2 layout to typed fields for a ConstraintLayout root and sixteen
 * child views. The inflate methods build the tree from that layout, optionally attach it to a
 * parent, and hand it to bind. bind looks up every required view by id in a fixed order and throws
 * on the first one it cannot find. The private constructor is reached only from bind, so each
 * public field refers to a view that the lookup actually returned. bind can also be called
 * directly on a tree that was inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The type Fragment home simple 2 binding.
 */
public final class FragmentHomeSimple2Binding implements ViewBinding {

  /**
   * Unlike a LinearLayout root, this root is a ConstraintLayout, and getRoot returns it with that
   * type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Banner; the assignment in bind casts whatever view carries banner_act to this class,
   * so a view of another type under that id throws a ClassCastException during binding.
   */
  @NonNull
  public final Banner bannerAct;

  @NonNull
  public final ConstraintLayout clDoctorBar;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RoundedImageView ivDoctorinfo;

  @NonNull
  public final LinearLayout llDoctorTags;

  /**
   * The field type, FrameLayout, is what the ll_home_recent_visits lookup is cast to; callers get
   * the FrameLayout API, whatever the name suggests.
   */
  @NonNull
  public final FrameLayout llHomeRecentVisits;

  @NonNull
  public final RelativeLayout rlApplyForInternetHospital;

  @NonNull
  public final RecyclerView rvHomeRecentVisits;

  @NonNull
  public final TextView tvApplyForNow;

  @NonNull
  public final TextView tvApplyForTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * This plain View field and the three after it accept any view type under their ids, so for
   * these four the lookup can fail only by being null.
   */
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
   * Takes all seventeen views positionally; the argument order in bind must match this parameter
   * list, since several neighbouring parameters share the same type and a swap would still
   * compile.
   */
  private FragmentHomeSimple2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerAct,
      @NonNull ConstraintLayout clDoctorBar, @NonNull IndicatorView indicatorView,
      @NonNull RoundedImageView ivDoctorinfo, @NonNull LinearLayout llDoctorTags,
      @NonNull FrameLayout llHomeRecentVisits,
      @NonNull RelativeLayout rlApplyForInternetHospital,
      @NonNull RecyclerView rvHomeRecentVisits, @NonNull TextView tvApplyForNow,
      @NonNull TextView tvApplyForTitle, @NonNull TextView tvUserName, @NonNull View viewGetStart,
      @NonNull View viewGuideFeature, @NonNull View viewHeight10,
      @NonNull View viewHomeFragMask, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.bannerAct = bannerAct;
    this.clDoctorBar = clDoctorBar;
    this.indicatorView = indicatorView;
    this.ivDoctorinfo = ivDoctorinfo;
    this.llDoctorTags = llDoctorTags;
    this.llHomeRecentVisits = llHomeRecentVisits;
    this.rlApplyForInternetHospital = rlApplyForInternetHospital;
    this.rvHomeRecentVisits = rvHomeRecentVisits;
    this.tvApplyForNow = tvApplyForNow;
    this.tvApplyForTitle = tvApplyForTitle;
    this.tvUserName = tvUserName;
    this.viewGetStart = viewGetStart;
    this.viewGuideFeature = viewGuideFeature;
    this.viewHeight10 = viewHeight10;
    this.viewHomeFragMask = viewHomeFragMask;
    this.vpHome = vpHome;
  }

  /**
   * Returns the same root that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment home simple 2 binding.
   *
   * @param inflater the inflater
   * @return the fragment home simple 2 binding
   */
  @NonNull
  public static FragmentHomeSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is built without parent layout params
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment home simple 2 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment home simple 2 binding
   */
  @NonNull
  public static FragmentHomeSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching is left to the explicit addView below; a
    // non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_simple2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException, and bind is never run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment home simple 2 binding.
   *
   * @param rootView the root view
   * @return the fragment home simple 2 binding
   */
  @NonNull
  public static FragmentHomeSimple2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Sixteen lookups run from banner_act through vp_home; for example, if tv_user_name (the
    // eleventh) and vp_home (the sixteenth) are both absent, only tv_user_name is reported,
    // because the block is left at the first failure.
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

      id = R.id.ll_doctor_tags;
      LinearLayout llDoctorTags = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorTags == null) {
        break missingId;
      }

      id = R.id.ll_home_recent_visits;
      FrameLayout llHomeRecentVisits = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecentVisits == null) {
        break missingId;
      }

      id = R.id.rl_apply_for_internet_hospital;
      RelativeLayout rlApplyForInternetHospital = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyForInternetHospital == null) {
        break missingId;
      }

      id = R.id.rv_home_recent_visits;
      RecyclerView rvHomeRecentVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecentVisits == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_now;
      TextView tvApplyForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForNow == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_title;
      TextView tvApplyForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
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

      // The id name ends in 10, while the field it fills is viewHeight10.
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

      // The ConstraintLayout cast is reached only after all sixteen lookups succeed, so a root of
      // another type fails with a ClassCastException rather than a missing-view message.
      return new FragmentHomeSimple2Binding((ConstraintLayout) rootView, bannerAct, clDoctorBar,
          indicatorView, ivDoctorinfo, llDoctorTags, llHomeRecentVisits, rlApplyForInternetHospital,
          rvHomeRecentVisits, tvApplyForNow, tvApplyForTitle, tvUserName, viewGetStart,
          viewGuideFeature, viewHeight10, viewHomeFragMask, vpHome);
    }
    // id still holds the last id that was tried, which is the one that failed; getResourceName
    // turns it into the package:id/entry form, such as one ending in ":id/view_get_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
