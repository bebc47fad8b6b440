/*
 * Binds the item_tcm_diseases layout, whose LinearLayout root holds one TextView for the disease
 * name; inflate builds the tree and bind fetches that single child or throws.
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

/**
 * A view binding for the layout of item_tcm_diseases
 */
public final class ItemTcmDiseasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTcmDiseaseName;

  private ItemTcmDiseasesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTcmDiseaseName) {
    this.rootView = rootView;
    this.tvTcmDiseaseName = tvTcmDiseaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcmDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcmDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tcm_diseases, parent, false);
    // addView runs only on request, and it needs a non-null parent; otherwise it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcmDiseasesBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so leaving the block by break always means tv_tcm_disease_name was
    // missing, and the exception always names that id.
    missingId: {
      id = R.id.tv_tcm_disease_name;
      TextView tvTcmDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmDiseaseName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemTcmDiseasesBinding((LinearLayout) rootView, tvTcmDiseaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
