/*
 * Binds the activity_doc_video_visit_editor layout: it inflates the layout, finds its single
 * required RecyclerView and keeps it with the LinearLayout root in a holder whose fields cannot be
 * reassigned. Both inflate overloads end in bind, so a layout without rv_visit_date fails the same
 * way whether it is inflated here or an existing view is bound.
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

public final class ActivityDocVideoVisitEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVisitDate;

  private ActivityDocVideoVisitEditorBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDocVideoVisitEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocVideoVisitEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Attaching
    // happens separately below, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_doc_video_visit_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocVideoVisitEditorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.rv_visit_date;
      RecyclerView rvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitDate == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDocVideoVisitEditorBinding((LinearLayout) rootView, rvVisitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
