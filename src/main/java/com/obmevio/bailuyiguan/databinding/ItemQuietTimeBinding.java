/*
 * Binds the item_quiet_time layout, a ConstraintLayout holding a title TextView, a content
 * TextView and an ImageView, to a holder with one public field per view. inflate builds the tree
 * and bind finds the three ids. bind then returns the holder, or throws naming the first absent
 * id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemQuietTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuietTimeContent;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvQuietTimeDel;

  @NonNull
  public final TextView tvQuietTimeTitle;

  private ItemQuietTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuietTimeContent, @NonNull ImageView tvQuietTimeDel,
      @NonNull TextView tvQuietTimeTitle) {
    this.rootView = rootView;
    this.tvQuietTimeContent = tvQuietTimeContent;
    this.tvQuietTimeDel = tvQuietTimeDel;
    this.tvQuietTimeTitle = tvQuietTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuietTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuietTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout params; addView does the attaching so that bind
    // gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_quiet_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuietTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go content, del, then title, each setting id first, so a break leaves id on the view
    // that was not found. A layout without tv_quiet_time_title passes the first two and fails on
    // the third.
    missingId: {
      id = R.id.tv_quiet_time_content;
      TextView tvQuietTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuietTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_quiet_time_del;
      ImageView tvQuietTimeDel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuietTimeDel == null) {
        break missingId;
      }

      id = R.id.tv_quiet_time_title;
      TextView tvQuietTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuietTimeTitle == null) {
        break missingId;
      }

      return new ItemQuietTimeBinding((ConstraintLayout) rootView, tvQuietTimeContent,
          tvQuietTimeDel, tvQuietTimeTitle);
    }
    // getResourceName yields package:id/name text, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
