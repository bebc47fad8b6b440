/*
 * ButterKnife view binder for PatientGiftAct. Its constructor looks up each of the ten @BindView
 * ids in a source view and assigns the cast result to the activity field, and unbind nulls all ten
 * and can run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LinedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientGiftAct_ViewBinding implements Unbinder {
  private PatientGiftAct target;

  public PatientGiftAct_ViewBinding(PatientGiftAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PatientGiftAct_ViewBinding(PatientGiftAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or of another type, and the message names
    // the field.
    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvGiftGiver = Utils.findRequiredViewAsType(source, R.id.tv_gift_giver, "field 'tvGiftGiver'", TextView.class);
    target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'ivGiftImg'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvGiftMessage = Utils.findRequiredViewAsType(source, R.id.tv_gift_message, "field 'tvGiftMessage'", LinedTextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvGiftDate = Utils.findRequiredViewAsType(source, R.id.tv_gift_date, "field 'tvGiftDate'", TextView.class);
    target.tvShareThanksLetter = Utils.findRequiredViewAsType(source, R.id.tv_share_thanks_letter, "field 'tvShareThanksLetter'", TextView.class);
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", ScrollView.class);
    target.cl_empty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'cl_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PatientGiftAct target = this.target;
    // The target is cleared first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPatientAvatar = null;
    target.tvGiftGiver = null;
    target.ivGiftImg = null;
    target.tvDoctorName = null;
    target.tvGiftMessage = null;
    target.tvPatientName = null;
    target.tvGiftDate = null;
    target.tvShareThanksLetter = null;
    target.sv_root = null;
    target.cl_empty = null;
  }
}
