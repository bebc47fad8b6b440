/*
 * Holds typed references to a layout with a LinearLayout root, a RecyclerView and two text views.
 * inflate builds the tree and hands its root to bind. bind resolves rvSelectOtherPharmacy,
 * tvDismiss and tvOtherPharmacyName in that order and returns a holder with final, non-null
 * fields. Binding stops at the first missing id, which bind reports by resource name in a
 * NullPointerException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSelectOtherPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectOtherPharmacy;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOtherPharmacyName;

  private LayoutSelectOtherPharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectOtherPharmacy, @NonNull TextView tvDismiss,
      @NonNull TextView tvOtherPharmacyName) {
    this.rootView = rootView;
    this.rvSelectOtherPharmacy = rvSelectOtherPharmacy;
    this.tvDismiss = tvDismiss;
    this.tvOtherPharmacyName = tvOtherPharmacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectOtherPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container. The caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectOtherPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the returned view as the layout root for
    // bind. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_select_other_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectOtherPharmacyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rv_select_other_pharmacy;
      // The search covers descendants of rootView only. A view that has this id but is not a
      // RecyclerView throws ClassCastException here rather than producing the missing-view error.
      RecyclerView rvSelectOtherPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectOtherPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_other_pharmacy_name;
      TextView tvOtherPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPharmacyName == null) {
        break missingId;
      }

      // All three children exist by this point. A root that is not a LinearLayout still fails the
      // cast with ClassCastException.
      return new LayoutSelectOtherPharmacyBinding((LinearLayout) rootView, rvSelectOtherPharmacy,
          tvDismiss, tvOtherPharmacyName);
    }
    // id holds the id of the lookup that failed. For example, if tv_dismiss is missing, only that
    // name appears, and tv_other_pharmacy_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
