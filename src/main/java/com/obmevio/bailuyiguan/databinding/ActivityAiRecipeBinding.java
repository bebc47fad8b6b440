/*
 * Binds the activity_ai_recipe layout: a LinearLayout root, a Banner from the com.youth.banner
 * library and three TextViews. inflate builds the tree and calls bind, which resolves the four ids
 * in turn and hands the views to the private constructor. If bind cannot find an id, it throws a
 * NullPointerException naming the first one missing.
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
import com.youth.banner.Banner;

public final class ActivityAiRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's Banner class; the lookup in bind fails with ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvDoctorDesc;

  @NonNull
  public final TextView tvDoctorNum;

  @NonNull
  public final TextView tvDoctorStatus;

  private ActivityAiRecipeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvDoctorDesc, @NonNull TextView tvDoctorNum,
      @NonNull TextView tvDoctorStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvDoctorDesc = tvDoctorDesc;
    this.tvDoctorNum = tvDoctorNum;
    this.tvDoctorStatus = tvDoctorStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added to it with
   * addView; otherwise parent only supplies layout params.
   */
  @NonNull
  public static ActivityAiRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The banner is checked first, so if it and any TextView are both missing, the message names
    // banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_doctor_desc;
      TextView tvDoctorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDesc == null) {
        break missingId;
      }

      id = R.id.tv_doctor_num;
      TextView tvDoctorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNum == null) {
        break missingId;
      }

      id = R.id.tv_doctor_status;
      TextView tvDoctorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorStatus == null) {
        break missingId;
      }

      return new ActivityAiRecipeBinding((LinearLayout) rootView, banner, tvDoctorDesc, tvDoctorNum,
          tvDoctorStatus);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
