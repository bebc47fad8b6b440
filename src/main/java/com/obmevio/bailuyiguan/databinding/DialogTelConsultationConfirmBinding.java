/*
 * Holds typed references to the views of the dialog_tel_consultation_confirm layout, whose root is
 * a LinearLayout: two phone EditTexts, the close ImageView, two phone rows and six TextViews.
 * Either inflate overload builds the view tree and passes its root to bind, which looks up every
 * required child by id in a fixed order. The private constructor runs only after all of them are
 * found. A missing child stops the lookups and raises a NullPointerException naming that id, so a
 * caller never gets a partly filled instance.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogTelConsultationConfirmBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated tree; it is private and reached only through getRoot, as
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogDoctorPhone;

  @NonNull
  public final EditText etDialogPatientPhone;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llDialogDoctorPhone;

  @NonNull
  public final LinearLayout llDialogPatientPhone;

  @NonNull
  public final TextView tvDialogCallConfirm;

  @NonNull
  public final TextView tvDialogDoctorPhoneEdit;

  @NonNull
  public final TextView tvDialogPatientPhoneEdit;

  @NonNull
  public final TextView tvDialogTips1;

  @NonNull
  public final TextView tvDialogTips2;

  @NonNull
  public final TextView tvDialogTips3;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references, and none is reassigned later.
   */
  private DialogTelConsultationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogDoctorPhone, @NonNull EditText etDialogPatientPhone,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llDialogDoctorPhone,
      @NonNull LinearLayout llDialogPatientPhone, @NonNull TextView tvDialogCallConfirm,
      @NonNull TextView tvDialogDoctorPhoneEdit, @NonNull TextView tvDialogPatientPhoneEdit,
      @NonNull TextView tvDialogTips1, @NonNull TextView tvDialogTips2,
      @NonNull TextView tvDialogTips3) {
    this.rootView = rootView;
    this.etDialogDoctorPhone = etDialogDoctorPhone;
    this.etDialogPatientPhone = etDialogPatientPhone;
    this.ivDialogClose = ivDialogClose;
    this.llDialogDoctorPhone = llDialogDoctorPhone;
    this.llDialogPatientPhone = llDialogPatientPhone;
    this.tvDialogCallConfirm = tvDialogCallConfirm;
    this.tvDialogDoctorPhoneEdit = tvDialogDoctorPhoneEdit;
    this.tvDialogPatientPhoneEdit = tvDialogPatientPhoneEdit;
    this.tvDialogTips1 = tvDialogTips1;
    this.tvDialogTips2 = tvDialogTips2;
    this.tvDialogTips3 = tvDialogTips3;
  }

  /**
   * Returns the stored root on every call; no view is created or looked up here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelConsultationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the tree is built but not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelConsultationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater give the root
    // layout params from parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_tel_consultation_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelConsultationConfirmBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Each null lookup breaks out of this block, which skips the return and falls through to the
    // throw. For example, if iv_dialog_close is absent, both EditTexts are found, id becomes
    // R.id.iv_dialog_close, the break fires and the message names that id; views found earlier are
    // dropped.
    missingId: {
      id = R.id.et_dialog_doctor_phone;
      EditText etDialogDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDialogDoctorPhone == null) {
        break missingId;
      }

      id = R.id.et_dialog_patient_phone;
      EditText etDialogPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDialogPatientPhone == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_dialog_doctor_phone;
      LinearLayout llDialogDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDoctorPhone == null) {
        break missingId;
      }

      id = R.id.ll_dialog_patient_phone;
      LinearLayout llDialogPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_call_confirm;
      TextView tvDialogCallConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_doctor_phone_edit;
      TextView tvDialogDoctorPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDoctorPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_patient_phone_edit;
      TextView tvDialogPatientPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPatientPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips1;
      TextView tvDialogTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips2;
      TextView tvDialogTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips3;
      TextView tvDialogTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new DialogTelConsultationConfirmBinding((LinearLayout) rootView, etDialogDoctorPhone,
          etDialogPatientPhone, ivDialogClose, llDialogDoctorPhone, llDialogPatientPhone,
          tvDialogCallConfirm, tvDialogDoctorPhoneEdit, tvDialogPatientPhoneEdit, tvDialogTips1,
          tvDialogTips2, tvDialogTips3);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
