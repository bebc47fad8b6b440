/*
 * Gives typed access to the views of the activity_aliyun_list_player layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up five child views by id
 * and constructs the binding only if every one is found. getRoot then returns the FrameLayout
 * root, and each field is final, so a binding stays tied to one view tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.aliyunlistplayer.view.AliyunListPlayerView;

public final class ActivityAliyunListPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AliyunListPlayerView listPlayerView;

  @NonNull
  public final LinearLayout llVideoMenuBar;

  @NonNull
  public final TextView tvTitleReviewStatus;

  @NonNull
  public final TextView tvVideoSetting;

  private ActivityAliyunListPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull AliyunListPlayerView listPlayerView, @NonNull LinearLayout llVideoMenuBar,
      @NonNull TextView tvTitleReviewStatus, @NonNull TextView tvVideoSetting) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listPlayerView = listPlayerView;
    this.llVideoMenuBar = llVideoMenuBar;
    this.tvTitleReviewStatus = tvTitleReviewStatus;
    this.tvVideoSetting = tvVideoSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching happens only in the branch below; parent is
    // still given so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_aliyun_list_player, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if iv_back is found
      // but list_player_view is not, id holds R.id.list_player_view at the break.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      AliyunListPlayerView listPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerView == null) {
        break missingId;
      }

      id = R.id.ll_video_menu_bar;
      LinearLayout llVideoMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMenuBar == null) {
        break missingId;
      }

      id = R.id.tv_title_review_status;
      TextView tvTitleReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_setting;
      TextView tvVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSetting == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a FrameLayout throws ClassCastException
      // even after all five lookups succeed.
      return new ActivityAliyunListPlayerBinding((FrameLayout) rootView, ivBack, listPlayerView,
          llVideoMenuBar, tvTitleReviewStatus, tvVideoSetting);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
