/*
 * Finds nine required views in the phone-service layout and stores them in PhoneServiceAct's
 * fields, then sets those fields back to null on unbind. No click listeners are attached here; the
 * activity sets its own row listeners after its data loads. Each lookup throws if the id is
 * missing or the view is not of the given class, and unbind throws IllegalStateException if it is
 * called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PhoneServiceAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private PhoneServiceAct target;

  public PhoneServiceAct_ViewBinding(PhoneServiceAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneServiceAct_ViewBinding(PhoneServiceAct target, View source) {
    this.target = target;

    // The quoted description only appears in the exception message when this view is missing or of
    // the wrong type.
    target.cbPhoneService = Utils.findRequiredViewAsType(source, R.id.cb_phone_service, "field 'cbPhoneService'", CheckBox.class);
    target.tvConsultationDuration = Utils.findRequiredViewAsType(source, R.id.tv_consultation_duration, "field 'tvConsultationDuration'", TextView.class);
    target.llConsultationDuration = Utils.findRequiredViewAsType(source, R.id.ll_consultation_duration, "field 'llConsultationDuration'", LinearLayout.class);
    target.tvConsultationAmount = Utils.findRequiredViewAsType(source, R.id.tv_consultation_amount, "field 'tvConsultationAmount'", TextView.class);
    target.llConsultationAmount = Utils.findRequiredViewAsType(source, R.id.ll_consultation_amount, "field 'llConsultationAmount'", LinearLayout.class);
    target.tvConsultationCeiling = Utils.findRequiredViewAsType(source, R.id.tv_consultation_ceiling, "field 'tvConsultationCeiling'", TextView.class);
    target.llConsultationCeiling = Utils.findRequiredViewAsType(source, R.id.ll_consultation_ceiling, "field 'llConsultationCeiling'", LinearLayout.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneServiceAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.cbPhoneService = null;
    target.tvConsultationDuration = null;
    target.llConsultationDuration = null;
    target.tvConsultationAmount = null;
    target.llConsultationAmount = null;
    target.tvConsultationCeiling = null;
    target.llConsultationCeiling = null;
    target.tvServiceName = null;
    target.tvServiceDesc = null;
  }
}
