/*
 * Holds typed references to the views of the activity_recipe_detail layout. Inflating goes through
 * bind, which looks up five required descendants in a fixed order and builds the instance through
 * the private constructor. The first absent id raises a NullPointerException naming it. A returned
 * instance has all fields non-null and final.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 处方详情
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecipeContent;

  @NonNull
  public final LinearLayout llRecipeDetail;

  @NonNull
  public final RelativeLayout rlCreateRecipeAgain;

  @NonNull
  public final TextView tvCheckClinicMedicalRecord;

  @NonNull
  public final TextView tvCreateRecipeAgain;

  /**
   * Only bind calls this, after checking each of the five views for null.
   */
  private ActivityRecipeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecipeContent, @NonNull LinearLayout llRecipeDetail,
      @NonNull RelativeLayout rlCreateRecipeAgain, @NonNull TextView tvCheckClinicMedicalRecord,
      @NonNull TextView tvCreateRecipeAgain) {
    this.rootView = rootView;
    this.llRecipeContent = llRecipeContent;
    this.llRecipeDetail = llRecipeDetail;
    this.rlCreateRecipeAgain = rlCreateRecipeAgain;
    this.tvCheckClinicMedicalRecord = tvCheckClinicMedicalRecord;
    this.tvCreateRecipeAgain = tvCreateRecipeAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach; the caller must place the returned root.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request, which needs a non-null parent. The
    // method returns the layout root either way.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at that lookup. For example, a missing
    // rl_create_recipe_again leaves id at R.id.rl_create_recipe_again after two successful
    // lookups.
    missingId: {
      id = R.id.ll_recipe_content;
      // Matches only descendants of rootView and casts the result, so a different element class
      // throws ClassCastException.
      LinearLayout llRecipeContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeContent == null) {
        break missingId;
      }

      id = R.id.ll_recipe_detail;
      LinearLayout llRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeDetail == null) {
        break missingId;
      }

      id = R.id.rl_create_recipe_again;
      RelativeLayout rlCreateRecipeAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateRecipeAgain == null) {
        break missingId;
      }

      id = R.id.tv_check_clinic_medical_record;
      TextView tvCheckClinicMedicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckClinicMedicalRecord == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe_again;
      TextView tvCreateRecipeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipeAgain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's.
      return new ActivityRecipeDetailBinding((LinearLayout) rootView, llRecipeContent, llRecipeDetail,
          rlCreateRecipeAgain, tvCheckClinicMedicalRecord, tvCreateRecipeAgain);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
