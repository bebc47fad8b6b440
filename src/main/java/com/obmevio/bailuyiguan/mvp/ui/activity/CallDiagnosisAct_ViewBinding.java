/*
 * Connects CallDiagnosisAct's avatar, name, call-state, note and call-button views to its fields
 * by id and routes call-button clicks to onViewClicked. unbind reverses this, nulling every bound
 * field and detaching the click listener.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallDiagnosisAct_ViewBinding implements Unbinder {
  private CallDiagnosisAct target;

  /**
   * Kept so unbind can remove the listener set on the call button, since target.tvCallBtn is
   * cleared before that.
   */
  private View tvCallBtnView;

  /**
   * Uses the activity's decor view as the search root, so call it after the content view is set.
   */
  public CallDiagnosisAct_ViewBinding(CallDiagnosisAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallDiagnosisAct_ViewBinding(final CallDiagnosisAct target, View source) {
    this.target = target;

    target.ivDocAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doc_avatar, "field 'ivDocAvatar'", CircleImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvCallStatePic = Utils.findRequiredViewAsType(source, R.id.tv_call_state_pic, "field 'tvCallStatePic'", TextView.class);
    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvCallStateMsg = Utils.findRequiredViewAsType(source, R.id.tv_call_state_msg, "field 'tvCallStateMsg'", TextView.class);
    target.tvChangeMobile = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'tvChangeMobile'", TextView.class);
    // The call button is looked up once as a plain View so the same instance serves both the typed
    // field and the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_call_btn, "field 'tvCallBtn' and method 'onViewClicked'");
    target.tvCallBtn = Utils.castView(view, R.id.tv_call_btn, "field 'tvCallBtn'", AppCompatCheckedTextView.class);
    tvCallBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the call button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCallDiagnosisNoteA = Utils.findRequiredViewAsType(source, R.id.tv_call_diagnosis_note_a, "field 'tvCallDiagnosisNoteA'", TextView.class);
    target.tvCallDiagnosisNoteB = Utils.findRequiredViewAsType(source, R.id.tv_call_diagnosis_note_b, "field 'tvCallDiagnosisNoteB'", TextView.class);
    target.tvCallDiagnosisNoteC = Utils.findRequiredViewAsType(source, R.id.tv_call_diagnosis_note_c, "field 'tvCallDiagnosisNoteC'", TextView.class);
  }

  /**
   * Throws if called twice; target is nulled before the fields so a repeat call is detected.
   */
  @Override
  public void unbind() {
    CallDiagnosisAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDocAvatar = null;
    target.tvDocName = null;
    target.tvCallStatePic = null;
    target.ivPatientAvatar = null;
    target.tvPatientName = null;
    target.tvCallStateMsg = null;
    target.tvChangeMobile = null;
    target.tvCallBtn = null;
    target.tvCallDiagnosisNoteA = null;
    target.tvCallDiagnosisNoteB = null;
    target.tvCallDiagnosisNoteC = null;

    // Detaching the listener drops its reference to target, which the anonymous class captured as
    // final.
    tvCallBtnView.setOnClickListener(null);
    tvCallBtnView = null;
  }
}
