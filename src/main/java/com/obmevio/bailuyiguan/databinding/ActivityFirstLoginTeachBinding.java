/*
 * Binds the activity_first_login_teach layout: an ImageView, a RoundedImageView and a TextView
 * under a LinearLayout root. Either inflate overload leads to bind, which looks up the three
 * children in order. It returns a populated binding or throws a NullPointerException with the
 * resource name of the first missing view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityFirstLoginTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTeach;

  /**
   * Typed as RoundedImageView from the makeramen roundedimageview library, so the view with this
   * id must be of that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivFirstLoginTeach;

  @NonNull
  public final TextView tvGetTeachDetail;

  private ActivityFirstLoginTeachBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseTeach, @NonNull RoundedImageView ivFirstLoginTeach,
      @NonNull TextView tvGetTeachDetail) {
    this.rootView = rootView;
    this.ivCloseTeach = ivCloseTeach;
    this.ivFirstLoginTeach = ivFirstLoginTeach;
    this.tvGetTeachDetail = tvGetTeachDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstLoginTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLoginTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_first_login_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLoginTeachBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close_teach;
      ImageView ivCloseTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTeach == null) {
        break missingId;
      }

      id = R.id.iv_first_login_teach;
      // findChildViewById infers its type from the assignment. A plain ImageView with this id
      // would fail with ClassCastException here, not with the NullPointerException below.
      RoundedImageView ivFirstLoginTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLoginTeach == null) {
        break missingId;
      }

      id = R.id.tv_get_teach_detail;
      TextView tvGetTeachDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTeachDetail == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The cast requires the root to be a LinearLayout.
      return new ActivityFirstLoginTeachBinding((LinearLayout) rootView, ivCloseTeach,
          ivFirstLoginTeach, tvGetTeachDetail);
    }
    // The resource name is looked up only on the failure path, using the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
