/*
 * Exposes the list_no_unrevisit_patient layout as a ConstraintLayout root plus the ImageView
 * iv_empty_img. The order is inflate, then bind, then use of the fields. bind can also be used on
 * its own, and on both paths the image is looked up once, in bind.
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

public final class ListNoUnrevisitPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  private ListNoUnrevisitPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoUnrevisitPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With null as parent, layout params declared on the root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoUnrevisitPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind later relies on this layout having iv_empty_img under its root.
    View root = inflater.inflate(R.layout.list_no_unrevisit_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoUnrevisitPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      // Both fields are final, so this object keeps referring to these two views.
      return new ListNoUnrevisitPatientBinding((ConstraintLayout) rootView, ivEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
