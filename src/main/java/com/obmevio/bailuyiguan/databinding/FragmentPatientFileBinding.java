/*
 * Binds the patient-file layout: a LinearLayout root with a SmartRefreshLayout, a RecyclerView and
 * a TextView. Either inflate overload feeds the inflated root into bind, which callers can also
 * use on an existing view. bind resolves the three children in a fixed order: refresh layout,
 * list, then text. On the first lookup that returns null, it throws a NullPointerException naming
 * that id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for @layout/fragment_patient_file
 */
@SuppressWarnings("ALL")
public final class FragmentPatientFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvMedicalCourse;

  @NonNull
  public final TextView tvNewMedicalCourse;

  private FragmentPatientFileBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvMedicalCourse,
      @NonNull TextView tvNewMedicalCourse) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvMedicalCourse = rvMedicalCourse;
    this.tvNewMedicalCourse = tvNewMedicalCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root while attachToRoot false keeps
    // the returned view as the root. addView then attaches it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the view that failed; reaching the return means
    // all three lookups found a view.
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_medical_course;
      RecyclerView rvMedicalCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalCourse == null) {
        break missingId;
      }

      id = R.id.tv_new_medical_course;
      TextView tvNewMedicalCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMedicalCourse == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root of fragment_patient_file to be one, otherwise
      // ClassCastException is thrown.
      return new FragmentPatientFileBinding((LinearLayout) rootView, mRefreshLayout,
          rvMedicalCourse, tvNewMedicalCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
