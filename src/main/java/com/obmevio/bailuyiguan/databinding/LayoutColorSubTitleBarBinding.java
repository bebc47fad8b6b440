/*
 * Binds the layout_color_sub_title_bar layout: a LinearLayout root holding a RoundedImageView and
 * a TextView. The inflate overloads produce the root, and bind resolves both children by id. bind
 * fails with the resource name of the first absent child, so a returned object always has both
 * fields set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutColorSubTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView. If the layout declares a plain ImageView under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivSubtitleIndicator;

  @NonNull
  public final TextView tvSubtitleName;

  private LayoutColorSubTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSubtitleIndicator, @NonNull TextView tvSubtitleName) {
    this.rootView = rootView;
    this.ivSubtitleIndicator = ivSubtitleIndicator;
    this.tvSubtitleName = tvSubtitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorSubTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorSubTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as this layout's root for
    // bind, while parent still supplies layout params. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_sub_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorSubTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is looked up before the text, so with both missing, the message names
      // iv_subtitle_indicator.
      id = R.id.iv_subtitle_indicator;
      RoundedImageView ivSubtitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitleIndicator == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_name;
      TextView tvSubtitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new LayoutColorSubTitleBarBinding((LinearLayout) rootView, ivSubtitleIndicator,
          tvSubtitleName);
    }
    // The full name, like "com.obmevio.bailuyiguan:id/tv_subtitle_name", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
