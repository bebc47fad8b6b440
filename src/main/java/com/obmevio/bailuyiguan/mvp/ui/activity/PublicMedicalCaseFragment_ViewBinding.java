/*
 * Holds a reference to the fragment without looking up any views, and drops that reference on
 * unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PublicMedicalCaseFragment_ViewBinding implements Unbinder {
  private PublicMedicalCaseFragment target;

  public PublicMedicalCaseFragment_ViewBinding(PublicMedicalCaseFragment target, View source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    PublicMedicalCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the stored reference is cleared here; a second unbind call throws because it is already
    // null.
    this.target = null;

  }
}
