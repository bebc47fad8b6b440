/*
 * Gives typed access to the views of the item_myrich_content_msg_right layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds four
 * children by ID and hands them, with the root, to the private constructor, so every instance
 * comes from bind.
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

public final class ItemMyrichContentMsgRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final ImageView rcImgRight;

  /**
   * Holds the same object as rootView. bind takes it from the root cast rather than from an ID
   * lookup, so it is never reported missing.
   */
  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView rcTitle;

  private ItemMyrichContentMsgRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcContent, @NonNull ImageView rcImg, @NonNull ImageView rcImgRight,
      @NonNull LinearLayout rcLayout, @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcImg = rcImg;
    this.rcImgRight = rcImgRight;
    this.rcLayout = rcLayout;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyrichContentMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root tag's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyrichContentMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_myrich_content_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyrichContentMsgRightBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first absent
    // view in this order. For example, with rc_img missing the error names rc_img, and the later
    // IDs go unchecked.
    missingId: {
      id = R.id.rc_content;
      TextView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_img;
      ImageView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      id = R.id.rc_img_right;
      ImageView rcImgRight = ViewBindings.findChildViewById(rootView, id);
      if (rcImgRight == null) {
        break missingId;
      }

      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      return new ItemMyrichContentMsgRightBinding((LinearLayout) rootView, rcContent, rcImg,
          rcImgRight, rcLayout, rcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
