/*
 * Binds the activity_feedback_medicine_lack layout: one EditText and two TextViews under a
 * LinearLayout root. Callers get an instance from inflate, or from bind on an existing view. bind
 * resolves the three children in order and builds the object only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityFeedbackMedicineLackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLackMedicineName;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final TextView tvLackMedicinePharmacyName;

  /**
   * Fields are assigned directly from the arguments. bind has already ensured none of them is
   * null.
   */
  private ActivityFeedbackMedicineLackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLackMedicineName, @NonNull TextView tvCommitFeedback,
      @NonNull TextView tvLackMedicinePharmacyName) {
    this.rootView = rootView;
    this.etLackMedicineName = etLackMedicineName;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvLackMedicinePharmacyName = tvLackMedicinePharmacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackMedicineLackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackMedicineLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's own root, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_feedback_medicine_lack, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackMedicineLackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The three lookups run in order: et_lack_medicine_name, tv_commit_feedback, then
    // tv_lack_medicine_pharmacy_name. A break leaves id at whichever one failed.
    missingId: {
      id = R.id.et_lack_medicine_name;
      EditText etLackMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (etLackMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_commit_feedback;
      TextView tvCommitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitFeedback == null) {
        break missingId;
      }

      id = R.id.tv_lack_medicine_pharmacy_name;
      TextView tvLackMedicinePharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvLackMedicinePharmacyName == null) {
        break missingId;
      }

      // All three children are non-null here. The cast requires the root to be a LinearLayout.
      return new ActivityFeedbackMedicineLackBinding((LinearLayout) rootView, etLackMedicineName,
          tvCommitFeedback, tvLackMedicinePharmacyName);
    }
    // The id is resolved to its resource name only after a lookup fails, so the successful path
    // does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
