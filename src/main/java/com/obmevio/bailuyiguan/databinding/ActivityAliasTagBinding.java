/*
 * Binds the activity_alias_tag layout, whose root is a RelativeLayout, exposing two EditTexts, a
 * FlexboxLayout and four TextViews. inflate builds the tree and passes its root to bind, which
 * looks up all seven ids and stores the views through the private constructor. A missing id ends
 * in a NullPointerException naming it, and nothing partial is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityAliasTagBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so bind requires the inflated root to be of that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText, like etPatientName, so its current input is available through getText.
   */
  @NonNull
  public final EditText etPatientAlias;

  @NonNull
  public final EditText etPatientName;

  /**
   * A FlexboxLayout from the Google flexbox library; the lookup in bind expects exactly that class
   * for this id.
   */
  @NonNull
  public final FlexboxLayout flexGroupTags;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvConfirmSave;

  @NonNull
  public final TextView tvPatientAliasText;

  @NonNull
  public final TextView tvPatientNameText;

  private ActivityAliasTagBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPatientAlias,
      @NonNull EditText etPatientName, @NonNull FlexboxLayout flexGroupTags,
      @NonNull TextView tvAddTag, @NonNull TextView tvConfirmSave,
      @NonNull TextView tvPatientAliasText, @NonNull TextView tvPatientNameText) {
    this.rootView = rootView;
    this.etPatientAlias = etPatientAlias;
    this.etPatientName = etPatientName;
    this.flexGroupTags = flexGroupTags;
    this.tvAddTag = tvAddTag;
    this.tvConfirmSave = tvConfirmSave;
    this.tvPatientAliasText = tvPatientAliasText;
    this.tvPatientNameText = tvPatientNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliasTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only; if attachToParent is true it must be non-null, because the
   * root is then added with addView.
   */
  @NonNull
  public static ActivityAliasTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root, which is what bind casts;
    // true would return parent.
    View root = inflater.inflate(R.layout.activity_alias_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all seven ids; another root class fails the final
   * cast with ClassCastException.
   */
  @NonNull
  public static ActivityAliasTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent id in lookup order is reported: with et_patient_name and tv_confirm_save
    // both missing, the message names et_patient_name.
    missingId: {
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

      return new ActivityAliasTagBinding((RelativeLayout) rootView, etPatientAlias, etPatientName,
          flexGroupTags, tvAddTag, tvConfirmSave, tvPatientAliasText, tvPatientNameText);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
