/*
 * Binds layout_add_patient_tag, a LinearLayout holding one EditText and one TextView, to typed
 * fields. inflate creates the layout and passes its root to bind, which finds both children by id
 * and throws naming the first one missing. bind can also wrap a root inflated elsewhere, provided
 * it is a LinearLayout.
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

public final class LayoutAddPatientTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientTag;

  @NonNull
  public final TextView tvConfirmPatientTag;

  private LayoutAddPatientTagBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientTag, @NonNull TextView tvConfirmPatientTag) {
    this.rootView = rootView;
    this.etPatientTag = etPatientTag;
    this.tvConfirmPatientTag = tvConfirmPatientTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding always wraps this layout's root; the optional
    // addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_patient_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPatientTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With two lookups, a missing et_patient_tag is reported even if tv_confirm_patient_tag is
    // also absent, since the first break ends the search.
    missingId: {
      id = R.id.et_patient_tag;
      EditText etPatientTag = ViewBindings.findChildViewById(rootView, id);
      if (etPatientTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm_patient_tag;
      TextView tvConfirmPatientTag = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPatientTag == null) {
        break missingId;
      }

      return new LayoutAddPatientTagBinding((LinearLayout) rootView, etPatientTag,
          tvConfirmPatientTag);
    }
    // Only reached through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
