/*
 * Binds the header_revisit_patient layout, a LinearLayout root holding a nested LinearLayout and
 * two TextViews, all kept as public fields. inflate builds the tree and calls bind. bind finds the
 * three children by id in turn and returns the binding, or throws naming the first id it could not
 * find.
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

public final class HeaderRevisitPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llAllRevisitPatient;

  @NonNull
  public final TextView tvRevisitPatientNums;

  @NonNull
  public final TextView tvTotalRevisitPatientNums;

  private HeaderRevisitPatientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllRevisitPatient, @NonNull TextView tvRevisitPatientNums,
      @NonNull TextView tvTotalRevisitPatientNums) {
    this.rootView = rootView;
    this.llAllRevisitPatient = llAllRevisitPatient;
    this.tvRevisitPatientNums = tvRevisitPatientNums;
    this.tvTotalRevisitPatientNums = tvTotalRevisitPatientNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRevisitPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRevisitPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView below. A null
    // parent with attachToParent true therefore fails there.
    View root = inflater.inflate(R.layout.header_revisit_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRevisitPatientBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id on the failing child. With
      // ll_all_revisit_patient and tv_revisit_patient_nums found but tv_total_revisit_patient_nums
      // absent, the message names the last.
      id = R.id.ll_all_revisit_patient;
      LinearLayout llAllRevisitPatient = ViewBindings.findChildViewById(rootView, id);
      if (llAllRevisitPatient == null) {
        break missingId;
      }

      id = R.id.tv_revisit_patient_nums;
      TextView tvRevisitPatientNums = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitPatientNums == null) {
        break missingId;
      }

      id = R.id.tv_total_revisit_patient_nums;
      TextView tvTotalRevisitPatientNums = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevisitPatientNums == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException.
      return new HeaderRevisitPatientBinding((LinearLayout) rootView, llAllRevisitPatient,
          tvRevisitPatientNums, tvTotalRevisitPatientNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
