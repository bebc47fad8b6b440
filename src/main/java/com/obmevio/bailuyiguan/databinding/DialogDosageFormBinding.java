/*
 * Inflates or wraps the dialog_dosage_form layout and exposes a nested LinearLayout and a TextView
 * found under its LinearLayout root. Both inflate overloads end in bind. bind returns a binding
 * only when both ids resolve. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogDosageFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child, distinct from rootView even though both share the same type.
   */
  @NonNull
  public final LinearLayout llDosageFormList;

  @NonNull
  public final TextView tvDosageFormTitle;

  private DialogDosageFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDosageFormList, @NonNull TextView tvDosageFormTitle) {
    this.rootView = rootView;
    this.llDosageFormList = llDosageFormList;
    this.tvDosageFormTitle = tvDosageFormTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDosageFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDosageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dosage_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDosageFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_dosage_form_list;
      LinearLayout llDosageFormList = ViewBindings.findChildViewById(rootView, id);
      if (llDosageFormList == null) {
        break missingId;
      }

      id = R.id.tv_dosage_form_title;
      TextView tvDosageFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageFormTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for any other type.
      return new DialogDosageFormBinding((LinearLayout) rootView, llDosageFormList,
          tvDosageFormTitle);
    }
    // If ll_dosage_form_list is absent, id still holds it, and tv_dosage_form_title is neither
    // searched nor reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
