/*
 * Gives typed access to the item_not_revisited_date_range layout: a LinearLayout root and one
 * TextView, found by bind and stored in a final field. Both inflate overloads create the tree and
 * end in bind.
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

public final class ItemNotRevisitedDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotRevisitedDateRange;

  private ItemNotRevisitedDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotRevisitedDateRange) {
    this.rootView = rootView;
    this.tvNotRevisitedDateRange = tvNotRevisitedDateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotRevisitedDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotRevisitedDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.item_not_revisited_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotRevisitedDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report tv_not_revisited_date_range.
    missingId: {
      id = R.id.tv_not_revisited_date_range;
      TextView tvNotRevisitedDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRevisitedDateRange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemNotRevisitedDateRangeBinding((LinearLayout) rootView,
          tvNotRevisitedDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
