/*
 * Binds the activity_all_patient_list_new layout, whose LinearLayout root also serves as a focus
 * holder, to a nested refresh-list binding and a SearchableTitleBar. inflate creates the tree and
 * delegates to bind. bind resolves each child by ID and throws NullPointerException naming the
 * first ID it cannot find. Every field is final and assigned once in the private constructor, so
 * bind is the only way to get an instance.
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

public final class ActivityAllPatientListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayout llTransferFocus;

  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivityAllPatientListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransferFocus,
      @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshView,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.llTransferFocus = llTransferFocus;
    this.refreshView = refreshView;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPatientListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPatientListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself. The optional
    // addView then attaches it to parent.
    View root = inflater.inflate(R.layout.activity_all_patient_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPatientListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as llTransferFocus, so no lookup can fail for it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llTransferFocus = (LinearLayout) rootView;

      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // The nested binding is created before searchableTitleBar is checked, so it runs even when
      // the title bar later turns out to be missing.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      id = R.id.searchableTitleBar;
      // findChildViewById is generic, so the assignment casts the found view, and a view of
      // another type under this ID throws ClassCastException.
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      return new ActivityAllPatientListNewBinding((LinearLayout) rootView, llTransferFocus,
          binding_refreshView, searchableTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
