/*
 * Wraps the patient search layout, whose LinearLayout root holds one required view, the search
 * EditText. inflate creates the tree from R.layout.activity_patient_search and passes the root to
 * bind, which looks that field up and throws NullPointerException naming its resource if it is
 * absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityPatientSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientSearchBar;

  private ActivityPatientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientSearchBar) {
    this.rootView = rootView;
    this.etPatientSearchBar = etPatientSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view is attached separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.et_patient_search_bar;
      EditText etPatientSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etPatientSearchBar == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of this layout; any other root type
      // fails with ClassCastException after the lookup succeeds.
      return new ActivityPatientSearchBinding((LinearLayout) rootView, etPatientSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
