/*
 * Gives typed access to the views of the activity_add_dept_team_member layout. An inflate overload
 * builds the tree and calls bind. bind resolves fifteen child views by id in a fixed order and
 * passes them with the root to the private constructor. The first id that finds nothing ends the
 * search and raises a NullPointerException naming it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once, so each binding stays attached to the single view tree passed
 * to bind.
 */
public final class ActivityAddDeptTeamMemberBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the given view to LinearLayout, so
   * a root of another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final ConstraintLayout clTeamIncomeRate;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that class for
   * this id; otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llBindableMember;

  @NonNull
  public final LinearLayout llUnregisteredDoctor;

  @NonNull
  public final TextView tvBindingRules;

  @NonNull
  public final TextView tvDoctorDept;

  @NonNull
  public final TextView tvDoctorLevel;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvInviteDoctor;

  @NonNull
  public final TextView tvSearchPhoneNumber;

  @NonNull
  public final TextView tvSendBindingRequest;

  @NonNull
  public final TextView tvTeamIncomeDesc;

  @NonNull
  public final TextView tvTeamIncomeRate;

  /**
   * Reachable only from bind; it stores each argument without checks, relying on the null tests in
   * bind.
   */
  private ActivityAddDeptTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchResult, @NonNull ConstraintLayout clTeamIncomeRate,
      @NonNull EditText etPhoneNumber, @NonNull CircleImageView ivDoctorAvatar,
      @NonNull LinearLayout llBindableMember, @NonNull LinearLayout llUnregisteredDoctor,
      @NonNull TextView tvBindingRules, @NonNull TextView tvDoctorDept,
      @NonNull TextView tvDoctorLevel, @NonNull TextView tvDoctorName,
      @NonNull TextView tvInviteDoctor, @NonNull TextView tvSearchPhoneNumber,
      @NonNull TextView tvSendBindingRequest, @NonNull TextView tvTeamIncomeDesc,
      @NonNull TextView tvTeamIncomeRate) {
    this.rootView = rootView;
    this.clSearchResult = clSearchResult;
    this.clTeamIncomeRate = clTeamIncomeRate;
    this.etPhoneNumber = etPhoneNumber;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llBindableMember = llBindableMember;
    this.llUnregisteredDoctor = llUnregisteredDoctor;
    this.tvBindingRules = tvBindingRules;
    this.tvDoctorDept = tvDoctorDept;
    this.tvDoctorLevel = tvDoctorLevel;
    this.tvDoctorName = tvDoctorName;
    this.tvInviteDoctor = tvInviteDoctor;
    this.tvSearchPhoneNumber = tvSearchPhoneNumber;
    this.tvSendBindingRequest = tvSendBindingRequest;
    this.tvTeamIncomeDesc = tvTeamIncomeDesc;
    this.tvTeamIncomeRate = tvTeamIncomeRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAddDeptTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static ActivityAddDeptTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the returned view is the layout's
    // own root, and parent serves only to supply layout parameters.
    View root = inflater.inflate(R.layout.activity_add_dept_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so if bind then throws, the incomplete view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding when any required child is absent.
   */
  @NonNull
  public static ActivityAddDeptTeamMemberBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first child view that was not found.
    int id;
    missingId: {
      // Setting id before each search leaves it holding the failing id when the block is exited.
      // With et_phone_number and tv_doctor_name both absent, et_phone_number is reported because
      // it is searched first.
      id = R.id.cl_search_result;
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
        break missingId;
      }

      id = R.id.cl_team_income_rate;
      ConstraintLayout clTeamIncomeRate = ViewBindings.findChildViewById(rootView, id);
      if (clTeamIncomeRate == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bindable_member;
      LinearLayout llBindableMember = ViewBindings.findChildViewById(rootView, id);
      if (llBindableMember == null) {
        break missingId;
      }

      id = R.id.ll_unregistered_doctor;
      LinearLayout llUnregisteredDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llUnregisteredDoctor == null) {
        break missingId;
      }

      id = R.id.tv_binding_rules;
      TextView tvBindingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingRules == null) {
        break missingId;
      }

      id = R.id.tv_doctor_dept;
      TextView tvDoctorDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDept == null) {
        break missingId;
      }

      id = R.id.tv_doctor_level;
      TextView tvDoctorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLevel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_invite_doctor;
      TextView tvInviteDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDoctor == null) {
        break missingId;
      }

      id = R.id.tv_search_phone_number;
      TextView tvSearchPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_binding_request;
      TextView tvSendBindingRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBindingRequest == null) {
        break missingId;
      }

      id = R.id.tv_team_income_desc;
      TextView tvTeamIncomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIncomeDesc == null) {
        break missingId;
      }

      // Final lookup; success here is the only way to reach the return.
      id = R.id.tv_team_income_rate;
      TextView tvTeamIncomeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIncomeRate == null) {
        break missingId;
      }

      // Argument order must match the constructor; the nine TextView parameters in a row would
      // accept a swapped pair without any compile error.
      return new ActivityAddDeptTeamMemberBinding((LinearLayout) rootView, clSearchResult,
          clTeamIncomeRate, etPhoneNumber, ivDoctorAvatar, llBindableMember, llUnregisteredDoctor,
          tvBindingRules, tvDoctorDept, tvDoctorLevel, tvDoctorName, tvInviteDoctor,
          tvSearchPhoneNumber, tvSendBindingRequest, tvTeamIncomeDesc, tvTeamIncomeRate);
    }
    // Only reached through a break; the failed id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout mismatch surfaces as soon
    // as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
