/*
 * Wraps the item_today_appointment layout so callers reach its nine TextViews through final fields
 * instead of looking each one up again. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each child by id in a fixed order and builds the holder only when every one
 * is present; otherwise it throws a NullPointerException that names the first missing id. The root
 * must be a ConstraintLayout because bind casts it, and none of the references change after
 * construction.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemTodayAppointmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApptAmount;

  @NonNull
  public final TextView tvApptNo;

  @NonNull
  public final TextView tvCreateRecipe;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalNameTitle;

  @NonNull
  public final TextView tvNameSexAge;

  @NonNull
  public final TextView tvReturnInquiry;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvVisitDate;

  private ItemTodayAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApptAmount, @NonNull TextView tvApptNo, @NonNull TextView tvCreateRecipe,
      @NonNull TextView tvHospitalName, @NonNull TextView tvHospitalNameTitle,
      @NonNull TextView tvNameSexAge, @NonNull TextView tvReturnInquiry,
      @NonNull TextView tvTimeSlot, @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.tvApptAmount = tvApptAmount;
    this.tvApptNo = tvApptNo;
    this.tvCreateRecipe = tvCreateRecipe;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalNameTitle = tvHospitalNameTitle;
    this.tvNameSexAge = tvNameSexAge;
    this.tvReturnInquiry = tvReturnInquiry;
    this.tvTimeSlot = tvTimeSlot;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent; callers that
    // need those params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here; the inflater
    // then returns the layout's own root instead of parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_today_appointment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayAppointmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_appt_amount;
      TextView tvApptAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApptAmount == null) {
        break missingId;
      }

      id = R.id.tv_appt_no;
      TextView tvApptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApptNo == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe;
      TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name_title;
      TextView tvHospitalNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_return_inquiry;
      TextView tvReturnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInquiry == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_visit_date;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Example: if tv_hospital_name is absent, the
      // first three views are found, the fourth lookup returns null, and id still holds
      // R.id.tv_hospital_name when control jumps to the throw below.
      return new ItemTodayAppointmentBinding((ConstraintLayout) rootView, tvApptAmount, tvApptNo,
          tvCreateRecipe, tvHospitalName, tvHospitalNameTitle, tvNameSexAge, tvReturnInquiry,
          tvTimeSlot, tvVisitDate);
    }
    // Converts the int id into its resource name so the message says which view the layout lacks;
    // id is assigned before every break, so it is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
