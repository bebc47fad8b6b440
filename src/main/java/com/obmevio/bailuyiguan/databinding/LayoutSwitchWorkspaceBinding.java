/*
 * Binds the ImageView and TextView of the layout_switch_workspace layout, under a ConstraintLayout
 * root, to final fields. inflate creates the tree and calls bind. bind looks up
 * iv_switch_workspace, then tv_switch_workspace, and either returns a binding holding both or
 * throws NullPointerException naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSwitchWorkspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitchWorkspace;

  @NonNull
  public final TextView tvSwitchWorkspace;

  private LayoutSwitchWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitchWorkspace, @NonNull TextView tvSwitchWorkspace) {
    this.rootView = rootView;
    this.ivSwitchWorkspace = ivSwitchWorkspace;
    this.tvSwitchWorkspace = tvSwitchWorkspace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params; the
    // addView call attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchWorkspaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_switch_workspace;
      ImageView ivSwitchWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWorkspace == null) {
        break missingId;
      }

      // Reached only when iv_switch_workspace was found; if both views are missing, the error
      // names iv_switch_workspace.
      id = R.id.tv_switch_workspace;
      TextView tvSwitchWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWorkspace == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutSwitchWorkspaceBinding((ConstraintLayout) rootView, ivSwitchWorkspace,
          tvSwitchWorkspace);
    }
    // Turns the numeric id that failed into its resource name, so the message ends in
    // id/iv_switch_workspace or id/tv_switch_workspace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
