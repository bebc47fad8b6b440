/*
 * Binds the patient-address selection layout, whose only looked-up child is a SearchableTitleBar
 * inside a LinearLayout root. Both inflate paths finish in bind, which either returns a binding
 * holding the root and the title bar or throws a NullPointerException naming the missing ID.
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

public final class ActivitySelectPatientAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivitySelectPatientAddrBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPatientAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPatientAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_select_patient_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPatientAddrBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.

    int id;
    missingId: {
      // With a single lookup, id can only hold searchableTitleBar's ID when the exception path
      // runs.
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new ActivitySelectPatientAddrBinding((LinearLayout) rootView, searchableTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
