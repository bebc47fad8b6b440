/*
 * Binds a LinearLayout root to six text views: a send-success message and its tips, plus four
 * actions for continuing the formula, viewing medicine details, creating another recipe for the
 * patient and returning to the homepage. Both inflate overloads inflate the layout and pass the
 * root to bind, and bind can also be used on a root that already exists. bind resolves all six
 * views before it constructs the binding, so each final public field is set exactly once.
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

public final class ActivityTurnRecipeSavedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinueCreateRecipeForPatient;

  @NonNull
  public final TextView tvContinueFormula;

  @NonNull
  public final TextView tvGetMedicineDetails;

  @NonNull
  public final TextView tvReturnToHomepage;

  @NonNull
  public final TextView tvSendSuccess;

  @NonNull
  public final TextView tvSendSuccessTips;

  private ActivityTurnRecipeSavedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinueCreateRecipeForPatient, @NonNull TextView tvContinueFormula,
      @NonNull TextView tvGetMedicineDetails, @NonNull TextView tvReturnToHomepage,
      @NonNull TextView tvSendSuccess, @NonNull TextView tvSendSuccessTips) {
    this.rootView = rootView;
    this.tvContinueCreateRecipeForPatient = tvContinueCreateRecipeForPatient;
    this.tvContinueFormula = tvContinueFormula;
    this.tvGetMedicineDetails = tvGetMedicineDetails;
    this.tvReturnToHomepage = tvReturnToHomepage;
    this.tvSendSuccess = tvSendSuccess;
    this.tvSendSuccessTips = tvSendSuccessTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnRecipeSavedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout params
    // and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnRecipeSavedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the layout root.
    // When attaching is requested, it happens once, through addView.
    View root = inflater.inflate(R.layout.activity_turn_recipe_saved_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnRecipeSavedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups sets id first. A break therefore leaves id naming the first missing
    // view, in field order from tv_continue_create_recipe_for_patient through
    // tv_send_success_tips.
    missingId: {
      id = R.id.tv_continue_create_recipe_for_patient;
      TextView tvContinueCreateRecipeForPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCreateRecipeForPatient == null) {
        break missingId;
      }

      id = R.id.tv_continue_formula;
      TextView tvContinueFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueFormula == null) {
        break missingId;
      }

      id = R.id.tv_get_medicine_details;
      TextView tvGetMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMedicineDetails == null) {
        break missingId;
      }

      id = R.id.tv_return_to_homepage;
      TextView tvReturnToHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToHomepage == null) {
        break missingId;
      }

      id = R.id.tv_send_success;
      TextView tvSendSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSuccess == null) {
        break missingId;
      }

      id = R.id.tv_send_success_tips;
      TextView tvSendSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSuccessTips == null) {
        break missingId;
      }

      return new ActivityTurnRecipeSavedSuccessfullyBinding((LinearLayout) rootView,
          tvContinueCreateRecipeForPatient, tvContinueFormula, tvGetMedicineDetails,
          tvReturnToHomepage, tvSendSuccess, tvSendSuccessTips);
    }
    // getResourceName returns a package:type/entry string, so the message identifies the view by
    // its id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
