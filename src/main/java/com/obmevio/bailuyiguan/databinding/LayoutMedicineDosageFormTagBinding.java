/*
 * Binds layout_medicine_dosage_form_tag, whose root is a HorizontalScrollView, to typed references
 * to that root, a LinearLayout and a TextView. Both inflate overloads lead to bind, which looks up
 * the two children by id and either builds the binding or throws naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutMedicineDosageFormTagBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llDosageForm;

  @NonNull
  public final TextView tvDosageForm;

  private LayoutMedicineDosageFormTagBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llDosageForm, @NonNull TextView tvDosageForm) {
    this.rootView = rootView;
    this.llDosageForm = llDosageForm;
    this.tvDosageForm = tvDosageForm;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineDosageFormTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineDosageFormTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because addView below does that; parent is still
    // given so the root's layout params come from it.
    View root = inflater.inflate(R.layout.layout_medicine_dosage_form_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for the error: if both ids are absent, the message names
   * ll_dosage_form, the first one tried.
   */
  @NonNull
  public static LayoutMedicineDosageFormTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_dosage_form;
      LinearLayout llDosageForm = ViewBindings.findChildViewById(rootView, id);
      if (llDosageForm == null) {
        break missingId;
      }

      id = R.id.tv_dosage_form;
      TextView tvDosageForm = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageForm == null) {
        break missingId;
      }

      // The cast requires the root to be a HorizontalScrollView; any other type throws
      // ClassCastException after both lookups succeed.
      return new LayoutMedicineDosageFormTagBinding((HorizontalScrollView) rootView, llDosageForm,
          tvDosageForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
