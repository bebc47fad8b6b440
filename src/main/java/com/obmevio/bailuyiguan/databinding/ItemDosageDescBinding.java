/*
 * Binds the item_dosage_desc layout, a ConstraintLayout root with two TextViews. Both inflate
 * overloads end in bind, which resolves the two children by ID and only then calls the private
 * constructor. Neither public field is null on a returned instance.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemDosageDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDosageDescContent;

  @NonNull
  public final TextView tvDosageDescName;

  private ItemDosageDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDosageDescContent, @NonNull TextView tvDosageDescName) {
    this.rootView = rootView;
    this.tvDosageDescContent = tvDosageDescContent;
    this.tvDosageDescName = tvDosageDescName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDosageDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDosageDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. parent.addView runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_dosage_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDosageDescBinding bind(@NonNull View rootView) {
    int id;
    // tv_dosage_desc_content is looked up first. When it is missing, the second lookup never runs
    // and the exception names that first ID.
    missingId: {
      id = R.id.tv_dosage_desc_content;
      TextView tvDosageDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageDescContent == null) {
        break missingId;
      }

      id = R.id.tv_dosage_desc_name;
      TextView tvDosageDescName = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageDescName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDosageDescBinding((ConstraintLayout) rootView, tvDosageDescContent,
          tvDosageDescName);
    }
    // Resolves the ID's resource name, for the message, only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
