/*
 * Binds the clinic detail screen's request button and web view by resource id, and clears both
 * fields on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument form accepts any root view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MultipleHospitalDetailAct_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which blocks a second unbind.
   */
  private MultipleHospitalDetailAct target;

  public MultipleHospitalDetailAct_ViewBinding(MultipleHospitalDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultipleHospitalDetailAct_ViewBinding(MultipleHospitalDetailAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.tvMultipleHospitalRequest = Utils.findRequiredViewAsType(source, R.id.tv_multiple_hospital_request, "field 'tvMultipleHospitalRequest'", TextView.class);
    target.wvMultipleHospitalDetail = Utils.findRequiredViewAsType(source, R.id.wv_multiple_hospital_detail, "field 'wvMultipleHospitalDetail'", WebView.class);
  }

  @Override
  public void unbind() {
    MultipleHospitalDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultipleHospitalRequest = null;
    target.wvMultipleHospitalDetail = null;
  }
}
