/*
 * Binds the name and weight text views of the custom_accessories_item layout, under a
 * RelativeLayout root. Its ids and field names match CustomPrescriptionItemBinding exactly and
 * only the inflated layout differs, so bind from either class accepts any tree that has both ids
 * under a RelativeLayout root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class CustomAccessoriesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllHerbsName;

  @NonNull
  public final TextView tvAllHerbsWeight;

  private CustomAccessoriesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAllHerbsName, @NonNull TextView tvAllHerbsWeight) {
    this.rootView = rootView;
    this.tvAllHerbsName = tvAllHerbsName;
    this.tvAllHerbsWeight = tvAllHerbsWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAccessoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAccessoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_accessories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAccessoriesItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked in order: if name and weight are both missing, the exception names
      // tv_all_herbs_name.
      id = R.id.tv_all_herbs_name;
      TextView tvAllHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHerbsName == null) {
        break missingId;
      }

      id = R.id.tv_all_herbs_weight;
      TextView tvAllHerbsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHerbsWeight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CustomAccessoriesItemBinding((RelativeLayout) rootView, tvAllHerbsName,
          tvAllHerbsWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
