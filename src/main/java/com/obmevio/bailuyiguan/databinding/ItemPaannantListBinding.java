/*
 * Binds the item_paannant_list layout, whose root is a LinearLayout, and exposes an image, a
 * nested LinearLayout, a ProgressBar and two TextViews as final fields. Inflation runs through the
 * three-argument inflate, which inflates detached, adds the result to the parent only on request,
 * then delegates to bind. bind finds each of the five children by id under the root and stops at
 * the first absent one. It builds the binding only after every lookup succeeds, casting the root
 * itself to LinearLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemPaannantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPennantPic;

  /**
   * A LinearLayout inside the root, distinct from rootView. Both fields have the same type, but
   * getRoot returns only the outer one.
   */
  @NonNull
  public final LinearLayout llPennantProgress;

  @NonNull
  public final ProgressBar pbPennantProgress;

  @NonNull
  public final TextView tvPennantName;

  @NonNull
  public final TextView tvPennantRemaining;

  private ItemPaannantListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPennantPic,
      @NonNull LinearLayout llPennantProgress, @NonNull ProgressBar pbPennantProgress,
      @NonNull TextView tvPennantName, @NonNull TextView tvPennantRemaining) {
    this.rootView = rootView;
    this.ivPennantPic = ivPennantPic;
    this.llPennantProgress = llPennantProgress;
    this.pbPennantProgress = pbPennantProgress;
    this.tvPennantName = tvPennantName;
    this.tvPennantRemaining = tvPennantRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaannantListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-specific layout params are applied to the root and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaannantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paannant_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException,
      // so true must be paired with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaannantListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_pennant_pic;
      ImageView ivPennantPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPennantPic == null) {
        break missingId;
      }

      // The nested layout is looked up like any leaf view. The search covers the root's
      // descendants, so how deeply it sits does not matter.
      id = R.id.ll_pennant_progress;
      LinearLayout llPennantProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPennantProgress == null) {
        break missingId;
      }

      id = R.id.pb_pennant_progress;
      ProgressBar pbPennantProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPennantProgress == null) {
        break missingId;
      }

      id = R.id.tv_pennant_name;
      TextView tvPennantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPennantName == null) {
        break missingId;
      }

      id = R.id.tv_pennant_remaining;
      TextView tvPennantRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvPennantRemaining == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the inflated root is not a LinearLayout; the
      // missing-id path does not cover that case.
      return new ItemPaannantListBinding((LinearLayout) rootView, ivPennantPic, llPennantProgress,
          pbPennantProgress, tvPennantName, tvPennantRemaining);
    }
    // Example: if only tv_pennant_name is absent, three lookups succeed, id stays at
    // R.id.tv_pennant_name, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
