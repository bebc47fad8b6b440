/*
 * Wraps the multi-recipe detail layout: a rounded doctor avatar, a recipe title, a recipe count
 * text and a LinearLayout that holds the recipe list. Both inflate overloads funnel into bind.
 * bind looks up the four children by id, casts the root to ConstraintLayout and passes everything
 * to the private constructor. Any absent child ends in a NullPointerException that names it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMultiRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llRecipeList;

  @NonNull
  public final TextView tvMultiRecipeNum;

  @NonNull
  public final TextView tvRecipeTitle;

  /**
   * Only bind calls this, after each view has been found, so no field can hold null.
   */
  private LayoutMultiRecipeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDoctorAvatar, @NonNull LinearLayout llRecipeList,
      @NonNull TextView tvMultiRecipeNum, @NonNull TextView tvRecipeTitle) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llRecipeList = llRecipeList;
    this.tvMultiRecipeNum = tvMultiRecipeNum;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done explicitly afterwards,
    // and asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_multi_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiRecipeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set to the missing view.
    missingId: {
      id = R.id.iv_doctor_avatar;
      RoundedImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_recipe_list;
      LinearLayout llRecipeList = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeList == null) {
        break missingId;
      }

      id = R.id.tv_multi_recipe_num;
      TextView tvMultiRecipeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiRecipeNum == null) {
        break missingId;
      }

      id = R.id.tv_recipe_title;
      TextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutMultiRecipeDetailBinding((ConstraintLayout) rootView, ivDoctorAvatar,
          llRecipeList, tvMultiRecipeNum, tvRecipeTitle);
    }
    // Resolves the id to its resource name, so the message identifies an entry such as
    // iv_doctor_avatar rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
