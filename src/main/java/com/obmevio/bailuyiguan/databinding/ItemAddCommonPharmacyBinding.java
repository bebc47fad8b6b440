/*
 * Binds the item_add_common_pharmacy layout, a delete icon, a name text view and a divider under a
 * LinearLayout root, to typed fields. inflate creates the tree and passes it to bind, which
 * resolves the three ids before calling the private constructor, so each binding refers to one
 * inflated item's views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAddCommonPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPharmacyDelete;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final View viewDividingLine;

  /**
   * Stores views that bind has already checked for null.
   */
  private ItemAddCommonPharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPharmacyDelete, @NonNull TextView tvPharmacyName,
      @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivPharmacyDelete = ivPharmacyDelete;
    this.tvPharmacyName = tvPharmacyName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCommonPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCommonPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than inside inflate keeps root as the inflated layout, so bind
    // receives the view that holds these ids.
    View root = inflater.inflate(R.layout.item_add_common_pharmacy, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCommonPharmacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pharmacy_delete;
      ImageView ivPharmacyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyDelete == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAddCommonPharmacyBinding((LinearLayout) rootView, ivPharmacyDelete,
          tvPharmacyName, viewDividingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
