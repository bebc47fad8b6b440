/*
 * Ties the list_no_unrecipe_patient layout to typed fields: its ConstraintLayout root and the
 * ImageView iv_empty_img. Every binding passes through bind, which inflate calls after inflating,
 * or which a caller can call directly with an existing view. bind fails fast with an exception
 * naming the missing view's resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ListNoUnrecipePatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  private ListNoUnrecipePatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root stored at bind time, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListNoUnrecipePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoUnrecipePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps layout params that match the parent type without attaching,
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.list_no_unrecipe_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoUnrecipePatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      // Reached only when the lookup above succeeded.
      return new ListNoUnrecipePatientBinding((ConstraintLayout) rootView, ivEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
