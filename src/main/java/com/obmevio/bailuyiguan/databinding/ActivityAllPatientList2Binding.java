/*
 * Binds the activity_all_patient_list_2 layout, whose LinearLayout root is exposed both as the
 * root and as llTransferFocus. inflate builds the tree and calls bind, which needs to look up only
 * the SearchableTitleBar by id. If that view is absent, bind throws NullPointerException naming
 * its id; otherwise the binding holds the root and the title bar.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class ActivityAllPatientList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransferFocus;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivityAllPatientList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransferFocus, @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.llTransferFocus = llTransferFocus;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPatientList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPatientList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_all_patient_list_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPatientList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // llTransferFocus is the root itself, so it needs no lookup and cannot be missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llTransferFocus = (LinearLayout) rootView;

      // This is the only lookup, so a break always reports searchableTitleBar.
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      // llTransferFocus and the root passed here are the same object, so getRoot() returns
      // llTransferFocus.
      return new ActivityAllPatientList2Binding((LinearLayout) rootView, llTransferFocus,
          searchableTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
