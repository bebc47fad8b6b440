/*
 * Binds the item_recipe_record_with_clinic layout: seven text views and one divider view under a
 * ConstraintLayout root. The inflate overloads create the root view and pass it to bind, which
 * fetches each child by id in a fixed order and throws on the first missing one, naming it. On
 * success the binding holds final references that callers use to fill in the row.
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

/**
 * A generated class for view binding.
 */
public final class ItemRecipeRecordWithClinicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields are children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDiseaseConclusionOrPhenomenon;

  @NonNull
  public final TextView tvIsBuy;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvRevisitRecipe;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed as plain View, so any widget class carrying view_dividing_line satisfies the lookup.
   */
  @NonNull
  public final View viewDividingLine;

  /**
   * Called only from bind once all eight children are found; the argument order must match the
   * call there, as every parameter but the last two is a TextView and a swap would still compile.
   */
  private ItemRecipeRecordWithClinicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvDiseaseConclusionOrPhenomenon,
      @NonNull TextView tvIsBuy, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvMedicinePrice, @NonNull TextView tvRevisitRecipe,
      @NonNull TextView tvTitleName, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDiseaseConclusionOrPhenomenon = tvDiseaseConclusionOrPhenomenon;
    this.tvIsBuy = tvIsBuy;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvRevisitRecipe = tvRevisitRecipe;
    this.tvTitleName = tvTitleName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeRecordWithClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeRecordWithClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for root; attaching is done by the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recipe_record_with_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeRecordWithClinicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id still set to the id that was
    // missing.
    missingId: {
      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_disease_conclusion_or_phenomenon;
      TextView tvDiseaseConclusionOrPhenomenon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseConclusionOrPhenomenon == null) {
        break missingId;
      }

      id = R.id.tv_is_buy;
      TextView tvIsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBuy == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_revisit_recipe;
      TextView tvRevisitRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitRecipe == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      // Last lookup in the sequence; missing ids are reported in this order, so with both
      // tv_is_buy and view_dividing_line absent only tv_is_buy is named.
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though every child
      // was found.
      return new ItemRecipeRecordWithClinicBinding((ConstraintLayout) rootView, tvCreatedAt,
          tvDiseaseConclusionOrPhenomenon, tvIsBuy, tvMedicineDesc, tvMedicinePrice,
          tvRevisitRecipe, tvTitleName, viewDividingLine);
    }
    // Converts the remembered id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
