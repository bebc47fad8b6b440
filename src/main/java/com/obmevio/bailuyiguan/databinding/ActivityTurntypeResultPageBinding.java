/*
 * Binds a LinearLayout root to five text views: a send-success message, its tips, and three
 * follow-up actions. Either inflate overload inflates the layout and delegates to bind, which also
 * serves callers that already hold an inflated root. bind looks up every child once and either
 * returns a fully populated binding or throws, naming the first view it could not find.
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

public final class ActivityTurntypeResultPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityTurntypeResultPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinueFormula, @NonNull TextView tvGetMedicineDetails,
      @NonNull TextView tvReturnToHomepage, @NonNull TextView tvSendSuccess,
      @NonNull TextView tvSendSuccessTips) {
    this.rootView = rootView;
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
  public static ActivityTurntypeResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntypeResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_turntype_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntypeResultPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five failed lookups one exit, and id is updated before each
    // search. For a layout without tv_send_success, the first three checks pass and the thrown
    // message carries that view's resource name.
    missingId: {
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

      // Construction happens only after all five views are non-null, which matches the @NonNull
      // fields; the root must be a LinearLayout for the cast.
      return new ActivityTurntypeResultPageBinding((LinearLayout) rootView, tvContinueFormula,
          tvGetMedicineDetails, tvReturnToHomepage, tvSendSuccess, tvSendSuccessTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
