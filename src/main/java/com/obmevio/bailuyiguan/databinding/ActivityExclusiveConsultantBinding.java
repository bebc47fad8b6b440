/*
 * Holds typed references to the consultant views of the activity_exclusive_consultant layout under
 * a LinearLayout root: a ConstraintLayout container, a CircleImageView avatar, four text views and
 * a WebView. inflate builds the tree and hands it to bind, which resolves the seven children by id
 * in declaration order and stops at the first absent one. A returned binding therefore has every
 * field non-null. Otherwise a NullPointerException names the missing resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityExclusiveConsultantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each lookup searches the whole subtree below the root, so the later views resolve whether or
   * not they are nested inside this container.
   */
  @NonNull
  public final ConstraintLayout clExclusiveConsultant;

  @NonNull
  public final CircleImageView ivExclusiveConsultantAvatar;

  @NonNull
  public final TextView tvContactConsultant;

  @NonNull
  public final TextView tvExclusiveConsultantDesc;

  @NonNull
  public final TextView tvExclusiveConsultantName;

  @NonNull
  public final TextView tvExclusiveConsultantWorkingTime;

  @NonNull
  public final WebView wvExclusiveConsultant;

  private ActivityExclusiveConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExclusiveConsultant,
      @NonNull CircleImageView ivExclusiveConsultantAvatar, @NonNull TextView tvContactConsultant,
      @NonNull TextView tvExclusiveConsultantDesc, @NonNull TextView tvExclusiveConsultantName,
      @NonNull TextView tvExclusiveConsultantWorkingTime, @NonNull WebView wvExclusiveConsultant) {
    this.rootView = rootView;
    this.clExclusiveConsultant = clExclusiveConsultant;
    this.ivExclusiveConsultantAvatar = ivExclusiveConsultantAvatar;
    this.tvContactConsultant = tvContactConsultant;
    this.tvExclusiveConsultantDesc = tvExclusiveConsultantDesc;
    this.tvExclusiveConsultantName = tvExclusiveConsultantName;
    this.tvExclusiveConsultantWorkingTime = tvExclusiveConsultantWorkingTime;
    this.wvExclusiveConsultant = wvExclusiveConsultant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it happens in the branch below
    // when requested.
    View root = inflater.inflate(R.layout.activity_exclusive_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_exclusive_consultant;
      ConstraintLayout clExclusiveConsultant = ViewBindings.findChildViewById(rootView, id);
      if (clExclusiveConsultant == null) {
        break missingId;
      }

      id = R.id.iv_exclusive_consultant_avatar;
      // CircleImageView comes from the de.hdodenhof library; a view with this id of any other
      // class fails the cast with ClassCastException.
      CircleImageView ivExclusiveConsultantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusiveConsultantAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact_consultant;
      TextView tvContactConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactConsultant == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_consultant_desc;
      TextView tvExclusiveConsultantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveConsultantDesc == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_consultant_name;
      TextView tvExclusiveConsultantName = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_consultant_working_time;
      TextView tvExclusiveConsultantWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveConsultantWorkingTime == null) {
        break missingId;
      }

      id = R.id.wv_exclusive_consultant;
      // Last lookup; reaching the return below means all seven views were found.
      WebView wvExclusiveConsultant = ViewBindings.findChildViewById(rootView, id);
      if (wvExclusiveConsultant == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityExclusiveConsultantBinding((LinearLayout) rootView,
          clExclusiveConsultant, ivExclusiveConsultantAvatar, tvContactConsultant,
          tvExclusiveConsultantDesc, tvExclusiveConsultantName, tvExclusiveConsultantWorkingTime,
          wvExclusiveConsultant);
    }
    // Example: if only tv_exclusive_consultant_working_time is missing, the first five lookups
    // succeed, id equals that resource, and the WebView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
