/*
 * Holds typed references to a layout made of a LinearLayout root, a RecyclerView and two text
 * views. inflate builds the tree and hands its root to bind. bind resolves rvAvailablePharmacy,
 * tvCancel and tvReplacePharmacy in that order, then returns a holder whose fields are final and
 * non-null. A failed lookup ends binding, and the error names only the first missing id.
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

public final class LayoutSelectAvailablePharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAvailablePharmacy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReplacePharmacy;

  private LayoutSelectAvailablePharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAvailablePharmacy, @NonNull TextView tvCancel,
      @NonNull TextView tvReplacePharmacy) {
    this.rootView = rootView;
    this.rvAvailablePharmacy = rvAvailablePharmacy;
    this.tvCancel = tvCancel;
    this.tvReplacePharmacy = tvReplacePharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAvailablePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAvailablePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root that bind needs. The
    // parent is added to only afterwards, and only when the caller asks.
    View root = inflater.inflate(R.layout.layout_select_available_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAvailablePharmacyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rv_available_pharmacy;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view with this id but of another type throws
      // ClassCastException instead of reaching the null check.
      RecyclerView rvAvailablePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailablePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_replace_pharmacy;
      TextView tvReplacePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePharmacy == null) {
        break missingId;
      }

      // This root cast runs only after all three children were found. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view message.
      return new LayoutSelectAvailablePharmacyBinding((LinearLayout) rootView, rvAvailablePharmacy,
          tvCancel, tvReplacePharmacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
