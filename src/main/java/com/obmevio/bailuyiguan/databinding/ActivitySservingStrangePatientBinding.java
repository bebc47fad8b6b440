/*
 * Binds a layout holding a CheckBox and a describing TextView under a LinearLayout root. inflate
 * creates the views, and bind finds both by ID or throws naming the first ID not found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySservingStrangePatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.cb_serving_stranger, the same ID that the sub-service-setting binding also
   * looks up for its checkbox.
   */
  @NonNull
  public final CheckBox cbServingStranger;

  @NonNull
  public final TextView tvServingStrangerDesc;

  private ActivitySservingStrangePatientBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServingStranger, @NonNull TextView tvServingStrangerDesc) {
    this.rootView = rootView;
    this.cbServingStranger = cbServingStranger;
    this.tvServingStrangerDesc = tvServingStrangerDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySservingStrangePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySservingStrangePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params, then added by hand if asked; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_sserving_strange_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySservingStrangePatientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox first, and id is shared, so if both views are missing the message
    // reports only the checkbox.
    missingId: {
      id = R.id.cb_serving_stranger;
      CheckBox cbServingStranger = ViewBindings.findChildViewById(rootView, id);
      if (cbServingStranger == null) {
        break missingId;
      }

      id = R.id.tv_serving_stranger_desc;
      TextView tvServingStrangerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServingStrangerDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here, not at
      // the null checks.
      return new ActivitySservingStrangePatientBinding((LinearLayout) rootView, cbServingStranger,
          tvServingStrangerDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
