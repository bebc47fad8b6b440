/*
 * Holds a ConsultationFrag for ButterKnife's Unbinder; construction stores it, and unbind clears
 * it without touching any view.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ConsultationFrag_ViewBinding implements Unbinder {
  private ConsultationFrag target;

  public ConsultationFrag_ViewBinding(ConsultationFrag target, View source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    ConsultationFrag target = this.target;
    // A repeat call sees null here and throws, allowing one unbind per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
