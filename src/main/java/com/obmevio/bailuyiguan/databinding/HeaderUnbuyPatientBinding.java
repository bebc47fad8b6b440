/*
 * Wraps the header_unbuy_patient layout so callers get its root LinearLayout and three child views
 * as typed fields instead of repeated lookups. The inflate overloads inflate the layout and pass
 * the root to bind. bind can also be called directly on a view already inflated from that layout.
 * bind resolves each child by ID, and the private constructor only stores what bind found, in
 * final fields set once.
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

public final class HeaderUnbuyPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllRevisitPatient;

  @NonNull
  public final TextView tvRevisitPatientNums;

  @NonNull
  public final TextView tvTotalRevisitPatientNums;

  private HeaderUnbuyPatientBinding(@NonNull LinearLayout rootView,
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
  public static HeaderUnbuyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUnbuyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // left false here and done by addView below when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_unbuy_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUnbuyPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // holding the first view not found. The order is ll_all_revisit_patient,
    // tv_revisit_patient_nums, then tv_total_revisit_patient_nums.
    missingId: {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new HeaderUnbuyPatientBinding((LinearLayout) rootView, llAllRevisitPatient,
          tvRevisitPatientNums, tvTotalRevisitPatientNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
