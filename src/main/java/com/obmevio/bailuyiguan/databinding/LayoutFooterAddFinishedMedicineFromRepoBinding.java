/*
 * Binds the layout_footer_add_finished_medicine_from_repo layout, rooted at a LinearLayout, and
 * exposes its two required TextViews. inflate builds the tree and passes its root to bind, which
 * finds tvAddMedical and then tvAddMedicalTips, constructing the binding only if both exist.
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

public final class LayoutFooterAddFinishedMedicineFromRepoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddMedical;

  @NonNull
  public final TextView tvAddMedicalTips;

  private LayoutFooterAddFinishedMedicineFromRepoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddMedical, @NonNull TextView tvAddMedicalTips) {
    this.rootView = rootView;
    this.tvAddMedical = tvAddMedical;
    this.tvAddMedicalTips = tvAddMedicalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LayoutFooterAddFinishedMedicineFromRepoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterAddFinishedMedicineFromRepoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false; the root is added to parent below only when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_footer_add_finished_medicine_from_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterAddFinishedMedicineFromRepoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_add_medical;
      TextView tvAddMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedical == null) {
        break missingId;
      }

      // Checked only after tv_add_medical was found, so when both are absent the error names
      // tv_add_medical.
      id = R.id.tv_add_medical_tips;
      TextView tvAddMedicalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicalTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutFooterAddFinishedMedicineFromRepoBinding((LinearLayout) rootView,
          tvAddMedical, tvAddMedicalTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
