/*
 * Binds the layout_video_call_notification tree: a RelativeLayout root with two CircleImageViews,
 * a RoundedImageView and two TextViews. bind finds the five children in the fixed order iv_accept,
 * iv_decline, iv_logo, tv_content, tv_title, and builds the binding only when all of them are
 * present. inflate forwards to bind after inflating, and because the fields are final, one
 * instance always points at the same views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutVideoCallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAccept;

  @NonNull
  public final CircleImageView ivDecline;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which guarantees that none of the five child
   * arguments is null.
   */
  private LayoutVideoCallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAccept, @NonNull CircleImageView ivDecline,
      @NonNull RoundedImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it; addView below is the only place
    // the root joins parent, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCallNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before testing its result, so after a break id names the failed
      // view. For example, if iv_accept and iv_decline are found but iv_logo is absent, the
      // message reports iv_logo.
      id = R.id.iv_accept;
      CircleImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_decline;
      CircleImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a RelativeLayout; the child lookups do not check
      // the root's type.
      return new LayoutVideoCallNotificationBinding((RelativeLayout) rootView, ivAccept, ivDecline,
          ivLogo, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
