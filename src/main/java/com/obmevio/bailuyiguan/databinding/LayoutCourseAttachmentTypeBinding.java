/*
 * Wraps the course attachment-type layout, a LinearLayout root holding three ImageView children,
 * in an object whose final fields point at those children. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance only when all three are found. Otherwise
 * it throws a NullPointerException that names the first id it could not resolve. A binding stays
 * tied to the one view tree it was built from.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutCourseAttachmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvDiagnosisRecord;

  @NonNull
  public final ImageView tvSelectPicture;

  @NonNull
  public final ImageView tvTakePhoto;

  private LayoutCourseAttachmentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvDiagnosisRecord, @NonNull ImageView tvSelectPicture,
      @NonNull ImageView tvTakePhoto) {
    this.rootView = rootView;
    this.tvDiagnosisRecord = tvDiagnosisRecord;
    this.tvSelectPicture = tvSelectPicture;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseAttachmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseAttachmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, and
    // bind needs that root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_course_attachment_type, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseAttachmentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_diagnosis_record;
      // findChildViewById searches the root's children, so an id set on the root view itself would
      // not be matched.
      ImageView tvDiagnosisRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisRecord == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      ImageView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      ImageView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // children were found.
      return new LayoutCourseAttachmentTypeBinding((LinearLayout) rootView, tvDiagnosisRecord,
          tvSelectPicture, tvTakePhoto);
    }
    // Example: if tv_diagnosis_record is found but tv_select_picture is not, id still holds
    // R.id.tv_select_picture here, and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
