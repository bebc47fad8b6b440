/*
 * Binds activity_my_work_img: two ImageViews, each with a change TextView and a reviewed TextView,
 * all under a LinearLayout root. inflate builds the tree from the layout, adds it to a parent only
 * when asked, and passes it to bind. bind looks up the six ids one after another. It either
 * returns a fully populated instance or throws, naming the first id it could not find. getRoot
 * returns the same root view that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMyWorkImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyWorkImg1;

  @NonNull
  public final ImageView ivMyWorkImg2;

  @NonNull
  public final TextView tvChangeMyWorkImg1;

  @NonNull
  public final TextView tvChangeMyWorkImg2;

  @NonNull
  public final TextView tvMyWorkImg1Reviewed;

  @NonNull
  public final TextView tvMyWorkImg2Reviewed;

  private ActivityMyWorkImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyWorkImg1,
      @NonNull ImageView ivMyWorkImg2, @NonNull TextView tvChangeMyWorkImg1,
      @NonNull TextView tvChangeMyWorkImg2, @NonNull TextView tvMyWorkImg1Reviewed,
      @NonNull TextView tvMyWorkImg2Reviewed) {
    this.rootView = rootView;
    this.ivMyWorkImg1 = ivMyWorkImg1;
    this.ivMyWorkImg2 = ivMyWorkImg2;
    this.tvChangeMyWorkImg1 = tvChangeMyWorkImg1;
    this.tvChangeMyWorkImg2 = tvChangeMyWorkImg2;
    this.tvMyWorkImg1Reviewed = tvMyWorkImg1Reviewed;
    this.tvMyWorkImg2Reviewed = tvMyWorkImg2Reviewed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the View returned is the layout root itself,
    // which bind can cast to LinearLayout. With attachment, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_my_work_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkImgBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      // The ids are checked grouped by kind: images first, then change texts, then reviewed texts.
      // So if tv_change_my_work_img2 and iv_my_work_img2 are both missing, the message names
      // iv_my_work_img2.
      id = R.id.iv_my_work_img1;
      ImageView ivMyWorkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWorkImg1 == null) {
        break missingId;
      }

      id = R.id.iv_my_work_img2;
      ImageView ivMyWorkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWorkImg2 == null) {
        break missingId;
      }

      id = R.id.tv_change_my_work_img1;
      TextView tvChangeMyWorkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMyWorkImg1 == null) {
        break missingId;
      }

      id = R.id.tv_change_my_work_img2;
      TextView tvChangeMyWorkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMyWorkImg2 == null) {
        break missingId;
      }

      id = R.id.tv_my_work_img1_reviewed;
      TextView tvMyWorkImg1Reviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWorkImg1Reviewed == null) {
        break missingId;
      }

      id = R.id.tv_my_work_img2_reviewed;
      TextView tvMyWorkImg2Reviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWorkImg2Reviewed == null) {
        break missingId;
      }

      // Each reference is stored as found, and the instance does not copy or re-query the views.
      // Changing a view through these fields therefore changes the displayed hierarchy.
      return new ActivityMyWorkImgBinding((LinearLayout) rootView, ivMyWorkImg1, ivMyWorkImg2,
          tvChangeMyWorkImg1, tvChangeMyWorkImg2, tvMyWorkImg1Reviewed, tvMyWorkImg2Reviewed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
