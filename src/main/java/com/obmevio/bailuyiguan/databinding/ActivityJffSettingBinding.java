/*
 * Holds typed references to the views of the activity_jff_setting layout: its LinearLayout root
 * and the RecyclerView with id rv_jff. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the child by id and either creates the holder or throws. The
 * constructor is private, so bind is the only way to get an instance.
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

public final class ActivityJffSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJff;

  private ActivityJffSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJff) {
    this.rootView = rootView;
    this.rvJff = rvJff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJffSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but return the layout's own root, which bind needs, so attaching is done by hand below. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jff_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJffSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.rv_jff;
      RecyclerView rvJff = ViewBindings.findChildViewById(rootView, id);
      if (rvJff == null) {
        break missingId;
      }

      return new ActivityJffSettingBinding((LinearLayout) rootView, rvJff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
