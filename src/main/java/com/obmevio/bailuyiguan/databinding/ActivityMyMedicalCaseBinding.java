/*
 * Gives typed access to the eleven views of the activity_my_medical_case layout. These include a
 * SmartRefreshLayout, a RecyclerView, a RadioGroup with two RadioButtons, a CircleImageView and an
 * AppTitlebar. The inflate overloads create the tree and forward its root to bind, which checks
 * each id in turn and builds the binding only once all eleven are found. The constructor is
 * private and bind throws on the first absent view, so every instance holds eleven non-null
 * references into one RelativeLayout tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyMedicalCaseBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMyMedicalCase;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RadioButton rbMyArticles;

  @NonNull
  public final RadioButton rbMyVideos;

  @NonNull
  public final RadioGroup rgSwitchContentType;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppTitlebar titleBar;

  @NonNull
  public final TextView tvDoctorLevelDept;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPublishContent;

  /**
   * Stores the references that bind found; no other code can call it.
   */
  private ActivityMyMedicalCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMyMedicalCase, @NonNull CircleImageView ivDoctorAvatar,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull RadioButton rbMyArticles,
      @NonNull RadioButton rbMyVideos, @NonNull RadioGroup rgSwitchContentType,
      @NonNull RecyclerView rvContent, @NonNull AppTitlebar titleBar,
      @NonNull TextView tvDoctorLevelDept, @NonNull TextView tvDoctorName,
      @NonNull TextView tvPublishContent) {
    this.rootView = rootView;
    this.clMyMedicalCase = clMyMedicalCase;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.myRefreshLayout = myRefreshLayout;
    this.rbMyArticles = rbMyArticles;
    this.rbMyVideos = rbMyVideos;
    this.rgSwitchContentType = rgSwitchContentType;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvDoctorLevelDept = tvDoctorLevelDept;
    this.tvDoctorName = tvDoctorName;
    this.tvPublishContent = tvPublishContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedicalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedicalCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // return value as the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_my_medical_case, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedicalCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first missing view's
    // id. Lookups follow the alphabetical order of the ids, so with rb_my_videos and
    // tv_doctor_name both absent, only rb_my_videos is reported.
    missingId: {
      id = R.id.cl_my_medical_case;
      ConstraintLayout clMyMedicalCase = ViewBindings.findChildViewById(rootView, id);
      if (clMyMedicalCase == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.my_refreshLayout;
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rb_my_articles;
      RadioButton rbMyArticles = ViewBindings.findChildViewById(rootView, id);
      if (rbMyArticles == null) {
        break missingId;
      }

      id = R.id.rb_my_videos;
      RadioButton rbMyVideos = ViewBindings.findChildViewById(rootView, id);
      if (rbMyVideos == null) {
        break missingId;
      }

      // The group is looked up separately from the two radio buttons before it; bind does not
      // check that they sit inside it.
      id = R.id.rg_switch_content_type;
      RadioGroup rgSwitchContentType = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchContentType == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view under title_bar of any class other than AppTitlebar fails at this assignment with
      // ClassCastException, not with the missing-view message.
      AppTitlebar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_doctor_level_dept;
      TextView tvDoctorLevelDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLevelDept == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      TextView tvPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishContent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityMyMedicalCaseBinding((RelativeLayout) rootView, clMyMedicalCase,
          ivDoctorAvatar, myRefreshLayout, rbMyArticles, rbMyVideos, rgSwitchContentType, rvContent,
          titleBar, tvDoctorLevelDept, tvDoctorName, tvPublishContent);
    }
    // Converts the failed id into its resource name, for example a name ending in id/rb_my_videos
    // in the case described above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
