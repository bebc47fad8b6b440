/*
 * Binds four views of the patient archives screen into a PatientArchivesAct: a sliding tab bar, a
 * patient list, a pager and a text view. It nulls them again on unbind. The fields are filled once
 * in the constructor, and unbind can succeed only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PatientArchivesAct_ViewBinding implements Unbinder {
  private PatientArchivesAct target;

  /**
   * Uses the window's decor view as the search root, which holds the screen's views only after the
   * activity has set its content.
   */
  public PatientArchivesAct_ViewBinding(PatientArchivesAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientArchivesAct_ViewBinding(PatientArchivesAct target, View source) {
    this.target = target;

    target.tabPatientArchives = Utils.findRequiredViewAsType(source, R.id.tab_patient_archives, "field 'tabPatientArchives'", SlidingTabLayout.class);
    target.rvPatientList = Utils.findRequiredViewAsType(source, R.id.rv_patient_list, "field 'rvPatientList'", RecyclerView.class);
    target.vpPatientArchives = Utils.findRequiredViewAsType(source, R.id.vp_patient_archives, "field 'vpPatientArchives'", ViewPager.class);
    target.tvBlockPatient = Utils.findRequiredViewAsType(source, R.id.tv_block_patient, "field 'tvBlockPatient'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientArchivesAct target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPatientArchives = null;
    target.rvPatientList = null;
    target.vpPatientArchives = null;
    target.tvBlockPatient = null;
  }
}
