/*
 * Binds the activity_all_not_revisited layout, a LinearLayout root with a RecyclerView and a
 * TextView. inflate builds the view tree and hands its root to bind, which finds both children by
 * id, RecyclerView first. A binding exists only when both are found; otherwise a
 * NullPointerException gives the resource name of the first missing one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityAllNotRevisitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotRevisitedDateRange;

  @NonNull
  public final TextView tvRemindAllPatientsToPurchase;

  private ActivityAllNotRevisitedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotRevisitedDateRange,
      @NonNull TextView tvRemindAllPatientsToPurchase) {
    this.rootView = rootView;
    this.rvNotRevisitedDateRange = rvNotRevisitedDateRange;
    this.tvRemindAllPatientsToPurchase = tvRemindAllPatientsToPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNotRevisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNotRevisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, is used only to generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_all_not_revisited, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNotRevisitedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // If the RecyclerView is found but the TextView is not, id is
      // R.id.tv_remind_all_patients_to_purchase when the block is left, and that name goes into
      // the message.
      id = R.id.rv_not_revisited_date_range;
      RecyclerView rvNotRevisitedDateRange = ViewBindings.findChildViewById(rootView, id);
      if (rvNotRevisitedDateRange == null) {
        break missingId;
      }

      id = R.id.tv_remind_all_patients_to_purchase;
      TextView tvRemindAllPatientsToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAllPatientsToPurchase == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a LinearLayout.
      return new ActivityAllNotRevisitedBinding((LinearLayout) rootView, rvNotRevisitedDateRange,
          tvRemindAllPatientsToPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
