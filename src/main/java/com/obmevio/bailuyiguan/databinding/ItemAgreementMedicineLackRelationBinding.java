/*
 * Binds the item_agreement_medicine_lack_relation layout, whose root is a LinearLayout holding
 * three TextView children. inflate passes the new tree to bind, which looks the texts up by id;
 * the root itself is exposed twice, through getRoot and as llMedicineLackRelation.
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

public final class ItemAgreementMedicineLackRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMedicineLackRelation;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineDescStr;

  @NonNull
  public final TextView tvMedicineName;

  private ItemAgreementMedicineLackRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMedicineLackRelation, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvMedicineDescStr, @NonNull TextView tvMedicineName) {
    this.rootView = rootView;
    this.llMedicineLackRelation = llMedicineLackRelation;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineDescStr = tvMedicineDescStr;
    this.tvMedicineName = tvMedicineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementMedicineLackRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementMedicineLackRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new LinearLayout, not parent, and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_agreement_medicine_lack_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementMedicineLackRelationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // llMedicineLackRelation is the root view itself, not a looked-up child, so it can never be
      // reported missing; the cast throws ClassCastException before any lookup if the root is not
      // a LinearLayout.
      LinearLayout llMedicineLackRelation = (LinearLayout) rootView;

      // The three text views are searched in order, and the first missing one ends the block with
      // its id kept for the message; with only tv_medicine_name absent, the two earlier lookups
      // succeed and that name is reported.
      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc_str;
      TextView tvMedicineDescStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDescStr == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      // The same view object is passed twice, so changes made through llMedicineLackRelation and
      // through getRoot affect one view.
      return new ItemAgreementMedicineLackRelationBinding((LinearLayout) rootView,
          llMedicineLackRelation, tvMedicineDesc, tvMedicineDescStr, tvMedicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
