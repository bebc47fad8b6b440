/*
 * Binds the app_subtitle_bar layout. Its LinearLayout root is exposed twice, as the root and as
 * llMiddleTitle, alongside two required TextViews. inflate builds the tree and calls bind, which
 * takes the middle-title layout directly from the root and looks up only the two text views by id.
 * A missing text view ends in a NullPointerException naming its id.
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

public final class AppSubtitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llMiddleTitle;

  @NonNull
  public final TextView tvSubtitleMenuText;

  @NonNull
  public final TextView tvSubtitleName;

  private AppSubtitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMiddleTitle, @NonNull TextView tvSubtitleMenuText,
      @NonNull TextView tvSubtitleName) {
    this.rootView = rootView;
    this.llMiddleTitle = llMiddleTitle;
    this.tvSubtitleMenuText = tvSubtitleMenuText;
    this.tvSubtitleName = tvSubtitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSubtitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSubtitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added below only when attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.app_subtitle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSubtitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup or null check is needed, since the root itself serves as this view. A root that
      // is not a LinearLayout fails here with ClassCastException before any child search.
      LinearLayout llMiddleTitle = (LinearLayout) rootView;

      // Of the three public views, only this one and tv_subtitle_name can be reported as missing.
      id = R.id.tv_subtitle_menu_text;
      TextView tvSubtitleMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMenuText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_name;
      TextView tvSubtitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleName == null) {
        break missingId;
      }

      return new AppSubtitleBarBinding((LinearLayout) rootView, llMiddleTitle, tvSubtitleMenuText,
          tvSubtitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
