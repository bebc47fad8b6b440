/*
 * Binds the activity_chn_patent_med_details layout, whose LinearLayout root must hold one
 * RecyclerView, and throws with that view's resource name when it cannot be found.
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

public final class ActivityChnPatentMedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMedicineDetails;

  private ActivityChnPatentMedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMedicineDetails) {
    this.rootView = rootView;
    this.rvMedicineDetails = rvMedicineDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, leaving the returned root detached for the caller to place.
   */
  @NonNull
  public static ActivityChnPatentMedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView only when attachToParent is true, and that case needs a non-null
   * parent; the inflater always gets false so it never attaches on its own.
   */
  @NonNull
  public static ActivityChnPatentMedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chn_patent_med_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any exception from here names rv_medicine_details; the cast further
   * requires the root to be a LinearLayout.
   */
  @NonNull
  public static ActivityChnPatentMedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, reported below.
    int id;
    missingId: {
      id = R.id.rv_medicine_details;
      RecyclerView rvMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineDetails == null) {
        break missingId;
      }

      return new ActivityChnPatentMedDetailsBinding((LinearLayout) rootView, rvMedicineDetails);
    }
    // Converts the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
