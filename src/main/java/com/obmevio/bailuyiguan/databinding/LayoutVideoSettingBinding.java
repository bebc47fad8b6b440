/*
 * Binds the layout_video_setting tree, exposing nine children of a LinearLayout root: the
 * ImageView ivCancelSetting, the LinearLayouts llDeleteVideo and llVideoSetting, the RadioButtons
 * rbPrivateVideo and rbPublicVideo, the RelativeLayout rlDeleteVideo, and the TextViews
 * tvDeleteCancel, tvDeleteConfirm and tvUpdateVideoSetting. bind checks the nine ids one by one in
 * that order and either returns a binding holding all of them or throws for the first absent one.
 * The inflate overloads differ only in whether a parent is given and whether the root is attached
 * to it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelSetting;

  @NonNull
  public final LinearLayout llDeleteVideo;

  @NonNull
  public final LinearLayout llVideoSetting;

  @NonNull
  public final RadioButton rbPrivateVideo;

  @NonNull
  public final RadioButton rbPublicVideo;

  @NonNull
  public final RelativeLayout rlDeleteVideo;

  @NonNull
  public final TextView tvDeleteCancel;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvUpdateVideoSetting;

  /**
   * Takes the nine children in the same order bind finds them; adding a view means extending this
   * signature, the field list and the lookup sequence together.
   */
  private LayoutVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelSetting, @NonNull LinearLayout llDeleteVideo,
      @NonNull LinearLayout llVideoSetting, @NonNull RadioButton rbPrivateVideo,
      @NonNull RadioButton rbPublicVideo, @NonNull RelativeLayout rlDeleteVideo,
      @NonNull TextView tvDeleteCancel, @NonNull TextView tvDeleteConfirm,
      @NonNull TextView tvUpdateVideoSetting) {
    this.rootView = rootView;
    this.ivCancelSetting = ivCancelSetting;
    this.llDeleteVideo = llDeleteVideo;
    this.llVideoSetting = llVideoSetting;
    this.rbPrivateVideo = rbPrivateVideo;
    this.rbPublicVideo = rbPublicVideo;
    this.rlDeleteVideo = rlDeleteVideo;
    this.tvDeleteCancel = tvDeleteCancel;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvUpdateVideoSetting = tvUpdateVideoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and false, giving a detached root.
   */
  @NonNull
  public static LayoutVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached. The following branch adds the root
    // to parent and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel_setting;
      ImageView ivCancelSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSetting == null) {
        break missingId;
      }

      id = R.id.ll_delete_video;
      LinearLayout llDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_setting;
      LinearLayout llVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSetting == null) {
        break missingId;
      }

      // The two RadioButtons are bound as separate fields; this class does nothing to link their
      // checked states.
      id = R.id.rb_private_video;
      RadioButton rbPrivateVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivateVideo == null) {
        break missingId;
      }

      id = R.id.rb_public_video;
      RadioButton rbPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbPublicVideo == null) {
        break missingId;
      }

      // rl_delete_video is the sixth lookup, so a tree that has the first five views but lacks
      // this one and every later view reports rl_delete_video.
      id = R.id.rl_delete_video;
      RelativeLayout rlDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteVideo == null) {
        break missingId;
      }

      id = R.id.tv_delete_cancel;
      TextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_update_video_setting;
      TextView tvUpdateVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVideoSetting == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must also be a LinearLayout for the
      // cast to pass.
      return new LayoutVideoSettingBinding((LinearLayout) rootView, ivCancelSetting, llDeleteVideo,
          llVideoSetting, rbPrivateVideo, rbPublicVideo, rlDeleteVideo, tvDeleteCancel,
          tvDeleteConfirm, tvUpdateVideoSetting);
    }
    // The id left by the break is turned into its resource name, so the crash message names the
    // view that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
