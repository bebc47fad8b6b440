/*
 * Binds the foot_custom_listview layout: a LinearLayout root holding one required TextView.
 * inflate creates the views and optionally attaches them, then bind locates the TextView and
 * builds the binding or throws.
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

/**
 * Fields are final and set once by the private constructor, so a binding keeps the same views for
 * its lifetime.
 */
public final class FootCustomListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooterState;

  private FootCustomListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFooterState) {
    this.rootView = rootView;
    this.tvFooterState = tvFooterState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootCustomListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootCustomListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, comes back only because false is passed here; attaching
    // is handled by the next step.
    View root = inflater.inflate(R.layout.foot_custom_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootCustomListviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_footer_state;
      // A null here means no descendant of rootView carries tv_footer_state.
      TextView tvFooterState = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FootCustomListviewBinding((LinearLayout) rootView, tvFooterState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
