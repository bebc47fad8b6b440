/*
 * Binds the item_add_course_attachment layout, whose only view is an ImageView root. bind does no
 * ID lookup: the root is cast to ImageView and stored both as the binding root and as
 * ivAddCourseAttachment, so the two fields refer to the same object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemAddCourseAttachmentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAddCourseAttachment;

  private ItemAddCourseAttachmentBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivAddCourseAttachment) {
    this.rootView = rootView;
    this.ivAddCourseAttachment = ivAddCourseAttachment;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCourseAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCourseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the ImageView from the container's layout parameters,
    // while attachment stays under the flag.
    View root = inflater.inflate(R.layout.item_add_course_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCourseAttachmentBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only validation; a root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivAddCourseAttachment = (ImageView) rootView;

    return new ItemAddCourseAttachmentBinding((ImageView) rootView, ivAddCourseAttachment);
  }
}
