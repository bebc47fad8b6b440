/*
 * Holds typed references to the seven TextViews in item_finished_medicine_by_category, under a
 * ConstraintLayout root. inflate creates the tree and can attach it to a parent; the root then
 * goes to bind. bind resolves the seven TextViews in a set order, and the first one not found ends
 * the lookup with a NullPointerException naming its resource. Because the constructor is private
 * and called only after every lookup succeeds, each field of a returned instance is non-null.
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
 * View binding for item_finished_medicine_by_category.xml.
 */
public final class ItemFinishedMedicineByCategoryBinding implements ViewBinding {
  /**
   * The root view given to bind, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id tv_add_to_recipe and typed as TextView, so the layout's view under that id must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvAddToRecipe;

  @NonNull
  public final TextView tvMedicineDetail;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvMedicineProducer;

  @NonNull
  public final TextView tvMedicineSpec;

  @NonNull
  public final TextView tvMedicineUnit;

  private ItemFinishedMedicineByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddToRecipe, @NonNull TextView tvMedicineDetail,
      @NonNull TextView tvMedicineName, @NonNull TextView tvMedicinePrice,
      @NonNull TextView tvMedicineProducer, @NonNull TextView tvMedicineSpec,
      @NonNull TextView tvMedicineUnit) {
    this.rootView = rootView;
    this.tvAddToRecipe = tvAddToRecipe;
    this.tvMedicineDetail = tvMedicineDetail;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvMedicineProducer = tvMedicineProducer;
    this.tvMedicineSpec = tvMedicineSpec;
    this.tvMedicineUnit = tvMedicineUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishedMedicineByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params are dropped and the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishedMedicineByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the return value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_finished_medicine_by_category, parent, false);
    // Setting attachToParent while passing a null parent leads to a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishedMedicineByCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below; a full pass reaches the return
    // inside it.
    missingId: {
      id = R.id.tv_add_to_recipe;
      // findChildViewById searches only the root's descendants and returns null when no child has
      // this id.
      TextView tvAddToRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToRecipe == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail;
      TextView tvMedicineDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetail == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_medicine_producer;
      TextView tvMedicineProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineProducer == null) {
        break missingId;
      }

      id = R.id.tv_medicine_spec;
      TextView tvMedicineSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineSpec == null) {
        break missingId;
      }

      id = R.id.tv_medicine_unit;
      TextView tvMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUnit == null) {
        break missingId;
      }

      // All seven views were found. The cast requires the layout root to be a ConstraintLayout,
      // otherwise ClassCastException.
      return new ItemFinishedMedicineByCategoryBinding((ConstraintLayout) rootView, tvAddToRecipe,
          tvMedicineDetail, tvMedicineName, tvMedicinePrice, tvMedicineProducer, tvMedicineSpec,
          tvMedicineUnit);
    }
    // id is the first missing one in lookup order. For example, with tv_medicine_price absent, the
    // first three lookups pass, the fourth breaks, and tv_medicine_producer, tv_medicine_spec and
    // tv_medicine_unit are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
