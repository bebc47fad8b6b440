/*
 * Binds layout_footer_replaceable_medicines, a LinearLayout root with two required text views,
 * tvReplaceMedicine and tvReplaceableMedicineNum. inflate creates the tree and hands it to bind.
 * bind looks up both children by id in that order and stops at the first miss. The two references
 * and the root are final, so the binding is fixed to the tree it was built from.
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

public final class LayoutFooterReplaceableMedicinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReplaceMedicine;

  @NonNull
  public final TextView tvReplaceableMedicineNum;

  private LayoutFooterReplaceableMedicinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReplaceMedicine, @NonNull TextView tvReplaceableMedicineNum) {
    this.rootView = rootView;
    this.tvReplaceMedicine = tvReplaceMedicine;
    this.tvReplaceableMedicineNum = tvReplaceableMedicineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterReplaceableMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterReplaceableMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_footer_replaceable_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterReplaceableMedicinesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If tv_replace_medicine is missing, the second lookup never runs and the message names
      // tv_replace_medicine.
      id = R.id.tv_replace_medicine;
      TextView tvReplaceMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMedicine == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the reported id in step with the failing search;
      // if the first view is found but this one is not, the exception names
      // tv_replaceable_medicine_num.
      id = R.id.tv_replaceable_medicine_num;
      TextView tvReplaceableMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceableMedicineNum == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new LayoutFooterReplaceableMedicinesBinding((LinearLayout) rootView,
          tvReplaceMedicine, tvReplaceableMedicineNum);
    }
    // Only a failed lookup reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
