/*
 * Binds the views of the activity_call_diagnosis layout to typed, final fields so callers read
 * them without repeated lookups. Construction goes one way: inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up ten views by id and only then calls the private
 * constructor. A binding therefore exists only when every looked-up view was found, and its fields
 * never change afterwards. A missing view ends in a NullPointerException naming the first absent
 * id rather than a half-filled binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallDiagnosisBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast in bind; it is what getRoot returns, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDocAvatar;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * An AppCompatCheckedTextView, so besides its text it carries a checked state that callers can
   * toggle.
   */
  @NonNull
  public final AppCompatCheckedTextView tvCallBtn;

  @NonNull
  public final TextView tvCallDiagnosisNoteA;

  @NonNull
  public final TextView tvCallDiagnosisNoteB;

  @NonNull
  public final TextView tvCallDiagnosisNoteC;

  @NonNull
  public final TextView tvCallStateMsg;

  @NonNull
  public final TextView tvCallStatePic;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPatientName;

  private ActivityCallDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDocAvatar, @NonNull CircleImageView ivPatientAvatar,
      @NonNull AppCompatCheckedTextView tvCallBtn, @NonNull TextView tvCallDiagnosisNoteA,
      @NonNull TextView tvCallDiagnosisNoteB, @NonNull TextView tvCallDiagnosisNoteC,
      @NonNull TextView tvCallStateMsg, @NonNull TextView tvCallStatePic,
      @NonNull TextView tvDocName, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.ivDocAvatar = ivDocAvatar;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvCallBtn = tvCallBtn;
    this.tvCallDiagnosisNoteA = tvCallDiagnosisNoteA;
    this.tvCallDiagnosisNoteB = tvCallDiagnosisNoteB;
    this.tvCallDiagnosisNoteC = tvCallDiagnosisNoteC;
    this.tvCallStateMsg = tvCallStateMsg;
    this.tvCallStatePic = tvCallStatePic;
    this.tvDocName = tvDocName;
    this.tvPatientName = tvPatientName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no layout params from a container;
    // the caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this call returns the layout root itself; parent is still
    // passed so the root's layout params are generated for it, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_call_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first miss; if tv_doc_name and
   * tv_patient_name were both absent, id would hold tv_doc_name when the block is left.
   * findChildViewById searches the views under rootView, never rootView itself.
   */
  @NonNull
  public static ActivityCallDiagnosisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_doc_avatar;
      CircleImageView ivDocAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDocAvatar == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call_btn;
      AppCompatCheckedTextView tvCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBtn == null) {
        break missingId;
      }

      id = R.id.tv_call_diagnosis_note_a;
      TextView tvCallDiagnosisNoteA = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDiagnosisNoteA == null) {
        break missingId;
      }

      id = R.id.tv_call_diagnosis_note_b;
      TextView tvCallDiagnosisNoteB = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDiagnosisNoteB == null) {
        break missingId;
      }

      id = R.id.tv_call_diagnosis_note_c;
      TextView tvCallDiagnosisNoteC = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDiagnosisNoteC == null) {
        break missingId;
      }

      id = R.id.tv_call_state_msg;
      TextView tvCallStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStateMsg == null) {
        break missingId;
      }

      id = R.id.tv_call_state_pic;
      TextView tvCallStatePic = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatePic == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCallDiagnosisBinding((LinearLayout) rootView, ivDocAvatar,
          ivPatientAvatar, tvCallBtn, tvCallDiagnosisNoteA, tvCallDiagnosisNoteB,
          tvCallDiagnosisNoteC, tvCallStateMsg, tvCallStatePic, tvDocName, tvPatientName);
    }
    // For example, a missing iv_patient_avatar yields a name ending in ":id/iv_patient_avatar",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
