/*
 * Binds the views of the layout_set_outpatient_individually layout: a RelativeLayout root holding
 * a CheckBox, an EditText, two LinearLayouts, a RadioGroup, two RadioButtons and five TextViews.
 * inflate builds the tree and hands the root to bind. bind looks up twelve children by id and
 * reuses the root itself for one more field. It returns a binding with every field non-null, or
 * throws a NullPointerException naming the first id not found. The binding only holds references
 * and reads or sets no values on the views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSetOutpatientIndividuallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbNotifyPatient;

  /**
   * Handed out as is; this class does not parse or limit its text.
   */
  @NonNull
  public final EditText etOutpatientNumEveryHalfHour;

  @NonNull
  public final LinearLayout llOutpatientStatus;

  @NonNull
  public final LinearLayout llOutpatientTime;

  /**
   * The two RadioButtons are bound by their own ids, apart from rgOutpatientStatus, and the
   * binding does not check which group they sit in.
   */
  @NonNull
  public final RadioButton rbCloseOutpatient;

  @NonNull
  public final RadioButton rbOpenOutpatient;

  @NonNull
  public final RadioGroup rgOutpatientStatus;

  /**
   * Not a child: bind fills this field with the root, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSetOutpatientStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOutpatientTime;

  @NonNull
  public final TextView tvSetOutpatientTime;

  @NonNull
  public final TextView tvSetOutpatientTitle;

  @NonNull
  public final TextView tvSetPatient;

  /**
   * Fourteen parameters in field order, passed by position from bind. The two RadioButtons, the
   * two LinearLayouts and the five TextViews share types, so a reordering among them would still
   * compile.
   */
  private LayoutSetOutpatientIndividuallyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbNotifyPatient, @NonNull EditText etOutpatientNumEveryHalfHour,
      @NonNull LinearLayout llOutpatientStatus, @NonNull LinearLayout llOutpatientTime,
      @NonNull RadioButton rbCloseOutpatient, @NonNull RadioButton rbOpenOutpatient,
      @NonNull RadioGroup rgOutpatientStatus, @NonNull RelativeLayout rlSetOutpatientStatus,
      @NonNull TextView tvCancel, @NonNull TextView tvOutpatientTime,
      @NonNull TextView tvSetOutpatientTime, @NonNull TextView tvSetOutpatientTitle,
      @NonNull TextView tvSetPatient) {
    this.rootView = rootView;
    this.cbNotifyPatient = cbNotifyPatient;
    this.etOutpatientNumEveryHalfHour = etOutpatientNumEveryHalfHour;
    this.llOutpatientStatus = llOutpatientStatus;
    this.llOutpatientTime = llOutpatientTime;
    this.rbCloseOutpatient = rbCloseOutpatient;
    this.rbOpenOutpatient = rbOpenOutpatient;
    this.rgOutpatientStatus = rgOutpatientStatus;
    this.rlSetOutpatientStatus = rlSetOutpatientStatus;
    this.tvCancel = tvCancel;
    this.tvOutpatientTime = tvOutpatientTime;
    this.tvSetOutpatientTime = tvSetOutpatientTime;
    this.tvSetOutpatientTitle = tvSetOutpatientTitle;
    this.tvSetPatient = tvSetPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetOutpatientIndividuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetOutpatientIndividuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_outpatient_individually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetOutpatientIndividuallyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order, with the root step placed between rg_outpatient_status and
    // tv_cancel. If, for example, tv_outpatient_time is missing, cb_notify_patient through
    // tv_cancel have already been found and the error names tv_outpatient_time.
    missingId: {
      id = R.id.cb_notify_patient;
      CheckBox cbNotifyPatient = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifyPatient == null) {
        break missingId;
      }

      id = R.id.et_outpatient_num_every_half_hour;
      EditText etOutpatientNumEveryHalfHour = ViewBindings.findChildViewById(rootView, id);
      if (etOutpatientNumEveryHalfHour == null) {
        break missingId;
      }

      id = R.id.ll_outpatient_status;
      LinearLayout llOutpatientStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOutpatientStatus == null) {
        break missingId;
      }

      id = R.id.ll_outpatient_time;
      LinearLayout llOutpatientTime = ViewBindings.findChildViewById(rootView, id);
      if (llOutpatientTime == null) {
        break missingId;
      }

      id = R.id.rb_close_outpatient;
      RadioButton rbCloseOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseOutpatient == null) {
        break missingId;
      }

      id = R.id.rb_open_outpatient;
      RadioButton rbOpenOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenOutpatient == null) {
        break missingId;
      }

      id = R.id.rg_outpatient_status;
      RadioGroup rgOutpatientStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgOutpatientStatus == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup and no null check, so id is not changed here;
      // the cast throws ClassCastException if the root is of another type.
      RelativeLayout rlSetOutpatientStatus = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_outpatient_time;
      TextView tvOutpatientTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpatientTime == null) {
        break missingId;
      }

      id = R.id.tv_set_outpatient_time;
      TextView tvSetOutpatientTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOutpatientTime == null) {
        break missingId;
      }

      id = R.id.tv_set_outpatient_title;
      TextView tvSetOutpatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOutpatientTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_patient;
      TextView tvSetPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPatient == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // rlSetOutpatientStatus.
      return new LayoutSetOutpatientIndividuallyBinding((RelativeLayout) rootView, cbNotifyPatient,
          etOutpatientNumEveryHalfHour, llOutpatientStatus, llOutpatientTime, rbCloseOutpatient,
          rbOpenOutpatient, rgOutpatientStatus, rlSetOutpatientStatus, tvCancel, tvOutpatientTime,
          tvSetOutpatientTime, tvSetOutpatientTitle, tvSetPatient);
    }
    // The name comes from the id of the failed lookup; since the root step never breaks, it is
    // always one of the twelve child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
