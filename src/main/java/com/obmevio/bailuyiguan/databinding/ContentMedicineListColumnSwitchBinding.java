/*
 * Gives typed access to the root LinearLayout and the two TextViews of the
 * content_medicine_list_column_switch layout. Both inflate overloads inflate that layout and pass
 * its root to bind, which can also be called on a tree inflated elsewhere. bind looks up each
 * child by ID and throws a NullPointerException rather than returning a partly filled instance.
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

public final class ContentMedicineListColumnSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoubleColumn;

  @NonNull
  public final TextView tvOneColumn;

  /**
   * Private, so an instance only exists once bind has found both TextViews non-null.
   */
  private ContentMedicineListColumnSwitchBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView tvDoubleColumn,
                                                 @NonNull TextView tvOneColumn) {
    this.rootView = rootView;
    this.tvDoubleColumn = tvDoubleColumn;
    this.tvOneColumn = tvOneColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMedicineListColumnSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMedicineListColumnSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent; parent still serves to build the root's LayoutParams. Attaching happens below, so
    // attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.content_medicine_list_column_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMedicineListColumnSwitchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_double_column;
      TextView tvDoubleColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleColumn == null) {
        break missingId;
      }

      id = R.id.tv_one_column;
      TextView tvOneColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneColumn == null) {
        break missingId;
      }

      return new ContentMedicineListColumnSwitchBinding((LinearLayout) rootView, tvDoubleColumn,
          tvOneColumn);
    }
    // id still holds the ID whose lookup failed: if tv_double_column is found but tv_one_column is
    // not, the message names tv_one_column.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
