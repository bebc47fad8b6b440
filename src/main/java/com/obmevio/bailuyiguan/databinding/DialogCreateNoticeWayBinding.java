/*
 * Inflates or wraps the dialog_create_notice_way layout, whose root is a RelativeLayout, and
 * exposes one ImageView and two TextViews from it. The two inflate overloads funnel into bind.
 * bind searches for the children in declaration order and stops at the first absent one. It then
 * throws with that id's resource name instead of returning a partly filled binding. The fields are
 * final and set once by the private constructor, so a binding always refers to the views of the
 * tree it was built from.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogCreateNoticeWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvNoticeCreatewayLink;

  @NonNull
  public final TextView tvNoticeCreatewayRich;

  private DialogCreateNoticeWayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvNoticeCreatewayLink,
      @NonNull TextView tvNoticeCreatewayRich) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvNoticeCreatewayLink = tvNoticeCreatewayLink;
    this.tvNoticeCreatewayRich = tvNoticeCreatewayRich;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast and stored, so callers get the concrete layout
    // type without casting.
    return rootView;
  }

  @NonNull
  public static DialogCreateNoticeWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNoticeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params even when it is not attached. Attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_create_notice_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNoticeWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_notice_createway_link;
      TextView tvNoticeCreatewayLink = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCreatewayLink == null) {
        break missingId;
      }

      id = R.id.tv_notice_createway_rich;
      TextView tvNoticeCreatewayRich = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCreatewayRich == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots bound elsewhere;
      // another type throws ClassCastException.
      return new DialogCreateNoticeWayBinding((RelativeLayout) rootView, ivCloseDialog,
          tvNoticeCreatewayLink, tvNoticeCreatewayRich);
    }
    // Only a break reaches here. With tv_notice_createway_link missing, id equals that id, and
    // tv_notice_createway_rich is neither checked nor named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
