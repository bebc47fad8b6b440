/*
 * Binds the activity_custom_agreement_recipe layout: a scrolling medicament page, a completion
 * text view, and three included sections, each wrapped in its own binding class. The inflate
 * methods end in bind, which finds every required child by id and turns each included section into
 * its nested binding as soon as it is found. Only then is the instance built through the private
 * constructor. Any absent view stops binding with an exception naming its id, so no field of a
 * returned instance is null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCustomAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nslMedicamentPage;

  @NonNull
  public final TextView tvCompleteMedicament;

  /**
   * This field and the two below give typed access to the children of included layouts; their
   * views sit inside rootView's tree, not beside it.
   */
  @NonNull
  public final ModulePatientAgreementMedicamentBinding viewPatientAgreementMedicament;

  @NonNull
  public final ModulePatientAgreementMedicamentExtraBinding viewPatientAgreementMedicamentExtra;

  @NonNull
  public final ModuleCustomAgreementRecipePatientInfoBinding viewPatientInfo;

  private ActivityCustomAgreementRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nslMedicamentPage, @NonNull TextView tvCompleteMedicament,
      @NonNull ModulePatientAgreementMedicamentBinding viewPatientAgreementMedicament,
      @NonNull ModulePatientAgreementMedicamentExtraBinding viewPatientAgreementMedicamentExtra,
      @NonNull ModuleCustomAgreementRecipePatientInfoBinding viewPatientInfo) {
    this.rootView = rootView;
    this.nslMedicamentPage = nslMedicamentPage;
    this.tvCompleteMedicament = tvCompleteMedicament;
    this.viewPatientAgreementMedicament = viewPatientAgreementMedicament;
    this.viewPatientAgreementMedicamentExtra = viewPatientAgreementMedicamentExtra;
    this.viewPatientInfo = viewPatientInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root, which is what bind casts; parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.activity_custom_agreement_recipe, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAgreementRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so a break leaves id naming the first missing view in this
    // order: scroll view, completion text, then the three sections.
    missingId: {
      id = R.id.nsl_medicament_page;
      NestedScrollView nslMedicamentPage = ViewBindings.findChildViewById(rootView, id);
      if (nslMedicamentPage == null) {
        break missingId;
      }

      id = R.id.tv_complete_medicament;
      TextView tvCompleteMedicament = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMedicament == null) {
        break missingId;
      }

      id = R.id.view_patient_agreement_medicament;
      // Found as a plain View because only the included root is needed here; its inner views are
      // left to the nested bind call below.
      View viewPatientAgreementMedicament = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientAgreementMedicament == null) {
        break missingId;
      }
      ModulePatientAgreementMedicamentBinding binding_viewPatientAgreementMedicament = ModulePatientAgreementMedicamentBinding.bind(viewPatientAgreementMedicament);

      id = R.id.view_patient_agreement_medicament_extra;
      View viewPatientAgreementMedicamentExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientAgreementMedicamentExtra == null) {
        break missingId;
      }
      ModulePatientAgreementMedicamentExtraBinding binding_viewPatientAgreementMedicamentExtra = ModulePatientAgreementMedicamentExtraBinding.bind(viewPatientAgreementMedicamentExtra);

      id = R.id.view_patient_info;
      View viewPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientInfo == null) {
        break missingId;
      }
      ModuleCustomAgreementRecipePatientInfoBinding binding_viewPatientInfo = ModuleCustomAgreementRecipePatientInfoBinding.bind(viewPatientInfo);

      // The root is cast directly, so a root that is not a LinearLayout fails here with
      // ClassCastException even when every child was found.
      return new ActivityCustomAgreementRecipeBinding((LinearLayout) rootView, nslMedicamentPage,
          tvCompleteMedicament, binding_viewPatientAgreementMedicament,
          binding_viewPatientAgreementMedicamentExtra, binding_viewPatientInfo);
    }
    // For example, if view_patient_info is absent, the two earlier sections are already bound, id
    // is R.id.view_patient_info, and the message ends in id/view_patient_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
