/*
 * Binds the complaint input layout, whose root is itself a single EditText with no child views to
 * look up. Inflation feeds bind, which only checks the root for null and casts it, so getRoot
 * returns the text field itself.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * {@link ViewBinding} for {@code item_patient_complain_input.xml}.
 */
public final class ItemPatientComplainInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ItemPatientComplainInputBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientComplainInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientComplainInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_complain_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientComplainInputBinding bind(@NonNull View rootView) {
    // No id lookups are needed here, so this null check is the only validation; a root that is not
    // an EditText fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPatientComplainInputBinding((EditText) rootView);
  }
}
