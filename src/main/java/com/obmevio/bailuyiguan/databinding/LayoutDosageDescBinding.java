/*
 * Binds the dosage description layout, whose LinearLayout root contains a nested LinearLayout and
 * a TextView. Both inflate overloads end in bind, which returns an instance only when both child
 * IDs are found beneath the root.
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

public final class LayoutDosageDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDosageDesc;

  @NonNull
  public final TextView tvGotIt;

  /**
   * rootView and llDosageDesc are two different LinearLayouts, the second found below the first.
   */
  private LayoutDosageDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDosageDesc, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.llDosageDesc = llDosageDesc;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDosageDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDosageDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; the parent, when given, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_dosage_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDosageDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; with ll_dosage_desc present and tv_got_it missing, id ends as
    // tv_got_it and that name goes into the exception.
    missingId: {
      id = R.id.ll_dosage_desc;
      LinearLayout llDosageDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDosageDesc == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new LayoutDosageDescBinding((LinearLayout) rootView, llDosageDesc, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
