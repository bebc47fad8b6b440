/*
 * Binds a loading-dialog layout whose root LinearLayout also serves as the dialogView field. It
 * adds a circular ring view and a text label, both found by id. Inflation follows the detached
 * pattern: the view is built without attaching, optionally added to the parent, then passed to
 * bind.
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
import com.obmevio.bailuyiguan.ui.view.LVCircularRing;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final LVCircularRing lvLoadingCircle;

  @NonNull
  public final TextView tvLoadingText;

  private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull LVCircularRing lvLoadingCircle,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.lvLoadingCircle = lvLoadingCircle;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException before any missing child could be reported.
   */
  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // The root view itself serves as dialogView.
    LinearLayout dialogView = (LinearLayout) rootView;

    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_loading_circle;
      LVCircularRing lvLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadingCircle == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // Passes the same LinearLayout twice, once as the root and once as dialogView.
      return new LayoutLoadingDialogBinding((LinearLayout) rootView, dialogView, lvLoadingCircle,
          tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
