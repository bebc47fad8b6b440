/*
 * Connects PatientFileFrag to its layout. The constructor finds each required view, casts it to
 * the field's type and assigns it, and routes clicks on the new-course label to onViewClicked
 * through a debouncing listener. unbind nulls those fields, detaches the listener and throws if it
 * is called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientFileFrag_ViewBinding implements Unbinder {
  private PatientFileFrag target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the fragment fields are nulled.
   */
  private View tvNewMedicalCourseView;

  public PatientFileFrag_ViewBinding(final PatientFileFrag target, View source) {
    this.target = target;

    View view;
    target.rvMedicalCourse = Utils.findRequiredViewAsType(source, R.id.rv_medical_course, "field 'rvMedicalCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_medical_course, "field 'tvNewMedicalCourse' and method 'onViewClicked'");
    target.tvNewMedicalCourse = Utils.castView(view, R.id.tv_new_medical_course, "field 'tvNewMedicalCourse'", TextView.class);
    tvNewMedicalCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlNewMedicalCourse = Utils.findRequiredViewAsType(source, R.id.rl_new_medical_course, "field 'rlNewMedicalCourse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatientFileFrag target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedicalCourse = null;
    target.mRefreshLayout = null;
    target.tvNewMedicalCourse = null;
    target.rlNewMedicalCourse = null;

    tvNewMedicalCourseView.setOnClickListener(null);
    tvNewMedicalCourseView = null;
  }
}
