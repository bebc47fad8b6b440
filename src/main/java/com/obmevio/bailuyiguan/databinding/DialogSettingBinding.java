/*
 * Binds the dialog_setting layout, whose root is a LinearLayout, to eighteen typed children: five
 * CircleImageViews, one SeekBar and twelve TextViews. inflate creates the view tree and passes it
 * to bind. bind finds each child in field order, and a single miss aborts the whole binding with a
 * NullPointerException naming that ID. A returned binding therefore always has every field set,
 * and the constructor is private, so bind is the only way to create one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bookreader.view.CircleImageView;

/**
 * CircleImageView here is the app's own class in the bookreader.view package, and it is found the
 * same way as the platform widgets.
 */
public final class DialogSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivBg1;

  public final CircleImageView ivBg2;

  public final CircleImageView ivBg3;

  public final CircleImageView ivBg4;

  public final CircleImageView ivBgDefault;

  public final SeekBar sbBrightness;

  public final TextView tvAdd;

  public final TextView tvBright;

  public final TextView tvBysong;

  public final TextView tvDark;

  public final TextView tvDefault;

  public final TextView tvFzkatong;

  public final TextView tvFzxinghei;

  public final TextView tvQihei;

  public final TextView tvSize;

  public final TextView tvSizeDefault;

  public final TextView tvSubtract;

  public final TextView tvXitong;

  private DialogSettingBinding(LinearLayout rootView, CircleImageView ivBg1, CircleImageView ivBg2,
      CircleImageView ivBg3, CircleImageView ivBg4, CircleImageView ivBgDefault,
      SeekBar sbBrightness, TextView tvAdd, TextView tvBright, TextView tvBysong, TextView tvDark,
      TextView tvDefault, TextView tvFzkatong, TextView tvFzxinghei, TextView tvQihei,
      TextView tvSize, TextView tvSizeDefault, TextView tvSubtract, TextView tvXitong) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivBgDefault = ivBgDefault;
    this.sbBrightness = sbBrightness;
    this.tvAdd = tvAdd;
    this.tvBright = tvBright;
    this.tvBysong = tvBysong;
    this.tvDark = tvDark;
    this.tvDefault = tvDefault;
    this.tvFzkatong = tvFzkatong;
    this.tvFzxinghei = tvFzxinghei;
    this.tvQihei = tvQihei;
    this.tvSize = tvSize;
    this.tvSizeDefault = tvSizeDefault;
    this.tvSubtract = tvSubtract;
    this.tvXitong = tvXitong;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching is a separate addView
   * call made only when attachToParent is true, so a null parent is allowed only when that flag is
   * false.
   */
  public static DialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSettingBinding bind(View rootView) {
    int id;
    // Eighteen lookups run in a fixed order, and id is overwritten before each one. If the first
    // missing view is tv_bright, the lookups from iv_bg_1 through tv_add have succeeded, id holds
    // tv_bright, and no later view is looked up.
    missingId: {
      // The four numbered backgrounds and iv_bg_default are each required. None of them is
      // optional, so a layout variant without one of them cannot be bound.
      id = R.id.iv_bg_1;
      CircleImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      CircleImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      CircleImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_4;
      CircleImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.iv_bg_default;
      CircleImageView ivBgDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDefault == null) {
        break missingId;
      }

      // sb_brightness is the only SeekBar. The generic lookup casts at this assignment, so a view
      // of another type under this ID throws ClassCastException, not the missing-view error.
      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      // The twelve TextViews follow, looked up in the same order as the constructor's parameters,
      // from tv_add through tv_xitong.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bright;
      TextView tvBright = ViewBindings.findChildViewById(rootView, id);
      if (tvBright == null) {
        break missingId;
      }

      id = R.id.tv_bysong;
      TextView tvBysong = ViewBindings.findChildViewById(rootView, id);
      if (tvBysong == null) {
        break missingId;
      }

      id = R.id.tv_dark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_fzkatong;
      TextView tvFzkatong = ViewBindings.findChildViewById(rootView, id);
      if (tvFzkatong == null) {
        break missingId;
      }

      id = R.id.tv_fzxinghei;
      TextView tvFzxinghei = ViewBindings.findChildViewById(rootView, id);
      if (tvFzxinghei == null) {
        break missingId;
      }

      id = R.id.tv_qihei;
      TextView tvQihei = ViewBindings.findChildViewById(rootView, id);
      if (tvQihei == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_default;
      TextView tvSizeDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDefault == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tv_xitong;
      TextView tvXitong = ViewBindings.findChildViewById(rootView, id);
      if (tvXitong == null) {
        break missingId;
      }

      // All eighteen children and the root are passed in the constructor's order. The root cast
      // runs here, only after every lookup has succeeded.
      return new DialogSettingBinding((LinearLayout) rootView, ivBg1, ivBg2, ivBg3, ivBg4,
          ivBgDefault, sbBrightness, tvAdd, tvBright, tvBysong, tvDark, tvDefault, tvFzkatong,
          tvFzxinghei, tvQihei, tvSize, tvSizeDefault, tvSubtract, tvXitong);
    }
    // getResourceName turns the ID held in id into its full resource name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
