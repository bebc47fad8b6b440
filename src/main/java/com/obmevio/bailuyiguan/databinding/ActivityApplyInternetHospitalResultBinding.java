/*
 * Binds the activity_apply_internet_hospital_result layout, a LinearLayout root with two required
 * TextViews, tvAction and tvResultDesc. inflate builds the tree and bind looks up both views by
 * ID. If either is absent, bind throws NullPointerException with that ID's resource name.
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

public final class ActivityApplyInternetHospitalResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvResultDesc;

  private ActivityApplyInternetHospitalResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInternetHospitalResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInternetHospitalResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the inflated view, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_apply_internet_hospital_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInternetHospitalResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup so the failure message can name it after the
      // break.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires a LinearLayout layout root.
      return new ActivityApplyInternetHospitalResultBinding((LinearLayout) rootView, tvAction,
          tvResultDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
