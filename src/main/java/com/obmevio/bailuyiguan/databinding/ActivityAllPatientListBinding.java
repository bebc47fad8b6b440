/*
 * Binds the activity_all_patient_list layout: its LinearLayout root, also exposed as
 * llTransferFocus, and one SearchableTitleBar child. inflate creates the tree and passes it to
 * bind, which constructs the binding only if the title bar is found by id and throws
 * NullPointerException naming that id otherwise.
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

public final class ActivityAllPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransferFocus;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivityAllPatientListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root be added by hand below while still taking
    // layout params from parent.
    View root = inflater.inflate(R.layout.activity_all_patient_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPatientListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root doubles as llTransferFocus; no id is searched for it, but the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llTransferFocus = (LinearLayout) rootView;

      // Being the single lookup, this id is the only one the exception can name.
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      // getRoot() and llTransferFocus refer to the same view.
      return new ActivityAllPatientListBinding((LinearLayout) rootView, llTransferFocus,
          searchableTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
