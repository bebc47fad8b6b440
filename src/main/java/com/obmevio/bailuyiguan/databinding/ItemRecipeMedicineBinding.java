/*
 * Binds one medicine row of a recipe: a ConstraintLayout root holding six text views, a
 * RelativeLayout and a plain View. Both inflate overloads build the tree from
 * R.layout.item_recipe_medicine and delegate to bind. bind resolves the eight children by id in a
 * fixed order and only then calls the private constructor. A returned binding thus always has all
 * eight fields set, and getRoot exposes the root for use as the row view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemRecipeMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMedicineDecoctionAndSign;

  @NonNull
  public final RelativeLayout tvMedicineLack;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineNewStd;

  @NonNull
  public final TextView tvMedicineNewStdWeight;

  @NonNull
  public final TextView tvMedicineWeight;

  @NonNull
  public final TextView tvNewStandardMedicine;

  @NonNull
  public final View viewDeleteLine;

  /**
   * The constructor is private; bind is its only caller and reaches it only after every lookup has
   * returned non-null.
   */
  private ItemRecipeMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMedicineDecoctionAndSign, @NonNull RelativeLayout tvMedicineLack,
      @NonNull TextView tvMedicineName, @NonNull TextView tvMedicineNewStd,
      @NonNull TextView tvMedicineNewStdWeight, @NonNull TextView tvMedicineWeight,
      @NonNull TextView tvNewStandardMedicine, @NonNull View viewDeleteLine) {
    this.rootView = rootView;
    this.tvMedicineDecoctionAndSign = tvMedicineDecoctionAndSign;
    this.tvMedicineLack = tvMedicineLack;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineNewStd = tvMedicineNewStd;
    this.tvMedicineNewStdWeight = tvMedicineNewStdWeight;
    this.tvMedicineWeight = tvMedicineWeight;
    this.tvNewStandardMedicine = tvNewStandardMedicine;
    this.viewDeleteLine = viewDeleteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params.
    // addView then runs only when asked, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recipe_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view just looked
    // for. If the first six are present and tv_new_standard_medicine is absent, id holds that id
    // and view_delete_line is never searched.
    missingId: {
      id = R.id.tv_medicine_decoction_and_sign;
      TextView tvMedicineDecoctionAndSign = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDecoctionAndSign == null) {
        break missingId;
      }

      id = R.id.tv_medicine_lack;
      RelativeLayout tvMedicineLack = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineLack == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_new_std;
      TextView tvMedicineNewStd = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNewStd == null) {
        break missingId;
      }

      id = R.id.tv_medicine_new_std_weight;
      TextView tvMedicineNewStdWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNewStdWeight == null) {
        break missingId;
      }

      id = R.id.tv_medicine_weight;
      TextView tvMedicineWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineWeight == null) {
        break missingId;
      }

      id = R.id.tv_new_standard_medicine;
      TextView tvNewStandardMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandardMedicine == null) {
        break missingId;
      }

      id = R.id.view_delete_line;
      // This lookup accepts any View type, so it fails only when no view with the id exists.
      View viewDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRecipeMedicineBinding((ConstraintLayout) rootView, tvMedicineDecoctionAndSign,
          tvMedicineLack, tvMedicineName, tvMedicineNewStd, tvMedicineNewStdWeight,
          tvMedicineWeight, tvNewStandardMedicine, viewDeleteLine);
    }
    // This is reached only through a break; the id's resource name is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
