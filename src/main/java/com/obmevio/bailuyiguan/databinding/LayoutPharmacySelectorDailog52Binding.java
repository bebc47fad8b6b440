/*
 * Binds layout_pharmacy_selector_dailog_52 to its RelativeLayout root and 13 public references: a
 * ConstraintLayout, two LinearLayouts, a RecyclerView, seven TextViews, a plain View and the root
 * itself again. Both inflate overloads end in bind, which searches for twelve ids in a fixed order
 * and builds the binding only when all are found; otherwise it throws naming the first one
 * missing. The root is reachable both through getRoot() and through llPharmacySelectorDialog.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutPharmacySelectorDailog52Binding implements ViewBinding {
  /**
   * Holds the same object as llPharmacySelectorDialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout itemPharmacyName;

  @NonNull
  public final LinearLayout llMedicinePackRoot;

  /**
   * Not found by id: bind assigns the root view itself here, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPharmacySelectorDialog;

  @NonNull
  public final LinearLayout rlDialogTop;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvPharmacySelector;

  @NonNull
  public final TextView tvAllMedicineAvailable;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDjDeliverable;

  @NonNull
  public final TextView tvPatientArea;

  @NonNull
  public final TextView tvRecipeTag;

  @NonNull
  public final TextView tvRecipeTypeName;

  /**
   * Typed as plain View, so any view class carrying the view_holder id satisfies the lookup, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Stores references only; every null check happens in bind before this runs.
   */
  private LayoutPharmacySelectorDailog52Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout itemPharmacyName, @NonNull LinearLayout llMedicinePackRoot,
      @NonNull RelativeLayout llPharmacySelectorDialog, @NonNull LinearLayout rlDialogTop,
      @NonNull RecyclerView rvPharmacySelector, @NonNull TextView tvAllMedicineAvailable,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDjDeliverable, @NonNull TextView tvPatientArea,
      @NonNull TextView tvRecipeTag, @NonNull TextView tvRecipeTypeName, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.itemPharmacyName = itemPharmacyName;
    this.llMedicinePackRoot = llMedicinePackRoot;
    this.llPharmacySelectorDialog = llPharmacySelectorDialog;
    this.rlDialogTop = rlDialogTop;
    this.rvPharmacySelector = rvPharmacySelector;
    this.tvAllMedicineAvailable = tvAllMedicineAvailable;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDjDeliverable = tvDjDeliverable;
    this.tvPatientArea = tvPatientArea;
    this.tvRecipeTag = tvRecipeTag;
    this.tvRecipeTypeName = tvRecipeTypeName;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPharmacySelectorDailog52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false
   * the root comes back detached, its layout params still built from parent if one was given.
   */
  @NonNull
  public static LayoutPharmacySelectorDailog52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pharmacy_selector_dailog_52, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below; findChildViewById searches
   * beneath rootView, not rootView itself, which is why llPharmacySelectorDialog is taken from the
   * root directly.
   */
  @NonNull
  public static LayoutPharmacySelectorDailog52Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with rv_pharmacy_selector absent, item_pharmacy_name, ll_medicine_pack_root and
    // rl_dialog_top are found, id is left at R.id.rv_pharmacy_selector, the break skips the
    // remaining eight lookups, and the message names rv_pharmacy_selector.
    missingId: {
      id = R.id.item_pharmacy_name;
      ConstraintLayout itemPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (itemPharmacyName == null) {
        break missingId;
      }

      id = R.id.ll_medicine_pack_root;
      LinearLayout llMedicinePackRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMedicinePackRoot == null) {
        break missingId;
      }

      // This cast runs after two lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only when item_pharmacy_name and ll_medicine_pack_root are both
      // present.
      RelativeLayout llPharmacySelectorDialog = (RelativeLayout) rootView;

      id = R.id.rl_dialog_top;
      LinearLayout rlDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTop == null) {
        break missingId;
      }

      id = R.id.rv_pharmacy_selector;
      RecyclerView rvPharmacySelector = ViewBindings.findChildViewById(rootView, id);
      if (rvPharmacySelector == null) {
        break missingId;
      }

      id = R.id.tv_all_medicine_available;
      TextView tvAllMedicineAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMedicineAvailable == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dj_deliverable;
      TextView tvDjDeliverable = ViewBindings.findChildViewById(rootView, id);
      if (tvDjDeliverable == null) {
        break missingId;
      }

      id = R.id.tv_patient_area;
      TextView tvPatientArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientArea == null) {
        break missingId;
      }

      id = R.id.tv_recipe_tag;
      TextView tvRecipeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTag == null) {
        break missingId;
      }

      id = R.id.tv_recipe_type_name;
      TextView tvRecipeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTypeName == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new LayoutPharmacySelectorDailog52Binding((RelativeLayout) rootView, itemPharmacyName,
          llMedicinePackRoot, llPharmacySelectorDialog, rlDialogTop, rvPharmacySelector,
          tvAllMedicineAvailable, tvDialogCancel, tvDialogTitle, tvDjDeliverable, tvPatientArea,
          tvRecipeTag, tvRecipeTypeName, viewHolder);
    }
    // id always holds one of the R.id values assigned above, the one whose lookup failed, so
    // getResourceName can resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
