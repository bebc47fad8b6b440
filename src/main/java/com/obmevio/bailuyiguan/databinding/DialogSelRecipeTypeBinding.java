/*
 * Binds the dialog_sel_recipe_type layout, whose root is a RelativeLayout, to two RecyclerViews
 * and two TextViews. inflate builds the tree and hands it to bind. bind casts the root, finds each
 * child in field order, and builds the binding only when all four are present; otherwise it
 * throws, naming the first one that is missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogSelRecipeTypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout llSelRecipeType;

  public final RecyclerView recycler1;

  public final RecyclerView recycler2;

  public final TextView tvPatientArea;

  public final TextView tvSaveChoosedPharmacy;

  private DialogSelRecipeTypeBinding(RelativeLayout rootView, RelativeLayout llSelRecipeType,
      RecyclerView recycler1, RecyclerView recycler2, TextView tvPatientArea,
      TextView tvSaveChoosedPharmacy) {
    this.rootView = rootView;
    this.llSelRecipeType = llSelRecipeType;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.tvPatientArea = tvPatientArea;
    this.tvSaveChoosedPharmacy = tvSaveChoosedPharmacy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSelRecipeTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelRecipeTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. It is added to the
    // parent afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sel_recipe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelRecipeTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is also stored as llSelRecipeType, so that field and getRoot always return
      // the same view. This cast needs no lookup, and if the root is some other type it fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout llSelRecipeType = (RelativeLayout) rootView;

      // Lookups stop at the first miss. With recycler_1 present and recycler_2 absent, id is left
      // at recycler_2, and that is the name reported.
      id = R.id.recycler_1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_patient_area;
      TextView tvPatientArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientArea == null) {
        break missingId;
      }

      id = R.id.tv_save_choosed_pharmacy;
      TextView tvSaveChoosedPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChoosedPharmacy == null) {
        break missingId;
      }

      return new DialogSelRecipeTypeBinding((RelativeLayout) rootView, llSelRecipeType, recycler1,
          recycler2, tvPatientArea, tvSaveChoosedPharmacy);
    }
    // getResourceName turns the numeric ID left in id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
