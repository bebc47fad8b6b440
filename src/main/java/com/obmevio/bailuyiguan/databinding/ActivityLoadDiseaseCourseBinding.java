/*
 * Holds the single TextView tvLoadConfirm of the activity_load_disease_course layout along with
 * its LinearLayout root. inflate creates the views, and bind finds tv_load_confirm, returning a
 * binding or throwing if it is absent.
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

public final class ActivityLoadDiseaseCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadConfirm;

  private ActivityLoadDiseaseCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadConfirm) {
    this.rootView = rootView;
    this.tvLoadConfirm = tvLoadConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view that was passed to bind, not a new view, so it is the same object on
    // every call.
    return rootView;
  }

  @NonNull
  public static ActivityLoadDiseaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadDiseaseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_load_disease_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadDiseaseCourseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // With one lookup, the block either returns a binding or breaks with id equal to
    // tv_load_confirm, which the error message below then names.
    missingId: {
      id = R.id.tv_load_confirm;
      TextView tvLoadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityLoadDiseaseCourseBinding((LinearLayout) rootView, tvLoadConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
