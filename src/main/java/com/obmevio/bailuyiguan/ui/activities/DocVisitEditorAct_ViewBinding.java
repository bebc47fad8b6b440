/*
 * Links DocVisitEditorAct's view fields to views found by id under a root view, and sends clicks
 * on two of them to the activity's onViewClicked. The one-argument constructor uses the activity's
 * window decor view as that root. unbind reverses every step and may run only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DocVisitEditorAct_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding cleared.
     */
    private DocVisitEditorAct target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0a16ec;
    private View view7f0a138c;

    public DocVisitEditorAct_ViewBinding(DocVisitEditorAct target) {
        // Views are searched under the decor view, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DocVisitEditorAct_ViewBinding(final DocVisitEditorAct target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has the wrong type; the quoted
        // text names the field in the error.
        target.etHospitalName = Utils.findRequiredViewAsType(source, R.id.et_hospital_name, "field 'etHospitalName'", EditText.class);
        target.etHospitalAddr = Utils.findRequiredViewAsType(source, R.id.et_hospital_addr, "field 'etHospitalAddr'", EditText.class);
        target.rvVisitDate = Utils.findRequiredViewAsType(source, R.id.rv_visit_date, "field 'rvVisitDate'", RecyclerView.class);
        // Fetched first as a plain View so the same reference can serve as the field, the stored
        // listener holder and the click source.
        view = Utils.findRequiredView(source, R.id.tv_save_visit_date, "field 'tvSaveVisitDate' and method 'onViewClicked'");
        target.tvSaveVisitDate = Utils.castView(view, R.id.tv_save_visit_date, "field 'tvSaveVisitDate'", TextView.class);
        view7f0a16ec = view;
        // The debouncing listener drops rapid repeat taps; both views call the same onViewClicked,
        // which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hospital_region, "field 'tvHospitalRegion' and method 'onViewClicked'");
        target.tvHospitalRegion = Utils.castView(view, R.id.tv_hospital_region, "field 'tvHospitalRegion'", TextView.class);
        view7f0a138c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbOnlineAppointment = Utils.findRequiredViewAsType(source, R.id.cb_online_appointment, "field 'cbOnlineAppointment'", CheckBox.class);
        target.etAppointAmount = Utils.findRequiredViewAsType(source, R.id.et_appoint_amount, "field 'etAppointAmount'", EditText.class);
        target.llAppointAmount = Utils.findRequiredViewAsType(source, R.id.ll_appoint_amount, "field 'llAppointAmount'", LinearLayout.class);
        target.etNormalRegisterAmount = Utils.findRequiredViewAsType(source, R.id.et_normal_register_amount, "field 'etNormalRegisterAmount'", EditText.class);
        target.llNormalRegisterAmount = Utils.findRequiredViewAsType(source, R.id.ll_normal_register_amount, "field 'llNormalRegisterAmount'", LinearLayout.class);
        target.etExtraRegisterAmount = Utils.findRequiredViewAsType(source, R.id.et_extra_register_amount, "field 'etExtraRegisterAmount'", EditText.class);
        target.llExtraRegisterAmount = Utils.findRequiredViewAsType(source, R.id.ll_extra_register_amount, "field 'llExtraRegisterAmount'", LinearLayout.class);
        target.llReserveVisitEnable = Utils.findRequiredViewAsType(source, R.id.ll_reserve_visit_enable, "field 'llReserveVisitEnable'", LinearLayout.class);
        target.rgVisitType = Utils.findRequiredViewAsType(source, R.id.rg_visit_type, "field 'rgVisitType'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        DocVisitEditorAct target = this.target;
        // A second call throws instead of running quietly, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity holding no old views after unbinding.
        target.etHospitalName = null;
        target.etHospitalAddr = null;
        target.rvVisitDate = null;
        target.tvSaveVisitDate = null;
        target.tvHospitalRegion = null;
        target.cbOnlineAppointment = null;
        target.etAppointAmount = null;
        target.llAppointAmount = null;
        target.etNormalRegisterAmount = null;
        target.llNormalRegisterAmount = null;
        target.etExtraRegisterAmount = null;
        target.llExtraRegisterAmount = null;
        target.llReserveVisitEnable = null;
        target.rgVisitType = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // handlers.
        view7f0a16ec.setOnClickListener(null);
        view7f0a16ec = null;
        view7f0a138c.setOnClickListener(null);
        view7f0a138c = null;
    }
}
