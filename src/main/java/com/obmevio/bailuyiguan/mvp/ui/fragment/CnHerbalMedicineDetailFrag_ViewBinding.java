/*
 * Binds the fragment's WebView from its root view by id, and drops the reference in an unbind that
 * may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CnHerbalMedicineDetailFrag_ViewBinding implements Unbinder {
  private CnHerbalMedicineDetailFrag target;

  @UiThread
  public CnHerbalMedicineDetailFrag_ViewBinding(CnHerbalMedicineDetailFrag target, View source) {
    this.target = target;

    // Throws if wv_content is absent from the layout or is not a WebView.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    CnHerbalMedicineDetailFrag target = this.target;
    // target becomes null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
