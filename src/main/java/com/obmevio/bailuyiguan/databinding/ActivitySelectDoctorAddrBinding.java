/*
 * Binds the activity_select_doctor_addr layout, whose LinearLayout root must contain a searchable
 * title bar. inflate creates the tree and hands it to bind. bind either returns a binding holding
 * the title bar or throws with the name of its id.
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

public final class ActivitySelectDoctorAddrBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivitySelectDoctorAddrBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectDoctorAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false: the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDoctorAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches. That call throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_select_doctor_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDoctorAddrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchableTitleBar;
      // This is the only required view, so a break always reports R.id.searchableTitleBar.
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      return new ActivitySelectDoctorAddrBinding((LinearLayout) rootView, searchableTitleBar);
    }
    // Only reached by the break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
