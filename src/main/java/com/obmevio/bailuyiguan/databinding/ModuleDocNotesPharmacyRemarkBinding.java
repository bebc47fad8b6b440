/*
 * Wraps the doctor-note and pharmacy-remark layout and exposes its two checked text views, their
 * two rows and one TextView as typed, final fields. An inflate method produces the root view and
 * passes it to bind, or a caller passes an existing root to bind directly. bind checks the five
 * ids in order and either builds the binding or throws an exception naming the first missing id.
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

public final class ModuleDocNotesPharmacyRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvDocNote;

  @NonNull
  public final AppCompatCheckedTextView ctvPharmacyRemark;

  @NonNull
  public final LinearLayout llDocNote;

  @NonNull
  public final LinearLayout llPharmacyRemark;

  @NonNull
  public final TextView tvStartClassicRecipeSystem;

  /**
   * Private; bind is the only caller and supplies five non-null views.
   */
  private ModuleDocNotesPharmacyRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView ctvDocNote,
      @NonNull AppCompatCheckedTextView ctvPharmacyRemark, @NonNull LinearLayout llDocNote,
      @NonNull LinearLayout llPharmacyRemark, @NonNull TextView tvStartClassicRecipeSystem) {
    this.rootView = rootView;
    this.ctvDocNote = ctvDocNote;
    this.ctvPharmacyRemark = ctvPharmacyRemark;
    this.llDocNote = llDocNote;
    this.llPharmacyRemark = llPharmacyRemark;
    this.tvStartClassicRecipeSystem = tvStartClassicRecipeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDocNotesPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDocNotesPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done on the next lines when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.module_doc_notes_pharmacy_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDocNotesPharmacyRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ctv_doc_note;
      AppCompatCheckedTextView ctvDocNote = ViewBindings.findChildViewById(rootView, id);
      if (ctvDocNote == null) {
        break missingId;
      }

      id = R.id.ctv_pharmacy_remark;
      AppCompatCheckedTextView ctvPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (ctvPharmacyRemark == null) {
        break missingId;
      }

      id = R.id.ll_doc_note;
      LinearLayout llDocNote = ViewBindings.findChildViewById(rootView, id);
      if (llDocNote == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_remark;
      LinearLayout llPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyRemark == null) {
        break missingId;
      }

      // This id is also looked up by the patient-info binding. Because each lookup searches only
      // below the given root, the two layouts do not clash.
      id = R.id.tv_start_classic_recipe_system;
      TextView tvStartClassicRecipeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClassicRecipeSystem == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other type fails with a
      // ClassCastException.
      return new ModuleDocNotesPharmacyRemarkBinding((LinearLayout) rootView, ctvDocNote,
          ctvPharmacyRemark, llDocNote, llPharmacyRemark, tvStartClassicRecipeSystem);
    }
    // If ll_doc_note is missing, the first two lookups have already passed, id equals ll_doc_note,
    // and that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
