/*
 * Binds the complaint list item layout, a LinearLayout root holding a delete image and a complaint
 * text view. Both inflate overloads hand the inflated root to bind. bind finds the two children by
 * id before building the binding, and throws a NullPointerException naming the first id it could
 * not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * {@link ViewBinding} for {@code item_patient_complain.xml}.
 */
public final class ItemPatientComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelPatientComplaint;

  @NonNull
  public final TextView tvPatientComplaintText;

  private ItemPatientComplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelPatientComplaint, @NonNull TextView tvPatientComplaintText) {
    this.rootView = rootView;
    this.ivDelPatientComplaint = ivDelPatientComplaint;
    this.tvPatientComplaintText = tvPatientComplaintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same bind path serves both cases; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_patient_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientComplainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if iv_del_patient_complaint is found but
    // tv_patient_complaint_text is not, the exception names the latter.
    missingId: {
      id = R.id.iv_del_patient_complaint;
      ImageView ivDelPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPatientComplaint == null) {
        break missingId;
      }

      id = R.id.tv_patient_complaint_text;
      TextView tvPatientComplaintText = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientComplaintText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemPatientComplainBinding((LinearLayout) rootView, ivDelPatientComplaint,
          tvPatientComplaintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
