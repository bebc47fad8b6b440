/*
 * Binds the activity_doctor_video_settings layout under a LinearLayout root to eight typed
 * children: two EditTexts, two FlexboxLayouts, a RoundedImageView, two RadioButtons and a
 * TextView. Either inflate overload inflates the layout and passes the root to bind. bind searches
 * for every child by ID in a fixed order and builds the object only when all are present.
 * Otherwise it throws, naming the first absent ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDoctorVideoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVideoIntro;

  @NonNull
  public final EditText etVideoTag;

  @NonNull
  public final FlexboxLayout flexDoctorVideoCategory;

  @NonNull
  public final FlexboxLayout flexSelectedDoctorVideoTag;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final RadioButton rbPrivateVideo;

  @NonNull
  public final RadioButton rbPublicVideo;

  @NonNull
  public final TextView tvCompleteSettings;

  /**
   * Reached only from bind, after all eight lookups returned non-null views.
   */
  private ActivityDoctorVideoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVideoIntro, @NonNull EditText etVideoTag,
      @NonNull FlexboxLayout flexDoctorVideoCategory,
      @NonNull FlexboxLayout flexSelectedDoctorVideoTag, @NonNull RoundedImageView ivVideoCover,
      @NonNull RadioButton rbPrivateVideo, @NonNull RadioButton rbPublicVideo,
      @NonNull TextView tvCompleteSettings) {
    this.rootView = rootView;
    this.etVideoIntro = etVideoIntro;
    this.etVideoTag = etVideoTag;
    this.flexDoctorVideoCategory = flexDoctorVideoCategory;
    this.flexSelectedDoctorVideoTag = flexSelectedDoctorVideoTag;
    this.ivVideoCover = ivVideoCover;
    this.rbPrivateVideo = rbPrivateVideo;
    this.rbPublicVideo = rbPublicVideo;
    this.tvCompleteSettings = tvCompleteSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind needs; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_doctor_video_settings, parent, false);
    // A true flag with a null parent throws at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorVideoSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, and any null breaks to the throw below. With
    // et_video_intro missing, id stays at that value and the remaining seven are skipped.
    missingId: {
      id = R.id.et_video_intro;
      EditText etVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (etVideoIntro == null) {
        break missingId;
      }

      id = R.id.et_video_tag;
      EditText etVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTag == null) {
        break missingId;
      }

      id = R.id.flex_doctor_video_category;
      // The generic result is cast to FlexboxLayout here, so the layout must use that class under
      // this ID or a ClassCastException follows.
      FlexboxLayout flexDoctorVideoCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexDoctorVideoCategory == null) {
        break missingId;
      }

      id = R.id.flex_selected_doctor_video_tag;
      FlexboxLayout flexSelectedDoctorVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (flexSelectedDoctorVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      // Same cast rule: the element must be a RoundedImageView, not a plain ImageView.
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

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

      id = R.id.tv_complete_settings;
      TextView tvCompleteSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSettings == null) {
        break missingId;
      }

      return new ActivityDoctorVideoSettingsBinding((LinearLayout) rootView, etVideoIntro,
          etVideoTag, flexDoctorVideoCategory, flexSelectedDoctorVideoTag, ivVideoCover,
          rbPrivateVideo, rbPublicVideo, tvCompleteSettings);
    }
    // id names the failed lookup; getResourceName expands it to the full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
