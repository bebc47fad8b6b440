/*
 * Gives typed access to the views of the item_not_purchased_patient layout, a ConstraintLayout
 * holding a CircleImageView from the hdodenhof library and four TextViews. bind checks these five
 * IDs in field order. Both inflate overloads end in bind, so a layout lacking any of them fails as
 * soon as it is inflated.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotPurchasedPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  @NonNull
  public final TextView tvRecipeTime;

  @NonNull
  public final TextView tvRemindPatient;

  /**
   * Only bind calls this, after each view has been found, so the NonNull annotations on the public
   * fields hold.
   */
  private ItemNotPurchasedPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSexAge, @NonNull TextView tvRecipeTime,
      @NonNull TextView tvRemindPatient) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
    this.tvRecipeTime = tvRecipeTime;
    this.tvRemindPatient = tvRemindPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemNotPurchasedPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotPurchasedPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_not_purchased_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotPurchasedPatientBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the error path with id set to
    // the ID that was not found. For example, if tv_patient_sex_age is absent, the message names
    // it and tv_recipe_time is never searched.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_age;
      TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexAge == null) {
        break missingId;
      }

      id = R.id.tv_recipe_time;
      TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_patient;
      TextView tvRemindPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindPatient == null) {
        break missingId;
      }

      return new ItemNotPurchasedPatientBinding((ConstraintLayout) rootView, ivPatientAvatar,
          tvPatientName, tvPatientSexAge, tvRecipeTime, tvRemindPatient);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
