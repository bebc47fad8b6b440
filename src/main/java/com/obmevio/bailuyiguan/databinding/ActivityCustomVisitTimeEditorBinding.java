/*
 * Binds the activity_custom_visit_time_editor layout, whose LinearLayout root has a single
 * required RecyclerView. inflate delegates to bind, which either returns the binding or throws a
 * NullPointerException naming rv_visit_date.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCustomVisitTimeEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVisitDate;

  private ActivityCustomVisitTimeEditorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVisitDate) {
    this.rootView = rootView;
    this.rvVisitDate = rvVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomVisitTimeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomVisitTimeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_visit_time_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomVisitTimeEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With one view to check, the only id this can report as missing is R.id.rv_visit_date.
    missingId: {
      id = R.id.rv_visit_date;
      RecyclerView rvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityCustomVisitTimeEditorBinding((LinearLayout) rootView, rvVisitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
