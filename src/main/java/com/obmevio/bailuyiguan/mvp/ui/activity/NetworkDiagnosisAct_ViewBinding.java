/*
 * Binds NetworkDiagnosisAct's two TextView fields to the views with matching ids and clears them
 * again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class NetworkDiagnosisAct_ViewBinding implements Unbinder {
  private NetworkDiagnosisAct target;

  public NetworkDiagnosisAct_ViewBinding(NetworkDiagnosisAct target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkDiagnosisAct_ViewBinding(NetworkDiagnosisAct target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this lookup throw; the description names the
    // field in the message.
    target.tvNetworkDiagnosisResult = Utils.findRequiredViewAsType(source, R.id.tv_network_diagnosis_result, "field 'tvNetworkDiagnosisResult'", TextView.class);
    target.tvNetworkDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_network_diagnosis, "field 'tvNetworkDiagnosis'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkDiagnosisAct target = this.target;
    // A second unbind throws instead of silently passing, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetworkDiagnosisResult = null;
    target.tvNetworkDiagnosis = null;
  }
}
