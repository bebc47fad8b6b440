/*
 * Fills the add-member screen's annotated view fields by id and clears them again. Either
 * constructor looks every field up under a root view, the window's decor view by default, and
 * unbind() nulls them all. After that a second unbind() fails, because the stored target is
 * already gone.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddDeptTeamMemberAct_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AddDeptTeamMemberAct target;

    @UiThread
    public AddDeptTeamMemberAct_ViewBinding(AddDeptTeamMemberAct target) {
        // Uses the whole window as the search root, so each bound id must exist somewhere in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeptTeamMemberAct_ViewBinding(AddDeptTeamMemberAct target, View source) {
        // Each lookup below throws if its id is absent under source or the view is not of the
        // expected class, naming the field in the message, so a layout change fails at bind time
        // rather than later as a null field.
        this.target = target;

        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.tvSearchPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_search_phone_number, "field 'tvSearchPhoneNumber'", TextView.class);
        target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorLevel = Utils.findRequiredViewAsType(source, R.id.tv_doctor_level, "field 'tvDoctorLevel'", TextView.class);
        target.tvDoctorDept = Utils.findRequiredViewAsType(source, R.id.tv_doctor_dept, "field 'tvDoctorDept'", TextView.class);
        target.clSearchResult = Utils.findRequiredViewAsType(source, R.id.cl_search_result, "field 'clSearchResult'", ConstraintLayout.class);
        target.tvInviteDoctor = Utils.findRequiredViewAsType(source, R.id.tv_invite_doctor, "field 'tvInviteDoctor'", TextView.class);
        target.llUnregisteredDoctor = Utils.findRequiredViewAsType(source, R.id.ll_unregistered_doctor, "field 'llUnregisteredDoctor'", LinearLayout.class);
        target.tvTeamIncomeRate = Utils.findRequiredViewAsType(source, R.id.tv_team_income_rate, "field 'tvTeamIncomeRate'", TextView.class);
        target.tvTeamIncomeDesc = Utils.findRequiredViewAsType(source, R.id.tv_team_income_desc, "field 'tvTeamIncomeDesc'", TextView.class);
        target.tvBindingRules = Utils.findRequiredViewAsType(source, R.id.tv_binding_rules, "field 'tvBindingRules'", TextView.class);
        target.tvSendBindingRequest = Utils.findRequiredViewAsType(source, R.id.tv_send_binding_request, "field 'tvSendBindingRequest'", TextView.class);
        target.llBindableMember = Utils.findRequiredViewAsType(source, R.id.ll_bindable_member, "field 'llBindableMember'", LinearLayout.class);
        target.clTeamIncomeRate = Utils.findRequiredViewAsType(source, R.id.cl_team_income_rate, "field 'clTeamIncomeRate'", ConstraintLayout.class);
    }

    /**
     * Subclasses that override this must call super, so these fields are cleared as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddDeptTeamMemberAct target = this.target;
        // Calling unbind a second time throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Dropping every view reference lets the views be collected even while the activity object
        // itself is still referenced.
        target.etPhoneNumber = null;
        target.tvSearchPhoneNumber = null;
        target.ivDoctorAvatar = null;
        target.tvDoctorName = null;
        target.tvDoctorLevel = null;
        target.tvDoctorDept = null;
        target.clSearchResult = null;
        target.tvInviteDoctor = null;
        target.llUnregisteredDoctor = null;
        target.tvTeamIncomeRate = null;
        target.tvTeamIncomeDesc = null;
        target.tvBindingRules = null;
        target.tvSendBindingRequest = null;
        target.llBindableMember = null;
        target.clTeamIncomeRate = null;
    }
}
