/*
 * Holds typed references to the views of the patient profile editing layout, so callers can reach
 * them without repeated ID lookups. inflate builds the view tree from
 * R.layout.activity_patient_profile_editing, adds it to a parent if asked, and hands the root to
 * bind. bind finds eighteen child views by ID and passes them, with the root, to the private
 * constructor. Because that constructor is reached only after every lookup succeeds, each public
 * field is set once and is non-null for the life of the object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityPatientProfileEditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLifeHabit;

  @NonNull
  public final EditText etPastDisease;

  @NonNull
  public final EditText etPatientAlias;

  @NonNull
  public final EditText etPatientName;

  /**
   * FlexboxLayout wraps children onto a new line when a row fills, so tag views added here flow
   * across several rows.
   */
  @NonNull
  public final FlexboxLayout flexGroupTags;

  /**
   * Displays nothing until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvHistoryPhotos;

  @NonNull
  public final NestedScrollView slvGroupTags;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvConfirmSave;

  @NonNull
  public final TextView tvLifeHabitText;

  @NonNull
  public final TextView tvOfflineDiseaseRec;

  @NonNull
  public final TextView tvPastDiseaseText;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientAliasText;

  @NonNull
  public final TextView tvPatientNameText;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvRemindCompleteDiseaseRec;

  @NonNull
  public final TextView tvUserVerified;

  /**
   * Private so instances come only from bind; adding a view means a new field, a new parameter
   * here in matching position, and a new lookup in bind.
   */
  private ActivityPatientProfileEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLifeHabit, @NonNull EditText etPastDisease,
      @NonNull EditText etPatientAlias, @NonNull EditText etPatientName,
      @NonNull FlexboxLayout flexGroupTags, @NonNull RecyclerView rvHistoryPhotos,
      @NonNull NestedScrollView slvGroupTags, @NonNull TextView tvAddTag,
      @NonNull TextView tvConfirmSave, @NonNull TextView tvLifeHabitText,
      @NonNull TextView tvOfflineDiseaseRec, @NonNull TextView tvPastDiseaseText,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientAliasText,
      @NonNull TextView tvPatientNameText, @NonNull TextView tvPatientSex,
      @NonNull TextView tvRemindCompleteDiseaseRec, @NonNull TextView tvUserVerified) {
    this.rootView = rootView;
    this.etLifeHabit = etLifeHabit;
    this.etPastDisease = etPastDisease;
    this.etPatientAlias = etPatientAlias;
    this.etPatientName = etPatientName;
    this.flexGroupTags = flexGroupTags;
    this.rvHistoryPhotos = rvHistoryPhotos;
    this.slvGroupTags = slvGroupTags;
    this.tvAddTag = tvAddTag;
    this.tvConfirmSave = tvConfirmSave;
    this.tvLifeHabitText = tvLifeHabitText;
    this.tvOfflineDiseaseRec = tvOfflineDiseaseRec;
    this.tvPastDiseaseText = tvPastDiseaseText;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientAliasText = tvPatientAliasText;
    this.tvPatientNameText = tvPatientNameText;
    this.tvPatientSex = tvPatientSex;
    this.tvRemindCompleteDiseaseRec = tvRemindCompleteDiseaseRec;
    this.tvUserVerified = tvUserVerified;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and its layout_ attributes are not turned into
   * parent-specific LayoutParams.
   */
  @NonNull
  public static ActivityPatientProfileEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientProfileEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; the
    // parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_patient_profile_editing, parent, false);
    // A non-null parent is required whenever attachToParent is true, because the root is added to
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched under it, and the final cast needs
   * it to be a RelativeLayout.
   */
  @NonNull
  public static ActivityPatientProfileEditingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if et_life_habit is
      // found but et_past_disease is absent, id still holds R.id.et_past_disease when the block is
      // left, so that one is reported even if later views are missing too.
      id = R.id.et_life_habit;
      EditText etLifeHabit = ViewBindings.findChildViewById(rootView, id);
      if (etLifeHabit == null) {
        break missingId;
      }

      id = R.id.et_past_disease;
      EditText etPastDisease = ViewBindings.findChildViewById(rootView, id);
      if (etPastDisease == null) {
        break missingId;
      }

      id = R.id.et_patient_alias;
      EditText etPatientAlias = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAlias == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.flex_group_tags;
      FlexboxLayout flexGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (flexGroupTags == null) {
        break missingId;
      }

      id = R.id.rv_history_photos;
      RecyclerView rvHistoryPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryPhotos == null) {
        break missingId;
      }

      id = R.id.slv_group_tags;
      NestedScrollView slvGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (slvGroupTags == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm_save;
      TextView tvConfirmSave = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSave == null) {
        break missingId;
      }

      id = R.id.tv_life_habit_text;
      TextView tvLifeHabitText = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeHabitText == null) {
        break missingId;
      }

      id = R.id.tv_offline_disease_rec;
      TextView tvOfflineDiseaseRec = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineDiseaseRec == null) {
        break missingId;
      }

      id = R.id.tv_past_disease_text;
      TextView tvPastDiseaseText = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDiseaseText == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_alias_text;
      TextView tvPatientAliasText = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAliasText == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_text;
      TextView tvPatientNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameText == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_remind_complete_disease_rec;
      TextView tvRemindCompleteDiseaseRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCompleteDiseaseRec == null) {
        break missingId;
      }

      id = R.id.tv_user_verified;
      TextView tvUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerified == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what makes every
      // field's NonNull annotation hold.
      return new ActivityPatientProfileEditingBinding((RelativeLayout) rootView, etLifeHabit,
          etPastDisease, etPatientAlias, etPatientName, flexGroupTags, rvHistoryPhotos,
          slvGroupTags, tvAddTag, tvConfirmSave, tvLifeHabitText, tvOfflineDiseaseRec,
          tvPastDiseaseText, tvPatientAge, tvPatientAliasText, tvPatientNameText, tvPatientSex,
          tvRemindCompleteDiseaseRec, tvUserVerified);
    }
    // Turns the numeric ID into a resource name such as package:id/et_past_disease, so the message
    // names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout lacks a required view, rather than leaving a null field
    // to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
