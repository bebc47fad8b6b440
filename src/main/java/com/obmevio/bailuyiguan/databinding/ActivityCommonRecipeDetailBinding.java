/*
 * Binds the activity_common_recipe_detail layout to typed fields. inflate builds the view tree and
 * optionally adds it to a parent, then hands the root to bind. bind looks up each required child
 * by id and either returns a fully populated instance or throws. Three of the children are roots
 * of included sub-layouts, so bind wraps each one in the matching Module binding and exposes that
 * binding instead of the plain view.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityCommonRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ModuleCommonMedicamentBinding commonMedicament;

  @NonNull
  public final ModuleCommonRecipeNameBinding commonRecipeName;

  @NonNull
  public final ModuleDocNotesPharmacyRemarkBinding docNotesPharmacyRemark;

  @NonNull
  public final TextView tvCompleteMedicament;

  private ActivityCommonRecipeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ModuleCommonMedicamentBinding commonMedicament,
      @NonNull ModuleCommonRecipeNameBinding commonRecipeName,
      @NonNull ModuleDocNotesPharmacyRemarkBinding docNotesPharmacyRemark,
      @NonNull TextView tvCompleteMedicament) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.commonMedicament = commonMedicament;
    this.commonRecipeName = commonRecipeName;
    this.docNotesPharmacyRemark = docNotesPharmacyRemark;
    this.tvCompleteMedicament = tvCompleteMedicament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes stay unresolved until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; when a
    // parent is given, it only supplies layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_common_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight past the return with id still holding the id being looked
    // up, so the exception names the first absent view in the order checked.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.common_medicament;
      View commonMedicament = ViewBindings.findChildViewById(rootView, id);
      if (commonMedicament == null) {
        break missingId;
      }
      // The found view is the root of an included layout; that module's bind resolves its
      // children, and the field keeps the binding rather than the View.
      ModuleCommonMedicamentBinding binding_commonMedicament = ModuleCommonMedicamentBinding.bind(commonMedicament);

      id = R.id.common_recipe_name;
      View commonRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (commonRecipeName == null) {
        break missingId;
      }
      ModuleCommonRecipeNameBinding binding_commonRecipeName = ModuleCommonRecipeNameBinding.bind(commonRecipeName);

      id = R.id.doc_notes_pharmacy_remark;
      View docNotesPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (docNotesPharmacyRemark == null) {
        break missingId;
      }
      ModuleDocNotesPharmacyRemarkBinding binding_docNotesPharmacyRemark = ModuleDocNotesPharmacyRemarkBinding.bind(docNotesPharmacyRemark);

      id = R.id.tv_complete_medicament;
      TextView tvCompleteMedicament = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMedicament == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the NullPointerException below, if the inflated
      // root is not a LinearLayout.
      return new ActivityCommonRecipeDetailBinding((LinearLayout) rootView, appTitlebar,
          binding_commonMedicament, binding_commonRecipeName, binding_docNotesPharmacyRemark,
          tvCompleteMedicament);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
