/*
 * Binds the medicament_args_chn_patent_med layout, which has a LinearLayout root and three
 * required descendants: ImageView iv_dosage_desc, LinearLayout ll_list_medicament_dosage and
 * RelativeLayout rl_list_medicament_dosage. inflate inflates the layout and hands the root to
 * bind. bind checks the three ids in a fixed order and throws at the first missing one. Otherwise
 * it builds a binding whose final fields hold all four views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * <p>药品参数——中成药 项</p>
 */
public final class MedicamentArgsChnPatentMedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDosageDesc;

  @NonNull
  public final LinearLayout llListMedicamentDosage;

  @NonNull
  public final RelativeLayout rlListMedicamentDosage;

  private MedicamentArgsChnPatentMedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDosageDesc, @NonNull LinearLayout llListMedicamentDosage,
      @NonNull RelativeLayout rlListMedicamentDosage) {
    this.rootView = rootView;
    this.ivDosageDesc = ivDosageDesc;
    this.llListMedicamentDosage = llListMedicamentDosage;
    this.rlListMedicamentDosage = rlListMedicamentDosage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static MedicamentArgsChnPatentMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicamentArgsChnPatentMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medicament_args_chn_patent_med, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicamentArgsChnPatentMedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id names the view that was not
      // found.
      id = R.id.iv_dosage_desc;
      ImageView ivDosageDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDosageDesc == null) {
        break missingId;
      }

      // Example: if iv_dosage_desc exists but this view does not, the break leaves id on
      // ll_list_medicament_dosage and the message names it; rl_list_medicament_dosage is never
      // looked up.
      id = R.id.ll_list_medicament_dosage;
      LinearLayout llListMedicamentDosage = ViewBindings.findChildViewById(rootView, id);
      if (llListMedicamentDosage == null) {
        break missingId;
      }

      id = R.id.rl_list_medicament_dosage;
      RelativeLayout rlListMedicamentDosage = ViewBindings.findChildViewById(rootView, id);
      if (rlListMedicamentDosage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new MedicamentArgsChnPatentMedBinding((LinearLayout) rootView, ivDosageDesc,
          llListMedicamentDosage, rlListMedicamentDosage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
