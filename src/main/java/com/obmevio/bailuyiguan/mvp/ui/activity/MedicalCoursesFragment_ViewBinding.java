/*
 * Holds a MedicalCoursesFragment reference from construction until unbind releases it, so each
 * instance supports a single unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalCoursesFragment_ViewBinding implements Unbinder {
  private MedicalCoursesFragment target;

  public MedicalCoursesFragment_ViewBinding(MedicalCoursesFragment target, View source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    MedicalCoursesFragment target = this.target;
    // A second unbind finds the field already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
