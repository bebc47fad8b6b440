/*
 * Gives typed access to the views of the dialog_read_setting layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes the root to bind. bind resolves a
 * LinearLayout, a RelativeLayout, a SeekBar and six TextViews by ID in a fixed order, and throws
 * for the first one that is missing. The bookPop field is not looked up at all. It is the root
 * itself, so bookPop and getRoot() return the same object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching by ID.
   */
  @NonNull
  public final RelativeLayout bookPop;

  @NonNull
  public final LinearLayout bookpopBottom;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvDayornight;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private, so instances exist only after bind has found all nine looked-up views.
   */
  private DialogReadSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookPop, @NonNull LinearLayout bookpopBottom,
      @NonNull RelativeLayout rlProgress, @NonNull SeekBar sbProgress,
      @NonNull TextView tvDayornight, @NonNull TextView tvDirectory, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvProgress, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bookPop = bookPop;
    this.bookpopBottom = bookpopBottom;
    this.rlProgress = rlProgress;
    this.sbProgress = sbProgress;
    this.tvDayornight = tvDayornight;
    this.tvDirectory = tvDirectory;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters and bind receives the
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // This is a plain cast with no null check, so bookPop can never be the view reported as
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout bookPop = (RelativeLayout) rootView;

      // id is first assigned here. Every break below happens after an assignment, so the error
      // path always has an ID to name.
      id = R.id.bookpop_bottom;
      LinearLayout bookpopBottom = ViewBindings.findChildViewById(rootView, id);
      if (bookpopBottom == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      // The SeekBar is found after its container rlProgress. If both are missing, rl_progress is
      // the ID reported.
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_dayornight;
      TextView tvDayornight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayornight == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      // This is the last lookup, so a missing tv_setting is reported only when all eight earlier
      // views are present.
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, through the bookPop variable, as
      // bookPop.
      return new DialogReadSettingBinding((RelativeLayout) rootView, bookPop, bookpopBottom,
          rlProgress, sbProgress, tvDayornight, tvDirectory, tvNext, tvPre, tvProgress, tvSetting);
    }
    // Converts the ID left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
