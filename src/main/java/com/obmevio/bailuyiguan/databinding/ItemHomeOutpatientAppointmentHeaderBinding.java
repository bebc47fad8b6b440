/*
 * Binds the item_home_outpatient_appointment_header layout: a LinearLayout root and six TextViews
 * beneath it. Both inflate overloads end in bind, which looks up the six ids one by one. It leaves
 * its labeled block at the first one not found and throws a NullPointerException naming it; the
 * private constructor runs only after all six are found. The six field names and ids match six of
 * the fields of HeaderOutpatientManagementRecentVisits1Binding, but each binding searches only
 * under its own root.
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

public final class ItemHomeOutpatientAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Reached only from bind, after each of the six lookups has returned non-null.
   */
  private ItemHomeOutpatientAppointmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvHospitalName, @NonNull TextView tvNum,
      @NonNull TextView tvNumSum, @NonNull TextView tvTime, @NonNull TextView tvTimeDuration) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHospitalName = tvHospitalName;
    this.tvNum = tvNum;
    this.tvNumSum = tvNumSum;
    this.tvTime = tvTime;
    this.tvTimeDuration = tvTimeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOutpatientAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOutpatientAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root; attaching inside inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_home_outpatient_appointment_header, parent, false);
    // attachToParent true needs a non-null parent; false leaves adding the view to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOutpatientAppointmentHeaderBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // If the layout lacks both tv_num and tv_time, tv_num is reported: ids are checked in
    // field-name order and the first failure ends the block.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_sum;
      TextView tvNumSum = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      return new ItemHomeOutpatientAppointmentHeaderBinding((LinearLayout) rootView, tvDate,
          tvHospitalName, tvNum, tvNumSum, tvTime, tvTimeDuration);
    }
    // Only reached through a break; a full set of views returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
