/*
 * Binds the search box, result list and refresh layout of PatientSearchAct by id under a root
 * view, and nulls them on unbind. The views must exist when the constructor runs, and unbind may
 * run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientSearchAct_ViewBinding implements Unbinder {
    private PatientSearchAct target;

    public PatientSearchAct_ViewBinding(PatientSearchAct target) {
        // Uses the decor view as root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PatientSearchAct_ViewBinding(PatientSearchAct target, View source) {
        this.target = target;

        // Throws if a required id is missing or has the wrong view class.
        target.etPatientSearchBar = Utils.findRequiredViewAsType(source, R.id.et_patient_search_bar, "field 'etPatientSearchBar'", EditText.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PatientSearchAct target = this.target;
        // A null target means unbind already ran; the target is then cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPatientSearchBar = null;
        target.rvContent = null;
        target.myRefreshLayout = null;
    }
}
