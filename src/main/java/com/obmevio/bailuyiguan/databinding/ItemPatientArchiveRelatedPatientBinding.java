/*
 * Gives typed access to the two TextViews of the item_patient_archive_related_patient layout,
 * under a LinearLayout root. inflate creates the tree unattached, adds it to the parent only on
 * request and passes it to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemPatientArchiveRelatedPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPatientArchiveRelatedPatientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSexAge) {
    this.rootView = rootView;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientArchiveRelatedPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientArchiveRelatedPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_archive_related_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the inflated item view, whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemPatientArchiveRelatedPatientBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only if tv_patient_name was found. If this lookup fails, id holds
      // R.id.tv_patient_sex_age and that is the name reported.
      id = R.id.tv_patient_sex_age;
      TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexAge == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ItemPatientArchiveRelatedPatientBinding((LinearLayout) rootView, tvPatientName,
          tvPatientSexAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
